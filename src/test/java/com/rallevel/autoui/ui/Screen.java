package com.rallevel.autoui.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives screens in tests as their user does: waits while the main looper and the network run,
 * clicks past the program's 500 ms click guard, and finds the panels that the program adds to an
 * activity's content view.
 */
public final class Screen {
    private Screen() {
    }

    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    public static void click(View view) throws InterruptedException {
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(600));
        Thread.sleep(600);
        view.performClick();
        ShadowLooper.shadowMainLooper().idle();
    }

    /** The view with this id in the topmost panel of the activity that holds one, or null. */
    public static View inPanel(Activity activity, int id) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View found = content.getChildAt(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** Waits for a panel holding this id and returns the view. */
    public static View awaitPanel(Activity activity, int id) throws InterruptedException {
        waitFor(() -> inPanel(activity, id) != null);
        View view = inPanel(activity, id);
        if (view == null) {
            throw new AssertionError("no panel shows " + activity.getResources().getResourceEntryName(id));
        }
        return view;
    }

    /** The view itself or its nearest clickable parent: the row or button a shown text sits in. */
    public static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown text view under root whose text contains this, or null. */
    public static TextView textContaining(View root, String text) {
        if (root instanceof TextView && root.isShown() && String.valueOf(((TextView) root).getText()).contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
