/*
 * Finds lyrics for a track and reports them through CallBack on a background thread. fetchLyrics
 * tries, in order: a .lrc file in a user-configured directory, the MusicLrc database entry keyed
 * "title-author", a remote lyrics endpoint enabled by a preference, and finally deliverFallback.
 * deliverFallback searches an HTTP lyrics service and downloads the first candidate. Text found
 * remotely is written to the database, so a repeat request for the same key stops at the database
 * step.
 */
package com.rallevel.autoui.manage.music;

import android.util.Base64;

import app.http.BaseResultType;
import app.http.HttpClient;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.charset.CharsetDetector;
import com.rallevel.autoui.common.radar.KugouLyricResponse;
import com.rallevel.autoui.common.radar.RadarResult;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.MusicLrc;
import com.rallevel.autoui.repertory.server.ServerSetting;
import com.torlarex.dudu.commonLib.repertory.response.BaseResult;

import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.Data;

public class LrcUtil {

    /**
     * Last step of the chain. It calls back with the text or null, always with offset 0 and local
     * false. It performs blocking HTTP requests, so it must run on a worker thread.
     */
    private static void deliverFallback(
            String title,
            String author,
            long duration,
            CallBack callBack
    ) {
        String key = title + "-" + author;
        // Duration is sent as its decimal string; for example, 215000 becomes "215000".
        String content = searchKugouLrc(key, duration + "");

        if (content != null) {
            try {
                // The record is stored before the callback, so a storage failure reaches the
                // caller as null content.
                DbManage.self().insertOrReplace(new MusicLrc()
                        .setKey(key)
                        .setLrc(content));
                callBack.loadLrc(title, author, content, 0, false);
            } catch (Exception e) {
                e.printStackTrace();
                callBack.loadLrc(title, author, null, 0, false);
            }
        }else{
            callBack.loadLrc(title, author, null, 0, false);
        }
    }

