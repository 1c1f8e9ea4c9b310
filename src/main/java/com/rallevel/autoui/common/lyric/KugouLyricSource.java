/*
 * Looks up lyrics through a JSON search service and its download endpoint. Both URLs pass through
 * ServerSetting.apply. search sends the keyword "artist-title", the duration and the page number,
 * reads a RadarResult, and gives each candidate a download URL that carries its id and accesskey.
 * loadLyric fetches such a URL, reads a KugouLyricResponse, and Base64-decodes its content into
 * UTF-8 lyric text. A network failure, a non-200 status, missing data or a parse exception ends in
 * an empty list or null.
 */
package com.rallevel.autoui.common.lyric;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.http.HttpClient;
import com.rallevel.autoui.common.radar.Candidate;
import com.rallevel.autoui.common.radar.KugouLyricResponse;
import com.rallevel.autoui.common.radar.RadarResult;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.repertory.server.ServerSetting;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class KugouLyricSource implements LyricSource {
    @Override
    public Call search(String artist, String title, long duration, int page, LyricCallback callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("ver", "1");
        map.put("man", "yes");
        map.put("client", "pc");
        map.put("keyword", artist + "-" + title);
        map.put("duration", duration);
        map.put("page", page);
        // The query string is built by UrlUtil.buildQuery from the map above.
        return HttpClient.enqueue(ServerSetting.apply("http://lyrics.zaltatro.com/search?" + UrlUtil.buildQuery(map)), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResultsLoaded(new ArrayList<>());
            }


            @Override
            public void onResponse(Call call, Response r) {
                if (r.body() != null) {
                    try {
                        String json = r.body().string();
                        RadarResult radarResult = JsonUtils.getGson().fromJson(json, RadarResult.class);
                        // Only status 200 with a non-null candidate list produces results.
                        // Anything else falls through to the empty list below.
                        if (radarResult != null && radarResult.getStatus() == 200 && radarResult.getCandidates() != null) {
                            List<LyricResult> results = new ArrayList<>();
                            // One map is reused for every candidate. id and accesskey are
                            // overwritten each time before buildQuery, so each URL holds only its
                            // own candidate's values, while ver, client, charset and fmt stay
                            // fixed.
                            Map<String, Object> map = new HashMap<>();
                            map.put("ver", "1");
                            map.put("client", "pc");
                            map.put("charset", "utf8");
                            map.put("fmt", "lrc");

                            for (Candidate candidate : radarResult.getCandidates()) {
                                map.put("id", candidate.getId());
                                map.put("accesskey", candidate.getAccesskey());
                                // The display name is the song, two spaces, then product_from.
                                results.add(new LyricResult(candidate.getSong() + "  " + candidate.getProduct_from(), ServerSetting.apply("http://lyrics.zaltatro.com/download?" + UrlUtil.buildQuery(map))));
                            }
                            callback.onResultsLoaded(results);
                            // Returning here skips the fallback below, so each response gives
                            // exactly one callback.
                            return;
                        }
                    } catch (Exception e) {
                        //忽略
                    }
                }
                callback.onResultsLoaded(new ArrayList<>());
            }
        });
    }

    @Override
    public Call loadLyric(String url, LyricCallback callback) {

        return HttpClient.enqueue(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onLyricLoaded(null);
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                if (r.body() != null) {
                    try {
                        String json = r.body().string();
                        KugouLyricResponse kugouLyricResponse = JsonUtils.getGson().fromJson(json, KugouLyricResponse.class);
                        if (kugouLyricResponse != null && kugouLyricResponse.getStatus() == 200 && MiscUtils.isNotEmpty(kugouLyricResponse.getContent())) {
                            // The Base64.DEFAULT decoding and the UTF-8 conversion sit inside the
                            // try. Malformed content throws, is caught, and ends in the null
                            // callback below.
                            final String lrcData = new String(Base64.decode(kugouLyricResponse.getContent(), Base64.DEFAULT), "utf8");
                            callback.onLyricLoaded(lrcData);
                            return;
                        }
                    } catch (Exception e) {
                        //忽略
                    }
                }
                callback.onLyricLoaded(null);
            }
        });
    }


    @Override
    public boolean isLoadable() {
        // Returns false, while the other sources in this document return true.
        return false;
    }
}
