/*
 * Shows a Wi-Fi signal icon in the prompt bar; its visibility and level follow WifiStateMonitor.
 * On attach it reads the monitor's current state, then registers with EventBus. From then until
 * detach, FlagCountHolder events drive visibility and CountHolder events drive the signal icon. A
 * click can open an ApPromptAction popup anchored to the icon.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.CountHolder;
import com.rallevel.autoui.manage.values.FlagCountHolder;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.widget.pop.prompt.action.themed.ApPromptAction;
import com.rallevel.autoui.widget.pop.prompt.action.themed.PromptAction;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备wifi状态按钮
 */
public class LPromptWifiView extends SkinImageView implements View.OnClickListener, View.OnLongClickListener {

    public LPromptWifiView(Context context) {
        this(context, null);
    }

    public LPromptWifiView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setScaleType(ImageView.ScaleType.FIT_XY);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /**
     * 一开始调用一次来初始化以及设置wifi图标的显隐
     */
    private void updateVisibility(int visibility) {
        // Only 1 shows the icon. Any other value, including 0 or a negative number, uses GONE, so
        // the icon takes no layout space.
        if (visibility == 1) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * 一开始调用一次来初始化, 以及wifi监测到时信号更新后设置wifi信号图标等级
     */
    public void updateSignalIcon(int signal) {
        if (StateBarStyle.loadStyleId() == 1) {
            // Thresholds are checked from strongest down, so each band is half-open. For example,
            // -85 fails -70 and -80, passes -90 and gets the _3 icon, and anything below -100 gets
            // _1. Style 1 uses the svg_sl set and other styles the svg_wifi set, with the same
            // cut-offs.
            if (signal >= -70) {
                setImageResource(R.drawable.svg_sl_0);
            } else if (signal >= -80) {
                setImageResource(R.drawable.svg_sl_5);
            } else if (signal >= -90) {
                setImageResource(R.drawable.svg_sl_3);
            } else if (signal >= -100) {
                setImageResource(R.drawable.svg_sl_2);
            } else {
                setImageResource(R.drawable.svg_sl_1);
            }
        } else {
            if (signal >= -70) {
                setImageResource(R.drawable.svg_wifi_0);
            } else if (signal >= -80) {
                setImageResource(R.drawable.svg_wifi_5);
            } else if (signal >= -90) {
                setImageResource(R.drawable.svg_wifi_3);
            } else if (signal >= -100) {
                setImageResource(R.drawable.svg_wifi_2);
            } else {
                setImageResource(R.drawable.svg_wifi_1);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // State is read before registering, so the icon is right even if no event follows.
        // Registering here and unregistering on detach stops EventBus from delivering to a
        // detached view.
        updateVisibility(WifiStateMonitor.getInstance().getNetworkType());
        updateSignalIcon(WifiStateMonitor.getInstance().getRssi());

        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View view) {
        ContextHelper.init(AppEx.getInstance());

        // The popup opens only in style 1 with accessibility mode or the AP prompt enabled; in any
        // other case the click only initialises ContextHelper.
        if (DeviceInfo.isAccessibilityMode() || DeviceInfo.isApPromptEnabled()) {
            if (StateBarStyle.loadStyleId() == 1) {
                // The highlight depends on the host: a LauncherActivity gets sp_white_aa_r_6 and
                // any other context sp_dd764d_r_6. The dismiss listener resets the clicked view to
                // no_skin_bkz.
                if (getContext() instanceof LauncherActivity) {
                    setBackgroundResource(R.drawable.sp_white_aa_r_6);
                } else {
                    setBackgroundResource(R.drawable.sp_dd764d_r_6);
                }
                // The flag equals isAccessibilityMode() && the context is a
                // DuduAccessibilityService.
                PromptAction promptAction = new ApPromptAction(
                    !(!DeviceInfo.isAccessibilityMode() || !(getContext() instanceof DuduAccessibilityService)));
                promptAction.setOnDismissListener(() -> {
                    view.setBackgroundResource(R.color.no_skin_bkz);
                });
                promptAction.setAnchor(view);
                promptAction.show();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagCountHolder event) {
        updateVisibility(event.count);
    }

    /**
     * 长按交给父布局处理
     */
    @Override
    public boolean onLongClick(View view) {
        if (getParent() != null) {
            ((View) getParent()).performLongClick();
        }
        // Returning true marks the long click handled, even when there is no parent to forward it
        // to.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder event) {
        updateSignalIcon(event.value);
    }
}
