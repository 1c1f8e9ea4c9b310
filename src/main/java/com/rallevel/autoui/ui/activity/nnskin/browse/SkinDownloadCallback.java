/*
 * Handles the OkHttp result of a skin download for OnlineSkinPage. A successful response is saved
 * under navbarCacheDir through saveSkinFile. A non-2xx status, a network error or a save error all
 * end in onFailure, which shows an error toast and closes the page's overlay.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;
import org.apache.commons.io.FilenameUtils;

class SkinDownloadCallback implements Callback {
    final OnlineSkinPage page;
    final String downloadUrl;

    SkinDownloadCallback(OnlineSkinPage onlineSkinPage, String str) {
        this.page = onlineSkinPage;
        this.downloadUrl = str;
    }

    @Override
    public void onFailure(Call call, IOException exc) {
        ToastManager.getInstance().showResource(2131690526);
        this.page.closeOverlay();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A non-2xx response is closed before being routed to onFailure, with the status in the
        // message, for example "HTTP 404".
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        try {
            // The file name is the URL's md5 plus its extension, so a URL ending "/theme.zip" maps
            // to "<md5>.zip". The same URL always lands on the same file. LocalSkinPage deletes
            // files from this directory when a skin is removed.
            this.page.saveSkinFile(response, DeviceConfig.navbarCacheDir + MiscUtils.md5(this.downloadUrl) + "." + FilenameUtils.getExtension(this.downloadUrl));
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        // The overlay is closed after saving, including when saveSkinFile rejected the file as
        // invalid.
        this.page.closeOverlay();
    }
}
