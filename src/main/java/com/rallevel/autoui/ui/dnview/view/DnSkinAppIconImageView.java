/*
 * An image view that dims itself in night mode rather than swapping resources. It adds itself to
 * the skin registry when attached and removes itself when detached. Each refresh reads the global
 * day/night state again, then sets alpha to 0.8 at night or 1.0 by day.
 */
package com.rallevel.autoui.ui.dnview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

public class DnSkinAppIconImageView extends AppCompatImageView
        implements Skinnable {
    public DnSkinAppIconImageView(Context context) {
        this(context, null);
    }

    @Override
    public void refresh() {
        // Alpha is set from the current mode on every call, so repeated refreshes give the same
        // result, and switching back to day restores full opacity.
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

    public DnSkinAppIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSkinAppIconImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
