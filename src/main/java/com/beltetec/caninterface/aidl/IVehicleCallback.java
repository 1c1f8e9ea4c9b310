/*
 * Binder callback that passes one event of two strings and two ints between processes. The sender
 * turns a binder into an IVehicleCallback through asInterface, which gives either the local stub
 * or a Proxy. The Proxy's onEvent writes the descriptor token and the four arguments and sends
 * them oneway as code 1. On the receiving side, onTransact verifies the token, reads the values in
 * the same order and hands them to the subclass's onEvent.
 */
package com.beltetec.caninterface.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVehicleCallback extends IInterface {
   void onEvent(String event, String data, int param1, int param2) throws RemoteException;

   public abstract static class Stub extends Binder implements IVehicleCallback {

      public Stub() {
         this.attachInterface(this, "com.beltetec.caninterface.aidl.IVehicleCallback");
      }

      public static IVehicleCallback asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.beltetec.caninterface.aidl.IVehicleCallback");
            return localInterface != null && localInterface instanceof IVehicleCallback?(IVehicleCallback)localInterface:new IVehicleCallback.Stub.Proxy(binder);
         }
      }

      public IBinder asBinder() {
         // The stub returns itself, so passing this callback over binder sends this object. The
         // Proxy's asBinder instead returns the remote binder it wraps.
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            data.enforceInterface("com.beltetec.caninterface.aidl.IVehicleCallback");
            this.onEvent(data.readString(), data.readString(), data.readInt(), data.readInt());
            return true;
         // interface transaction: report the descriptor
         case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("com.beltetec.caninterface.aidl.IVehicleCallback");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IVehicleCallback {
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
               parcel.writeInterfaceToken("com.beltetec.caninterface.aidl.IVehicleCallback");
               parcel.writeString(event);
               parcel.writeString(data);
               parcel.writeInt(param1);
               parcel.writeInt(param2);
               // With FLAG_ONEWAY the call does not wait for the receiver to finish.
               this.remote.transact(1, parcel, (Parcel)null, IBinder.FLAG_ONEWAY);
            } finally {
               // The parcel is recycled in finally even when transact throws, which returns it to
               // the Parcel pool. It must not be touched after this point.
               parcel.recycle();
            }

         }
      }
   }
}
