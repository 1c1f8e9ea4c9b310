/*
 * One-way Binder callback that announces the opening, closing and updating of a shared YUV buffer.
 * onShareYUVOpened carries an optional file descriptor and five ints. The Proxy writes a presence
 * flag, the descriptor and the ints in that order, and onTransact unpacks them in the same order
 * for the Stub subclass. The other two calls send only the interface token. Every call uses
 * FLAG_ONEWAY, and a false result from transact is redirected to the default implementation when
 * one is set.
 */
package com.zallalor.binddvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public interface IShareYUVCallback extends IInterface {

    void onShareYUVOpened(ParcelFileDescriptor parcelFileDescriptor, int length, int width,
            int height, int dataLength, int frameNo) throws RemoteException;

    void onShareYUVClosed() throws RemoteException;

    void onShareYUVUpdated() throws RemoteException;

    abstract class Stub extends Binder implements IShareYUVCallback {

        /**
         * Checked by enforceInterface at the start of each incoming call, so both processes must
         * use the same string.
         */
        private static final String DESCRIPTOR = "com.zallalor.binddvr.IShareYUVCallback";

        /**
         * Opened, closed and updated take codes +0, +1 and +2; changing one breaks peers that
         * still use the old value.
         */
        static final int TRANSACTION_ShareYUVOpened = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_ShareYUVClosed = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_ShareYUVUpdated = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public Stub() {
            // Attaching under DESCRIPTOR lets queryLocalInterface find this object inside its own
            // process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null input, the Stub itself when it is local, or a new Proxy that
         * forwards calls across processes.
         */
        public static IShareYUVCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IShareYUVCallback) {
                return (IShareYUVCallback) iin;
            }
            return new Stub.Proxy(obj);
        }

        public static IShareYUVCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_ShareYUVOpened: {
                    data.enforceInterface(DESCRIPTOR);
                    ParcelFileDescriptor shareHandle = null;
                    // The int before the descriptor is 1 when one was sent and 0 when the sender
                    // passed null.
                    if (data.readInt() != 0) {
                        shareHandle = ParcelFileDescriptor.CREATOR.createFromParcel(data);
                    }
                    // Arguments are evaluated left to right, so the five readInt calls take the
                    // ints in the order the Proxy wrote them.
                    this.onShareYUVOpened(shareHandle, data.readInt(), data.readInt(), data.readInt(),
                            data.readInt(), data.readInt());
                    return true;
                }
                case TRANSACTION_ShareYUVClosed: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onShareYUVClosed();
                    return true;
                }
                case TRANSACTION_ShareYUVUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onShareYUVUpdated();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    // Reply to the framework's descriptor query, which lets a peer check the
                    // interface behind this binder.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements IShareYUVCallback {

            /**
             * Static and shared by all proxies of this interface; when set, it receives calls
             * whose transact returned false.
             */
            public static IShareYUVCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onShareYUVOpened(ParcelFileDescriptor bufferFd, int w, int h, int length, int width, int height)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The flag lets onTransact tell a missing descriptor from a present one before
                    // it tries to read it.
                    if (bufferFd != null) {
                        _data.writeInt(1);
                        bufferFd.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(w);
                    _data.writeInt(h);
                    _data.writeInt(length);
                    _data.writeInt(width);
                    _data.writeInt(height);
                    // FLAG_ONEWAY with no reply Parcel means the listener runs later on its own
                    // Binder thread while this call returns at once.
                    if (!this.mRemote.transact(Stub.TRANSACTION_ShareYUVOpened, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareYUVOpened(bufferFd, w, h, length, width, height);
                    }
                } finally {
                    // Returns the pooled Parcel on every path, including a RemoteException from
                    // transact.
                    _data.recycle();
                }
            }

            @Override
            public void onShareYUVClosed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends just the interface token; the receiver calls onShareYUVClosed once the
                    // token matches.
                    if (!this.mRemote.transact(Stub.TRANSACTION_ShareYUVClosed, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareYUVClosed();
                    }
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void onShareYUVUpdated() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(Stub.TRANSACTION_ShareYUVUpdated, _data, null, Stub.FLAG_ONEWAY)
                            && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareYUVUpdated();
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Handlers that do nothing, and asBinder returns null because nothing remote backs them.
     */
    class Default implements IShareYUVCallback {

        @Override
        public void onShareYUVOpened(ParcelFileDescriptor bufferFd, int w, int h, int length, int width, int height) {
        }

        @Override
        public void onShareYUVClosed() {
        }

        @Override
        public void onShareYUVUpdated() {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
