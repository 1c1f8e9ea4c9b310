/*
 * Carries a status callback, made of a string name and a boolean, across Binder. A sender wraps a
 * remote IBinder with asInterface and calls onStatusChanged on the Proxy, which parcels both
 * values and waits for the reply. The receiver subclasses Stub, and onTransact unpacks the values
 * in the same order before running its own onStatusChanged.
 */
package com.draroren.lanvato.carlife;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarLifeListener extends IInterface {
	public void onStatusChanged(String status, boolean value) throws RemoteException;

	public static abstract class Stub extends Binder implements ICarLifeListener {
		private static final String DESCRIPTOR = "com.draroren.lanvato.carlife.ICarLifeListener";
		
		public static final int TRANSACTION_onStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 0;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A binder created in this process was registered by attachInterface in the Stub
		 * constructor, so it comes back as the Stub itself and calls skip parceling. Any other
		 * binder gets a new Proxy, and null stays null.
		 */
		public static ICarLifeListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			
			IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
			if ((iface != null) && (iface instanceof ICarLifeListener)) {
				return (ICarLifeListener) iface;
			}
			
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch(code) {
			case INTERFACE_TRANSACTION:
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_onStatusChanged:
				data.enforceInterface(DESCRIPTOR);
				String status = data.readString();
				// Booleans travel as ints, so any nonzero value, such as 2, reads as true.
				boolean value = (data.readInt() != 0);
				this.onStatusChanged(status, value);
				reply.writeNoException();
				return true;
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements ICarLifeListener {
			private IBinder remote;
			
			Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void onStatusChanged(String status, boolean value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(status);
					data.writeInt(value ? 1 : 0);
					this.remote.transact(Stub.TRANSACTION_onStatusChanged, data, reply, 0);
					// Rethrows any exception the receiver recorded in the reply. The finally block
					// returns both parcels to the pool on success or failure.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
