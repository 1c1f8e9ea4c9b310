/*
 * Static entry points that relay car events, such as door, window, trunk, tire, light, camera
 * angle, day/night and init, to one registered listener on the main thread. Each method returns at
 * once if no listener is set. Otherwise it posts a runnable to a main-looper Handler, which reads
 * the listener field again when it runs. Events that arrive while no listener is set are dropped,
 * not queued.
 */
package com.rallevel.car3d.tool;

import android.os.Handler;
import android.os.Looper;

public class JavaBridge {
    /**
     * The handler is bound to the main looper, so listener calls run on the UI thread whatever
     * thread the entry point was called from, in the order they were posted.
     */
    private static final Handler mainLooper = new Handler(Looper.getMainLooper());

    /**
     * There is at most one listener, shared by all callers; setting a new one replaces the old.
     */
    private static CarStateListener carStateListener;

    /**
     * Passing null drops later events. Runnables already posted then read null at run time and
     * skip the call.
     */
    public static void SetCarListener(CarStateListener listener) {
        carStateListener = listener;
    }


    public static void IconDoorClick(int i, int j) {
        // The early check avoids posting when nobody listens. It does not decide who receives the
        // event; the read inside run does.
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                // The field is read again when the runnable runs. For example, if listener A is
                // set and this event is posted, then SetCarListener(B) is called before it runs, B
                // receives onIconDoorClick.
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onIconDoorClick(i, j);
            }
        });
    }

    /**
     * The door or window index and the boolean state are passed through unchanged.
     */
    public static void DoorWindowStateCallback(int i, boolean b) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onDoorWindowStateChanged(i, b);
            }
        });
    }

    public static void TrunkClick(boolean b) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onTrunkClick(b);

            }
        });
    }

    /**
     * A single int tire identifier is forwarded as is.
     */
    public static void IconTireClick(int i) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onIconTireClick(i);

            }
        });
    }

    public static void IconTrunkClick(boolean b) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onIconTrunkClick(b);
            }
        });
    }

    public static void IconWarningClick(int i) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onIconWarningClick(i);

            }
        });
    }

    public static void IconWindowClick(int i, boolean b) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onIconWindowClick(i, b);

            }
        });
    }

    /**
     * The trunk state follows the same post-then-reread pattern as every other entry point here.
     */
    public static void TrunkStateCallback(boolean b) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onTrunkStateChanged(b);
            }
        });
    }

    public static void DoorStateCallback(int i, boolean b) {
        if (carStateListener == null) return;
        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onDoorStateChanged(i, b);
            }
        });
    }

    public static void DoorClick(int i, boolean b) {
        if (carStateListener == null) return;

        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onDoorClick(i, b);
            }
        });
    }

    /**
     * Both camera angle floats reach onCameraAngleChanged unchanged and in the same order.
     */
    public static void CameraCurAngleCallback(float v, float v1) {
        if (carStateListener == null) return;

        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onCameraAngleChanged(v, v1);
            }
        });
    }

    public static void LightStateCallback(boolean b) {
        if (carStateListener == null) return;

        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onLightStateChanged(b);
            }
        });
    }

    /**
     * The day/night flag is forwarded as is; nothing here stores it.
     */
    public static void DayAndNightCallback(boolean b) {
        if (carStateListener == null) return;

        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onDayNightChanged(b);

            }
        });
    }

    /**
     * Nothing records that this event happened, so a listener registered after it has been dropped
     * or delivered never receives onUnityInited.
     */
    public static void UnityInited() {
        if (carStateListener == null) return;

        mainLooper.post(new Runnable() {
            @Override
            public void run() {
                CarStateListener listener = carStateListener;
                if (listener != null) listener.onUnityInited();
            }
        });
    }
}
