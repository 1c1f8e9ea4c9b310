/*
 * A NiceImageView that dims itself in night mode rather than reloading resources. It adds itself
 * to the skin registry on attach and removes itself on detach. Each refresh reads the global
 * day/night state and sets alpha to 0.8 at night or 1.0 by day.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

public class DnSkinNiceImageView extends NiceImageView
        implements Skinnable {
    public DnSkinNiceImageView(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        if (DayNightManager.getInstance().isNightMode()) {
            setAlpha(0.8f);
        } else {
            setAlpha(1.0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SkinRegistry.getInstance().removeListener(this);
    }

    public DnSkinNiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No skin attributes are read here, and the only skinned property is the alpha that refresh
     * sets.
     */
    public DnSkinNiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
