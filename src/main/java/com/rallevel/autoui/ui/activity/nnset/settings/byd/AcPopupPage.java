/*
 * Builds the climate and seat popup settings page by tying each row of AcSettingsBinding2 to a
 * stored preference once the views are ready. Some rows also post an EventBus event or show and
 * hide another row when they change. The chair mode list controls whether the chairFangkongMode
 * list is visible, both at start from the stored value and later through an animation. While the
 * SDK check fails, opening the page also shows a warning dialog until the user dismisses it with
 * the left button.
 */
package com.rallevel.autoui.ui.activity.nnset.settings.byd;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AcSettingsBinding2;
import com.rallevel.autoui.common.setting.ChairPopupMode;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.FlagOptions;
import com.rallevel.autoui.option.binding.ThemeOptions;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnset.panels.CommonSwitchPage;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntJ;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import org.greenrobot.eventbus.EventBus;

public class AcPopupPage extends NTitledView<AcSettingsBinding2> {

    public AcPopupPage(NContentActivity context) {
        super(context);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131692997);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        SettingBindings.bindNumberSetting("SDATA_BYD_AC_POPUP_CLOSE_TIMEOUT", 0, binding.popupCloseTimeout);
        // The two labels map to the stored boolean by position: index 0 means true and index 1
        // means false. The default of true therefore preselects the first label, and choosing
        // index 1 saves false.
        SettingBinder.bindSelectSetting(
                new String[]{StringResHelper.getString(2131692782), StringResHelper.getString(2131692781)},
                (BydSharedPreUtil.getBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", true)) ? 0 : 1,
                binding.acTempPopupStyle,
                i -> BydSharedPreUtil.saveBoolean("SDATA_AC_POPUP_USE_NEW_MODEL", i == 0));
        // Both popup switches post an event on every change, whatever the new value. The integer,
        // 1 here and 5 on the next line, is the only difference between them.
        SettingBindings.bindBoolSettingWithListener("SDATA_BYD_AC_POPUP_MSG_SHOW", true, binding.acTempPopup, b -> EventBus.getDefault().post(new SettingIntJ(1)));
        SettingBindings.bindBoolSettingWithListener("SDATA_BYD_CHAIR_POPUP_MSG_SHOW", true, binding.chairTempPopup, b -> EventBus.getDefault().post(new SettingIntJ(5)));
        SettingBindings.bindSelectList(new ThemeOptions() {
            @Override
            public boolean apply(ChairPopupMode value) {
                // Shows the sub-list only for mode value 1 and hides it for any other value, then
                // returns whatever the base apply returns.
                ViewAnimUtil.animateVisibilityWithContext(getActivity(), binding.chairFangkongMode, value.getValue() == 1);
                return super.apply(value);
            }
        }, binding.chairMode);
        // Sets the starting visibility from the stored mode without animation, so the sub-list
        // matches the stored mode as soon as the page opens rather than waiting for apply.
        binding.chairFangkongMode.setVisibility(ChairPopupMode.stored() == 1 ? View.VISIBLE : View.GONE);
        SettingBindings.bindSelectList(new FlagOptions(), binding.chairFangkongMode);
        SettingBindings.bindBoolSetting("SDATA_BYD_CHAIR_ALLOW_MODEL_SWITCH", false, binding.chairAllowModel);
        binding.acFcSet.setButtonClickListener(view -> new CommonSwitchPage().show());
        // The warning appears each time the page initializes while the SDK check fails, until the
        // left button stores false under ZDATA_BYD_SDK_WARN.
        if (!BydSystemHelper.isBydLanvaToAvailable() && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setTitle(StringResHelper.getString(2131691968));
            buttonDialog.setLeftText(StringResHelper.getString(2131690942));
            buttonDialog.setBottomTextRes(2131690465);
            buttonDialog.setLeftClickListener(dialog -> {
                dialog.dismiss();
                SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
            });
            buttonDialog.show();
        }
    }

    @Override
    protected AcSettingsBinding2 inflateContent(LayoutInflater inflater) {
        return AcSettingsBinding2.inflate(inflater);
    }
}
