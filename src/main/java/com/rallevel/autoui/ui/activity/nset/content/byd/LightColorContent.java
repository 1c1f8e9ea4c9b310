/*
 * Settings page for turn-light behaviour and for the two colour-light options, left and right.
 * Each side has a popup option, a mode selector and a stored hex colour. Changes are saved through
 * BydSharedPreUtil or the binders, and SettingChangeEvent codes are posted so listeners can
 * refresh. Left changes post code 7 and right changes post code 8. Tapping a colour row opens a
 * picker seeded with the stored colour, and the picked colour is written back as six uppercase hex
 * digits. The same one-time SDK warning as the car status page can appear on first display.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.LauncherSettingsBinding;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.BooleanOptions;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.dialogs.ColorPickerDialog;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class LightColorContent extends BaseContentView<LauncherSettingsBinding> implements View.OnClickListener {
    public LightColorContent(Activity activity) {
        super(activity);
    }

    @Override
    protected LauncherSettingsBinding createBinding(LayoutInflater inflater) {
        return LauncherSettingsBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // Each toggle posts SettingChangeEvent(2) so listeners re-read the popup setting.
        NSetItemBinder2.bindCheck("SDATA_BYD_TURN_LIGHT_POPUP", false, getViewBinding().turnLightPopup, checked -> EventBus.getDefault().post(new SettingChangeEvent(2)));
        NSetItemBinder2.bindCheck("SDATA_BYD_TURN_LIGHT_TYPE_OLD", false, getViewBinding().turnLightTypeOld);

        // Both rows share one title string. The boolean passed to BooleanOptions is the only thing
        // that separates the left options from the right ones.
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692854), new BooleanOptions(true), getViewBinding().leftLightOption);
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692854), new BooleanOptions(false), getViewBinding().rightLightOption);

        NSetItemBinder.bindSelect(
                new String[]{StringResHelper.getString(2131690752), StringResHelper.getString(2131690326)},
                BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_LEFT_USE_COLOR", false) ? 1 : 0,
                getViewBinding().leftUseColor,
                index -> {
                    // Index 1 stores true and index 0 stores false. The initial index is derived
                    // the same way from the stored boolean, which defaults to false.
                    BydSharedPreUtil.saveBoolean("SDATA_LAUNCHER_LEFT_USE_COLOR", index == 1);
                    EventBus.getDefault().post(new SettingChangeEvent(7));
                });

        NSetItemBinder.bindSelect(
                new String[]{StringResHelper.getString(2131690752), StringResHelper.getString(2131690326)},
                BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_RIGHT_USE_COLOR", false) ? 1 : 0,
                getViewBinding().rightUseColor,
                index -> {
                    BydSharedPreUtil.saveBoolean("SDATA_LAUNCHER_RIGHT_USE_COLOR", index == 1);
                    EventBus.getDefault().post(new SettingChangeEvent(8));
                });

        getViewBinding().leftColorValue.setOnClickListener(this);
        // The stored hex string is shown as is, with "ff0000" when nothing has been saved.
        getViewBinding().leftColorValue.setValue(BydSharedPreUtil.getString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", "ff0000"));

        getViewBinding().rightColorValue.setOnClickListener(this);
        getViewBinding().rightColorValue.setValue(BydSharedPreUtil.getString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", "ff0000"));

        // Uses the same ZDATA_BYD_SDK_WARN flag as the car status page. Confirming the warning on
        // either page stops it on both.
        if (!BydSystemHelper.isBydLanvaToAvailable() && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691968));
            messageDialog.setPositiveText(StringResHelper.getString(2131690942));
            messageDialog.setCancelTextRes(2131690465);

            messageDialog.setPositiveListener(confirmDialog -> {
                confirmDialog.dismiss();
                SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
            });
            messageDialog.show();

        }
    }

    @Override
    public void onClick(View v) {

        if (v.equals(getViewBinding().leftColorValue)) {

            //open color
            int color = 0xff0000;

            try {
                // Parsed as base 16. For example, "ff0000" gives 0xFF0000. If the stored text
                // cannot be parsed, the picker opens on the 0xff0000 fallback instead.
                color = Integer.parseInt(BydSharedPreUtil.getString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", "ff0000"), 16);
            } catch (Exception ignored) {
            }

            new ColorPickerDialog(getActivity(), picked -> {
                // The top byte (alpha) is masked off and the result is padded to six uppercase hex
                // digits. For example, 0xFF00FF80 becomes "00FF80", and 0x000A0B0C becomes
                // "0A0B0C".
                String hex = String.format("%06X", picked & 0x00FFFFFF);
                getViewBinding().leftColorValue.setValue(hex);
                BydSharedPreUtil.saveString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", hex);
                EventBus.getDefault().post(new SettingChangeEvent(7));
                return true;
            }, color).show();

        } else if (v.equals(getViewBinding().rightColorValue)) {
            // Mirrors the left branch but uses the right colour key and posts event code 8.
            int color = 0xff0000;

            try {
                color = Integer.parseInt(BydSharedPreUtil.getString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", "ff0000"), 16);
            } catch (Exception ignored) {
            }

            new ColorPickerDialog(getActivity(), picked -> {
                String hex = String.format("%06X", picked & 0x00FFFFFF);
                getViewBinding().rightColorValue.setValue(hex);
                BydSharedPreUtil.saveString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", hex);
                EventBus.getDefault().post(new SettingChangeEvent(8));
                return true;
            }, color).show();
        }
    }
}
