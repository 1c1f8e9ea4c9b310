/*
 * A download manager screen that lists up to 100 stored download records and lets the user
 * install, pause, resume or delete them. onDataLoaded merges database rows with the live tasks
 * held by DownloadManager. TickEvent and TaskStateEvent then copy live progress and connection
 * count into the listed tasks. Deleting cancels the task and removes the row, the database record
 * and the file, and the title bar's clear button does this for every row on a background thread.
 */
package com.rallevel.autoui.ui.activity.download;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.ActivityDownloadBinding;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadManager;
import com.rallevel.autoui.manage.download.TaskStateEvent;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.skin.SkinResources;
import com.rallevel.autoui.ui.base.TitleActivity;
import com.rallevel.autoui.ui.dialog.MessageDialog;
import com.rallevel.autoui.ui.dialog.MenuDialog;
import com.rallevel.autoui.ui.dialog.MenuDialog.MenuItem;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadActivity extends TitleActivity<ActivityDownloadBinding> implements View.OnClickListener {

    /**
     * Created in onPreCreate and attached to the list in onViewReady, so it must exist before the
     * view is ready.
     */
    private DownloadItemAdapter adapter;

    @Override
    protected ActivityDownloadBinding createContentBinding(LayoutInflater layoutInflater) {
        return ActivityDownloadBinding.inflate(layoutInflater);
    }

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        // The anonymous subclass fills the adapter's row-button hook; DownloadItemAdapter passes
        // the button's current state as the action.
        adapter = new DownloadItemAdapter(this) {
            @Override
            public void onItemAction(DownloadTask item, int action) {
                // action is the button state set in updateItemState. 6 means state 3, 8 means
                // state 4, 9 means status 2, 3 (paused) or 16, and 7 covers the rest.
                if (action == 8) {
                    MessageDialog dialog = new MessageDialog(DownloadActivity.this, 4);
                    dialog.setMessage(String.format(getResources().getString(R.string.txt_tips_delete_app), item.getName()));
                    dialog.setCancelText(getResources().getString(R.string.btn_cancel));
                    dialog.setPositiveText(getResources().getString(R.string.btn_ok));
                    dialog.setPositiveListener(mdialog -> {
                        mdialog.dismissWithAnimation();
                        deleteItem(item);
                        this.notifyDataSetChanged();
                    });
                    dialog.show();
                } else if (action == 9) {
                    DownloadManager.getInstance().download(item);
                } else if (action == 7) {
                    DownloadManager.getInstance().pause(item.getUrl());
                } else if (action == 6) {
                    // Installs the finished file and deletes the task once the install callback
                    // fires.
                    DownloadHelper.installApk(DownloadActivity.this, item, getResources().getString(2131689992), () -> deleteItem(item));
                }
            }
        };
    }

    /**
     * Runs on the main thread and updates only the status of items whose URL matches the
     * event's task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskStateEvent event) {
        List<DownloadTask> items = adapter.getItems();
        for (DownloadTask item : items) {
            if (MiscUtils.equalsSafe(item.getUrl(), event.getTask().getItem().getUrl())) {
                item.setConnectionCount(event.getTask().getConnectionCount());
            }
        }

        // The handler already runs on the main thread; posting defers the refresh until after the
        // loop.
        ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TickEvent event) {
        Map<String, DownloadTask> map = DownloadManager.getInstance().getTasks();
        boolean isRefresh = false;
        for (DownloadTask item : adapter.getItems()) {
            // Live tasks are keyed by URL; listed tasks with no live counterpart keep their stored
            // values.
            DownloadTask itemm = map.get(item.getUrl());
            if (itemm != null) {
                item.setTotalSize(itemm.getTotalSize());
                item.setLoadedSize(itemm.getLoadedSize());
                item.setState(itemm.getState());
                item.setConnectionCount(itemm.getConnectionCount());
                // A refresh is requested only if at least one row matched, so ticks with no active
                // downloads cause no redraw.
                isRefresh = true;
            }
        }
        if(isRefresh) ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
    }

    @Override
    public void refresh() {
        getContentBinding().listView.setDivider(new ColorDrawable(SkinResources.getSkinColor(R.color.dn_deliver_divider_skin)));
        // The divider colour is read from the skin resources each time refresh runs; the height is
        // 1 pixel.
        getContentBinding().listView.setDividerHeight(1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);

        getBinding().titleText.setText(getResources().getString(R.string.txt_download_manager));
        getBinding().btnRight.setText(getResources().getString(R.string.btn_clear));
        getBinding().btnRight.setVisibility(View.VISIBLE);
        getBinding().btnRight.setOnClickListener(this);

        getContentBinding().listView.setAdapter(adapter);
        getContentBinding().listView.setOnItemClickListener((parent, view, position, id) -> {
            DownloadTask item = adapter.getItem(position);
            // A row tap acts only on state 3, the same state whose button installs; other rows
            // ignore taps.
            if (MiscUtils.equalsSafe(item.getState(), 3)) {
                DownloadHelper.installApk(this, item, getResources().getString(2131689992), () -> deleteItem(item));
            }
        });

        getContentBinding().listView.setOnItemLongClickListener((parent, view, position, id) -> {
            DownloadTask item = adapter.getItem(position);
            // Menu entries depend on the task's state and status
            MenuItem titleItems[] =
                    MiscUtils.equalsSafe(item.getState(), 4) ?
                            new MenuItem[]{
                                    new MenuItem(R.mipmap.ic_dl_delete, getResources().getString(R.string.txt_delete_all), 1, false)
                            } :
                            MiscUtils.equalsSafe(item.getState(), 1) ?
                                    (item.getConnectionCount() == 2 || item.getConnectionCount() == 3 || item.getConnectionCount() == 16 ?
                                            new MenuItem[]{
                                                    new MenuItem(R.mipmap.ic_dl_continue, getResources().getString(R.string.txt_retry_all), 4, false),
                                                    new MenuItem(R.mipmap.ic_dl_delete, getResources().getString(R.string.txt_delete_all), 1, false)
                                            } :
                                            new MenuItem[]{
                                                    new MenuItem(R.mipmap.ic_dl_pause, getResources().getString(R.string.txt_pause), 3, false),
                                                    new MenuItem(R.mipmap.ic_dl_delete, getResources().getString(R.string.txt_delete_all), 1, false)
                                            }) :
                                    new MenuItem[]{
                                            new MenuItem(R.mipmap.ic_dl_redirect, getResources().getString(R.string.txt_others_dl), 2, false),
                                            new MenuItem(R.mipmap.ic_dl_delete, getResources().getString(R.string.txt_delete_all), 1, false)
                                    };

            // Menu ids: 1 asks to delete, 2 installs and then deletes, and 3 and 4 pause or
            // restart.
            MenuDialog dialog = new MenuDialog(this);
            dialog.setItems(titleItems);
            dialog.setOnItemClickListener((mdialog, item1) -> {
                if (item1 != null) {
                    if (item1.getId() == 1) {
                        MessageDialog mdialog1 = new MessageDialog(this, 4);
                        mdialog1.setMessage(getResources().getString(R.string.txt_tips_delete_all));
                        mdialog1.setCancelText(getResources().getString(R.string.btn_cancel));
                        mdialog1.setPositiveText(getResources().getString(R.string.btn_ok));
                        mdialog1.setPositiveListener(tdialog -> {
                            tdialog.dismissWithAnimation();
                            showToast(getResources().getString(R.string.txt_deleting));
                            // Deletion runs through ThreadManager.execute, and the list refresh is
                            // posted separately afterwards.
                            ThreadManager.getInstance().execute(() -> {
                                deleteItem(item);
                                ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                                closeHost();
                            });

                        });
                        mdialog1.show();
                    } else if (item1.getId() == 2) {
                        // Installs and deletes the task when the install callback fires; unlike id
                        // 1, no confirmation or toast is shown.
                        DownloadHelper.installApk(this, item, getResources().getString(2131689992), () -> {
                            deleteItem(item);
                            ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                        });
                    } else if (item1.getId() == 3 || item1.getId() == 4) {
                        // Ids 3 and 4 both go by the current status rather than by the chosen
                        // entry: status 2, 3 or 16 restarts, and anything else pauses.
                        if (item.getConnectionCount() == 2 || item.getConnectionCount() == 3 || item.getConnectionCount() == 16) {
                            DownloadManager.getInstance().download(item);
                        } else {
                            DownloadManager.getInstance().pause(item.getUrl());
                        }
                    }
                }
            });
            // An empty icon value gets the default app drawable as the header image; otherwise the
            // header has no image.
            if (MiscUtils.isEmpty(item.getItem().getIcon())) dialog.setHeader(ContextCompat.getDrawable(this, R.mipmap.ic_icon_app), item.getName());
            else dialog.setHeader(null, item.getName());
            dialog.show();


            // Returning true consumes the long press, so no item click follows it.
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnRight) {
            MessageDialog dialog = new MessageDialog(this, 4);
            dialog.setMessage(getResources().getString(R.string.txt_tips_delete_all));
            dialog.setCancelText(getResources().getString(R.string.btn_cancel));
            dialog.setPositiveText(getResources().getString(R.string.btn_ok));
            dialog.setPositiveListener(mdialog -> {
                mdialog.dismissWithAnimation();
                showToastWithCallback(getResources().getString(R.string.txt_deleting), null);
                // A snapshot is iterated because each deleteItem posts a removal from the
                // adapter's own list on the main thread while this loop runs elsewhere.
                List<DownloadTask> tasks = new ArrayList<>(adapter.getItems());
                ThreadManager.getInstance().execute(() -> {
                    for (DownloadTask task : tasks) {
                        deleteItem(task);
                    }
                    closeHost();
                    ThreadManager.getInstance().postToMain(() -> adapter.notifyDataSetChanged());
                });
            });
            dialog.show();
        }
    }

    /**
     * Cancels the live task, then posts the row removal to the main thread, because callers run
     * this from both the main thread and background threads. It then deletes the database record
     * and the file, ignoring any failure from the file delete.
     */
    private void deleteItem(DownloadTask item) {
        DownloadManager.getInstance().cancel(item.getUrl());
        ThreadManager.getInstance().postToMain(() -> {
            adapter.removeItem(item);
            adapter.notifyDataSetChanged();
        });
        DbManage.self().delete(item.getItem());
        try {
            new File(item.getFullPath()).delete();
        } catch (Exception e) {
        }
    }

    @Override
    public void onDataLoaded(Bundle savedInstanceState) {
        showToastWithCallback(getResources().getString(R.string.txt_loading), null);
        // Loading runs as a ThreadManager job scheduled with a delay of 200, while a loading toast
        // is shown.
        ThreadManager.getInstance().schedule(() -> {
            // Oldest first by start time, at most 100 rows.
            List<DownloadItem> items = DbManage.self().getSession().queryBuilder(DownloadItem.class)
                    .limit(100)
                    .orderAsc(DownloadItemDao.Properties.StartTime)
                    .build()
                    .list();
            List<DownloadTask> nitems = new ArrayList<>();
            Map<String, DownloadTask> map = DownloadManager.getInstance().getTasks();
            for (DownloadItem item : items) {
                // A live task from DownloadManager is reused as-is so its progress stays current;
                // otherwise a new task wraps the stored row.
                DownloadTask titem = map.get(item.getUrl());
                if (titem != null) {
                    nitems.add(titem);
                } else {
                    File file = new File(item.getFilePath() + item.getFileName());
                    if (file.exists()) {
                        // The loaded size comes from the partial file on disk, e.g. a
                        // 2,097,152-byte file shows 2048KB loaded; a missing file keeps the stored
                        // value.
                        item.setLoadedSize(file.length());
                    }
                    nitems.add(new DownloadTask(item));
                }
            }
            // The adapter contents are replaced in one posted step: clear, add all, then notify.
            ThreadManager.getInstance().postToMain(() -> {
                adapter.clear();
                adapter.addAll(nitems);
                adapter.notifyDataSetChanged();
            });
            closeHost();
        }, 200);
    }
}
