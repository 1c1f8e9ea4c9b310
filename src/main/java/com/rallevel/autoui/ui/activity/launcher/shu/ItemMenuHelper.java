/*
 * Builds and shows the long-press options menu for a launcher card or the minimize prompt bar.
 * showItemMenu first collects ListDialogItem entries, each tagged with a numeric id, and chooses
 * them from the view's card type, the item argument, the region, the saved navigation type and the
 * activity's main widget kind. Entries that should lead are inserted at the front, so sorting
 * drifts toward the end. The list and a listener go to an OptionListPage, whose onOptionPick
 * switches on the picked id to open the matching dialog or picker, so an id added here does
 * nothing unless a case below handles it.
 */
package com.rallevel.autoui.ui.activity.launcher.shu;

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
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.shortcut.edit.LauncherSortDialog;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.cards.BaseItem;
import com.rallevel.autoui.ui.activity.launcher.carinfo2.CarInfoItem;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.MusicQuickChangeDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage.ListDialogItem;
import com.rallevel.autoui.ui.dialog.panel.AppOrderDialog;
import com.rallevel.autoui.ui.dialog.panel.Car3dSettingsDialog;
import com.rallevel.autoui.ui.dialog.panel.CarInfoOrderDialog;
import com.rallevel.autoui.ui.dialog.panel.CarInfoReorderDialog;
import com.rallevel.autoui.ui.dialog.panel.NumberGridDialog;
import com.rallevel.autoui.ui.dialog.panel.PaperOpacityDialog;

import java.util.ArrayList;
import java.util.List;

public class ItemMenuHelper {

