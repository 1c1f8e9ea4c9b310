/*
 * One-way Binder callback telling a listener that a shared source buffer was opened, closed or
 * updated. The open call carries an optional ParcelFileDescriptor plus five ints. The Proxy writes
 * these after a presence flag, and onTransact reads them back in the same order before calling the
 * Stub subclass. Close and update carry only the interface token. All three calls go out with
 * FLAG_ONEWAY, so the sender never blocks on the listener, and Default supplies empty handlers.
 */
package com.zallalor.binddvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface IShareSrcCallback extends IInterface {

    void onShareSrcOpened(ParcelFileDescriptor parcelFileDescriptor, int length,
            int width, int height, int dataLength, int frameNo) throws RemoteException;

    void onShareSrcClosed() throws RemoteException;

    void onShareSrcUpdated() throws RemoteException;

    abstract class Stub extends Binder implements IShareSrcCallback {

        private static final String DESCRIPTOR = "com.zallalor.binddvr.IShareSrcCallback";

        /**
         * Codes run from FIRST_CALL_TRANSACTION up by one; both peers must use the same numbers,
         * since onTransact dispatches on them alone.
         */
        static final int TRANSACTION_ShareSrcOpened = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_ShareSrcClosed = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_ShareSrcUpdated = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            // Attaching under DESCRIPTOR is what lets asInterface hand back this object to callers
            // in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IShareSrcCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IShareSrcCallback) {
                return (IShareSrcCallback) iin;
            }
            // Same-process callers get the Stub itself from queryLocalInterface, other callers get
            // a Proxy around the binder, and a null binder yields null.
            return new Stub.Proxy(obj);
        }

        public static IShareSrcCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_ShareSrcOpened: {
                    data.enforceInterface(DESCRIPTOR);
                    ParcelFileDescriptor pfd_Share = null;
                    // A zero flag means the sender had no descriptor, and the handler then
                    // receives null.
                    if (data.readInt() != 0) {
                        pfd_Share = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                    }
                    // The five ints are matched by position, not by name: arguments are evaluated
                    // left to right, so the first int read is the one the Proxy wrote first.
                    this.onShareSrcOpened(pfd_Share, data.readInt(), data.readInt(), data.readInt(), data.readInt(),
                            data.readInt());
                    return true;
                }
                case TRANSACTION_ShareSrcClosed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onShareSrcClosed();
                    return true;
                }
                case TRANSACTION_ShareSrcUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onShareSrcUpdated();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's query for which interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IShareSrcCallback {

            public static IShareSrcCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onShareSrcOpened(ParcelFileDescriptor bufferFd, int w, int h, int length, int width, int height)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (bufferFd != null) {
                        _data.writeInt(1);
                        // writeToParcel with flags 0 puts the descriptor into the Parcel, and the
                        // binder driver gives the receiver its own descriptor for the same open
                        // file.
                        bufferFd.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(w);
                    _data.writeInt(h);
                    _data.writeInt(length);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    // Returns without waiting for the listener; if transact returns false, the
                    // call is repeated on the default implementation when one is set.
                    if (!this.mRemote.transact(Stub.TRANSACTION_ShareSrcOpened, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareSrcOpened(bufferFd, w, h, length, width, height);
                    }
                } finally {
                    // Hands the pooled Parcel back even if transact throws.
                    _data.recycle();
                }
            }

            @Override
            public void onShareSrcClosed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the interface token is sent, so enforceInterface is the receiver's only
                    // check.
                    if (!this.mRemote.transact(Stub.TRANSACTION_ShareSrcClosed, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareSrcClosed();
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onShareSrcUpdated() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_ShareSrcUpdated, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareSrcUpdated();
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Empty handlers with no backing binder, for a listener that ignores these events.
     */
    class Default implements IShareSrcCallback {

        @Override
        public void onShareSrcOpened(ParcelFileDescriptor bufferFd, int w, int h, int length, int width, int height) {
        }

        @Override
        public void onShareSrcClosed() {
        }

        @Override
        public void onShareSrcUpdated() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
