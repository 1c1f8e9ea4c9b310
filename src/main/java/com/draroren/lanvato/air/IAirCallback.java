/*
 * Binder callback for three kinds of byte array: status as code 1, frame as code 2 and data as
 * code 3. A sender wraps the remote binder with asInterface and calls one of the Proxy methods.
 * Each method writes the descriptor token and the array and sends it oneway under its code. On the
 * receiving side, onTransact checks the token, rebuilds the array and calls the matching method of
 * the subclass. The numbers in the Proxy and in onTransact must stay paired, because they do not
 * follow the order in which the methods are declared.
 */
package com.draroren.lanvato.air;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAirCallback extends IInterface {
   void onReceiveFrame(byte[] bytes) throws RemoteException;

   void onReceiveStatus(byte[] bytes) throws RemoteException;

   void onReceiveData(byte[] bytes) throws RemoteException;

   public abstract static class Stub extends Binder implements IAirCallback {

      public Stub() {
         this.attachInterface(this, "com.draroren.lanvato.air.IAirCallback");
      }

      /**
       * Null gives null. A same-process object of this type is returned directly, so its methods
       * run without parceling. Any other binder gets a Proxy.
       */
      public static IAirCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.draroren.lanvato.air.IAirCallback");
            return localInterface != null && localInterface instanceof IAirCallback?(IAirCallback)localInterface:new IAirCallback.Stub.Proxy(binder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            data.enforceInterface("com.draroren.lanvato.air.IAirCallback");
            // createByteArray returns a new array, or null when the sender wrote a null array, so
            // the handlers may receive null.
            this.onReceiveStatus(data.createByteArray());
            return true;
         case 2:
            data.enforceInterface("com.draroren.lanvato.air.IAirCallback");
            // Code 2 leads to onReceiveFrame even though that method is declared first. The number
            // alone ties this case to the Proxy's transact with code 2.
            this.onReceiveFrame(data.createByteArray());
            return true;
         case 3:
            data.enforceInterface("com.draroren.lanvato.air.IAirCallback");
            this.onReceiveData(data.createByteArray());
            return true;
         // interface transaction: report the descriptor
         case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.draroren.lanvato.air.IAirCallback");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IAirCallback {
         private IBinder remote;

         Proxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         public void onReceiveFrame(byte[] bytes) throws RemoteException {
            Parcel parcel = Parcel.obtain();

            try {
               parcel.writeInterfaceToken("com.draroren.lanvato.air.IAirCallback");
               parcel.writeByteArray(bytes);
               // Oneway (FLAG_ONEWAY): returns before the receiver handles the frame, with no reply.
               this.remote.transact(2, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
            } finally {
               parcel.recycle();
            }

         }

         public void onReceiveStatus(byte[] bytes) throws RemoteException {
            Parcel parcel = Parcel.obtain();

            try {
               parcel.writeInterfaceToken("com.draroren.lanvato.air.IAirCallback");
               parcel.writeByteArray(bytes);
               // Status uses code 1, which matches the first case in onTransact.
               this.remote.transact(1, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
            } finally {
               parcel.recycle();
            }

         }

         public void onReceiveData(byte[] bytes) throws RemoteException {
            Parcel parcel = Parcel.obtain();

            try {
               parcel.writeInterfaceToken("com.draroren.lanvato.air.IAirCallback");
               parcel.writeByteArray(bytes);
               this.remote.transact(3, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
            } finally {
               parcel.recycle();
            }

         }
      }
   }
}
