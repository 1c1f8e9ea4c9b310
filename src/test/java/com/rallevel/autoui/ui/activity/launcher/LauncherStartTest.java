package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start: AppEx from the manifest, then LauncherActivity as the home screen of a fresh
 * device, which opens the minimalism home page. Prints each visible view (class, id name, text) and saves target/launcher-start.png.
 * The vendor server's stand-in runs beside it (started before AppEx, so its start-up calls reach it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LauncherStartTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.out.println("Vendor server stand-in: " + server.baseUrl);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void launcherStartsOnItsHomePage() throws Exception {
        assertSame(AppEx.getInstance(), RuntimeEnvironment.getApplication());
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, home).setup().get();
        ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofSeconds(2));

        View root = activity.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder();
        int shown = list(root, "", screen);
        System.out.println("Launcher screen:\n" + screen);

        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/launcher-start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());

        assertSame(activity, LauncherActivity.getInstance());
        // A fresh device starts in the saved launcher mode's default, 2: the minimalism page.
        assertTrue(activity.getBinding() instanceof MinimalismPage);
        assertNotNull(activity.getBinding().getRoot().getParent());
        assertTrue(activity.getBinding().getRoot().isShown());
        assertTrue(shown > 10);
    }

    private static int list(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return 0;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += list(group.getChildAt(i), indent + "  ", out);
            }
        }
        return count;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
