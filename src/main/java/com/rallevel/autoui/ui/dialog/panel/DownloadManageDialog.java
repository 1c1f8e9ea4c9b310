/*
 * Lists up to 100 recent download records, pairing each stored DownloadItem with the live
 * DownloadTask that DownloadManager holds for the same URL, and offers install, restart, cancel,
 * single delete and delete-all actions. onBind loads the list on a worker thread and fills the
 * adapter on the main thread. Two background EventBus handlers copy live task fields into rows and
 * post redraws. Delete paths go through deleteDownload, and background loops iterate copies of the
 * adapter list because the main thread can change it meanwhile.
 */
package com.rallevel.autoui.ui.dialog.panel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AppUpdateItemBinding3;
import com.rallevel.autoui.binding.ListBinding2;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.download.TaskStateEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.ui.activity.nstore.event.StoreEmptyMarker;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.base.BaseRvAdapter;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadManageDialog extends TitledPage<ListBinding2> implements View.OnClickListener {

    /**
     * Created in onBind; the click callbacks, the event handlers and deleteDownload all read it.
     */
    private DownloadAdapter adapter;

    public DownloadManageDialog() {
        super(12, StringResHelper.getString(2131690524));
        setHorizontalMargin(100);
    }

    @Override
    protected void onBind() {
        super.onBind();

        adapter = new DownloadAdapter(AppEx.getInstance(), new ListClickAdapter.ItemClickListener<DownloadTask>() {
            @Override
            public void onItemClick(DownloadTask data, View view) {
                // A tap acts only on rows in state 3, which bindItem shows as button state 6 with
                // the file path; it opens the same install prompt as that button.
                if (MiscUtils.equalsSafe(data.getState(), 3)) {
                    ButtonDialog buttonDialog = new ButtonDialog(2);
                    buttonDialog.setTitle(StringResHelper.getString(2131691536) + data.getName());
                    buttonDialog.setLeftText(StringResHelper.getString(2131691117));
                    buttonDialog.setBottomTextRes(2131690465);
                    buttonDialog.setLeftClickListener(panel -> {
                        panel.dismiss();
                        // The callback passed to installApk removes the download and posts
                        // StoreEmptyMarker.
                        DownloadHelper.installApk(AppEx.getInstance(), data, StringResHelper.getString(2131690714), () -> {
                            deleteDownload(data);
                            EventBus.getDefault().post(new StoreEmptyMarker());
                        });
                    });
                    buttonDialog.show();
                }
            }

            @Override
            public void onItemLongClick(DownloadTask data, View view) {
                // Options by state: state 4 offers delete only (id 1); state 1 offers id 4 when
                // the connection count is 2 or 16, otherwise id 3, each plus delete; any other
                // state offers install (id 2) plus delete.
                List<OptionListPage.ListDialogItem> list = new ArrayList<>();
                if (MiscUtils.equalsSafe(data.getState(), 4)) {
                    list.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131690411), 1));
                } else if (MiscUtils.equalsSafe(data.getState(), 1)) {
                    if (data.getConnectionCount() == 2 || data.getConnectionCount() == 16) {
                        list.add(new OptionListPage.ListDialogItem(2131558552, StringResHelper.getString(2131690883), 4));
                        list.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131690411), 1));
                    } else {
                        list.add(new OptionListPage.ListDialogItem(2131558570, StringResHelper.getString(2131692281), 3));
                        list.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131690411), 1));
                    }

                } else {
                    list.add(new OptionListPage.ListDialogItem(2131558564, StringResHelper.getString(2131692175), 2));
                    list.add(new OptionListPage.ListDialogItem(2131558563, StringResHelper.getString(2131690411), 1));
                }

                new OptionListPage(data.getName(), list, item -> {
                    // Ids 3 and 4 share one branch that checks the connection count again at
                    // selection time: counts 2 and 16 call download, any other count cancels the
                    // URL.
                    switch (item.getId()) {
                        case 1:
                            ButtonDialog buttonDialog = new ButtonDialog(4);
                            buttonDialog.setTitle(String.format(StringResHelper.getString(2131691519), data.getName()));
                            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
                            buttonDialog.setLeftClickListener(v -> {
                                v.dismiss();
                                showToast(StringResHelper.getString(2131690416));
                                // The delete runs on a worker thread; the row removal and redraw
                                // are posted to the main thread, followed by refreshEmptyState.
                                ThreadManager.getInstance().execute(() -> {
                                    deleteDownload(data);
                                    ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                                    refreshEmptyState();
                                    closeOverlay();
                                    EventBus.getDefault().post(new StoreEmptyMarker());
                                });
                            });
                            buttonDialog.show();
                            break;

                        case 2: {
                            ButtonDialog dialog = new ButtonDialog(2);
                            dialog.setTitle(StringResHelper.getString(2131691536) + data.getName());
                            dialog.setLeftText(StringResHelper.getString(2131691117));
                            dialog.setBottomTextRes(2131690465);
                            dialog.setLeftClickListener(panel -> {
                                panel.dismiss();
                                // Unlike a tap on the row, this install path also posts an adapter
                                // redraw from its callback.
                                DownloadHelper.installApk(AppEx.getInstance(), data, StringResHelper.getString(2131690714), () -> {
                                    deleteDownload(data);
                                    ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                                    EventBus.getDefault().post(new StoreEmptyMarker());
                                });
                            });
                            dialog.show();
                            break;
                        }
                        case 3:
                        case 4:
                            if (data.getConnectionCount() == 2 || data.getConnectionCount() == 16) {
                                DownloadManager.getInstance().download(data);
                            } else {
                                DownloadManager.getInstance().cancel(data.getUrl());
                            }
                            break;
                    }
                }).show();
            }
        }) {
            // state is the AppUpdateButton state set in bindItem: 6 opens the install prompt, 7
            // cancels, 8 confirms and deletes, 9 downloads again.
            @Override
            public void onItemAction(DownloadTask data, int state) {
                switch (state) {
                    case 6: {
                        ButtonDialog dialog = new ButtonDialog(2);
                        dialog.setTitle(StringResHelper.getString(2131691536) + data.getName());
                        dialog.setLeftText(StringResHelper.getString(2131691117));
                        dialog.setBottomTextRes(2131690465);
                        dialog.setLeftClickListener(panel -> {
                            panel.dismiss();
                            DownloadHelper.installApk(AppEx.getInstance(), data, StringResHelper.getString(2131690714), () -> {
                                deleteDownload(data);
                                EventBus.getDefault().post(new StoreEmptyMarker());
                            });
                        });
                        dialog.show();
                        break;
                    }
                    case 7:
                        DownloadManager.getInstance().cancel(data.getUrl());
                        break;
                    case 8: {
                        ButtonDialog buttonDialog = new ButtonDialog(4);
                        buttonDialog.setTitle(String.format(StringResHelper.getString(2131691519), data.getName()));
                        buttonDialog.setBottomText(StringResHelper.getString(2131690465));
                        buttonDialog.setLeftText(StringResHelper.getString(2131690466));
                        buttonDialog.setLeftClickListener(v -> {
                            v.dismiss();
                            // Unlike the long-press delete, this one calls deleteDownload directly
                            // from the click listener rather than from a worker thread.
                            deleteDownload(data);
                            adapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new StoreEmptyMarker());
                        });
                        buttonDialog.show();
                        break;
                    }
                    case 9:
                        DownloadManager.getInstance().download(data);
                        break;
                }
            }
        };
        // The header's right button is the delete-all action; it starts visible and
        // refreshEmptyState hides it once the list is empty.
        binding.right.setOnClickListener(this);
        binding.right.setVisibility(View.VISIBLE);
        binding.right.setImageResource(2131231929);


        content.listView.setLayoutManager(new LinearLayoutManager(AppEx.getInstance()));
        content.listView.setAdapter(adapter);

        showToast(StringResHelper.getString(2131691382));
        // The load is scheduled on ThreadManager with a delay of 200 and runs off the main thread;
        // the adapter list itself is only replaced inside postToMain.
        ThreadManager.getInstance().schedule(() -> {
            // The query sorts descending before applying the limit, so with more than 100 rows it
            // keeps the newest 100. The sort below only reorders those.
            List<DownloadItem> items = DbManage.self().getSession().queryBuilder(DownloadItem.class).limit(100).orderDesc(DownloadItemDao.Properties.StartTime).build().list();
            List<DownloadTask> tasks = new ArrayList<>();

            Map<String, DownloadTask> runTasks = DownloadManager.getInstance().getTasks();

            for (DownloadItem item : items) {
                // A live task becomes the row object itself, so later TickEvent copies update it
                // in place; otherwise a task is built from the record, taking its loaded size from
                // the file on disk when it exists, e.g. a 2048-byte file gives 2 KB loaded.
                DownloadTask task = runTasks.get(item.getUrl());
                if (task != null) {
                    tasks.add(task);
                } else {
                    // The path is filePath and fileName joined with no separator, so filePath must
                    // already end with one.
                    File file = new File(item.getFilePath() + item.getFileName());
                    if (file.exists()) {
                        item.setLoadedSize(file.length());
                    }
                    tasks.add(new DownloadTask(item));
                }
            }

            // Newest first; entries without a start time go last
            Collections.sort(tasks, (o1, o2) -> {
                // With both start times present the order is descending: 2000 against 1000 gives
                // Long.compare(1000, 2000) = -1, placing the 2000 entry first. A start time
                // missing on one side only sorts that side later; two missing ones compare equal.
                if (o1.getItem() == null || o2.getItem() == null || o1.getItem().getStartTime() == null || o2.getItem().getStartTime() == null) {
                    if (o1.getItem().getStartTime() == null && o2.getItem().getStartTime() != null) {
                        return 1;
                    } else if (o2.getItem().getStartTime() == null && o1.getItem().getStartTime() != null) {
                        return -1;
                    }
                    return 0;
                }

                return Long.compare(o2.getItem().getStartTime(), o1.getItem().getStartTime());
            });

            ThreadManager.getInstance().postToMain(() -> {
                // Clearing and refilling happen in one main-thread task, so no draw sees the list
                // empty in between.
                adapter.getItems().clear();
                adapter.getItems().addAll(tasks);
                adapter.notifyDataSetChanged();
            });
            // Both calls come from the worker thread after the list update has been posted.
            refreshEmptyState();
            closeOverlay();
        }, 200L);
    }

    @Override
    public void onClick(View v) {
        if (MiscUtils.equalsSafe(binding.right, v)) {
            ButtonDialog buttonDialog = new ButtonDialog(4);
            buttonDialog.setTitle(StringResHelper.getString(2131691515));
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131690466));
            buttonDialog.setLeftClickListener(v1 -> {
                v1.dismiss();
                showToast(StringResHelper.getString(2131690416));
                ThreadManager.getInstance().execute(() -> {
                    // Deletes iterate a copy because each deleteDownload posts a removal from the
                    // live list to the main thread while this loop runs.
                    for (DownloadTask task : new ArrayList<>(adapter.getItems())) {
                        deleteDownload(task);
                    }
                    refreshEmptyState();
                    closeOverlay();
                    ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());

                    EventBus.getDefault().post(new StoreEmptyMarker());
                });
            });
            buttonDialog.show();
        }
    }

    @Override
    protected ListBinding2 createContent(LayoutInflater inflater) {
        return ListBinding2.inflate(inflater);
    }

    /**
     * Copies only the connection count into rows whose URL matches the event's task, iterating a
     * copy of the list; a redraw is posted even when nothing matched.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TaskStateEvent event) {
        for (DownloadTask task : new ArrayList<>(adapter.getItems())) {
            if (MiscUtils.equalsSafe(task.getUrl(), event.getTask().getItem().getUrl())) {
                task.setConnectionCount(event.getTask().getConnectionCount());
            }
        }
        ThreadManager.getInstance().postToMain(() -> {
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Rows with a live task take its total size, loaded size, state and connection count; rows
     * without one keep their values, and a redraw is posted only if at least one row matched.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        Map<String, DownloadTask> tasks = DownloadManager.getInstance().getTasks();
        boolean notify = false;
        for (DownloadTask task : new ArrayList<>(adapter.getItems())) {
            DownloadTask runtimeTask = tasks.get(task.getUrl());
            if (runtimeTask != null) {
                task.setTotalSize(runtimeTask.getTotalSize());
                task.setLoadedSize(runtimeTask.getLoadedSize());
                task.setState(runtimeTask.getState());
                task.setConnectionCount(runtimeTask.getConnectionCount());
                notify = true;
            }
        }
        if (notify) {
            ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
        }
    }

    /**
     * Steps run in this order: pause the URL, post the adapter row removal and redraw to the main
     * thread, delete the database record and then the file.
     */
    /**
     * The delete-all button shows only while there are rows. Safe to call from any thread.
     */
    private void refreshEmptyState() {
        ThreadManager.getInstance().postToMain(() -> binding.right.setVisibility(adapter.getItems().isEmpty() ? View.GONE : View.VISIBLE));
    }

    /**
     * Pausing comes first so the manager's task for the URL is stopped before its record and file
     * are removed. Callers include worker threads, so the adapter change is posted to the main
     * thread, while the database and file deletes run on the caller's thread.
     */
    private void deleteDownload(DownloadTask task) {
        DownloadManager.getInstance().pause(task.getUrl());
        ThreadManager.getInstance().postToMain(() -> {
            adapter.removeItem(task);
            adapter.notifyDataSetChanged();
        });
        DbManage.self().delete(task.getItem());
        try {
            new File(task.getFullPath()).delete();
        } catch (Exception e) {
            // Cleanup is best-effort after the DB row and task state are gone.
        }
    }

    static class DownloadAdapter extends ListClickAdapter<DownloadTask, AppUpdateItemBinding3> {
        public DownloadAdapter(Context context, ItemClickListener<DownloadTask> listener) {
            super(context, listener);
        }

        /**
         * Scans the whole list and removes only the last element equal to data; with no match
         * nothing changes.
         */
        public void removeItem(DownloadTask data) {
            int pos = -1;
            for (int i = 0; i < getItems().size(); i++) {
                if (MiscUtils.equalsSafe(data, getItems().get(i))) {
                    pos = i;
                }
            }
            if (pos >= 0) {
                getItems().remove(pos);
            }
        }

        @Override
        protected AppUpdateItemBinding3 createBinding(LayoutInflater inflater) {
            // The right-hand frame is 140 dp wide for non-CJK languages and 80 dp otherwise.
            AppUpdateItemBinding3 binding = AppUpdateItemBinding3.inflate(inflater);
            if (LanguageManager.isNonCjk()) {
                binding.rightFrame.getLayoutParams().width = DensityUtils.dpToPx(inflater.getContext(), 140f);
            } else {
                binding.rightFrame.getLayoutParams().width = DensityUtils.dpToPx(inflater.getContext(), 80f);
            }
            return binding;
        }

        // Always overridden by the dialog's anonymous subclass
        public void onItemAction(DownloadTask data, int state) {
            // throw null raises a NullPointerException if this base version is ever reached.
            throw null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void bindItem(BaseRvAdapter.RvViewHolder<AppUpdateItemBinding3> holder, DownloadTask data, int position) {
            // The same drawable serves as placeholder and error image, and a thumbnail at 0.1 of
            // full size is requested first.
            Glide.with(context).load(data.getItem().getIcon()).error(2131558573).thumbnail(0.1f).placeholder(2131558573).into(holder.binding.icon);
            holder.binding.name.setText(data.getName());
            holder.binding.about.setText(data.getFname());
            holder.binding.stateButton.setStyle(2);
            // The click passes whatever state the button holds at that moment, which is the state
            // set further down in this bind.
            holder.binding.stateButton.setOnClickListener(v1 -> {
                onItemAction(data, ((AppUpdateButton) v1).getState());
            });
            // Sizes are bytes divided by 1024 and truncated to int: 1,536,000 loaded of 3,072,000
            // total shows "1500KB/3000KB".
            int dl = (int) (data.getLoadedSize() / 1024);
            int du = (int) (data.getTotalSize() / 1024);
            holder.binding.progressMsg.setText(dl + "KB/" + du + "KB");

            // Checks run in order, so the item state wins over the connection count: state 3 gives
            // button 6 and replaces the progress text with the file path, state 4 gives 8, counts
            // 16 or 2 give 9, and any other count, 0 included, gives 7.
            if (MiscUtils.equalsSafe(data.getState(), 3)) {
                holder.binding.stateButton.setState(6);
                holder.binding.progressMsg.setText(data.getFullPath());
            } else if (MiscUtils.equalsSafe(data.getState(), 4)) {
                holder.binding.stateButton.setState(8);
            } else if (data.getConnectionCount() == 16) {
                holder.binding.stateButton.setState(9);
            } else if (data.getConnectionCount() == 2) {
                holder.binding.stateButton.setState(9);
            } else if (data.getConnectionCount() == 0) {
                holder.binding.stateButton.setState(7);
            } else {
                holder.binding.stateButton.setState(7);
            }
        }

        @Override
        public void bindPayloads(BaseRvAdapter.RvViewHolder<AppUpdateItemBinding3> holder, DownloadTask data, List<Object> payloads) {
            // Delegates to the base class; payloads get no handling of their own here.
            super.bindPayloads(holder, data, payloads);
        }
    }
}
