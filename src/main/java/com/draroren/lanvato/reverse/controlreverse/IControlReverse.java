/*
 * Receives two commands over Android Binder and hands each to a subclass: a reverse level as an
 * int, and four sensor flags. Stub.onTransact picks the command by transaction code and checks the
 * interface token. It then reads the arguments from the parcel in the order the caller wrote them,
 * calls the matching abstract method, and writes an empty success header into the reply.
 */
package com.draroren.lanvato.reverse.controlreverse;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IControlReverse extends IInterface {
    void setReverseLevel(int level);
    void setSensorFlags(boolean isLevel3Enabled, boolean isLevel1Enabled, boolean isLevel0_extend, boolean isLevel0_radar);

    abstract class Stub extends Binder implements IControlReverse {
        private static final String DESCRIPTOR = "com.draroren.lanvato.reverse.controlreverse.IControlReverse";
        /**
         * Caller and stub must use the same codes, so renumbering either constant breaks every
         * existing caller.
         */
        static final int TRANSACTION_SET_REVERSE_LEVEL = 0x2;
        static final int TRANSACTION_SET_SENSOR_FLAGS = 0x1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_SET_SENSOR_FLAGS:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints, so each flag is read as an int and any nonzero
                    // value becomes true; the ints 1, 0, 0, 5 give true, false, false, true.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    int _arg2 = data.readInt();
                    int _arg3 = data.readInt();
                    setSensorFlags(_arg0 != 0, _arg1 != 0, _arg2 != 0, _arg3 != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_SET_REVERSE_LEVEL:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg4 = data.readInt();
                    setReverseLevel(_arg4);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
