/*
 * Receives the result of a packet request across processes: a result Packet, a timeout notice, or
 * a get and set of an int result code. Stub.onTransact checks the interface token, decodes the
 * single argument if there is one and calls the subclass. Each case writes a success header, and
 * getResultCode also writes the int after it.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPacketResListenerTransport extends IInterface {
  int getResultCode();

  void onPacketResult(Packet newPacket);

  void onTimeout();

  void setResultCode(int newResultCode);

    public static abstract class Stub extends Binder implements IPacketResListenerTransport {
        private static final String DESCRIPTOR = "android.vehicle.IPacketResListenerTransport";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onPacketResult: {
                    data.enforceInterface(DESCRIPTOR);
                    Packet _arg0;
                    // A flag int of 0 yields a null packet; any other value means a Packet body
                    // follows and is rebuilt by its CREATOR.
                    if ((0 != data.readInt())) {
                        _arg0 = android.vehicle.Packet.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onPacketResult(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    // A timeout carries no arguments, so only the token is checked before the
                    // subclass is called.
                    this.onTimeout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getResultCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getResultCode();
                    reply.writeNoException();
                    // The code is written after the success header, so the caller reads the header
                    // and then the int.
                    reply.writeInt(_result);
                    return true;
                }
                case TRANSACTION_setResultCode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result code reaches the subclass as sent, with no range check at this
                    // layer.
                    this.setResultCode(data.readInt());
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Codes 1 to 4 are each used once; a sender must use this same numbering for each call.
         */
        static final int TRANSACTION_getResultCode = 4;
        static final int TRANSACTION_onPacketResult = 1;
        static final int TRANSACTION_onTimeout = 3;
        static final int TRANSACTION_setResultCode = 2;
    }
}
