/*
 * Detail dialog for one user theme. It fills its views from the theme record and from the locally
 * stored skin info, and shows the average rating. The rate button fetches the current score, opens
 * ScoreDialog, posts the new score, then reloads the totals, redraws the stars and notifies an
 * optional listener. The confirm button may first ask for confirmation, then either hands off to
 * ThemeDownloader or requests a URL and starts a download. It also hides itself when an event
 * carries this theme's package name.
 */
package com.rallevel.autoui.ui.activity.mskin.meter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.RatingDialogBinding;
import com.rallevel.autoui.common.holder.ValueHolder;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.repertory.server.UserThemeService;
import com.rallevel.autoui.repertory.server.model.UserThemeItemDto;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.mskin.ThemeDownloader;
import com.rallevel.autoui.ui.base.BaseObserverDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.user.UserPrivileges;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeDetailDialog extends BaseObserverDialog<RatingDialogBinding> implements View.OnClickListener {

    private final UserThemeItemDto theme;
    /**
     * Kept so that nested dialogs (ScoreDialog, MessageDialog) can be built with this activity
     * from inside reply callbacks.
     */
    private final Activity activity2;

    public ThemeDetailDialog(Activity activity, UserThemeItemDto theme) {
        super(activity);
        this.theme = theme;
        this.activity2 = activity;

        // The width is fixed at 400 dp, converted to pixels.
        this.width = DensityUtils.dpToPx(activity, 400.0F);
    }

    /**
     * Both branches show a progress message, request the URL for the theme id, clear the message
     * when the reply arrives, and then either create a download or toast the server's message. VIP
     * users skip confirmation and their download gets a DownloadCallback. Other users must first
     * accept a MessageDialog, and their download is created without a listener.
     */
    private void startDownload() {
        if(UserPrivileges.isVip()) {
            showMessage(StringResHelper.getString(R.string.evh_1544848592201));
            UserThemeService.getUrl(theme.getId(), (code, msg, url) -> {
                notifyHostDismissed();
                // A download is created only when the code is zero and the URL is non-empty; any
                // other reply shows msg instead.
                if (code == 0 && MiscUtils.isNotEmpty(url)) {
                    DownloadHelper.createDownload("", theme.getThemeName(), StringResHelper.getString(R.string.evh_1544848680038), theme.getVersion(), url, new DownloadCallback(this));
                } else {
                    ToastManager.getInstance().show(msg);
                }
            });
        } else {
            MessageDialog dialog = new MessageDialog(getActivity(), 2);
            dialog.setTitle(StringResHelper.getString(R.string.evh_1544848781300));
            dialog.setPositiveText(StringResHelper.getString(R.string.evh_1544848871293));
            dialog.setCancelTextRes(R.string.evh_1544848897938);


            // No URL is requested unless the positive button is pressed.
            dialog.setPositiveListener(dialog1 -> {
                dialog1.dismissWithAnimation();
                showMessage(StringResHelper.getString(R.string.evh_1544848592201));
                UserThemeService.getUrl(theme.getId(), (code, msg, url) -> {
                    notifyHostDismissed();
                    if (code == 0 && MiscUtils.isNotEmpty(url)) {
                        DownloadHelper.createDownload("", theme.getThemeName(), StringResHelper.getString(R.string.evh_1544848680038), theme.getVersion(), url);
                    } else {
                        ToastManager.getInstance().show(msg);
                    }
                });
            });
            dialog.show();
        }
    }

    /**
     * Shows the average score scaled by ten. Before dividing, a null or zero count becomes 1 and a
     * null total or one under 5 becomes 5, so there is no division by zero. These defaults are
     * written back into the theme. Example: total 18 over 4 votes gives 4.5 * 10 = 45, and a theme
     * with no data shows 5 / 1 * 10 = 50.
     */
    private void refreshScore() {
        if (theme.getScoringCount() == null || theme.getScoringCount() == 0) {
            theme.setScoringCount(1);
        }
        if (theme.getTotalScore() == null || theme.getTotalScore() < 5) {
            theme.setTotalScore(5);
        }
        getBinding().ratingBar.setStarProgress((float) theme.getTotalScore() / theme.getScoringCount() * 10.0f);
    }

    @Override
    public void refresh() {
        // Colours the stars with the current skin's colorTextLayoutPrimary value.
        getBinding().ratingBar.setStarColor(SkinResources.getSkinColor(R.color.colorTextLayoutPrimary));
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onAttachedReady() {
        Glide.with(getContext())
                .load(UrlUtil.toFullUrl(theme.getThemePic()))
                .error(R.drawable.default_header)
                .placeholder(R.drawable.default_header)
                .into(getBinding().picImage);

        Glide.with(getContext())
                .load(UrlUtil.toFullUrl(theme.getUserPic()))
                .error(2131558761)
                .placeholder(2131558761)
                .into(getBinding().updatePic);

        // Looks up the installed skin record by the theme's APK package; null means no local
        // record, and the default button text then stays.
        SkinInfo skinInfo = DbManage.self().get(SkinInfo.class, theme.getApkPackage());

        getBinding().okButton.setText(StringResHelper.getString(R.string.evh_1544848919801));


        // A local version lower than the server's shows the update label. An equal or higher one
        // shows the other label and sets upToDate, which makes the confirm button ask before
        // downloading again.
        if (skinInfo != null && skinInfo.getVersion() != null) {
            if (skinInfo.getVersion() < theme.getVersion()) {
                getBinding().okButton.setText(StringResHelper.getString(R.string.evh_1544849681781));
            } else {
                getBinding().okButton.setText(StringResHelper.getString(R.string.evh_1544849696702));
                upToDate = true;
            }
        }
        getBinding().name.setText(theme.getThemeName());
        getBinding().vnameText.setText(String.format(StringResHelper.getString(R.string.evh_1544849697689), theme.getVersionName()));
        getBinding().downloadNumText.setText(String.format(StringResHelper.getString(R.string.evh_1544849544017), theme.getDownTime()));
        // An empty about text or update info is replaced with a default string, and that string is
        // stored back into the theme.
        if (MiscUtils.isEmpty(theme.getAbout())) {
            theme.setAbout(StringResHelper.getString(R.string.evh_1544850065791));
        }
        if (MiscUtils.isEmpty(theme.getUpdateInfo())) {
            theme.setUpdateInfo(StringResHelper.getString(R.string.evh_1544850355124));
        }
        getBinding().updateMsgText.setText(theme.getUpdateInfo());
        getBinding().about.setText(theme.getAbout());

        getBinding().unameText.setText(theme.getNickName());

        // Runs after the other fields are set, and normalises the theme's count and total as it
        // draws the stars.
        refreshScore();

        getBinding().okButton.setOnClickListener(this);
        getBinding().pingjiaButton.setOnClickListener(this);
    }

    /**
     * Receives the theme id and the reloaded total and count after a score is posted.
     */
    interface ScoreListener {
        void onScoreChanged(Long id, Integer totalScore, Integer scoringCount);
    }

    private ScoreListener scoreListener;
    /**
     * Set only in onAttachedReady, when the installed version is at least the theme's version.
     */
    private boolean upToDate = false;

    @Override
    public void onClick(View v) {
        // Rating chain: getStar, then ScoreDialog, then postStar, then getThemeStar. Each step
        // runs only after the step before it succeeds, and each failure toasts msg, except a
        // failed reload, which stops quietly.
        if (v.getId() == R.id.btnPingjia) {
            showMessage(StringResHelper.getString(R.string.evh_1544848592201));
            UserThemeService.getStar(theme.getId(), (code, msg, score) -> {
                notifyHostDismissed();
                if (code == 0) {
                    // The ScoreDialog is built inside postToMain, so it is created on the main
                    // thread whatever thread the reply arrives on.
                    ThreadManager.getInstance().postToMain(() -> {

                        ScoreDialog dialog = new ScoreDialog(activity2, score);
                        dialog.setListener(nscore -> {
                            showMessage(StringResHelper.getString(R.string.evh_1544848592201));
                            UserThemeService.postStar(theme.getId(), nscore, (code1, msg1, msg2) -> {
                                notifyHostDismissed();
                                if (code1 != 0) {
                                    ToastManager.getInstance().show(msg1);
                                } else {
                                    ToastManager.getInstance().showResource(R.string.evh_1544917869319);
                                    // After a successful post the totals are fetched again from
                                    // the server instead of being computed locally.
                                    UserThemeService.getThemeStar(theme.getId(), (code11, msg11, star) -> {
                                        if (code11 != 0) return;
                                        theme.setScoringCount(star.getScoringCount());
                                        theme.setTotalScore(star.getTotalScore());
                                        // refreshScore touches views, so it is posted to the main
                                        // thread, while the listener is called directly on the
                                        // reply's thread.
                                        ThreadManager.getInstance().postToMain(ThemeDetailDialog.this::refreshScore);
                                        if(scoreListener != null) {
                                            scoreListener.onScoreChanged(theme.getId(), theme.getTotalScore(), theme.getScoringCount());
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
        } else if (v.getId() == R.id.btnOk) {
            // Holds the download decision so it can run either directly or after the
            // style-mismatch confirmation below.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // On special layouts ThemeDownloader takes over and gets dismiss as its
                    // completion callback. Otherwise an up-to-date theme needs a confirmation
                    // before startDownload runs.
                    if (DeviceConfig.isAnySpecialLayout()) {
                        ThemeDownloader.downloadTheme(getActivity(), theme, ThemeDetailDialog.this::dismiss);
                    } else {
                        if (upToDate) {
                            MessageDialog dialog = new MessageDialog(activity2, 3);
                            dialog.setMessage(StringResHelper.getString(R.string.evh_1544917869991));
                            dialog.setTitle(StringResHelper.getString(R.string.evh_1544917870053));
                            dialog.setCancelText(StringResHelper.getString(R.string.evh_1544848897938));
                            dialog.setPositiveText(StringResHelper.getString(R.string.evh_1544917870136));

                            dialog.setPositiveListener(dialog1 -> {
                                dialog1.dismissWithAnimation();
                                startDownload();
                            });
                            dialog.show();
                        } else {
                            startDownload();
                        }
                    }
                }
            };
            int saveTheme = LauncherMode.loadSavedMode();

            // Saved mode 4 is matched as mode 1, so it looks for "[1]" in the style type.
            if (saveTheme == 4) {
                saveTheme = 1;
            }

            //二次确认
            if (MiscUtils.isNotEmpty(theme.getStyleType()) && !theme.getStyleType().contains("[" + saveTheme + "]")) {

                MessageDialog dialog = new MessageDialog(activity2, 3);
                dialog.setMessage(StringResHelper.getString(R.string.evh_1544917869991));
                dialog.setTitle(StringResHelper.getString(R.string.evh_1547105572588));
                dialog.setCancelText(StringResHelper.getString(R.string.evh_1544848897938));
                dialog.setPositiveText(StringResHelper.getString(R.string.evh_1544917870136));

                dialog.setPositiveListener(dialog1 -> {
                    dialog1.dismissWithAnimation();
                    runnable.run();
                });
                dialog.show();
            } else {
                runnable.run();
            }
        }
    }


    /**
     * EventBus delivers this on a background thread; when the posted value equals this theme's
     * package, the dialog hides.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ValueHolder valueHolder) {
        if (MiscUtils.equalsSafe(valueHolder.getValue(), theme.getApkPackage())) {
            hide();
        }
    }

    @Override
    protected RatingDialogBinding createBinding(LayoutInflater inflate) {
        return RatingDialogBinding.inflate(inflate);
    }
}
