/*
 * Fills a shared scrolling settings layout with a car-info subset: an app-count selector stored in
 * preferences, and a trip-open-type row whose label follows the chosen option. onBind first lets
 * TitledPage bind, then wires these two rows and hides the layout's other rows so only this subset
 * shows. createContent supplies the inflated binding that onBind reads through content.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SettingsScrollBinding;
import com.rallevel.autoui.common.setting.TripItemOpenType;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.option.binding.IconOptions;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntV;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class CarInfoPage extends TitledPage<SettingsScrollBinding> {
    public CarInfoPage() {
        super(12, StringResHelper.getString(2131692948));
    }

    @Override
    protected void onBind() {
        super.onBind();
        // This writes the same SDATA_ITEM_APPS_NUM key as DisplayItemsPage, with different labels.
        // The index is stored directly and posts the same SettingIntV.
        SettingBindings.bindSelectSetting(new String[]{
                StringResHelper.getString(2131690759),
                StringResHelper.getString(2131693044),
                StringResHelper.getString(2131690602)
        }, PrefUtil.getInt("SDATA_ITEM_APPS_NUM", 1), content.itemAppNumSetting, (SettingBindings.IndexCallback) index -> {
            PrefUtil.putInt("SDATA_ITEM_APPS_NUM", index);
            EventBus.getDefault().post(new SettingIntV(1));
        });
        // The current type is read once here and only feeds the row's initial label at the end of
        // onBind; later picks update the label through the dialog listener instead.
        TripItemOpenType tripItem = TripItemOpenType.current();
        content.tripOpenSetting.setButtonClickListener(view -> {
            OptionSelectDialog dialog = new OptionSelectDialog<>(StringResHelper.getString(2131692807), 3, new IconOptions());
            // The listener itself only updates the displayed name from the selected option; it
            // writes no preference here.
            dialog.setOnSelectListener((OptionSelectDialog.OnOptionSelectListener<TripItemOpenType>) (index, select) -> content.tripOpenSetting.setValue(select.getName()));
            dialog.show();
        });
        content.tripOpenSetting.setValue(tripItem.getName());
        // These six rows belong to the shared layout but do not apply to this page, so GONE
        // removes them along with the space they would take.
        content.efTypeSetting.setVisibility(View.GONE);
        content.efLayout.setVisibility(View.GONE);
        content.weatherUnitSetting.setVisibility(View.GONE);
        content.weatherUseAnimSetting.setVisibility(View.GONE);
        content.energyFlowUseSetting.setVisibility(View.GONE);
        content.itemMiniAppNumSetting.setVisibility(View.GONE);
    }

    @Override
    protected SettingsScrollBinding createContent(LayoutInflater inflater) {
        return SettingsScrollBinding.inflate(inflater);
    }
}
