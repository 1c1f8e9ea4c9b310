package com.rallevel.autoui.manage.shellManage;

import android.content.Intent;
import android.os.RemoteException;

import com.rallevel.shell.aidl.IShellService;

/**
 * Client of the companion shell service. ShellServiceReceiver hands over the service when the
 * shell announces itself and clears it when the binder dies. Reads that fail remotely give 0 or
 * null; writes that fail give -1.
 */
public class ShellManager {

    private static final ShellManager INSTANCE = new ShellManager();

    private volatile IShellService service;

    private volatile boolean initialized;

    public static ShellManager getInstance() {
        return INSTANCE;
    }

    public void setService(IShellService service) {
        this.service = service;
    }

    public boolean isServiceConnected() {
        return service != null;
    }

    public int queryInt(int deviceType, int featureId) {
        try {
            return service.queryInt(deviceType, featureId);
        } catch (RemoteException | NullPointerException e) {
            return 0;
        }
    }

    public byte[] queryBytes(int deviceType, int featureId) {
        try {
            return service.queryBytes(deviceType, featureId);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    public double queryDouble(int deviceType, int featureId) {
        try {
            return service.queryDouble(deviceType, featureId);
        } catch (RemoteException | NullPointerException e) {
            return 0;
        }
    }

    public float[] queryFloatArray(int deviceType, int[] featureIds) {
        try {
            return service.queryFloatArray(deviceType, featureIds);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    public int[] queryIntArray(int deviceType, int[] featureIds) {
        try {
            return service.queryIntArray(deviceType, featureIds);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    public int queryIntWith(int deviceType, int featureId, int value) {
        try {
            return service.queryIntWith(deviceType, featureId, value);
        } catch (RemoteException | NullPointerException e) {
            return -1;
        }
    }

    public int sendBytes(int deviceType, int featureId, byte[] data) {
        try {
            return service.sendBytes(deviceType, featureId, data);
        } catch (RemoteException | NullPointerException e) {
            return -1;
        }
    }

    public int transferInts(int deviceType, int[] featureIds, int[] values) {
        try {
            return service.transferInts(deviceType, featureIds, values);
        } catch (RemoteException | NullPointerException e) {
            return -1;
        }
    }

    /**
     * Marks the manager ready for the shell. The shell hands its service over itself, through
     * ShellServiceReceiver, so nothing is bound here.
     */
    public void init() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * True once the shell has handed over its service; initialises the manager first if needed.
     */
    public boolean connectShell() {
        if (!initialized) {
            init();
        }
        return isServiceConnected();
    }

    /**
     * Class name of the activity on top, as the shell sees it; null when the shell is absent.
     */
    public String getTopClazz() {
        try {
            return service.getTopClazz();
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    public boolean exeShellCmd(String command) {
        try {
            return service.exeShellCmd(command);
        } catch (RemoteException | NullPointerException e) {
            return false;
        }
    }

    public boolean startActivityOnDisplay(Intent intent, int displayId) {
        try {
            return service.startActivityOnDisplay(intent, displayId);
        } catch (RemoteException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Starts packageName/className on the display; delaySeconds is how long the shell waits
     * before it moves the app back. Null when the shell is absent.
     */
    public Boolean showAppInDisplay(String packageName, String packageOfClass, String className, int displayId, int delaySeconds) {
        try {
            return service.showAppInDisplay(packageName, packageOfClass, className, displayId, delaySeconds);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Injects a touch (action with one x/y pair per pointer) into the display.
     */
    public void setFloatArrays(int action, int displayId, float[] x, float[] y) {
        try {
            service.setFloatArrays(action, displayId, x, y);
        } catch (RemoteException | NullPointerException e) {
        }
    }

    public void configure(int command) {
        try {
            service.configure(command);
        } catch (RemoteException | NullPointerException e) {
        }
    }

    public boolean setFlag(boolean flag) {
        try {
            return service.setFlag(flag);
        } catch (RemoteException | NullPointerException e) {
            return false;
        }
    }
}
