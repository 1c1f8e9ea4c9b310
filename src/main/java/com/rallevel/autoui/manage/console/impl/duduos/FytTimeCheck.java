/*
 * Holds a binding to the toolkit service and feeds the callback's code 50 reports into the
 * SystemChecker scheduler. connect requests the bind and re-posts itself through a Handler each
 * second while no toolkit is held. onServiceConnected registers the callback with remote module 0.
 * A disconnect clears the toolkit and restarts that retry loop. A report of 1 starts the scheduler
 * only when the flags allow it, and every other accepted report stops it.
 */
package com.rallevel.autoui.manage.console.impl.duduos;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import com.rallevel.autoui.common.AppFlags;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.monitor.SystemChecker;
import com.valdetra.ipc.IModuleCallback;
import com.valdetra.ipc.IRemoteModule;
import com.valdetra.ipc.IRemoteToolkit;

/**
 * Listens to the com.valdetra.ms toolkit and starts or stops the SystemChecker scheduler from code 50
 * updates.
 */
public class FytTimeCheck implements ServiceConnection {

    private final Context context;
    /**
     * Created in the constructor on the constructing thread's Looper, so FytTimeCheck must be
     * built on a thread that has one; connect's retries run on that thread.
     */
    private final Handler handler;
    private IRemoteToolkit toolkit;
    private IRemoteModule module;

    private final IModuleCallback.Stub callback = new IModuleCallback.Stub() {
        @Override
        public void update(int code, int[] ints, float[] floats, String[] strings) {
            // Anything other than code 50 with exactly one value of 0 or 1 is ignored and leaves
            // the scheduler as it is. Example: {1} with flagN set, flagI clear and
            // ZDATA_UI_ADJUST_ERROR false starts it; {1} with flagI set stops it; {0} stops it;
            // {2} does nothing.
            if (code == 50 && ints != null && ints.length == 1 && (ints[0] == 0 || ints[0] == 1)) {
                boolean daytimeMode = ints[0] == 1;
                if (daytimeMode) {
                    if (AppFlags.flagN) {
                        if (AppFlags.flagI || SettingsCache.getBoolean("ZDATA_UI_ADJUST_ERROR", false)) {
                            SystemChecker.getInstance().stopScheduler();
                        } else {
                            SystemChecker.getInstance().startScheduler();
                        }
                    } else {
                        SystemChecker.getInstance().stopScheduler();
                    }
                } else {
                    SystemChecker.getInstance().stopScheduler();
                }
            }
        }
    };

    public FytTimeCheck(Context context) {
        this.context = context;
        this.handler = new Handler();
    }

    private void bindToolkit() {
        if (toolkit == null) {
            Intent intent = new Intent("com.valdetra.ms.toolkit");
            intent.setPackage("com.valdetra.ms");
            context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    // Retries every second until the toolkit service is connected.
    public void connect() {
        if (toolkit == null) {
            // Each call schedules the next one a second later and then requests a bind; the chain
            // stops at the first call that finds toolkit set.
            handler.postDelayed(this::connect, 1000);
            bindToolkit();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (service == null) {
            return;
        }
        toolkit = IRemoteToolkit.Stub.asInterface(service);
        if (toolkit != null) {
            try {
                // Failures from getRemoteModule or register are only printed. Because toolkit is
                // already set by then, connect will not retry.
                module = toolkit.getRemoteModule(0);
                module.register(callback, 50, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only toolkit is cleared, and module is left as it is; clearing toolkit is what lets
        // connect's loop run again.
        toolkit = null;
        connect();
    }
}
