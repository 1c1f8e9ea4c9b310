/*
 * List adapter for the updates page, built like the catalogue adapter: each row shows the app name
 * with an optional beta suffix, a description and an icon, plus an AppUpdateButton in style 2.
 * Unlike the catalogue adapter, onItemBound compares catalogue version and index directly, with no
 * check for a positive index, before looking at the live download task and the stored
 * DownloadItem. Two empty hooks are wired in: onButtonClick for the button area and onItemClick
 * for the whole row, both meant to be overridden.
 */
package com.rallevel.autoui.ui.activity.nstore;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.StringResHelper;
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

public class AppUpdateAdapter extends BaseListAdapter<AppEntry> {

    public AppUpdateAdapter(Context context) {
        super(context, R.layout.adapter_update_app_item);
    }

    @Override
    public void onItemAction(ListViewHolder<AppEntry> holder, final AppEntry value, int position) {
        String beta = "";
        // An updateType of 1 adds the updates_beta text to the title.
        if (MiscUtils.equalsSafe(value.getInfo().getUpdateType(), 1)) {
            beta = StringResHelper.getString(R.string.updates_beta);
        }
        holder.setText2(R.id.title, value.getInfo().getSname() + beta);

        // An empty description leaves the des view untouched instead of clearing it.
        if (MiscUtils.isNotEmpty(value.getInfo().getFname())) {
            holder.setText2(R.id.des, value.getInfo().getFname());
        }

        Glide.with(context).load(UrlUtil.toFullUrl(value.getInfo().getIcon()))
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .into((ImageView) holder.findView(R.id.icon));

        AppUpdateButton appButton = (AppUpdateButton) holder.findView(R.id.app_button);
        appButton.setStyle(2);
        // The button state is read at click time, so the hook receives the latest state from
        // onItemBound.
        holder.findView(R.id.btn_layout).setOnClickListener(v -> {
            onButtonClick(value, appButton.getState());
        });

        // A row click is kept apart from the button click and passes only the entry.
        holder.findView(R.id.item_layout).setOnClickListener(v -> {
            onItemClick(value);
        });
    }

    @Override
    public void onItemBound(ListViewHolder<AppEntry> holder, final AppEntry value, int position) {
        AppUpdateButton appButton = (AppUpdateButton) holder.findView(R.id.app_button);
        boolean needDownInfo = true;
        // A catalogue version above the index gives state 2 (index 10, version 12); equal or lower
        // counts as installed and gives 3 with a launch intent, else 10, skipping download data.
        // An index of 0 is not treated specially.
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

        if (needDownInfo) {
            if (MiscUtils.isNotEmpty(value.getFileName())) {
                DownloadTask task = DownloadManager.getInstance().getTask(value.getFileName());
                if (task != null) {
                    // A task with totalSize 0 gets state 4 and no division; otherwise the
                    // percentage uses integer math, e.g. 50 of 200 gives 25%.
                    if (task.getTotalSize() == 0) {
                        appButton.setState(4);
                    } else {
                        appButton.setState(5);
                        holder.setText2(R.id.app_button, (int) (task.getLoadedSize() * 100 / task.getTotalSize()) + "%");
                    }
                } else {
                    // With no live task, a finished stored item (state 3) whose file exists and is
                    // fully loaded gives state 6 and attaches the file; a state-1 item gives 9;
                    // other item states keep the state 2 set above.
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
                if (value.getInfo().getVersion() > value.getIndex()) {
                    appButton.setState(2);
                } else {
                    appButton.setState(1);
                }
            }
        }
    }

    /**
     * Empty hook for the whole-row click; override it to open the entry's details.
     */
    public void onItemClick(AppEntry value) {

    }

    /**
     * Empty hook for the button area, called with the button state at click time.
     */
    public void onButtonClick(AppEntry value, int state) {

    }
}
