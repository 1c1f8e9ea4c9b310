/*
 * Registers new downloads and turns a finished one into an install step. createDownload checks the
 * database for the number of state-1 rows and for any row with the same URL, inserts a new
 * DownloadItem, then hands a DownloadTask to the DownloadManager singleton on a worker thread.
 * confirmDownload runs on the main thread with the tracked activity, and either installs at once
 * or shows a dialog whose left button installs; installApk passes the task's full path to
 * AppUtils.
 */
package com.rallevel.autoui.manage.download;

import android.content.Context;
import android.os.Environment;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.DownloadItemDao;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.io.File;
import java.util.List;

public class DownloadHelper {

    /**
     * DownloadManager calls this after a successful save when auto-install is on. The work is
     * posted to the main thread because it may build and show a dialog.
     */
    public static void confirmDownload(final DownloadTask task) {
        ThreadManager.getInstance().runOnMainThread(() -> ActivityTracker.runWithActivity(activity -> {
            // When the device check passes and the installed version of that package is high
            // enough, the dialog is skipped and installation starts at once.
            if (DeviceConfig.isDuduOsDevice() && MiscUtils.getVersionCode(activity, "com.torlarex.fyt7862.base") > 1001500) {
                installApk(activity, task, StringResHelper.getString(R.string.app_install_ok_detected), null);
            } else {
                ButtonDialog dialog = new ButtonDialog(2);
                dialog.setMessage(String.format(StringResHelper.getString(R.string.app_install_ok_format), task.getName()));
                // The title shows the full path, which is the directory plus the file name taken
                // from the task.
                dialog.setTitle(String.format(StringResHelper.getString(R.string.downloaded_file_path_format), task.getFullPath()));
                dialog.setLeftText(StringResHelper.getString(R.string.update_now));
                dialog.setBottomTextRes(R.string.i_see);
                dialog.setLeftClickListener(clickedDialog -> {
                    clickedDialog.dismiss();
                    installApk(activity, task, StringResHelper.getString(R.string.app_install_ok_detected), null);
                });
                dialog.show();
            }
        }));
    }

    public interface DownloadListener {
        default void onCreated(DownloadItem item) {
        }

        default void onExists(DownloadItem item) {
        }
    }

    /**
     * Overload with no listener, so a duplicate URL shows a toast instead of a callback.
     */
    public static void createDownload(String icon, String rName, String fName, int vCode, String url) {
        createDownload(icon, rName, fName, vCode, url, null);
    }

    public static void createDownload(String icon, String rName, String fName, int vCode, String url, DownloadListener listener) {
        // state 1: item is still downloading
        if (DbManage.self().getSession().queryBuilder(DownloadItem.class).where(DownloadItemDao.Properties.State.eq(1)).buildCount().count() > 10) {
            // The check is count > 10, so with ten running rows one more is still accepted; with
            // eleven or more nothing is inserted and only the toast appears.
            ToastManager.getInstance().showResource(R.string.too_many_download_cannot_enqueue);
            return;
        }

        // Matching is by exact URL across rows of every state, so a finished or failed download of
        // the same URL also blocks a new one. The listener receives the first match.
        List<DownloadItem> sameJobs = DbManage.self().getSession().queryBuilder(DownloadItem.class).where(
                DownloadItemDao.Properties.Url.eq(url)
        ).build().list();

        if (sameJobs.size() > 0) {
            if (null != listener) {
                listener.onExists(sameJobs.get(0));
            } else {
                ToastManager.getInstance().showResource(R.string.aurora_action_duplicate);
            }
            return;
        }

        // The trailing separator matters because DownloadTask.getFullPath joins the path and the
        // file name with no separator between them.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "duduLauncher" + File.separator + "down" + File.separator;
        // Example: rName " Maps " with vCode 12 gives "Maps(12)-<millis>.apk"; the timestamp keeps
        // repeated downloads from sharing a name.
        String fileName = rName.trim() + "(" + vCode + ")-" + System.currentTimeMillis() + ".apk";

        DownloadItem item = new DownloadItem()
                .setIcon(icon)
                .setName(rName)
                .setLoadedSize(0L)
                .setState(1)
                .setTotalSize(0L)
                .setFilePath(filePath)
                .setFname(fName)
                .setFileName(fileName)
                .setUrl(url);

        item.setStartTime(System.currentTimeMillis());

        // The row is inserted before the task starts, so it already exists when DownloadManager
        // and DownloadResponseBody call update on it.
        DbManage.self().insert(item);

        // download() only enqueues the HTTP call, so onCreated and the toast fire once the call is
        // queued, not once the file is complete.
        ThreadManager.getInstance().execute(() -> {
            DownloadManager.getInstance().download(new DownloadTask(item));
            if (null != listener) {
                listener.onCreated(item);
            }
            ToastManager.getInstance().showResource(R.string.download_queued);
        });
    }

    public static void installApk(Context context, DownloadTask task, String appName, Runnable runnable) {
        AppUtils.installApk(context, task.getFullPath(), appName, runnable);
    }

}
