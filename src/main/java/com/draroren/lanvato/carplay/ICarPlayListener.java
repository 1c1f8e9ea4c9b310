/*
 * Delivers a status change, made of a string name and a boolean flag, from one process to another
 * through Binder. Proxy is the calling side: it writes the interface token, the string and the
 * flag, then blocks until the receiver replies. Stub is the receiving side: onTransact checks the
 * token, reads both values back in the same order and hands them to the subclass's
 * onStatusChanged.
 */
package com.draroren.lanvato.carplay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICarPlayListener extends IInterface {
	public void onStatusChanged(String status, boolean value) throws RemoteException;

	public static abstract class Stub extends Binder implements ICarPlayListener {

		private static final String DESCRIPTOR = "com.draroren.lanvato.carplay.ICarPlayListener";

		public static final int TRANSACTION_onStatusChanged = IBinder.FIRST_CALL_TRANSACTION + 0;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns the Stub directly when the binder lives in this process, because the constructor
		 * attached it under this descriptor. Otherwise it wraps the binder in a new Proxy; a null
		 * binder gives null.
		 */
		public static ICarPlayListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			
			IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
			if ((iface != null) && (iface instanceof ICarPlayListener)) {
				return (ICarPlayListener) iface;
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
				// The flag is sent as 1 or 0, and any nonzero int is read as true.
				boolean value = (data.readInt() != 0);
				this.onStatusChanged(status, value);
				reply.writeNoException();
				return true;
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class Proxy implements ICarPlayListener {
			private IBinder proxy;
			
			Proxy(IBinder proxy) {
				this.proxy = proxy;
			}

			@Override
			public IBinder asBinder() {
				return this.proxy;
			}
			
			@Override
			public void onStatusChanged(String status, boolean value) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(status);
					data.writeInt((value ? 1 : 0));
					
					// Flags 0 makes the call synchronous, so this waits for the receiver to
					// finish. readException then rethrows any failure it reported, and the finally
					// block recycles both parcels either way.
					this.proxy.transact(Stub.TRANSACTION_onStatusChanged, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
