/*
 * A skinned frame whose background is made partly transparent by a percentage read from
 * preferences, but only while it is hosted by LauncherActivity. updateOpacity runs again whenever
 * the background may have been replaced or the setting may have changed: after a skin apply, after
 * setBackgroundResource, and on two event-bus events delivered on the main thread while the view
 * is attached. The percentage depends on the saved launcher mode and, in mode 1, on the activity's
 * main widget kind.
 */
package com.rallevel.autoui.ui.activity.launcher.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.events.PaperItemEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemFrameLayout extends SkinFrameLayout {

    public ItemFrameLayout(Context context) {
        super(context);
    }

    public ItemFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateOpacity() {
        Context context = getContext();
        if (!(context instanceof LauncherActivity)) {
            return;
        }
        Drawable background = this.getBackground();

        if (background == null) {
            return;
        }

        // A transparency percentage: 0 leaves the background fully opaque, and in mode 1 a kind
        // that matches no branch keeps this 0.
        int opacity = 0;
        int mode = LauncherMode.loadSavedMode();
        if (mode == 1) {
            LauncherWidgetKind kind = ((LauncherActivity) context).getMainWidgetType();


            if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.DUDU_AMAP)) {
                opacity = PrefUtil.getInt("SDATA_WIDGET_NAV_ITEM_OPACITY", 5);
                // Values outside 0 to 30 reset to 5; the paper and 3D-car branches accept 0 to 80
                // and reset to 10.
                if (opacity < 0 || opacity > 30) {
                    opacity = 5;
                }
            } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.PAPER)) {
                opacity = PrefUtil.getInt("SDATA_WIDGET_PAPER_ITEM_OPACITY", 10);
                if (opacity < 0 || opacity > 80) {
                    opacity = 10;
                }
            } else if (MiscUtils.equalsSafe(kind, LauncherWidgetKind.CAR3D)) {
                opacity = PrefUtil.getInt("SDATA_WIDGET_CAR3D_ITEM_OPACITY", 10);
                if (opacity < 0 || opacity > 80) {
                    opacity = 10;
                }
            }
        } else {
            // Every mode other than 1 reads its own key, with a default of 40.
            opacity = PrefUtil.getInt("SDATA_EX_PAPER_ITEM_OPACITY", 40);
        }

        // Converts transparency into a 0 to 255 alpha. Example: 40 gives 255 * 60 / 100 = 153, and
        // 5 gives 24225 / 100 = 242 after integer truncation.
        background.setAlpha(255 * (100 - opacity) / 100);

        // Redraws the drawable without a relayout.
        background.invalidateSelf();
    }

    @Override
    public void apply() {
        // The alpha is set after the skin pass, so it applies to whatever background the skin pass
        // leaves.
        super.apply();
        if (getContext() instanceof LauncherActivity) {
            updateOpacity();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to window attachment and undone on detach, so a detached view gets
        // no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntB e) {
        // Only setting value 4 concerns this view; other values are ignored.
        if (e.value == 4) {
            updateOpacity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperItemEvent e) {
        // Reacts to every paper-item event, and reads the current kind from the activity instead
        // of from the event.
        updateOpacity();
    }

    @Override
    public void setBackgroundResource(int resid) {
        // A newly set resource drawable brings its own alpha, so the opacity is applied again.
        super.setBackgroundResource(resid);
        if (getContext() instanceof LauncherActivity) {
            updateOpacity();
        }
    }

}
