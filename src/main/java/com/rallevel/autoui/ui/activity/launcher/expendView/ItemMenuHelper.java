/*
 * Builds and shows the long-press options menu for a launcher card. showItemMenu resolves the card
 * type through ExpendItemStore.fromId and collects OptionListPage entries, each with an icon, a
 * text and a numeric id. Type-specific entries are inserted at the front, ahead of the edit entry,
 * and the number-plate entry goes last. onOptionPick switches on that numeric id to open the
 * matching dialog, picker or popup. The ids are the only link between the entries and their
 * handlers, so any new entry needs both an add here and a matching case.
 */
package com.rallevel.autoui.ui.activity.launcher.expendView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.cards.BaseItem;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.panel.AppOrderDialog;
import com.rallevel.autoui.ui.dialog.panel.CarInfoOrderDialog;
import com.rallevel.autoui.ui.dialog.panel.CarInfoReorderDialog;
import com.rallevel.autoui.ui.dialog.panel.NumberGridDialog;
import com.rallevel.autoui.ui.dialog.panel.PaperEffectDialog;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.shortcut.edit.ShortcutPopup;

import java.util.ArrayList;
import java.util.List;

public class ItemMenuHelper {

    @SuppressLint("ObsoleteSdkInt")
    public static void showItemMenu(Activity activity, View v, LauncherItem launcherItem) {

        List<OptionListPage.ListDialogItem> optionList = new ArrayList<>();

        // Type resolved from the pressed view when it is a BaseItem, and null otherwise. It drives
        // the title and the type-specific entries.
        ExpendItemStore indexThemeHelperType = null;
        // Type resolved from the launcherItem argument, not from the view. It is null when the
        // caller passes null, and it is used only for the car-info-paper check.
        ExpendItemStore launcherItemType = launcherItem != null ? ExpendItemStore.fromId(launcherItem.code) : null;

        // Edit, id 1, is added for every view, before any type-specific entry is inserted ahead of
        // it.
        optionList.add(new OptionListPage.ListDialogItem(R.drawable.menu_edit, StringResHelper.getString(R.string.edit), 1));

        String title;
        if (v instanceof BaseItem) {
            LauncherItem itemType = ((BaseItem) v).getItemType();
            if (itemType != null) {
                indexThemeHelperType = ExpendItemStore.fromId(itemType.code);
            }
            // The title is the type label up to its first "(", so a label of "Music (large)"
            // becomes "Music ". If the type is unknown, the title is empty.
            if (indexThemeHelperType == null) {
                title = "";
            } else if (indexThemeHelperType.label.contains("(")) {
                String label = indexThemeHelperType.label;
                title = label.substring(0, label.indexOf("("));
            } else {
                title = indexThemeHelperType.label;
            }

            if (indexThemeHelperType != null) switch (indexThemeHelperType) {
                case NAV: {
                    // In a normal region, the fast navigation choice (id 3) goes first. When the
                    // menu is in LauncherActivity and the saved navigation type is 99, the
                    // floating-window entry (id 14) is placed before it. In any other region only
                    // id 14 is offered.
                    if (RegionManager.isNormalRegion()) {
                        OptionListPage.ListDialogItem item = new OptionListPage.ListDialogItem(R.drawable.menu_nav, StringResHelper.getString(R.string.nav_fast_choose), 3);
                        if ((activity instanceof LauncherActivity) && NavType.loadType() == 99) {
                            optionList.add(0, new OptionListPage.ListDialogItem(R.drawable.menu_navi, StringResHelper.getString(R.string.permission_navi_floating_window), 14));
                            item.setIconRes(R.drawable.menu_nav);
                            optionList.add(1, item);
                        } else {
                            optionList.add(0, item);
                        }
                    } else {
                        optionList.add(0, new OptionListPage.ListDialogItem(R.drawable.menu_navi, StringResHelper.getString(R.string.permission_navi_floating_window), 14));
                    }

                    break;
                }
                case MUSIC: {
                    // The music picker (id 4) goes first. The lyrics entry (id 16) follows it only
                    // when the current player reports that it is seekable.
                    optionList.add(0, new OptionListPage.ListDialogItem(R.drawable.menu_music, StringResHelper.getString(R.string.music_choose), 4));
                    if (MusicController.getInstance().getPlayer().isSeekable()) {
                        optionList.add(1, new OptionListPage.ListDialogItem(R.drawable.ic_lrc, StringResHelper.getString(R.string.lrc_lyrics), 16));
                    }
                    break;

                }
                case LS_INFO: {
                    optionList.add(0, new OptionListPage.ListDialogItem(R.drawable.menu_car, StringResHelper.getString(R.string.car_info_choose), 9));

                    break;
                }

                case HW_CONTROL: {
                    optionList.add(0, new OptionListPage.ListDialogItem(R.drawable.menu_car, StringResHelper.getString(R.string.settings_paper_choose), 13));

                    break;
                }

                default:
                    break;
            }

            // Appended after edit only when the type resolved from the launcherItem argument is
            // CAR_INFO_PAPER.
            if (MiscUtils.equalsSafe(launcherItemType, ExpendItemStore.CAR_INFO_PAPER)) {
                optionList.add(new OptionListPage.ListDialogItem(R.drawable.menu_order, StringResHelper.getString(R.string.goods_en_n5), 10));
            }

        } else if (v instanceof PromptView) {
            // A PromptView gets only the edit and number-plate entries, with the settings title.
            title = StringResHelper.getString(R.string.settings_title);
        } else {
            title = "";
        }

        if (optionList.size() == 0) return;

        // Number plate, id 12, is added to every menu that reaches this point and always ends up
        // last.
        optionList.add(new OptionListPage.ListDialogItem(R.drawable.menu_number_plate, StringResHelper.getString(R.string.car_number_tips), 12));

        new OptionListPage(title, optionList, true, new OptionListPage.OptionListener() {
            @Override
            public void onOptionPick(OptionListPage.ListDialogItem listDialogItem) {
                switch (listDialogItem.getId()) {
                    case 1: {
                        // Below API 24 the AppOrderDialog opens, and on API 24 and above the
                        // ShortcutPopup opens instead.
                        if (Build.VERSION.SDK_INT < 24) {
                            new AppOrderDialog().show();
                        } else {
                            new ShortcutPopup().show();
                        }


                        break;
                    }

                    case 3: {
                        NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(R.string.option_select_nav), new WidgetToggleAction() {

                            @Override
                            public boolean apply(final NavType type) {
                                // Choosing type 99 passes through a one-time gate. If the force
                                // flag is set, the selected flag is cleared first, so the gate
                                // opens on every pick. When the gate opens, the selected flag is
                                // set, a toast is shown and the navigation picker opens, and only
                                // that picker's callback saves type 99 and refreshes the engine.
                                // Returning true skips the default apply. Every other type falls
                                // through to super.apply.
                                if (type.getTypeId() == 99) {
                                    if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                        SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                                    }
                                    if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {

                                        SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                                        ToastManager.getInstance().showResource(R.string.toast_permission_first_set_navi_class);

                                        NaviChooser.showNaviPicker(() -> {
                                            NavType.saveType(99);
                                            NavEngineManager.getInstance().refreshEngine();
                                        });

                                        return true;
                                    }
                                }
                                return super.apply(type);
                            }
                        }, null);

                        break;
                    }

                    case 14: {
                        // Opens the picker with no callback, so nothing is saved and the engine is
                        // not refreshed.
                        NaviChooser.showNaviPicker(null);

                        break;
                    }

                    case 4: {
                        new AppPickerPage() {

                            @Override
                            public List<MusicType> getApps() {

                                // Only available music types whose app is present are kept. On
                                // type-two devices, Spotify is checked with AppUtils.hasPackage.
                                // Every other type needs a non-null package known to
                                // LauncherAppManager.
                                List<MusicType> typeList = MusicType.getAvailableTypes();

                                List<MusicType> typeListFilter = new ArrayList<>();

                                for (MusicType type : typeList) {
                                    String packageName = MusicType.getPackageName(type.getId());

                                    if (DeviceConfig.isTypeTwo() && MiscUtils.equalsSafe("com.spotify.music", packageName)) {
                                        if (AppUtils.hasPackage(packageName)) {
                                            typeListFilter.add(type);
                                        }
                                    } else {
                                        if (packageName != null && LauncherAppManager.getInstance().containsPackage(packageName)) {
                                            typeListFilter.add(type);
                                        }
                                    }
                                }

                                return typeListFilter;

                            }

                        }.show();

                        break;
                    }
                    case 9: {
                        // The stored count maps to the size passed to the dialog: 1 (also the
                        // default) gives 3, 0 gives 2, and any other value gives 4.
                        int num = 3;
                        if (PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) != 1) {
                            if (PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) == 0) {
                                num = 2;
                            } else {
                                num = 4;
                            }
                        }

                        String nStr = "!!!!!!!!!!!!" + num;

                        // The dialog loads, saves and quietly resets the selection under the same
                        // preference key, so all three overrides must keep using that key.
                        CarInfoReorderDialog dialog = new CarInfoReorderDialog(num, 1, false) {
                            @Override
                            public void onOrderChanged(List<Integer> tempItems) {
                                CarInfoItem.saveItems(tempItems, "SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public List<Integer> createSelectedList() {
                                return CarInfoItem.loadItems("SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public void onConfirm() {
                                CarInfoItem.resetItemsQuietly("SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }

                        };

                        dialog.show();


                        break;
                    }
                    case 13: {
                        new PaperEffectDialog().show();

                        break;
                    }
                    case 10: {
                        new CarInfoOrderDialog().show();
                        break;
                    }
                    case 12: {
                        new NumberGridDialog().show();

                        break;
                    }
                    case 16: {
                        // The static isShowing flag stops a second lyrics popup from opening while
                        // one is already shown.
                        if (!LrcManagePopup.isShowing) {
                            new LrcManagePopup().show();
                        }
                        break;
                    }
                }
            }


        }).show();

    }

}
