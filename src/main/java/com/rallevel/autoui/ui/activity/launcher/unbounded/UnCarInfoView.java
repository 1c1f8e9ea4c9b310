/*
 * Drives the launcher's car-status icon card. When the view attaches it sets icon visibility from
 * the console protocol, and it reads key 21 asynchronously, posting the result to the main thread.
 * After that, Indicator, Measure, ButtonState and Reading events each overwrite their own icons. A
 * SettingRefreshEvent reruns the whole attach step so the card is set up again. Tapping ivCarAqd
 * opens a SafetyBeltCard popup anchored to that icon.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.CarControlBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.impl.byd.event.ButtonState;
import com.rallevel.autoui.manage.car.impl.byd.event.Indicator;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Reading;
import com.rallevel.autoui.manage.protocol.byd.command.model.PanelVisibility;
import com.rallevel.autoui.manage.protocol.car.byd.cache.SafetyBeltState;
import com.rallevel.autoui.shortcut.edit.DockedPopup;
import com.rallevel.autoui.appvisibility.status.SafetyBeltCard;
import com.rallevel.autoui.service.DuduAccessibilityService;
import com.rallevel.autoui.ui.activity.set.event.SettingRefreshEvent;
import com.rallevel.autoui.ui.base.BaseView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher card for lamp, mode, value and seat-belt indicators. State comes from two places:
 * polling the console protocol in onAttached(), and events on the bus.
 */
public class UnCarInfoView extends BaseView<CarControlBinding> implements View.OnClickListener {
    public UnCarInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnCarInfoView(Context context) {
        super(context);
    }

    @Override
    protected CarControlBinding createBinding(LayoutInflater inflater) {
        return CarControlBinding.inflate(inflater);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // Only ivCarAqd gets this listener, and onClick checks for it again before acting.
        getViewBinding().ivCarAqd.setOnClickListener(this);
        // In left-to-right configuration the two side views swap gravity. The casts assume both
        // views sit in a FrameLayout and would throw ClassCastException otherwise.
        if (DeviceConfig.isLeftToRight()) {
            ((FrameLayout.LayoutParams) getViewBinding().leftView.getLayoutParams()).gravity = Gravity.RIGHT;
            ((FrameLayout.LayoutParams) getViewBinding().rightView.getLayoutParams()).gravity = Gravity.LEFT;
        }
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        // The protocol state is read only when the active protocol is a BydConsoleService. With
        // any other protocol the icons keep their current visibility until bus events change them.
        if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
            BydConsoleService bydConsoleService = (BydConsoleService) CarProtocolManager.getInstance().getProtocol();
            PanelVisibility lightState = bydConsoleService.getLightState();
            getViewBinding().ivCarJg.setVisibility(lightState.lowBeam ? VISIBLE : GONE);
            getViewBinding().ivCarYg.setVisibility(lightState.highBeam ? VISIBLE : GONE);
            getViewBinding().ivCarSk.setVisibility(lightState.side ? VISIBLE : GONE);
            SafetyBeltState passengerState = bydConsoleService.getPassengerState();
            // The ivCarAqd icon is shown only when the passenger state reports an unfastened belt.
            getViewBinding().ivCarAqd.setVisibility(passengerState.isSafetyBeltUnfastened() ? VISIBLE : GONE);
            // ivCarFdj only moves between VISIBLE and INVISIBLE, so its layout space stays
            // reserved. If it is GONE, or the value is negative, neither branch changes it.
            bydConsoleService.query(21).get(new ValueCallback() {
                @Override
                public void onValue(int value) {
                    // The value callback is not assumed to run on the main thread, so the view
                    // change is posted there.
                    ThreadManager.getInstance().postToMain(() -> {
                        if (value > 0 && getViewBinding().ivCarFdj.getVisibility() == INVISIBLE) {
                            getViewBinding().ivCarFdj.setVisibility(VISIBLE);
                        } else if (value == 0 && getViewBinding().ivCarFdj.getVisibility() == VISIBLE) {
                            getViewBinding().ivCarFdj.setVisibility(INVISIBLE);
                        }
                    });
                }
            });
        }
        // When the ZDATA_SKIN_MAKE flag is set, all seven icons are forced visible whatever the
        // protocol reported. This runs even when the protocol is not a BydConsoleService.
        if(SettingsCache.getBoolean("ZDATA_SKIN_MAKE", false)) {
            getViewBinding().ivCarJg.setVisibility(VISIBLE);
            getViewBinding().ivCarYg.setVisibility(VISIBLE);
            getViewBinding().ivCarSk.setVisibility(VISIBLE);
            getViewBinding().ivCarAutoHold.setVisibility(VISIBLE);
            getViewBinding().ivCarAqd.setVisibility(VISIBLE);
            getViewBinding().ivCarSs.setVisibility(VISIBLE);
            getViewBinding().ivCarFdj.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, getViewBinding().ivCarAqd)) {
            // The popup's flag is true only on type-two devices where this view's context is the
            // DuduAccessibilityService.
            DockedPopup window = new SafetyBeltCard(DeviceConfig.isTypeTwo() && getContext() instanceof DuduAccessibilityService);
            // show() is followed by switching the icon's background to bg_item, and the
            // setListener2 callback switches it back to R.color.f4.
            window.setListener2(() -> getViewBinding().ivCarAqd.setBackgroundResource(R.color.f4));
            window.updatePosition(v);
            window.show();
            getViewBinding().ivCarAqd.setBackgroundResource(R.drawable.bg_item);
        }
    }

    /**
     * Delivered on a background thread. Only readings whose first field is 21 matter, and they
     * follow the same VISIBLE/INVISIBLE rules as the query callback in onAttached.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Reading e) {
        if (e.first == 21) {
            ThreadManager.getInstance().postToMain(() -> {
                // For example, second = 5 while the icon is INVISIBLE makes it VISIBLE, and second
                // = 0 while it is VISIBLE makes it INVISIBLE. A negative value, or a GONE icon, is
                // left unchanged.
                if (e.second > 0 && getViewBinding().ivCarFdj.getVisibility() == INVISIBLE) {
                    getViewBinding().ivCarFdj.setVisibility(VISIBLE);
                } else if (e.second == 0 && getViewBinding().ivCarFdj.getVisibility() == VISIBLE) {
                    getViewBinding().ivCarFdj.setVisibility(INVISIBLE);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Indicator e) {
        // lightTwo, lightThree and lightOne drive the same three icons that onAttached sets from
        // lowBeam, highBeam and side.
        getViewBinding().ivCarJg.setVisibility(e.lightTwo ? VISIBLE : GONE);
        getViewBinding().ivCarYg.setVisibility(e.lightThree ? VISIBLE : GONE);
        getViewBinding().ivCarSk.setVisibility(e.lightOne ? VISIBLE : GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure e) {
        // Only measures whose first field is 63 apply. A second value of 2 shows ivCarAutoHold,
        // and any other value (for example 1) hides it.
        if (e.first == 63) {
            getViewBinding().ivCarAutoHold.setVisibility(e.second == 2 ? VISIBLE : GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(ButtonState e) {
        // This replaces whatever the passenger belt state set for this icon in onAttached.
        getViewBinding().ivCarAqd.setVisibility(e.isVisible() ? VISIBLE : GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingRefreshEvent e) {
        // Runs the full attach step again, including the protocol reads, the key-21 query and the
        // ZDATA_SKIN_MAKE override.
        onAttached();
    }
}
