/*
 * Edits forwarding settings: two switches stored under preference keys, each showing or hiding its
 * own group of rows, and six numeric selectors each stored under its own key. Visibility is set by
 * the switch listeners on change and also once at attach from the stored values, so both paths
 * must agree.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.GearPanelBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.option.binding.PrefIntOptions;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

public class BydForwardSettingDialog extends TitledContentDialog<GearPanelBinding> {
    public BydForwardSettingDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131692222));
        width = DensityUtils.dpToPx(activity, 650.0F);
        height = DensityUtils.dpToPx(activity, 440.0F);
    }

    @Override
    protected void onAttachedReady() {
        // The key and default passed here must match the BydSharedPreUtil read below; with a
        // mismatch the layout shown at open would disagree with the switch.
        NSetItemBinder.bindCheckListener("SDATA_BYD_FWD_GEAR", true, getContentBinding().fwdGear, checked -> {
            getContentBinding().gearLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        NSetItemBinder.bindCheckListener("SDATA_BYD_FWD_AIRCON", false, getContentBinding().fwdAircon, checked -> {
            getContentBinding().airconLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        // Sets the starting visibility directly from the stored value instead of relying on the
        // listener, e.g. with no stored gear value the default true makes gearLayout visible.
        getContentBinding().gearLayout.setVisibility(BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_GEAR", true) ? View.VISIBLE : View.GONE);
        getContentBinding().airconLayout.setVisibility(BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_AIRCON", false) ? View.VISIBLE : View.GONE);

        // Each selector binds a PrefIntOptions of key and default value, e.g. gear D falls back to
        // 14 when no value is stored; all six share the same picker title string.
        NSetItemBinder.bindSelectorValue(getActivity(), StringResHelper.getString(2131692829), new PrefIntOptions("SDATA_BYD_FWD_GEAR_D", 14), getContentBinding().gearD);
        NSetItemBinder.bindSelectorValue(getActivity(), StringResHelper.getString(2131692829), new PrefIntOptions("SDATA_BYD_FWD_GEAR_P", 27), getContentBinding().gearP);
        NSetItemBinder.bindSelectorValue(getActivity(), StringResHelper.getString(2131692829), new PrefIntOptions("SDATA_BYD_FWD_GEAR_R", 20), getContentBinding().gearR);
        NSetItemBinder.bindSelectorValue(getActivity(), StringResHelper.getString(2131692829), new PrefIntOptions("SDATA_BYD_FWD_GEAR_OTHER", 1), getContentBinding().gearOther);
        NSetItemBinder.bindSelectorValue(getActivity(), StringResHelper.getString(2131692829), new PrefIntOptions("SDATA_BYD_FWD_TEMP_UP", 26), getContentBinding().tempUp);
        NSetItemBinder.bindSelectorValue(getActivity(), StringResHelper.getString(2131692829), new PrefIntOptions("SDATA_BYD_FWD_TEMP_DOWN", 3), getContentBinding().tempDown);
    }

    @Override
    protected GearPanelBinding createContentView(LayoutInflater inflater) {
        return GearPanelBinding.inflate(inflater);
    }
}
