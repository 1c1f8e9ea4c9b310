// Stand-in for the AIDL interface of the companion shell app's service (another app's AIDL
// service, not available here): the calls the project makes on it. In-process only:
// Stub.asInterface returns the local service behind a binder; no cross-process proxy.
package com.rallevel.shell.aidl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IShellService extends IInterface {
    boolean isPlaying() throws RemoteException;

    void init() throws RemoteException;

    void setAliveMark(IShellAliveMark mark) throws RemoteException;

    int queryInt(int deviceType, int featureId) throws RemoteException;

    byte[] queryBytes(int deviceType, int featureId) throws RemoteException;

    double queryDouble(int deviceType, int featureId) throws RemoteException;

    float[] queryFloatArray(int deviceType, int[] featureIds) throws RemoteException;

    int[] queryIntArray(int deviceType, int[] featureIds) throws RemoteException;

    int queryIntWith(int deviceType, int featureId, int value) throws RemoteException;

    int sendBytes(int deviceType, int featureId, byte[] data) throws RemoteException;

    int transferInts(int deviceType, int[] featureIds, int[] values) throws RemoteException;

    String getTopClazz() throws RemoteException;

    boolean exeShellCmd(String command) throws RemoteException;

    boolean startActivityOnDisplay(Intent intent, int displayId) throws RemoteException;

    boolean showAppInDisplay(String packageName, String packageOfClass, String className, int displayId, int delaySeconds) throws RemoteException;

    void setFloatArrays(int action, int displayId, float[] x, float[] y) throws RemoteException;

    void configure(int command) throws RemoteException;

    boolean setFlag(boolean flag) throws RemoteException;

    abstract class Stub extends Binder implements IShellService {
        private static final String DESCRIPTOR = "com.rallevel.shell.aidl.IShellService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IShellService asInterface(IBinder obj) {
            IInterface local = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IShellService ? (IShellService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
