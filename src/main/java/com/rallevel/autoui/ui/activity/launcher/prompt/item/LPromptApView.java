/*
 * Hotspot status icon, visible while WifiStateMonitor reports the access point open and gone
 * otherwise, and updated from FlagHolder events while attached. A tap opens an ApPromptAction
 * popup anchored to the icon, but only in style 1 and only on devices in accessibility mode or
 * with alt-device support. Long presses are passed to the parent.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.FlagHolder;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.widget.popup.launcher.prompt.ap.ApPromptAction;
import com.rallevel.autoui.widget.popup.launcher.prompt.ap.PromptAction;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptApView extends SkinImageView implements View.OnClickListener, View.OnLongClickListener {
    public LPromptApView(Context context) {
        this(context, null);
    }

    public LPromptApView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        setImageResource(getIcon());

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    private void updateVisibility(boolean show) {
        if (show) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Style 1 gets one drawable and every other style id gets the other. It is read once in the
     * constructor, so a style change needs a new view.
     */
    protected int getIcon() {
        if (StateBarStyle.loadStyleId() == 1) {
            return 2131234990;
        }

        return 2131235406;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reads the current state before registering, so the icon is right at once; later changes
        // arrive as FlagHolder.
        updateVisibility(WifiStateMonitor.getInstance().isApOpen());

        // Registered only while attached, and unregistered on detach.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        // Takes event.flag as the open state, so every FlagHolder posted on the bus drives this
        // icon.
        updateVisibility(event.flag);
    }


    public void onClick(View v) {
        ContextHelper.init(AppEx.getInstance());
        // The highlight background depends on whether the host context is LauncherActivity, and
        // the dismiss callback resets it. The popup flag is true only in accessibility mode when
        // the view's context is DuduAccessibilityService.
        if (DeviceInfo.isAccessibilityMode() || DeviceInfo.isAltDeviceSupported()) {

            if (StateBarStyle.loadStyleId() == 1) {

                if (getContext() instanceof LauncherActivity) {
                    setBackgroundResource(2131235043);
                } else {
                    setBackgroundResource(2131235460);
                }
                PromptAction action = new ApPromptAction(DeviceInfo.isAccessibilityMode() && getContext() instanceof DuduAccessibilityService);
                action.setOnDismiss(() -> v.setBackgroundResource(2131101167));
                action.setAnchor(v);
                action.show();
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true so the long press is consumed and no click follows. The parent gets its own
        // long-click handling instead.
        if (getParent() != null) {
            ((View) getParent()).performLongClick();
        }
        return true;
    }
}
