/*
 * Skinned image view that, after each skin apply, draws at full opacity in day mode and at half
 * opacity when DayNightManager reports night mode.
 */
package com.rallevel.autoui.common.view.skin;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class SkinImageView2 extends SkinImageView {
    public SkinImageView2(Context context) {
        super(context);
    }

    public SkinImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinImageView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void apply() {
        super.apply();
        // Alpha is set on every apply, so a later apply in day mode restores full opacity.
        if (!DayNightManager.getInstance().isNightMode()) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.5f);
        }
    }
}
