/*
 * Shows a car-info pendant made of three parts: an energy-flow view chosen by drive mode, a grid
 * of info cells and a tyre-pressure row. The tyre row's visibility combines a per-position
 * preference with carInfoEnabled, which follows tyre-manager readiness, and every change to that
 * visibility goes through updateTaiyaVisibility. Current tyre state is pulled once when views are
 * initialized. After that, main-thread EventBus events keep the pressures, cells and energy view
 * current.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rallevel.autoui.binding.PendantBydBinding;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.setting.TaiyaUnitOption;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.manage.tyre.core.TyreManager;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.tpms.event.TpmsReadyEvent;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.launcher.events.PaperEvent;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowDmView;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydEnergyFlowEvView;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyC;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairM;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CarInfoPendantView extends BasePendantView<PendantBydBinding> {
    private boolean carInfoEnabled = false; // 标记胎压是否可用

    public CarInfoPendantView(Context context, int position) {
        super(context, position);
    }

    /**
     * Adds a compact energy-flow view that fills the content area: the DM variant in DM mode, the
     * EV variant in normal mode. In any other mode the area is hidden. It only appends, so a
     * rebuild must empty content first.
     */
    private void initViews() {
        if (BydDriveMode.isDmMode()) {
            getViewBinding().content.setVisibility(VISIBLE);
            getViewBinding().content.addView(new BydEnergyFlowDmView(getActivity()) {
                @Override
                public boolean initViews() {
                    return false;
                }

                @Override
                public boolean isCompactLayout() {
                    return true;
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (BydDriveMode.isNormalMode()) {
            getViewBinding().content.setVisibility(VISIBLE);
            getViewBinding().content.addView(new BydEnergyFlowEvView(getActivity()) {
                @Override
                public boolean initViews() {
                    return false;
                }

                @Override
                public boolean isCompactLayout() {
                    return true;
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            getViewBinding().content.setVisibility(GONE);
        }

    }

    private void updateTaiyaVisibility() {
        // The row is visible only when both the per-position preference, which defaults to true,
        // and carInfoEnabled hold. Either one being false hides it.
        getViewBinding().vTaiya.setVisibility(PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_USE_TAIYA_" + position, true) && carInfoEnabled ? VISIBLE : GONE);
    }

    @Override
    public int getPendantHeight() {
        // The full-layout preference defaults to true only at position 3. When it is set, -1 makes
        // the container give this pendant the leftover height; otherwise the pendant is a fixed
        // 395dp.
        if (PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_FULL_LAYOUT" + position, position == 3)) {
            return -1;
        }
        return DensityUtils.dpToPx(getActivity(), 395);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        initViews();
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        getViewBinding().vInfos.setPendantPosition(position);

        // Pulls the current tyre state so the row is right before any event arrives. Car info is
        // replayed through the matching handler only once that state reports ready.
        TpmsReadyEvent event = TyreManager.getInstance().getTyreState();
        onEvent(event);
        if (event.getReady()) {
            onEvent(TyreManager.getInstance().getCarInfo());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsReadyEvent event) {
        carInfoEnabled = event.getReady();
        updateTaiyaVisibility();
    }

    @Override
    protected PendantBydBinding createBinding(LayoutInflater inflater) {
        return PendantBydBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingEmptyC event) {
        updateTaiyaVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntPairM event) {
        // Only value 1 affects the tyre row; other values are ignored.
        if (event.value == 1) {
            updateTaiyaVisibility();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaperEvent event) {
        getViewBinding().vInfos.refreshCells();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TpmsEvent event) {
        // Readings can arrive before a ready event. A disabled row therefore re-checks whether the
        // tyre manager is running and may switch itself on here.
        if (!carInfoEnabled) {
            carInfoEnabled = TyreManager.getInstance().isRunning();
            updateTaiyaVisibility();
        }

        // While still disabled, the four pressure labels keep their previous text.
        if (carInfoEnabled) {
            getViewBinding().tvLf.setText(TaiyaUnitOption.formatValue(event.getLfPressure()));
            getViewBinding().tvRf.setText(TaiyaUnitOption.formatValue(event.getRfPressure()));
            getViewBinding().tvLb.setText(TaiyaUnitOption.formatValue(event.getLbPressure()));
            getViewBinding().tvRb.setText(TaiyaUnitOption.formatValue(event.getRbPressure()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingIntK event) {
        // Value 1 rebuilds the energy-flow view, and content is cleared first because initViews
        // only appends.
        if (1 == event.value) {
            // 显示状态更新了
            getViewBinding().content.removeAllViews();
            initViews();
        }
    }
}
