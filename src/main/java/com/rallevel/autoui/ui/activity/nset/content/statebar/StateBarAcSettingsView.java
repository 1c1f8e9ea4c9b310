/*
 * Builds the air-conditioning part of the state bar settings. Every row is bound to a stored
 * preference through NSetItemBinder2. Rows that change what the state bar shows also post a
 * StateBarIndexEvent so listeners can refresh. The two array selects map a boolean preference to a
 * two-item index, where index 0 means true and index 1 means false. The check rows pass their
 * preference key and default to bindCheck.
 */
package com.rallevel.autoui.ui.activity.nset.content.statebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AcConsoleBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2.CheckChangeListener;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class StateBarAcSettingsView extends BaseContentView<AcConsoleBinding> {

    public StateBarAcSettingsView(Activity activity) {
        super(activity);
    }


    /**
     * The super call runs first; after that, getViewBinding gives the inflated AcConsoleBinding
     * rows used below.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();


        // A stored false, which is the default, selects index 1. Picking index 0 stores true. This
        // row posts event 1, while every console toggle below posts event 2.
        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(2131693726), StringResHelper.getString(2131693764)}, PrefUtil.get("SDATA_STATEBAR_CHAIR_USE_HEATING", false) ? 0 : 1, getViewBinding().chairHeatingItem, index -> {
            PrefUtil.put("SDATA_STATEBAR_CHAIR_USE_HEATING", index == 0);
            EventBus.getDefault().post(new StateBarIndexEvent(1));
        });

        // This uses the same index mapping but defaults to true, so index 0 starts selected. No
        // event is posted, so the new value matters only where the preference is next read.
        NSetItemBinder2.bindArraySelect(new String[]{StringResHelper.getString(2131692200), StringResHelper.getString(2131690682)}, PrefUtil.get("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", true) ? 0 : 1, getViewBinding().chairPopupItem, index -> {
            PrefUtil.put("SDATA_STATEBAR_BYD_CHAIR_OPEN_POPUP", index == 0);
        });

        // Each console toggle ignores the checked value and posts event 2 on any change. The QCS
        // and HCS keys default to false, and the other console keys default to true.
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_AUTO", true, getViewBinding().acAutoItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_CYCLE", true, getViewBinding().acCycleItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_TENGFENG", true, getViewBinding().acTengfengItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_WIND", true, getViewBinding().acWindItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_QCS", false, getViewBinding().acQcsItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_HCS", false, getViewBinding().acHcsItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });

        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_AC", true, getViewBinding().acAcItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_BYD_AC_CONSOLE_SYNC", true, getViewBinding().acSyncItem, (CheckChangeListener) checked -> {
            EventBus.getDefault().post(new StateBarIndexEvent(2));
        });


        // This row is bound with no listener, so changing it posts no event.
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_WIND_RANK_POPUP", true, getViewBinding().windRankPopupItem);
    }

    /**
     * Supplies the binding that getViewBinding returns once the views are initialized.
     */
    @Override
    protected AcConsoleBinding createBinding(LayoutInflater from) {
        return AcConsoleBinding.inflate(from);
    }
}
