/*
 * Defines a Binder callback interface that delivers either a string notice or an int array to a
 * listener. Stub.asInterface turns a received binder into an APSListener, returning the local
 * object for an in-process binder and a Proxy otherwise. Proxy methods send two-way transactions:
 * they write the descriptor and the argument, wait for the reply and call readException, so an
 * exception reported in the reply is rethrown to the caller. Stub.onTransact mirrors this by
 * reading the argument, calling the implementation and writing the no-exception header that
 * readException expects.
 */
package com.evrarix.myAidlData;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface APSListener extends IInterface
{
    void onNotify(String value) throws RemoteException;
    void onDataChanged(int[] data) throws RemoteException;

    public static abstract class Stub extends Binder implements APSListener {
        public Stub() {
            this.attachInterface(this, "com.evrarix.myAidlData.APSListener");
        }

        /**
         * Returns null for a null binder, the in-process object when the descriptor lookup
         * succeeds, and a new Proxy otherwise.
         */
        public static APSListener asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj
                    .queryLocalInterface("com.evrarix.myAidlData.APSListener");
            if (((iin != null) && (iin instanceof APSListener))) {
                return ((APSListener) iin);
            }
            return new APSListener.Stub.Proxy(obj);
        }
        @Override
        public IBinder asBinder() {
            return this;
        }
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                                  int flags) throws android.os.RemoteException {
            // DESCRIPTOR is the same string attachInterface registers, so tokens written by Proxy
            // pass enforceInterface.
            final String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onNotify: {   // 处理 onNotify
                    data.enforceInterface(descriptor);
                    java.lang.String _arg0;
                    _arg0 = data.readString();   // 从传输数据中读取参数

                    this.onNotify(_arg0);        // 调用实现的远程方法

                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDataChangedEvent: {   // 处理 onDataChanged
                    data.enforceInterface(descriptor);
                    int[] _arg0;
                    // createIntArray reads a length and then that many ints; a null array written
                    // by the sender comes back as null.
                    _arg0 = data.createIntArray();   // 从传输数据中读取参数

                    this.onDataChanged(_arg0);        // 调用实现的远程方法

                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side for a listener in another process; mRemote is the listener's binder, and
         * asBinder returns it so the same remote object can be passed on.
         */
        private static class Proxy implements APSListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }


            @Override
            public void onDataChanged(int[] data) throws RemoteException{
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);  // 首先将 DESCRIPTOR 写入 _data
                    _data.writeIntArray(data);                             // 其次将 data 写入 _data
                    // Flag 0 makes the call synchronous: transact blocks until the listener side
                    // has run onTransact and filled _reply.
                    mRemote.transact(Stub.TRANSACTION_onDataChangedEvent, _data, _reply, 0); // 将参数 数据传递给服务
                    // The no-exception header is the only content of this reply, and reading it
                    // rethrows any exception the other side recorded.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, also when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onNotify(String value) throws RemoteException {



                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);  // 首先将 DESCRIPTOR 写入 _data
                    _data.writeString(value);                             // 其次将 value 写入 _data
                    mRemote.transact(Stub.TRANSACTION_onNotify, _data, _reply, 0); // 将 value 字符串传递给服务
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        static final java.lang.String DESCRIPTOR = "com.evrarix.myAidlData.APSListener";

        // 定义 Stub 必须实现的接口方法的方法在 transact() 中ID值
        static final int TRANSACTION_onNotify = (IBinder.FIRST_CALL_TRANSACTION);
        /**
         * onNotify uses FIRST_CALL_TRANSACTION itself and onDataChanged the next value; Proxy and
         * Stub have to agree on both.
         */
        static final int TRANSACTION_onDataChangedEvent = (IBinder.FIRST_CALL_TRANSACTION+1);
    }
}
