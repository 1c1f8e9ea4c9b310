/*
 * Settings page for the SDATA_BYD_FWD_ preferences: two switches each show or hide their own group
 * of options, and six buttons each choose a stored integer. The switch listeners keep visibility
 * in step when a switch changes, and the direct preference reads afterwards set the starting
 * visibility.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.GearAirBinding;
import com.rallevel.autoui.option.binding.PrefIntOptions;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class ForwardDnPage extends TitledPage<GearAirBinding> {

    public ForwardDnPage() {
        super(12, StringResHelper.getString(2131692222));
    }

    @Override
    protected GearAirBinding createContent(LayoutInflater inflater) {
        return GearAirBinding.inflate(inflater);
    }

    @Override
    protected void onBind() {
        // The default true given here must match the one in the visibility read below, or the
        // switch and its section could disagree when nothing is stored yet.
        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_FWD_GEAR", true, getContent().setGear, val -> {
            getContent().vGear.setVisibility(val ? View.VISIBLE : View.GONE);
        });

        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_FWD_AIRCON", false, getContent().setAirCon, val -> {
            getContent().vAir.setVisibility(val ? View.VISIBLE : View.GONE);
        });

        // Sets visibility from the stored value directly instead of relying on the listener having
        // run during binding.
        getContent().vGear.setVisibility(BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_GEAR", true) ? View.VISIBLE : View.GONE);

        getContent().vAir.setVisibility(BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_AIRCON", false) ? View.VISIBLE : View.GONE);


        // Each button stores an int under its own key; the number after the key is the value used
        // when nothing is stored. All six buttons use the same title string.
        SettingBinder.bindSelectableButton(StringResHelper.getString(2131692829),
                new PrefIntOptions("SDATA_BYD_FWD_GEAR_D", 14),
                getContent().setGearD);
        SettingBinder.bindSelectableButton(StringResHelper.getString(2131692829),
                new PrefIntOptions("SDATA_BYD_FWD_GEAR_P", 27),
                getContent().setGearP);
        SettingBinder.bindSelectableButton(StringResHelper.getString(2131692829),
                new PrefIntOptions("SDATA_BYD_FWD_GEAR_R", 20),
                getContent().setGearR);
        SettingBinder.bindSelectableButton(StringResHelper.getString(2131692829),
                new PrefIntOptions("SDATA_BYD_FWD_GEAR_OTHER", 1),
                getContent().setGearOther);



        SettingBinder.bindSelectableButton(StringResHelper.getString(2131692829),
                new PrefIntOptions("SDATA_BYD_FWD_TEMP_UP", 26),
                getContent().setAirGao);
        SettingBinder.bindSelectableButton(StringResHelper.getString(2131692829),
                new PrefIntOptions("SDATA_BYD_FWD_TEMP_DOWN", 3),
                getContent().setAirDi);
    }
}