    /**
     * Returns immediately. All lookups run on ThreadManager threads, and when the remote endpoint
     * is used the callback comes from a second, nested worker.
     */
    public static void fetchLyrics(
            String title,
            String author,
            long duration,
            CallBack callBack
    ) {
        ThreadManager.getInstance().execute(() -> {
            try {
                // An empty or unset preference skips the file lookup entirely.
                String localLrc = PrefUtil.getString("SDATA_MUSIC_LRC_LOCAL_PATH");
                boolean hasLocal = false;

                if (MiscUtils.isNotEmpty(localLrc)) {
                    // File names are tried in the order "title-author.lrc", "author-title.lrc",
                    // then "title.lrc", for example "Song-Band.lrc", "Band-Song.lrc", "Song.lrc".
                    // The first file that exists is used.
                    File lrcFile = new File(localLrc + File.separator + title + "-" + author + ".lrc");

                    if (!lrcFile.exists()) {
                        lrcFile = new File(localLrc + File.separator + author + "-" + title + ".lrc");
                    }

                    if (!lrcFile.exists()) {
                        lrcFile = new File(localLrc + File.separator + title + ".lrc");
                    }

                    if (lrcFile.exists()) {
                        // The file is decoded with a charset detected for that file rather than a
                        // fixed one.
                        final String content = FileUtils.readFileToString(lrcFile, CharsetDetector.detect(lrcFile.getAbsolutePath()));
                        // Local files are reported with offset 0 and local true, and they are not
                        // copied to the database.
                        callBack.loadLrc(title, author, content, 0,true);
                        hasLocal = true;
                    }
                }

                String localLog = "localLrc:" + hasLocal;

                if (!hasLocal) {
                    String key = title + "-" + author;
                    MusicLrc musicLrc = DbManage.self().get(MusicLrc.class, key);

                    String lrcLog = "musicLrc:" + musicLrc;
                    // An entry with empty text counts as a miss and falls through to the remote
                    // steps. A null stored offset is reported as 0.
                    if (musicLrc != null && MiscUtils.isNotEmpty(musicLrc.getLrc())) {
                        Integer offset = musicLrc.getOffset();
                        if (offset == null) {
                            offset = 0;
                        }
                        callBack.loadLrc(title, author, musicLrc.getLrc(), offset, false);
                    }else{
                        // The remote endpoint is used only when this preference is true; otherwise
                        // the search service fallback runs directly.
                        if(PrefUtil.getBoolean("SDATA_MUSIC_LRC_USE_DUDU", false)){
                            ThreadManager.getInstance().execute(() -> {
                                try {
                                    // Title and author are URL-encoded, and duration is appended
                                    // as a plain number.
                                    Response response = HttpClient.executeMusic("/api/common/getLrc?title=" + UrlUtil.encode(title) + "&author=" + UrlUtil.encode(author) + "&duration=" + duration);
                                    if (response.isSuccessful() && response.body() != null) {
                                        String body = response.body().string();
                                        // A body of two characters or fewer is treated as empty
                                        // and goes to the fallback.
                                        if (body.length() > 2 && callBack != null) {
                                            try {
                                                BaseResult<LrcInfo> result = JsonUtils.getGson().fromJson(body, new BaseResultType(LrcInfo.class));
                                                if (result != null) {
                                                    // Only code 0 with non-empty content counts as a
                                                    // hit. Every other outcome, including a parse
                                                    // exception or a failed request, ends in
                                                    // deliverFallback.
                                                    if (result.getCode() != null && result.getCode() == 0) {
                                                        if (result.getData() != null && MiscUtils.isNotEmpty(result.getData().getContent())) {
                                                            callBack.loadLrc(title, author, result.getData().getContent(), 0, false);
                                                            // The text is stored with offset 0 after the
                                                            // callback, so the next request for this key stops
                                                            // at the database step.
                                                            DbManage.self().insertOrReplace(new MusicLrc()
                                                                    .setKey(key)
                                                                    .setLrc(result.getData().getContent())
                                                                    .setOffset(0));
                                                        } else {
                                                            deliverFallback(title, author, duration, callBack);
                                                        }
                                                    } else {
                                                        if (result.getCode() == null) {
                                                            result.setCode(-1001);
                                                        }
                                                        deliverFallback(title, author, duration, callBack);
                                                    }
                                                } else {
                                                    deliverFallback(title, author, duration, callBack);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                deliverFallback(title, author, duration, callBack);
                                            }
                                        } else {
                                            deliverFallback(title, author, duration, callBack);
                                        }
                                    } else {
                                        response.close();
                                        deliverFallback(title, author, duration, callBack);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    deliverFallback(title, author, duration, callBack);
                                }
                            });
                        }else{
                            deliverFallback(title, author, duration, callBack);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception in the local-file or database steps is only printed, and no
                // callback follows for that request.
                e.printStackTrace();
            }
        });
    }

    /**
     * Queries the search endpoint with the keyword and duration. When the status is 200 and the
     * first candidate has both an id and an accesskey, it downloads that candidate's lyrics. Any
     * other result or any exception yields null.
     */
    private static String searchKugouLrc(String keyword, String duration) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("ver", "1");
            param.put("man", "yes");
            param.put("client", "pc");
            param.put("keyword", keyword);
            param.put("duration", duration);

            String result = httpGet("http://lyrics.zaltatro.com/search", param);
            if (result != null) {
                RadarResult radarResult = JsonUtils.getGson().fromJson(result, RadarResult.class);

                if (radarResult != null) {
                    if (radarResult.getStatus() == 200 && radarResult.getCandidates() != null && radarResult.getCandidates().length > 0) {
                        // Only the first candidate is used. Later candidates are not tried, even
                        // when the first lacks an id or accesskey.
                        String id = radarResult.getCandidates()[0].getId();
                        String accesskey = radarResult.getCandidates()[0].getAccesskey();

                        if (MiscUtils.isNotEmpty(id) && MiscUtils.isNotEmpty(accesskey)) {
                            return downloadKugouLrc(id, accesskey);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests the candidate in lrc format with utf8 charset and decodes the Base64 content field
     * as UTF-8 text. It returns null on a non-200 status, empty content or any exception.
     */
    private static String downloadKugouLrc(String id, String accesskey) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("ver", "1");
            param.put("client", "pc");
            param.put("id", id);
            param.put("accesskey", accesskey);
            param.put("charset", "utf8");
            param.put("fmt", "lrc");

            String result = httpGet("http://lyrics.zaltatro.com/download", param);

            if (result != null) {
                KugouLyricResponse kugouLyricResponse = JsonUtils.getGson().fromJson(result, KugouLyricResponse.class);
                if (kugouLyricResponse != null) {
                    if (kugouLyricResponse.getStatus() == 200 && MiscUtils.isNotEmpty(kugouLyricResponse.getContent())) {
                        // Flag 0 is Base64.DEFAULT.
                        return new String(Base64.decode(kugouLyricResponse.getContent(), 0), "utf8");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a new OkHttpClient on every call with 60-second connect, read and write timeouts. The
     * URL goes through ServerSetting.apply before "?" and the encoded query are appended. It
     * returns the body text for a successful response with a body; otherwise it closes the
     * response and returns null. Network errors propagate as IOException to the caller, which
     * catches them.
     */
    private static String httpGet(String url, Map<String, Object> param) throws IOException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.connectTimeout(60L, TimeUnit.SECONDS);

        OkHttpClient okHttpClient = builder.build();

        String u = String.format("%s?%s", ServerSetting.apply(url), UrlUtil.buildQuery(param));

        Request.Builder req = new Request.Builder();
        req.get();
        req.url(u);

        Response response = okHttpClient.newCall(req.build()).execute();

        if (response.isSuccessful() && response.body() != null) {
            return response.body().string();
        }

        response.close();
        return null;
    }

    /**
     * content is null when nothing was found. LyricSyncer adds offset to the playback time. local
     * is true only for files read from the configured directory.
     */
    public interface CallBack {
        void loadLrc(String title, String author, String content, int offset, boolean local);
    }

    @Data
    public static class LrcInfo {
        /**
         * 歌曲名字
         */
        private String title;
        /**
         * 作者
         */
        private String author;
        /**
         * 歌词内容
         */
        private String content;

    }
}
