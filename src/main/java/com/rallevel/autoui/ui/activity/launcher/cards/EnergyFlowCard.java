/*
 * Fills a card with an energy-flow view chosen by device model and drive mode, plus an optional
 * extra view in a second container. Both views are built on init. A SettingIntK event with value 1
 * rebuilds the main view, and a SettingIntW event with value 1 rebuilds the extra one. Events with
 * any other value are ignored.
 */
package com.rallevel.autoui.ui.activity.launcher.cards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.binding.FrameHolder;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowDmView;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowEvView;
import com.rallevel.autoui.ui.activity.launcher.item.energyFlow.TaiyaItemInEnergyFlowView;
import com.rallevel.autoui.ui.activity.launcher.item.ls.LsEnergyFlowView;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.activity.set.event.SettingIntW;
import com.xlsyn.light.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class EnergyFlowCard extends BaseItem<FrameHolder> {

    public EnergyFlowCard(Context context, CardHost cardInfo) {
        super(context, cardInfo);

        this.itemType = LauncherItem.ENERGY_FLOW;
    }

    /**
     * Rebuilds the extra container's content from the SDATA_MINI_ENERGY_FLOW_USE_TP preference,
     * whose default comes from DeviceConfig.versionTwoFlagA. When the preference is off, the
     * container is left empty.
     */
    private void refreshTaiyaView() {

        // Some layouts have no extra container, and then this step does nothing.
        if (getItemViewBinding().extraContainer == null) {
            return;
        }
        if (PrefUtil.getBoolean("SDATA_MINI_ENERGY_FLOW_USE_TP", DeviceConfig.versionTwoFlagA)) {
            // The container is emptied before adding, so repeated refreshes never stack views.
            getItemViewBinding().extraContainer.removeAllViews();
            getItemViewBinding().extraContainer.addView(new TaiyaItemInEnergyFlowView(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else getItemViewBinding().extraContainer.removeAllViews();
    }

    // 刷新 动力流动
    private void refreshEnergyFlowView() {
        // Adds to the container without clearing it, so callers must empty it first, as the
        // SettingIntK handler does. Mini models get the Ls view, and type-two devices get the DM
        // or EV view by drive mode; other devices get no view.
        if (DeviceConfig.isMinimModel()) {
            getItemViewBinding().container.addView(new LsEnergyFlowView(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (DeviceConfig.isTypeTwo()) {
            if (BydDriveMode.isDmMode()) {
                getItemViewBinding().container.addView(new BydEnergyFlowDmView(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                getItemViewBinding().container.addView(new BydEnergyFlowEvView(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        refreshEnergyFlowView();
        refreshTaiyaView();
        // On type7 devices outside layout2 and the Daiyu layout, the time text shrinks to 12dip
        // when that view exists.
        if (DeviceConfig.isType7() && !ScreenMetrics.isLayout2() && !ScreenMetrics.isDaiyuLayout() && findViewById(R.id.time_text) instanceof TextView) {
            ((TextView) findViewById(R.id.time_text)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntW settingIntW) {
        if (1 == settingIntW.value) {
            refreshTaiyaView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK settingIntK) {
        // Clearing first keeps the old and new flow views from being shown together.
        if (1 == settingIntK.value) {
            getItemViewBinding().container.removeAllViews();
            refreshEnergyFlowView();
        }
    }

    @Override
    protected FrameHolder createItemBinding(LayoutInflater inflater) {
        return FrameHolder.inflate(inflater);
    }
}
