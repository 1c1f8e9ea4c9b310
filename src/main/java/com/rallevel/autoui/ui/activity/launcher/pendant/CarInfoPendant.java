/*
 * Shows a launcher pendant with an energy-flow view and a four-tyre pressure panel, driven by
 * EventBus events that are delivered on the main thread. onRefresh seeds state from TyreManager.
 * It replays the current ready state and, only when ready, the latest car info, through the same
 * onEvent handlers that live events use. The shared hasCarInfo flag decides whether the tyre panel
 * shows and whether pressure texts are written, and refreshTaiyaVisibility combines it with a
 * per-position preference. Setting events recheck visibility, and layout and channel events
 * rebuild the info list's cells.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.PendantInfoBinding;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelInfo;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.events.LayoutEvent;
import com.rallevel.autoui.ui.activity.launcher.item.ls.LsEnergyFlowView;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyC;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairM;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CarInfoPendant extends BasePendantView<PendantInfoBinding> {
    /**
     * Set from the TPMS ready state or from TyreManager.isRunning. While it is false the tyre
     * panel stays hidden and pressure updates are dropped.
     */
    private boolean hasCarInfo = false;

    public CarInfoPendant(Context context, int position) {
        super(context, position);
    }

    private void initViews() {
        // The anonymous subclass overrides initViews to return false, and the view fills the whole
        // content layout.
        getViewBinding().contentLayout.addView(new LsEnergyFlowView(getActivity()) {
            @Override
            public boolean initViews() {
                return false;
            }
        }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The setting key is SDATA_CAR_INFO_USE_TAIYA_ plus the position, defaulting to true.
     */
    private void refreshTaiyaVisibility() {
        // The panel shows only when the preference is true and car info is known. GONE rather than
        // INVISIBLE means the hidden panel takes no space.
        getViewBinding().taiyaLayout.setVisibility((!PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_USE_TAIYA_" + this.position, true) || !this.hasCarInfo) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getPendantHeight() {
        // The key is SDATA_CAR_INFO_FULL_LAYOUT followed directly by the position, with no
        // underscore, and it defaults to true only at position 3. When true the method returns -1,
        // the value of ViewGroup.LayoutParams.MATCH_PARENT. Otherwise it returns 395 dp in pixels.
        return PendantSharedPreUtil.getBoolean(new StringBuilder().append("SDATA_CAR_INFO_FULL_LAYOUT").append(this.position).toString(), this.position == 3) ? -1 : DensityUtils.dpToPx(getActivity(), 395.0f);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        initViews();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        getViewBinding().infoList.setPendantPosition(this.position);
        TpmsReadyEvent tyreState = TyreManager.getInstance().getTyreState();
        // The ready event goes first so that hasCarInfo is current before the car info is passed
        // on.
        onEvent(tyreState);
        if (tyreState.getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent tpmsReadyEvent) {
        this.hasCarInfo = tpmsReadyEvent.getReady();
        refreshTaiyaVisibility();
    }

    @Override
    protected PendantInfoBinding createBinding(LayoutInflater layoutInflater) {
        return PendantInfoBinding.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyC settingEmptyC) {
        refreshTaiyaVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairM settingIntPairM) {
        // Only value 1 triggers a recheck, and other values are ignored.
        if (settingIntPairM.value == 1) {
            refreshTaiyaVisibility();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LayoutEvent layoutEvent) {
        getViewBinding().infoList.rebuildCells();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChannelInfo channelInfo) {
        getViewBinding().infoList.rebuildCells();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent tpmsEvent) {
        // Once hasCarInfo is true it is not rechecked here. Only a ready event can set it back to
        // false.
        if (!this.hasCarInfo) {
            this.hasCarInfo = TyreManager.getInstance().isRunning();
            refreshTaiyaVisibility();
        }
        // This is tested again after the update above, so the first event that finds the manager
        // running already writes the four pressures.
        if (this.hasCarInfo) {
            getViewBinding().leftFrontText.setText(TaiyaUnitOption.formatValue(tpmsEvent.getLfPressure()));
            getViewBinding().rightFrontText.setText(TaiyaUnitOption.formatValue(tpmsEvent.getRfPressure()));
            getViewBinding().leftBackText.setText(TaiyaUnitOption.formatValue(tpmsEvent.getLbPressure()));
            getViewBinding().rightBackText.setText(TaiyaUnitOption.formatValue(tpmsEvent.getRbPressure()));
        }
    }
}
