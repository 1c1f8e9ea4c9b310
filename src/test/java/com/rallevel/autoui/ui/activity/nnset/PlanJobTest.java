package com.rallevel.autoui.ui.activity.nnset;

import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.find;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.hub;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.idle;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.shot;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapRow;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tapText;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.tile;
import static com.rallevel.autoui.ui.activity.nnset.SettingsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.menu.MenuItem;
import com.rallevel.autoui.manage.menu.PlanExecutor;
import com.rallevel.autoui.manage.menu.SceneItem;
import com.rallevel.autoui.manage.menu.SceneKind;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.PlanEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Automation plans made on the plan page: an "open app" plan without its app is refused, a plan
 * on the two-minute timer opens the chosen app, and a plan on speed rising above 60 speaks a text;
 * a trigger picked again shows its reset value.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PlanJobTest {

    @Test
    public void plansRunOnTheirEvents() throws Exception {
        NNSetActivity hub = hub();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ComponentName radio = new ComponentName("org.example.radio", "org.example.radio.Main");
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(radio);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(radio, launcher);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:org.example.radio")));
        waitFor(() -> LauncherAppManager.getInstance().getSortedLaunchableApps().stream()
                .anyMatch(info -> "org.example.radio".equals(info.clazz)));

        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "btn_jhrw");
        find(hub, "btnAdd").performClick();
        idle(1000);
        find(hub, "cancel").performClick();
        idle(1000);

        // The mistake: "open app" with no app chosen is refused and nothing is stored.
        tapRow(hub, "svSelectAction");
        tapText(hub, MenuItem.forId(100).getName());
        find(hub, "ok").performClick();
        idle(500);
        assertEquals(StringResHelper.getString(2131692794), ShadowToast.getTextOfLatestToast());
        assertEquals(0, DbManage.self().getAll(PlanEntity.class).size());

        tapRow(hub, "svSelectActionValue");
        tapText(hub, LauncherAppManager.getInstance().getApp("org.example.radio").name.toString());
        tapRow(hub, "svSelectTrigger");
        tapText(hub, SceneItem.fromId(106).getName());
        shot(hub, "settings-plan-edit");
        find(hub, "ok").performClick();
        idle(1000);

        find(hub, "btnAdd").performClick();
        idle(1000);
        tapRow(hub, "svSelectTrigger");
        tapText(hub, SceneItem.fromId(300).getName());
        tapRow(hub, "svSelectTriggerMethod");
        tapText(hub, SceneKind.fromId(1).getName());
        tapRow(hub, "svSelectTriggerValue");
        ((EditText) find(hub, "etInput")).setText("60");
        find(hub, "ok").performClick();
        idle(1000);
        // Another trigger and then this one again: its value is reset, and the value row shows it.
        tapRow(hub, "svSelectTrigger");
        tapText(hub, SceneItem.fromId(106).getName());
        tapRow(hub, "svSelectTrigger");
        tapText(hub, SceneItem.fromId(300).getName());
        assertEquals("0", ((TextView) find(hub, "svSelectTriggerValue").findViewById(R.id.summary)).getText().toString());
        tapRow(hub, "svSelectTriggerValue");
        ((EditText) find(hub, "etInput")).setText("60");
        find(hub, "ok").performClick();
        idle(1000);
        tapRow(hub, "svSelectAction");
        tapText(hub, MenuItem.forId(2000).getName());
        tapRow(hub, "svInputActionValue");
        ((EditText) find(hub, "etInput")).setText("Slow down");
        find(hub, "ok").performClick();
        idle(1000);
        find(hub, "ok").performClick();
        idle(1000);
        waitFor(() -> ((RecyclerView) find(hub, "list")).getChildCount() == 2);
        shot(hub, "settings-plans");
        assertEquals(2, DbManage.self().getAll(PlanEntity.class).size());
        // Opened again, the plan page lists the saved plans.
        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "btn_jhrw");
        waitFor(() -> ((RecyclerView) find(hub, "list")).getChildCount() == 2);

        EventBus.getDefault().post(new SpeedEvent(50));
        Thread.sleep(3100);
        assertTrue(spoken(app).isEmpty());
        EventBus.getDefault().post(new SpeedEvent(70));
        waitFor(() -> spoken(app).equals(java.util.Collections.singletonList("Slow down")));

        // The two-minute timer's time is taken as passed: the executor's last tick is set two minutes back.
        java.lang.reflect.Field tick = PlanExecutor.class.getDeclaredField("lastShortTickMillis");
        tick.setAccessible(true);
        tick.setLong(PlanExecutor.getInstance(), System.currentTimeMillis() - 121_000);
        Shadows.shadowOf(app).clearNextStartedActivities();
        EventBus.getDefault().post(new SixSecondEvent());
        waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("org.example.radio", started.getComponent().getPackageName());
    }

    /** A plan on speed rising to 60 or above speaks once at the crossing, not again as the speed rises further. */
    @Test
    // A sandbox of its own (AppEx installs EventBus's default instance once per sandbox), as in TimeCheckJobTest.
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void riseToPlanRunsOnceAtTheCrossing() throws Exception {
        NNSetActivity hub = hub();
        android.app.Application app = RuntimeEnvironment.getApplication();
        tile(hub, 60000).performClick();
        idle(1000);
        tapRow(hub, "btn_jhrw");
        find(hub, "btnAdd").performClick();
        idle(1000);
        find(hub, "cancel").performClick();
        idle(1000);
        tapRow(hub, "svSelectTrigger");
        tapText(hub, SceneItem.fromId(300).getName());
        tapRow(hub, "svSelectTriggerMethod");
        tapText(hub, SceneKind.fromId(3).getName());
        tapRow(hub, "svSelectTriggerValue");
        ((EditText) find(hub, "etInput")).setText("60");
        find(hub, "ok").performClick();
        idle(1000);
        tapRow(hub, "svSelectAction");
        tapText(hub, MenuItem.forId(2000).getName());
        tapRow(hub, "svInputActionValue");
        ((EditText) find(hub, "etInput")).setText("Slow down");
        find(hub, "ok").performClick();
        idle(1000);
        find(hub, "ok").performClick();
        idle(1000);
        waitFor(() -> ((RecyclerView) find(hub, "list")).getChildCount() == 1);

        EventBus.getDefault().post(new SpeedEvent(60));
        waitFor(() -> spoken(app).equals(java.util.Collections.singletonList("Slow down")));
        Thread.sleep(3100);
        EventBus.getDefault().post(new SpeedEvent(65));
        Thread.sleep(1000);
        idle(1000);
        assertEquals(java.util.Collections.singletonList("Slow down"), spoken(app));
    }

    /** Texts the plans handed to the voice app. */
    private static java.util.List<String> spoken(android.app.Application app) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.intent.action.Voice_self_From_Screen".equals(sent.getAction())) {
                texts.add(sent.getStringExtra("Scrren_ViewText"));
            }
        }
        return texts;
    }
}
