/*
 * Builds the minimalism launcher settings page, binding rows to stored preferences and posting
 * MinimSettingEvent or DockSettingEvent on changes. A launcher mode switch takes effect only after
 * a confirmation dialog, followed by a delayed app restart. Whole sections (dock, lyrics path,
 * Daiyu fix mode, DuduOs protocol) are shown or hidden once at setup from the device type, a
 * system property and the screen shape.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.ConsoleSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.MinimModeCache;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.ProtocolSelector;
import com.rallevel.autoui.option.binding.SimpleIconOptions;
import com.rallevel.autoui.option.binding.WheelItems;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.set.event.DockSettingEvent;
import com.rallevel.autoui.ui.activity.set.event.MinimSettingEvent;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;
import com.rallevel.autoui.ui.dialog.dialogs.GuideDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class PowerPage extends BaseContentView<ConsoleSettingsBinding> {

    public PowerPage(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {

        getViewBinding().setShowType.setVisibility(View.VISIBLE);
        // Captured once when the page is built; the mode callback falls back to it until the user
        // confirms.
        LauncherMode lastMode = LauncherMode.current();
        // Before asking, the callback sets the selector back to the current mode's position and
        // saves lastMode again. Only the confirm button stores the picked index, and the app then
        // restarts 300 ms later. Cancelling therefore leaves the stored mode at lastMode and the
        // selector unchanged.
        NSetItemBinder2.bindSelectList(new SimpleIconOptions(), getViewBinding().setShowType, index -> {
            getViewBinding().setShowType.setSelect(LauncherMode.listAvailableModes().indexOf(LauncherMode.current()));
            LauncherMode.saveCurrent(lastMode);
            // A lastMode with id 2 gets the need_close_starter message; any other mode gets
            // need_restart_launcher.
            String msg = 2 == lastMode.getModeId() ? StringResHelper.getString(R.string.need_close_starter) : StringResHelper.getString(R.string.need_restart_launcher);
            MessageDialog dialog = new MessageDialog(getActivity(), 3);
            dialog.setTitle(msg);
            dialog.setCancelText(StringResHelper.getString(R.string.cancel));
            dialog.setPositiveText(StringResHelper.getString(R.string.confirm));
            dialog.setPositiveListener(s -> {
                LauncherMode.saveCurrent(index);
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            dialog.show();
        });


        // Only the first paper toggle is used on this page; the second is hidden.
        getViewBinding().setUsePaper.setVisibility(View.VISIBLE);
        getViewBinding().setUsePaper2.setVisibility(View.GONE);
        // The check is the inverse of the stored flag: checked means false. With the flag unset it
        // reads as true, so the toggle starts unchecked.
        getViewBinding().setUsePaper.setChecked(!PrefUtil.getBoolean("SDATA_MINIM_USE_SKIN_PAPER", true));
        getViewBinding().setUsePaper.setOnCheckChangeListener((t, value) -> {
            // Checking stores false and unchecking stores true. MinimModeCache is then cleared
            // before MinimSettingEvent(4) is posted.
            PrefUtil.putBoolean("SDATA_MINIM_USE_SKIN_PAPER", !value);
            MinimModeCache.resetCache();
            EventBus.getDefault().post(new MinimSettingEvent(4));
        });


        // Only isTypeTwo and isType8 devices tie this row to the minim flag, showing it when the
        // flag is nonzero; on other devices its visibility is left as inflated.
        if (DeviceConfig.isTypeTwo() || DeviceConfig.isType8()) {
            getViewBinding().setUseGs.setVisibility(MinimModeCache.getMinimUseFlag() != 0 ? View.VISIBLE : View.GONE);
        }
        // MinimItemBgView reloads its settings before MinimSettingEvent(5) goes out.
        NSetItemBinder2.bindCheck("SDATA_MINIM_ITEM_BG_USE_GS", false, getViewBinding().setUseGs, c -> {
            MinimItemBgView.loadSettings();
            EventBus.getDefault().post(new MinimSettingEvent(5));
        });

        // DuduOs devices lose the dock section. An isType11 device with the
        // persist.duduos.launcher.minim_lock property set also loses the mode selector that was
        // made visible above.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().vDock.setVisibility(View.GONE);
            if (DeviceConfig.isType11() && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.launcher.minim_lock", false)) {
                getViewBinding().setShowType.setVisibility(View.GONE);
            }
        } else {
            // The icon count row follows the dock toggle, both on change and, on the next lines,
            // from the stored flag, which is off when unset.
            NSetItemBinder2.bindCheck("SDATA_MINIM_USE_DOCK", false, getViewBinding().setUseDock, c -> {
                getViewBinding().setDockIconNum.setVisibility(c ? View.VISIBLE : View.GONE);
                EventBus.getDefault().post(new MinimSettingEvent(2));
            });
            getViewBinding().setDockIconNum.setVisibility(PrefUtil.getBoolean("SDATA_MINIM_USE_DOCK", false) ? View.VISIBLE : View.GONE);
            NSetItemBinder2.bindNum("SDATA_DOCK_ICON_NUM", 5, getViewBinding().setDockIconNum, o -> EventBus.getDefault().post(new DockSettingEvent(3)));
        }
        // The unset default comes from DeviceConfig.showLauncherPrompt.
        NSetItemBinder2.bindCheck("SDATA_MINIM_USE_PROMPT", DeviceConfig.showLauncherPrompt, getViewBinding().setUsePrompt, c -> EventBus.getDefault().post(new MinimSettingEvent(1)));

        NSetItemBinder2.bindCheck("SDATA_MINIM_HOME_HIDE_ITEM", false, getViewBinding().setHomeHideItem);

        getViewBinding().simpleLauncherExplain.setValue(StringResHelper.getString(R.string.simple_launcher_explain));
        getViewBinding().simpleLauncherExplain.setOnClickListener(view -> new GuideDialog(getActivity(), null, 2).show());

        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().vLrcSet.setVisibility(View.GONE);
        } else {

            // An empty stored path means unset and shows not_set; a long press writes the empty
            // string back, restoring that state.
            String path = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
            if (MiscUtils.isEmpty(path)) {
                getViewBinding().setMusicLrcLocalPath.setValue(StringResHelper.getString(R.string.not_set));
            } else {
                getViewBinding().setMusicLrcLocalPath.setValue(path);
            }
            getViewBinding().setMusicLrcLocalPath.setOnClickListener((view) -> {
                FilePickerDialog ci = new FilePickerDialog(getActivity(), StringResHelper.getString(R.string.select_lrc_path));
                // The picked path is stored and shown as is.
                ci.withCallback((path1) -> {
                    PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", path1);
                    getViewBinding().setMusicLrcLocalPath.setValue(path1);
                });
                ci.show();
            });
            getViewBinding().setMusicLrcLocalPath.setOnLongClickListener((v) -> {
                PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
                getViewBinding().setMusicLrcLocalPath.setValue(StringResHelper.getString(R.string.not_set));
                return true;
            });
        }

        // The Daiyu fix mode selector is bound only on ultra-wide screens; elsewhere its section
        // is hidden.
        if (ScreenMetrics.isUltraWide()) {
            NSetItemBinder2.bindSelectList(new WheelItems(), getViewBinding().setDaiyuFixMode, o -> EventBus.getDefault().post(new MinimSettingEvent(3)));
        } else {
            getViewBinding().vDaiyu.setVisibility(View.GONE);
        }

        // The protocol selector is bound only on DuduOs devices; elsewhere its section is hidden.
        if (DeviceConfig.isDuduOsDevice()) {
            NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(R.string.protocol), new ProtocolSelector(), getViewBinding().setConsole);
        } else {
            getViewBinding().vDudu.setVisibility(View.GONE);
        }


    }

    @Override
    protected ConsoleSettingsBinding createBinding(LayoutInflater inflater) {
        return ConsoleSettingsBinding.inflate(inflater);
    }
}