    /**
     * The view decides the title and the type-specific entries, while item is only compared with
     * CAR_INFO_PAPER, so a null item (as ShuRootView passes) skips that entry. Any Activity is
     * accepted, but the navigation app entry, paper opacity and 3D settings depend on it being a
     * LauncherActivity.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void showItemMenu(Activity activity,
                                    View view, LauncherItem item) {
        // Order in this list is the order shown; the later add(0, …) and add(1, …) calls push
        // earlier entries down.
        List<OptionListPage.ListDialogItem> dialogItems = new ArrayList<>();

        // Sorting (id 1) is added first for every view, so it ends up after whatever the type
        // switch below inserts at the front.
        dialogItems.add(new OptionListPage.ListDialogItem(
                R.drawable.ic_34,
                StringResHelper.getString(R.string.button_item_sort), 1));

        // Stays empty for a view that is neither a BaseItem nor a PromptView.
        String title = "";
        if (view instanceof BaseItem) {
            LauncherItem type = ((BaseItem) view).getItemType();
            // Cuts the title before its first '(' so a title such as "Music(Local)" becomes
            // "Music"; a title without '(' is used whole.
            if (type.title.contains("(")) {
                title = type.title.substring(0,
                        type.title.indexOf("("));
            } else {
                title = type.title;
            }
            switch (type) {
                case MODE:
                case NAV:
                    // In a normal region the navigation checker (id 3) is offered, and the
                    // navigation app picker (id 14) goes ahead of it only when the activity is a
                    // LauncherActivity and the saved navigation type is 99, giving picker,
                    // checker, sort. Outside a normal region only the picker is offered, ahead of
                    // sort.
                    if (RegionManager.isNormalRegion()) {
                        ListDialogItem item2 = new ListDialogItem(
                                R.drawable.ic_31,
                                StringResHelper.getString(R.string.button_nav_checker), 3);
                        if (activity instanceof LauncherActivity) {
                            if (NavType.loadType() == 99) {
                                dialogItems.add(0, new ListDialogItem(
                                        R.drawable.ic_27,
                                        StringResHelper.getString(R.string.btn_select_navi_app), 14));
                                item2.setIconRes(R.drawable.ic_31);
                                dialogItems.add(1, item2);
                            } else {
                                dialogItems.add(0, item2);
                            }
                        } else {
                            dialogItems.add(0, item2);
                        }
                    } else {
                        dialogItems.add(0, new ListDialogItem(
                                R.drawable.ic_27,
                                StringResHelper.getString(R.string.btn_select_navi_app), 14));
                    }
                    break;
                case MUSIC:
                    // Worked order: app choice goes to index 0, lyrics (id 16) to index 1 when the
                    // player is seekable, then the music list (id 5) is inserted at index 1 and
                    // pushes lyrics down, giving choose app, music list, lyrics, sort.
                    dialogItems.add(0, new ListDialogItem(
                            R.drawable.ic_50,
                            StringResHelper.getString(R.string.button_choice_music_app), 4));
                    if (MusicController.getInstance().getPlayer().isSeekable()) {
                        dialogItems.add(1, new ListDialogItem(
                                2131558546, StringResHelper.getString(R.string.btn_lrc_manage), 16));
                    }
                    dialogItems.add(1, new ListDialogItem(
                            R.drawable.ic_44, StringResHelper.getString(R.string.btn_music_list), 5));
                    break;
                // LS_INFO and HW_CONTROL each add one entry ahead of sorting: info ordering (id 9)
                // and steering order (id 13).
                case LS_INFO:
                    dialogItems.add(0, new ListDialogItem(
                            R.drawable.ic_44, StringResHelper.getString(R.string.entrance_order), 9));
                    break;
                case HW_CONTROL:
                    dialogItems.add(0, new ListDialogItem(
                            R.drawable.ic_44, StringResHelper.getString(R.string.button_steer_order), 13));
                    break;
            }
            // Checks the item argument rather than the view's own type, and appends set order (id
            // 10) after sorting.
            if (MiscUtils.equalsSafe(item, LauncherItem.CAR_INFO_PAPER)) {
                dialogItems.add(new ListDialogItem(
                        2131558565,
                        StringResHelper.getString(R.string.button_set_order), 10));
            }
        } else if (view instanceof PromptView) {
            // A prompt view gets only a title here, so its menu holds sorting plus whichever
            // widget entries follow.
            title = StringResHelper.getString(R.string.button_set_minimize_bar);
        }
        if (dialogItems.size() == 0) {
            return;
        }
        // Both checks look at the launcher's main widget kind, not the pressed view, and append to
        // the end: paper opacity (id 12) for PAPER and 3D settings (id 15) for CAR3D. The 3D entry
        // reuses the entrance_order label of the LS_INFO entry but carries its own id, so the two
        // lead to different dialogs.
        if (activity instanceof LauncherActivity &&
                MiscUtils.equalsSafe(((LauncherActivity) activity).getMainWidgetType(),
                        LauncherWidgetKind.PAPER)) {
            dialogItems.add(new ListDialogItem(
                    R.drawable.ic_22,
                    StringResHelper.getString(R.string.btn_set_paper_opacity), 12));
        }
        if (activity instanceof LauncherActivity &&
                MiscUtils.equalsSafe(((LauncherActivity) activity).getMainWidgetType(),
                        LauncherWidgetKind.CAR3D)) {
            dialogItems.add(new ListDialogItem(
                    R.drawable.ic_22,
                    StringResHelper.getString(R.string.entrance_order), 15));
        }
        new OptionListPage(title, dialogItems
                , true, new OptionListPage.OptionListener() {
            @Override
            public void onOptionPick(ListDialogItem listItem) {
                // Dispatches on the ids assigned above; an unknown id falls to default and does
                // nothing.
                switch (listItem.getId()) {
                    case 1: {
                        // Below Android 7.0 (API 24) the older AppOrderDialog is shown; from API
                        // 24 on, LauncherSortDialog is used.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            new AppOrderDialog().show();
                        } else {
                            new LauncherSortDialog().show();
                        }
                    }
                    break;
                    case 3: {
                        // Opens the navigation engine chooser; the override only changes what
                        // happens when type 99 is chosen and leaves every other type to the
                        // default apply.
                        NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(R.string.btn_switch_navi_engine)
                                , new WidgetToggleAction() {
                                    @Override
                                    public boolean apply(NavType item) {
                                        if (item.getTypeId() == 99) {
                                            // When the force flag is set, the selected flag is
                                            // cleared first so the branch below runs again, which
                                            // means the navigation app picker reappears on every
                                            // pick of type 99 instead of only the first.
                                            if (SettingsCache.getBoolean(
                                                    "ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS",
                                                    false)) {
                                                SettingsCache.putBoolean(
                                                        "ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                                            }
                                            // On the first pick of type 99 the selected flag is
                                            // set, a toast is shown and the app picker opens. Type
                                            // 99 is saved and the engine refreshed only from the
                                            // picker's callback, and returning true skips the
                                            // default handling.
                                            if (!SettingsCache.getBoolean(
                                                    "ZDATA_NORMAL_NAVI_SELECTED_CLASS",
                                                    false)) {
                                                SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);
                                                ToastManager.getInstance().showResource(R.string.wrapping_tag);
                                                NaviChooser.showNaviPicker(() -> {
                                                    NavType.saveType(99);
                                                    NavEngineManager.getInstance().refreshEngine();
                                                });
                                                return true;
                                            }
                                        }
                                        // Reached for other types, and for type 99 once the
                                        // selected flag is already set while the force flag is
                                        // off.
                                        return super.apply(item);
                                    }
                                }
                                , null);
                    }
                    break;

                    case 4:
                        // The picker lists only those available music types whose package is found
                        // on the device or in the launcher's app list.
                        new AppPickerPage() {
                            @Override
                            public List<MusicType> getApps() {
                                List<MusicType> appList = MusicType.getAvailableTypes();
                                List<MusicType> installedApps = new ArrayList<>();
                                for (MusicType app : appList) {
                                    String packageName = MusicType.getPackageName(
                                            app.getId());

                                    // On a type-two device Spotify is kept when AppUtils finds its
                                    // package installed, without consulting the launcher's app
                                    // list. Every other type, and Spotify on other devices, needs
                                    // a non-null package name that LauncherAppManager contains.
                                    if (DeviceConfig.isTypeTwo() && MiscUtils.equalsSafe(
                                            "com.spotify.music", packageName)) {
                                        if (AppUtils.hasPackage(packageName)) {
                                            installedApps.add(app);
                                        }
                                    } else if (packageName != null &&
                                            LauncherAppManager.getInstance()
                                                    .containsPackage(packageName)) {
                                        installedApps.add(app);
                                    }
                                }

                                return installedApps;
                            }
                        }.show();
                        break;

                    case 5: {
                        new MusicQuickChangeDialog().show();
                    }
                    break;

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
                        NaviChooser.showNaviPicker(null);
                    }
                    break;

                    case 15: {
                        new Car3dSettingsDialog(false).show();
                    }
                    break;

                    case 16: {
                        // The static isShowing flag keeps a second lyrics popup from opening over
                        // one already on screen.
                        if (!LrcManagePopup.isShowing) {
                            new LrcManagePopup().show();
                        }
                    }
                    break;

                    case 9:
                        // Card count follows SDATA_LS_CAR_INFO_NUM: 1 (also the default when
                        // unset) gives 3, 0 gives 2, and any other value gives 4.
                        int count = 3;
                        if (PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) != 1) {
                            if (PrefUtil.getInt("SDATA_LS_CAR_INFO_NUM", 1) == 0) {
                                count = 2;
                            } else {
                                count = 4;
                            }
                        }
                        boolean has2 = false;
                        // The mini2 preference is read only on layout 2; has2 true passes 1 to the
                        // dialog, otherwise 2 is passed.
                        if (ScreenMetrics.isLayout2()) {
                            has2 = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false);
                        }
                        String msg = "!!!!!!!!!!!!" + count;
                        // Load, save and reset all use the same preference key and the same false
                        // flag, so the dialog edits the list that CarInfoItem reads back.
                        new CarInfoReorderDialog(count,
                                has2 ? 1 : 2, false) {

                            @Override
                            public void onOrderChanged(List<Integer> curSelected) {
                                CarInfoItem.saveItems(curSelected,
                                        "SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public List<Integer> createSelectedList() {
                                return CarInfoItem.loadItems(
                                        "SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }

                            @Override
                            public void onConfirm() {
                                CarInfoItem.resetItemsQuietly(
                                        "SDATA_LS_CAR_INFO_USE_ITEMS", false);
                            }
                        }.show();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }
}
