/*
 * Image view that tints itself with one of two skin colors after the skin library re-applies the
 * current skin, choosing the color by its selected flag.
 */
package com.rallevel.autoui.ui.activity.view;

import android.content.Context;

import com.rallevel.autoui.skin.SkinResources;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public class DnSkinOsMenuImageView extends SkinImageView {
    private boolean selected = false;

    public DnSkinOsMenuImageView(Context context) {
        super(context);
    }

    @Override
    public void apply() {
        super.apply();

        if (selected) {
            setColorFilter(SkinResources.getSkinColor(2131100041));
        } else {
            setColorFilter(SkinResources.getSkinColor(2131100039));
        }
    }
}
