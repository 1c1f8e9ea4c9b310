/*
 * Binds the vehicle-info settings page: two switches, two three-way selectors and a title switch,
 * each stored in PrefUtil through NSetItemBinder2. Most changes are posted on the EventBus as a
 * SettingIntK with a distinct code from 2 to 5. The selector labels depend on whether the compact
 * layout is active, and tapping the warning row opens CarWarnThresholdDialog for the current
 * activity.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetSevenItemBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.CarWarnThresholdDialog;
import com.rallevel.autoui.ui.activity.set.event.SettingIntK;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import org.greenrobot.eventbus.EventBus;

/**
 * 比亚迪车辆信息内容视图
 */
@SuppressLint("ViewConstructor")
public class BydCarInfoView extends BaseContentView<NSetSevenItemBinding> {

    public BydCarInfoView(Activity activity) {
        super(activity);
    }

    @Override
    protected NSetSevenItemBinding createBinding(LayoutInflater inflater) {
        return NSetSevenItemBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // The compact labels apply only when layout 2 is in use and the mini flag is also set; if
        // either is false, the normal label set is used.
        boolean isMiniLayout = ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);

        NSetItemBinder2.bindCheck("SDATA_ITEM_BYD_ENERGY_RIGHT_TO_LEFT", false, getViewBinding().bydEnergyLineToLeft,
                isChecked -> EventBus.getDefault().post(new SettingIntK(2)));
        // This switch is only stored; no event is posted for it.
        NSetItemBinder2.bindCheck("SDATA_BYD_CAR_INFO_USE_OBD", false, getViewBinding().bydCarInfoUseObd);
        // The stored index selects one of three labels. The label that comes first in the normal
        // set is third in the mini set. The index defaults to 1 when nothing has been saved.
        NSetItemBinder2.bindArraySelect(
                new String[]{isMiniLayout ?
                        StringResHelper.getString(2131693634) : StringResHelper.getString(2131690759),
                        isMiniLayout ?
                                StringResHelper.getString(2131693503) : StringResHelper.getString(2131693044),
                        isMiniLayout ?
                                StringResHelper.getString(2131690759) : StringResHelper.getString(2131690602)},
                PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1),
                getViewBinding().bydCarInfoNum, (NSetItemBinder2.IndexSelectListener) index -> {
                    // The index is saved before the event is posted, so any code reading the
                    // preference on that event sees the new value.
                    PrefUtil.putInt("SDATA_BYD_CAR_INFO_NUM", index);
                    EventBus.getDefault().post(new SettingIntK(3));
                });
        // The control count uses the same labels as the info count, but its index defaults to 2.
        NSetItemBinder2.bindArraySelect(
                new String[]{isMiniLayout ?
                        StringResHelper.getString(2131693634) : StringResHelper.getString(2131690759),
                        isMiniLayout ?
                                StringResHelper.getString(2131693503) : StringResHelper.getString(2131693044),
                        isMiniLayout ?
                                StringResHelper.getString(2131690759) : StringResHelper.getString(2131690602)},
                PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2),
                getViewBinding().bydCarControlNum, (NSetItemBinder2.IndexSelectListener) index -> {
                    PrefUtil.putInt("SDATA_BYD_CAR_CONTROL_NUM", index);
                    EventBus.getDefault().post(new SettingIntK(4));
                });
        // This switch defaults to true, unlike the other switches on this page.
        NSetItemBinder2.bindCheck("SDATA_BYD_CONTROL_SHOW_TITLE", true, getViewBinding().bydCarControlShowTitle,
                isChecked -> EventBus.getDefault().post(new SettingIntK(5)));

        getViewBinding().bydCarInfoWarn.setOnClickListener(v -> new CarWarnThresholdDialog(getActivity()).show());
    }
}
