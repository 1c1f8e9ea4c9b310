/*
 * Delivers an event of two strings and two ints from one process to another as a binder callback.
 * The receiver subclasses Stub, and the constructor registers it under the descriptor. The sender
 * gets a Proxy from asInterface and calls onEvent, which parcels the token and the four arguments
 * as code 1 and sends them oneway. onTransact reverses this by checking the token, reading the
 * values in the same order and calling the subclass. Both sides must keep the same code and
 * argument order.
 */
package com.beltetec.caninterface.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRealTimeInterCallback extends IInterface {
   void onEvent(String event, String data, int param1, int param2) throws RemoteException;

   public abstract static class Stub extends Binder implements IRealTimeInterCallback {

      public Stub() {
         // Registering this object under the descriptor lets queryLocalInterface find it. Callers
         // in the same process then get the stub itself from asInterface instead of a Proxy.
         this.attachInterface(this, "com.beltetec.caninterface.aidl.IRealTimeInterCallback");
      }

      public static IRealTimeInterCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.beltetec.caninterface.aidl.IRealTimeInterCallback");
            return localInterface != null && localInterface instanceof IRealTimeInterCallback?(IRealTimeInterCallback)localInterface:new IRealTimeInterCallback.Stub.Proxy(binder);
         }
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            // enforceInterface throws when the parcel's leading token is not this descriptor, so a
            // parcel built for another interface is never read as an event.
            data.enforceInterface("com.beltetec.caninterface.aidl.IRealTimeInterCallback");
            this.onEvent(data.readString(), data.readString(), data.readInt(), data.readInt());
            return true;
         // interface transaction: report the descriptor
         case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.beltetec.caninterface.aidl.IRealTimeInterCallback");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IRealTimeInterCallback {
         private IBinder remote;

         Proxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         public void onEvent(String event, String data, int param1, int param2) throws RemoteException {
            Parcel parcel = Parcel.obtain();

            try {
               parcel.writeInterfaceToken("com.beltetec.caninterface.aidl.IRealTimeInterCallback");
               parcel.writeString(event);
               parcel.writeString(data);
               parcel.writeInt(param1);
               parcel.writeInt(param2);
               // Oneway call (FLAG_ONEWAY): there is no reply parcel, and errors in the receiver are
               // not sent back.
               this.remote.transact(1, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
            } finally {
               parcel.recycle();
            }

         }
      }
   }
}
