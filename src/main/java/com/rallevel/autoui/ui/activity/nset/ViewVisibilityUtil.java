/*
 * Sets a view to GONE only when hide is true and the view is currently VISIBLE; in every other
 * case the view is left unchanged.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.view.View;

public class ViewVisibilityUtil {


    public static void hideIfVisible(View view,boolean hide){
        if(view.getVisibility() == View.VISIBLE&& hide){
            view.setVisibility(View.GONE);
        }
    }

}
