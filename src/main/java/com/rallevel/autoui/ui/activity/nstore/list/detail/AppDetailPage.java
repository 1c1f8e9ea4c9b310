/*
 * Shows one app's details in a 660 by 450 dp panel and drives a single action button from the
 * app's install and download status. setInfo must supply the AEInfoResponse before onBind fills
 * the views; onBind resolves url and ends with refreshState. refreshState combines the installed
 * versionCode, any live DownloadManager task and any stored DownloadItem for url into a numeric
 * button state. onClick acts on that state: confirm and download, launch, cancel, install or
 * restart. The three subscribers re-run refreshState on the main thread, which keeps the shown
 * percent current.
 */
package com.rallevel.autoui.ui.activity.nstore.list.detail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppUpdateDialogBinding;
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
import com.rallevel.autoui.ui.activity.store.UrlCache;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

import java.io.File;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppDetailPage extends EventPanel<AppUpdateDialogBinding>
        implements View.OnClickListener {

    /**
     * App being shown; onBind reads it without a null check, so setInfo must come first.
     */
    private AEInfoResponse info;

    /**
     * Key shared by DownloadManager tasks, DownloadItem rows and TaskStateEvent matching; a
     * UrlCache entry for the app's id takes precedence over info's own url.
     */
    private String url;

    /**
     * Set only by refreshState when a finished record's file exists with loaded size equal to
     * total; read and cleared by the state 6 click.
     */
    private File apkFile;

    public AppDetailPage() {
        super(12);
        this.widthDp = 660;
        this.heightDp = 450;
    }

    @Override
    protected View getContentView() {
        return viewBinding.dialog;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBind() {
        viewBinding.tvUpdate.setOnClickListener(this);
        viewBinding.updateMsg.setOnClickListener(this);
        viewBinding.tvUpdate.setStyle(2);
        // url has to be resolved here, before refreshState at the end of onBind uses it to look up
        // tasks and records.
        url = UrlCache.urlCache.get(info.getId());
        if (MiscUtils.isEmpty(url)) {
            url = info.getUrl();
        }

        viewBinding.title.setText(info.getSname());

        viewBinding.tvDowncounts.setText("" + info.getDownTime());
        // apkSize is treated as bytes: 5,242,880 / 1024 / 1024 = 5.0, shown as 5.0MB with one
        // decimal place.
        viewBinding.tvSize.setText(new DecimalFormat("0.0").format(info.getApkSize() / 1024f / 1024f) + "MB");
        // Only updateType 1 shows tvDebug; any other value hides it and frees its space.
        if (info.getUpdateType() == 1) {
            viewBinding.tvDebug.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvDebug.setVisibility(View.GONE);
        }
        viewBinding.tvVersion.setText(info.getVersionName());
        // createTime must hold at least ten characters, or substring throws; only the first ten
        // are shown.
        viewBinding.tvUpdatetime.setText(info.getCreateTime().substring(0, 10));
        // Cleared first so that rebinding does not add images next to the previous ones.
        viewBinding.llImages.removeAllViews();
        if (MiscUtils.isNotEmpty(info.getPic())) {
            // The pic field is a comma-separated list of image addresses. Each becomes a 315x180
            // dp view with a 10 dp right margin, the last one with none.
            String[] pics = info.getPic().split(",");
            int w = DensityUtils.dpToPx(AppEx.getInstance(), 315);
            int h = DensityUtils.dpToPx(AppEx.getInstance(), 180);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            lp.rightMargin = DensityUtils.dpToPx(AppEx.getInstance(), 10);
            int i = 0;
            for (String url : pics) {
                ImageView imageView = new ImageView(AppEx.getInstance());
                Glide.with(AppEx.getInstance()).load(UrlUtil.toFullUrl(url)).into(imageView);
                // All earlier views share one lp with the 10 dp margin, so the last view gets its
                // own object, because changing the shared one would change them all. Three pics
                // give margins of 10, 10 and 0.
                if (i == pics.length - 1) {
                    lp = new LinearLayout.LayoutParams(w, h);
                    lp.rightMargin = 0;
                }
                viewBinding.llImages.addView(imageView, lp);
                ++i;
            }
            // Rebinding starts the image strip at its left edge rather than at the last offset.
            viewBinding.hsv.scrollTo(0, 0);
            viewBinding.llImages.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llImages.setVisibility(View.GONE);
        }
        Glide.with(AppEx.getInstance()).load(UrlUtil.toFullUrl(String.valueOf(info.getIcon()))).into(viewBinding.cover);
        viewBinding.updateMsg.setText(info.getAbout());
        ThreadManager.getInstance().postToMainDelayed(() -> {
            viewBinding.updateMsg.getLayout().getEllipsisCount(viewBinding.updateMsg.getLineCount() - 1);
        }, 200);
        refreshState();
    }

    /**
     * Sets the button state in two passes. First the installed versionCode: 0 or less gives 1, a
     * newer store version gives 2, otherwise 3 if the package has a launch intent, else 10. The
     * second pass runs only after 1 or 2: an empty url gives 1 and a live task gives 4 or 5.
     * Without a task, a stored record in state 3 gives 6 if its file is complete and 1 if not,
     * while a record in state 1 gives 9. No record, or another record state, keeps the first
     * pass's value. Does nothing while info is null.
     */
    @SuppressLint("SetTextI18n")
    private void refreshState() {
        if (info != null) {
            boolean needUpdate = false;

            int currentVersion = AppUtils.getVersionCodeOf(AppEx.getInstance(), info.getApkPackage());
            if (currentVersion > 0) {
                if (info.getVersion() > currentVersion) {
                    viewBinding.tvUpdate.setState(2);
                    needUpdate = true;
                } else {
                    if (AppUtils.hasLaunchIntent(AppEx.getInstance(), info.getApkPackage())) {
                        viewBinding.tvUpdate.setState(3);
                    } else {
                        viewBinding.tvUpdate.setState(10);
                    }
                }
            } else {
                viewBinding.tvUpdate.setState(1);
                needUpdate = true;
            }

            if (needUpdate) {
                boolean isValid = MiscUtils.isNotEmpty(url);
                if (isValid) {
                    DownloadTask downloadTask = DownloadManager.getInstance().getTask(url);
                    if (downloadTask != null) {
                        // A zero total would make the percent divide by zero, so state 4 is shown
                        // without one.
                        if (downloadTask.getTotalSize() == 0) {
                            viewBinding.tvUpdate.setState(4);
                        } else {
                            viewBinding.tvUpdate.setState(5);
                            // For example, 30 loaded of 120 total gives 30 * 100 / 120 = 25%.
                            viewBinding.tvUpdate.setText(
                                    (int) (downloadTask.getLoadedSize() * 100 / downloadTask.getTotalSize()) + "%"
                            );
                        }

                    } else {
                        DownloadItem downloadItem = DbManage.self().get(DownloadItem.class, url);
                        if (downloadItem != null) {
                            if (downloadItem.getState() == 3) {

                                // filePath and fileName are joined directly, so filePath must
                                // already end with a separator.
                                File temp = new File(downloadItem.getFilePath() + downloadItem.getFileName());
                                if (temp.exists() && MiscUtils.equalsSafe(downloadItem.getLoadedSize(), downloadItem.getTotalSize())) {
                                    apkFile = temp;
                                    viewBinding.tvUpdate.setState(6);
                                } else {
                                    viewBinding.tvUpdate.setState(1);

                                }
                            } else if (downloadItem.getState() == 1) {
                                viewBinding.tvUpdate.setState(9);
                            }

                        }

                    }
                } else {
                    viewBinding.tvUpdate.setState(1);
                }
            }
        }
    }

    /**
     * Returns this for chaining; must be called before the page binds.
     */
    public AppDetailPage setInfo(AEInfoResponse info) {
        this.info = info;
        return this;
    }

    @Override
    protected AppUpdateDialogBinding createBinding(LayoutInflater inflater) {
        return AppUpdateDialogBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_msg) {
            // clicking the description does nothing
        } else if (v.getId() == R.id.tv_update) {
            AppUpdateButton updateButton = (AppUpdateButton) v;
            switch (updateButton.getState()) {
                case 1:
                case 2: {
                    ButtonDialog dialog10 = new ButtonDialog();
                    dialog10.setMessage(StringResHelper.getFormattedString(R.string.update_tip_content_string, info.getSname()));
                    dialog10.setTitle(info.getUpdateMessage());
                    dialog10.setLeftText(StringResHelper.getString(R.string.bt_ok));
                    dialog10.setBottomTextRes(R.string.cancel);
                    // Confirming records info's url in UrlCache and in this.url, so refreshState
                    // and the TaskStateEvent filter follow this download.
                    dialog10.setLeftClickListener(panel -> {
                        panel.dismiss();
                        UrlCache.urlCache.put(info.getId(), info.getUrl());
                        this.url = info.getUrl();
                        String debugUrl = "111!!!! " + url;
                        // A row already keyed by this url is reused or replaced rather than added
                        // to.
                        if (DbManage.self().getSession().queryBuilder(DownloadItem.class).where(DownloadItemDao.Properties.Url.eq(info.getUrl())).buildCount().count() > 0) {
                            DownloadItem downloadItem = DbManage.self().get(DownloadItem.class, url);
                            String debugAll = "!!!!" + JsonUtils.getGson().toJson(DbManage.self().getAll(DownloadItem.class));
                            String debugItem = "!!!!" + downloadItem + "   " + url;
                            // A finished record whose file is still whole only triggers a
                            // refresh, so the file is not downloaded again. Otherwise the record
                            // is dropped and the download starts anew.
                            if (downloadItem != null && downloadItem.getState() == 3) {
                                File temp = new File(downloadItem.getFilePath() + downloadItem.getFileName());
                                if (temp.exists() && MiscUtils.equalsSafe(downloadItem.getLoadedSize(), downloadItem.getTotalSize())) {
                                    // The refresh is posted to the main thread, where refreshState
                                    // sets apkFile and state 6 for the complete file.
                                    ThreadManager.getInstance().postToMain(this::refreshState);
                                } else {
                                    DbManage.self().getSession().delete(downloadItem);
                                    DownloadHelper.createDownload(info.getIcon(), info.getSname(), info.getFname(), info.getVersion(), info.getUrl());
                                }
                            } else {
                                // Any other record state restarts through DownloadManager, with a
                                // task built from the stored row.
                                DownloadManager.getInstance().download(new DownloadTask(DbManage.self().get(DownloadItem.class, url)));
                            }
                        } else {
                            // With no stored row, createDownload builds one from the app's icon,
                            // names, version and url.
                            DownloadHelper.createDownload(info.getIcon(), info.getSname(), info.getFname(), info.getVersion(), info.getUrl());
                        }
                    });
                    dialog10.show();
                }
                break;
                case 3: {
                    // State 3 means the app is installed and launchable, so it is opened by its
                    // package.
                    LauncherAppManager.getInstance().launchApp(info.getApkPackage());
                }
                break;
                case 5: {
                    // State 5 cancels the running task keyed by url.
                    DownloadManager.getInstance().cancel(url);
                }
                break;
                case 6: {
                    // State 6 installs the file refreshState found; apkFile is then cleared, and
                    // refreshState sets it again only if it finds the complete file again.
                    AppUtils.installApk(AppEx.getInstance(), apkFile.getAbsolutePath(), StringResHelper.getString(R.string.installtips), null);
                    apkFile = null;
                }
                break;
                case 9: {
                    // State 9 comes from a stored record in state 1, which gets a new task built
                    // from it.
                    DownloadManager.getInstance().download(new DownloadTask(DbManage.self().get(DownloadItem.class, url)));
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Only task events for this page's url trigger a refresh; MAIN delivery keeps the view updates
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskStateEvent event) {
        if (MiscUtils.equalsSafe(event.getTask().getUrl(), url)) {
            refreshState();
        }
    }

    /**
     * Any TextHolder event refreshes the button, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder event) {
        refreshState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        refreshState();
    }


}
