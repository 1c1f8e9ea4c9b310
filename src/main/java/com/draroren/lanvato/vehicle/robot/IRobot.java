/*
 * Declares a binder service that drives a device through movement, step size, level, speed, a
 * two-axis angle, target, mode, power, stop and callback registration. Stub is the receiving side:
 * onTransact checks the interface token, reads each argument in order, invokes the method on the
 * subclass and writes a no-exception header. As a result, a caller blocks until the method
 * returns. Listeners arrive as binders and pass through IRobotCallback.Stub.asInterface before
 * registerCallback or unregisterCallback sees them.
 */
package com.draroren.lanvato.vehicle.robot;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRobot extends IInterface {
    void moveTo(byte distance, byte speed);

    void setStepSize(byte size);

    void setLevel(byte level);

    void setSpeed(byte speed);

    void setAngle(byte horizontal, byte vertical);

    void setTarget(byte target);

    void setMode(byte mode);

    void setPowerEnabled(boolean enabled);

    void stop();

    void registerCallback(IRobotCallback callback);

    void unregisterCallback(IRobotCallback callback);

    abstract class Stub extends Binder implements IRobot {
        /**
         * Every case except INTERFACE_TRANSACTION calls enforceInterface with this string, so the
         * caller's token must match it exactly.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.vehicle.robot.IRobot";
        /**
         * These codes are the wire identity of each method. A caller must use the same values,
         * such as 4 for moveTo and 7 for setAngle, or a different method runs with its bytes.
         */
        private static final int TRANSACTION_moveTo = 4;
        private static final int TRANSACTION_registerCallback = 1;
        private static final int TRANSACTION_setAngle = 7;
        private static final int TRANSACTION_setLevel = 6;
        private static final int TRANSACTION_setMode = 11;
        private static final int TRANSACTION_setPowerEnabled = 9;
        private static final int TRANSACTION_setSpeed = 10;
        private static final int TRANSACTION_setStepSize = 5;
        private static final int TRANSACTION_setTarget = 8;
        private static final int TRANSACTION_stop = 3;
        private static final int TRANSACTION_unregisterCallback = 2;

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
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder from the sender becomes a null callback; a binder from another
                    // process becomes a RobotCallbackProxy whose calls are one-way.
                    this.registerCallback(IRobotCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    this.unregisterCallback(IRobotCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stop:
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_moveTo:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first byte read becomes
                    // distance and the second becomes speed; a caller must write them in that
                    // order.
                    this.moveTo(data.readByte(), data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setStepSize:
                    data.enforceInterface(DESCRIPTOR);
                    this.setStepSize(data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setLevel:
                    data.enforceInterface(DESCRIPTOR);
                    this.setLevel(data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setAngle:
                    data.enforceInterface(DESCRIPTOR);
                    // This follows the same ordering as moveTo: horizontal is read first and
                    // vertical second.
                    this.setAngle(data.readByte(), data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setTarget:
                    data.enforceInterface(DESCRIPTOR);
                    this.setTarget(data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setPowerEnabled:
                    data.enforceInterface(DESCRIPTOR);
                    // Power arrives as an int; 0 means false and any other value means true.
                    this.setPowerEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setSpeed:
                    data.enforceInterface(DESCRIPTOR);
                    this.setSpeed(data.readByte());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMode:
                    data.enforceInterface(DESCRIPTOR);
                    this.setMode(data.readByte());
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes, such as 12, fall through to Binder's default handling and
                    // reach no method here.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
