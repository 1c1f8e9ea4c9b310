package com.torlarex.dudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.google.gson.Gson;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeClient;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeServer;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.driver.DriverWarpConvert;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SDriverCmd;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SGetTripTime;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CGetTripTimeRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class DuduBridgeTest {
    private static final Gson GSON = new Gson();
    private static final FromJsonInterface JSON = new FromJsonInterface() {
        @Override
        public <T extends BaseWarp> T fromJson(String json, Class<T> clazz) {
            return GSON.fromJson(json, clazz);
        }
    };

    @Test
    public void actionTravelsToServerAndReplyComesBack() throws Exception {
        int[] cmd = {0};
        DuduBridgeServer server = new DuduBridgeServer() {
            public BaseWarp decodeJson(short type, String json) { return DriverWarpConvert.decodeJson(type, json, JSON); }
            public String encodedJson(BaseWarp warp) { return GSON.toJson(warp); }
            public void connectSuccess() { }
            public void disconnect() { }
            public BaseWarp handleAction(BaseWarp warp) {
                if (warp instanceof C2SDriverCmd) cmd[0] = ((C2SDriverCmd) warp).getDriverCmd();
                return warp instanceof C2SGetTripTime ? new S2CGetTripTimeRes().setTime(60000) : null;
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = new ComponentName("com.example.driver", "com.example.driver.Service");
        shadowOf(app).setComponentNameAndServiceForBindService(cn, server.getInterface());
        DuduBridgeClient client = new DuduBridgeClient(app, cn.getPackageName(), cn.getClassName()) {
            public BaseWarp decodeJson(short type, String json) { return DriverWarpConvert.decodeJson(type, json, JSON); }
            public String encodedJson(BaseWarp warp) { return GSON.toJson(warp); }
            public BaseWarp handleNotice(BaseWarp warp) { return null; }
        };
        client.tryBind();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isBind());

        client.action(new C2SDriverCmd().setDriverCmd(102));
        assertEquals(102, cmd[0]);
        BaseWarp res = client.action(new C2SGetTripTime());
        assertEquals(60000, ((S2CGetTripTimeRes) res).getTime());
    }
}
