/*
 * Defines the callback that reports update status and progress back to a client, with a Stub for
 * the receiving side and a proxy for the sending side. Stub.asInterface gives the local Stub for
 * an in-process binder or wraps a remote one in OtaManagerDispatcherProxy. Both calls are
 * synchronous: the proxy waits for the reply and rethrows any exception the receiver reported.
 */
package android.ota;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOtaManagerDispatcher extends IInterface {
	public void onStatus(int status, int event) throws RemoteException;
	public void onProgress(int progress) throws RemoteException;
	
	public static abstract class Stub extends Binder implements
			IOtaManagerDispatcher {
		private static final java.lang.String DESCRIPTOR = "android.ota.IOtaManagerDispatcher";
		
		static final int TRANSACTION_onStatus = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_onProgress = (IBinder.FIRST_CALL_TRANSACTION + 1);
		
		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IOtaManagerDispatcher asInterface(IBinder obj)
		{
			if (obj==null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin!=null && iin instanceof IOtaManagerDispatcher) {
				return (IOtaManagerDispatcher)iin;
			}
			return new OtaManagerDispatcherProxy(obj);
		}
		
		@Override
		public IBinder asBinder()
		{
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			
			case TRANSACTION_onStatus: {
				data.enforceInterface(DESCRIPTOR);
				// status is read before event, matching the proxy's write order. Changing the
				// order on either side would swap the two values.
				int status = data.readInt();
				int event = data.readInt();
				
				this.onStatus(status, event);
				
				reply.writeNoException();
				return true;
			}
			
			case TRANSACTION_onProgress: {
				data.enforceInterface(DESCRIPTOR);
				int prog = data.readInt();
				this.onProgress(prog);
				// The no-exception header is the whole reply, and the proxy reads only that.
				reply.writeNoException();
				return true;
			}
			
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		private static class OtaManagerDispatcherProxy implements IOtaManagerDispatcher  {
			private IBinder remote;
			
			OtaManagerDispatcherProxy(IBinder remote)
			{
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}

			public void onStatus(int status, int event) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(status);
					data.writeInt(event);
					
					// Flags of 0 block the caller until onStatus has run on the receiving side, so
					// the sender waits on each status report.
					remote.transact(Stub.TRANSACTION_onStatus, data, reply, 0);
					reply.readException();
				}
				finally {
					// Both Parcels are recycled in finally even when transact or readException
					// throws.
					reply.recycle();
					data.recycle();
				}
			}
			
			public void onProgress(int progress) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(progress);
					
					remote.transact(Stub.TRANSACTION_onProgress, data, reply, 0);
					reply.readException();
				}
				finally {
					reply.recycle();
					data.recycle();
				}
			}
			
		}
		
	}
}
