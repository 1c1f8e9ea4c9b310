/*
 * Service side of an air control interface. onTransact takes a transaction code, checks the
 * descriptor token and calls the subclass method for that code. isAirOn is code 1 and writes a
 * reply: a no-exception header, then the result as an int. The setters are codes 2 to 4; each
 * reads one int and writes nothing back.
 */
package com.draroren.lanvato.air;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAirManager extends IInterface {
	void setFanSpeed(int fanSpeed);

	void setWindMode(int mode);

	boolean isAirOn();

	void setAirMode(int mode);


	public abstract static class Stub extends Binder implements IAirManager {
		static final int TRANSACTION_setFanSpeed = 2;
		static final int TRANSACTION_setWindMode = 3;
		static final int TRANSACTION_setAirMode = 4;
		static final int TRANSACTION_isAirOn = 1;

		public Stub() {
			this.attachInterface(this, "com.draroren.lanvato.air.IAirManager");
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			boolean airOn;
			switch(code) {
				case TRANSACTION_isAirOn:
					data.enforceInterface("com.draroren.lanvato.air.IAirManager");
					airOn = this.isAirOn();
					reply.writeNoException();
					// The boolean travels as an int, true as 1 and false as 0. The caller reads
					// the exception header first and then this value.
					reply.writeInt(airOn ? 1 : 0);
					return true;
				case TRANSACTION_setFanSpeed:
					data.enforceInterface("com.draroren.lanvato.air.IAirManager");
					this.setFanSpeed(data.readInt());
					return true;
				case TRANSACTION_setWindMode:
					data.enforceInterface("com.draroren.lanvato.air.IAirManager");
					this.setWindMode(data.readInt());
					return true;
				case TRANSACTION_setAirMode:
					data.enforceInterface("com.draroren.lanvato.air.IAirManager");
					this.setAirMode(data.readInt());
					return true;
				// interface transaction: report the descriptor
				case IBinder.INTERFACE_TRANSACTION:
					reply.writeString("com.draroren.lanvato.air.IAirManager");
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}
	}

}
