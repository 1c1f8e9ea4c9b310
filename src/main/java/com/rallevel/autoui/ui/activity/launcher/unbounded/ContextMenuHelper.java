/*
 * Builds an option list for a launcher view and runs the action that matches the chosen entry.
 * showContextMenu picks entries from the view's runtime class, adds the shared entries, and hands
 * the list to OptionListPage with a callback. Each entry carries an integer id, and the callback's
 * switch maps that id to a page or dialog, so the ids added at the top must match the case labels
 * below. Several branches also check DeviceConfig and RegionManager flags, so one view can give
 * different menus on different devices.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded;

import android.annotation.SuppressLint;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarControl;
import com.rallevel.autoui.ui.activity.launcher.byd.BydCarInfoItems;
import com.rallevel.autoui.ui.activity.launcher.carinfo.CarInfoItem;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.CarStatusView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.LyricPanel;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPageM;
import com.rallevel.autoui.ui.activity.launcher.unbounded.carstatus.UnboundedPanel;
import com.rallevel.autoui.ui.activity.launcher.unbounded.settings.AdasSettingsPage;
import com.rallevel.autoui.ui.activity.launcher.unbounded.settings.BydEnergyDirectionPage;
import com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniEnergyChartView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.mini.MiniMusicCard;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.panel.CarInfoReorderDialog;
import com.rallevel.autoui.ui.dialog.panel.IconGridDialog;
import com.rallevel.autoui.ui.dialog.panel.ReorderDialog;
import com.rallevel.autoui.ui.dialog.panel.ReorderDialog2;
import com.rallevel.autoui.ui.dialog.panel.ReorderGridDialog;
import com.rallevel.autoui.ui.dialog.panel.SortableAppDialog;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.popup.LrcManagePopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state: each call rebuilds the list from the current device and region flags.
 */
public class ContextMenuHelper {

