/*
 * Embeds an activity in an android.app.ActivityView and uses reflection to reach its hidden
 * virtual display and surface view. This lets touches be injected into that display and the
 * display be resized to a chosen dpi. A plain touch view is shifted so its origin sits at the
 * screen origin, which makes event coordinates equal screen coordinates; its position is refreshed
 * after each bounds change and on checkTouchView. The display is captured when the ActivityView
 * reports ready. Until then, touches are consumed without being forwarded and resizes are skipped.
 */
package com.rallevel.pipsdk;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PipView extends FrameLayout {

    /**
     * Empty default bodies let a subclass override only the events it needs.
     */
    public abstract static class Callback {
        public void onActivityViewReady(PipView view) {
        }

        public void onActivityViewDestroyed(PipView view) {
        }

        public void onTaskCreated(int taskId, ComponentName componentName) {
        }

        public void onTaskMovedToFront(int taskId) {
        }

        public void onTaskRemovalStarted(int taskId) {
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public PipView(Context context) {
        super(context);
        touchView = new View(context);
        // Forwards touches to the virtual display hosting the embedded activity
        touchView.setOnTouchListener((v, event) -> {
            // Without a captured display the event is still consumed, because the listener returns
            // true in every case.
            if (mVirtualDisplay != null) {
                g.setDisplayId(event, mVirtualDisplay.getDisplay().getDisplayId());
                // A sync runs before injecting ACTION_DOWN and after injecting ACTION_UP,
                // bracketing the gesture. Moves are injected without a sync.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    g.syncInputTransactions();
                }
                // Any injection failure is swallowed, so a rejected event does not interrupt the
                // listener.
                try {
                    i.self().getInputManager().injectInputEvent(event, 1);
                } catch (Throwable ignore) {
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    g.syncInputTransactions();
                }
            }
            return true;
        });
        addView(touchView);
        // onLayout is overridden so that every change of the embedded view's bounds realigns the
        // touch view and resizes the display.
        activityView = new android.app.ActivityView(context) {
            @SuppressLint("DrawAllocation")
            @Override
            public void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                if (changed) {
                    // Posted so that getLocationOnScreen reads the position after this layout pass
                    // has been applied.
                    post(() -> {
                        int[] viewLocation = new int[2];
                        getLocationOnScreen(viewLocation);
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) touchView.getLayoutParams();
                        // Negative margins move the touch view's origin to the screen origin. For
                        // example, a view at screen (120, 80) gets leftMargin -120 and topMargin
                        // -80.
                        lp.topMargin = -viewLocation[1];
                        lp.leftMargin = -viewLocation[0];
                        touchView.requestLayout();

                        // The resize uses the new bounds (right minus left, bottom minus top) and
                        // runs only once a dpi above zero has been set.
                        if (PipView.this.mVirtualDisplay != null && virtualDisplayDpi > 0) {
                            try {
                                PipView.this.mVirtualDisplay.resize(right - left, bottom - top, virtualDisplayDpi);
                            } catch (Exception ignored) {
                            }
                        }
                    });
                }
            }
        };
        activityView.setCallback(new android.app.ActivityView.StateCallback() {
            @Override
            public void onActivityViewReady(android.app.ActivityView view) {
                // The virtual display is hidden API, read it via the field or the getter
                try {
                    Field mVirtualDisplayField = null;
                    try {
                        // The field is tried first, and the getVirtualDisplay method is used only
                        // if the field is missing. If both fail, mVirtualDisplay keeps its earlier
                        // value.
                        mVirtualDisplayField = android.app.ActivityView.class.getDeclaredField("mVirtualDisplay");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (mVirtualDisplayField != null) {
                        mVirtualDisplayField.setAccessible(true);
                        mVirtualDisplay = (VirtualDisplay) mVirtualDisplayField.get(view);
                    } else {
                        Method getVirtualDisplayMethod = android.app.ActivityView.class.getDeclaredMethod("getVirtualDisplay");
                        mVirtualDisplay = (VirtualDisplay) getVirtualDisplayMethod.invoke(view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback is told the view is ready even when the display could not be
                // captured.
                if (callback != null) {
                    callback.onActivityViewReady(PipView.this);
                }
                // Posted so that the resize uses the surface view's measured size. A dpi set
                // before the display was ready is applied here.
                post(() -> {
                    if (mVirtualDisplay != null && virtualDisplayDpi > 0) {
                        try {
                            mVirtualDisplay.resize(surfaceView.getWidth(), surfaceView.getHeight(), virtualDisplayDpi);
                        } catch (Exception ignored) {
                        }
                    }
                });
            }

            @Override
            public void onActivityViewDestroyed(android.app.ActivityView view) {
                if (callback != null) {
                    callback.onActivityViewDestroyed(PipView.this);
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
        addView(activityView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A local is used because the final field can be assigned only once. If reflection fails,
        // the field ends up null and getSurfaceView returns null.
        SurfaceView surfaceView = null;
        try {
            Field surfaceViewField = android.app.ActivityView.class.getDeclaredField("mSurfaceView");
            surfaceViewField.setAccessible(true);
            surfaceView = (SurfaceView) surfaceViewField.get(activityView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.surfaceView = surfaceView;
    }

    /**
     * Set by reflection in onActivityViewReady. It is null before then or when reflection fails,
     * which disables both touch forwarding and resizing.
     */
    private VirtualDisplay mVirtualDisplay;
    private final View touchView;
    private final android.app.ActivityView activityView;
    private final SurfaceView surfaceView;

    private Callback callback;
    /**
     * -1 means no dpi has been chosen; resizes run only for values above zero.
     */
    private int virtualDisplayDpi = -1;

    /**
     * Repeats the alignment done after a bounds change, for moves that onLayout does not see
     * because it realigns only when its bounds change.
     */
    public void checkTouchView() {
        post(() -> {
            int[] viewLocation = new int[2];
            getLocationOnScreen(viewLocation);
            LayoutParams lp = (LayoutParams) touchView.getLayoutParams();
            lp.topMargin = -viewLocation[1];
            lp.leftMargin = -viewLocation[0];
            touchView.requestLayout();
        });
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public VirtualDisplay getmVirtualDisplay() {
        return mVirtualDisplay;
    }

    public void onLocationChanged() {
        activityView.onLocationChanged();
    }

    public void release() {
        // Passes straight to the embedded view; the captured display reference and the callback
        // are left in place.
        activityView.release();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCornerRadius(float radius) {
        activityView.setCornerRadius(radius);
    }

    public void setVirtualDisplayDpi(int dpi) {
        // A repeated dpi is ignored. A new value is stored even when it is not positive or the
        // display is not ready yet, and if it is positive it is applied later in
        // onActivityViewReady.
        if (virtualDisplayDpi != dpi) {
            virtualDisplayDpi = dpi;
            if (mVirtualDisplay != null && dpi > 0) {
                try {
                    // Resizes to the surface view's current size at the new dpi. Any failure,
                    // including a null surface view, is swallowed.
                    mVirtualDisplay.resize(surfaceView.getWidth(), surfaceView.getHeight(), virtualDisplayDpi);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void startActivity(PendingIntent pendingIntent) {
        activityView.startActivity(pendingIntent);
    }

    public void startActivity(PendingIntent pendingIntent, ActivityOptions options) {
        activityView.startActivity(pendingIntent, options);
    }

    public void startActivity(Intent intent) {
        activityView.startActivity(intent);
    }

    public void startActivity(Intent intent, UserHandle userHandle) {
        activityView.startActivity(intent, userHandle);
    }
}
