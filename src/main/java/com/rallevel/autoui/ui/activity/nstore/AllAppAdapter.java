/*
 * List adapter for store catalogue entries: each row shows an AppEntry's short name, full name and
 * icon, plus an AppUpdateButton whose state sums up the app. onItemAction sets up views and the
 * click handler, and onItemBound picks the button state from the entry's index, its catalogue
 * version, a live DownloadManager task and the stored DownloadItem, in that order of checks.
 * onButtonClick is empty here and is meant to be overridden to act on the state.
 */
package com.rallevel.autoui.ui.activity.nstore;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.ui.activity.store.AppEntry;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.base.BaseListAdapter;
import com.xlsyn.light.R;

import java.io.File;

public class AllAppAdapter extends BaseListAdapter<AppEntry> {

    public AllAppAdapter(Context context) {
        super(context, R.layout.adapter_all_app_item);
    }

    @Override
    public void onItemAction(ListViewHolder<AppEntry> holder, final AppEntry value, int position) {
        holder.setText2(R.id.title, value.getInfo().getSname());
        holder.setText2(R.id.des, value.getInfo().getFname());

        // The icon path is turned into a full URL; the loading image serves as both placeholder
        // and error fallback.
        Glide.with(context).load(UrlUtil.toFullUrl(value.getInfo().getIcon()))
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into((ImageView) holder.findView(R.id.icon));

        AppUpdateButton appButton = (AppUpdateButton) holder.findView(R.id.app_button);
        // The state is read when clicked, not when bound, so the handler sees whatever onItemBound
        // set last.
        holder.findView(R.id.btn_layout).setOnClickListener(v -> {
            onButtonClick(value, appButton.getState());
        });
    }

    @Override
    public void onItemBound(ListViewHolder<AppEntry> holder, final AppEntry value, int position) {
        AppUpdateButton appButton = (AppUpdateButton) holder.findView(R.id.app_button);
        // Stays true except when the entry has a positive index that is at least the catalogue
        // version; only then is download data skipped.
        boolean needDownInfo = true;
        // Positive index: a higher catalogue version gives state 2 (index 10, version 12);
        // otherwise 3 when the package has a launch intent, else 10. An index of 0 or less gives
        // state 1.
        if (value.getIndex() > 0) {
            if (value.getInfo().getVersion() > value.getIndex()) {
                appButton.setState(2);
            } else {
                // 如果已经安装了
                needDownInfo = false;
                if (AppUtils.hasLaunchIntent(context, value.getInfo().getApkPackage())) {
                    appButton.setState(3);
                } else {
                    appButton.setState(10);
                }
            }
        } else {
            appButton.setState(1);
        }

        if (needDownInfo) {
            if (MiscUtils.isNotEmpty(value.getFileName())) {
                DownloadTask task = DownloadManager.getInstance().getTask(value.getFileName());
                if (task != null) {
                    // A live task with totalSize 0 gets state 4, which also avoids dividing by
                    // zero; otherwise a percentage is shown, e.g. 30 of 120 loaded gives 25%.
                    if (task.getTotalSize() == 0) {
                        appButton.setState(4);
                    } else {
                        appButton.setState(5);
                        holder.setText2(R.id.app_button, (int) (task.getLoadedSize() * 100 / task.getTotalSize()) + "%");
                    }
                } else {
                    // Without a live task, the DownloadItem stored under the file name is used:
                    // state 3 with an existing file and loaded equal to total gives state 6 and
                    // attaches the file to the entry, otherwise 1; item state 1 gives 9; other
                    // item states keep the earlier button state.
                    DownloadItem item = DbManage.self().get(DownloadItem.class, value.getFileName());
                    if (item != null) {
                        if (item.getState() == 3) {
                            File file = new File(item.getFilePath() + item.getFileName());
                            if (file.exists() && MiscUtils.equalsSafe(item.getLoadedSize(), item.getTotalSize())) {
                                value.setFile(file);
                                appButton.setState(6);
                            } else {
                                appButton.setState(1);
                            }
                        } else if (item.getState() == 1) {
                            appButton.setState(9);
                        }
                    }
                }
            } else {
                // No file name, so the state is worked out again from index and version with the
                // same rule as above.
                if (value.getIndex() > 0 && value.getInfo().getVersion() > value.getIndex()) {
                    appButton.setState(2);
                } else {
                    appButton.setState(1);
                }
            }
        }
    }

    public void onButtonClick(AppEntry value, int state){

    }
}
