package com.rallevel.autoui.ui.activity.navFav;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.repertory.server.UseLocationFavService;
import com.rallevel.autoui.repertory.server.model.CLoginResponse;
import com.rallevel.autoui.repertory.server.model.UserLocationFavResponse;
import com.rallevel.autoui.user.LocalUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Saved places uploaded from NavFavActivity's upload button reach the vendor server's stand-in
 * under the signed-in user and come back from UseLocationFavService.get.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPlaceUploadTest {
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
    public void uploadedPlaceComesBackFromGet() throws Exception {
        String email = "places@example.org";
        CommonService.sendEmailCode(email, 1, "en", null);
        CompletableFuture<CLoginResponse> account = new CompletableFuture<>();
        CommonService.regByEmail(email, server.codeMailedTo(email), "pw", (code, msg, data) -> account.complete(data));
        CLoginResponse user = account.get(10, TimeUnit.SECONDS);
        AppEx.getInstance().login(new LocalUser().setUserId(user.getId()).setToken(user.getToken()).setNickname(user.getNickName()), false);
        DbManage.self().insert(new DuduAmapFav().setLat(22.56).setLon(114.07).setName("Car wash").setAddress("Shennan Road").setType(0));

        NavFavActivity activity = Robolectric.buildActivity(NavFavActivity.class).setup().get();
        click(activity.findViewById(R.id.btnRight));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dl_re_connect));
        String timeKey = "ZDATA_USER_LOCATION_FAV_TIME_" + user.getId();
        assertTrue("the upload is acknowledged", waitFor(() -> PrefUtil.getLong(timeKey, -1L) > 0));

        CompletableFuture<UserLocationFavResponse> saved = new CompletableFuture<>();
        UseLocationFavService.get((code, msg, data) -> saved.complete(data));
        DuduAmapFav[] places = JsonUtils.getGson().fromJson(saved.get(10, TimeUnit.SECONDS).getContent(), DuduAmapFav[].class);
        assertEquals(1, places.length);
        assertEquals("Car wash", places[0].getName());
        assertEquals(PrefUtil.getLong(timeKey, -1L), (long) saved.get().getUpdateTime());
    }
}
