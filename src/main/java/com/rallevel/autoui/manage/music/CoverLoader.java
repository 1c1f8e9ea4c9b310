/*
 * Looks up a cover URL for a track by the key "name artist", first in the CoverTemp database table
 * and otherwise through the music web service, storing new results for reuse. A result is passed
 * to MusicPlayerApi.setTitle only if currentKey still equals the key the lookup started with. This
 * keeps a slow answer for an earlier track from replacing the current one.
 */
package com.rallevel.autoui.manage.music;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CoverTemp;
import com.rallevel.autoui.repertory.web.kgmusic.KugouMusicWebService;

public class CoverLoader {
    /**
     * Holds the key of the most recent request. It is written on the calling thread and read by
     * background lookups to drop stale results.
     */
    public static String currentKey;

    public static void loadCover(String name, String artist, final MusicPlayerApi player) {
        // The key is the name, followed by a space and the artist when the artist is non-null. For
        // example, name "Song" and artist "Band" give "Song Band".
        currentKey = name;
        if(artist != null){
            currentKey += " " + artist;
        }
        // This local copy is captured by the lambda, because currentKey can change before the
        // lookup runs.
        String key = currentKey;

        ThreadManager.getInstance().execute(() -> {
            CoverTemp coverTemp = DbManage.self().get(CoverTemp.class, key);
            if (coverTemp == null) {
                KugouMusicWebService.getMusicCover(key, new KugouMusicWebService.CommonCallback() {
                    @Override
                    public void callback(String url) {
                        if (MiscUtils.isNotEmpty(url)) {
                            if (MiscUtils.equalsSafe(currentKey, key)) {
                                player.setTitle(url);
                            }
                            // The URL is stored even when the track has changed meanwhile, so a
                            // later request for this key is served from the database.
                            DbManage.self().insert(new CoverTemp()
                                    .setKey(key)
                                    .setUrl(url));
                        }
                    }
                });
            } else {
                // Cache hits are applied only if no newer track has been requested.
                if (MiscUtils.equalsSafe(currentKey, key)) {
                    player.setTitle(coverTemp.getUrl());
                }
            }
        });
    }
}
