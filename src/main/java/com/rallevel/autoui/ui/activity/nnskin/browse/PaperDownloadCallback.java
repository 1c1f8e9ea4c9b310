/*
 * OkHttp callback that saves a downloaded paper into the paper cache directory and closes the
 * owning page's overlay, on success and on failure alike. A response with a non-2xx status is
 * closed and sent down the same path as a network error, so that path shows the error toast before
 * closing the overlay.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.apache.commons.io.FilenameUtils;

import java.io.IOException;

class PaperDownloadCallback implements Callback {

    final PaperListPage owner;
    final String url;

    PaperDownloadCallback(PaperListPage owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ToastManager.getInstance().showResource(2131690526);
        owner.closeOverlay();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }

        // The name is the MD5 of the URL plus the URL's extension, so the same URL always maps to
        // the same file. Downloading it again replaces that file, because saveResponseToFile
        // truncates it.
        String filePath = DeviceConfig.paperCacheDir + MiscUtils.md5(url) + "." + FilenameUtils.getExtension(url);

        try {
            owner.saveResponseToFile(response, filePath);
        } catch (IOException e) {
            // A failed write counts as a download failure: it shows the error toast and closes the
            // overlay.
            onFailure(call, e);
            return;
        }

        owner.closeOverlay();
    }
}
