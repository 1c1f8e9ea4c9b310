/*
 * Gives empty results for menu building: buildEmptyList returns a fresh mutable empty list and
 * buildNullPage returns null instead of a content factory, both ignoring the activity.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.app.Activity;

import com.rallevel.autoui.ui.base.newUi.ContentViewFactory;
import com.rallevel.autoui.ui.base.newUi.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderMenuBuilder {

    public static List<MenuItem> buildEmptyList(Activity activity){
        return new ArrayList<>();
    }

    public static ContentViewFactory buildNullPage(Activity activity){
        return null;
    }

}
