package android.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * Plain stand-in for the hidden platform view android.app.ActivityView (absent from android-all),
 * which shows another app's task inside a view. Here nothing is embedded: the view holds a
 * SurfaceView, reports ready/destroyed with its surface, and each start is reported to the
 * callback as a new task brought to front.
 */
public class ActivityView extends ViewGroup {
    private final SurfaceView mSurfaceView;
    private StateCallback mCallback;
    private float mCornerRadius;
    private int mTaskId;

    public ActivityView(Context context) {
        super(context);
        mSurfaceView = new SurfaceView(context);
        addView(mSurfaceView);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (mCallback != null) {
                    mCallback.onActivityViewReady(ActivityView.this);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mCallback != null) {
                    mCallback.onActivityViewDestroyed(ActivityView.this);
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mSurfaceView.layout(0, 0, r - l, b - t);
    }

    public void setCallback(StateCallback callback) {
        mCallback = callback;
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
    }

    /** The real view moves its display's input window here; nothing is embedded in the stand-in. */
    public void onLocationChanged() {
    }

    public void startActivity(Intent intent) {
        startTask(intent.getComponent());
    }

    public void startActivity(Intent intent, UserHandle user) {
        startTask(intent.getComponent());
    }

    public void startActivity(PendingIntent pendingIntent) {
        startTask(null);
    }

    public void startActivity(PendingIntent pendingIntent, ActivityOptions options) {
        startTask(null);
    }

    private void startTask(ComponentName component) {
        mTaskId++;
        if (mCallback != null) {
            mCallback.onTaskCreated(mTaskId, component);
            mCallback.onTaskMovedToFront(mTaskId);
        }
    }

    public void release() {
        if (mTaskId != 0 && mCallback != null) {
            mCallback.onTaskRemovalStarted(mTaskId);
        }
        mTaskId = 0;
    }

    public abstract static class StateCallback {
        public abstract void onActivityViewReady(ActivityView view);

        public abstract void onActivityViewDestroyed(ActivityView view);

        public void onTaskCreated(int taskId, ComponentName componentName) {
        }

        public void onTaskMovedToFront(int taskId) {
        }

        public void onTaskRemovalStarted(int taskId) {
        }
    }
}
