/*
 * Skinned image view that, after each skin apply, is fully opaque by day and 70% opaque at night;
 * it has only a Context constructor, so it must be created in code.
 */
package com.rallevel.autoui.common.view.skin;

import android.content.Context;

import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class SkinUserHeadImageView extends SkinImageView {


    public SkinUserHeadImageView(Context context) {
        super(context);
    }

    @Override
    public void apply() {
        super.apply();

        if (!DayNightManager.getInstance().isNightMode()) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.7f);
        }
    }
}
