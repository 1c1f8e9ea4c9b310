/*
 * Applies the pendant transparency rules to a skinned linear layout: when hosted by
 * LauncherActivity, its background alpha is set from a per-widget-kind preference. The kind
 * normally comes from the activity's main widget type, but for a PaperItemEvent it comes from the
 * event itself. Opacity is refreshed after skin applies, after background resource changes, and on
 * main-thread event-bus events received while attached.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PendantLinearLayout extends SkinLinearLayout {

    public PendantLinearLayout(Context context) {
        super(context);
    }

    public PendantLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PendantLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applyOpacity(LauncherWidgetKind kind) {
        Context context = getContext();
        // Leaves the background untouched in any other host.
        if (!(context instanceof LauncherActivity)) {
            return;
        }
        Drawable background = this.getBackground();

        if (background == null) {
            return;
        }

        // Transparency percent; a kind outside the three branches keeps 0, which means fully
        // opaque.
        int opacity = 0;


        if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.DUDU_AMAP)) {
            // Navigation kind defaults to 10, and any value outside 0 to 30 resets to 5.
            opacity = PrefUtil.getInt("SDATA_WIDGET_NAV_PENDANT_OPACITY", 10);
            if (opacity < 0 || opacity > 30) {
                opacity = 5;
            }
        } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.PAPER)) {
            // Paper and 3D-car kinds default to 30, and any value outside 0 to 80 resets to 10.
            opacity = PrefUtil.getInt("SDATA_WIDGET_PAPER_PENDANT_OPACITY", 30);
            if (opacity < 0 || opacity > 80) {
                opacity = 10;
            }
        } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.CAR3D)) {
            opacity = PrefUtil.getInt("SDATA_WIDGET_CAR3D_PENDANT_OPACITY", 30);
            if (opacity < 0 || opacity > 80) {
                opacity = 10;
            }
        }

        // Example: 30 percent transparency gives alpha 255 * 70 / 100 = 178; 0 gives 255.
        background.setAlpha(255 * (100 - opacity) / 100);

        // Triggers a redraw of the changed drawable.
        background.invalidateSelf();
    }

    @Override
    public void apply() {
        // Runs after the skin pass so the alpha is set on the resulting background.
        super.apply();
        if (getContext() instanceof LauncherActivity) {

            applyOpacity(((LauncherActivity) getContext()).getMainWidgetType());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscriptions exist only between attach and detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairC e) {
        // Other setting values are ignored.
        if (e.value == 2) {
            if (getContext() instanceof LauncherActivity) {
                applyOpacity(((LauncherActivity) getContext()).getMainWidgetType());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperItemEvent e) {
        // Uses the kind carried by the event, not the activity's current main widget.
        applyOpacity(e.getItem());
    }

    @Override
    public void setBackgroundResource(int resid) {
        // A new drawable from a resource does not carry the earlier alpha, so it is set again.
        super.setBackgroundResource(resid);
        if (getContext() instanceof LauncherActivity) {
            applyOpacity(((LauncherActivity) getContext()).getMainWidgetType());
        }
    }

}
