package com.rallevel.autoui.common.lyric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpClient;
import com.rallevel.autoui.common.util.MiscUtils;
import d.b0;
import d.e_2;
import d.f_2;
import f.c.f.h;

/**
 * Every path calls the callback exactly once. Failure or a null e() gives an empty list, or null
 * for a lyric.
 */
public class FollowLyricsSource implements LyricSource {
    @Override
    public e_2 search(String artist, String title, long duration, int page, LyricCallback callback) {
        String msgName = "searchLrc:" + artist;
        // The page number is passed through unchanged. Artist and title are joined by "-" in the
        // name parameter.
        String url = "https://zh.followlyrics.com/search?type=all&page=" + page + "&name=" + artist + "-" + title;
        return HttpClient.enqueue(url, new f_2() {

            @Override
            public void onFailure(e_2 call, IOException e) {
                callback.onResultsLoaded(new ArrayList<>());
            }

            @Override
            public void onResponse(e_2 call, b0 r) {
                if (r.e() != null) {
                    ArrayList<h> elements = f.c.a_2.a(r.e().h()).g(".table.table-striped tbody tr");

                    List<LyricResult> results = new ArrayList<>();
                    for (h element : elements) {
                        ArrayList<h> tds = element.g("td");
                        int i = 0;
                        String name = "";
                        // Only the first three cells are used. Cell 0 gets a trailing space, cell
                        // 1 gets " - ", and cell 2 is wrapped in 【】. With values A, B and C this
                        // gives "A B - 【C】".
                        for (h td : tds) {
                            if (i == 2) {
                                name += ("【" + td.I() + "】");
                            } else if (i == 0) {
                                name += (td.I() + " ");
                            } else {
                                name += (td.I() + " - ");
                            }
                            i++;
                            if (i == 3) {
                                break;
                            }
                        }
                        // The href is appended to the site's origin, so it must be a path
                        // beginning with "/".
                        results.add(new LyricResult(name, "https://zh.followlyrics.com" + element.g("a").a("href")));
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
    public e_2 loadLyric(String url, LyricCallback callback) {
        String msgName = "loadLrc:" + url;

        return HttpClient.enqueue(url, new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                callback.onLyricLoaded(null);
            }

            @Override
            public void onResponse(e_2 call, b0 r) {
                if (r.e() != null) {
                    // Each table row becomes at most one lyric line.
                    ArrayList<h> trs = f.c.a_2.a(r.e().h()).g("div#lyrics").b("tr");
                    StringBuilder lrc = new StringBuilder();
                    for (h tr : trs) {
                        ArrayList<h> tds = tr.g("td");
                        // Rows without exactly two cells, or with either cell empty, are skipped.
                        if (tds.size() == 2 && MiscUtils.isNotEmpty((Object) tds.get(0).I())
                                && MiscUtils.isNotEmpty((Object) tds.get(1).I())) {
                            // The two cell values are joined with nothing between them, and a
                            // newline ends each row.
                            lrc.append(tds.get(0).I());
                            lrc.append(tds.get(1).I());
                            lrc.append("\n");
                        }
                    }
                    // If no row qualifies, this reports an empty string, not null.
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
