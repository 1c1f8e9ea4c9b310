/*
 * Settings page for the car info pendant of one source. The items button closes this page and
 * opens a reorder dialog, BydCarInfoReorderDialog in simple mode and CarInfoUseItemsSetting
 * otherwise, both with this page as owner. Two switches store per-source booleans and post an
 * EventBus event after each save.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AutoShowTaiyaBinding;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.repertory.sp.PendantSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairC;
import com.rallevel.autoui.ui.activity.set.event.SettingIntPairM;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class PendantCarInfoDialog extends TitledPage<AutoShowTaiyaBinding> implements View.OnClickListener {

    /**
     * CarInfoUseItemsSetting reads this through its owner field to build its storage key.
     */
    final int sourceId;
    private final boolean useSimpleMode;

    public PendantCarInfoDialog(int sourceId, boolean useSimpleMode) {
        super(12, StringResHelper.getString(2131690046));
        ContextHelper.init(AppEx.getInstance());
        this.sourceId = sourceId;
        this.useSimpleMode = useSimpleMode;
    }

    @Override
    public void onBind() {
        getContent().itemsButton.setButtonClickListener(v -> {
            dismiss();
            if (useSimpleMode) {
                // Both dialogs are given 3, 0 and false regardless of this page's sourceId, which
                // they can still read from the owner.
                new BydCarInfoReorderDialog(this, 3, 0, false).show();
            } else {
                new CarInfoUseItemsSetting(this, 3, 0, false).show();
            }
        });
        // This switch defaults to true for every source, and its changes post SettingIntPairM,
        // while the full-layout switch below posts SettingIntPairC.
        getContent().autoShowTaiyaCheck.setCheck(
                PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_USE_TAIYA_" + sourceId, true));
        getContent().autoShowTaiyaCheck.setOnCheckChangeListener((v, isChecked) -> {
            PendantSharedPreUtil.saveBoolean("SDATA_CAR_INFO_USE_TAIYA_" + sourceId, isChecked);
            EventBus.getDefault().post(new SettingIntPairM(1, sourceId));
        });
        // Defaults to on only for source 3, the same rule as the music pendant page.
        getContent().fullLayoutToggle.setCheck(
                PendantSharedPreUtil.getBoolean("SDATA_CAR_INFO_FULL_LAYOUT" + sourceId, sourceId == 3));
        getContent().fullLayoutToggle.setOnCheckChangeListener((v, isChecked) -> {
            PendantSharedPreUtil.saveBoolean("SDATA_CAR_INFO_FULL_LAYOUT" + sourceId, isChecked);
            EventBus.getDefault().post(new SettingIntPairC(1, sourceId));
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected AutoShowTaiyaBinding createContent(LayoutInflater inflater) {
        return AutoShowTaiyaBinding.inflate(inflater);
    }
}
