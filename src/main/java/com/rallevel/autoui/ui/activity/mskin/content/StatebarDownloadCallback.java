/*
 * Saves a downloaded navigation-bar skin into the navbar cache directory and refreshes the owning
 * view. On a network failure it shows a web-service error toast and refreshes the view as well.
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

class StatebarDownloadCallback implements Callback {

    final OnlineStatebarView owner;
    final String name;

    StatebarDownloadCallback(OnlineStatebarView owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ToastManager.getInstance().showResource(R.string.call_webservice_error);
        owner.initViews();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The file is named by the MD5 of the skin name plus its extension, so repeated downloads
        // of one name target the same file.
        String filename = DeviceConfig.navbarCacheDir + MiscUtils.md5(name) + "." + FilenameUtils.getExtension(name);
        owner.saveFile(response, filename);
        owner.initViews();
    }
}
