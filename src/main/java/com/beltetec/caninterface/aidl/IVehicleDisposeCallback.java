/*
 * Sends an event of two strings and two ints as a oneway binder call between processes.
 * asInterface resolves a binder to a same-process object of this type when queryLocalInterface
 * finds one, and otherwise to a Proxy. The Proxy writes the descriptor token and the arguments and
 * sends them as transaction code 1. The receiving Stub's onTransact checks the token and unpacks
 * the same four values into onEvent.
 */
package com.beltetec.caninterface.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVehicleDisposeCallback extends IInterface {
   void onEvent(String event, String data, int param1, int param2) throws RemoteException;

   public abstract static class Stub extends Binder implements IVehicleDisposeCallback {

      public Stub() {
      }

      public static IVehicleDisposeCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.beltetec.caninterface.aidl.IVehicleDisposeCallback");
            return localInterface != null && localInterface instanceof IVehicleDisposeCallback?(IVehicleDisposeCallback)localInterface:new IVehicleDisposeCallback.Stub.Proxy(binder);
         }
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            data.enforceInterface("com.beltetec.caninterface.aidl.IVehicleDisposeCallback");
            // Values are read as event string, data string, param1 and then param2, matching the
            // Proxy's writes. Swapping the order on either side would shift every value.
            this.onEvent(data.readString(), data.readString(), data.readInt(), data.readInt());
            return true;
         // interface transaction: report the descriptor
         case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.beltetec.caninterface.aidl.IVehicleDisposeCallback");
            return true;
         default:
            // Any code other than 1 and the interface query goes to Binder's own onTransact.
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IVehicleDisposeCallback {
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
               parcel.writeInterfaceToken("com.beltetec.caninterface.aidl.IVehicleDisposeCallback");
               parcel.writeString(event);
               parcel.writeString(data);
               parcel.writeInt(param1);
               parcel.writeInt(param2);
               // Oneway transaction (FLAG_ONEWAY) with no reply parcel, so the caller never sees the
               // receiver's result.
               this.remote.transact(1, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
            } finally {
               parcel.recycle();
            }

         }
      }
   }
}
