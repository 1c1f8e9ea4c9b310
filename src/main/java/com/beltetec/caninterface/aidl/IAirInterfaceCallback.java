/*
 * Carries an event across processes as two strings and two ints through binder. A sender passes
 * the remote binder to asInterface and calls onEvent on the returned Proxy. The Proxy writes the
 * descriptor token and the four arguments into a Parcel and sends them as transaction code 1
 * without waiting. On the receiving side, onTransact checks the token, reads the values back and
 * calls the subclass's onEvent.
 */
package com.beltetec.caninterface.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAirInterfaceCallback extends IInterface {
   void onEvent(String event, String data, int param1, int param2) throws RemoteException;

   public abstract static class Stub extends Binder implements IAirInterfaceCallback {

      /**
       * A null binder gives null. If queryLocalInterface finds an object of this type in the same
       * process, that object is returned and calls skip parceling. Any other binder is wrapped in
       * a Proxy.
       */
      public static IAirInterfaceCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.beltetec.caninterface.aidl.IAirInterfaceCallback");
            return localInterface != null && localInterface instanceof IAirInterfaceCallback?(IAirInterfaceCallback)localInterface:new IAirInterfaceCallback.Stub.Proxy(binder);
         }
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            data.enforceInterface("com.beltetec.caninterface.aidl.IAirInterfaceCallback");
            // Java evaluates arguments left to right, so the two strings and then the two ints are
            // read in the order Proxy wrote them.
            this.onEvent(data.readString(), data.readString(), data.readInt(), data.readInt());
            return true;
         // interface transaction: report the descriptor
         case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.beltetec.caninterface.aidl.IAirInterfaceCallback");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IAirInterfaceCallback {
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
               parcel.writeInterfaceToken("com.beltetec.caninterface.aidl.IAirInterfaceCallback");
               parcel.writeString(event);
               parcel.writeString(data);
               parcel.writeInt(param1);
               parcel.writeInt(param2);
               // With FLAG_ONEWAY the call returns without waiting and no reply parcel is
               // passed.
               this.remote.transact(1, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
            } finally {
               parcel.recycle();
            }

         }
      }
   }
}
