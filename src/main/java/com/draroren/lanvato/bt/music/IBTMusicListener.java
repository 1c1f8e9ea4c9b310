/*
 * Defines the listener a music service calls to report progress, play state, time, track info,
 * status and errors. Stub decodes incoming transactions 1 to 6 and passes each to the matching
 * abstract callback. ListenerProxy, obtained through asInterface, encodes each callback into a
 * Parcel and sends it with FLAG_ONEWAY, so the caller does not wait and reads no reply. The code
 * numbers and argument order in the proxy methods must match the cases in onTransact.
 */
package com.draroren.lanvato.bt.music;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBTMusicListener extends IInterface {
    abstract class Stub extends Binder implements IBTMusicListener {
        public Stub() {
            attachInterface(this, "com.draroren.lanvato.bt.music.IBTMusicListener");
        }

        /**
         * A null binder gives null. A binder in this process returns the attached Stub itself.
         * Otherwise a new ListenerProxy is built on each call, so two calls with the same remote
         * binder give distinct wrapper objects.
         */
        public static IBTMusicListener asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface("com.draroren.lanvato.bt.music.IBTMusicListener");
            if (iin != null && iin instanceof IBTMusicListener) {
                return (IBTMusicListener) iin;
            }
            return new ListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // No case writes to reply, which matches the proxy's one-way sends with a null reply
            // parcel. The codes are 1 progress, 2 play state, 3 time, 4 music info, 5 status and 6
            // error.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.bt.music.IBTMusicListener");
                    return true;
                case 1: // TRANSACTION_onProgressChanged
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicListener");
                    // The two ints are read in the order the proxy writes them: progress first,
                    // then duration.
                    int arg0 = data.readInt();
                    int arg1 = data.readInt();
                    onProgressChanged(arg0, arg1);
                    return true;
                case 2: // TRANSACTION_onPlayStateChanged
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicListener");
                    int arg = data.readInt();
                    onPlayStateChanged(arg);
                    return true;
                case 3: // TRANSACTION_onTimeChanged
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicListener");
                    // The two longs follow the proxy's order, duration first and then position;
                    // swapping the reads would swap their meaning.
                    long arg0_obj = data.readLong();
                    long arg1_obj = data.readLong();
                    onTimeChanged(arg0_obj, arg1_obj);
                    return true;
                case 4: // TRANSACTION_onMusicInfoChanged
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicListener");
                    // A leading int marks presence. For a non-null info the proxy writes 1
                    // followed by the fields, which CREATOR rebuilds here; for null it writes only
                    // 0, and the listener receives null.
                    BTMusicInfo arg_obj = data.readInt() != 0 ? BTMusicInfo.CREATOR.createFromParcel(data) : null;
                    onMusicInfoChanged(arg_obj);
                    return true;
                case 5: // TRANSACTION_onStatusChanged
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicListener");
                    int arg_status = data.readInt();
                    onStatusChanged(arg_status);
                    return true;
                case 6: // TRANSACTION_onError
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicListener");
                    int arg_err = data.readInt();
                    onError(arg_err);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds only the remote binder. Each method obtains a fresh Parcel and writes the
         * interface token first, so that enforceInterface on the receiving side passes, and then
         * writes the arguments.
         */
        private static class ListenerProxy implements IBTMusicListener {
            private android.os.IBinder remote;

            ListenerProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onProgressChanged(int progress, int duration) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.bt.music.IBTMusicListener");
                    _data.writeInt(progress);
                    _data.writeInt(duration);
                    // With FLAG_ONEWAY and no reply parcel, transact returns without waiting for
                    // the listener, and an exception thrown by the remote implementation does not
                    // come back here.
                    remote.transact(1, _data, null, FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool whether or not transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void onPlayStateChanged(int state) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.bt.music.IBTMusicListener");
                    _data.writeInt(state);
                    remote.transact(2, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onTimeChanged(long duration, long position) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.bt.music.IBTMusicListener");
                    _data.writeLong(duration);
                    _data.writeLong(position);
                    remote.transact(3, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onMusicInfoChanged(BTMusicInfo info) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.bt.music.IBTMusicListener");
                    // Writes the same presence flag that case 4 of onTransact reads, so a null
                    // info reaches the listener as null.
                    if (info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    remote.transact(4, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onStatusChanged(int status) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.bt.music.IBTMusicListener");
                    _data.writeInt(status);
                    remote.transact(5, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onError(int err) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.draroren.lanvato.bt.music.IBTMusicListener");
                    _data.writeInt(err);
                    remote.transact(6, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Each Stub implementation must supply these callbacks. Proxy calls can throw RemoteException
     * because transact can fail.
     */
    void onProgressChanged(int progress, int duration) throws RemoteException;
    void onPlayStateChanged(int state) throws RemoteException;
    void onTimeChanged(long duration, long position) throws RemoteException;
    void onMusicInfoChanged(BTMusicInfo info) throws RemoteException;
    void onStatusChanged(int status) throws RemoteException;
    void onError(int err) throws RemoteException;
}
