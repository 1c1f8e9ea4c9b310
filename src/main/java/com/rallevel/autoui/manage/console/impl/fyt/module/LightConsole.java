package com.rallevel.autoui.manage.console.impl.fyt.module;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.LauncherUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.fyt.FytConnector;
import com.rallevel.autoui.manage.forward.ForwardManager;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.manage.obd.ProtocolManager;
import com.rallevel.autoui.manage.remote.RemoteManager;
import com.rallevel.autoui.manage.tyre.core.TyreManager;

import java.util.concurrent.ScheduledFuture;

/**
 * 灯光命令
 */
public class LightConsole extends BaseModuleConsole {

    /**
     * enabled mirrors the last power report from code 50. firstUpdate forces the first report
     * through even when it equals the default false.
     */
    private boolean nightMode = false;
    private boolean enabled = false;
    private boolean firstUpdate = true;

    private ScheduledFuture<?> pendingTask;


    public LightConsole(FytConnector console, Context context) {
        super(console, context);
    }

    @Override
    protected void onUpdate(int cmdCode, int[] ints, float[] floats, String[] strings) {
        switch (cmdCode) {
            case 50: {

                // Power reports that do not carry exactly one value are ignored.
                if (ints != null && ints.length == 1) {
                    boolean isPowerOff = ints[0] == 1;
                    // Repeated reports of the same power state are dropped, except for the very
                    // first one.
                    if (firstUpdate || (enabled != isPowerOff)) {
                        firstUpdate = false;
                        //开关机切换

                        enabled = isPowerOff;

                        //触发开关机事件
                        console.getCallback().onConnectedChanged(enabled);

                        if (enabled) {

                            //开机 召唤桌面
                            if (!ActivityTracker.isInForeground()) {
                                LauncherUtils.launchCarLauncher(context);
                            }

                            // One second after power-on, codes 4 and 114 are registered again. Any
                            // exception here is ignored.
                            ThreadManager.getInstance().schedule(() -> {
                                try {
                                    //开机后续需要关心的协议
                                    register(4); //关心夜视协议
                                    register(114);

                                } catch (Exception e) {
                                }
                            }, 1000);

                        }

                        // Runs on both power-on and power-off. Every protocol consumer is
                        // refreshed on a worker thread.
                        ThreadManager.getInstance().execute(() -> {
                            RemoteManager.getInstance().refreshProtocol();
                            ProtocolManager.getInstance().refreshProtocol();
                            TyreManager.getInstance().refreshProtocol();
                            com.rallevel.autoui.manage.incar.ProtocolManager
                                    .getInstance()
                                    .refreshProtocol();
                            HudManager.getInstance().refreshProtocol();
                            ForwardManager.getInstance().refreshProtocol();
                            LedManager.getInstance().refreshProtocol();
                        });

                    }

                }
            }
            break;

            // There is no break here: after updating car settings, the same ints are also handled
            // as a reverse report in case 12.
            case 114: {
                if (ints != null && ints.length > 0) {
                    console.carSettings.update(ints[0]);
                }
            }
            case 12: {
                //倒车
                if (ints == null || ints.length != 1) {
                    return;
                }
                // Reverse values other than 0 and 1 are ignored.
                if (ints[0] == 0 || ints[0] == 1) {
                    console.getCallback().onBrakeChanged(ints[0] == 1);

                    String info = "U_BACKCAR:" + (ints[0] == 1);
                }
            }
            break;

            case 4: {
                //夜间模式
                if (enabled) {
                    if (ints != null && ints.length == 1) {

                        boolean isNight = ints[0] == 1;
                        if (nightMode != isNight) {
                            nightMode = isNight;


                            // Only the latest change is delivered, because a still-pending
                            // notification is cancelled first.
                            if (this.pendingTask != null) {
                                this.pendingTask.cancel(true);
                                this.pendingTask = null;
                            }

                            // Within 5 s of app start the base delay is 1500 ms, otherwise 100 ms.
                            // The preference adds whole seconds. For example, a preference of 2
                            // gives 2100 ms, or 3500 ms right after start.
                            int defTime = 100;
                            if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() < 5000) {
                                defTime = 1500;
                            }

                            this.pendingTask = ThreadManager.getInstance().schedule(() -> {
                                // nightMode is read when the task runs, so it always sends the
                                // newest value.
                                console.getCallback().onLampChanged(nightMode);
                            }, defTime + PrefUtil.getInt("SDATA_DAY_NIGHT_DENGGUANG_DELAY_TIME", DeviceConfig.bottomInset) * 1000);

                        }

                    }
                }


            }
            break;
            default:
                break;

        }
    }


    @Override
    public void onConnected() {
        //50 开关机
        register(4);
        register(50);
        register(114);

        register(12); //倒车
    }

    @Override
    public void onRelease() {
        unregister(4);
        unregister(50);
        unregister(114);

        unregister(12);
    }

    @Override
    public int getModuleId() {
        return 0;
    }


    /**
     * Asks the remote module for reports of cmdCode (stop ends them).
     */
    public void start(int cmdCode) {
        register(cmdCode);
    }

    public void stop(int cmdCode) {
        unregister(cmdCode);
    }

    /**
     * Only acts while powered on. The adapter is enabled on the main thread.
     */
    public void enableBluetooth() {
        if (enabled) {
            register(4);
            //开启蓝牙
            ThreadManager.getInstance().postToMain(() -> {
                BluetoothAdapter.getDefaultAdapter().enable();
            });
        }
    }


}
