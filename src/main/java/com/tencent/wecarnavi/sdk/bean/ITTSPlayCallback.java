/*
 * Binder IPC contract for text-to-speech playback callbacks, in the standard AIDL shape.
 * Stub.asInterface turns an IBinder into an ITTSPlayCallback: in the same process it returns the
 * Stub itself, otherwise a Proxy that writes the descriptor and arguments into a Parcel and calls
 * transact with a method code. On the receiving side Stub.onTransact checks the descriptor, reads
 * the arguments in the same order and dispatches to the four abstract callbacks. Default supplies
 * no-op implementations, and one process-wide default can take a call that transact reports as
 * unhandled.
 */
package com.tencent.wecarnavi.sdk.bean;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITTSPlayCallback extends IInterface {
    /**
     * Receiving-side base class: subclasses implement the four callbacks and are handed out as
     * Binders; DESCRIPTOR must match on both ends or enforceInterface rejects the call.
     */
    abstract class Stub extends Binder implements ITTSPlayCallback {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.bean.ITTSPlayCallback";

        public static class Proxy implements ITTSPlayCallback {
            /**
             * Process-wide fallback used by Proxy when transact returns false; set once through
             * Stub.setDefaultImpl.
             */
            public static ITTSPlayCallback sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void onPlayBegin() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // transact returning true means the remote handled the call, and readException
                    // then rethrows any exception the remote wrote into the reply. Only when
                    // transact returns false and a default implementation is registered is the
                    // call forwarded locally instead.
                    if (this.mRemote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().onPlayBegin();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onPlayCompete() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().onPlayCompete();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onPlayCancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.mRemote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().onPlayCancel();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onPlayError(int errorCode, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The int is written before the string; onTransact case 4 reads them back in
                    // this same order, so the two sides must change together.
                    _data.writeInt(errorCode);
                    _data.writeString(message);
                    if (this.mRemote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().onPlayError(errorCode, message);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * These codes match the literals in the Proxy calls and the onTransact switch: begin 1,
         * compete 2, cancel 3, error 4.
         */
        public static final int TRANSACTION_onPlayBegin = 1;
        public static final int TRANSACTION_onPlayCancel = 3;
        public static final int TRANSACTION_onPlayCompete = 2;
        public static final int TRANSACTION_onPlayError = 4;

        public static ITTSPlayCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(ITTSPlayCallback impl) {
            // Only the first non-null implementation is accepted; later calls, and null, return
            // false and leave the stored one unchanged.
            if (Proxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // finds it and asInterface skips the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static ITTSPlayCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local match means caller and Stub share a process, so calls go straight to the
            // object; any other binder, or a local object of another type, is wrapped in a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof ITTSPlayCallback)) {
                return new Proxy(obj);
            }
            return (ITTSPlayCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's descriptor query and is answered with
            // DESCRIPTOR; every other code is dispatched below.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        onPlayBegin();
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        onPlayCompete();
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        onPlayCancel();
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        onPlayError(data.readInt(), data.readString());
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes outside 1 to 4 are left to Binder.onTransact, and its result tells
                        // the caller's transact whether the call was handled.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }

    class Default implements ITTSPlayCallback {
        /**
         * No-op implementation with no Binder behind it, usable as a placeholder callback or as
         * the argument to setDefaultImpl.
         */
        public IBinder asBinder() {
            return null;
        }

        public void onPlayBegin() {
        }

        public void onPlayCompete() {
        }

        public void onPlayCancel() {
        }

        public void onPlayError(int errorCode, String message) {
        }
    }

    void onPlayBegin() throws RemoteException;

    void onPlayCancel() throws RemoteException;

    void onPlayCompete() throws RemoteException;

    void onPlayError(int errorCode, String message) throws RemoteException;
}
