// Stand-in for the AIDL callback interface of the companion shell app (another app's AIDL
// service, not available here): the shell reports feature changes of the car through it.
// In-process only: no remote proxy.
package com.rallevel.shell.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IShellAliveMark extends IInterface {
    void reportState(int deviceType, int eventType, int value) throws RemoteException;

    void reportDouble(int deviceType, int eventType, double value) throws RemoteException;

    abstract class Stub extends Binder implements IShellAliveMark {
        private static final String DESCRIPTOR = "com.rallevel.shell.aidl.IShellAliveMark";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
