package com.rallevel.autoui.manage.daynight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.provider.Settings;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The day/night switch: toggleMode flips day and night only in the manual modes (20/21 and 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DayNightToggleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DayNightManager manager = DayNightManager.getInstance();

    @Test
    public void toggleSwitchesOnlyInManualModes() {
        PrefUtil.init(app);
        // DeviceConfig and StringResHelper read AppEx.getInstance(): an AppEx over this test's app.
        AppEx appEx = new AppEx();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, appEx, "attachBaseContext", from(Context.class, app));
        ReflectionHelpers.setStaticField(AppEx.class, "instance", appEx);
        DayNightMode.saveSelected(20);
        manager.register(app);
        manager.toggleMode();
        assertEquals("21 night, broadcast 1", state());
        manager.toggleMode();
        assertEquals("20 day, broadcast 0", state());
        DayNightMode.saveSelected(1);
        manager.toggleMode();
        assertEquals("1 night, broadcast 1", state());
        // Car-light mode follows its source: the toggle only tells why and changes nothing.
        DayNightMode.saveSelected(3);
        manager.toggleMode();
        assertEquals("3 night, broadcast 1", state());
        assertEquals(app.getString(2131692925), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brightnessModeAppliesAgainWhenReselected() {
        PrefUtil.init(app);
        AppEx appEx = new AppEx();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, appEx, "attachBaseContext", from(Context.class, app));
        ReflectionHelpers.setStaticField(AppEx.class, "instance", appEx);
        // Mode 5 follows the screen brightness: 900 is above the threshold 800, so day.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 900);
        DayNightMode.saveSelected(5);
        manager.register(app);
        manager.refreshMode();
        assertEquals("5 day, broadcast 0", state());
        DayNightMode.saveSelected(21);
        manager.refreshMode();
        assertEquals("21 night, broadcast 1", state());
        // Back to mode 5 with the brightness unchanged: it applies day again.
        DayNightMode.saveSelected(5);
        manager.refreshMode();
        assertEquals("5 day, broadcast 0", state());
    }

    /** Saved mode id, the manager's state, and the last skin state broadcast to other apps. */
    private String state() {
        var sent = shadowOf(app).getBroadcastIntents();
        return DayNightMode.getSavedId() + (manager.isNightMode() ? " night" : " day") + ", broadcast "
                + sent.get(sent.size() - 1).getIntExtra("DUDU_ACTION_SKIN_STATE_TYPE", -1);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(manager);
        ReflectionHelpers.setStaticField(AppEx.class, "instance", null);
    }
}
