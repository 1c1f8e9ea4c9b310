package com.rallevel.autoui.manage.shellManage;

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
}
