/*
 * A settings page for choosing the navigation type, the navigation app and the music type, and for
 * opening related panels. onViewsInitialized fills the rows from stored values: the current
 * NavType name, the app found in LauncherAppManager for the stored navigation class, and the
 * current MusicType name. onClick opens pickers and updates the matching row from each picker's
 * callback. Type id 99 is the case in which a specific navigation app is used. The app row is
 * shown for it, and the first time it is chosen the app picker runs before the type is saved.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppNavSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.CarInfoPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeEmptyDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.QuickButtonsPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppVisibilityDialog;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

@SuppressLint("ViewConstructor")
public class NavSettingsContent extends NTitledView<AppNavSettingsBinding> implements View.OnClickListener {
    public NavSettingsContent(NContentActivity context) {
        super(context);
    }

    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693357);
    }

    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();

        // DuduOs devices outside the normal region lose the navigation-type row and always show
        // the app row. Every other device wires the type row and shows the app row only when the
        // saved type is 99.
        if (DeviceConfig.isDuduOsDevice() && !RegionManager.isNormalRegion()) {
            contentView.setNavApp.setVisibility(View.VISIBLE);
            contentView.setNav.setVisibility(View.GONE);
            contentView.mark1.setVisibility(View.INVISIBLE);
        } else {
            contentView.setNav.setButtonClickListener(this);
            contentView.setNav.setValue(NavType.getCurrent().getName());
            if (NavType.loadType() == 99) {
                contentView.setNavApp.setVisibility(View.VISIBLE);
            } else {
                contentView.setNavApp.setVisibility(View.INVISIBLE);
            }
        }


        // The stored navigation class falls back to DeviceConfig.navigationPackage. If no
        // installed app matches, a fallback label is shown instead of a name. The same lookup runs
        // again after the picker in onClick.
        AppInfo app = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));
        if (app != null) {
            contentView.setNavApp.setValue("" + app.name);
        } else {
            contentView.setNavApp.setValue(StringResHelper.getString(2131691914));
        }
        contentView.setNavApp.setButtonClickListener(this);

        contentView.setMusic.setButtonClickListener(this);
        contentView.setMusic.setValue(MusicType.getCurrent().getName());

        contentView.setMusicItem.setButtonClickListener(this);


        contentView.setApp.setButtonClickListener(this);
        contentView.setAppItem.setButtonClickListener(this);
        contentView.setOtherItem.setButtonClickListener(this);

        // Only DuduOs devices get the extra summary line on the music row.
        if (DeviceConfig.isDuduOsDevice()) {
            contentView.setMusic.setSummary2(StringResHelper.getString(2131691769));
        }
    }

    @Override
    protected AppNavSettingsBinding inflateContent(LayoutInflater inflater) {
        return AppNavSettingsBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(contentView.setNavApp, v)) {
            // Once the picker finishes, the stored class is read again and the app row is
            // refreshed the same way as at start-up.
            NaviChooser.showNaviPicker(() -> {
                AppInfo app = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));
                if (app != null) {
                    contentView.setNavApp.setValue("" + app.name);
                } else {
                    contentView.setNavApp.setValue(StringResHelper.getString(2131691914));
                }
            });

        } else if (MiscUtils.equalsSafe(contentView.setMusicItem, v)) {
            new QuickButtonsPage().show();
        } else if (MiscUtils.equalsSafe(contentView.setAppItem, v)) {
            new HomeEmptyDialog().show();
        } else if (MiscUtils.equalsSafe(contentView.setOtherItem, v)) {
            new CarInfoPage().show();
        } else if (MiscUtils.equalsSafe(contentView.setNav, v)) {
            // The anonymous WidgetToggleAction intercepts type 99 before the default handling in
            // super.apply; the second lambda writes the chosen type's name into the row.
            NSubtitleSelectDialogs.showSelectWithSubtitle(StringResHelper.getString(2131692822), new WidgetToggleAction() {
                @Override
                public boolean apply(NavType navType) {
                    if (navType.getTypeId() == 99) {
                        // When ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS is true the selected flag is
                        // cleared, so the picker flow below runs on every selection of type 99.
                        if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                        }


                        // The first selection of type 99 sets the flag, shows a toast and posts
                        // the app picker to the main thread. apply returns false at once, and 99
                        // is saved only inside the picker's callback. For example, with the flag
                        // false the picker opens; with the flag true, execution falls through to
                        // super.apply.
                        if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                            SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);

                            ToastManager.getInstance().showResource(2131691947);

                            ThreadManager.getInstance().postToMain(() -> {
                                NaviChooser.showNaviPicker(() -> {
                                    Integer typeId = 99;
                                    // In the callback the type is saved, the navigation engine is
                                    // refreshed, and then the row text and the app row are
                                    // updated, in that order.
                                    NavType.saveType(typeId);


                                    NavEngineManager.getInstance().refreshEngine();

                                    NavType currentType = NavType.fromTypeId(typeId);


                                    contentView.setNav.setValue(currentType.getName());


                                    contentView.setNavApp.setVisibility(View.VISIBLE);
                                });
                            });

                            return false;
                        }
                    }

                    // Default handling; only when it accepts the type does the app row follow it,
                    // shown for 99 and hidden otherwise.
                    boolean b = super.apply(navType);

                    if (b) {
                        if (navType.getTypeId() == 99) {
                            contentView.setNavApp.setVisibility(View.VISIBLE);
                        } else {
                            contentView.setNavApp.setVisibility(View.INVISIBLE);
                        }
                    }

                    return b;
                }
            }, type -> {
                contentView.setNav.setValue(type.getName());
            });
        } else if (MiscUtils.equalsSafe(contentView.setMusic, v)) {
            // The music row is updated only when the base AppPickerPage accepts the chosen type.
            new AppPickerPage() {
                @Override
                public boolean onAppSelected(MusicType musicType) {
                    boolean b = super.onAppSelected(musicType);
                    if (b) {
                        contentView.setMusic.setValue(musicType.getName());
                    }
                    return b;
                }
            }.show();
        } else if (MiscUtils.equalsSafe(contentView.setApp, v)) {
            AppVisibilityDialog.openAppDialog();
        }
    }
}
