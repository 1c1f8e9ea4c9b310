package com.rallevel.autoui.exScreen;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder callback the meter-display client calls back on once a map surface is drawn. */
public interface IExScreenMapCallback extends IInterface {

    String DESCRIPTOR = "com.rallevel.autoui.exScreen.IExScreenMapCallback";

    void notifyTimestamp(long ts) throws RemoteException;

    abstract class Stub extends Binder implements IExScreenMapCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            notifyTimestamp(data.readLong());
            if (reply != null) reply.writeNoException();
            return true;
        }
    }
}
