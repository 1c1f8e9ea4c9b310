package com.rallevel.autoui.manage.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.UserFangkongAction;
import com.rallevel.autoui.ui.activity.launcher.events.IntEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A steering key from the head unit's MCU broadcast runs the action the user mapped to it in an
 * earlier run: the app starts (AppEx, as the host starts it) over the saved key source and mapping.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", application = Application.class)
public class SteeringKeyTest {

    public static class Actions {
        final List<Integer> seen = new CopyOnWriteArrayList<>();

        @Subscribe(threadMode = ThreadMode.POSTING)
        public void onEvent(IntEvent event) {
            seen.add(event.value);
        }
    }

    private static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void savedMappingRunsAfterTheStart() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        // Saved by the last run: the MCU key source (3) and its NEXT key (1) mapped to action 108.
        PrefUtil.init(host);
        PrefUtil.putInt("SDATA_FANGKONG_CONTROLLER", 3);
        DbManage.self().init(host);
        DbManage.self().insert(new UserFangkongAction().setFangkongType(3).setKeyCode(1).setAction(108));

        AppEx app = new AppEx();
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, host.getBaseContext()));
        app.onCreate();
        idle(3000);
        Actions actions = new Actions();
        EventBus.getDefault().register(actions);

        // A press the MCU reports without its key: ignored, and the next key still runs its action.
        host.sendBroadcast(new Intent("com.telvivik.android.MCU_KEY_IND_ACTION").putExtra("key_state", "PRESS_DOWN"));
        idle(500);
        host.sendBroadcast(new Intent("com.telvivik.android.MCU_KEY_IND_ACTION")
                .putExtra("key_value", "NEXT").putExtra("key_state", "PRESS_DOWN"));
        idle(1000);

        assertTrue(RemoteManager.getInstance().getProtocol() instanceof com.rallevel.autoui.manage.key.receiver.McuKeyReceiver);
        assertEquals(List.of(2), actions.seen);
    }

    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in BydInfoCardTest.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adayoLeftKeyRunsItsSavedMapping() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        // Saved by the last run: the Adayo key source (8) and its LEFT key (3) mapped to action 108.
        PrefUtil.init(host);
        PrefUtil.putInt("SDATA_FANGKONG_CONTROLLER", 8);
        DbManage.self().init(host);
        DbManage.self().insert(new UserFangkongAction().setFangkongType(8).setKeyCode(3).setAction(108));

        AppEx app = new AppEx();
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, host.getBaseContext()));
        app.onCreate();
        idle(3000);
        Actions actions = new Actions();
        EventBus.getDefault().register(actions);

        host.sendBroadcast(new Intent("com.adayo.android.MCU_KEY_IND_ACTION")
                .putExtra("key_value", "LEFT").putExtra("key_state", "PRESS_DOWN"));
        idle(1000);

        assertTrue(RemoteManager.getInstance().getProtocol() instanceof com.rallevel.autoui.manage.key.receiver.AdayoKeyReceiver);
        assertEquals(List.of(2), actions.seen);
    }
}
