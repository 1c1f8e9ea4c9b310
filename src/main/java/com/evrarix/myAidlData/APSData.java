/*
 * Defines a small Binder interface for storing and fetching one string and for registering
 * APSListener callbacks. Stub is the receiving side: onTransact checks the interface token, reads
 * the arguments, calls the implementation and answers every call with a no-exception header.
 * getData also writes its string after that header. Listener binders are converted through
 * APSListener.Stub.asInterface, so a same-process listener arrives as itself and a remote one as a
 * proxy.
 */
package com.evrarix.myAidlData;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface APSData extends IInterface
{
    void setData(String data);

    String getData();
    void registerListener(APSListener listener);

    void unregisterListener(APSListener listener);

    public static abstract class Stub extends Binder implements APSData {

        public Stub() {
            this.attachInterface(this, "com.evrarix.myAidlData.APSData");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Matches the string given to attachInterface; callers have to write this same token, or
         * enforceInterface rejects the call.
         */
        protected static final String DESCRIPTOR="com.evrarix.myAidlData.APSData";
        // 定义 Stub 必须实现的接口方法的方法在 transact() 中ID值
        static final int TRANSACTION_SetData = (IBinder.FIRST_CALL_TRANSACTION+0);
        /**
         * Codes run from 0 to 3 above FIRST_CALL_TRANSACTION, one per method, and both ends must
         * use the same values.
         */
        static final int TRANSACTION_GetData = (IBinder.FIRST_CALL_TRANSACTION+1);
        static final int  TRANSACTION_RegisterListener= (IBinder.FIRST_CALL_TRANSACTION+2);
        static final int  TRANSACTION_UnRegisterListener=(IBinder.FIRST_CALL_TRANSACTION+3);

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor= DESCRIPTOR;

            switch(code) {
                case INTERFACE_TRANSACTION:{
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_SetData: {   // 处理 SetData
                    data.enforceInterface(descriptor);
                    String arg0=data.readString();   // 从传输数据中读取参数
                    this.setData(arg0);                     // 调用实现的远程方法
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_GetData: {   // 处理 GetData
                    data.enforceInterface(descriptor);
                    String ret=this.getData();   // 调用实现的远程方法
                    reply.writeNoException();
                    // The reply holds the header first and then the string, so the caller reads
                    // them in that order; a null return travels as a null string.
                    reply.writeString(ret);      // 通过reply将结果传出, writeString：写入字符串
                    return true;
                }
                case TRANSACTION_RegisterListener: {   // 处理 RegisterListener
                    data.enforceInterface(descriptor);
                    // A null binder becomes a null listener, which is passed to registerListener
                    // as it is.
                    APSListener arg0=APSListener.Stub.asInterface(data.readStrongBinder());   // 从传输数据中读取参数
                    this.registerListener(arg0);                     // 调用实现的远程方法
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_UnRegisterListener: {   // 处理 UnRegisterListener
                    data.enforceInterface(descriptor);
                    APSListener arg0=APSListener.Stub.asInterface(data.readStrongBinder());   // 从传输数据中读取参数
                    this.unregisterListener(arg0);                     // 调用实现的远程方法
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
