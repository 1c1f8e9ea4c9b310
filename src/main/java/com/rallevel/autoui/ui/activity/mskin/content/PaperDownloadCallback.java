/*
 * Stores a downloaded wallpaper in the paper cache directory and then refreshes the owning view
 * through initViews. Responses with a non-success status are closed and sent down the same failure
 * path as network errors. That path shows a web-service error toast and also refreshes the view,
 * so the owner is re-initialised on every outcome.
 */
package com.rallevel.autoui.ui.activity.mskin.content;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import org.apache.commons.io.FilenameUtils;

class PaperDownloadCallback implements Callback {

    final OnlinePaperView owner;
    final String paperName;

    PaperDownloadCallback(OnlinePaperView owner, String paperName) {
        this.owner = owner;
        this.paperName = paperName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ToastManager.getInstance().showResource(R.string.call_webservice_error);
        owner.initViews();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            // The body is closed before the failure path runs, because that path never reads it.
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // The cache name is the MD5 of the paper name plus its extension, so "sunset.jpg" becomes
        // the cache directory, then the hash, then ".jpg". The same name always maps to the same
        // file.
        String filename = DeviceConfig.paperCacheDir + MiscUtils.md5(paperName) + "." + FilenameUtils.getExtension(paperName);
        try {
            owner.writeToFile(response, filename);
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        owner.initViews();
    }
}
