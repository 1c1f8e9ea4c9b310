/*
 * Runs HTTP file downloads with OkHttp and keeps an in-memory map of active tasks keyed by URL,
 * guarded by the static LOCK. download() registers a task, builds a request (with a RANGE header
 * when a partial file exists), wraps the response body in DownloadResponseBody for progress and
 * enqueues the call. TaskCallback then appends the body to disk, updates the DownloadItem row and
 * posts TaskStateEvent through EventBus. pause() and cancel() cancel the OkHttp calls whose tag
 * equals the URL and drop the task from the map. A task's connection count marks its stage: 0
 * queued, 1 reading, 2 set by cancel, 3 set by pause, 4 saved, 5 failed.
 */
package com.rallevel.autoui.manage.download;

import android.annotation.SuppressLint;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DownloadManager {
    /**
     * Single monitor for the tasks map and the dispatcher scans. It is static, and there is only
     * one instance.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * A URL present here means its call is queued or running, and download() refuses a second call
     * for it.
     */
    private final Map<String, DownloadTask> tasks = new HashMap<>();
    private OkHttpClient client;
    /**
     * TaskCallback reads this after a successful save to decide whether to call
     * DownloadHelper.confirmDownload.
     */
    private boolean autoInstall = true;

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    /**
     * Runs three seconds later on the ThreadManager scheduler; when any row is in state 1, it
     * makes sure the client exists.
     */
    public void resumeUnfinished() {
        ThreadManager.getInstance().schedule(() -> {
            final List<DownloadItem> unfinished = DbManage.self().getSession().queryBuilder(DownloadItem.class)
                    .where(DownloadItemDao.Properties.State.in(1)).build().list();
            if (!unfinished.isEmpty()) {
                ensureClient();
            }
        }, 3000L);
    }

    public Map<String, DownloadTask> getTasks() {
        return tasks == null ? new HashMap<>() : tasks;
    }

    public DownloadTask getTask(String url) {
        return tasks == null ? null : tasks.get(url);
    }

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return DownloadManager.InstanceHolder.INSTANCE;
    }

    /**
     * Created lazily. The per-client clients built with newBuilder() in download() share this
     * dispatcher, so the limit of two running requests covers all downloads, and the rest wait in
     * the queue.
     */
    private void ensureClient() {
        if (null == client) {
            client = new OkHttpClient();
            client.dispatcher().setMaxRequests(2);
        }
    }

    /**
     * Both the queued list and the running list are scanned, because a call may not have started
     * yet. Calls are matched by the request tag, which download() sets to the URL.
     */
    public void pause(final String url) {
        synchronized (LOCK) {
            if (null != client) {
                for (Call call : client.dispatcher().queuedCalls()) {
                    if (MiscUtils.equalsSafe(call.request().tag(), url)) {
                        call.cancel();
                    }
                }
                for (Call call : client.dispatcher().runningCalls()) {
                    if (MiscUtils.equalsSafe(call.request().tag(), url)) {
                        call.cancel();
                    }
                }
            }
            DownloadTask task = tasks.get(url);
            // Setting 3 lets onFailure and the catch in onResponse recognise a pause and skip
            // markFailed. The row's state is not changed here.
            if (null != task && !MiscUtils.equalsSafe(task.getConnectionCount(), 3)) {
                task.setConnectionCount(3);
                tasks.remove(task.getUrl());
                EventBus.getDefault().post(new PauseEvent(task));
            }
        }
    }

    /**
     * Uses the same scan as pause(), but marks the task with 2 and posts a plain TaskStateEvent
     * instead of a PauseEvent. The partial file stays on disk.
     */
    public void cancel(final String url) {
        synchronized (LOCK) {
            if (null != client) {
                for (Call call : client.dispatcher().queuedCalls()) {
                    if (MiscUtils.equalsSafe(call.request().tag(), url)) {
                        call.cancel();
                    }
                }
                for (Call call : client.dispatcher().runningCalls()) {
                    if (MiscUtils.equalsSafe(call.request().tag(), url)) {
                        call.cancel();
                    }
                }
            }
            DownloadTask task = tasks.get(url);
            if (null != task && !MiscUtils.equalsSafe(task.getConnectionCount(), 2)) {
                task.setConnectionCount(2);
                tasks.remove(task.getUrl());
                EventBus.getDefault().post(new TaskStateEvent(task));
            }
        }
    }

    public void download(final DownloadTask task) {
        download(task, false);
    }

    public void download(final DownloadTask task, boolean needHint) {
        synchronized (LOCK) {
            ensureClient();
            // A URL that is already in the map returns early; the toast appears only when needHint
            // is true.
            if (tasks.containsKey(task.getUrl())) {
                if (needHint) {
                    ToastManager.getInstance().showResource(R.string.download_already_in_queue);
                }
                return;
            }

            String dir = task.getFullPath();
            File file = new File(dir);

            boolean isContinue = false;

            // If the file already holds at least the recorded total, it is deleted and both sizes
            // are reset; otherwise the download resumes. Example: a new row has total 0, so any
            // existing file at that path counts as complete and is removed.
            if (file.exists()) {
                task.setLoadedSize(file.length());
                if (task.getLoadedSize() >= task.getTotalSize()) {
                    String deleteResult = "delete res:" + file.delete();
                    task.setLoadedSize(0L);
                    task.setTotalSize(0L);
                } else {
                    isContinue = true;
                }
            }

            // Reset to 0 before the task enters the map, which clears any 2, 3 or 5 left on the
            // same task object by an earlier run.
            task.setConnectionCount(0);
            tasks.put(task.getUrl(), task);

            Request request;

            if (isContinue) {
                // resume from the bytes already on disk
                Request.Builder builder1 = new Request.Builder();
                // Example: 4000 bytes on disk of a 10000-byte total sends "bytes=4000-10000".
                // saveResponse opens the file in append mode, so the new bytes follow the existing
                // ones.
                builder1.addHeader("RANGE", "bytes=" + task.getLoadedSize() + "-" + task.getTotalSize());
                builder1.url(task.getUrl());
                // pause() and cancel() match calls against this tag.
                builder1.tag(task.getUrl());
                request = builder1.build();
            } else {
                Request.Builder builder2 = new Request.Builder();
                builder2.url(task.getUrl());
                builder2.tag(task.getUrl());
                request = builder2.build();
            }

            OkHttpClient.Builder builder = client.newBuilder();

            // The interceptor wraps the body before TaskCallback reads it, so every read in
            // saveResponse updates the task's loaded size.
            builder.addNetworkInterceptor(chain -> {
                Response originalResponse = chain.proceed(chain.request());
                Response.Builder responseBuilder = originalResponse.newBuilder();
                responseBuilder.body(new DownloadResponseBody(originalResponse.body(), task));
                return responseBuilder.build();
            });

            builder.build().newCall(request).enqueue(new DownloadManager.TaskCallback(task));

            // Posted with count 0 after the call is enqueued, while LOCK is still held.
            EventBus.getDefault().post(new TaskStateEvent(task));
        }
    }

    /**
     * One callback exists per enqueued call and runs on an OkHttp thread; it takes LOCK only
     * around removal from the map.
     */
    private class TaskCallback implements Callback {

        private final String filePath;
        private final DownloadTask task;

        public TaskCallback(DownloadTask task) {
            this.filePath = task.getFullPath();
            this.task = task;
        }

        /**
         * Shared failure path: sets count 5 and row state 4, removes the task from the map, saves
         * the row, then posts a TaskStateEvent.
         */
        private void markFailed() {
            task.setConnectionCount(5);
            task.setState(4);
            synchronized (LOCK) {
                tasks.remove(task.getUrl());
            }
            DbManage.self().update(task.getItem());
            EventBus.getDefault().post(new TaskStateEvent(task));
        }

        @Override
        public void onFailure(Call call, IOException e) {
            call.toString();
            e.printStackTrace();
            // Counts 3 and 2 come from pause() and cancel(), so those cancellations are not
            // recorded as failures.
            if (!MiscUtils.equalsSafe(task.getConnectionCount(), 3) &&
                !MiscUtils.equalsSafe(task.getConnectionCount(), 2)
            ) {
                markFailed();
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            call.toString();

            if (response.isSuccessful()) {
                try {
                    // Set to 1 before the event so listeners see the task as reading. The copy
                    // below blocks this thread until the body ends or throws.
                    task.setConnectionCount(1);

                    EventBus.getDefault().post(new TaskStateEvent(task));
                    this.saveResponse(response, filePath);

                    // On success: count 4 and row state 3 are set, the task leaves the map, and
                    // the row is saved before the install prompt.
                    task.setConnectionCount(4);
                    task.setState(3);
                    synchronized (LOCK) {
                        tasks.remove(task.getUrl());
                    }
                    DbManage.self().update(task.getItem());
                    EventBus.getDefault().post(new TaskStateEvent(task));

                    if (autoInstall) {
                        DownloadHelper.confirmDownload(task);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    switch (task.getConnectionCount()) {
                        case 2:
                        case 3:
                            break;
                        default:
                            // A read after pause or cancel sets the count back to 1, so a
                            // cancelled call is not a failure.
                            if (!call.isCanceled()) {
                                markFailed();
                            }
                    }
                }
            } else {
                // A response outside the 2xx range closes the body and marks the task failed; the
                // file on disk is not touched.
                response.close();
                markFailed();
            }
        }

        private void saveResponse(final Response response, final String filePath) throws IOException {
            File file = new File(filePath);

            // Creates the download folder on first use.
            if (!file.getParentFile().exists()) {
                String mkdirsResult = "mkdirs res:" + file.getParentFile().mkdirs();
            }

            if (response.body() != null) {
                // Append mode (true) lets a range response continue after the bytes already on
                // disk. Both streams close on exit, even when a read throws after a cancellation.
                try (InputStream inputStream = response.body().byteStream(); FileOutputStream fileOutputStream = new FileOutputStream(file, true)) {
                    byte[] buffer = new byte[2048];

                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }

                    fileOutputStream.flush();
                }
            }
        }
    }

    /**
     * Holder idiom: the instance is created on the first getInstance() call, and class
     * initialization ensures only one is made across threads.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final DownloadManager INSTANCE = new DownloadManager();
    }
}
