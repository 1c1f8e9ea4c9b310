package com.rallevel.autoui.ui.activity.nnskin;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/** What the skin tests do on a screen: find a view by id name or text, tap it, let the app settle. */
final class Screens {
    private Screens() {
    }

    /** Runs the main looper while the app's worker threads finish. */
    static void idle() {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /** The newest window (activity, panel, dialog) that shows a view with this id name, once a worker thread has shown it. */
    static View window(String idName) {
        ShadowWindowManagerImpl wm = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        for (int attempt = 0; attempt < 10; attempt++) {
            List<View> views = wm.getViews();
            for (int i = views.size() - 1; i >= 0; i--) {
                if (find(views.get(i), idName) != null) {
                    return views.get(i);
                }
            }
            idle();
        }
        throw new AssertionError("no window shows #" + idName);
    }

    static void click(View root, String idName) {
        find(root, idName).performClick();
        idle();
    }

    /** Taps the row or cell that holds this text. */
    static void clickText(View root, String text) {
        View view = text(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static View find(View view, String idName) {
        return find(view, idName, true);
    }

    /** shown: only a view the screen shows (visible, with its parents); else any view of the tree. */
    static View find(View view, String idName, boolean shown) {
        try {
            if ((view.isShown() || !shown) && idName.equals(view.getResources().getResourceEntryName(view.getId()))) {
                return view;
            }
        } catch (RuntimeException noName) {
            // a view without an id or with a generated one
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), idName, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView text(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
