/*
 * Settings page for choosing the day/night mode and the day and night skins. After the views are
 * set up, the mode row, the brightness row and both cover cards are wired, and a one-shot layout
 * listener sizes the two cover images from the top view's width before loading their previews.
 * Tapping a cover reads the current skin and the skin list on a worker thread, then opens a
 * SkinPickerDialog on the main thread. A picked skin goes through applySkin, which checks it
 * against the launcher mode, stores its mark and posts a skin change. The contentView binding is
 * shared by every method, and NightModeEvent rebinds the mode row.
 */
package com.rallevel.autoui.ui.activity.nnset.skin;

import com.rallevel.autoui.common.util.AppUtils;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.DaySkinSettingsBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.SkinListLoader;
import com.rallevel.autoui.manage.daynight.DayNightMode;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.manage.skin.SkinSupportUtils;
import com.rallevel.autoui.option.binding.ModeSelector;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.LsLiangduCellView;
import com.rallevel.autoui.ui.activity.nnset.skin.dialog.BrightnessDialog;
import com.rallevel.autoui.ui.activity.nnset.skin.dialog.SkinPickerDialog;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class SkinSettingsPage extends NTitledIconView<DaySkinSettingsBinding> implements View.OnClickListener {


    public SkinSettingsPage(NContentActivity activity) {
        super(activity);
    }

    /**
     * Binds the setSkin row to a mode selector rather than opening a dialog. The anonymous
     * ModeSelector adds side effects to a successful selection, and the last line sets the icon
     * from the saved mode id so the row shows the stored mode before any selection is made.
     */
    private void showSkinDialog() {
        SettingBindings.bindItemButton(StringResHelper.getString(R.string.s00729), new ModeSelector() {
            @Override
            public boolean apply(DayNightMode mode) {
                // Side effects run only when the base selector reports the mode as selected; the
                // brightness row visibility is then animated because this is a user change.
                boolean sel = super.apply(mode);
                if (sel) {
                    contentView.setSkin.setRightIcon(ModeSelector.iconForMode(mode.getId()));
                    updateCoverVisibility(mode, true);
                }
                return sel;
            }
        }, contentView.setSkin);
        contentView.setSkin.setRightIcon(ModeSelector.iconForMode(DayNightMode.getSavedId()));
    }

    @Override
    protected View getContentView() {
        return contentView.vRoot;
    }

    @Override
    protected String getTitleString() {
        // One of two title strings, chosen by device type.
        return DeviceConfig.isDuduOsDevice() ? StringResHelper.getString(R.string.s00179) : StringResHelper.getString(R.string.s00982);
    }

    @Override
    public int getRightIcon() {
        return R.drawable.setting_page_ic;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view. The day and night branches differ only in the theme flag
        // passed to getSkinInfo, the preference key and the cover image updated.
        if (MiscUtils.equalsSafe(view, contentView.setHightLevel)) {
            new BrightnessDialog().show();
        } else if (MiscUtils.equalsSafe(view, contentView.vDay)) {
            showPage(StringResHelper.getString(R.string.s00307));
            // Skin lookup and list loading run off the main thread; only the dialog is built and
            // shown on the main thread through postToMain.
            ThreadManager.getInstance().execute(() -> {
                SkinInfo dayTheme = SkinManager.getInstance().getSkinInfo(false);
                List<SkinInfo> skinList = SkinListLoader.getSkinList();
                ThreadManager.getInstance().postToMain(() -> {
                    // The callback refreshes the day cover only when applySkin accepted and stored
                    // the skin, so a rejected skin leaves the old preview in place.
                    SkinPickerDialog dialog = new SkinPickerDialog(dayTheme, skinList, skin -> {
                        if (applySkin("SDATA_APP_SKIN_DAY", skin)) {
                            loadSkinCover(skin, contentView.ivDay);
                        }
                    });

                    // Runs only when the dialog's online button is used: the dialog dismisses,
                    // this finishes the host activity, and then the skin package is launched.
                    dialog.setDismissListener(() -> getActivity().finish());
                    // When the skin package is not installed, the dialog's whole button row is
                    // hidden.
                    boolean installSkinApp = AppUtils.isPackageInstalled("com.rallevel.skin");
                    if (!installSkinApp) {
                        dialog.hideButton();
                    }
                    dialog.show();
                });
                initViews();
            });
        } else if (MiscUtils.equalsSafe(view, contentView.vNight)) {
            showPage(StringResHelper.getString(R.string.s00307));
            ThreadManager.getInstance().execute(() -> {
                SkinInfo nightTheme = SkinManager.getInstance().getSkinInfo(true);
                List<SkinInfo> skinList = SkinListLoader.getSkinList();
                ThreadManager.getInstance().postToMain(() -> {
                    // Same flow as the day branch, reading the night theme and writing the night
                    // key.
                    SkinPickerDialog dialog = new SkinPickerDialog(nightTheme, skinList, skin -> {
                        if (applySkin("SDATA_APP_SKIN_NIGHT", skin)) {
                            loadSkinCover(skin, contentView.ivNight);
                        }
                    });
                    dialog.setDismissListener(() -> getActivity().finish());
                    boolean installSkinApp = AppUtils.isPackageInstalled("com.rallevel.skin");
                    if (!installSkinApp) {
                        dialog.hideButton();
                    }
                    dialog.show();
                });
                initViews();
            });
        }
    }

    /**
     * Returns true only when the skin was stored. In car mode the skin must pass supportsUnlock;
     * otherwise, in saved modes 2 and 6 it must pass supportsMinimized; any other mode accepts
     * every skin. The car-mode check wins because of the else-if. Example: saved mode 6 with a
     * skin that passes the check stores its mark under "SDATA_APP_SKIN_NIGHT6" for the night key.
     * A rejected skin gets a one-button notice whose title gives the reason, and false is
     * returned.
     */
    private boolean applySkin(String key, SkinInfo skinInfo) {
        boolean isChange = true;
        // The title stays empty only on the accepting path, where no dialog is shown.
        String title = "";
        if (LauncherMode.isCarMode()) {
            if (!SkinSupportUtils.supportsUnlock(skinInfo)) {
                isChange = false;
                title = StringResHelper.getString(R.string.s01087);
            }
        } else if (LauncherMode.loadSavedMode() == 2
                || LauncherMode.loadSavedMode() == 6) {
            if (!SkinSupportUtils.supportsMinimized(skinInfo)) {
                isChange = false;
                title = StringResHelper.getString(R.string.s01078);
            }
        }
        if (isChange) {
            // Launcher modes other than 1 keep their own skin key, suffixed with the mode
            if (LauncherMode.loadSavedMode() != 1) {
                PrefUtil.put(key + LauncherMode.loadSavedMode(), skinInfo.getMark());
            } else {
                PrefUtil.put(key, skinInfo.getMark());
            }
            // Listeners are told about the change only after the preference write, so they read
            // the new mark.
            SkinManager.getInstance().postSkinChanged();
            ToastManager.getInstance().showResource(R.string.s01116);
            return true;
        } else {
            // Notice dialog with the left button hidden and bottom text from a string resource.
            ButtonDialog buttonDialog = new ButtonDialog(1);
            buttonDialog.setTitle(title);
            buttonDialog.hideLeftButton();
            buttonDialog.setBottomTextRes(R.string.s00784);
            buttonDialog.show();
        }
        return false;
    }


    /**
     * Runs on the main thread for each NightModeEvent and rebinds the mode row, which also
     * refreshes its icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NightModeEvent event) {
        showSkinDialog();
    }

    /**
     * Last top-view width used to size the covers; -1 means not sized yet, so the first positive
     * width always counts.
     */
    private int lastWidth = -1;

    /**
     * Order matters: the mode row is bound before brightness row visibility is set without
     * animation, so the first display snaps to the saved state. Cover loading waits for the layout
     * listener.
     */
    @Override
    protected void onViewsInitialized() {
        super.onViewsInitialized();
        contentView.setHightLevel.setButtonClickListener(this);

        showSkinDialog();
        updateCoverVisibility(DayNightMode.current(), false);
        // The extra brightness cell is appended at the end, with MATCH_PARENT width and
        // WRAP_CONTENT height.
        if (DeviceConfig.isMinimModel()) {
            contentView.vLsLd.addView(new LsLiangduCellView(getActivity()), -1, -2);
        }

        // Width is zero before the first layout pass, so sizing waits for a global layout callback
        // with a real width.
        contentView.topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                String s = "!!!!!!!!!" + contentView.topView.getWidth();
                // Skips zero widths and repeat callbacks that bring no new width.
                if (lastWidth != contentView.topView.getWidth() && contentView.topView.getWidth() > 0) {
                    lastWidth = contentView.topView.getWidth();
                    // Cover height follows the remaining width at a 40:11 ratio
                    int h = (int) ((lastWidth - DensityUtils.dpToPx(getActivity(), 132f)) / 40f * 11f);
                    // Example: width 1000 px and 132 dp = 264 px at density 2 gives (1000 − 264) /
                    // 40 × 11 = 202.4, truncated to 202 px. Both covers get the same height.
                    contentView.ivDay.getLayoutParams().height = h;
                    contentView.ivDay.requestLayout();

                    contentView.ivNight.getLayoutParams().height = h;
                    contentView.ivNight.requestLayout();

                    // The listener removes itself after the first sizing, so the covers are sized
                    // and loaded once per page.
                    contentView.topView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Covers load only after their height is set, so the images are placed into
                    // views at their final size.
                    loadSkinCover(SkinManager.getInstance().getSkinInfo(false), contentView.ivDay);
                    loadSkinCover(SkinManager.getInstance().getSkinInfo(true), contentView.ivNight);
                }


            }
        });

        contentView.vDay.setOnClickListener(this);
        contentView.vNight.setOnClickListener(this);
    }

    /**
     * Picks the preview for a skin. The built-in day and night themes map to bundled drawables by
     * launcher mode: car, saved mode 2 or 6, or any other mode. Other skins load a cover file
     * through Glide. In car mode the unlock cover is used when it is not empty. In modes 2 and 6
     * the minim cover is preferred, with the regular cover as fallback; every other mode uses the
     * regular cover. SkinPickerDialog's grid follows the same rules.
     */
    private void loadSkinCover(SkinInfo skinInfo, ImageView pic) {
        if (MiscUtils.equalsSafe(skinInfo, SkinManager.getInstance().getDayTheme())) {
            if (LauncherMode.isCarMode()) {
                pic.setImageResource(R.drawable.skin_system_car);
            } else {
                if (LauncherMode.loadSavedMode() == 2
                        || LauncherMode.loadSavedMode() == 6) {
                    pic.setImageResource(R.drawable.skin_system_lite_day);
                } else {
                    pic.setImageResource(R.drawable.skin_system_day);
                }
            }
        } else if (MiscUtils.equalsSafe(skinInfo, SkinManager.getInstance().getNightTheme())) {
            if (LauncherMode.isCarMode()) {
                pic.setImageResource(R.drawable.skin_system_car_night);
            } else {
                if (LauncherMode.loadSavedMode() == 2
                        || LauncherMode.loadSavedMode() == 6) {
                    pic.setImageResource(R.drawable.skin_system_lite_night);
                } else {
                    pic.setImageResource(R.drawable.skin_system_night);
                }
            }
        } else {
            // Car mode with an empty unlock cover falls through to the saved-mode checks below
            // instead of showing the car drawable.
            if (LauncherMode.isCarMode() && MiscUtils.isNotEmpty(skinInfo.getUnCover())) {
                // Cover files are cached on disk in every form, and a thumbnail at 10% size shows
                // first.
                Glide.with(AppEx.getInstance()).load(new File(skinInfo.getUnCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(pic);
            } else if (LauncherMode.loadSavedMode() == 2
                    || LauncherMode.loadSavedMode() == 6) {
                if (MiscUtils.isNotEmpty(skinInfo.getMinimCover())) {
                    Glide.with(AppEx.getInstance()).load(new File(skinInfo.getMinimCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(pic);
                } else {
                    Glide.with(AppEx.getInstance()).load(new File(skinInfo.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(pic);
                }
            } else {
                Glide.with(AppEx.getInstance()).load(new File(skinInfo.getCover())).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(2131558760).into(pic);
            }
        }
    }

    @Override
    protected DaySkinSettingsBinding inflateContent(LayoutInflater inflater) {
        return DaySkinSettingsBinding.inflate(inflater);
    }

    /**
     * Controls the brightness row, not the covers. It is shown on one device type or for mode ids
     * 5, 6, 7 or 8, and for id 3 only when the device is not type two. Example: id 3 on a type-two
     * device hides it. The non-animated path uses INVISIBLE, which keeps the row's layout space.
     */
    private void updateCoverVisibility(DayNightMode dayNightMode, boolean animate) {
        int id = dayNightMode.getId();
        boolean display = DeviceConfig.isDuduOsDevice() || (id == 5) || (id == 3 && !DeviceConfig.isTypeTwo()) || (id == 6) || (id == 7) || (id == 8);
        if (animate) {
            ViewAnimUtil.animateHorizontal(getActivity(), contentView.setHightLevel, display, true);
        } else {
            contentView.setHightLevel.setVisibility(display ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
