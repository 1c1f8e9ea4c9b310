/*
 * Binds each row of the app list: the short and full names, the icon and a status button. The
 * button state is picked from the installed version, the package manager, the live download task
 * and the stored download record, with later sources overriding earlier ones. onItemAction wires
 * the views and the row click. onItemBound computes the button state. A row tap passes the
 * button's current state to onItemClick, which does nothing here, so overriding it is the way to
 * act on a tap.
 */
package com.rallevel.autoui.ui.activity.store;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.base.BaseListAdapter;

import java.io.File;

public class AllAppAdapter extends BaseListAdapter<AppEntry> {
    public AllAppAdapter(Context context) {
        super(context, R.layout.item_all_app);
    }

    @Override
    public void onItemAction(ListViewHolder<AppEntry> holder, final AppEntry item, int position) {

        holder.setText2(R.id.tv_name, item.getInfo().getSname());
        holder.setText2(R.id.tv_fname, item.getInfo().getFname());
        // Glide shows the empty circle both while the icon loads and when loading fails.
        Glide.with(context).load(item.getInfo().getIcon()).placeholder(R.mipmap.icon_circle_empty).error(R.mipmap.icon_circle_empty).into((ImageView) holder.findView(R.id.icon));

        final AppUpdateButton updateButton = (AppUpdateButton) holder.findView(R.id.updateButton);

        // The button state is read when the tap happens, not when the row is bound, so the tap
        // reports whatever onItemBound last set.
        holder.findView(R.id.ll_container).setOnClickListener((v) -> {
            onItemClick(item, updateButton.getState());
        });
    }

    public void onItemClick(AppEntry item, int state) {

    }

    @Override
    public void onItemBound(ListViewHolder<AppEntry> holder, final AppEntry item, int position) {
        final AppUpdateButton updateButton = (AppUpdateButton) holder.findView(R.id.updateButton);
        // Every branch below reassigns this flag. It ends false only when the app is found and the
        // server version is not above the index, and in that case no download lookup is done.
        boolean hasDownloadItem = true;

        if (item.getIndex() > 0) { //找到了安装的应用
            // The server version is compared with the stored index: version 12 against index 10
            // gives state 2, while index 12 falls through to the installed-package check.
            if (item.getInfo().getVersion() > item.getIndex()) {
                updateButton.setState(2);
                hasDownloadItem = true;
            } else { //没有更高版本
                if (AppUtils.isPackageInstalled(item.getInfo().getApkPackage())) {
                    updateButton.setState(3);
                } else {
                    updateButton.setState(10);
                }

                hasDownloadItem = false;
            }
        } else { //未安装
            updateButton.setState(1);
            hasDownloadItem = true;
        }

        // A live download task always overrides the state set above. A stored record overrides it
        // only when its state is 3 or 1; otherwise the earlier state stays.
        if (hasDownloadItem) {

            if (MiscUtils.isNotEmpty(item.getFileName())) { //查是否下载过

                DownloadTask task = DownloadManager.getInstance().getTask(item.getFileName());

                if (task != null) { //任务中找到
                    // A zero total size takes its own branch, which also keeps the percentage
                    // below from dividing by zero.
                    if (task.getTotalSize() == 0) {
                        updateButton.setState(4);
                    } else {
                        updateButton.setState(5);
                        // The percentage truncates: 512 of 2048 loaded gives 25, and 2047 of 2048
                        // gives 99.
                        int progress = (int) (task.getLoadedSize() * 100 / task.getTotalSize());
                        holder.setText2(R.id.updateButton, progress + "%");
                    }
                } else {
                    DownloadItem downloadItemDb = DbManage.self().get(DownloadItem.class, item.getFileName());
                    if (downloadItemDb != null) {
                        if (downloadItemDb.getState() == 3) {

                            // Path and name are joined without a separator, so the stored path
                            // must already end with one.
                            File downloadFile = new File(downloadItemDb.getFilePath() + downloadItemDb.getFileName());
                            // A record in state 3 counts as a usable file only if the file is
                            // still on disk and its loaded and total sizes match; otherwise the
                            // button drops back to state 1.
                            if (downloadFile.exists() && MiscUtils.equalsSafe(downloadItemDb.getLoadedSize(), downloadItemDb.getTotalSize())) {
                                item.setFile(downloadFile);
                                updateButton.setState(6);
                            } else {
                                updateButton.setState(1);
                            }
                        } else if (downloadItemDb.getState() == 1) {
                            updateButton.setState(9);
                        }
                    }
                }

            } else {
                // With no file name to look up, the state is recomputed from the versions alone.
                if (item.getIndex() > 0) {
                    if (item.getInfo().getVersion() > item.getIndex()) {
                        updateButton.setState(2);
                    } else { //没有更高版本
                        updateButton.setState(1);
                    }
                } else { //未安装
                    updateButton.setState(1);
                }
            }
        }

    }
}
