package com.rallevel.autoui.manage.console.impl.fyt.module;

import android.content.Context;

import com.rallevel.autoui.manage.console.impl.fyt.FytCallback;
import com.rallevel.autoui.manage.console.impl.fyt.FytConnector;
import com.valdetra.ipc.IModuleCallback;
import com.valdetra.ipc.IRemoteModule;
import com.valdetra.ipc.IRemoteToolkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 远程模块命令基类
 */
public abstract class BaseModuleConsole {

    protected Context context;
    protected FytConnector console;
    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates.
     * addListener skips a listener that is already present.
     */
    private final CopyOnWriteArrayList<FytCallback> listeners;

    protected IRemoteModule remoteModule;

    public BaseModuleConsole(FytConnector console, Context context) {
        this.context = context;
        this.console = console;

        listeners = new CopyOnWriteArrayList<>();
    }

    public void addListener(FytCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FytCallback listener) {
        listeners.remove(listener);
    }

    /**
     * This single stub is passed to every register and unregister call, so an unregister matches
     * the callback that register added.
     */
    private final IModuleCallback.Stub callback = new IModuleCallback.Stub() {
        @Override
        public void update(int cmdCode, int[] ints, float[] floats, String[] strings) {

            onUpdate(cmdCode, ints, floats, strings);

        }
    };

    protected abstract void onUpdate(int cmdCode, int[] ints, float[] floats, String[] strings);

    /**
     * Does nothing before bind or after unregisterAll, while remoteModule is null. Remote
     * exceptions are logged and swallowed.
     */
    public final void unregister(int cmdCode) {
        try {
            if (remoteModule != null) {
                remoteModule.unregister(callback, cmdCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If getRemoteModule throws, onConnected is not called and remoteModule keeps its previous
     * value.
     */
    public final void bind(IRemoteToolkit toolkit) {
        try {
            remoteModule = toolkit.getRemoteModule(getModuleId());
            onConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void unregisterAll(List<Integer> cmdCodes) {


        // onRelease runs while remoteModule is still set, so a subclass's own unregister calls
        // still reach the remote side. A null list is allowed.
        onRelease();

        if (cmdCodes != null) {
            for (Integer cmdCode : cmdCodes) {
                unregister(cmdCode);
            }
        }
        remoteModule = null;
    }

    public abstract void onRelease();

    public abstract int getModuleId();

    public abstract void onConnected();

    public void onReset() {

    }

    /**
     * Same null and exception handling as unregister. The trailing 1 is passed through as is.
     */
    public final void register(int cmdCode) {
        try {
            if (remoteModule != null) {
                remoteModule.register(callback, cmdCode, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The varargs become the int array. The float and string arrays are always sent as null.
     */
    public final void sendCommand(int cmdCode, int... param) {
        try {
            if (remoteModule != null) {
                remoteModule.cmd(cmdCode, param, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
