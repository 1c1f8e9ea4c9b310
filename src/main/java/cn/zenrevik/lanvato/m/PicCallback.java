package cn.zenrevik.lanvato.m;

import cn.zenrevik.base.bean.Music;

/**
 * 下载进度以及下载失败回调
 */

public interface PicCallback {

    /**
     * 下载失败。
     */
    void onDownloadError(Music music, String error);

    /**
     * 下载进度。
     */
    void onProgress(Music music, int progress);
}
