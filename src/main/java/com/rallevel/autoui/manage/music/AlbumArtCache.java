/*
 * Loads album cover bitmaps for audio files on a background thread. It tries a disk cache first
 * and otherwise extracts the picture embedded in the file. The cache file name is MiscUtils.md5 of
 * the source path, placed under DeviceConfig.coverCacheDir, so each source maps to one cached
 * image. Concurrent requests for the same uncached source are merged: the first caller extracts,
 * later callers only register in pendingCallbacks, and every registered callback receives that one
 * result. Callbacks run on the worker thread, not on the caller's thread.
 */
package com.rallevel.autoui.manage.music;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.MiscUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 封面加载
 */

public class AlbumArtCache {

    /**
     * Guards pendingCallbacks. The empty array serves only as a monitor object.
     */
    private final byte[] lock = new byte[0];

    /**
     * Maps a source path to the callbacks waiting on an extraction in progress. An entry exists
     * from the first cache miss until its result is delivered, so its presence tells later callers
     * to wait instead of extracting again.
     */
    private final Map<String, List<CoverCallback>> pendingCallbacks = new HashMap<>();

    public interface CoverCallback {

        void onCoverLoaded(Bitmap bitmap);
    }

    /**
     * The holder class is initialised on the first call, and the JVM does that exactly once even
     * when several threads make that first call at the same time.
     */
    public static AlbumArtCache getInstance() {
        return AlbumArtCache.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AlbumArtCache INSTANCE = new AlbumArtCache();
    }

    private AlbumArtCache() {
    }

    /**
     * Returns at once. The callback is invoked later on a ThreadManager thread, with null when the
     * source has no embedded picture or extraction throws.
     */
    public void loadCover(final String coverFile, final CoverCallback callback) {
        ThreadManager.getInstance().execute(() -> {
            String absPath = DeviceConfig.coverCacheDir + MiscUtils.md5(coverFile);
            File f = new File(absPath);

            // A zero-length cache file is treated like a missing one and leads to extraction.
            if (f.exists() && f.length() > 0) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(absPath, opts);
                // 上面这个方法，会把图片宽和高查询出来
                int max = opts.outHeight > opts.outWidth ? opts.outHeight : opts.outWidth;
                // The larger side is divided by 500 with integer division. For example, 1200x900
                // gives inSampleSize 2, and sides of 500 or less keep the default full-size
                // decode.
                if (max > 500) {
                    opts.inSampleSize = max / 500;
                }
                // The bounds-only flag must be cleared, or the second decode would again return no
                // bitmap.
                opts.inJustDecodeBounds = false;
                final Bitmap out = BitmapFactory.decodeFile(absPath, opts);
                // On a cache hit only this caller is notified, and pendingCallbacks is not
                // touched.
                callback.onCoverLoaded(out);
            } else {
                List<CoverCallback> callbacks;
                boolean hasExist = false;

                // The check and the insert happen under one lock, so exactly one thread becomes
                // the extractor for a given source.
                synchronized (lock) {
                    callbacks = pendingCallbacks.get(coverFile);
                    if (callbacks == null) {
                        callbacks = new ArrayList<>();
                        pendingCallbacks.put(coverFile, callbacks);
                    } else {
                        hasExist = true;
                    }
                    callbacks.add(callback);
                }

                if (hasExist) {
                    // 已经有同资源的回调，待处理回调 直接返回
                    return;
                }

                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    byte[] art;
                    try {
                        retriever.setDataSource(coverFile);
                        art = retriever.getEmbeddedPicture();
                    } finally {
                        // Release in finally frees the retriever even when setDataSource throws on
                        // an unreadable path.
                        retriever.release();
                    }

                    if (art != null) {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(art, 0, art.length, opts);
                        // 上面这个方法，会把图片宽和高查询出来
                        int max = opts.outHeight > opts.outWidth ? opts.outHeight : opts.outWidth;
                        // Embedded art uses a 600 threshold instead. For example, 1500x1500 gives
                        // inSampleSize 2.
                        if (max > 600) {
                            opts.inSampleSize = max / 600;
                        }
                        opts.inJustDecodeBounds = false;

                        Bitmap out = BitmapFactory.decodeByteArray(art, 0, art.length, opts);
                        // The sampled bitmap is written to absPath, so the next request for this
                        // source takes the cache branch.
                        BitmapUtils.saveBitmap(out, absPath);

                        // The entry is removed before callbacks run. A request arriving during
                        // delivery then starts a fresh lookup instead of joining a list that is no
                        // longer read.
                        synchronized (lock) {
                            pendingCallbacks.remove(coverFile);
                        }
                        // After removal no other thread can add to this list, so it is iterated
                        // outside the lock.
                        for (CoverCallback tempCallback : callbacks) {
                            tempCallback.onCoverLoaded(out);
                        }

                        String cacheLog = "!!!!!!!!!!本地缓存封面"  + callbacks.size();
                    } else {
                        // When there is no embedded picture, waiters get null and nothing is
                        // cached, so the next request for this source extracts again.
                        synchronized (lock) {
                            pendingCallbacks.remove(coverFile);
                        }
                        for (CoverCallback tempCallback : callbacks) {
                            tempCallback.onCoverLoaded(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    boolean pending;
                    synchronized (lock) {
                        // This is an identity check. If the exception came after the entry was
                        // already removed (for example from inside a callback), the waiters were
                        // already notified, and a newer request's list for the same key is left
                        // alone.
                        pending = pendingCallbacks.get(coverFile) == callbacks;
                        if (pending) {
                            pendingCallbacks.remove(coverFile);
                        }
                    }
                    if (pending) {
                        for (CoverCallback tempCallback : callbacks) {
                            tempCallback.onCoverLoaded(null);
                        }
                    }
                }
            }
        });
    }
}
