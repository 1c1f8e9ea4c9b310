/*
 * Finds a cover image for a song name using two chained HTTP requests. A search limited to one
 * result yields a song hash. getMusic uses that hash to ask for song info and takes its album
 * image template, replacing "{size}" with "400". The CommonCallback gets either that URL or null:
 * null on a network failure, an empty or unparsable body, or no results.
 */
package com.rallevel.autoui.repertory.web.kgmusic;

import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.repertory.server.ServerSetting;

import app.http.HttpClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class KugouMusicWebService {

    /**
     * A no-op base class; callers override callback to receive the image URL or null.
     */
    public static class CommonCallback {
        public void callback(String param) {
        }
    }

    public static void getMusicCover(String name, CommonCallback commonCallback) {
        HttpClient
                .enqueue(ServerSetting.apply("http://mobilecdn.zaltatro.com/api/v3/search/song?format=json&page=1&pagesize=1&showtype=1&keyword="
                        + UrlUtil.encode(name)), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        if (commonCallback != null) {
                            commonCallback.callback(null);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        if (response.body() != null) {
                            try {
                                String json = response.body().string();
                                ModelSearchRes modelSearchRes = JsonUtils.getGson().fromJson(json, ModelSearchRes.class);
                                // Each link of the chain is checked for null, and the array must
                                // be non-empty, before index 0 is read.
                                if (modelSearchRes != null && modelSearchRes.getData() != null
                                        && modelSearchRes.getData().getInfo() != null
                                        && modelSearchRes.getData().getInfo().length > 0) {
                                    String hash = modelSearchRes.getData().getInfo()[0].getHash();
                                    getMusic(hash, commonCallback);
                                    // Returning here leaves the callback to getMusic. Without it
                                    // the null callback below would also fire.
                                    return;
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (commonCallback != null) {
                            commonCallback.callback(null);
                        }
                    }
                });
    }

    private static void getMusic(String hash, CommonCallback commonCallback) {
        HttpClient
                .enqueue(ServerSetting.apply("http://m.zaltatro.com/app/i/getSongInfo.php?cmd=playInfo&hash=" + hash), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        e.printStackTrace();
                        if (commonCallback != null) {
                            commonCallback.callback(null);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        if (response.body() != null) {
                            String json = response.body().string();
                            ModelSongInfo modelSongInfo;
                            try {
                                modelSongInfo = JsonUtils.getGson().fromJson(json, ModelSongInfo.class);
                            } catch (RuntimeException e) {
                                modelSongInfo = null;
                            }

                            if (modelSongInfo != null && MiscUtils.isNotEmpty(modelSongInfo.getAlbum_img())) {
                                // The template carries a "{size}" placeholder; for example
                                // ".../{size}/a.jpg" becomes ".../400/a.jpg".
                                commonCallback.callback(modelSongInfo.getAlbum_img().replace("{size}", "400"));
                                return;

                            }

                        }
                        if (commonCallback != null) {
                            commonCallback.callback(null);
                        }
                    }
                });
    }

    @Getter
    @Setter
    @ToString
    private static class ModelSearchRes {
        private Integer status;
        private ModelData data;
    }

    @Getter
    @Setter
    @ToString
    private static class ModelData {
        private ModelSong[] info;
    }

    @Getter
    @Setter
    @ToString
    private static class ModelSong {
        private String hash;
    }

    @Getter
    @Setter
    @ToString
    private static class ModelSongInfo {
        private String album_img;
    }

}
