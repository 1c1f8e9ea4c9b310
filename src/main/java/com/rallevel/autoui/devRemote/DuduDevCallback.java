/*
 * Binder contract with no calls of its own. Its Stub answers only the descriptor query, and its
 * Proxy only holds the remote binder. It is the type passed to DuduDevInterface.registerCallback,
 * which sends it across as a binder and turns it back into a DuduDevCallback on the receiving side
 * through Stub.asInterface.
 */
package com.rallevel.autoui.devRemote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DuduDevCallback extends IInterface
{
	/** Local-side IPC implementation stub class. */
	public abstract static class Stub extends Binder implements DuduDevCallback
	{
		/**
		 * Must equal the descriptor used by the peer process; it is the key for
		 * queryLocalInterface and the answer to INTERFACE_TRANSACTION.
		 */
		private static final String DESCRIPTOR = "com.rallevel.autoui.devRemote.DuduDevCallback";

		/** Construct the stub at attach it to the interface. */
		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an
		 * com.rallevel.autoui.devRemote.DuduDevCallback interface, generating a proxy
		 * if needed.
		 */
		public static DuduDevCallback asInterface(IBinder obj)
		{
			// A null binder maps to null, so a registered null callback stays null on the
			// receiving side.
			if ((obj == null))
			{
				return null;
			}
			// When the binder lives in this process, queryLocalInterface returns the Stub itself,
			// so callers get the object directly; a remote binder gets wrapped in a Proxy instead.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof DuduDevCallback)))
			{
				return ((DuduDevCallback) iin);
			}
			return new DuduDevCallback.Stub.Proxy(obj);
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
			}
			// Every code other than the descriptor query goes to Binder.onTransact.
			return super.onTransact(code, data, reply, flags);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		private static class Proxy implements DuduDevCallback
		{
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
		}
	}
}
