package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.torlarex.dudu.commonLib.repertory.response.AppUpdateResponse;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update query: its path, its token header, and how the server's {code,msg,data} reaches the caller. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class AppUpdateApiTest {

    private HttpServer server;
    private final AtomicReference<String> body = new AtomicReference<>();
    private final AtomicReference<String> seen = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            seen.set(ex.getRequestURI().getPath() + " token=" + ex.getRequestHeaders().getFirst("token"));
            byte[] out = body.get().getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        HttpClient.setGsonProvider(new ApiConfig() {
            public Gson getGson() { return new Gson(); }
            public String getBaseUrl() { return base; }
            public String getToken() { return "tk"; }
        });
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private Object[] query(String reply) throws Exception {
        body.set(reply);
        Object[] got = new Object[3];
        CountDownLatch done = new CountDownLatch(1);
        AppUpdateApi.getUpdate(2, 5, (code, msg, data) -> {
            got[0] = code; got[1] = msg; got[2] = data;
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return got;
    }

    @Test
    public void updateQueryUnwrapsResult() throws Exception {
        Object[] ok = query("{\"code\":0,\"data\":{\"version\":7,\"url\":\"u\"}}");
        assertEquals("/api/capp/common/getUpdate/2/5 token=tk", seen.get());
        assertEquals(0, ok[0]);
        assertEquals(Integer.valueOf(7), ((AppUpdateResponse) ok[2]).getVersion());

        Object[] refused = query("{\"code\":3,\"msg\":\"old\",\"data\":{\"version\":7}}");
        assertEquals(3, refused[0]);
        assertEquals("old", refused[1]);
        assertNull(refused[2]);

        assertEquals(-1001, query("{}")[0]);
    }
}
