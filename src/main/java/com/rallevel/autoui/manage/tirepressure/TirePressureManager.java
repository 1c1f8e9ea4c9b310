/*
 * Singleton that keeps a bridge connection to the companion widget service alive while this app is
 * the default launcher. start creates the client on a worker thread and subscribes to
 * SixSecondEvent. Each such event then rebinds, counts failed binds and, after repeated failures,
 * launches the companion app through SilentLauncher. When another app is the default launcher the
 * client is unbound, and sendExCmd forwards commands only over a bound connection.
 */
package com.rallevel.autoui.manage.tirepressure;

import android.annotation.SuppressLint;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeClient;
import com.torlarex.dudu.commonBridge.warp.DuduBridgeRunException;
import com.torlarex.dudu.commonBridge.warp.ex.c2s.C2SExCmd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TirePressureManager extends ContextEx {

    /**
     * Makes start run once; later calls return immediately.
     */
    private boolean started = false;

    private DuduBridgeClient client;

    /**
     * Counts failed binds while the companion app is installed, since the last reset.
     */
    private int retryCount = 0;


    public static TirePressureManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final TirePressureManager INSTANCE = new TirePressureManager();
    }

    private TirePressureManager() {

    }


    public void start() {
        if (started) {
            return;
        }

        started = true;
        // The context comes from the application object, so the singleton holds no activity.
        setContext(AppEx.getInstance());  //设置上下文

        ThreadManager.getInstance().execute(() -> {
            // The client is created off the calling thread, and sendExCmd does nothing until this
            // has run. Registration follows the assignment, so events delivered after it see a
            // client.
            client = new TirePressureClient(this, AppEx.getInstance(),
                    "com.torlarex.carlauncher.widget", "com.torlarex.carlauncher.widget.MainService",
                    "com.torlarex.carlauncher.widget.MainService");
            EventBus.getDefault().register(this);
        });
    }

    /**
     * BACKGROUND mode delivers the event off the main thread, so the bind attempt and the app
     * lookup do not block it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent e) {
        if (client == null) {
            return;
        }
        if (LauncherUtils.isDefaultLauncher(getContext())) {
            client.tryBind();  //尝试绑定

            if (!client.isBind()) {
                if (LauncherAppManager.getInstance().getApp("com.torlarex.carlauncher.widget") != null) {
                    retryCount++;
                    // The counter must exceed 5, so the app is launched on the sixth failed event
                    // counted since the last reset, and counting then starts over. Failures while
                    // the companion app is not installed are not counted.
                    if (retryCount > 5) {
                        SilentLauncher.launch(AppEx.getInstance());//尝试启动App
                        retryCount = 0;
                    }
                }
            } else {
                retryCount = 0;
            }
        } else {
            client.unBind();
        }
    }

    public void sendExCmd(int cmd) {
        try {
            // Commands sent while not bound are dropped silently, and bridge errors are only
            // printed.
            if (client != null && client.isBind()) {
                client.action(new C2SExCmd().setExcmd(cmd));
            }
        } catch (DuduBridgeRunException e) {
            e.printStackTrace();
        }
    }

}
