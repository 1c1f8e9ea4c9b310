/*
 * DeviceInfo.hasBleGpsStatus chooses the source of the connection state: a system setting on
 * devices that have it, otherwise a system property holding the connected device address. Each
 * refresh reads on a ThreadManager worker and posts the visibility change back to the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bluetooth GPS icon, shown only while a connection is reported. It is rechecked on attach and on
 * every TickEvent.
 */
public class LPromptBtGpsView extends SkinImageView {
    public LPromptBtGpsView(Context context) {
        this(context, null);
    }

    public LPromptBtGpsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
        if (StateBarStyle.loadStyleId() == 1) {
            setImageResource(2131234992);
        } else {
            setImageResource(2131235408);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        refreshVisibility();
    }


    /**
     * The read runs off the UI thread, while setVisibility is posted through runOnMainThread
     * because views must be changed on the UI thread.
     */
    private void refreshVisibility() {

        if (DeviceInfo.hasBleGpsStatus()) {
            ThreadManager.getInstance().execute(() -> {
                try {

                    // Defaults to -1 when the setting is absent, and only exactly 1 shows the
                    // icon.
                    int v = Settings.System.getInt(AppEx.getInstance().getContentResolver(), "ble_gps_connect_status", -1);

                    ThreadManager.getInstance().runOnMainThread(() -> {
                        if (v == 1) {
                            setVisibility(View.VISIBLE);
                        } else {
                            setVisibility(View.GONE);
                        }
                    });

                } catch (Throwable e) {
                    // A failed read only prints, so visibility keeps its previous state.
                    e.printStackTrace();
                }
            });
        } else {
            ThreadManager.getInstance().execute(() -> {
                try {
                    String macaddr = SystemPropertyUtil.getSystemProperty("btgps.connect.addr");

                    ThreadManager.getInstance().runOnMainThread(() -> {
                        // A non-empty address longer than two characters that differs from the
                        // fixed placeholder counts as connected. A two-character value, for
                        // example, hides the icon.
                        if (MiscUtils.isNotEmpty(macaddr) && macaddr.length() > 2 && MiscUtils.notEquals(macaddr, "000000000000")) {
                            setVisibility(View.VISIBLE);
                        } else {
                            setVisibility(View.GONE);
                        }
                    });

                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshes before registering so the icon is right without waiting for the first
        // TickEvent.
        refreshVisibility();

        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }
}
