package com.rallevel.autoui.manage.music;

import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rallevel.autoui.common.lrc.model.LrcRow;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Lyrics and covers of the playing track through the vendor's music server and the outside lyric
 * and cover services, all answered by the stand-in: the lyric search, the music server's lyric
 * when it is switched on, no lyric for a track that has none, and a cover address.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricsAndCoversTest {
    private StandInServer server;
    private final Map<String, Object> shown = new ConcurrentHashMap<>();
    private final MusicPlayerApi player = (MusicPlayerApi) Proxy.newProxyInstance(MusicPlayerApi.class.getClassLoader(),
            new Class<?>[]{MusicPlayerApi.class}, (proxy, method, args) -> {
                if (args != null && args.length > 0 && args[0] != null) {
                    shown.put(method.getName(), args[0]);
                }
                return null;
            });

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @SuppressWarnings("unchecked")
    private String lyricOf(String title, String artist) throws InterruptedException {
        shown.clear();
        new LyricSyncer(player).loadLyrics(title, artist, 20000);
        waitFor(() -> shown.containsKey("setPlaylist"));
        StringBuilder text = new StringBuilder();
        if (shown.containsKey("setPlaylist")) {
            for (LrcRow row : (List<LrcRow>) shown.get("setPlaylist")) {
                text.append(row.getContent()).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lyricsAndCoverComeFromTheServers() throws Exception {
        assertTrue(lyricOf("Night Drive", "Loop Station").contains("Street lights count the time"));
        LrcRow streetLights = ((List<LrcRow>) shown.get("setPlaylist")).stream()
                .filter(row -> "Street lights count the time".equals(row.getContent())).findFirst().get();
        assertEquals("[00:04.50] starts at 4.5 s", 4500, streetLights.getStartTime());
        PrefUtil.putBoolean("SDATA_MUSIC_LRC_USE_DUDU", true);
        assertTrue(lyricOf("Open Road", "The Stand-ins").contains("Miles go by and the engine hums"));
        assertEquals("a track with no lyric shows none", "", lyricOf("Silent Track", "Loop Station"));

        CoverLoader.loadCover("Open Road", "The Stand-ins", player);
        assertTrue(waitFor(() -> shown.containsKey("setTitle")));
        assertTrue(((String) shown.get("setTitle")).startsWith(server.baseUrl + "files/cover/400/"));
    }
}
