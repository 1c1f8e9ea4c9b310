/*
 * Shows a dialog with one store app's details and a single action button that follows install and
 * download status. onAttachedReady fills the views from the AEInfoResponse. It takes the download
 * URL from UrlCache, falling back to the response's own URL, then calls refreshState. refreshState
 * compares the installed version code with the offered one; when the app is missing or outdated it
 * checks the live DownloadTask, then the stored DownloadItem for that URL. onClick acts on
 * whatever state the button holds, and the main-thread EventBus handlers rerun refreshState so the
 * button keeps up with the download. downloadUrl and apkFile are the state these steps share.
 */
package com.rallevel.autoui.ui.activity.store;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.UpdateDetailBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.holder.TextHolder;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.download.TaskStateEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.repertory.server.model.AEInfoResponse;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.base.BaseObserverDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppDetailFragment extends BaseObserverDialog<UpdateDetailBinding> implements View.OnClickListener {
    /**
     * The app being shown; assigned once in the constructor and read by every other method.
     */
    private AEInfoResponse appInfo;
    /**
     * Key for DownloadManager tasks, DownloadItem rows and event filtering; replaced by
     * appInfo.getUrl() when the user confirms a download.
     */
    private String downloadUrl;
    /**
     * Finished APK found by refreshState; it is assigned only where the button is switched to
     * INSTALL_ST, and the install click reads and then clears it.
     */
    private File apkFile;

    protected AppDetailFragment(Activity activity, AEInfoResponse appInfo) {
        super(activity);
        this.appInfo = appInfo;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onAttachedReady() {
        getBinding().tvUpdate.setOnClickListener(this);
        getBinding().updateMsg.setOnClickListener(this);

        // Any style other than 1 selects AppUpdateButton's second set of backgrounds; setStyle
        // also redraws with the current state.
        getBinding().tvUpdate.setStyle(2);
        // The cache is keyed by app id, so a URL stored when a download started is reused when
        // this dialog is opened again; with no entry or an empty one the response URL is used.
        downloadUrl = UrlCache.urlCache.get(appInfo.getId());
        if (MiscUtils.isEmpty(downloadUrl)) {
            downloadUrl = appInfo.getUrl();
        }


        getBinding().title.setText(appInfo.getSname());
        getBinding().tvDowncounts.setText(appInfo.getDownTime() + "");
        // Bytes are converted to megabytes with one decimal, e.g. 5,767,168 / 1024 / 1024 = 5.5,
        // shown as "5.5MB".
        getBinding().tvSize.setText(new DecimalFormat("0.0").format(appInfo.getApkSize() / 1024F / 1024) + "MB");
        // Update type 1 shows the tvDebug label; every other value hides it.
        if (appInfo.getUpdateType() == 1) {
            getBinding().tvDebug.setVisibility(View.VISIBLE);
        } else {
            getBinding().tvDebug.setVisibility(View.GONE);
        }
        getBinding().tvVersion.setText(appInfo.getVersionName());
        // Keeps the first ten characters of the creation time, so that string must be at least ten
        // characters long or substring throws.
        getBinding().tvUpdatetime.setText(appInfo.getCreateTime().substring(0, 10));
        getBinding().llImages.removeAllViews();
        // pic holds a comma-separated list of image paths; each becomes a 315 x 180 dp ImageView
        // in the horizontal strip.
        if (MiscUtils.isNotEmpty(appInfo.getPic())) {
            String[] imgs = appInfo.getPic().split(",");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dpToPx(getActivity(), 315F),
                    DensityUtils.dpToPx(getActivity(), 180F));
            lp.rightMargin = DensityUtils.dpToPx(getActivity(), 10F);
            int s = 0;
            for (String img : imgs) {
                ImageView iv = new ImageView(getActivity());
                Glide.with(getActivity()).load(UrlUtil.toFullUrl(img)).into(iv);

                // The shared lp is changed before the copy below, so with three images the first
                // two keep the 10 dp right margin and only the last gets 0.
                if (s == imgs.length - 1) {
                    lp.rightMargin = 0;
                }
                getBinding().llImages.addView(iv, new LinearLayout.LayoutParams(lp));
                s++;
            }
            // The strip's children were just replaced, so the scroll position is reset to the
            // start.
            getBinding().hsv.scrollTo(0, 0);
            getBinding().llImages.setVisibility(View.VISIBLE);
        } else {
            getBinding().llImages.setVisibility(View.GONE);
        }

        Glide.with(getContext()).load(UrlUtil.toFullUrl(String.valueOf(appInfo.getIcon()))).into(getBinding().cover);
        getBinding().updateMsg.setText(appInfo.getAbout());
        // TextView.getLayout is null until layout has run, so this ellipsis query is posted 200 ms
        // later instead of running now.
        ThreadManager.getInstance().postToMainDelayed(() -> {
            getBinding().updateMsg.getLayout().getEllipsisCount(getBinding().updateMsg.getLineCount() - 1);
        }, 200);
        refreshState();

    }

    /**
     * Sets the button in two stages: first from the installed version, then, only if the app is
     * absent or outdated, from download progress.
     */
    @SuppressLint("SetTextI18n")
    private void refreshState() {
        if (appInfo != null) {
            boolean isHaveVersion = true;
            // A version code above zero is treated as installed; zero or less falls to the
            // DOWNLOAD_ST branch.
            int versionCode = AppUtils.getVersionCodeOf(getActivity(), appInfo.getApkPackage());
            if (versionCode > 0) {
                // E.g. offered version 12 against installed 10 gives UPDATE_ST. Installed 12 or
                // higher gives OPEN_ST, or UNINSTALL_ST when the package has no launch intent.
                if (appInfo.getVersion() > versionCode) {
                    getBinding().tvUpdate.setState(AppUpdateButton.UPDATE_ST);
                    isHaveVersion = false;
                } else {
                    if (AppUtils.hasLaunchIntent(getActivity(), appInfo.getApkPackage())) {
                        getBinding().tvUpdate.setState(AppUpdateButton.OPEN_ST);
                    } else {
                        getBinding().tvUpdate.setState(AppUpdateButton.UNINSTALL_ST);
                    }
                }
            } else {
                getBinding().tvUpdate.setState(AppUpdateButton.DOWNLOAD_ST);
                isHaveVersion = false;
            }
            if (!isHaveVersion) {
                if (MiscUtils.isNotEmpty(downloadUrl)) {
                    // A live task takes precedence over the stored record for the same URL.
                    DownloadTask dt = DownloadManager.getInstance().getTask(downloadUrl);
                    if (dt != null) {

                        // A total size of 0 means the size is not known yet, so the button shows
                        // waiting; this also keeps the percent division below from dividing by
                        // zero.
                        if (dt.getTotalSize() == 0) {
                            getBinding().tvUpdate.setState(AppUpdateButton.WAITE_ST);
                        } else {
                            getBinding().tvUpdate.setState(AppUpdateButton.CANEL_ST);
                            // Long arithmetic, e.g. 3,000,000 of 12,000,000 bytes gives
                            // 300,000,000 / 12,000,000 = 25, shown as "25%". This comes after
                            // setState because the CANEL_ST case sets no text of its own.
                            getBinding().tvUpdate.setText((int) (dt.getLoadedSize() * 100L / dt.getTotalSize()) + "%");
                        }
                    } else {

                        // With no live task, the stored DownloadItem keyed by the same URL decides
                        // the state.
                        DownloadItem downloadItem = DbManage.self().get(DownloadItem.class, downloadUrl);
                        if (downloadItem != null) {

                            // State 3 counts as installable only if the file exists and the loaded
                            // size equals the total. The path is plain concatenation, so
                            // getFilePath must end with a separator.
                            if (downloadItem.getState() == 3) {
                                File fd = new File(downloadItem.getFilePath() + downloadItem.getFileName());
                                if (fd.exists() && MiscUtils.equalsSafe(downloadItem.getLoadedSize(), downloadItem.getTotalSize())) {
                                    apkFile = fd;
                                    getBinding().tvUpdate.setState(AppUpdateButton.INSTALL_ST);
                                } else {
                                    getBinding().tvUpdate.setState(AppUpdateButton.DOWNLOAD_ST);
                                }
                            } else if (downloadItem.getState() == 1) {
                                getBinding().tvUpdate.setState(AppUpdateButton.CONINUE_ST);
                            }

                        }
                    }
                } else {
                    // Without any URL there is nothing to look up, so plain download is shown.
                    getBinding().tvUpdate.setState(AppUpdateButton.DOWNLOAD_ST);
                }
            }
        }

    }

    @Override
    protected UpdateDetailBinding createBinding(LayoutInflater inflater) {
        return UpdateDetailBinding.inflate(inflater);
    }

    /**
     * Clicks on the description do nothing. Clicks on the action button branch on the state that
     * refreshState last set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_msg:

                return;
            case R.id.tv_update:

                AppUpdateButton btn = (AppUpdateButton) v;

                switch (btn.getState()) {

                    case AppUpdateButton.DOWNLOAD_ST:
                    case AppUpdateButton.UPDATE_ST:
                        // Download and update both ask for confirmation first; nothing starts
                        // until the positive button is pressed.
                        MessageDialog md_ = new MessageDialog(getActivity());
                        md_.setMessage(StringResHelper.getFormattedString(2131693893, appInfo.getSname()));
                        md_.setTitle(appInfo.getUpdateMessage());
                        md_.setPositiveText(StringResHelper.getString(2131690523));
                        md_.setCancelTextRes(2131690465);
                        md_.setPositiveListener(dialog -> {
                            dialog.dismissWithAnimation();
                            //下载
                            UrlCache.urlCache.put(appInfo.getId(), appInfo.getUrl());
                            downloadUrl = appInfo.getUrl();
                            String urlMessage = "111!!!! " + downloadUrl;

                            // Whether any DownloadItem row already has this URL decides between
                            // reusing that record and creating a fresh download.
                            if (DbManage.self().getSession().queryBuilder(DownloadItem.class).where(DownloadItemDao.Properties.Url.eq(appInfo.getUrl())).buildCount().count() > 0) {
                                DownloadItem item = DbManage.self().get(DownloadItem.class, downloadUrl);
                                String allItemsMessage = "!!!!" + JsonUtils.getGson().toJson(DbManage.self().getAll(DownloadItem.class));
                                String itemMessage = "!!!!" + item + "   " + downloadUrl;
                                // For a finished record, a complete file only needs a refresh,
                                // which will show INSTALL_ST. A missing or short file has its
                                // record deleted and the download created again.
                                if (item != null && item.getState() == 3) {

                                    File fd = new File(item.getFilePath() + item.getFileName());
                                    if (fd.exists() && MiscUtils.equalsSafe(item.getLoadedSize(), item.getTotalSize())) {
                                        ThreadManager.getInstance().postToMain(this::refreshState);
                                    } else {
                                        DbManage.self().getSession().delete(item);
                                        DownloadHelper.createDownload(appInfo.getIcon(), appInfo.getSname(), appInfo.getFname(), appInfo.getVersion(), appInfo.getUrl());
                                    }
                                } else {
                                    // An unfinished existing record is resumed by wrapping the
                                    // stored item in a new DownloadTask.
                                    DownloadManager.getInstance().download(new DownloadTask(DbManage.self().get(DownloadItem.class, downloadUrl)));
                                }
                            } else {
                                DownloadHelper.createDownload(appInfo.getIcon(), appInfo.getSname(), appInfo.getFname(), appInfo.getVersion(), appInfo.getUrl());
                            }

                        });
                        // Returns right after showing the dialog; the download work runs in the
                        // positive listener above.
                        md_.show();


                        return;
                    case AppUpdateButton.INSTALL_ST:
                        // Relies on apkFile being set, which refreshState does whenever it selects
                        // INSTALL_ST; it is cleared after handing the path to the installer.
                        AppUtils.installApk(getActivity(), apkFile.getAbsolutePath(), StringResHelper.getString(2131690712), null);
                        apkFile = null;

                        break;
                    case AppUpdateButton.CANEL_ST:
                        // Cancels by URL; the button changes when the resulting TaskStateEvent
                        // triggers refreshState.
                        DownloadManager.getInstance().cancel(downloadUrl);
                        //取消
                        break;
                    case AppUpdateButton.OPEN_ST:
                        LauncherAppManager.getInstance().launchApp(appInfo.getApkPackage());
                        break;
                    case AppUpdateButton.CONINUE_ST:
                        //继续下载
                        DownloadManager.getInstance().download(new DownloadTask(DbManage.self().get(DownloadItem.class, downloadUrl)));
                        break;
                }
                break;


        }
    }

    /**
     * Only events for this dialog's downloadUrl trigger a refresh; events for other downloads are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskStateEvent event) {
        if (MiscUtils.equalsSafe(event.getTask().getUrl(), downloadUrl)) {
            refreshState();
        }
    }

    /**
     * Any TextHolder event refreshes the button, whatever its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder event) {
        refreshState();
    }

    /**
     * Each tick refreshes the button, which keeps the progress percentage current while a download
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        refreshState();
    }

}
