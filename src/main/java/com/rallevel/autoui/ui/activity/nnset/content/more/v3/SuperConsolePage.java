/*
 * Configures a floating console. A master switch initializes FloatingPopup and reveals the cells
 * group. Click and long-click action buttons decide which of two open-app rows are visible. An
 * icon row picks an image file and has a clear button. refreshVisibility must run after any action
 * change, so both BoolModeAction subclasses call it after applying, and onBind calls it last for
 * the starting state.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SuperConsoleSetBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.popup2.ClickAction;
import com.rallevel.autoui.popup2.FloatingPopup;
import com.rallevel.autoui.option.binding.AppListSource;
import com.rallevel.autoui.option.binding.BoolModeAction;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.FilePickerDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class SuperConsolePage extends TitledPage<SuperConsoleSetBinding> {
    public SuperConsolePage() {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_overlay_wjths));
        heightDp = 500;
    }

    /**
     * openapp1 is shown when either the click or long-click action id is 3, and openapp2 when
     * either is 4. For example, click 3 with long-click 4 shows both rows; click 1 with long-click
     * 2 hides both.
     */
    private void refreshVisibility() {
        content.superConsoleOpenapp1.setVisibility(
                ClickAction.readLongClickId() == 3 || ClickAction.readClickId() == 3 ? View.VISIBLE : View.GONE);
        content.superConsoleOpenapp2.setVisibility(
                ClickAction.readLongClickId() == 4 || ClickAction.readClickId() == 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onBind() {
        super.onBind();
        SettingBindings.bindBoolSettingWithListener("SDATA_SUPER_CONSOLE_USE", false, content.openSuperConsole, check -> {
            // FloatingPopup.init runs only when turned on. Turning off only hides the cells,
            // without further calls on the popup.
            if (check) FloatingPopup.getInstance().init();
            ViewAnimUtil.animateVisibility(content.cells, check);
        });
        // Starting visibility uses GONE, so hidden cells take no layout space.
        content.cells.setVisibility(PrefUtil.getBoolean("SDATA_SUPER_CONSOLE_USE", false) ? View.VISIBLE : View.GONE);

        SettingBindings.bindBoolSetting("SDATA_SUPER_CONSOLE_LAUNCHER_USE", false, content.launcherUseBaidian);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.autoui_text_autoui_common_shortcut), new BoolModeAction(false) {
            @Override
            public boolean apply(ClickAction clickAction) {
                boolean apply = super.apply(clickAction);
                refreshVisibility();
                return apply;
            }
        }, content.superConsoleClick);
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.autoui_text_autoui_common_shortcut), new BoolModeAction(true) {
            @Override
            public boolean apply(ClickAction clickAction) {
                boolean apply = super.apply(clickAction);
                refreshVisibility();
                return apply;
            }
        }, content.superConsoleLclick);
        // Each app row stores its pick under its own key; both sources get the same second
        // argument, 1.
        SettingBindings.bindOptionButton(StringResHelper.getString(R.string.autoui_text_autoui_ambient_open_app), new AppListSource("SDATA_SUPER_CONSOLE_OPENAPP2", 1), content.superConsoleOpenapp2);
        SettingBindings.bindOptionButton(StringResHelper.getString(R.string.autoui_text_autoui_ambient_open_app), new AppListSource("SDATA_SUPER_CONSOLE_OPENAPP1", 1), content.superConsoleOpenapp1);

        content.superConsoleIcon.setButtonClickListener(v -> {
            FilePickerDialog picker = new FilePickerDialog(StringResHelper.getString(R.string.autoui_text_autoui_ambient_image));
            // Only jpg, png, jpeg and bmp files are offered. A chosen path is saved, the clear
            // button is shown, the popup reloads its icon, and the row shows the path.
            picker.configureSingle(new String[]{"jpg", "png", "jpeg", "bmp"}, p -> {
                PrefUtil.putString("ZDATA_SUPER_CONSOLE_ICON_PATH", p);
                content.superConsoleIcon.setRightTopButtonShow(true);
                FloatingPopup.getInstance().loadIcon();
                content.superConsoleIcon.setValue(p);
            });
            picker.show();
        });
        content.superConsoleIcon.setRightTopButton(StringResHelper.getString(R.string.autoui_text_autoui_common_clear));
        // Clearing stores an empty string rather than removing the key. It then hides the clear
        // button and has the popup reload its icon.
        content.superConsoleIcon.setRightTopButtonClickListener(v -> {
            content.superConsoleIcon.setValue("");
            PrefUtil.putString("ZDATA_SUPER_CONSOLE_ICON_PATH", "");
            content.superConsoleIcon.setRightTopButtonShow(false);
            FloatingPopup.getInstance().loadIcon();
        });
        // The clear button is shown only when a non-empty path is stored.
        content.superConsoleIcon.setRightTopButtonShow(MiscUtils.isNotEmpty(PrefUtil.getString("ZDATA_SUPER_CONSOLE_ICON_PATH")));
        content.superConsoleIcon.setValue(PrefUtil.getString("ZDATA_SUPER_CONSOLE_ICON_PATH"));

        refreshVisibility();
    }

    @Override
    protected SuperConsoleSetBinding createContent(LayoutInflater inflater) {
        return SuperConsoleSetBinding.inflate(inflater);
    }
}
