/*
 * Defines a binder protocol of nine calls between processes. The Proxy turns each call into a
 * Parcel: the interface token, then the arguments as ints in declared order, sent under a fixed
 * transaction code and waited on until a reply arrives that carries only the exception status. The
 * Stub, subclassed by the receiving side, checks the token, reads the ints back in the same order
 * and calls its own implementation. Both sides must share the descriptor, the codes and the
 * argument order. asInterface picks between a same-process object and a Proxy.
 */
package com.rallevel.autoui.devRemote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DuduDevInterface extends IInterface
{
	void setScreenOn(boolean on) throws RemoteException;

	void setMode(int mode) throws RemoteException;

	/**
	 * The flag travels as an int before the four rectangle ints, and the Stub reads it back in
	 * that order.
	 */
	void setWindow(boolean check, int left, int top, int width, int height) throws RemoteException;

	void setBounds(int left, int top, int width, int height) throws RemoteException;

	void setRegion(int left, int top, int width, int height) throws RemoteException;

	void setLevel(int level) throws RemoteException;

	void reset() throws RemoteException;

	void setMuted(boolean muted) throws RemoteException;

	/**
	 * callback may be null; the Proxy then sends a null binder and the Stub passes null to the
	 * implementation.
	 */
	void registerCallback(DuduDevCallback callback) throws RemoteException;

	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends Binder implements DuduDevInterface
	{
		/**
		 * Written first in every request by the Proxy and checked by enforceInterface in the Stub,
		 * so both processes must use the same string.
		 */
		private static final String DESCRIPTOR = "com.rallevel.autoui.devRemote.DuduDevInterface";

		/** Construct the stub at attach it to the interface. */
		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an
		 * com.rallevel.autoui.devRemote.DuduDevInterface interface, generating a proxy
		 * if needed.
		 */
		public static DuduDevInterface asInterface(IBinder obj)
		{
			if ((obj == null))
			{
				return null;
			}
			// A binder from this process yields the Stub itself, so calls skip parcels entirely; a
			// remote binder yields a Proxy.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof DuduDevInterface)))
			{
				return ((DuduDevInterface) iin);
			}
			return new DuduDevInterface.Stub.Proxy(obj);
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case TRANSACTION_setScreenOn:
				{
					// enforceInterface throws a SecurityException when the request's token differs
					// from DESCRIPTOR, before any argument is read.
					data.enforceInterface(DESCRIPTOR);
					boolean _arg0;
					// Any nonzero int reads as true; the Proxy writes 1 or 0.
					_arg0 = 0 != data.readInt();
					this.setScreenOn(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_setMode:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();
					this.setMode(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_setRegion:
				{
					data.enforceInterface(DESCRIPTOR);
					// Reads must follow the Proxy's write order of left, top, width, height; since
					// all four are ints, a swapped order would pass values to the wrong parameters
					// without any error.
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					int _arg2 = data.readInt();
					int _arg3 = data.readInt();
					this.setRegion(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_setLevel:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();
					this.setLevel(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_setWindow:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean _arg0 = data.readInt() != 0;
					int _arg1 = data.readInt();
					int _arg2 = data.readInt();
					int _arg3 = data.readInt();
					int _arg4 = data.readInt();
					this.setWindow(_arg0, _arg1, _arg2, _arg3, _arg4);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_registerCallback:
				{
					data.enforceInterface(DESCRIPTOR);
					// readStrongBinder returns the callback's binder, and asInterface gives back
					// the local object when the callback lives in this process, a Proxy when it is
					// remote, or null when none was sent.
					this.registerCallback(DuduDevCallback.Stub.asInterface(data.readStrongBinder()));
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_reset:
				{
					data.enforceInterface(DESCRIPTOR);
					this.reset();
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_setBounds:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					int _arg2 = data.readInt();
					int _arg3 = data.readInt();
					this.setBounds(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_setMuted:
				{
					data.enforceInterface(DESCRIPTOR);
					boolean _arg0 = data.readInt() != 0;
					this.setMuted(_arg0);
					reply.writeNoException();
					return true;
				}
				// Answers the descriptor query without checking any token.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
			}
			// Codes not matched above go to Binder.onTransact.
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		/**
		 * Each code is an offset above FIRST_CALL_TRANSACTION, and the Proxy sends the same
		 * constant the Stub switches on; for example, reset travels as FIRST_CALL_TRANSACTION +
		 * 10. A peer built with different offsets would reach the wrong method.
		 */
		static final int TRANSACTION_setScreenOn = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_setMode = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_setRegion = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_setWindow = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_setLevel = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_reset = (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_setBounds = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_setMuted = (IBinder.FIRST_CALL_TRANSACTION + 7);

		private static class Proxy implements DuduDevInterface
		{
			/**
			 * The peer's binder; every call transacts on it.
			 */
			private IBinder remote;

			Proxy(IBinder remote)
			{
				this.remote = remote;
			}

			@Override
			public IBinder asBinder()
			{
				return remote;
			}

			@Override
			public void setScreenOn(boolean on) throws RemoteException
			{
				// Both parcels come from Parcel's pool and are recycled in finally, so they go
				// back to the pool even when transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(on ? 1 : 0);
					// Flags 0 makes this a blocking call: it returns only after the Stub has run
					// setScreenOn and written its reply.
					remote.transact(Stub.TRANSACTION_setScreenOn, _data, _reply, 0);
					// Rethrows an exception recorded in the reply, so a failure on the receiving
					// side surfaces as an exception from this call.
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setRegion(int left, int top, int width, int height) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(left);
					_data.writeInt(top);
					_data.writeInt(width);
					_data.writeInt(height);
					remote.transact(Stub.TRANSACTION_setRegion, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setMode(int mode) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mode);
					remote.transact(Stub.TRANSACTION_setMode, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setWindow(boolean check, int left, int top, int width, int height) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// The flag is written first, as the Stub's setWindow case expects.
					_data.writeInt((check) ? 1 : 0);
					_data.writeInt(left);
					_data.writeInt(top);
					_data.writeInt(width);
					_data.writeInt(height);
					remote.transact(Stub.TRANSACTION_setWindow, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setBounds(int left, int top, int width, int height) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(left);
					_data.writeInt(top);
					_data.writeInt(width);
					_data.writeInt(height);
					remote.transact(Stub.TRANSACTION_setBounds, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setLevel(int level) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(level);
					remote.transact(Stub.TRANSACTION_setLevel, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void reset() throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// reset carries no arguments, only the interface token.
					remote.transact(Stub.TRANSACTION_reset, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void setMuted(boolean muted) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(muted ? 1 : 0);
					remote.transact(Stub.TRANSACTION_setMuted, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}

			@Override
			public void registerCallback(DuduDevCallback callback) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null callback is written as a null binder, which the Stub turns back into
					// null.
					_data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
					remote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
					_reply.readException();
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
