/*
 * Settings page for mirroring to an instrument-cluster display. It labels the display ID stored
 * under ZDATA_METER_DISPLAY_ID, lets the user pick one of the system's non-main displays through a
 * list dialog, and binds an on/off preference. A test button launches ExscreenActivity through
 * ShellCommandHelper.runIntent. The stored ID is read when the views are built and written back by
 * the picker.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.binding.AppItemBinding3;
import com.rallevel.autoui.binding.NSetTwoButtonBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.shellManage.ShellCommandHelper;
import com.rallevel.autoui.ui.activity.exscreen.ExscreenActivity;
import com.rallevel.autoui.ui.activity.nnset.setview.PrefBinder;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ListDialog2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class MeterDisplayContent extends NTitledView<NSetTwoButtonBinding> implements View.OnClickListener {

    public MeterDisplayContent(NContentActivity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // -1 means no display is bound, and any ID of 0 or less takes the unbound branch.
        int meterDisplayId = SettingsCache.getInt("ZDATA_METER_DISPLAY_ID", -1);
        if (meterDisplayId > 0) {
            DisplayManager displayManager = AppEx.getInstance().getSystemService(DisplayManager.class);
            Display display = displayManager.getDisplay(meterDisplayId);
            // On type-two devices the picker adds ID 1 itself as a fixed entry, so a missing
            // display 1 keeps that fixed label instead of being cleared.
            if (DeviceConfig.isTypeTwo() && meterDisplayId == 1 && display == null) {
                binding.displayButton.setValue("原车仪表1");
            } else if (display == null) {
                // The bound display is gone, forget it
                binding.displayButton.setValue("未绑定仪表");
                SettingsCache.putInt("ZDATA_METER_DISPLAY_ID", -1);

            } else {
                binding.displayButton.setValue(display.getName());
            }
        } else {
            binding.displayButton.setValue("未绑定仪表");
        }

        binding.displayButton.setButtonClickListener(this);

        PrefBinder.bindBoolSetting("ZDATA_METER_DISPLAY_OPEN", false, binding.openCheck);

        // Any exception from building or running the launch intent is caught and shown as a toast.
        binding.testButton.setButtonClickListener(view -> {
            try {
                Intent intent = new Intent();
                intent.setComponent(
                    new ComponentName(AppEx.getInstance(), ExscreenActivity.class));
                // NEW_TASK is needed to start an activity from a non-activity context, and
                // MULTIPLE_TASK lets a new task start even if one already exists.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                ShellCommandHelper.runIntent(intent, 1);
            } catch (Exception e) {
                ToastManager.getInstance().showResource(2131690645);
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (MiscUtils.equalsSafe(binding.displayButton, view)) {
            AppEx ex = AppEx.getInstance();
            DisplayManager displayManager = ex.getSystemService(DisplayManager.class);
            Display[] displays = displayManager.getDisplays();
            if (displays != null) {

                // Display 0 is left out, so on a device with only the main display the list stays
                // empty unless the type-two entry is added.
                List<DisplayOption> options = new ArrayList<>();
                for (Display display : displays) {
                    // Skip the main display
                    if (display.getDisplayId() == 0) {
                        continue;
                    }
                    options.add(new DisplayOption(display.getName(), display.getDisplayId()));
                }
                if (DeviceConfig.isTypeTwo()) {
                    options.add(new DisplayOption("原车仪表1", 1));
                }

                // Choosing an item stores its ID and updates the row label at once.
                new ListDialog2<DisplayOption>("选择仪表屏幕", -1, options, item -> {
                    SettingsCache.putInt("ZDATA_METER_DISPLAY_ID", item.displayId);
                    binding.displayButton.setValue(item.name);
                }) {
                    @Override
                    @SuppressLint("SetTextI18n")
                    protected void bindName(BaseRvAdapter.RvViewHolder<AppItemBinding3> viewHolder, DisplayOption item) {
                        viewHolder.binding.name.setText(item.name);
                        viewHolder.binding.summary.setText("ID:" + item.displayId);
                        viewHolder.binding.summary.setVisibility(VISIBLE);
                    }
                }.show();


            }
        }
    }

    /**
     * Holds one picker entry's label and display ID. The outer class reads the private fields
     * directly, which Java permits for nested classes.
     */
    public static class DisplayOption {
        private final String name;
        private final int displayId;

        public DisplayOption(String name, int displayId) {
            this.name = name;
            this.displayId = displayId;
        }
    }

    @Override
    protected NSetTwoButtonBinding inflateContent(LayoutInflater inflater) {
        return NSetTwoButtonBinding.inflate(inflater);
    }

    @Override
    protected String getTitleString() {
        return "仪表投屏";
    }
}
