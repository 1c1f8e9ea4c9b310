/*
 * Music widget settings page that shows or hides rows based on the device type, the current
 * MusicType's abilities and launcher layout preferences. These include the 2K and mini flags
 * stored by LauncherLayoutDialog, read here with the same defaults. Most rows save through
 * SettingBindings helpers and notify other components with EventBus setting events. The page
 * itself is the click listener for the rows that open nested dialogs, and onClick dispatches on
 * which row was tapped.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetMusicPanelBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.option.binding.LauncherModeItems;
import com.rallevel.autoui.option.binding.LauncherSlotItems;
import com.rallevel.autoui.option.binding.MusicWidgetSelector;
import com.rallevel.autoui.ui.activity.launcher.music.MusicDefaultType;
import com.rallevel.autoui.ui.activity.launcher.music.MusicTitleAction;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetStyle;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.activity.set.event.SettingIntS;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class MusicWidgetDialog extends TitledPage<SetMusicPanelBinding> implements View.OnClickListener {
    public MusicWidgetDialog() {
        super(12, StringResHelper.getString(2131691765));
    }

    @Override
    protected void onBind() {
        super.onBind();
        MusicType musicType = MusicType.getCurrent();
        WidgetStyle widgetStyle = WidgetStyle.fromKey("SDATA_MUSIC_WIDGET_WORK_TYPE");

        // Because && binds tighter than ||, the row is shown whenever the music type supports the
        // S widget, or when the device is in one of the three groups and the type supports PiP.
        pageBinding.musicWidgetWorkType.setVisibility((DeviceConfig.isDuduOsDevice() || DeviceConfig.isTypeTwo() || DeviceConfig.isLegacyGroup()) && (musicType.isSupportPip()) || musicType.isSupportSWidget() ? View.VISIBLE : View.GONE);


        pageBinding.musicWidgetWorkType.setButtonClickListener(this);
        pageBinding.musicWidgetWorkType.setRightIcon(MusicWidgetSelector.iconForWidget(widgetStyle));
        pageBinding.musicWidgetWorkType.setValue(widgetStyle.getName());
        SettingBindings.bindSelectSetting(new String[]{
                StringResHelper.getString( 2131690667),
                StringResHelper.getString( 2131690631)
        }, PrefUtil.getBoolean("SDATA_MUSIC_GO_APP", false) ? 1 : 0, pageBinding.musicOpenApp, index1 -> PrefUtil.putBoolean("SDATA_MUSIC_GO_APP", index1 == 1));
        // The open-app choice only matters for the widget style with id 1, so it is shown only
        // then.
        pageBinding.musicOpenApp.setVisibility(WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") == 1 ? View.VISIBLE : View.GONE);
        // The default-type row is used only outside the 2K layout; with the 2K flag on, it is
        // hidden and no click listener is set.
        if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
            pageBinding.musicDefaultType.setVisibility(View.GONE);
        } else {
            MusicDefaultType defaultType = MusicDefaultType.getDefaultType();
            pageBinding.musicDefaultType.setButtonClickListener(this);
            pageBinding.musicDefaultType.setValue(defaultType.getName());
        }
        // userMini stays false on the Daiyu layout. Otherwise it follows the mini dock flag for
        // the non-2K layout, or either mini flag for the 2K layout, and it hides the title action
        // and title type rows.
        boolean userMini = false;
        if (!ScreenMetrics.isDaiyuLayout()) {
            if (!PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
                userMini = PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false);
            } else {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true) || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                    userMini = true;
                }
            }
        }

        pageBinding.musicTitleAction.setVisibility(userMini ? View.GONE : View.VISIBLE);
        SettingBindings.bindItemButton(StringResHelper.getString( 2131692838), new LauncherSlotItems() {
            @Override
            public boolean apply(MusicTitleAction item) {
                // On layout2 with value 5 or a mini mode, a toast is shown, but the item is still
                // applied through super.apply.
                if (ScreenMetrics.isLayout2() && (item.getValue() == 5 || PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true) ||
                        PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false))) {
                    ToastManager.getInstance().showResource(2131692209);
                }

                return super.apply(item);
            }
        }, pageBinding.musicTitleAction);

        pageBinding.itemTitleType.setVisibility(userMini ? View.GONE : View.VISIBLE);
        // Posts SettingIntAA(5) on every change; the toast is added only on layout2 with the mini
        // flag on.
        SettingBindings.bindBoolSettingWithListener("SDATA_ITEM_MUSIC_TITLE_USE_APPNAME", true, pageBinding.itemTitleType, (b) -> {
            EventBus.getDefault().post(new SettingIntAA(5));
            if (ScreenMetrics.isLayout2()) {
                if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)) {
                    ToastManager.getInstance().showResource(2131692209);
                }
            }
        });

        pageBinding.lrc.setButtonClickListener(this);
        pageBinding.quickChange.setButtonClickListener(this);
        pageBinding.main.setButtonClickListener(this);
        // The main row is shown only when the new widget model flag is off.
        pageBinding.main.setVisibility(!PrefUtil.getBoolean("SDATA_LAUNCHER_WIDGET_USE_NEW_MODEL", true) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Compares the tapped view with each row that registered this listener to decide which
        // dialog to open.
        if (MiscUtils.equalsSafe(pageBinding.lrc, v)) {
            new LrcSettingDialog().show();
        } else if (MiscUtils.equalsSafe(pageBinding.quickChange, v)) {
            new MusicQuickChangeDialog().show();
        } else if (MiscUtils.equalsSafe(pageBinding.main, v)) {
            new MusicWidgetDialog2().show();
        } else if (MiscUtils.equalsSafe(pageBinding.musicDefaultType, v)) {

            // The chosen item only updates the row's text here; saving is left to
            // LauncherModeItems.
            OptionSelectDialog<MusicDefaultType> musicDefaultTypeOptionSelectDialog = new OptionSelectDialog<>(StringResHelper.getString( 2131691752), 3, new LauncherModeItems());
            musicDefaultTypeOptionSelectDialog.setOnSelectListener((item, pos) -> {
                pageBinding.musicDefaultType.setValue(pos.getName());
            });

            musicDefaultTypeOptionSelectDialog.show();
        } else if (MiscUtils.equalsSafe(pageBinding.musicWidgetWorkType, v)) {
            MusicType musicType = MusicType.getCurrent();
            int count = 3;
            // The selector gets 3 options when both PiP and the S widget are supported, otherwise
            // 2.
            if (!musicType.isSupportPip() || !musicType.isSupportSWidget()) {
                count = 2;
            }


            OptionSelectDialog<WidgetStyle> musicTypeOptionSelectDialog = new OptionSelectDialog<>(StringResHelper.getString( 2131691504), count, new MusicWidgetSelector(musicType.isSupportPip(), musicType.isSupportSWidget()));
            musicTypeOptionSelectDialog.setOnSelectListener((item, pos) -> {
                pageBinding.musicWidgetWorkType.setRightIcon(MusicWidgetSelector.iconForWidget(pos));
                pageBinding.musicWidgetWorkType.setValue(pos.getName());
                // The open-app visibility re-reads the stored style id instead of the selected
                // item, so it reflects whatever the selector has saved by now.
                pageBinding.musicOpenApp.setVisibility(WidgetStyle.loadStyleId("SDATA_MUSIC_WIDGET_WORK_TYPE") == 1 ? View.VISIBLE : View.GONE);
                EventBus.getDefault().post(new SettingIntS(2));
            });
            musicTypeOptionSelectDialog.show();
        }
    }

    @Override
    protected SetMusicPanelBinding createContent(LayoutInflater inflater) {
        return SetMusicPanelBinding.inflate(inflater);
    }
}
