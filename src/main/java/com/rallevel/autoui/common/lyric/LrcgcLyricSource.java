package com.rallevel.autoui.common.lyric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpClient;
import d.b0;
import d.e_2;
import d.f_2;
import f.c.f.h;

/**
 * Every path of both requests calls the callback exactly once. Failure or a null e() gives an
 * empty list, or null for a lyric.
 */
public class LrcgcLyricSource implements LyricSource {
    @Override
    public e_2 search(String artist, String title, long duration, int page, LyricCallback callback) {
        // Artist and title go into the q parameter joined by " - ", exactly as given.
        String url = "https://so.lrcgc.com/?q="+artist+" - "+title;

        return HttpClient.enqueue(url, new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                // A transport failure reports an empty result list rather than an error.
                callback.onResultsLoaded(new ArrayList<>());
            }

            @Override
            public void onResponse(e_2 call, b0 r) {
                if (r.e() != null) {
                    ArrayList<h> elements = f.c.a_2.a(r.e().h()).g(".resultWrap dt");
                    int size = elements.size();


                    List<LyricResult> results = new ArrayList<>();
                    for (h element : elements) {
                        element.I();
                        element.g("a").c();
                        // Each result pairs the element's I() value with the href of its a
                        // element.
                        results.add(new LyricResult(element.I(), element.g("a").a("href")));
                    }
                    callback.onResultsLoaded(results);
                }else {
                    // A response whose e() is null is reported the same way as a failure.
                    callback.onResultsLoaded(new ArrayList<>());
                }
            }
        });


    }

    @Override
    public e_2 loadLyric(String url, LyricCallback callback) {
        return HttpClient.enqueue(url, new f_2() {
            @Override
            public void onFailure(e_2 call, IOException e) {
                // A lyric that could not be loaded is reported as null, never as an empty string.
                callback.onLyricLoaded(null);
            }

            @Override
            public void onResponse(e_2 call, b0 r) {
                if (r.e() != null) {
                    f.c.h.c_2 textE = f.c.a_2.a(r.e().h()).g("p#J_lyric");
                    String s = textE.a().replace("<br>", "\n");
                    // Turning "<br>" into "\n" puts each lyric line on its own text line.
                    callback.onLyricLoaded(textE.a().replace("<br>", "\n"));
                }else {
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
