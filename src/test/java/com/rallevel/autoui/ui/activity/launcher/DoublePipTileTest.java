package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.FullMaskBinding2;
import com.rallevel.autoui.ui.activity.launcher.dpip.DoublePipRootView;
import com.rallevel.autoui.ui.activity.launcher.dpip.PipBinding;
import com.rallevel.autoui.ui.activity.launcher.dpip.PipConfig;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.shell.aidl.IShellService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;

/**
 * Mode 6: the tile's menu picks its app, its Open button turns PiP management on and then opens the
 * PiP management page, and once the shell app announces itself the tile hosts the picked app's view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DoublePipTileTest {

    @Test
    public void tilePicksAnAppAndHostsItOnceTheShellIsThere() throws Exception {
        HomeScreen.install("com.example.navi", "Navi");
        LauncherActivity activity = HomeScreen.open(6);
        FullMaskBinding2 views = ((DoublePipRootView) ((PipBinding) activity.getBinding()).lifecycle).getViewBinding();

        views.menu1Layout.performClick();
        HomeScreen.settle();
        ViewGroup menu = (ViewGroup) CardPopups.popup(R.id.list);
        for (int i = 1; i < menu.getChildCount(); i++) {
            assertTrue("menu rows in a column", HomeScreen.box(menu.getChildAt(i))[1] >= HomeScreen.box(menu.getChildAt(i - 1))[3]);
        }
        menu.getChildAt(1).performClick();
        HomeScreen.settle();
        ((View) HomeScreen.texts(CardPopups.popup(R.id.lvList), "Navi").get(0).getParent()).performClick();
        HomeScreen.settle();
        assertEquals("com.example.navi", PipConfig.getPrimaryClazz());

        View tile = views.pip1Layout;
        tile.findViewById(R.id.vOpenPip).performClick();
        HomeScreen.settle();
        CardPopups.popup(R.id.ok).performClick();
        tile.findViewById(R.id.vOpenPip).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(70103, started.getIntExtra("GO_VIEW_ID", 0));
        NNSetActivity page = Robolectric.buildActivity(NNSetActivity.class, started).setup().get();
        HomeScreen.settle();
        for (int id : new int[]{R.id.set_use_shell, R.id.set_use_shell_sdk, R.id.set_use_shell_state}) {
            TextView title = page.findViewById(id).findViewById(R.id.title);
            HomeScreen.assertShown(title);
        }

        Binder binder = new Binder();
        IShellService shell = (IShellService) Proxy.newProxyInstance(IShellService.class.getClassLoader(),
                new Class<?>[]{IShellService.class}, (proxy, method, args) ->
                        method.getName().equals("asBinder") ? binder : method.getReturnType() == boolean.class ? false : null);
        binder.attachInterface(shell, "com.rallevel.shell.aidl.IShellService");
        Bundle extras = new Bundle();
        extras.putBinder("dudu_shell_process", binder);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("dudu.ui.byd.shellservice.init").putExtras(extras));
        HomeScreen.settle();
        HomeScreen.assertShown(tile.findViewById(R.id.vPip));
        assertEquals(views.pip1Layout.getWidth(), ((ViewGroup) tile.findViewById(R.id.vPip)).getChildAt(0).getWidth());
    }
}
