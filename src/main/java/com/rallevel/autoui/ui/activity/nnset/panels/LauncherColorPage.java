/*
 * Configures the turn-light popup and the left and right launcher animation and colour options.
 * Switches and item buttons are stored through the binder helpers. The two "use colour" selectors
 * and their hex colour values are written directly to the shared-preference helper, and changes
 * are announced with SettingChangeEvent 7 for the left side and 8 for the right. Each dependent
 * row gets its visibility from stored values at bind time and is animated when its controlling
 * choice changes. A colour row's button opens a picker seeded from the saved hex string and writes
 * the chosen colour back.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetScrollBinding;
import com.rallevel.autoui.common.setting.LauncherAnimMode;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.BooleanOptions;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.nnset.dialog.ColorPickerDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingChangeEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class LauncherColorPage extends TitledPage<SetScrollBinding> implements View.OnClickListener {

    public LauncherColorPage() {
        super(12, StringResHelper.getString(R.string.set_byd_pj_title));
        heightDp = 500;
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Posts SettingChangeEvent(2) on every toggle, whether on or off.
        SettingBindings.bindBoolSettingWithListener(
                "SDATA_BYD_TURN_LIGHT_POPUP", false, content.setTurnLightPopup,
                checked -> EventBus.getDefault().post(new SettingChangeEvent(2)));

        SettingBindings.bindBoolSetting(
                "SDATA_BYD_TURN_LIGHT_TYPE_OLD", false, content.setTurnLightOldType);

        // Overrides apply so the left detail row follows the choice. The row is animated hidden
        // when the applied mode's value is 1 and shown otherwise, and only when super.apply
        // returned true.
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.set_byd_pj_lock_rotate_none_title), new BooleanOptions(true) {
            @Override
            public boolean apply(LauncherAnimMode option) {
                boolean res = super.apply(option);
                if (res) {
                    ViewAnimUtil.animateVisibility(content.vLeft, option.getValue() != 1);
                }
                return res;
            }
        }, content.setLauncherLeftProgress);
        // Sets the starting visibility without animation from the stored left mode, using the same
        // rule that value 1 hides the row.
        content.vLeft.setVisibility(LauncherAnimMode.storedLeft() != 1 ? View.VISIBLE : View.GONE);

        // Same as the left button, with false passed to BooleanOptions and the right detail row as
        // the target.
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.set_byd_pj_lock_rotate_none_title), new BooleanOptions(false) {
            @Override
            public boolean apply(LauncherAnimMode option) {
                boolean res = super.apply(option);
                if (res) {
                    ViewAnimUtil.animateVisibility(content.vRight, option.getValue() != 1);
                }
                return res;
            }
        }, content.setLauncherRightProgress);
        content.vRight.setVisibility(LauncherAnimMode.storedRight() != 1 ? View.VISIBLE : View.GONE);

        // Index 0 is the "none" entry and index 1 the "use colour" entry; the selectors below map
        // a stored true to index 1.
        String[] colors = new String[]{StringResHelper.getString(R.string.set_byd_pj_use_none), StringResHelper.getString(R.string.set_byd_pj_use_color)};

        // Selecting index 1 stores true and any other index stores false. The hex value row is
        // then shown or hidden to match, and event 7 is posted.
        SettingBinder.bindSelectSetting(colors, BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_LEFT_USE_COLOR", false) ? 1 : 0, content.setLauncherLeftUseColor, (SettingBindings.IndexCallback) position -> {
            BydSharedPreUtil.saveBoolean("SDATA_LAUNCHER_LEFT_USE_COLOR", position == 1);
            ViewAnimUtil.animateVisibility(content.setLauncherLeftUseColorValue, position == 1);
            EventBus.getDefault().post(new SettingChangeEvent(7));
        });
        // The hex row's starting visibility mirrors the stored flag, without animation.
        content.setLauncherLeftUseColorValue.setVisibility(BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_LEFT_USE_COLOR", false) ? View.VISIBLE : View.GONE);

        // Mirrors the left selector, writing the right key and posting event 8.
        SettingBinder.bindSelectSetting(colors, BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_RIGHT_USE_COLOR", false) ? 1 : 0, content.setLauncherRightUseColor, (SettingBindings.IndexCallback) position -> {
            BydSharedPreUtil.saveBoolean("SDATA_LAUNCHER_RIGHT_USE_COLOR", position == 1);
            ViewAnimUtil.animateVisibility(content.setLauncherRightUseColorValue, position == 1);
            EventBus.getDefault().post(new SettingChangeEvent(8));
        });
        content.setLauncherRightUseColorValue.setVisibility(BydSharedPreUtil.getBoolean("SDATA_LAUNCHER_RIGHT_USE_COLOR", false) ? View.VISIBLE : View.GONE);

        content.setLauncherLeftUseColorValue.setButtonClickListener(this);
        // Shows the saved hex string, or "ff0000" when nothing is stored.
        content.setLauncherLeftUseColorValue.setValue(BydSharedPreUtil.getString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", "ff0000"));

        content.setLauncherRightUseColorValue.setButtonClickListener(this);
        content.setLauncherRightUseColorValue.setValue(BydSharedPreUtil.getString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", "ff0000"));

        // The same warning as the other pages, sharing the same "do not remind" flag.
        if (!BydSystemHelper.isBydLanvaToAvailable() && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(R.string.dialog_warn_title));
            dialog.setLeftText(StringResHelper.getString(R.string.dialog_i_know));
            dialog.setBottomTextRes(R.string.dialog_this_will_not_remind_again);
            dialog.setLeftClickListener(view -> {
                view.dismiss();
                SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
            });
            dialog.show();
        }
    }

    /**
     * Handles clicks from either colour row's button; any other view is ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(content.setLauncherLeftUseColorValue)) {
            int defColor;
            try {
                // Parses the stored text as hex, so "00ff00" becomes 65280. Any parse failure
                // falls back to 0xff0000, so the picker still opens with a colour.
                defColor = Integer.parseInt(BydSharedPreUtil.getString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", "ff0000"), 16);
            } catch (Exception e) {
                defColor = 0xff0000;
            }
            new ColorPickerDialog(color -> {
                // Masking drops the alpha byte, and %06X pads to six upper-case digits, so
                // 0xFF00FF00 is saved as "00FF00".
                String value = String.format("%06X", color & 0xffffff);
                content.setLauncherLeftUseColorValue.setValue(value);
                BydSharedPreUtil.saveString("SDATA_LAUNCHER_LEFT_USE_COLOR_VALUE", value);
                EventBus.getDefault().post(new SettingChangeEvent(7));
                return true;
            }, defColor).show();
        } else if (v.equals(content.setLauncherRightUseColorValue)) {
            int defColor;
            try {
                defColor = Integer.parseInt(BydSharedPreUtil.getString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", "ff0000"), 16);
            } catch (Exception e) {
                defColor = 0xff0000;
            }
            new ColorPickerDialog(color -> {
                String value = String.format("%06X", color & 0xffffff);
                content.setLauncherRightUseColorValue.setValue(value);
                BydSharedPreUtil.saveString("SDATA_LAUNCHER_RIGHT_USE_COLOR_VALUE", value);
                EventBus.getDefault().post(new SettingChangeEvent(8));
                return true;
            }, defColor).show();
        }
    }

    @Override
    protected SetScrollBinding createContent(LayoutInflater inflater) {
        return SetScrollBinding.inflate(inflater);
    }
}
