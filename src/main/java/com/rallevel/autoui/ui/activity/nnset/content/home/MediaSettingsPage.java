/*
 * Builds the media and navigation settings page. onViewsInitialized reads the stored display mode,
 * launcher model, navigation type and music type to fill each row's value and icon, registers this
 * page as the click listener, and shows or hides rows based on DeviceConfig checks. onClick
 * compares the tapped view against each row and opens the matching dialog or picker. Picker
 * callbacks write the new choice's name back into its row, so the page stays current without being
 * rebuilt. Choosing launcher model code 0 can also rewrite the stored display mode, so those two
 * rows are coupled.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home;

import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.DockSettingsPage;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetNavBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.option.binding.DisplayModeItems;
import com.rallevel.autoui.option.binding.LauncherWidgetChoice;
import com.rallevel.autoui.option.binding.WidgetToggleAction;
import com.rallevel.autoui.launcher.widget.option.LauncherModelOption;
import com.rallevel.autoui.launcher.widget.option.WidgetOption;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.permission.NaviChooser;
import com.rallevel.autoui.ui.activity.nnset.EmptyActionHolder;
import com.rallevel.autoui.ui.activity.nnset.EmptyActionStub;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.LauncherLayoutSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.MusicWidgetDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.NavigationSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeLoopDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.WidgetSettingsDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppPickerPage;
import com.rallevel.autoui.ui.activity.nnset.dialog.AppVisibilityDialog;
import com.rallevel.autoui.ui.activity.nnset.dialog.OptionSelectDialog;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NSubtitleSelectDialogs;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

/**
 * The page is only ever built from an NContentActivity, so the lint check for the standard View
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
public class MediaSettingsPage extends NTitledView<NSetNavBinding> implements View.OnClickListener {

    public MediaSettingsPage(NContentActivity activity) {
        super(activity);
    }


    @Override
    protected String getTitleString() {
        return StringResHelper.getString(2131693357);
    }

    @Override
    protected void onViewsInitialized() {
        // The base initialization runs before any row below is configured.
        super.onViewsInitialized();

        // The display row shows the icon from DisplayModeItems and the option's name. The same
        // pair is set again in the display-mode picker callback and after launcher model code 0 is
        // picked, so changes to how this row renders must be made in all three places.
        WidgetOption currentDisplayMode = WidgetOption.current();
        binding.displayMode.setButtonClickListener(this);
        binding.displayMode.setRightIcon(DisplayModeItems.secondaryIconFor(currentDisplayMode));
        binding.displayMode.setValue(currentDisplayMode.getName());

        LauncherModelOption currentLauncherModel = LauncherModelOption.current();
        binding.launcherModel.setButtonClickListener(this);
        // The icon is looked up by the model's numeric code, not by the option object.
        binding.launcherModel.setRightIcon(LauncherWidgetChoice.iconForIndex(currentLauncherModel.code));
        binding.launcherModel.setValue(currentLauncherModel.getName());

        binding.navButton.setButtonClickListener(this);
        binding.navButton.setValue(NavType.getCurrent().getName());
        binding.navItemButton.setButtonClickListener(this);

        // On devices of this DeviceConfig type outside the normal region, the navigation-type row
        // is hidden and replaced by a row that names the chosen navigation app.
        if (DeviceConfig.isDuduOsDevice() && !RegionManager.isNormalRegion()) {
            // The app is found by the package stored under SDATA_NORMAL_NAVI_CLASS, falling back
            // to DeviceConfig.navigationPackage. onClick repeats this lookup after the picker
            // closes.
            AppInfo navi = LauncherAppManager.getInstance().getApp(PrefUtil.getString("SDATA_NORMAL_NAVI_CLASS", DeviceConfig.navigationPackage));
            // When no app matches the stored package, a fallback string resource is shown instead
            // of a name.
            if (navi != null) {
                binding.navAppButton.setValue("" + navi.name);
            } else {
                binding.navAppButton.setValue(StringResHelper.getString(2131691914));
            }


            // navAppButton only gets a listener inside this branch, so its onClick branch is
            // reached only on these devices.
            binding.navAppButton.setButtonClickListener(this);
            binding.navAppButton.setVisibility(View.VISIBLE);
            binding.navButton.setVisibility(View.GONE);
        }

        binding.musicButton.setButtonClickListener(this);
        binding.musicButton.setValue(MusicType.getCurrent().getName());

        binding.musicItemButton.setButtonClickListener(this);
        binding.appVisibility.setButtonClickListener(this);
        binding.widgetSettings.setButtonClickListener(this);
        binding.launcherLayout.setButtonClickListener(this);
        binding.launcherLayout2.setButtonClickListener(this);
        binding.homeLoop.setButtonClickListener(this);

        // On this device type the music row gets a second summary line.
        if (DeviceConfig.isDuduOsDevice()) {
            binding.musicButton.setSummary2(StringResHelper.getString(2131691769));
        }

        // On isTypeTwo devices, launcherLayout is hidden, and bydShowLayout and bydItemButton are
        // shown. onClick treats launcherLayout2 exactly like launcherLayout.
        if (DeviceConfig.isTypeTwo()) {
            binding.bydShowLayout.setVisibility(View.VISIBLE);
            binding.launcherLayout.setVisibility(View.GONE);
            binding.bydItemButton.setVisibility(View.VISIBLE);
            binding.bydItemButton.setButtonClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch compares v with one binding field using MiscUtils.equalsSafe. The first
        // match wins, and a view that matches no branch does nothing.
        if (MiscUtils.equalsSafe(binding.bydItemButton, v)) {
            new DockSettingsPage().show();
        } else if (MiscUtils.equalsSafe(binding.navAppButton, v)) {
            // After the picker finishes, its callback reads the stored package again, so the row
            // shows whatever the picker saved, or the fallback text if that package has no
            // matching app.
            NaviChooser.showNaviPicker(() -> {
                AppInfo appInfo = LauncherAppManager.getInstance().getApp(
                        PrefUtil.getString(
                                "SDATA_NORMAL_NAVI_CLASS",
                                DeviceConfig.navigationPackage
                        )
                );
                if (appInfo != null) {
                    binding.navAppButton.setValue("" + appInfo.name);
                } else {
                    binding.navAppButton.setValue(StringResHelper.getString(2131691914));
                }
            });
        } else if (MiscUtils.equalsSafe(binding.navItemButton, v)) {
            new NavigationSettingsPage().show();
        } else if (MiscUtils.equalsSafe(binding.musicItemButton, v)) {
            new MusicWidgetDialog().show();
        } else if (MiscUtils.equalsSafe(this.binding.widgetSettings, v)) {
            new WidgetSettingsDialog().show();
        } else if (MiscUtils.equalsSafe(this.binding.homeLoop, v)) {
            new HomeLoopDialog().show();
        } else if (MiscUtils.equalsSafe(binding.launcherLayout, v) || MiscUtils.equalsSafe(binding.launcherLayout2, v)) {
            // Device checks are made in order: mini or type three runs EmptyActionHolder, type 13
            // or 16 runs EmptyActionStub, and every other device opens LauncherLayoutSettingsPage.
            if (DeviceConfig.isMiniOrTypeThree()) {
                EmptyActionHolder.run();
            } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
                EmptyActionStub.run();
            } else {
                new LauncherLayoutSettingsPage().show();
            }

        } else if (MiscUtils.equalsSafe(binding.displayMode, v)) {
            OptionSelectDialog dialog = new OptionSelectDialog<>(StringResHelper.getString(2131692807),
                    3,
                    new DisplayModeItems());
            // The callback only redraws the row's icon and name from the picked WidgetOption.
            dialog.setOnSelectListener((OptionSelectDialog.OnOptionSelectListener<WidgetOption>) (operatedBy, picked) -> {
                binding.displayMode.setRightIcon(DisplayModeItems.secondaryIconFor(picked));
                binding.displayMode.setValue(picked.getName());
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(binding.launcherModel, v)) {
            OptionSelectDialog dialog = new OptionSelectDialog<>(StringResHelper.getString(2131691256),
                    2,
                    new LauncherWidgetChoice());
            dialog.setOnSelectListener((OptionSelectDialog.OnOptionSelectListener<LauncherModelOption>) (operatedBy, picked) -> {
                binding.launcherModel.setRightIcon(LauncherWidgetChoice.iconForIndex(picked.code));
                binding.launcherModel.setValue(picked.getName());

                // When model code 0 is picked, the stored display mode is kept only if it is 1, 5,
                // 9 or 10. Any other value, for example 3, is replaced with 9 and saved. The
                // display row is then redrawn from WidgetOption.current() so it shows the adjusted
                // mode.
                if (picked.code == 0) {
                    int mode = WidgetOption.loadMode();
                    if (mode != 1 && mode != 5 && mode != 9 && mode != 10) {
                        mode = 9;
                    }
                    WidgetOption.saveMode(mode);
                    WidgetOption currentDisp = WidgetOption.current();
                    binding.displayMode.setRightIcon(DisplayModeItems.secondaryIconFor(currentDisp));
                    binding.displayMode.setValue(currentDisp.getName());
                }
            });
            dialog.show();
        } else if (MiscUtils.equalsSafe(binding.navButton, v)) {
            // The toggle action decides whether a picked navigation type is accepted. Returning
            // false from apply skips the base handling for that pick.
            NSubtitleSelectDialogs.showSelectWithSubtitle(
                    StringResHelper.getString(2131692822),
                    new WidgetToggleAction() {
                        @Override
                        public boolean apply(NavType navType) {
                            // Type 99 needs an app chosen first. If
                            // ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS is set, the selected flag is
                            // cleared so the picker flow below runs again on every pick.
                            if (navType.getTypeId() == 99) {
                                if (SettingsCache.getBoolean("ZDATA_FORCE_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                    SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false);
                                }
                                // On the first pick, the flag is set, a toast is shown and the app
                                // picker is posted. Returning false defers saving the type until
                                // the picker callback runs. Once the flag is already true, the
                                // pick falls through to super.apply.
                                if (!SettingsCache.getBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", false)) {
                                    SettingsCache.putBoolean("ZDATA_NORMAL_NAVI_SELECTED_CLASS", true);

                                    ToastManager.getInstance().showResource(2131691947);

                                    // Posting to the main thread defers opening the picker until
                                    // the current apply call has returned.
                                    ThreadManager.getInstance().postToMain(() -> {
                                        NaviChooser.showNaviPicker(() -> {
                                            // The type is saved as 99 before the engine is
                                            // refreshed and the row is updated.
                                            NavType.saveType(99);
                                            NavEngineManager.getInstance().refreshEngine();
                                            NavType navType1 = NavType.fromTypeId(99);
                                            binding.navButton.setValue(navType1.getName());
                                        });
                                    });

                                    return false;
                                }
                            }
                            return super.apply(navType);
                        }
                    },
                    size -> {
                        binding.navButton.setValue(size.getName());
                    }
            );
        } else if (MiscUtils.equalsSafe(binding.musicButton, v)) {
            new AppPickerPage() {
                @Override
                public boolean onAppSelected(MusicType musicType) {
                    // The base class decides whether the picker closes. The music row is updated
                    // only when it returns true, so a rejected pick leaves the row unchanged.
                    boolean close = super.onAppSelected(musicType);
                    if (close) {
                        MediaSettingsPage.this.binding.musicButton.setValue(musicType.getName());
                    }

                    return close;
                }
            }.show();
        } else if (MiscUtils.equalsSafe(binding.appVisibility, v)) {
            AppVisibilityDialog.openAppDialog();
        }
    }

    @Override
    protected NSetNavBinding inflateContent(LayoutInflater inflater) {
        // This binding becomes the binding field that every row reference above uses.
        return NSetNavBinding.inflate(inflater);
    }

}
