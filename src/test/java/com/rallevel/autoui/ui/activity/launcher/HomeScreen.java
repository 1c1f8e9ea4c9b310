package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * How the home screen tests reach the launcher as its user does: apps installed through the
 * package manager (announced by the PACKAGE_ADDED broadcast the launcher listens to), the mode saved
 * as the settings page's confirm saves it, then the HOME intent.
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    /** Installs a launchable app and announces it; returns its launcher component. */
    public static ComponentName install(String packageName, String label) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        settle();
        return main;
    }

    /** Removes an app the way the system does, without telling the launcher. */
    public static void uninstallQuietly(String packageName) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(packageName);
    }

    /** The launcher opened as the home screen in the given mode, with the start-up permissions granted. */
    public static LauncherActivity open(int mode) throws Exception {
        return start(mode).get();
    }

    /** As open, giving the controller that pauses and resumes the launcher as the system does. */
    public static ActivityController<LauncherActivity> start(int mode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[] perms = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(perms);
        LauncherMode.saveMode(mode);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, home).setup();
        settle();
        return controller;
    }

    /** Lets the app's worker threads finish and the main looper run what they posted. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Asserts the view is shown with a size, inside the screen. */
    public static void assertShown(View view) {
        assertTrue(name(view) + " shown", view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        assertTrue(name(view) + " sized " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name(view) + " on screen at " + at[0] + "," + at[1],
                at[0] >= 0 && at[1] >= 0 && at[0] < root.getWidth() && at[1] < root.getHeight());
    }

    /** Swipes the pager holding the view (as the user does) until the view is on screen. */
    public static void swipeTo(View view) {
        androidx.viewpager.widget.ViewPager pager = null;
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof androidx.viewpager.widget.ViewPager) {
                pager = (androidx.viewpager.widget.ViewPager) p;
            }
        }
        for (int i = 0; pager != null && i < 10 && !onScreen(view); i++) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            settle();
        }
    }

    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] >= 0 && at[0] < view.getRootView().getWidth();
    }

    /** The shown text views under root whose text equals the given one. */
    public static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text, found);
            }
        }
    }

    /** The first view of the given type under view, depth first, or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger's tap, dispatched to root, at the middle of view. */
    public static void tap(View root, View view) {
        int[] box = box(view);
        long t = SystemClock.uptimeMillis();
        float x = (box[0] + box[2]) / 2f;
        float y = (box[1] + box[3]) / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A finger's sideways drag by dx, dispatched to root, from the middle of view in ten moves. */
    public static void drag(View root, View view, float dx) {
        int[] box = box(view);
        long t = SystemClock.uptimeMillis();
        float x = (box[0] + box[2]) / 2f;
        float y = (box[1] + box[3]) / 2f;
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle();
    }

    /** The view's edges in the window: left, top, right, bottom. */
    public static int[] box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    public static String name(View view) {
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName();
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}
