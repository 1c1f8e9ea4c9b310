/*
 * Searches a lyrics website and downloads lyrics from it by scraping its HTML with Jsoup. search
 * turns each result entry into a LyricResult made from the entry's text and its first link, taken
 * as it is. loadLyric takes the HTML of the lyric paragraph and turns <br> tags into newlines.
 * Network failure or a missing body gives an empty list or null.
 */
package com.rallevel.autoui.common.lyric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpClient;
import com.rallevel.autoui.common.util.UrlUtil;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;

public class LrcgcLyricSource implements LyricSource {
    @Override
    public Call search(String artist, String title, long duration, int page, LyricCallback callback) {
        // Artist and title go into the q parameter joined by " - ", URL-encoded.
        String url = "https://so.lrcgc.com/?q="+UrlUtil.encode(artist+" - "+title);

        return HttpClient.enqueue(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResultsLoaded(new ArrayList<>());
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                if (r.body() != null) {
                    // Each dt element inside the result wrapper is one search hit.
                    ArrayList<Element> elements = Jsoup.parse(r.body().string()).select(".resultWrap dt");
                    int size = elements.size();


                    List<LyricResult> results = new ArrayList<>();
                    for (Element element : elements) {
                        element.text();
                        element.select("a").text();
                        // The href is used unchanged, with no site root added. With no link it is
                        // the empty string.
                        results.add(new LyricResult(element.text(), element.select("a").attr("href")));
                    }
                    callback.onResultsLoaded(results);
                }else {
                    callback.onResultsLoaded(new ArrayList<>());
                }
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
                    org.jsoup.select.Elements textE = Jsoup.parse(r.body().string()).select("p#J_lyric");
                    String s = textE.html().replace("<br>", "\n");
                    // html() joins the inner HTML of all matches. Only the exact "<br>" is
                    // replaced, so other tags and HTML entities stay in the text. With no match
                    // the result is an empty string, not null.
                    callback.onLyricLoaded(textE.html().replace("<br>", "\n"));
                }else {
                    callback.onLyricLoaded(null);
                }
            }
        });

    }

    @Override
    public boolean isLoadable() {
        // Returns true.
        return true;
    }
}
