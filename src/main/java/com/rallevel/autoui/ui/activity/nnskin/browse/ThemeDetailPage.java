/*
 * Shows the detail panel for one server theme and drives its rating and download flows. onBind
 * fills images and texts and labels the main button by comparing the locally stored SkinInfo
 * version with the theme's. The rating button fetches star data, shows a RatingDialog, posts the
 * chosen value, then re-reads the aggregate score, redraws the stars on the main thread and tells
 * the ScoreListener. The main button checks launcher-mode support, then downloads through a URL
 * from UserThemeService or, on special layouts, through SkinInstaller. A main-thread ValueHolder
 * event carrying this theme's package closes the panel.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RatingDialogBinding3;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.holder.ValueHolder;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnskin.SkinInstaller;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;
import com.rallevel.autoui.ui.base.newUi2.dialog.TextDialog;
import com.rallevel.autoui.user.UserPrivileges;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeDetailPage extends EventPanel<RatingDialogBinding3> implements View.OnClickListener {

    /**
     * The theme DTO is changed in place: refreshScore, onBind and the rating callback write
     * defaults and new scores back into it, so any other holder of the same object sees them.
     */
    private final UserThemeItemDto theme;
    /**
     * Optional observer of score updates; it is only invoked when non-null, after a successful
     * rating and score re-read.
     */
    private ScoreListener listener;
    /**
     * True only when a local copy exists whose version is at least the theme's; then the main
     * button asks for confirmation before downloading again.
     */
    private boolean installed = false;

    public ThemeDetailPage(UserThemeItemDto item) {
        super(12);
        this.theme = item;
        heightDp = 510;
    }

    /**
     * Both branches fetch a download URL for the theme id, close the loading overlay, and start a
     * download only when code is 0 and the URL is non-empty, otherwise toasting the server
     * message. VIPs start at once with a DownloadCallback that handles an existing item; others
     * must confirm a dialog first, and their download gets no listener.
     */
    private void downloadTheme() {
        if (UserPrivileges.isVip()) {
            showToast(StringResHelper.getString(R.string.loading));
            UserThemeService.getUrl(theme.getId(), (code, msg, data) -> {
                // Closing first means the loading overlay goes away on success and on failure
                // alike.
                closeOverlay();
                if (code == 0 && MiscUtils.isNotEmpty(data)) {
                    DownloadHelper.createDownload("", theme.getThemeName(),
                            StringResHelper.getString(R.string.wallpaper_pack),
                            theme.getVersion(), data, new DownloadCallback());
                } else {
                    ToastManager.getInstance().show(msg);
                }
            });
        } else {
            ButtonDialog dialog = new ButtonDialog(2);
            dialog.setTitle(StringResHelper.getString(R.string.theme_download_vip_feature_title));
            dialog.setLeftText(StringResHelper.getString(R.string.ok));
            dialog.setBottomTextRes(R.string.cancel);
            dialog.setLeftClickListener(pop -> {
                pop.dismiss();
                showToast(StringResHelper.getString(R.string.loading));
                UserThemeService.getUrl(theme.getId(), (code, msg, data) -> {
                    closeOverlay();
                    if (code == 0 && MiscUtils.isNotEmpty(data)) {
                        DownloadHelper.createDownload("", theme.getThemeName(),
                                StringResHelper.getString(R.string.wallpaper_pack),
                                theme.getVersion(), data);
                    } else {
                        ToastManager.getInstance().show(msg);
                    }
                });
            });
            dialog.show();
        }
    }

    /**
     * Clamps before dividing: a null or zero count becomes 1 and a null total or one below 5
     * becomes 5, so there is no division by zero. The clamped values are written back into theme.
     */
    private void refreshScore() {
        if (theme.getScoringCount() == null || theme.getScoringCount() == 0) {
            theme.setScoringCount(1);
        }
        if (theme.getTotalScore() == null || theme.getTotalScore() < 5) {
            theme.setTotalScore(5);
        }
        // Float division times 10: a total of 45 over 10 ratings gives 4.5 × 10 = 45, while the
        // defaults give 5 / 1 × 10 = 50. Casting first keeps 7 / 2 at 35 instead of an integer 30.
        binding.ratingBar.setStarProgress((float) theme.getTotalScore() / theme.getScoringCount() * 10f);
    }

    @Override
    protected View getContentView() {
        return binding.dialog;
    }

    @Override
    public void refresh() {
        binding.ratingBar.setStarColor(SkinResources.getSkinColor(R.color.primary));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        Glide.with(AppEx.getInstance())
                .load(UrlUtil.toFullUrl(theme.getThemePic()))
                .error(R.drawable.ic_13)
                .placeholder(R.drawable.ic_13)
                .into(binding.pic);
        Glide.with(AppEx.getInstance())
                .load(UrlUtil.toFullUrl(theme.getUserPic()))
                .error(R.drawable.ic_14)
                .placeholder(R.drawable.ic_14)
                .into(binding.upic);

        SkinInfo exists;
        // Looks up the installed skin by apk package; a missing row or a null version counts as
        // not installed.
        if ((exists = DbManage.self().get(SkinInfo.class, theme.getApkPackage())) != null && exists.getVersion() != null) {
            // Example: local version 3 and server version 5 shows has_new_version and leaves
            // installed false; local 5 or higher shows remove_wallpaper and sets installed.
            if (exists.getVersion() < theme.getVersion()) {
                binding.ok.setText(StringResHelper.getString(R.string.has_new_version));
            } else {
                binding.ok.setText(StringResHelper.getString(R.string.remove_wallpaper));
                installed = true;
            }
        } else {
            binding.ok.setText(StringResHelper.getString(R.string.add_to_local));
        }

        binding.name.setText(theme.getThemeName());
        binding.downloadNum.setText(String.format(StringResHelper.getString(R.string.d_downloads), theme.getDownTime()));
        // Empty introduction and update texts are replaced in the DTO so the introduction dialog
        // always has something to show.
        if (MiscUtils.isEmpty(theme.getAbout())) {
            theme.setAbout(StringResHelper.getString(R.string.developer_does_not_provide_introduction));
        }
        if (MiscUtils.isEmpty(theme.getUpdateInfo())) {
            theme.setUpdateInfo(StringResHelper.getString(R.string.no_update_content));
        }
        binding.uname.setText(theme.getNickName());
        refreshScore();

        binding.ok.setOnClickListener(this);
        binding.rating.setOnClickListener(this);
        binding.introduction.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(v, binding.rating)) {
            showToast(StringResHelper.getString(R.string.loading));
            // The star data from the server is handed to RatingDialog; a non-zero code only toasts
            // the message.
            UserThemeService.getStar(theme.getId(), (code, msg, data) -> {
                closeOverlay();
                if (code == 0) {
                    // The dialog is built inside postToMain, so it is created on the main thread
                    // whatever thread delivers the callback.
                    ThreadManager.getInstance().postToMain(() -> {
                        RatingDialog dialog = new RatingDialog(data);
                        dialog.setListener(value -> {
                            showToast(StringResHelper.getString(R.string.loading));
                            UserThemeService.postStar(theme.getId(), value, (code1, msg1, data1) -> {
                                closeOverlay();
                                if (code1 != 0) {
                                    ToastManager.getInstance().show(msg1);
                                } else {
                                    ToastManager.getInstance().showResource(R.string.rate_success);
                                    // After a successful post the aggregate score is read again; a
                                    // failure or null data quietly keeps the old score.
                                    UserThemeService.getThemeStar(theme.getId(), (code2, msg2, data2) -> {
                                        if (code2 != 0 || data2 == null) {
                                            return;
                                        }
                                        theme.setScoringCount(data2.getScoringCount());
                                        theme.setTotalScore(data2.getTotalScore());
                                        // Only the redraw is posted to the main thread; the DTO
                                        // fields are set and the listener is called on the
                                        // callback's thread, before refreshScore clamps any null
                                        // or zero values.
                                        ThreadManager.getInstance().postToMain(ThemeDetailPage.this::refreshScore);
                                        if (listener != null) {
                                            listener.onScoreChanged(theme.getId(), theme.getTotalScore(),
                                                    theme.getScoringCount());
                                        }
                                    });
                                }
                            });
                        });
                        dialog.show();
                    });
                } else {
                    ToastManager.getInstance().show(msg);
                }
            });
        } else if (MiscUtils.equalsSafe(v, binding.introduction)) {
            // Joins about, version name and update info with newlines; onBind has already filled
            // empty about and update texts.
            TextDialog dialog = new TextDialog();
            dialog.setMessage(theme.getAbout() + "\n" +
                    theme.getVersionName() + "\n" +
                    theme.getUpdateInfo());
            dialog.setTitle(StringResHelper.getString(R.string.introduction));
            dialog.show();
        } else if (MiscUtils.equalsSafe(v, binding.ok)) {
            // Holds the real download step so it can run directly or after the compatibility
            // warning. Outside special layouts an installed theme first needs confirmation; on
            // special layouts SkinInstaller downloads and dismisses this panel when done.
            Runnable runnable = () -> {
                if (!DeviceConfig.isAnySpecialLayout()) {
                    if (installed) {
                        ButtonDialog dialog = new ButtonDialog(3);
                        dialog.setMessage(StringResHelper.getString(R.string.wallpaper_already_added_local));
                        dialog.setTitle(StringResHelper.getString(R.string.play_wallpaper_attention));
                        dialog.setBottomText(StringResHelper.getString(R.string.cancel));
                        dialog.setLeftText(StringResHelper.getString(R.string.download));
                        dialog.setLeftClickListener(pop -> {
                            pop.dismiss();
                            downloadTheme();
                        });
                        dialog.show();
                    } else {
                        downloadTheme();
                    }
                } else {
                    SkinInstaller.downloadSkin(theme, ThemeDetailPage.this::dismiss);
                }
            };

            // Saved mode 4 is checked as mode 1. styleType lists supported modes in brackets: with
            // styleType "[1][3]" and mode 2, "[2]" is not found and the warning dialog appears; an
            // empty styleType skips the check.
            int mode = LauncherMode.loadSavedMode();
            if (mode == 4) {
                mode = 1;
            }
            if (MiscUtils.isNotEmpty(theme.getStyleType())
                    && !theme.getStyleType().contains("[" + mode + "]")) {
                ButtonDialog dialog = new ButtonDialog(3);
                dialog.setMessage(StringResHelper.getString(R.string.wallpaper_already_added_local));
                dialog.setTitle(StringResHelper.getString(R.string.theme_not_support_any_attention));
                dialog.setBottomText(StringResHelper.getString(R.string.cancel));
                dialog.setLeftText(StringResHelper.getString(R.string.download));
                dialog.setLeftClickListener(pop -> {
                    pop.dismiss();
                    runnable.run();
                });
                dialog.show();
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Main-thread EventBus handler: a ValueHolder whose value equals this theme's apk package
     * dismisses the panel; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder msg) {
        if (MiscUtils.equalsSafe(msg.getValue(), theme.getApkPackage())) {
            dismiss();
        }
    }

    @Override
    protected RatingDialogBinding3 createBinding(LayoutInflater inflater) {
        return RatingDialogBinding3.inflate(inflater);
    }

    /**
     * Receives the theme id with the refreshed total score and scoring count after a successful
     * rating.
     */
    interface ScoreListener {
        void onScoreChanged(Long id, Integer totalScore, Integer scoringCount);
    }
}
