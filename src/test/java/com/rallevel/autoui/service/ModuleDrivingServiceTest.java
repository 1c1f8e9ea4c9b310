package com.rallevel.autoui.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.gson.Gson;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.weather.WeatherViewInfo;
import com.rallevel.autoui.repertory.server.model.WeatherInnerInfoRes;
import com.torlarex.dudu.commonBridge.warp.BaseWarp;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeClient;
import com.torlarex.dudu.commonBridge.warp.FromJsonInterface;
import com.torlarex.dudu.commonBridge.warp.driver.DriverWarpConvert;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SDriverCmd;
import com.torlarex.dudu.commonBridge.warp.driver.c2s.C2SGetTripTime;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CCarTp;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CDn;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CGetTripTimeRes;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CMusicState;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CNavInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CTripInfo;
import com.torlarex.dudu.commonBridge.warp.driver.s2c.S2CWeatherInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The driving-data bridge as a module app uses it: bind ModuleDrivingService, register the
 * callback, hear the state it pushes and send its commands.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleDrivingServiceTest {

    @Test
    public void moduleAppHearsTheDrivingStateAndItsCommandsRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModuleDrivingService service = Robolectric.buildService(ModuleDrivingService.class).create().get();
        ComponentName name = new ComponentName(app, ModuleDrivingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent().setComponent(name)));
        Gson gson = new Gson();
        FromJsonInterface json = new FromJsonInterface() {
            @Override
            public <T extends BaseWarp> T fromJson(String text, Class<T> type) {
                return gson.fromJson(text, type);
            }
        };
        List<BaseWarp> heard = new CopyOnWriteArrayList<>();
        DuduBridgeClient module = new DuduBridgeClient(app, name.getPackageName(), name.getClassName()) {
            public BaseWarp decodeJson(short type, String text) { return DriverWarpConvert.decodeJson(type, text, json); }
            public String encodedJson(BaseWarp warp) { return gson.toJson(warp); }
            public BaseWarp handleNotice(BaseWarp warp) { heard.add(warp); return null; }
        };
        module.tryBind();
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(module.isBind());
        for (Class<?> kind : new Class<?>[]{S2CMusicInfo.class, S2CNavInfo.class, S2CCarTp.class, S2CDn.class, S2CTripInfo.class}) {
            assertTrue(kind.getSimpleName(), heard.stream().anyMatch(kind::isInstance));
        }

        EventBus.getDefault().post(new PlayStateEvent(true, false));
        EventBus.getDefault().post(new WeatherViewInfo().setCity("Town").setWeatherInfo(
                new WeatherInnerInfoRes().setNowTemp("21").setNowWeatherDescribe("Sunny")));
        for (int i = 0; i < 50 && heard.stream().noneMatch(S2CWeatherInfo.class::isInstance); i++) {
            Thread.sleep(20);
        }
        assertTrue(heard.stream().anyMatch(w -> w instanceof S2CMusicState && gson.toJson(w).contains("\"state\":true")));
        assertTrue(heard.stream().anyMatch(w -> w instanceof S2CWeatherInfo && gson.toJson(w).contains("\"temperature\":21")));

        for (int command = 100; command <= 102; command++) {
            assertNull(module.action(new C2SDriverCmd().setDriverCmd(command)));
        }
        module.action(new C2SDriverCmd().setDriverCmd(103));
        assertTrue(ActivityTracker.active);
        module.action(new C2SDriverCmd().setDriverCmd(104));
        assertFalse(ActivityTracker.active);
        assertTrue(module.action(new C2SGetTripTime()) instanceof S2CGetTripTimeRes);
    }
}
