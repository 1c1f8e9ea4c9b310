package com.rallevel.autoui.manage.nav;

import static org.junit.Assert.*;

import android.content.ContextWrapper;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.amap.AmapNavController;
import com.rallevel.autoui.manage.navi.amap.NullMapPage;
import com.rallevel.autoui.manage.navi.normal.NormalNaviPage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Picking a nav app in settings: NavType.saveType then refreshEngine, as NavSettingsContent does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavEngineSwitchTest {
    private final NavEngineManager manager = NavEngineManager.getInstance();

    @After
    public void tearDown() throws Exception {
        field(NavEngineManager.class, "engine").set(manager, null);
        field(AppEx.class, "instance").set(null, null);
    }

    @Test
    public void savedNavTypeDecidesTheEngineAfterRefresh() throws Exception {
        PrefUtil.init(RuntimeEnvironment.getApplication());
        // The engines and DeviceConfig read AppEx.getInstance(); give them an AppEx over this app.
        AppEx appEx = new AppEx();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", android.content.Context.class);
        attach.setAccessible(true);
        attach.invoke(appEx, RuntimeEnvironment.getApplication());
        field(AppEx.class, "instance").set(null, appEx);
        NavType.saveType(NavType.AMAP.getTypeId());
        manager.refreshEngine();
        assertTrue(manager.getEngine() instanceof AmapNavController);
        assertEquals("com.autonavi.amapauto", manager.getEngineInfo());
        PrefUtil.putString("SDATA_NORMAL_NAVI_CLASS", "com.waze");
        NavType.saveType(NavType.NORMAL.getTypeId());
        manager.refreshEngine();
        assertTrue(manager.getEngine() instanceof NormalNaviPage);
        assertEquals("com.waze", manager.getEngineInfo());
        NavType.saveType(NavType.DUDU_MAP.getTypeId());
        manager.refreshEngine();
        assertTrue(manager.getEngine() instanceof NullMapPage);
    }
    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
