/*
 * Connects the toolkit service to a LightConsole and a ModeConsole. Once bound, it gives both
 * consoles the IRemoteToolkit and posts ModuleFlags with the connection state. Periodic EventBus
 * ticks either request the bind or, while connected, refresh and reset the consoles. Playback
 * calls map onto console commands: play sends off mode, pause sends on mode, toggleShuffle sends
 * auto mode, and toggleRepeat starts a voice dialog service. The constructor registers a screen
 * receiver and an EventBus subscription, and stop undoes both, so stop should run at most once per
 * instance.
 */
package com.rallevel.autoui.manage.console.impl.fyt;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.console.impl.fyt.event.ModuleFlags;
import com.rallevel.autoui.manage.console.impl.fyt.module.LightConsole;
import com.rallevel.autoui.manage.console.impl.fyt.module.ModeConsole;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.BaseProtocol;
import com.rallevel.autoui.manage.protocol.ProtocolListener;
import com.valdetra.ipc.IRemoteToolkit;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds the com.valdetra.ms toolkit, hands it to the light and mode consoles, and rebinds on each
 * TenSecondEvent until connected.
 */
public class FytConnector extends BaseProtocol implements ServiceConnection {
    private final ModeConsole helper;
    private final LightConsole controller;

    private IRemoteToolkit toolkit;
    /**
     * True from onServiceConnected until onServiceDisconnected; it gates the work in both timer
     * handlers.
     */
    private boolean connected = false;
    /**
     * Set when a bind is requested and cleared before unbinding, so each bind is followed by at
     * most one unbindService call.
     */
    private volatile boolean bound = false;
    /**
     * Screen-on and screen-off broadcasts both call onConnected on the light console; the intent's
     * action is not checked.
     */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            controller.onConnected();
        }
    };
    /**
     * On disconnect, the list stored under key 0 goes to the light console and the one under key 4
     * goes to the mode console.
     */
    private final SparseArray<List<Integer>> cache = new SparseArray<>();
    /** Last car-settings report (toolkit code 114), kept as the toolkit sends it. */
    public final CarSettingsReport carSettings = new CarSettingsReport();

    /**
     * value starts at -1 and is volatile, so a write through update on one thread is visible to
     * readers on other threads.
     */
    public static class CarSettingsReport {
        public volatile int value = -1;

        public void update(int value) {
            this.value = value;
        }
    }

    public FytConnector(Context context, ProtocolListener listener) {
        super(context, listener);

        // The consoles are built before the receiver and the EventBus subscription are registered,
        // so the first broadcast or event already finds them set.
        controller = new LightConsole(this, context);
        helper = new ModeConsole(this, context);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(screenReceiver, filter);

        EventBus.getDefault().register(this);
        // On devices where isTypeThree holds, the listener is told the link is up through
        // ThreadManager with a delay of 1000, without waiting for the toolkit bind.
        if (DeviceConfig.isTypeThree()) {
            ThreadManager.getInstance().schedule(() -> {
                listener.onConnectedChanged(true);
            }, 1000);
        }

    }


    @Override
    public void play() {
        helper.sendOffMode();
    }

    @Override
    public void stop() {
        // Unsubscribing first stops timer events from calling bindToolkit again after the unbind
        // below.
        EventBus.getDefault().unregister(this);
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so a second stop call fails here.
        context.unregisterReceiver(screenReceiver);
        unbindToolkit();
    }

    @Override
    public void pause() {
        helper.sendOnMode();
    }

    @Override
    public void toggleShuffle() {
        helper.sendAutoMode();
    }

    @Override
    public void toggleRepeat() {
        //打开语音
        Intent intent = new Intent("com.sql.speech.dialog_show");
        // setPackage makes the intent explicit, which startService requires on current Android
        // versions.
        intent.setPackage("com.valdetra.voice");
        context.startService(intent);
    }


    public void bindToolkit() {
        // No bind is requested while a toolkit is held. bound is set whatever bindService returns,
        // and any failure of the later unbind is swallowed.
        if (toolkit == null) {
            Intent intent = new Intent("com.valdetra.ms.toolkit");
            intent.setPackage("com.valdetra.ms");
            context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            bound = true;
        }
    }

    public LightConsole getController() {
        return controller;
    }

    public boolean isConnected() {
        return connected;
    }


    public void unbindToolkit() {
        // Exceptions from unbindService, such as for a connection that is not registered, are
        // ignored.
        if (bound) {
            bound = false;
            try {
                context.unbindService(this);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Runs on an EventBus background thread. Each tick requests a bind while no toolkit is held.
     * Once connected, each tick also calls enableBluetooth on the light console and onRefresh on
     * the mode console.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        bindToolkit(); //绑定

        if (connected) { //绑定成功逻辑
            controller.enableBluetooth();
            helper.onRefresh();
        }

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder leaves connected false and posts nothing.
        if (service == null) {
            return;
        }
        toolkit = IRemoteToolkit.Stub.asInterface(service);
        // connected still becomes true and ModuleFlags is still posted if asInterface yields null,
        // as long as the binder itself was non-null.
        if (toolkit != null) {
            controller.bind(toolkit);
            helper.bind(toolkit);
        }
        connected = true;
        EventBus.getDefault().post(new ModuleFlags(connected));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The flag is cleared first, so the timer handlers stop calling into the consoles while
        // they unregister.
        connected = false;
        controller.unregisterAll(cache.get(0));
        helper.unregisterAll(cache.get(4));

        // Cleared so the next TenSecondEvent binds again.
        toolkit = null;
        EventBus.getDefault().post(new ModuleFlags(connected));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent e) {
        // Each SixSecondEvent resets both consoles, but only while connected.
        if (connected) {
            controller.onReset();
            helper.onReset();
        }
    }


}
