/*
 * Download listener used on the VIP path of ThemeDetailPage: when the item already exists it shows
 * an "already exists" toast, then still confirms the download by wrapping the existing item in a
 * new DownloadTask.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.manage.download.DownloadTask;
import com.rallevel.autoui.repertory.db.entiy.DownloadItem;

class DownloadCallback implements DownloadHelper.DownloadListener {
    @Override
    public void onExists(DownloadItem exists) {
        ToastManager.getInstance().showResource(R.string.already_exists);
        DownloadHelper.confirmDownload(new DownloadTask(exists));
    }
}
