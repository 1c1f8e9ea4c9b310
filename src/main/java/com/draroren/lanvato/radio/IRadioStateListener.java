/*
 * Carries radio manager notifications to listeners: new station info, a play-state int, and an
 * info update paired with a boolean. asInterface returns the in-process object or wraps the binder
 * in RadioStateListenerProxy. The proxy's methods send one-way transactions with codes 1–3, and
 * the stub's onTransact decodes them. A RadioInfo travels as a marker: 1 followed by its fields,
 * or 0 alone for null. The stub rebuilds it through RadioInfo.CREATOR, so the field order in
 * RadioInfo's writeToParcel and its creator must stay aligned.
 */
package com.draroren.lanvato.radio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRadioStateListener extends IInterface {
	abstract class Stub extends Binder implements IRadioStateListener {
		public Stub() {
			this.attachInterface(this, "com.draroren.lanvato.radio.IRadioStateListener");
		}

		public static IRadioStateListener asInterface(IBinder iBinder) {
			if (iBinder == null) {
				return null;
			} else {
				// The instanceof check keeps a mismatched local object from being cast; such a
				// binder is wrapped in a proxy instead.
				IInterface localInterface = iBinder.queryLocalInterface("com.draroren.lanvato.radio.IRadioStateListener");
				return localInterface != null && localInterface instanceof IRadioStateListener
						? (IRadioStateListener) localInterface : new RadioStateListenerProxy(iBinder);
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
				reply.writeString("com.draroren.lanvato.radio.IRadioStateListener");
				return true;
			case 1:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioStateListener");
				RadioInfo info;
				if (data.readInt() != 0) {
					// CREATOR reads timestamp, name, channel, frequency and the two flags in the
					// order writeToParcel wrote them.
					info = RadioInfo.CREATOR.createFromParcel(data);
				} else {
					info = null;
				}

				this.onRadioInfoChanged(info);
				return true;
			case 2:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioStateListener");
				this.onPlayStateChanged(data.readInt());
				return true;
			case 3:
				data.enforceInterface("com.draroren.lanvato.radio.IRadioStateListener");
				// info is declared in case 1 but shares the scope of the whole switch, so it is
				// assigned afresh here before use.
				if (data.readInt() != 0) {
					info = RadioInfo.CREATOR.createFromParcel(data);
				} else {
					info = null;
				}

				boolean flag;
				if (data.readInt() != 0) {
					flag = true;
				} else {
					flag = false;
				}

				// No reply is written, because the proxy sends every code one-way with a null
				// reply.
				this.onRadioInfoUpdated(info, flag);
				return true;
			default:
				return super.onTransact(code, data, reply, flags);
			}
		}

		private static class RadioStateListenerProxy implements IRadioStateListener {
			private IBinder remote;

			RadioStateListenerProxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void onRadioInfoUpdated(RadioInfo info, boolean flag) throws RemoteException {
				Parcel parcel = Parcel.obtain();

				try {
					// Starts at 0 and becomes 1 only when flag is true, the same int encoding the
					// stub reads back.
					int flagValue = 0;
					parcel.writeInterfaceToken("com.draroren.lanvato.radio.IRadioStateListener");
					if (info != null) {
						parcel.writeInt(1);
						// Passes flags 0 here. RadioInfo.writeToParcel ignores the flags argument,
						// so the output matches the return-value writes in the manager stub.
						info.writeToParcel(parcel, 0);
					} else {
						parcel.writeInt(0);
					}

					if (flag) {
						flagValue = 1;
					}

					parcel.writeInt(flagValue);
					// One-way: the call returns without waiting for the listener.
					this.remote.transact(3, parcel, null, IBinder.FLAG_ONEWAY);
				} finally {
					parcel.recycle();
				}

			}

			@Override
			public void onRadioInfoChanged(RadioInfo info) throws RemoteException {
				Parcel parcel = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("com.draroren.lanvato.radio.IRadioStateListener");
					if (info != null) {
						parcel.writeInt(1);
						info.writeToParcel(parcel, 0);
					} else {
						parcel.writeInt(0);
					}

					this.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
				} finally {
					parcel.recycle();
				}
			}

			@Override
			public void onPlayStateChanged(int state) throws RemoteException {
				Parcel parcel = Parcel.obtain();

				try {
					parcel.writeInterfaceToken("com.draroren.lanvato.radio.IRadioStateListener");
					parcel.writeInt(state);
					this.remote.transact(2, parcel, null, IBinder.FLAG_ONEWAY);
				} finally {
					parcel.recycle();
				}
			}
		}
	}

	void onRadioInfoChanged(RadioInfo info) throws RemoteException;

	void onRadioInfoUpdated(RadioInfo info, boolean flag) throws RemoteException;

	void onPlayStateChanged(int state) throws RemoteException;
}
