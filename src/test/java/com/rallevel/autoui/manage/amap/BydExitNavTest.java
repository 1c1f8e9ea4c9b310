package com.rallevel.autoui.manage.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The car's "exit navigation" broadcast reaches the AMap engine, which tells AMap to stop (10010). */
@RunWith(RobolectricTestRunner.class)
public class BydExitNavTest {

    @Test
    public void exitNavBroadcastStopsTheNavApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName amap = new ComponentName("com.autonavi.amapauto", "com.autonavi.amapauto.MainMapActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(amap);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(amap, launcher);
        LauncherAppManager.getInstance().refreshApps();
        for (int i = 0; i < 20 && !LauncherAppManager.getInstance().containsPackage(amap.getPackageName()); i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        NavType.saveType(NavType.AMAP.getTypeId());
        NavEngineManager.getInstance().refreshEngine();
        assertTrue(NavEngineManager.getInstance().getEngine() instanceof AmapNavController);

        app.sendBroadcast(new Intent("dudu.intent.action.byd.nav.exitNav"));
        ShadowLooper.shadowMainLooper().idle();
        Intent sent = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (amap.getPackageName().equals(intent.getPackage())) {
                sent = intent;
            }
        }
        assertNotNull(sent);
        assertEquals(10010, sent.getIntExtra("KEY_TYPE", 0));
    }
}
