/*
 * Carries status notifications from the radio side back to a listener: status changes with
 * channel, frequency, favorite and stereo flags, errors, seek completion and mute changes.
 * asInterface returns the local object when the binder lives in this process. Otherwise it wraps
 * the binder in RadioCallbackProxy, which packs each call into a one-way transaction with codes
 * 1–4. The stub's onTransact unpacks those codes in the same field order and calls the matching
 * method. It writes nothing to the reply, because the proxy passes no reply parcel.
 */
package com.draroren.lanvato.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioCallback extends IInterface {
	abstract class Stub extends Binder implements IRadioCallback {
		public Stub() {
			this.attachInterface(this, "com.draroren.lanvato.radio.IRadioCallback");
		}

		/**
		 * A null binder maps to a null callback rather than to a proxy.
		 */
		public static IRadioCallback asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			} else {
				IInterface localInterface = binder.queryLocalInterface("com.draroren.lanvato.radio.IRadioCallback");
				// The instanceof check covers a local object registered under this descriptor that
				// does not implement IRadioCallback; such a binder is wrapped in a proxy instead
				// of being cast.
				return localInterface != null && localInterface instanceof IRadioCallback ? (IRadioCallback) localInterface : new IRadioCallback.Stub.RadioCallbackProxy(binder);
			}
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case IBinder.INTERFACE_TRANSACTION:
				reply.writeString("com.draroren.lanvato.radio.IRadioCallback");
				return true;
			case 1:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioCallback");
				int channel = data.readInt();
				float frequency = data.readFloat();
				boolean favorite;
				// Any nonzero int counts as true, so the 1 written by the proxy reads back as
				// favorite; stereo below is decoded the same way.
				if (data.readInt() != 0) {
					favorite = true;
				} else {
					favorite = false;
				}

				boolean stereo;
				if (data.readInt() != 0) {
					stereo = true;
				} else {
					stereo = false;
				}

				this.onStatusChanged(channel, frequency, favorite, stereo);
				// No reply is written, because the proxy sends this code one-way with a null reply
				// parcel.
				return true;
			case 2:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioCallback");
				this.onError();
				return true;
			case 3:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioCallback");
				this.onSeekComplete();
				return true;
			case 4:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioCallback");
				this.onMuteChanged();
				return true;
			default:
				return super.onTransact(code, data, reply, flags);
			}
		}

		private static class RadioCallbackProxy implements IRadioCallback {
			/**
			 * Every call is sent through this binder. asBinder returns it, so the proxy can be
			 * passed on as the same remote object.
			 */
			private IBinder remote;

			RadioCallbackProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void onStatusChanged(int channel, float frequency, boolean favorite, boolean stereo) throws RemoteException {
				Parcel parcel = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("com.draroren.lanvato.radio.IRadioCallback");
					parcel.writeInt(channel);
					parcel.writeFloat(frequency);
					parcel.writeInt(favorite ? 1 : 0);
					parcel.writeInt(stereo ? 1 : 0);
					// FLAG_ONEWAY with a null reply lets the call return without waiting for the
					// listener to run.
					this.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
				} finally {
					// Recycling in finally returns the parcel to the pool even when transact
					// throws.
					parcel.recycle();
				}
			}

			@Override
			public void onError() throws RemoteException {
				Parcel parcel = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("com.draroren.lanvato.radio.IRadioCallback");
					this.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
				} finally {
					parcel.recycle();
				}
			}

			@Override
			public void onSeekComplete() throws RemoteException {
				Parcel parcel = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("com.draroren.lanvato.radio.IRadioCallback");
					this.remote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
				} finally {
					parcel.recycle();
				}
			}

			@Override
			public void onMuteChanged() throws RemoteException {
				Parcel parcel = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("com.draroren.lanvato.radio.IRadioCallback");
					this.remote.transact(4, parcel, null, IBinder.FLAG_ONEWAY);
				} finally {
					parcel.recycle();
				}
			}
		}
	}

	void onMuteChanged() throws RemoteException;

	void onError() throws RemoteException;

	void onStatusChanged(int channel, float frequency, boolean favorite, boolean stereo) throws RemoteException;

	void onSeekComplete() throws RemoteException;
}
