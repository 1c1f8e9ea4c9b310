/*
 * Searches a lyrics website and downloads lyrics from it by scraping its HTML with Jsoup. search
 * asks for one result page for artist and title and turns each results-table row into a
 * LyricResult with a readable name and an absolute link. loadLyric reads the two-cell rows of the
 * lyrics block and joins them into text, one line per row. Both requests run asynchronously
 * through HttpClient.enqueue. Each outcome that reaches a callback branch ends in exactly one
 * callback: an empty list or null on failure.
 */
package com.rallevel.autoui.common.lyric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpClient;
import com.rallevel.autoui.common.util.MiscUtils;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import org.jsoup.nodes.Element;
import org.jsoup.Jsoup;

public class FollowLyricsSource implements LyricSource {
    @Override
    public Call search(String artist, String title, long duration, int page, LyricCallback callback) {
        String msgName = "searchLrc:" + artist;
        // The name parameter is artist and title joined by "-", and the page number is passed
        // through unchanged.
        String url = "https://zh.followlyrics.com/search?type=all&page=" + page + "&name=" + artist + "-" + title;
        return HttpClient.enqueue(url, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResultsLoaded(new ArrayList<>());
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                if (r.body() != null) {
                    // Each row of the striped results table body is one search hit.
                    ArrayList<Element> elements = Jsoup.parse(r.body().string()).select(".table.table-striped tbody tr");

                    List<LyricResult> results = new ArrayList<>();
                    for (Element element : elements) {
                        ArrayList<Element> tds = element.select("td");
                        int i = 0;
                        String name = "";
                        // The name is built from the first three cells: cell 0 plus a space, cell
                        // 1 plus " - ", and cell 2 in 【】. For example, "A", "B", "C" give "A B -
                        // 【C】".
                        for (Element td : tds) {
                            if (i == 2) {
                                name += ("【" + td.text() + "】");
                            } else if (i == 0) {
                                name += (td.text() + " ");
                            } else {
                                name += (td.text() + " - ");
                            }
                            i++;
                            if (i == 3) {
                                break;
                            }
                        }
                        // The href of the first link in the row is appended to the site root. With
                        // no link, attr returns "" and the URL is just the root.
                        results.add(new LyricResult(name, "https://zh.followlyrics.com" + element.select("a").attr("href")));
                    }
                    String msg = "searchLrc:onResponse " + results.size();
                    callback.onResultsLoaded(results);
                } else {
                    callback.onResultsLoaded(new ArrayList<>());
                }

            }
        });
    }


    @Override
    public Call loadLyric(String url, LyricCallback callback) {
        String msgName = "loadLrc:" + url;

        return HttpClient.enqueue(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onLyricLoaded(null);
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                if (r.body() != null) {
                    // Each table row inside the div with id "lyrics" may hold one lyric line.
                    ArrayList<Element> trs = Jsoup.parse(r.body().string()).select("div#lyrics").select("tr");
                    StringBuilder lrc = new StringBuilder();
                    for (Element tr : trs) {
                        ArrayList<Element> tds = tr.select("td");
                        // Only rows with exactly two non-empty cells count. The first cell's text
                        // is written directly before the second, with no separator.
                        if (tds.size() == 2 && MiscUtils.isNotEmpty(tds.get(0).text())
                                && MiscUtils.isNotEmpty(tds.get(1).text())) {
                            lrc.append(tds.get(0).text());
                            lrc.append(tds.get(1).text());
                            lrc.append("\n");
                        }
                    }
                    // If no row matches, the callback gets an empty string, not null.
                    callback.onLyricLoaded(lrc.toString());
                } else {
                    callback.onLyricLoaded(null);
                }
            }
        });
    }

    @Override
    public boolean isLoadable() {
        return true;
    }
}
