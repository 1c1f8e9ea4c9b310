package com.rallevel.autoui.ui.activity.skin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppUpdateItemBinding;
import com.rallevel.autoui.binding.ListBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.download.TaskStateEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.SkinInfo;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.newUi.TitledContentDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists installed skins that have a newer version on the server. Each row is tied to at most one
 * DownloadTask, matched by url. Tapping a row starts, resumes or cancels its download, or asks to
 * install a finished one.
 */
public class UpdateDialog extends TitledContentDialog<ListBinding> {

    private final List<UpdateItem> items;
    private UpdateAdapter adapter;

    public UpdateDialog(Activity activity, List<UpdateItem> items) {
        super(activity, StringResHelper.getString(R.string.theme_has_update));
        this.items = items;
    }

    @Override
    protected ListBinding createContentView(LayoutInflater layoutInflater) {
        return ListBinding.inflate(layoutInflater);
    }

    @Override
    protected void onAttachedReady() {
        adapter = new UpdateAdapter(getActivity());
        getContentBinding().listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getContentBinding().listView.setAdapter(adapter);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * No task starts a new download. State 3 asks to install; a missing file drops the stored
     * record. State 4 drops the record and downloads again. Otherwise a connection count of 16 or 2
     * resumes the task and any other count cancels it.
     */
    private void onItemClick(UpdateItem item) {
        if (item.task == null) {
            DownloadHelper.createDownload("", item.skin.getName(), "", item.latestVersion, item.url);
        } else if (MiscUtils.equalsSafe(item.task.getState(), 3)) {
            MessageDialog messageDialog = new MessageDialog(getActivity(), 2);
            messageDialog.setTitle(StringResHelper.getString(R.string.confirm_install) + item.skin.getName());
            messageDialog.setPositiveText(StringResHelper.getString(R.string.is_install));
            messageDialog.setCancelTextRes(R.string.datum_cancel);
            messageDialog.setPositiveListener(msgDia -> {
                msgDia.dismissWithAnimation();
                DownloadHelper.installApk(getActivity(), item.task, StringResHelper.getString(R.string.no_file), () -> {
                    DbManage.self().delete(item.task.getItem());
                    item.task = null;
                    adapter.notifyDataSetChanged();
                });
            });
            messageDialog.show();
        } else if (MiscUtils.equalsSafe(item.task.getState(), 4)) {
            DbManage.self().delete(item.task.getItem());
            item.task = null;
            DownloadHelper.createDownload("", item.skin.getName(), "", item.latestVersion, item.url);
        } else if (item.task.getConnectionCount() == 16 || item.task.getConnectionCount() == 2) {
            DownloadManager.getInstance().download(item.task);
        } else {
            DownloadManager.getInstance().cancel(item.url);
        }
    }

    /**
     * Each tick copies progress from the live task map into the rows and redraws those rows.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent tickEvent) {
        Map<String, DownloadTask> allTask = DownloadManager.getInstance().getTasks();
        int pos = 0;
        for (UpdateItem item : adapter.getItems()) {
            DownloadTask live = allTask.get(item.url);
            if (live != null) {
                item.task = live;
                final int changed = pos;
                ThreadManager.getInstance().postToMain(() -> adapter.notifyItemChanged(changed));
            }
            pos++;
        }
    }

    /**
     * The first row whose url matches takes the event's task.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TaskStateEvent taskStateEvent) {
        int pos = 0;
        for (UpdateItem item : adapter.getItems()) {
            if (MiscUtils.equalsSafe(item.url, taskStateEvent.getTask().getUrl())) {
                item.task = taskStateEvent.getTask();
                final int changed = pos;
                ThreadManager.getInstance().postToMain(() -> adapter.notifyItemChanged(changed));
                break;
            }
            pos++;
        }
    }

    /**
     * Row model: the installed skin, the server's theme id and latest version, the url that keys
     * the download manager's task map, and the task, which is null when no download exists.
     */
    public static class UpdateItem {
        final SkinInfo skin;
        final Long id;
        final Integer latestVersion;
        final String url;
        DownloadTask task;

        public UpdateItem(SkinInfo skin, Long id, Integer latestVersion, String url, DownloadTask task) {
            this.skin = skin;
            this.id = id;
            this.latestVersion = latestVersion;
            this.url = url;
            this.task = task;
        }
    }

    private class UpdateAdapter extends BaseRvAdapter<UpdateItem, AppUpdateItemBinding> {

        UpdateAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected AppUpdateItemBinding createBinding(LayoutInflater inflater) {
            return AppUpdateItemBinding.inflate(inflater);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(RvViewHolder<AppUpdateItemBinding> holder, UpdateItem item, int position) {
            if (MiscUtils.isNotEmpty(item.skin.getCover())) {
                Glide.with(context).load(new File(item.skin.getCover())).thumbnail(0.1F)
                        .placeholder(R.drawable.ic_home).into(holder.binding.icon);
            } else {
                holder.binding.icon.setImageResource(R.drawable.ic_home);
            }
            // Installed version, then the latest one, e.g. "3 -> 5".
            holder.binding.version.setText(item.skin.getVersion() + " -> " + item.latestVersion);
            holder.binding.updateButton.setOnClickListener(v -> onItemClick(item));
            holder.binding.name.setText(item.skin.getName());
            if (item.task == null) {
                holder.binding.updateButton.setText(StringResHelper.getString(R.string.update));
            } else if (MiscUtils.equalsSafe(item.task.getState(), 3)) {
                holder.binding.updateButton.setText(StringResHelper.getString(R.string.isDownload));
            } else if (MiscUtils.equalsSafe(item.task.getState(), 4)) {
                holder.binding.updateButton.setText(StringResHelper.getString(R.string.reload));
            } else {
                if (item.task.getConnectionCount() == 16 || item.task.getConnectionCount() == 2) {
                    holder.binding.updateButton.setText(StringResHelper.getString(R.string.continue_word));
                } else if (item.task.getConnectionCount() == 0) {
                    holder.binding.updateButton.setText(StringResHelper.getString(R.string.wait));
                } else {
                    holder.binding.updateButton.setText(StringResHelper.getString(R.string.pause));
                }
                // Whole KB, truncated: 1,536,000 bytes shows as 1500KB.
                holder.binding.name.setText(item.skin.getName() + "(" + (int) (item.task.getLoadedSize() / 1024L)
                        + "KB/" + (int) (item.task.getTotalSize() / 1024L) + "KB)");
            }
        }
    }
}
