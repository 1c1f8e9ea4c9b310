/*
 * Implements the download listener's onExists callback. It shows a resource toast, then wraps the
 * reported item in a new DownloadTask and passes it to DownloadHelper.confirmDownload.
 */
package com.rallevel.autoui.ui.activity.mskin.meter;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;

class DownloadCallback implements DownloadHelper.DownloadListener {
    DownloadCallback(ThemeDetailDialog dialog) {}

    @Override
    public void onExists(DownloadItem item) {
        ToastManager.getInstance().showResource(R.string.evh_1544848904220);
        DownloadHelper.confirmDownload(new DownloadTask(item));
    }
}
