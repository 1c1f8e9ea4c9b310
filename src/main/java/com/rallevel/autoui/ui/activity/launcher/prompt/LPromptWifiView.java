/*
 * Shows a Wi-Fi signal icon that is visible only while the reported network type is 1, with its
 * image following signal strength across five bands. On attach it reads the current type and RSSI
 * from the WifiStateMonitor singleton. It then registers with the default EventBus, so later
 * CountHolder and FlagCountHolder events update the icon on the main thread. Detaching unregisters
 * the view, so it stops receiving events once it leaves the window.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.CountHolder;
import com.rallevel.autoui.manage.values.FlagCountHolder;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptWifiView extends SkinImageView {

    public LPromptWifiView(Context context) {
        this(context, null);
    }

    public LPromptWifiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    /**
     * Any type other than 1 sets the view to GONE, so it also takes up no layout space.
     */
    private void updateVisibility(int networkType) {
        if (networkType == 1) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Bands are checked from strongest to weakest, and each lower bound is inclusive. For example,
     * -65 picks the first image, -75 the second, -100 the fourth, and -101 the last.
     */
    public void updateSignalIcon(int rssi) {

        if (rssi >= -70) {
            setImageResource(2131234721);
        } else if (rssi >= -80) {
            setImageResource(2131234728);
        } else if (rssi >= -90) {
            setImageResource(2131234726);
        } else if (rssi >= -100) {
            setImageResource(2131234724);
        } else {
            setImageResource(2131234722);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reads the current state before registering, so the icon is already correct before any
        // event arrives.
        updateVisibility(WifiStateMonitor.getInstance().getNetworkType());
        updateSignalIcon(WifiStateMonitor.getInstance().getRssi());

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder countHolder) {
        // The holder's value is treated as the RSSI.
        updateSignalIcon(countHolder.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagCountHolder flagCountHolder) {
        // The holder's count is treated as the network type, so a count of 1 shows the view.
        updateVisibility(flagCountHolder.count);
    }
}
