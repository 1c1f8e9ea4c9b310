/*
 * A state-bar item that combines clock text with status icons: the soundIcon level image, a
 * network-type image, a signal-level image and a wifi image. The clock string is formatted off the
 * main thread, from refreshView's executor or the background TickEvent, and posted to the main
 * thread only when it changes. The icons are seeded from WifiStateMonitor on attach and then
 * updated by holder events on the main thread. TimeShowMode decides whether the time, the icons or
 * both are visible, and is checked again on StateBarIndexEvent index 7.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.StatusBarBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TimeFormatMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.network.WifiStateMonitor;
import com.rallevel.autoui.manage.values.CountHolder;
import com.rallevel.autoui.manage.values.FlagCountHolder;
import com.rallevel.autoui.manage.values.IntHolder;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.Dimensions;
import com.rallevel.autoui.ui.popup.control.ControlPanelPopup;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.settings.TimeShowMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeView extends BaseStateBarItemView<StatusBarBinding2> implements View.OnClickListener {

    /**
     * Last text posted to timeText. It starts null, so the first format always posts, and later
     * calls within the same minute post nothing.
     */
    private String lastTime;

    /**
     * Images for signal levels 0 to 4, indexed directly by updateLevelIcon.
     */
    private final int[] levelIcons = new int[]{
            2131233536,
            2131233538,
            2131233540,
            2131233542,
            2131233544};

    public TimeView(Context context) {
        super(context);
    }

    /**
     * A value of -1 in either argument means unknown and leaves the image unchanged. The other
     * buckets are fractions of maxLevel: with max 100, level 10 picks the second image, 35 the
     * third, 80 the fourth and 81 the top one. With maxLevel 0, any positive level falls through
     * to the top image.
     */
    private void updateBatteryIcon(int level, int maxLevel) {
        if (level == -1 || maxLevel == -1) {
            return;
        }

        if (level <= 0) {
            getViewBinding().soundIcon.setImageResource(2131233566);
        } else if (level <= maxLevel * 0.1f) {
            getViewBinding().soundIcon.setImageResource(2131233558);
        } else if (level <= maxLevel * 0.4f) {
            getViewBinding().soundIcon.setImageResource(2131233560);
        } else if (level <= maxLevel * 0.8f) {
            getViewBinding().soundIcon.setImageResource(2131233562);
        } else {
            getViewBinding().soundIcon.setImageResource(2131233564);
        }
    }

    /**
     * Buckets are 10 wide from -70 downward: -65 picks the first image, -85 falls in the third
     * bucket (>= -90), and anything below -100 gets the last one.
     */
    private void updateSignalIcon(int level) {
        if (level >= -70) {
            getViewBinding().wifiIcon.setImageResource(2131233576);
        } else if (level >= -80) {
            getViewBinding().wifiIcon.setImageResource(2131233574);
        } else if (level >= -90) {
            getViewBinding().wifiIcon.setImageResource(2131233572);
        } else if (level >= -100) {
            getViewBinding().wifiIcon.setImageResource(2131233570);
        } else {
            getViewBinding().wifiIcon.setImageResource(2131233568);
        }


    }

    /**
     * Synchronized because the worker executor from refreshView and the background TickEvent
     * subscriber can both run this and touch lastTime. The text is set through postToMain because
     * views must be changed on the main thread. The 12-hour pattern "hh:mm" yields for example
     * "01:05" with no AM/PM marker.
     */
    private synchronized void initViews() {
        String time = DateUtils.formatNow(TimeFormatMode.is24Hour() ? "HH:mm" : "hh:mm");

        if (!MiscUtils.equalsSafe(time, lastTime)) {
            lastTime = time;

            ThreadManager.getInstance().postToMain(
                    () -> getViewBinding().timeText.setText(time));
        }
    }

    private void updateVisibility() {
        // Mode 2 shows only the icons, mode 1 only the time, and any other mode shows both.
        if (TimeShowMode.loadModeId() == 2) {
            getViewBinding().stateContainer.setVisibility(View.VISIBLE);
            getViewBinding().timeText.setVisibility(View.GONE);
        } else if (TimeShowMode.loadModeId() == 1) {
            getViewBinding().stateContainer.setVisibility(View.GONE);
            getViewBinding().timeText.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().stateContainer.setVisibility(View.VISIBLE);
            getViewBinding().timeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        updateVisibility();
        getViewBinding().getRoot().setOnClickListener(this);

    }

    @Override
    public int getWidthDp() {
        return 0;
    }

    @Override
    protected void refreshView() {

        // The clock is formatted on a worker thread, while the soundIcon image is updated directly
        // on the calling thread, using getProgress as the level and getVolume as the maximum.
        ThreadManager.getInstance().execute(this::initViews);

        updateBatteryIcon(
                CarProtocolManager.getInstance().getProgress(),
                CarProtocolManager.getInstance().getVolume());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Seeds the network, level and wifi icons from the monitor's current values so they are
        // correct before any holder event arrives.
        updateSignalView(WifiStateMonitor.getInstance().isDataOpen(), WifiStateMonitor.getInstance().getNetworkType());
        updateLevelIcon(WifiStateMonitor.getInstance().getSignalLevel());
        updateSignalIcon(WifiStateMonitor.getInstance().getRssi());
    }


    @Override
    public void onClick(View v) {

        // The control panel opens only on these two device types; elsewhere the click does
        // nothing.
        if (DeviceConfig.isTypeTwo() || DeviceConfig.isType7()){
            ControlPanelPopup.getInstance().show();
        }
    }
    @Override
    protected StatusBarBinding2 createBinding(LayoutInflater inflater) {
        return StatusBarBinding2.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        initViews();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateBarIndexEvent event) {
        // Only index 7 concerns this item; other indexes are ignored.
        if (event.index == 7) {
            updateVisibility();
        }
    }


    /**
     * When connected, types 2, 3 and 4 pick a type image and other types get a fallback; when
     * disconnected, the type image keeps its last value. Type 1 shows the wifi icon whatever the
     * connected flag is, otherwise connected shows the signal container, and otherwise the
     * no-network icon shows. Exactly one of the three is visible afterwards.
     */
    private void updateSignalView(boolean connected, int signalType) {

        if (connected) {
            if (signalType == 2) {
                getViewBinding().signalTypeIcon.setImageResource(2131233552);
            } else if (signalType == 3) {
                getViewBinding().signalTypeIcon.setImageResource(2131233546);
            } else if (signalType == 4) {
                getViewBinding().signalTypeIcon.setImageResource(2131233548);
            } else {
                getViewBinding().signalTypeIcon.setImageResource(2131101048);
            }
        }

        if (signalType == 1) {
            getViewBinding().wifiIcon.setVisibility(View.VISIBLE);
            getViewBinding().signalContainer.setVisibility(View.GONE);
            getViewBinding().noNetIcon.setVisibility(View.GONE);

        } else if (connected) {
            getViewBinding().signalContainer.setVisibility(View.VISIBLE);
            getViewBinding().wifiIcon.setVisibility(View.GONE);
            getViewBinding().noNetIcon.setVisibility(View.GONE);

        } else {
            getViewBinding().signalContainer.setVisibility(View.GONE);
            getViewBinding().wifiIcon.setVisibility(View.GONE);
            getViewBinding().noNetIcon.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(Dimensions size) {
        // Width is passed as the level and height as the maximum.
        updateBatteryIcon(size.width, size.height);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagCountHolder holder) {
        // The flag is the connected state and the count is the signal type.
        updateSignalView(holder.flag, holder.count);
    }

    private void updateLevelIcon(int level) {

        // Levels outside 0 to 4 are ignored, which keeps the previous image and avoids indexing
        // past the array.
        if (level >= 0 && level < 5) {
            getViewBinding().signalIcon.setImageResource(levelIcons[level]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder holder) {
        updateLevelIcon(holder.value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountHolder holder) {
        // The holder's value is passed on as the wifi signal value bucketed by updateSignalIcon.
        updateSignalIcon(holder.value);
    }
}
