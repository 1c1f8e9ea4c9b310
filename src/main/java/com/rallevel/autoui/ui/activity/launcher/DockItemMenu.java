/*
 * Builds the long-press option menu for a dock or launcher item and sends the picked option to a
 * settings dialog. showDockMenu starts with the id-1 entry. It inserts entries for the view's
 * LauncherItem type ahead of it, appends entries for the paper info item and for a
 * LauncherActivity's main widget kind, and passes the list to an OptionListPage. The anonymous
 * listener switches on the picked entry's numeric id. Each id created here has a matching case,
 * and an id without a case does nothing.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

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
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.MusicWidgetDialog;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage;
import com.rallevel.autoui.shortcut.edit.ShortcutEditPage2;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.activity.launcher.cards.BaseItem;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.MusicQuickChangeDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.panel.AppOrderDialog;
import com.rallevel.autoui.ui.dialog.panel.Car3dSettingsDialog;
import com.rallevel.autoui.ui.dialog.panel.CarInfoOrderDialog;
import com.rallevel.autoui.ui.dialog.panel.CarInfoReorderDialog;
import com.rallevel.autoui.ui.dialog.panel.IconGridDialog;
import com.rallevel.autoui.ui.dialog.panel.NumberGridDialog;
import com.rallevel.autoui.ui.dialog.panel.PaperOpacityDialog;
import com.rallevel.autoui.ui.dialog.panel.ReorderDialog;

import java.util.ArrayList;
import java.util.List;

public class DockItemMenu {
    /**
     * activity decides whether the launcher-only entries (ids 14, 12 and 15) can appear. view
     * decides the title and the entries for its type. item is only compared with CAR_INFO_PAPER.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void showDockMenu(Activity activity, View view, LauncherItem item) {
        List<OptionListPage.ListDialogItem> items = new ArrayList<>();

        // Later entries are inserted at index 0 or 1 or appended at the end, so this entry ends up
        // after every entry for the view's type.
        items.add(new OptionListPage.ListDialogItem(2131558551, StringResHelper.getString(2131691680), 1));

        String title;

        if (view instanceof BaseItem) {
            LauncherItem itemType = ((BaseItem) view).getItemType();

            // Strip any parenthesised suffix from the item's label
            if (itemType.title.contains("(")) {
                // indexOf finds the first '(', so a label such as "Radio (FM)" becomes "Radio "
                // and keeps its trailing space.
                title = itemType.title.substring(0, itemType.title.indexOf("("));
            } else {
                title = itemType.title;
            }

            // Only the item types listed here get extra entries. Any other type keeps just the
            // id-1 entry plus whatever is appended below.
            switch (itemType) {
                case MODE:
                case NAV: {
                    if (RegionManager.isNormalRegion()) {
                        OptionListPage.ListDialogItem item2 = new OptionListPage.ListDialogItem(2131558549, StringResHelper.getString(2131692822), 3);
                        // On the launcher with saved nav type 99 the order becomes ids 14, 3, 1.
                        // Otherwise a normal region gives 3, 1 and any other region gives 14, 1.
                        if (activity instanceof LauncherActivity && NavType.loadType() == 99) {
                            items.add(0, new OptionListPage.ListDialogItem(2131558545, StringResHelper.getString(2131693256), 14));
                            item2.setIconRes(2131558549);
                            items.add(1, item2);
                        } else {
                            items.add(0, item2);
                        }
                    } else {
                        items.add(0, new OptionListPage.ListDialogItem(2131558545, StringResHelper.getString(2131693256), 14));
                    }
                    break;
                }
                case MUSIC:
                    // Inserts go to fixed indices, so the final order is id 4, id 5, then id 16 if
                    // the player is seekable, then id 1. Id 5 goes in at index 1 after id 16 and
                    // pushes it down.
                    items.add(0, new OptionListPage.ListDialogItem(2131558568, StringResHelper.getString(2131692817), 4));
                    if (MusicController.getInstance().getPlayer().isSeekable()) {
                        items.add(1, new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131692716), 16));
                    }
                    items.add(1, new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131691747), 5));
                    break;
                case BYD_INFO:
                    items.add(0, new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690048), 7));
                    break;
                case BYD_CONTROL:
                    items.add(0, new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690012), 8));
                    break;
                case LS_INFO:
                    items.add(0, new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690048), 9));
                    break;
                case HW_CONTROL:
                    items.add(0, new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690012), 13));
                    break;
            }
            // This compares the item argument, not the view's item type, so it can add the entry
            // for a BaseItem of any type. The entry is appended after the id-1 entry.
            if (MiscUtils.equalsSafe(item, LauncherItem.CAR_INFO_PAPER)) {
                items.add(new OptionListPage.ListDialogItem(2131558565, StringResHelper.getString(2131691121), 10));
            }
        } else if (view instanceof PromptView) {
            title = StringResHelper.getString(2131693292);
        } else {
            title = "";
        }

        if (items.size() == 0) {
            return;
        }

        // The launcher-only entries go last and depend on the activity's current main widget kind:
        // id 12 for PAPER and id 15 for CAR3D.
        if (activity instanceof LauncherActivity && MiscUtils.equalsSafe(((LauncherActivity) activity).getMainWidgetType(), LauncherWidgetKind.PAPER)) {
            items.add(new OptionListPage.ListDialogItem(2131558554, StringResHelper.getString(2131693883), 12));
        }

        if (activity instanceof LauncherActivity && MiscUtils.equalsSafe(((LauncherActivity) activity).getMainWidgetType(), LauncherWidgetKind.CAR3D)) {
            items.add(new OptionListPage.ListDialogItem(2131558554, StringResHelper.getString(2131690048), 15));
        }

        // The listener's parameter named item shadows the method's item argument, so inside the
        // listener item is the picked entry.
        new OptionListPage(title, items, true, new OptionListPage.OptionListener() {
            @Override
            public void onOptionPick(OptionListPage.ListDialogItem item) {
                switch (item.getId()) {
                    case 1:
                        // Build.VERSION_CODES.N is API 24. Below it, or on type-7 devices, the
                        // AppOrderDialog is used. The preference defaults to true, so
                        // ShortcutEditPage is chosen unless the preference was stored as false.
                        if (!DeviceConfig.isType7() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            if (PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_2K_LAYOUT2", true)) {
                                new ShortcutEditPage().show();
                            } else {
                                new ShortcutEditPage2().show();
                            }
                        } else {
                            new AppOrderDialog().show();
                        }
                        return;
                    case 3: {
                        NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(2131692836), new WidgetToggleAction() {

                            @Override
                            public boolean apply(NavType navType) {
                                // Only nav type 99 gets special handling. Every other type goes
                                // straight to the default WidgetToggleAction.apply.
                                if (navType.getTypeId() == 99) {
                                    // When the force flag is set, the selected flag is cleared
                                    // first, so the check below passes and the picker opens on
                                    // every selection of type 99.
                                    if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                        SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);

                                    }
                                    // Without the force flag, the toast and picker appear only the
                                    // first time type 99 is chosen. After that the flag is true
                                    // and the selection falls through to super.apply.
                                    if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                        SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                                        ToastManager.getInstance().showResource(2131691947);

                                        // Type 99 is not saved here. It is saved, and the nav
                                        // engine refreshed, only inside the callback passed to the
                                        // picker. Returning true skips super.apply for this pick.
                                        NaviChooser.showNaviPicker(() -> {
                                            NavType.saveType(Integer.valueOf(99));
                                            NavEngineManager.getInstance().refreshEngine();
                                        });
                                        return true;
                                    }
                                }

                                return super.apply(navType);
                            }
                        }, null);
                    }
                    break;
                    case 4: {
                        new AppPickerPage() {
                            @Override
                            public List<MusicType> getApps() {
                                // Keeps the order of getAvailableTypes while filtering it. On
                                // type-two devices the Spotify entry stays only if its package is
                                // installed, without consulting the launcher app list. Every other
                                // type needs a non-null package that LauncherAppManager contains.
                                List<MusicType> availableTypes = MusicType.getAvailableTypes();
                                List<MusicType> musicTypes = new ArrayList<>();
                                for (MusicType type : availableTypes) {
                                    String packageName = MusicType.getPackageName(type.getId());
                                    if (DeviceConfig.isTypeTwo() && MiscUtils.equalsSafe("com.spotify.music", packageName)) {
                                        if (AppUtils.hasPackage(packageName)) {
                                            musicTypes.add(type);
                                        }
                                        // continue stops the Spotify entry from also being tested
                                        // against LauncherAppManager. Without it, the entry would
                                        // be added twice when both checks pass.
                                        continue;
                                    }
                                    if (packageName != null && LauncherAppManager.getInstance().containsPackage(packageName)) {
                                        musicTypes.add(type);
                                    }
                                }
                                return musicTypes;
                            }
                        }.show();
                    }
                    break;
                    case 5:
                        new MusicQuickChangeDialog().show();
                        return;
                    case 7: {
                        int spanCount2 = 2;
                        int num = 4;
                        // The single-span value is used only when both the layout-2 screen check
                        // and the mini2 preference are true.
                        if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                            spanCount2 = 1;
                        }
                        // SDATA_BYD_CAR_INFO_NUM maps 1 to 3, 0 to 2 and any other stored value to
                        // 4. With nothing stored, the default of 1 gives 3.
                        if(PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1) == 1) {
                            num = 3;
                        } else if(PrefUtil.getInt("SDATA_BYD_CAR_INFO_NUM", 1) == 0) {
                            num = 2;
                        }
                        // ReorderDialog receives num first and spanCount2 second. Its three hooks
                        // all use one preference key: the selection is loaded from it, each order
                        // change is saved to it, and onConfirm resets it.
                        new ReorderDialog(num, spanCount2, false) {

                            @Override
                            public void onOrderChanged(List<Integer> itemTypes) {
                                BydCarInfoItems.saveItems(itemTypes, "SDATA_BYD_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public List<Integer> createSelectedList() {
                                return BydCarInfoItems.loadItems("SDATA_BYD_CAR_INFO_USE_ITEMS", false);
                            }


                            @Override
                            public void onConfirm() {
                                BydCarInfoItems.resetItems("SDATA_BYD_CAR_INFO_USE_ITEMS", false, null);
                            }
                        }.show();
                    }
                    break;
                    case 8: {
                        int spanCount = 4;
                        // SDATA_BYD_CAR_CONTROL_NUM defaults to 2, which leaves spanCount at 4. A
                        // stored 1 gives 3 and a stored 0 gives 2.
                        if(PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) == 1) {
                            spanCount = 3;
                        } else if(PrefUtil.getInt("SDATA_BYD_CAR_CONTROL_NUM", 2) == 0) {
                            spanCount = 2;
                        }
                        int spanCount2 = 2;
                        if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                            spanCount2 = 1;
                        }
                        // IconGridDialog takes the layout span first and the column count second,
                        // the reverse of ReorderDialog and CarInfoReorderDialog.
                        new IconGridDialog(spanCount2, spanCount, false) {
                            // Load, save and reset go through BydCarControl's own storage rather
                            // than a key passed in here.
                            @Override
                            public List<Integer> loadItems() {
                                return BydCarControl.getUseItems();
                            }

                            @Override
                            public void saveItems(List<Integer> itemTypes) {
                                BydCarControl.saveUseItems(itemTypes);
                            }

                            @Override
                            public void clearItems() {
                                BydCarControl.resetUseItems();
                            }
                        }.show();
                        break;
                    }
                    case 9: {
                        int spanCount = 4;
                        // Same mapping as the case-7 preference: the default of 1 gives 3, 0 gives
                        // 2 and any other value gives 4.
                        if(PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) == 1) {
                            spanCount = 3;
                        } else if(PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) == 0) {
                            spanCount = 2;
                        }
                        int spanCount2 = 2;
                        if (ScreenMetrics.isLayout2() && PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)) {
                            spanCount2 = 1;
                        }
                        String s = "!!!!!!!!!!!!" + spanCount;
                        // Load, save and reset all share the key SDATA_LS_CAR_INFO_USE_ITEMS.
                        // onConfirm calls resetItemsQuietly, where case 7 calls resetItems.
                        new CarInfoReorderDialog(spanCount, spanCount2, false) {

                            @Override
                            public void onOrderChanged(List<Integer> itemTypes) {
                                CarInfoItem.saveItems(itemTypes, "SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public List<Integer> createSelectedList() {
                                return CarInfoItem.loadItems("SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public void onConfirm() {
                                CarInfoItem.resetItemsQuietly("SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }
                        }.show();
                        break;
                    }
                    case 10: {
                        new CarInfoOrderDialog().show();
                    }
                    break;
                    case 12: {
                        new PaperOpacityDialog().show();
                    }
                    break;
                    case 13: {
                        new NumberGridDialog().show();
                    }
                    break;
                    case 14: {
                        // Unlike the type-99 path in case 3, the picker is opened with no
                        // callback, so no code here runs after a pick.
                        NaviChooser.showNaviPicker(null);
                    }
                    break;
                    case 15: {
                        new Car3dSettingsDialog(false).show();
                    }
                    break;
                    case 16: {
                        new MusicWidgetDialog().show();
                    }
                    break;
                }
            }
        }).show();
    }
}
