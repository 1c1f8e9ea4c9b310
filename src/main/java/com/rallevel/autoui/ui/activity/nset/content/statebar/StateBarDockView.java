/*
 * Builds the settings page for the state bar dock: toggles for which built-in items appear, six
 * app slots, the slot count and a time display selector. Each control is bound by NSetItemBinder2
 * to its own preference key, and most changes are broadcast on the default EventBus as a
 * StateBarIndexEvent or StateBarNameEvent so listeners can refresh. onViewsInitialized wires every
 * control once, after the superclass call, and onLongClick empties an app slot. Two device-type
 * checks decide which extra toggle group, if any, is visible and bound.
 */
package com.rallevel.autoui.ui.activity.nset.content.statebar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetAndroidViewBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.DefaultAppSource;
import com.rallevel.autoui.option.binding.StatusBarToggleAction;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.statebar.events.StateBarIndexEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The lint suppression is needed because the only constructor takes an Activity instead of the
 * standard view constructor signatures, so the view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class StateBarDockView extends BaseContentView<SetAndroidViewBinding>
        implements View.OnLongClickListener {
    public StateBarDockView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // Every visibility toggle on this page, including the device-specific ones below, posts a
        // StateBarIndexEvent with the same value 5; only the dock count posts 6.
        NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_TASK", true, getViewBinding().taskItem,
                isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));

        NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_ALL_APP", false, getViewBinding().allAppItem,
                isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));

        // Each slot stores its choice under its own key, SDATA_STATEBAR_DOCK_APP1_CLASS to
        // APP6_CLASS, and all six share one dialog title; onLongClick clears these same keys, so
        // both places must be renamed together.
        NSetItemBinder2.bindValueSelect((Activity) getContext(), StringResHelper.getString(2131692852), new DefaultAppSource("SDATA_STATEBAR_DOCK_APP1_CLASS"), getViewBinding().app1Item);



        NSetItemBinder2.bindValueSelect((Activity) getContext(), StringResHelper.getString(2131692852), new DefaultAppSource("SDATA_STATEBAR_DOCK_APP2_CLASS"), getViewBinding().app2Item);

        NSetItemBinder2.bindValueSelect((Activity) getContext(), StringResHelper.getString(2131692852), new DefaultAppSource("SDATA_STATEBAR_DOCK_APP3_CLASS"), getViewBinding().app3Item);

        NSetItemBinder2.bindValueSelect((Activity) getContext(), StringResHelper.getString(2131692852), new DefaultAppSource("SDATA_STATEBAR_DOCK_APP4_CLASS"), getViewBinding().app4Item);

        NSetItemBinder2.bindValueSelect((Activity) getContext(), StringResHelper.getString(2131692852), new DefaultAppSource("SDATA_STATEBAR_DOCK_APP5_CLASS"), getViewBinding().app5Item);

        NSetItemBinder2.bindValueSelect((Activity) getContext(), StringResHelper.getString(2131692852), new DefaultAppSource("SDATA_STATEBAR_DOCK_APP6_CLASS"), getViewBinding().app6Item);


        // Long presses go to onLongClick, which tells the slots apart only by view id, so each
        // item here must carry one of the ids svApp1 to svApp6.
        getViewBinding().app1Item.setOnLongClickListener(this);
        getViewBinding().app2Item.setOnLongClickListener(this);
        getViewBinding().app3Item.setOnLongClickListener(this);
        getViewBinding().app4Item.setOnLongClickListener(this);
        getViewBinding().app5Item.setOnLongClickListener(this);
        getViewBinding().app6Item.setOnLongClickListener(this);


        // The dock shows 4 slots until a count is stored; a change posts index 6 instead of 5.
        NSetItemBinder2.bindNum("SDATA_STATE_BAR_DOCK_NUM", 4, getViewBinding().appNumItem,
                num -> EventBus.getDefault().post(new StateBarIndexEvent(6)));

        // The time display selector gets its options and storage from StatusBarToggleAction and
        // posts no event here.
        NSetItemBinder2.bindSelectList(new StatusBarToggleAction(), getViewBinding().timeShowTypeItem);

        // On isTypeTwo devices bydAndroidLayout is shown and its five toggles are bound; otherwise
        // the group is hidden and those items are never bound.
        if (DeviceConfig.isTypeTwo()) {
            getViewBinding().bydAndroidLayout.setVisibility(VISIBLE);
            NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_FP", true, getViewBinding().fpItem,
                    isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));

            NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_AIR", false, getViewBinding().airItem,
                    isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));

            NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_TIANCHUANG", false, getViewBinding().tianchuangItem,
                    isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
            NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_HV", true, getViewBinding().hvItem,
                    isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
            NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_360", false, getViewBinding().use360Item,
                    isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));
        }else {
            getViewBinding().bydAndroidLayout.setVisibility(GONE);
        }

        // This group reuses the keys SDATA_STATEBAR_ANDROID_USE_AIR and
        // SDATA_STATEBAR_ANDROID_USE_360 with air2Item and use3602Item, so on a device where both
        // type checks pass, two views would edit the same preference.
        if (DeviceConfig.isType10()) {
            getViewBinding().lingkeAndroidLayout.setVisibility(VISIBLE);

            NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_AIR", false, getViewBinding().air2Item,
                    isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));

            NSetItemBinder2.bindCheck("SDATA_STATEBAR_ANDROID_USE_360", false, getViewBinding().use3602Item,
                    isChecked -> EventBus.getDefault().post(new StateBarIndexEvent(5)));

        }else {
            getViewBinding().lingkeAndroidLayout.setVisibility(GONE);
        }

    }


    /**
     * Empties a slot: it shows a fixed placeholder string, writes an empty string under the slot's
     * key and posts a StateBarNameEvent naming that key. It returns true even when the id matches
     * no slot, so the long press is always consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.svApp1) {
            getViewBinding().app1Item.setValue(StringResHelper.getString(2131691926));
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP1_CLASS", "");
            EventBus.getDefault().post(new StateBarNameEvent("SDATA_STATEBAR_DOCK_APP1_CLASS"));
        } else if (view.getId() == R.id.svApp2) {
            getViewBinding().app2Item.setValue(StringResHelper.getString(2131691926));
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP2_CLASS", "");
            EventBus.getDefault().post(new StateBarNameEvent("SDATA_STATEBAR_DOCK_APP2_CLASS"));
        } else if (view.getId() == R.id.svApp3) {
            getViewBinding().app3Item.setValue(StringResHelper.getString(2131691926));
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP3_CLASS", "");
            EventBus.getDefault().post(new StateBarNameEvent("SDATA_STATEBAR_DOCK_APP3_CLASS"));
        } else if (view.getId() == R.id.svApp4) {
            getViewBinding().app4Item.setValue(StringResHelper.getString(2131691926));
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP4_CLASS", "");
            EventBus.getDefault().post(new StateBarNameEvent("SDATA_STATEBAR_DOCK_APP4_CLASS"));
        } else if (view.getId() == R.id.svApp5) {
            getViewBinding().app5Item.setValue(StringResHelper.getString(2131691926));
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP5_CLASS", "");
            EventBus.getDefault().post(new StateBarNameEvent("SDATA_STATEBAR_DOCK_APP5_CLASS"));
        } else if (view.getId() == R.id.svApp6) {
            getViewBinding().app6Item.setValue(StringResHelper.getString(2131691926));
            PrefUtil.putString("SDATA_STATEBAR_DOCK_APP6_CLASS", "");
            EventBus.getDefault().post(new StateBarNameEvent("SDATA_STATEBAR_DOCK_APP6_CLASS"));
        }

        return true;
    }


    @Override
    protected SetAndroidViewBinding createBinding(LayoutInflater inflater) {
        return SetAndroidViewBinding.inflate(inflater);
    }
}
