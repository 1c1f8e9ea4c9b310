/*
 * Builds the music widget settings panel. onViewsInitialized binds each row to preferences; change
 * listeners post SettingIntAA codes or SettingIntS(2), and some show a toast on layout 2. After
 * binding, it works out the title rows from the layout flags, applies starter-mode hiding, and
 * hides the lyrics group when both of its rows are gone. updateNowPlaying rebinds the work-type
 * row to the current music source's abilities, both at setup and after a new source is picked. The
 * open-app row is shown only while the saved work type is 1, checked at setup and on every
 * work-type change.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.MusicSettingsBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.LauncherModeItems;
import com.rallevel.autoui.option.binding.LauncherSlotItems;
import com.rallevel.autoui.option.binding.MusicWidgetSelector;
import com.rallevel.autoui.option.binding.WindowItems;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.ui.activity.launcher.music.MusicTitleAction;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.ViewVisibilityUtil;
import com.rallevel.autoui.ui.activity.nset.music.MusicPickPage;
import com.rallevel.autoui.ui.activity.nset.music.QuickSwitchPage;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.activity.set.event.SettingIntS;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.dialogs.FilePickerDialog;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class MusicWidgetSettingsContent extends BaseContentView<MusicSettingsBinding2> implements View.OnClickListener {

    public MusicWidgetSettingsContent(Activity context) {
        super(context);
    }

    @Override
    protected MusicSettingsBinding2 createBinding(LayoutInflater inflater) {
        return MusicSettingsBinding2.inflate(inflater);
    }

    /**
     * Starter mode hides six rows. With the new widget model, starter mode also hides the whole
     * lyrics group, while normal mode hides only the lyrics size row. With the old model, neither
     * lyrics change is made.
     */
    private void applyStarterModeState() {
        boolean starterMode = PrefUtil.getBoolean("SDATA_SETTING_MODE_STARTER", false);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().musicTitleAction, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().musicDefaultType, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().advancedItem, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().itemTitleType, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().advancedOption, starterMode);
        ViewVisibilityUtil.hideIfVisible(getViewBinding().advancedSetting, starterMode);
        boolean newModel = PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true);
        if (starterMode && newModel) {
            getViewBinding().lrcSet.setVisibility(View.GONE);
        } else if (!starterMode && newModel) {
            getViewBinding().musicLrcSize.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewsInitialized() {
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().music.setSummary(StringResHelper.getString(2131691769));
        }
        getViewBinding().music.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker subclass updates the shown name and the work-type row only when
                // super.onItemPicked returns true, and passes that result back unchanged.
                new MusicPickPage() {

                    @Override
                    public boolean onItemPicked(MusicType item) {
                        boolean pick = super.onItemPicked(item);
                        if (pick) {

                            MusicWidgetSettingsContent.this.getViewBinding().music.setValue(item.getName());

                            MusicWidgetSettingsContent.this.updateNowPlaying(item);
                        }
                        return pick;
                    }
                }.show();
            }
        });


        // Shows the current music source name before any pick is made.
        getViewBinding().music.setValue(MusicType.getCurrent().getName());
        NSetItemBinder2.bindSelectValue(getActivity(), StringResHelper.getString(2131692838), new LauncherSlotItems() {
            @Override
            public boolean apply(MusicTitleAction item) {

                // On layout 2 a toast appears for value 5 or when either mini flag is set; MINI
                // defaults to true, so the toast usually shows there. super.apply still runs, so
                // the toast never blocks the choice.
                if (ScreenMetrics.isLayout2()) {
                    if (item.getValue() == 5
                            || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                            || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                        ToastManager.getInstance().showResource(2131692209);
                    }
                }


                return super.apply(item);
            }
        }, getViewBinding().musicTitleAction);

        // Index 1 stores true in SDATA_MUSIC_GO_APP and index 0 stores false, so the default opens
        // on index 0.
        NSetItemBinder2.bindArraySelect(new String[]{
                        StringResHelper.getString(2131690667),
                        StringResHelper.getString(2131690631)
                }, PrefUtil.getBoolean("SDATA_MUSIC_GO_APP", false) ? 1 : 0, getViewBinding().musicOpenApp,
                item -> {
                    PrefUtil.putBoolean("SDATA_MUSIC_GO_APP", item == 1);

                });

        NSetItemBinder2.bindCheck("SDATA_MUSIC_WIDGET_OPEN_FFT", false, getViewBinding().musicUseFft, item -> {
            // Without audio permission the box is unticked again and no SettingIntAA is
            // posted.
            boolean b = PermissionUtils.requestAudioPermission(getActivity(), true);
            if (b) {
                EventBus.getDefault().post(new SettingIntAA(1));
            } else {
                getViewBinding().musicUseFft.setChecked(false);
            }
        });

        // A lyrics size change posts SettingIntAA(2), and a cover background toggle posts
        // SettingIntAA(3).
        NSetItemBinder2.bindSelectList(new WindowItems(), getViewBinding().musicLrcSize, item -> {
            EventBus.getDefault().post(new SettingIntAA(2));
        });

        NSetItemBinder2.bindCheck("SDATA_LAUNCHER_WIDGET_MUSIC_COVER_BG_SHOW", false, getViewBinding().musicBgCover, item -> {
            EventBus.getDefault().post(new SettingIntAA(3));
        });


        getViewBinding().quickChangeShow.setOnClickListener(this);


        // Default true; each change posts SettingIntAA(5), and a toast follows on layout 2 while
        // the mini flag (default true) is set.
        NSetItemBinder2.bindCheck("SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", true, getViewBinding().itemTitleType, (item) -> {
            EventBus.getDefault().post(new SettingIntAA(5));
            if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                ToastManager.getInstance().showResource(2131692209);
            }
        });
        NSetItemBinder2.bindCheck("SDATA_ITEM_MUSIC_TITLE_SHOW_LRC", false, getViewBinding().musicTitleUseLrc, (item) -> {
            EventBus.getDefault().post(new SettingIntAA(7));
        });
        NSetItemBinder2.bindCheck("SDATA_ITEM_MUSIC_CAN_SWITCH_LRC", false, getViewBinding().itemCanSwitchLrc, (item) -> {
            // Only unticking posts SettingIntAA(6); ticking posts nothing.
            if (!item) {
                EventBus.getDefault().post(new SettingIntAA(6));
            }
        });

        // Initial work-type binding for the current source; a later source pick calls it again.
        updateNowPlaying(MusicType.getCurrent());


        // Changing the default type on layout 2 shows a toast. The row is hidden below whenever
        // the 2K layout 2 flag is true, which is its default.
        NSetItemBinder2.bindSelectList(new LauncherModeItems(), getViewBinding().musicDefaultType, (item) -> {
            if (ScreenMetrics.isLayout2()) {
                ToastManager.getInstance().showResource(2131692209);
            }
        });

        // On Dudu OS devices the local lyrics path row is hidden but still bound.
        if (DeviceConfig.isDuduOsDevice()) {
            getViewBinding().musicLrcLocalPath.setVisibility(View.GONE);
        }
        // An empty stored path shows the placeholder text instead. A file pick stores and shows
        // the path. A long click stores "" and restores the placeholder, returning true so the
        // long click is consumed.
        String oldPath = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
        if (!MiscUtils.isEmpty(oldPath)) {
            getViewBinding().musicLrcLocalPath.setValue(oldPath);
        } else {
            getViewBinding().musicLrcLocalPath.setValue(StringResHelper.getString(2131691926));
        }
        getViewBinding().musicLrcLocalPath.setOnClickListener(v -> {
            FilePickerDialog fileDialog = new FilePickerDialog(getActivity(), StringResHelper.getString(2131692861));
            fileDialog.withCallback(file -> {
                PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", file);
                getViewBinding().musicLrcLocalPath.setValue(file);
            });
            fileDialog.show();
        });
        getViewBinding().musicLrcLocalPath.setOnLongClickListener(v -> {
            PrefUtil.putString("SDATA_MUSIC_LRC_LOCAL_PATH", "");
            getViewBinding().musicLrcLocalPath.setValue(StringResHelper.getString(2131691926));
            return true;
        });

        // The main widget row is shown only with the old widget model.
        getViewBinding().mainWidget.setVisibility(PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? View.GONE : View.VISIBLE);


        // hideTitle stays false in a Daiyu layout. Otherwise, with the 2K layout 2 flag off it
        // reads DLAYOUT_USE_MINI (default false). With the flag on, the default, it is true when
        // LAYOUT_USE_MINI (default true) or MINI2 is set. For example, default preferences in a
        // non-Daiyu layout give true, so both title rows are hidden.
        boolean hideTitle = false;
        if (!ScreenMetrics.isDaiyuLayout()) {

            if (!PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true))
            {
                hideTitle = PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false);
            } else {
                hideTitle = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                        || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);
            }

        }

        String hideTitleText = "hideTitle:" + hideTitle;

        getViewBinding().musicTitleAction.setVisibility(hideTitle ? View.GONE : View.VISIBLE);
        getViewBinding().itemTitleType.setVisibility(hideTitle ? View.GONE : View.VISIBLE);

        if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
            getViewBinding().musicDefaultType.setVisibility(View.GONE);
        }

        // Runs after the title rows are set, so starter mode can still hide them even when
        // hideTitle is false.
        applyStarterModeState();

        // Must follow applyStarterModeState, which can hide the size row. When both lyrics rows
        // are gone, the group is hidden as well.
        if (getViewBinding().musicLrcSize.getVisibility() == View.GONE
                && getViewBinding().musicLrcLocalPath.getVisibility() == View.GONE) {
            getViewBinding().lrcSet.setVisibility(View.GONE);
        }
        // The open-app row is shown only while the saved work type id is 1; the work-type listener
        // repeats this check after each change.
        getViewBinding().musicOpenApp.setVisibility(WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") == 1 ? VISIBLE : View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Only the quick-switch row is registered with this listener; it opens QuickSwitchPage.
        if (v.getId() == R.id.setQuickChangeShow) {

            new QuickSwitchPage().show();

        }
    }

    /**
     * Since && binds tighter than ||, the row is shown when the device is Dudu OS, type two or the
     * legacy group and the source supports PiP, or on any device when it supports the S widget.
     * For example, a source with S widget support but no PiP shows the row everywhere. Each call
     * rebinds the selector with that source's abilities.
     */
    private void updateNowPlaying(MusicType type) {

        getViewBinding().musicWidgetWorkType.setVisibility((DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo() || DeviceConfig.isLegacyGroup()) && type.isSupportPip() || type.isSupportSWidget() ? VISIBLE : View.GONE);

        NSetItemBinder2.bindSelectList(new MusicWidgetSelector(type.isSupportPip(), type.isSupportSWidget()), getViewBinding().musicWidgetWorkType, (item) -> {
            getViewBinding().musicOpenApp.setVisibility(WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") == 1 ? VISIBLE : View.GONE);

            EventBus.getDefault().post(new SettingIntS(2));
        });
    }

}
