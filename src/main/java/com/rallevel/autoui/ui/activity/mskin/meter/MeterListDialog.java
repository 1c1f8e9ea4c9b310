/*
 * Lists installed car meters that have newer versions. Each row pairs the installed record with
 * the latest version, its download URL and an optional download task. A row tap starts, installs,
 * restarts, resumes or cancels the download depending on the task's state and connection count.
 * EventBus events keep the rows current: ticks copy live progress, state events attach tasks by
 * URL, and text events remove a row by its mark and close the dialog once the list is empty.
 * Auto-install is switched off while the dialog is attached.
 */
package com.rallevel.autoui.ui.activity.mskin.meter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppUpdateItemBinding;
import com.rallevel.autoui.binding.ListBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.holder.TextHolder;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.download.TaskStateEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeterListDialog extends TitledContentDialog<ListBinding> {
    /**
     * Supplied by the constructor and handed to the adapter on attach; after that, the event
     * handlers change the adapter's list.
     */
    private List<DownloadItem> items;
    private DownloadAdapter adapter;

    @Override
    protected void onAttachedReady() {
        // Row clicks reach this override. With no task, a new download starts. State 3 asks to
        // install; state 4 deletes the stored record and downloads again. Any other state goes by
        // connection count: 16 or 2 resume the download, while 0 or any other count cancels it by
        // URL.
        adapter = new DownloadAdapter(getActivity()) {
            @Override
            public void onItemClick(DownloadItem item) {
                DownloadTask downloadTask = item.task;
                if (downloadTask == null) {
                    DownloadHelper.createDownload("", item.meterInfo.getName(), "", item.latestVersion.intValue(), item.url);
                } else {
                    if (MiscUtils.equalsSafe(downloadTask.getState(), Integer.valueOf(3))) {
                        MessageDialog messageDialog = new MessageDialog(getActivity(), 2);
                        messageDialog.setTitle(StringResHelper.getString(R.string.confirm_install) + item.meterInfo.getName());
                        messageDialog.setPositiveText(StringResHelper.getString(R.string.is_install));
                        messageDialog.setCancelTextRes(R.string.datum_cancel);
                        messageDialog.setPositiveListener(msgDia -> {
                            msgDia.dismissWithAnimation();
                            DownloadHelper.installApk(activity, item.task, StringResHelper.getString(R.string.upgrading_car_meter), () -> {
                                // After installing, the stored task record is deleted and the row
                                // loses its task, so it shows "update" again.
                                DbManage.self().delete(item.task.getItem());
                                item.task = null;
                                notifyDataSetChanged();
                            });
                        });
                        messageDialog.show();
                    } else if (MiscUtils.equalsSafe(item.task.getState(), Integer.valueOf(4))) {
                        DbManage.self().getSession().delete(item.task.getItem());
                        item.task = null;

                        String fileTitle = item.meterInfo.getName();
                        String notifyTitle = StringResHelper.getString(R.string.hardware_monitor);
                        DownloadHelper.createDownload("", fileTitle, notifyTitle, item.latestVersion.intValue(), item.url);
                    } else {
                        if (item.task.getConnectionCount() == 16) {
                            DownloadManager.getInstance().download(item.task);
                        } else if (item.task.getConnectionCount() == 2) {
                            DownloadManager.getInstance().download(item.task);
                        } else if (item.task.getConnectionCount() == 0) {
                            DownloadManager.getInstance().cancel(item.url);
                        } else {
                            DownloadManager.getInstance().cancel(item.url);
                        }
                    }
                }
            }
        };
        getContentBinding().listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getContentBinding().listView.setAdapter(adapter);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Off while attached so finished downloads are installed through the row's confirmation;
        // detaching turns it back on.
        DownloadManager.getInstance().setAutoInstall(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DownloadManager.getInstance().setAutoInstall(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent tickEvent) {
        // Live tasks are looked up by URL. A row is refreshed only when it already has a task,
        // since TaskStateEvent is what attaches one.
        Map<String, DownloadTask> allTask = DownloadManager.getInstance().getTasks();
        int rowIndex = 0;
        for (DownloadItem item : adapter.getItems()) {
            DownloadTask liveTask = allTask.get(item.url);
            if (liveTask != null && item.task != null) {
                item.task.setTotalSize(liveTask.getTotalSize());
                item.task.setLoadedSize(liveTask.getLoadedSize());
                item.task.setState(liveTask.getState());
                item.task.setConnectionCount(liveTask.getConnectionCount());
                // Snapshot of the row index for the posted lambda, since rowIndex keeps changing in
                // the loop.
                final int row = rowIndex;
                // The "refreshDowninfo" payload makes the adapter take the partial bindPayloads
                // path instead of a full rebind.
                ThreadManager.getInstance().postToMain(() -> adapter.notifyItemChanged(row, "refreshDowninfo"));
            }
            rowIndex++;
        }
    }

    @Override
    protected ListBinding createContentView(LayoutInflater layoutInflater) {
        return ListBinding.inflate(layoutInflater);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskStateEvent taskStateEvent) {
        int rowIndex = 0;
        for (DownloadItem item : adapter.getItems()) {
            // Only the first row with a matching URL takes the task.
            if (MiscUtils.equalsSafe(item.url, taskStateEvent.getTask().getUrl())) {
                item.task = taskStateEvent.getTask();
                final int row = rowIndex;
                ThreadManager.getInstance().postToMain(() -> adapter.notifyItemChanged(row, "refreshDowninfo"));
                break;
            }
            rowIndex++;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder holder) {
        boolean del = false;
        for (DownloadItem item : adapter.getItems()) {
            if (MiscUtils.equalsSafe(item.meterInfo.getMark(), holder.getText())) {
                // The loop breaks right after removing, so the for-each iterator is never advanced
                // over the changed list.
                adapter.getItems().remove(item);
                del = true;
                break;
            }
        }
        if (del) {
            // Removing the last row closes the dialog instead of redrawing an empty list.
            if (adapter.getItemCount() > 0) {
                ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
            } else {
                ThreadManager.getInstance().postToMain(this::dismiss);
            }
        }
    }

    protected MeterListDialog() {
        super(null, null);
    }

    public MeterListDialog(Activity activity, List<DownloadItem> items) {
        super(activity, StringResHelper.getString(R.string.updates));
        this.items = items;
    }

    /**
     * One row: the installed meter record, the newest version number, its download URL and the
     * current download task, which is null when no download exists.
     */
    public static class DownloadItem {
        protected CarMeterInfo meterInfo;
        protected Integer latestVersion;
        protected String url;
        protected DownloadTask task;

        public DownloadItem(CarMeterInfo meterInfo, Integer latestVersion, String url, DownloadTask task) {
            this.meterInfo = meterInfo;
            this.latestVersion = latestVersion;
            this.url = url;
            this.task = task;
        }
    }

    static class DownloadAdapter extends BaseRvAdapter<DownloadItem, AppUpdateItemBinding> {

        DownloadAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected AppUpdateItemBinding createBinding(LayoutInflater inflater) {
            return AppUpdateItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(RvViewHolder<AppUpdateItemBinding> holder, DownloadItem item, int position) {

            // The cover is loaded from a local file path; an empty path shows the home icon.
            if (MiscUtils.isNotEmpty(item.meterInfo.getCover())) {
                Glide.with(context)
                        .load(new File(item.meterInfo.getCover()))
                        .thumbnail(0.1F)
                        .placeholder(R.drawable.ic_home)
                        .into(holder.binding.icon);
            } else {
                holder.binding.icon.setImageResource(R.drawable.ic_home);
            }


            // Shows installed version against latest, for example "3 -> 5".
            holder.binding.version.setText(item.meterInfo.getVersion() + " -> " + item.latestVersion);
            holder.binding.updateButton.setOnClickListener(v -> onItemClick(item));
            holder.binding.name.setText(item.meterInfo.getName());

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindPayloads(RvViewHolder<AppUpdateItemBinding> holder, DownloadItem downloadItem, List<Object> payloads) {
            // Only the first payload is checked; any other payload leaves the row unchanged.
            if (payloads.get(0).equals("refreshDowninfo")) {
                holder.binding.name.setText(downloadItem.meterInfo.getName());
                if (downloadItem.task == null) {
                    holder.binding.updateButton.setText(StringResHelper.getString(R.string.update));
                } else if (MiscUtils.equalsSafe(downloadItem.task.getState(), Integer.valueOf(3))) {
                    holder.binding.updateButton.setText(StringResHelper.getString(R.string.isDownload));
                } else if (MiscUtils.equalsSafe(downloadItem.task.getState(), Integer.valueOf(4))) {
                    holder.binding.updateButton.setText(StringResHelper.getString(R.string.reload));
                } else {
                    // Labels follow the same connection counts as the click handler: 16 and 2 show
                    // "continue" (where a click resumes), 0 shows "wait", and any other count
                    // shows "pause" (where a click cancels).
                    if (downloadItem.task == null || downloadItem.task.getConnectionCount() == 16) {
                        holder.binding.updateButton.setText(StringResHelper.getString(R.string.continue_word));
                    } else if (downloadItem.task.getConnectionCount() == 2) {
                        holder.binding.updateButton.setText(StringResHelper.getString(R.string.continue_word));
                    } else if (downloadItem.task.getConnectionCount() == 0) {
                        holder.binding.updateButton.setText(StringResHelper.getString(R.string.wait));
                    } else {
                        holder.binding.updateButton.setText(StringResHelper.getString(R.string.pause));
                    }

                    if (downloadItem.task != null) {
                        // Sizes are shown in whole KB by integer division, so 1,536,000 bytes
                        // shows as 1500KB.
                        int loade = (int) (downloadItem.task.getLoadedSize() / 1024L);
                        int total = (int) (downloadItem.task.getTotalSize() / 1024L);
                        holder.binding.name.setText(downloadItem.meterInfo.getName() + "(" + loade + "KB/" + total + "KB)");
                    }
                }
            }
        }

        public void onItemClick(DownloadItem item) {
            throw null;
        }
    }

}
