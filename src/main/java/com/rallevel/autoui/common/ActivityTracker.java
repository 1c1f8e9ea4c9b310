package com.rallevel.autoui.common;

import android.app.Activity;
import android.view.WindowManager;

import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The app's live activities in start order, fed by common.activity.LifecycleCallbacks. The top
 * activity is the last one created that is not finished yet.
 */
public class ActivityTracker {

    private static final List<WeakReference<Activity>> activities = new ArrayList<>();
    private static int startedCount;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    /**
     * Set while the driving module reports the drive as active (driving service commands 103 and
     * 104); the driver app is not launched and split screen is refused meanwhile.
     */
    public static volatile boolean active;

    public static synchronized void onCreated(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    public static synchronized void onDestroyed(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    public static synchronized void onStarted() {
        startedCount++;
    }

    public static synchronized void onStopped() {
        startedCount = Math.max(0, startedCount - 1);
    }

    public static synchronized void onResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static synchronized void onPaused(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    /** null when no activity is alive. */
    public static synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /** Runs the action with the top activity; does nothing when there is none. */
    public static void runWithActivity(Consumer<Activity> action) {
        Activity activity = getTopActivity();
        if (activity != null) {
            action.accept(activity);
        }
    }

    /** Whether one of the app's activities is started (visible). */
    public static synchronized boolean isInForeground() {
        return startedCount > 0;
    }

    /** Whether the home screen is the resumed activity. */
    public static synchronized boolean isLauncherForeground() {
        return resumed.get() instanceof LauncherActivity;
    }

    /** Whether the top activity covers the status bar (full-screen window). */
    public static synchronized boolean isFullscreenActivity() {
        Activity activity = getTopActivity();
        return activity != null && activity.getWindow() != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
