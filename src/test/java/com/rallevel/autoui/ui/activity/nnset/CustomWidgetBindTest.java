package com.rallevel.autoui.ui.activity.nnset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.widget.WidgetHostManager;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

/** More settings: with widgets switched on, a custom widget slot lists the installed AppWidget providers; the picked one is bound and hosted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class CustomWidgetBindTest {

    @Test
    public void customSlotBindsThePickedProvider() throws Exception {
        HomeScreen.install("com.example.clock", "Clock");
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
        info.label = "Clock widget";
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widgets.addInstalledProvider(info);
        widgets.setAllowedToBindAppWidgets(true);

        NNSetActivity hub = SettingsScreens.open(new Intent(RuntimeEnvironment.getApplication(), NNSetActivity.class).putExtra("GO_VIEW_ID", 60000));
        SettingsScreens.tapRow(hub, "lib");
        SettingsScreens.find(hub, "ok").performClick();
        SettingsScreens.idle(1000);
        // The widget slots sit under their switch, shown once it is on.
        SettingsScreens.tapRow(hub, "setCanUseSwidget");
        SettingsScreens.tapRow(hub, "svSwidgetCustom1");

        TextView label = null;
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object root : (List<?>) views.get(global)) {
            List<TextView> found = HomeScreen.texts((View) root, "Clock widget");
            label = found.isEmpty() ? label : found.get(0);
        }
        HomeScreen.assertShown(label);
        View row = label;
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.indexOfChild(row), 0);
        SettingsScreens.idle(1000);

        int id = PrefUtil.getInt("ZDATA_SWIDGET_CUSTOM1", -1);
        assertTrue("widget id saved: " + id, id >= 0);
        AppWidgetHostView hosted = WidgetHostManager.getInstance().createWidgetView(id);
        assertEquals(info.provider, hosted.getAppWidgetInfo().provider);
    }
}
