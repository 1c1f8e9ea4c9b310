/*
 * Builds the air-conditioning and seat popup settings page. After the base view inflates
 * AcSettingsBinding, onViewsInitialized ties each row to a stored preference through the
 * NSetItemBinder helpers, so each row shows the saved value and writes back on change. Toggling
 * either popup switch posts a SettingIntJ event: 1 for the AC popup and 5 for the seat popup. When
 * the SDK availability check fails, a warning dialog is shown until the user closes it.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AcSettingsBinding;
import com.rallevel.autoui.common.setting.ChairPopupMode;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.FlagOptions;
import com.rallevel.autoui.option.binding.LevelOptions;
import com.rallevel.autoui.option.binding.ThemeOptions;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.SettingIntJ;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class BydAcView extends BaseContentView<AcSettingsBinding> {

    public BydAcView(Activity activity) {
        super(activity);
    }

    @Override
    protected AcSettingsBinding createBinding(LayoutInflater inflater) {
        return AcSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // The select row maps index 0 to the new model and index 1 to the old one, so the stored
        // boolean is true exactly when index 0 is picked. With nothing saved, the new model (index
        // 0) is preselected.
        boolean useNewModel = BydSharedPreUtil.getBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", true);
        NSetItemBinder.bindSelect(new String[]{StringResHelper.getString(R.string.z_style_new_model), StringResHelper.getString(R.string.z_style_old_model)},
                useNewModel ? 0 : 1, getViewBinding().acTempPopupStyle,
                (NSetItemBinder.OnSelectChangeListener) i -> BydSharedPreUtil.saveBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", i == 0)
        );

        // Defaults to shown. Every toggle posts the same SettingIntJ(1) whatever the new state, so
        // a subscriber must read the stored key to learn the value.
        NSetItemBinder2.bindCheck("SDATA_BYD_AC_POPUP_MSG_SHOW", true, getViewBinding().acTempPopup,
                (NSetItemBinder2.CheckChangeListener) checked -> EventBus.getDefault()
                        .post(new SettingIntJ(1)));

        // Numeric row for the AC popup close timeout; 0 is used when nothing is stored.
        NSetItemBinder2.bindNum("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0, getViewBinding().popupCloseTimeout);

        // Each of these six rows opens a simple select dialog backed by a LevelOptions built with
        // its own integer. What happens to the chosen value is left to that options object, not
        // this view.
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.z_simple_select), new LevelOptions(21), getViewBinding().acPower);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.z_simple_select), new LevelOptions(24), getViewBinding().acAuto);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.z_simple_select), new LevelOptions(27), getViewBinding().acXunhuan);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.z_simple_select), new LevelOptions(50), getViewBinding().acTongfeng);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.z_simple_select), new LevelOptions(20), getViewBinding().acQcs);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.z_simple_select), new LevelOptions(19), getViewBinding().acHcs);

        // Seat popup switch, default shown; like the AC switch, it posts one fixed event code (5)
        // on any change.
        NSetItemBinder2.bindCheck("SDATA_BYD_CHAIR_POPUP_MSG_SHOW", true, getViewBinding().chairTempPopup,
                (NSetItemBinder2.CheckChangeListener) checked -> EventBus.getDefault()
                        .post(new SettingIntJ(5)));

        // The anonymous ThemeOptions subclass hooks apply so that picking a mode immediately shows
        // chairFangkongMode only when the mode value is 1. It then returns whatever the base apply
        // returns.
        NSetItemBinder2.bindSelectList(new ThemeOptions() {
            @Override
            public boolean apply(ChairPopupMode value) {
                getViewBinding().chairFangkongMode.setVisibility(value.getValue() == 1 ? VISIBLE : GONE);
                return super.apply(value);
            }
        }, getViewBinding().chairMode);

        // Sets the same visibility once from the stored mode, so the row is right before any
        // selection is made in the list.
        getViewBinding().chairFangkongMode.setVisibility(ChairPopupMode.stored() == 1 ? VISIBLE : GONE);

        NSetItemBinder2.bindSelectList(new FlagOptions(), getViewBinding().chairFangkongMode);

        NSetItemBinder2.bindCheck("SDATA_BYD_CHAIR_ALLOW_MODEL_SWITCH", false, getViewBinding().chairAllowModel);


        // Shown only when the SDK check fails and ZDATA_BYD_SDK_WARN is still true (its default).
        // Closing with the positive button clears the flag, so later visits skip the dialog;
        // leaving it any other way keeps the flag set.
        if ((!BydSystemHelper.isBydLanvaToAvailable()) && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(R.string.z_warm_hit));
            messageDialog.setMessage(StringResHelper.getString(R.string.z_byd_config_warn_byd_sdk));
            messageDialog.setPositiveTextRes(R.string.z_close);
            messageDialog.setPositiveListener(new MessageDialog.ButtonListener() {
                @Override
                public void onButtonClick(MessageDialog dialog) {
                    dialog.dismiss();
                    SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
                }
            });

            messageDialog.show();
        }

    }

}
