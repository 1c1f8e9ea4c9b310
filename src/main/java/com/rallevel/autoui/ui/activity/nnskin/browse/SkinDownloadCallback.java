package com.rallevel.autoui.ui.activity.nnskin.browse;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;

import d.b0;
import d.e_2;
import d.f_2;

import java.io.IOException;

/**
 * Handles one skin download for OnlineSkinPage; both outcomes hide the loading indicator.
 */
class SkinDownloadCallback implements f_2 {
    final OnlineSkinPage page;
    final String downloadUrl;

    SkinDownloadCallback(OnlineSkinPage onlineSkinPage, String str) {
        this.page = onlineSkinPage;
        this.downloadUrl = str;
    }

    @Override
    public void onFailure(e_2 call, IOException exc) {
        ToastManager.getInstance().showResource(2131690526);
        this.page.hideLoading();
    }

    @Override
    public void onResponse(e_2 call, b0 response) throws IOException {
        // The file name depends only on downloadUrl, so downloading the same URL again maps to the
        // same path.
        this.page.saveSkinFile(response, DeviceConfig.navbarCacheDir + MiscUtils.md5(this.downloadUrl) + "." + f.a.a.b.e_2.a(this.downloadUrl));
        this.page.hideLoading();
    }
}
