package com.rallevel.autoui.ui.activity.nnset;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.base.newUi2.NMenuItem;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the settings hub as its user does and reads, clicks and saves what it shows. */
final class SettingsScreens {

    private SettingsScreens() {
    }

    static void idle(long millis) {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(millis));
    }

    /** Lets the app's worker threads run for about a second, running what they post to the main looper. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            idle(100);
        }
    }

    /** The home screen of a fresh device whose user granted location and storage. */
    static LauncherActivity home() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        idle(1000);
        return home;
    }

    /** The built-in settings app launched from the home screen. */
    static NNSetActivity hub() {
        home();
        LauncherAppManager.getInstance().launchApp("com.rallevel.setting");
        return open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static NNSetActivity open(Intent intent) {
        NNSetActivity hub = Robolectric.buildActivity(NNSetActivity.class, intent).setup().get();
        idle(2000);
        return hub;
    }

    static View tile(NNSetActivity hub, int menuId) {
        ViewGroup menu = hub.findViewById(com.rallevel.autoui.R.id.menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            Object item = menu.getChildAt(i).getTag();
            if (item instanceof NMenuItem && ((NMenuItem) item).menuId == menuId) {
                return menu.getChildAt(i);
            }
        }
        throw new AssertionError("no menu tile " + menuId);
    }

    /** The page shown on top in the hub's content area. */
    static View page(NNSetActivity hub) {
        ViewGroup cells = hub.findViewById(com.rallevel.autoui.R.id.vMainContent);
        return cells.getChildAt(cells.getChildCount() - 1);
    }

    /** The topmost shown view with this id name, dialogs included. */
    static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View found = findShown(activity.getWindow().getDecorView(), id);
        if (found == null) {
            throw new AssertionError("no shown view " + idName);
        }
        return found;
    }

    private static View findShown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getId() == id ? view : null;
    }

    /** Taps a settings row: its inner root carries the row's click listener (rows drop taps within 300 ms of wall time). */
    static void tapRow(Activity activity, String idName) throws InterruptedException {
        Thread.sleep(320);
        ((ViewGroup) find(activity, idName)).getChildAt(0).performClick();
        idle(1000);
    }

    /** Taps a part of a settings row (its switch or its frame), as tapRow does the whole row. */
    static void tapIn(Activity activity, String rowId, int partId) throws InterruptedException {
        Thread.sleep(320);
        find(activity, rowId).findViewById(partId).performClick();
        idle(1000);
    }

    /** Taps the topmost shown text (scrolling lists to it), through the nearest clickable view that holds it. */
    static void tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        for (int i = 0; view == null && i < 60; i++) {
            for (androidx.recyclerview.widget.RecyclerView list : lists(activity.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                list.scrollToPosition(Math.min(i, list.getAdapter().getItemCount() - 1));
            }
            idle(100);
            view = findText(activity.getWindow().getDecorView(), text);
        }
        if (view == null) {
            throw new AssertionError("no shown text " + text);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(1000);
    }

    private static java.util.List<androidx.recyclerview.widget.RecyclerView> lists(View view,
            java.util.List<androidx.recyclerview.widget.RecyclerView> found) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            found.add((androidx.recyclerview.widget.RecyclerView) view);
        } else if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
    }

    /** Lets the main looper and the app's worker threads run until the condition holds (at most 10 s). */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Prints each shown view (class, id name, bounds, text) and saves the window as target/NAME.png. */
    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        list(root, "", out);
        System.out.println(name + ":\n" + out);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    private static void list(View view, String indent, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(' ').append(r.toShortString())
                .append(text).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
