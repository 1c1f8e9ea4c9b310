/*
 * Lets the user edit four warning thresholds (fuel, elec, rev, power). The current values are read
 * from shared preferences into fields when the content view is ready, each number item writes its
 * changes back into its field, and Save persists all four fields and posts a `SettingIntK` event
 * on EventBus. Cancel closes the dialog without writing anything, so edits only live in the fields
 * until Save.
 */
package com.rallevel.autoui.ui.activity.nset.dialogs;

import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydCarInfoSetBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;

import org.greenrobot.eventbus.EventBus;

public class CarWarnThresholdDialog extends TitledContentDialog<BydCarInfoSetBinding> {

    /**
     * These four fields are the working copies of the thresholds; only the Save handler copies
     * them back to preferences.
     */
    private int fuelThreshold;
    private int elecThreshold;
    private int revThreshold;
    private int powerThreshold;

    public CarWarnThresholdDialog(Activity activity) {
        super(activity, StringResHelper.getString(2131690052));

        width = DensityUtils.dpToPx(activity, 600);
        height = DensityUtils.dpToPx(activity, 330);
    }

    @Override
    protected void onAttachedReady() {
        super.onAttachedReady();

        // The defaults apply only when no value is stored yet: 100 for fuel and elec, -1 for rev,
        // 10 for power.
        fuelThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_FUEL", 100);
        elecThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_ELEC", 100);
        revThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_REV", -1);
        powerThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_POWER", 10);

        getContentBinding().bydCarInfoFuelWarn.setNum(fuelThreshold);
        // The listener replaces the field on every change, so the last number shown is the one
        // that gets saved.
        getContentBinding().bydCarInfoFuelWarn.setOnNumChangeListener((itemView, newNum) -> this.fuelThreshold = newNum);

        getContentBinding().bydCarInfoElecWarn.setNum(elecThreshold);
        getContentBinding().bydCarInfoElecWarn.setOnNumChangeListener((itemView, newNum) -> this.elecThreshold = newNum);

        getContentBinding().bydCarInfoRevWarn.setNum(revThreshold);
        getContentBinding().bydCarInfoRevWarn.setOnNumChangeListener((itemView, newNum) -> this.revThreshold = newNum);

        getContentBinding().bydCarInfoPowerWarn.setNum(powerThreshold);
        getContentBinding().bydCarInfoPowerWarn.setOnNumChangeListener((itemView, newNum) -> this.powerThreshold = newNum);

        getContentBinding().btnCancel.setOnClickListener((view) -> {
            this.dismiss();
        });

        getContentBinding().btnSave.setOnClickListener((view) -> {
            // Dismissing first is harmless because the values to save are already held in the
            // fields, not read back from the views.
            this.dismiss();

            //save
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_FUEL", this.fuelThreshold);
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_ELEC", this.elecThreshold);
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_REV", this.revThreshold);
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_POWER", this.powerThreshold);
            // The event is posted only after all four values are written, so a subscriber that
            // reads preferences in response sees the new thresholds.
            EventBus.getDefault().post(new SettingIntK(6));
        });
    }

    @Override
    protected BydCarInfoSetBinding createContentView(LayoutInflater inflater) {
        return BydCarInfoSetBinding.inflate(inflater);
    }
}
