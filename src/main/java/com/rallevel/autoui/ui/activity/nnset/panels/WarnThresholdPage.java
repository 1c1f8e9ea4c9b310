/*
 * Edits four warning thresholds stored under the fuel, elec, rev and power keys. Values are loaded
 * into fields on bind, the number views change only those fields, and the stored values stay as
 * they were until OK is pressed.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.BydCarInfoBinding;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class WarnThresholdPage extends TitledPage<BydCarInfoBinding> {

    public WarnThresholdPage() {
        super(12, StringResHelper.getString(R.string.set_byd_sdk_set_warn_config));
        widthDp = 760;
    }

    /**
     * Working copies of the stored thresholds. They hold unsaved edits and are reloaded from
     * storage on each bind.
     */
    private int fuelThreshold;
    private int elecThreshold;
    private int revThreshold;
    private int powerThreshold;

    @Override
    protected void onBind() {
        super.onBind();

        // Defaults when nothing is stored: 100 for fuel and elec, -1 for rev and 10 for power.
        fuelThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_FUEL", 100);
        elecThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_ELEC", 100);
        revThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_REV", -1);
        powerThreshold = BydSharedPreUtil.getInteger("SDATA_CAR_INFO_WARN_POWER", 10);
        getContent().fuelWarnView.setVal(this.fuelThreshold);
        // Each listener only updates its field, so an edit is kept in memory until the OK handler
        // saves it.
        getContent().fuelWarnView.setOnNumChangeListener((view, val) -> fuelThreshold = val);
        getContent().elecWarnView.setVal(this.elecThreshold);
        getContent().elecWarnView.setOnNumChangeListener((view, val) -> elecThreshold = val);
        getContent().revWarnView.setVal(this.revThreshold);
        getContent().revWarnView.setOnNumChangeListener((view, val) -> revThreshold = val);
        getContent().powerWarnView.setVal(this.powerThreshold);
        getContent().powerWarnView.setOnNumChangeListener((view, val) -> powerThreshold = val);
        // OK dismisses, then saves all four values and posts SettingIntK(6) once. The fields
        // are still readable after dismiss.
        getContent().okView.setOnClickListener(v -> {
            dismiss();
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_FUEL", fuelThreshold);
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_ELEC", elecThreshold);
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_REV", revThreshold);
            BydSharedPreUtil.saveInteger("SDATA_CAR_INFO_WARN_POWER", powerThreshold);
            EventBus.getDefault().post(new SettingIntK(6));
        });
    }

    @Override
    protected BydCarInfoBinding createContent(LayoutInflater inflater) {
        return BydCarInfoBinding.inflate(inflater);
    }
}
