/*
 * Edits small-window (picture-in-picture) sizes and two app lists for the launcher. The saved
 * launcher mode decides which system properties back the size rows: mode 1 uses four properties
 * for rows 1 to 4, while modes 4, 6 and 2 and car mode each use one property shown in row 1.
 * Tapping a size row opens a digit-only input that accepts 96 to 512 and saves through
 * savePipValue. Long-pressing a non-empty row asks to reset it to "-1". The two app rows open a
 * multi-select list stored in SettingsCache as "[pkg];[pkg]" text. Every size save and every
 * changed app list offers a reboot through showRebootConfirm.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.PipSettingsBinding4;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.base.newUi2.MenuItemFactory;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.InputDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.MultiSelectPage;

import java.util.HashSet;
import java.util.Set;

@SuppressLint("ViewConstructor")
public class PipSettingsPage extends NTitledView<PipSettingsBinding4> implements
        View.OnClickListener, View.OnLongClickListener {

    public PipSettingsPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * The left button dismisses the dialog and calls PowerManager.reboot with an empty reason. The
     * platform only lets callers holding the REBOOT permission do this.
     */
    private void showRebootConfirm() {
        ButtonDialog dialog = new ButtonDialog(3);
        dialog.setTitleRes(2131692576);
        dialog.setBottomTextRes(2131691993);
        dialog.setLeftTextRes(2131692573);
        dialog.setLeftClickListener(dlg -> {
            dlg.dismiss();
            ((PowerManager) AppEx.getInstance().getSystemService(Context.POWER_SERVICE)).reboot(
                    "");
        });
        dialog.show();
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(R.string.text_smallwin_setting);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        // The mode read here selects which properties are displayed. onClick and savePipValue
        // re-read it, so they edit the same properties while the mode is unchanged.
        int mode = LauncherMode.loadSavedMode();
        if (mode == 1) {
            binding.pipDipLayout.setVisibility(View.VISIBLE);
            binding.pipDipLayout2.setVisibility(View.VISIBLE);
            binding.vPipDip2View.setVisibility(View.VISIBLE);
            binding.vPipDip1View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_main_winsize1));
            binding.vPipDip2View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_main_winsize2));
            binding.vPipDip3View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_main_winsize3));
            binding.vPipDip4View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_main_winsize4));
            int size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main1", -1);
            // An unset or reset property reads as -1 and shows as an empty value, which
            // onLongClick treats as having nothing to reset. For example, 240 shows as "240".
            binding.vPipDip1View.setValue(size == -1 ? "" : "" + size);
            size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main2", -1);
            binding.vPipDip2View.setValue(size == -1 ? "" : "" + size);
            size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main3", -1);
            binding.vPipDip3View.setValue(size == -1 ? "" : "" + size);
            size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main4", -1);
            binding.vPipDip4View.setValue(size == -1 ? "" : "" + size);
        } else if (LauncherMode.loadSavedMode() == 4) {
            binding.pipDipLayout.setVisibility(View.VISIBLE);
            binding.pipDipLayout2.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.VISIBLE);
            binding.vPipDip1View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_shuping_winsize));
            int size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_shu", -1);
            binding.vPipDip1View.setValue(size == -1 ? "" : "" + size);
        } else if (LauncherMode.loadSavedMode() == 6) {
            binding.pipDipLayout.setVisibility(View.VISIBLE);
            binding.pipDipLayout2.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.VISIBLE);
            binding.vPipDip1View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_p2_winsize));
            int size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_p2", -1);
            binding.vPipDip1View.setValue(size == -1 ? "" : "" + size);
        } else if (LauncherMode.isCarMode()) {
            binding.pipDipLayout.setVisibility(View.VISIBLE);
            binding.pipDipLayout2.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.VISIBLE);
            binding.vPipDip1View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_un_winsize));
            int size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_un", -1);
            binding.vPipDip1View.setValue(size == -1 ? "" : "" + size);
        } else if (LauncherMode.loadSavedMode() == 2) {
            binding.pipDipLayout.setVisibility(View.VISIBLE);
            binding.pipDipLayout2.setVisibility(View.GONE);
            binding.placeholderView.setVisibility(View.VISIBLE);
            binding.vPipDip1View.setTitleEx(StringResHelper.getString(R.string.text_smallwin_setting_minim_winsize));
            int size = SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_minim", -1);
            binding.vPipDip1View.setValue(size == -1 ? "" : "" + size);
        }
        // Listeners are attached to all four rows in every mode. Rows 2 to 4 are only made visible
        // in mode 1.
        binding.vPipDip1View.setOnLongClickListener(this);
        binding.vPipDip2View.setOnLongClickListener(this);
        binding.vPipDip3View.setOnLongClickListener(this);
        binding.vPipDip4View.setOnLongClickListener(this);
        binding.vPipDip1View.setButtonClickListener(this);
        binding.vPipDip2View.setButtonClickListener(this);
        binding.vPipDip3View.setButtonClickListener(this);
        binding.vPipDip4View.setButtonClickListener(this);
        binding.openPipView.setButtonClickListener(this);
        binding.pipFloatView.setButtonClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Row 1 repeats the mode order of onViewsInitialized, so it edits the property it
        // displays. Every branch passes index 1.
        if (MiscUtils.equalsSafe(view, binding.vPipDip1View)) {
            if (LauncherMode.loadSavedMode() == 1) {
                this.showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main1", -1),
                        1);
            } else if (LauncherMode.loadSavedMode() == 4) {
                this.showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_shu", -1), 1);
            } else if (LauncherMode.loadSavedMode() == 6) {
                this.showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_p2", -1), 1);
            } else if (LauncherMode.isCarMode()) {
                this.showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_un", -1), 1);
            } else if (LauncherMode.loadSavedMode() == 2) {
                this.showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_minim", -1), 1);
            }
        } else if (MiscUtils.equalsSafe(view, binding.vPipDip2View)) {
            // Rows 2 to 4 always read the main2 to main4 properties. savePipValue writes them only
            // in mode 1.
            showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main2", -1), 2);
        } else if (MiscUtils.equalsSafe(view, binding.vPipDip3View)) {
            showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main3", -1), 3);
        } else if (MiscUtils.equalsSafe(view, binding.vPipDip4View)) {
            showSizeInput(SystemPropertyUtil.getSystemPropertyInt("persist.duduos.launcher_pip_main4", -1), 4);
        } else if (MiscUtils.equalsSafe(view, binding.openPipView)) {
            // The open list is passed floating=false and the float list floating=true; that flag
            // picks which SettingsCache key the selection is written back to.
            String current = SettingsCache.getString("ZDATA_LS_OPEN_PIP_APP", "");
            showWhite(StringResHelper.getString(2131691035), current, false);
        } else if (MiscUtils.equalsSafe(view, binding.pipFloatView)) {
            String current = SettingsCache.getString("ZDATA_LS_FLOAT_PIP_APP", "");
            showWhite(StringResHelper.getString(2131691033), current, true);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed. Every mode branch resets row 1, and an
        // unmatched mode falls through to the final false.
        if (MiscUtils.equalsSafe(view, binding.vPipDip1View)) {
            if (MiscUtils.isEmpty(binding.vPipDip1View.getSummaryValue())) {
                return false;
            }
            if (LauncherMode.loadSavedMode() == 1) {
                return this.confirmReset(1);
            }
            if (LauncherMode.loadSavedMode() == 4) {
                return this.confirmReset(1);
            }
            if (LauncherMode.loadSavedMode() == 6) {
                return this.confirmReset(1);
            }
            if (LauncherMode.isCarMode()) {
                return this.confirmReset(1);
            }
            if (LauncherMode.loadSavedMode() == 2) {
                return this.confirmReset(1);
            }
        } else if (MiscUtils.equalsSafe(view, binding.vPipDip2View)) {
            if (MiscUtils.isEmpty(binding.vPipDip2View.getSummaryValue())) {
                return false;
            }
            return this.confirmReset(2);
        } else if (MiscUtils.equalsSafe(view, binding.vPipDip3View)) {
            if (MiscUtils.isEmpty(binding.vPipDip3View.getSummaryValue())) {
                return false;
            }
            return this.confirmReset(3);
        } else if (MiscUtils.equalsSafe(view, binding.vPipDip4View)) {
            if (MiscUtils.isEmpty(binding.vPipDip4View.getSummaryValue())) {
                return false;
            }
            return this.confirmReset(4);
        }

        return false;
    }

    /**
     * Parses the stored text and preselects only packages that are still installed. For example,
     * "[a];[b]" becomes {"a", "b"}, and a single "[a]" becomes {"a"}. The list offers menu items
     * built without the plugin list's ignored packages.
     */
    private void showWhite(String title, String current, boolean floating) {
        String[] packages = new String[0];
        if (MiscUtils.isNotEmpty(current)) {
            // Stored as "[pkg1];[pkg2];..."
            if (current.contains(";")) {
                packages = current.replace("[", "").replace("]", "").split(";");
            } else {
                packages = new String[]{current.replace("[", "").replace("]", "")};
            }
        }
        Set<String> selected = new HashSet<>();
        int count = packages.length;
        for (int index = 0; index < count; ++index) {
            String packageName = packages[index];
            if (AppUtils.isPackageInstalled(packageName)) {
                selected.add(packageName);
            }
        }

        String[] ignoredPackages = PluginAppList.getIgnoredPackages();
        MultiSelectPage page = new MultiSelectPage(title, selected, MenuItemFactory.buildMenuItemsExcluding(ignoredPackages)) {
            @Override
            protected void onSelectionChanged(Set<String> chosen) {

                // For example, chosen {a, b} builds "[a];[b];", and the trailing ';' is cut to
                // give "[a];[b]". Items come in the set's iteration order.
                StringBuilder builder = new StringBuilder();
                if (!chosen.isEmpty()) {
                    for (String packageName : chosen) {
                        builder.append("[");
                        builder.append(packageName);
                        builder.append("];");
                    }

                    String joined = builder.toString();
                    String value = joined.substring(0, joined.length() - 1);
                    // The comparison is on the joined text. An equal string returns without
                    // prompting or saving.
                    if (MiscUtils.equalsSafe(current, value)) {
                        return;
                    }
                    // The new value is stored right after the reboot dialog is requested, not from
                    // its button, so it is saved even if the user declines the reboot.
                    PipSettingsPage.this.showRebootConfirm();
                    if (floating) {
                        SettingsCache.putString("ZDATA_LS_FLOAT_PIP_APP", value);
                    } else {
                        SettingsCache.putString("ZDATA_LS_OPEN_PIP_APP", value);
                    }
                } else {
                    // Clearing the selection prompts for a reboot only if something was stored
                    // before, but the empty string is written in every case.
                    if (MiscUtils.isNotEmpty(current)) {
                        PipSettingsPage.this.showRebootConfirm();
                    }

                    if (floating) {
                        SettingsCache.putString("ZDATA_LS_FLOAT_PIP_APP", "");
                    } else {
                        SettingsCache.putString("ZDATA_LS_OPEN_PIP_APP", "");
                    }
                }
            }
        };
        page.show();
    }

    /**
     * Always returns true, so the long press is consumed once the dialog is shown. The left button
     * writes "-1" for the given row through savePipValue.
     */
    private boolean confirmReset(final int index) {
        ButtonDialog dialog = new ButtonDialog(3);
        dialog.setTitle(StringResHelper.getString(2131690178));
        dialog.setLeftTextRes(2131694036);
        dialog.setBottomTextRes(2131691896);
        dialog.setLeftClickListener(dlg -> {
            dlg.dismiss();
            dialog.dismiss();
            savePipValue("-1", index);
        });
        dialog.show();
        return true;
    }


    /**
     * Only a current size of 96 to 512 pre-fills the input. For example, 300 gives "300", while -1
     * or 50 gives an empty field.
     */
    private void showSizeInput(int current, final int index) {
        String initial = "";

        if (current >= 96 && current <= 512) {
            initial = "" + current;
        }
        // The callback returns true only after a value of 96 to 512 is saved. Out-of-range text
        // such as "600" shows a toast and returns false. Empty or too-long text makes parseInt
        // throw, which returns false with no toast. The raw text is saved as typed, so "0240" is
        // stored as "0240".
        InputDialog dialog = new InputDialog(StringResHelper.getString(R.string.text_smallwin_setting_set), initial, StringResHelper.getString(R.string.text_smallwin_setting_tip), 240, input -> {
            try {
                int size = Integer.parseInt(input);
                if (size <= 512 && size >= 96) {
                    savePipValue(input, index);
                    return true;
                }
                ToastManager.getInstance().show(StringResHelper.getString(R.string.text_smallwin_setting_error));
            } catch (Exception ignored) {
            }

            return false;
        });

        // Restricting input to digits rules out a minus sign, so negative sizes cannot be typed.
        dialog.setDigits("0123456789");
        dialog.show();
    }

    @Override
    protected PipSettingsBinding4 inflateContent(LayoutInflater inflater) {
        return PipSettingsBinding4.inflate(inflater);
    }

    /**
     * In mode 1 the index picks main1 to main4. Other modes write their single property whatever
     * the index. For example, mode 4 with "300" sets launcher_pip_shu to "300", and modes 3 and 5
     * share launcher_pip_un. An unlisted mode writes nothing but still updates the row and prompts
     * below.
     */
    private void savePipValue(String value, int index) {
        switch (LauncherMode.loadSavedMode()) {
            case 1:
                if (index == 1) {
                    SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_main1", value);
                } else if (index == 2) {
                    SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_main2", value);
                } else if (index == 3) {
                    SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_main3", value);
                } else if (index == 4) {
                    SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_main4", value);
                }
                break;
            case 2:
                SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_minim", value);
                break;
            case 3:
            case 5:
                SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_un", value);
                break;
            case 4:
                SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_shu", value);
                break;
            case 6:
                SystemPropertyUtil.setSystemProperty("persist.duduos.launcher_pip_p2", value);
                break;
            default:
                break;
        }


        // "-1" resets the size; show it as empty
        if (value.equals("-1")) {
            value = "";
        }

        // Callers outside mode 1 always pass index 1, so row 1 is the row updated there.
        if (index != 1) {
            if (index == 2) {
                binding.vPipDip2View.setValue(value);
            } else if (index == 3) {
                binding.vPipDip3View.setValue(value);
            } else if (index == 4) {
                binding.vPipDip4View.setValue(value);
            }
        } else {
            binding.vPipDip1View.setValue(value);
        }

        // The reboot prompt follows every save, including a reset to "-1".
        showRebootConfirm();
    }
}