    /**
     * Entries appear in the order they are added: the view-specific entries first, then the shared
     * ones appended after the if-chain.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void showContextMenu(View view) {
        List<OptionListPage.ListDialogItem> items = new ArrayList<>();

        // The instanceof chain stops at the first match, so a view that is an instance of more
        // than one listed class gets only the first matching set. A view that matches none gets
        // only the shared entries.
        if (view instanceof UnboundedPageM) {
            items.add(new OptionListPage.ListDialogItem(2131558560, StringResHelper.getString(2131690048), 5));
        } else if (view instanceof MiniMusicCard) {
            items.add(new OptionListPage.ListDialogItem(2131558568, StringResHelper.getString(2131692817), 4));
        } else if (view instanceof UnboundedPanel) {
            // In a normal region the panel gets two entries, ids 3 and 2. Otherwise it gets only
            // id 10, which opens the navigation picker directly.
            if (RegionManager.isNormalRegion()) {
                items.add(new OptionListPage.ListDialogItem(2131558549, StringResHelper.getString(2131692822), 3));
                items.add(new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131692417), 2));
            } else {
                items.add(new OptionListPage.ListDialogItem(2131558545, StringResHelper.getString(2131693256), 10));
            }
        } else if (view instanceof MiniEnergyChartView) {
            // Uses the same icon and title resources as the id 2 entry but carries id 7, so
            // choosing it opens BydEnergyDirectionPage, not AdasSettingsPage.
            items.add(new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131692417), 7));
        } else if (view instanceof CarStatusView) {
            // When isTypeTwo is false, a CarStatusView gets no entry of its own and its menu holds
            // only the shared entries.
            if (DeviceConfig.isTypeTwo()) {
                items.add(new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131690012), 8));
            }
        } else if (view instanceof LyricPanel) {
            items.add(new OptionListPage.ListDialogItem(2131558546, StringResHelper.getString(2131691755), 9));
        }

        // Id 1 is added for every view. Id 6 is added only when minisize mode is off, so case 6
        // cannot be reached from this list in that mode.
        items.add(new OptionListPage.ListDialogItem(2131558558, StringResHelper.getString(2131691685), 1));
        if (!DeviceConfig.isMinisizeEnabled()) {
            items.add(new OptionListPage.ListDialogItem(2131558551, StringResHelper.getString(2131691681), 6));
        }

        // The list title uses the same string resource as the id 2 and id 7 entries. The callback
        // switches on the chosen item's id; an id without a case falls to default and does
        // nothing.
        new OptionListPage(StringResHelper.getString(2131692417), items, true, item -> {
            switch (item.getId()) {
                case 2:
                    new AdasSettingsPage().show();
                    break;
                case 10:
                    // Passes no completion callback, unlike the picker opened in case 3, which
                    // passes one.
                    NaviChooser.showNaviPicker(null);
                    break;
                case 3:
                    // Opens a selection dialog. Its WidgetToggleAction override catches navigation
                    // type 99 the first time it is chosen and hands every other type to the base
                    // handling.
                    NSubtitleSelectDialogs.showSelectWithSubtitle(
                            StringResHelper.getString(2131692836),
                            new WidgetToggleAction() {
                                @Override
                                public boolean apply(NavType navType) {
                                    if (navType.getTypeId() == 99) {
                                        // When the force flag is set, the one-time flag is cleared
                                        // first, so the branch below runs on every choice of type
                                        // 99, not just the first.
                                        if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                                        }
                                        // On the first choice of type 99, this sets the flag,
                                        // shows a notice and opens the navigation picker. Type 99
                                        // is saved and the engine refreshed only in the picker's
                                        // callback. Returning true without calling super.apply
                                        // skips the base handling for this call.
                                        if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                                            ToastManager.getInstance().showResource(2131691947);
                                            NaviChooser.showNaviPicker(() -> {
                                                NavType.saveType(99);
                                                NavEngineManager.getInstance().refreshEngine();
                                            });
                                            return true;
                                        }
                                    }
                                    // Any other type, or type 99 once the flag is set and not
                                    // forced, goes through the base handling.
                                    return super.apply(navType);
                                }
                            }, null);
                    break;
                case 6:
                    new ReorderDialog2().show();
                    break;
                case 7:
                    new BydEnergyDirectionPage().show();
                    break;
                case 1:
                    new SortableAppDialog().show();
                    break;
                case 4:
                    // Anonymous AppPickerPage whose getApps narrows the available music types to
                    // those whose package passes the checks below.
                    new AppPickerPage() {
                        @Override
                        public List<MusicType> getApps() {
                            List<MusicType> all = MusicType.getAvailableTypes();
                            List<MusicType> result = new ArrayList<>();
                            for (MusicType type : all) {
                                String pkg = MusicType.getPackageName(type.getId());
                                // On type-two devices the Spotify package is checked with
                                // AppUtils.hasPackage rather than the launcher's package list, so
                                // it can be offered even when LauncherAppManager does not contain
                                // it. In the other branch a null package is skipped, and every
                                // other package must be in the launcher list.
                                if (DeviceConfig.isTypeTwo() && MiscUtils.equalsSafe("com.spotify.music", pkg)) {
                                    if (AppUtils.hasPackage(pkg)) {
                                        result.add(type);
                                    }
                                } else if (pkg != null && LauncherAppManager.getInstance().containsPackage(pkg)) {
                                    result.add(type);
                                }
                            }
                            return result;
                        }
                    }.show();
                    break;
                case 5:
                    // Picks one of three reorder dialogs: type-two devices first, then the minim
                    // model, then the generic grid. All three read and write the same preference
                    // key, SDATA_UN_CAR_INFO_USE_ITEMS, but each saves and loads through its own
                    // item class.
                    if (DeviceConfig.isTypeTwo()) {
                        new ReorderDialog(4, 2, true) {
                            @Override
                            public void onOrderChanged(List<Integer> ids) {
                                BydCarInfoItems.saveItems(ids, "SDATA_UN_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public List<Integer> createSelectedList() {
                                return BydCarInfoItems.loadItems("SDATA_UN_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public void onConfirm() {
                                BydCarInfoItems.resetItems("SDATA_UN_CAR_INFO_USE_ITEMS", false);
                            }
                        }.show();
                    } else if (DeviceConfig.isMinimModel()) {
                        // The first constructor argument drops from 4 to 2 in minisize mode; the
                        // other two arguments are the same as in the sibling dialogs.
                        new CarInfoReorderDialog(DeviceConfig.isMinisizeEnabled() ? 2 : 4, 2, true) {
                            @Override
                            public void onOrderChanged(List<Integer> ids) {
                                com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem.saveItems(ids, "SDATA_UN_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public List<Integer> createSelectedList() {
                                return com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem.loadItems("SDATA_UN_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public void onConfirm() {
                                com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem.resetItemsQuietly("SDATA_UN_CAR_INFO_USE_ITEMS", false);
                            }
                        }.show();
                    } else {
                        new ReorderGridDialog(4, 2, true) {
                            @Override
                            public void onOrderChanged(List<Integer> ids) {
                                CarInfoItem.saveItemIds(ids, "SDATA_UN_CAR_INFO_USE_ITEMS");
                            }

                            @Override
                            public List<Integer> createItems() {
                                return CarInfoItem.loadItemIds("SDATA_UN_CAR_INFO_USE_ITEMS");
                            }

                            @Override
                            public void onClearAll() {
                                CarInfoItem.resetItems("SDATA_UN_CAR_INFO_USE_ITEMS");
                            }
                        }.show();
                    }
                    break;
                case 8:
                    // Repeats the isTypeTwo check used when the entry was added; on other devices
                    // this case does nothing.
                    if (DeviceConfig.isTypeTwo()) {
                        new IconGridDialog(2, 5, true) {
                            @Override
                            public void saveItems(List<Integer> ids) {
                                BydCarControl.saveUnCarControlItems(ids);
                            }

                            @Override
                            public List<Integer> loadItems() {
                                return BydCarControl.getUnCarControlItems();
                            }

                            @Override
                            public void clearItems() {
                                BydCarControl.resetUnCarControlItems();
                            }
                        }.show();
                    }
                    break;
                case 9:
                    // The static isShowing flag stops a second lyric popup from opening while one
                    // is already showing.
                    if (!LrcManagePopup.isShowing) {
                        new LrcManagePopup().show();
                    }
                    break;
                default:
                    break;
            }
        }).show();
    }
}
