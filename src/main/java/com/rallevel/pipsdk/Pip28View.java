/*
 * Hosts an android.app.ActivityView that fills a CardView and relays its lifecycle and task events
 * to one optional Callback. Start and release calls pass straight through to the embedded view.
 */
package com.rallevel.pipsdk;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

import androidx.cardview.widget.CardView;

public class Pip28View extends CardView {

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs.
     */
    public abstract static class Callback {
        public void onActivityViewReady(Pip28View view) {
        }

        public void onActivityViewDestroyed(Pip28View view) {
        }

        public void onTaskCreated(int taskId, ComponentName componentName) {
        }

        public void onTaskMovedToFront(int taskId) {
        }

        public void onTaskRemovalStarted(int taskId) {
        }
    }

    /**
     * Null until setCallback is called, so events arriving before then are dropped. Each later
     * event goes to whichever callback is current at that moment.
     */
    private Callback callback;
    private final android.app.ActivityView activityView;

    public Pip28View(Context context) {
        super(context);
        activityView = new android.app.ActivityView(context);
        // The view-level events pass this wrapper as their argument instead of the inner view. The
        // task events pass their ids and component through unchanged.
        activityView.setCallback(new android.app.ActivityView.StateCallback() {
            @Override
            public void onActivityViewReady(android.app.ActivityView view) {
                if (callback != null) {
                    callback.onActivityViewReady(Pip28View.this);
                }
            }

            @Override
            public void onActivityViewDestroyed(android.app.ActivityView view) {
                if (callback != null) {
                    callback.onActivityViewDestroyed(Pip28View.this);
                }
            }

            @Override
            public void onTaskCreated(int taskId, ComponentName componentName) {
                if (callback != null) {
                    callback.onTaskCreated(taskId, componentName);
                }
            }

            @Override
            public void onTaskMovedToFront(int taskId) {
                if (callback != null) {
                    callback.onTaskMovedToFront(taskId);
                }
            }

            @Override
            public void onTaskRemovalStarted(int taskId) {
                if (callback != null) {
                    callback.onTaskRemovalStarted(taskId);
                }
            }
        });
        // MATCH_PARENT on both axes makes the embedded view cover the card's full bounds.
        addView(activityView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onLocationChanged() {
        activityView.onLocationChanged();
    }

    public void release() {
        // Passes straight to the embedded view; the callback stays set afterwards.
        activityView.release();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void startActivity(PendingIntent pendingIntent) {
        activityView.startActivity(pendingIntent);
    }

    public void startActivity(Intent intent) {
        activityView.startActivity(intent);
    }

    public void startActivity(Intent intent, UserHandle userHandle) {
        activityView.startActivity(intent, userHandle);
    }
}
