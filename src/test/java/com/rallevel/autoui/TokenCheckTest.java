package com.rallevel.autoui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import app.http.ResultCallback;

import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.repertory.server.model.SimpleResponse;
import com.rallevel.autoui.user.LocalUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The account token check that AppEx runs on start and on each network change, against the
 * vendor server's stand-in: a token the server refuses signs the user out; one it issued keeps the
 * user signed in, with the account as the server holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenCheckTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        if (AppEx.getInstance().getLocalUser() != null) {
            AppEx.getInstance().logout();
        }
        server.close();
    }

    @Test
    public void networkChangeRechecksTheToken() throws Exception {
        AppEx app = AppEx.getInstance();
        app.login(new LocalUser().setUserId(7L).setToken("never-issued").setNickname("someone"), false);
        networkChanges();
        assertTrue("a refused token signs the user out", waitFor(() -> app.getLocalUser() == null));

        String email = "check@example.org";
        this.<SimpleResponse>call(cb -> CommonService.sendEmailCode(email, 1, "en", cb));
        int code = server.codeMailedTo(email);
        CLoginResponse account = this.<CLoginResponse>call(cb -> CommonService.regByEmail(email, code, "pw-1", cb));
        app.login(new LocalUser().setUserId(account.getId()).setToken(account.getToken()).setNickname("stale"), false);
        networkChanges();
        assertTrue("an issued token keeps the user, refreshed from the server",
                waitFor(() -> app.getLocalUser() != null && "check".equals(app.getLocalUser().getNickname())));
        assertEquals(account.getMemberNumber(), app.getLocalUser().getMemberNumber());
    }

    private void networkChanges() {
        AppEx.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.shadowMainLooper().idle();
    }

    private <T> T call(Consumer<ResultCallback<T>> request) throws Exception {
        CompletableFuture<T> reply = new CompletableFuture<>();
        request.accept((code, msg, data) -> {
            if (code == 0) {
                reply.complete(data);
            } else {
                reply.completeExceptionally(new AssertionError(code + " " + msg));
            }
        });
        return reply.get(10, TimeUnit.SECONDS);
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return done.getAsBoolean();
    }
}
