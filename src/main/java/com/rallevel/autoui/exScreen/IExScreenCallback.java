package com.rallevel.autoui.exScreen;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * Binder interface of the meter-display client, handed to ExScreenService.registerCallback. The
 * launcher calls it to report its state and to hand over the surface the client draws its map on.
 */
public interface IExScreenCallback extends IInterface {

    String DESCRIPTOR = "com.rallevel.autoui.exScreen.IExScreenCallback";

    void onStart() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void setStatus(int status) throws RemoteException;

    void attachMapSurface(Surface surface, int width, int height, IExScreenMapCallback callback) throws RemoteException;

    void resizeMapSurface(Surface surface, int width, int height, IExScreenMapCallback callback) throws RemoteException;

    final class Stub {
        private Stub() {
        }

        public static IExScreenCallback asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IExScreenCallback) return (IExScreenCallback) local;
            return new Proxy(binder);
        }
    }

    /** Writes each call into a parcel, in declaration order from FIRST_CALL_TRANSACTION. */
    final class Proxy implements IExScreenCallback {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        private void call(int index, Surface surface, int a, int b, IExScreenMapCallback cb, boolean withSurface)
                throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                if (withSurface) {
                    if (surface != null) {
                        data.writeInt(1);
                        surface.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(a);
                    data.writeInt(b);
                    data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                } else if (index == 3) {
                    data.writeInt(a);
                }
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + index, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public void onStart() throws RemoteException {
            call(0, null, 0, 0, null, false);
        }

        @Override
        public void onPause() throws RemoteException {
            call(1, null, 0, 0, null, false);
        }

        @Override
        public void onStop() throws RemoteException {
            call(2, null, 0, 0, null, false);
        }

        @Override
        public void setStatus(int status) throws RemoteException {
            call(3, null, status, 0, null, false);
        }

        @Override
        public void attachMapSurface(Surface surface, int width, int height, IExScreenMapCallback callback) throws RemoteException {
            call(4, surface, width, height, callback, true);
        }

        @Override
        public void resizeMapSurface(Surface surface, int width, int height, IExScreenMapCallback callback) throws RemoteException {
            call(5, surface, width, height, callback, true);
        }
    }
}
