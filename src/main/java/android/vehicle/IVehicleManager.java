/*
 * Defines the vehicle manager's remote operations and the Binder receiving side that decodes them.
 * Callers add and remove info listeners, send, fetch, check, label and describe Packets, run
 * permission and access checks, and switch enabled, active, mode and recording state.
 * Stub.onTransact checks the interface token, reads the arguments in the sender's order and calls
 * the subclass. It then writes a success header followed by any result. A null Packet, as an
 * argument or a result, is carried as a leading 0 flag.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVehicleManager extends IInterface {
  void addInfoListener(IInfoListenerTransport newIl);

  void clearPackets();

  boolean checkAccess(int newUid, int newDevice, int newAccess);

  boolean checkPermission(int newUid, int newPermission);

  String describePacket(Packet newP, boolean newBrief);

  Packet getPacket(int newIndex);

  boolean isPacketValid(Packet newPacket);

  boolean isPermitted(boolean newExpression);

  String labelPacket(Packet newP);

  void release();

  void removeInfoListener(IInfoListenerTransport oldIl);

  void sendPacket(Packet newPacket);

  void setActive(boolean newActive);

  void setEnabledState(boolean newEnabled);

  void setMode(byte newMode);

  void setRecording(boolean newEnable);

    public static abstract class Stub extends Binder implements IVehicleManager {
        private static final String DESCRIPTOR = "android.vehicle.IVehicleManager";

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
                case TRANSACTION_addInfoListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener binder is wrapped before the call, so the subclass receives the
                    // local object for an in-process listener, a proxy for a remote one and null
                    // for a null binder.
                    this.addInfoListener(IInfoListenerTransport.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeInfoListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // Removal decodes the listener the same way as adding it; matching it to a
                    // stored listener is left to the subclass.
                    this.removeInfoListener(IInfoListenerTransport.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendPacket: {
                    data.enforceInterface(DESCRIPTOR);
                    Packet _arg0;
                    // A flag int of 0 means no packet was sent and the subclass receives null; any
                    // other value is followed by a Packet body.
                    if ((0 != data.readInt())) {
                      _arg0 = android.vehicle.Packet.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.sendPacket(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearPackets: {
                    data.enforceInterface(DESCRIPTOR);
                    this.clearPackets();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    this.release();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isPermitted: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean argument and the boolean result both travel as ints: the
                    // argument is true for any nonzero value, and the result is written as 1 or 0.
                    boolean _result = this.isPermitted((0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPacket: {
                    data.enforceInterface(DESCRIPTOR);
                    // The index is passed unchecked, so any bounds handling for an index such as
                    // -1 is the subclass's.
                    Packet _result = this.getPacket(data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // The result is written with PARCELABLE_WRITE_RETURN_VALUE after a 1 flag,
                        // which tells the Packet it is being written as a return value; a null
                        // result becomes a lone 0.
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isPacketValid: {
                    data.enforceInterface(DESCRIPTOR);
                    Packet _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = android.vehicle.Packet.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _result = this.isPacketValid(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_labelPacket: {
                    data.enforceInterface(DESCRIPTOR);
                    Packet _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = android.vehicle.Packet.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    String _result = this.labelPacket(_arg0);
                    reply.writeNoException();
                    // The label string follows the success header; a null label is written as a
                    // null string.
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_describePacket: {
                    data.enforceInterface(DESCRIPTOR);
                    Packet _arg0;
                    if ((0 != data.readInt())) {
                        _arg0 = android.vehicle.Packet.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The packet, with its flag and body, is read before the brief flag, so the
                    // sender must write them in that order.
                    String _result = this.describePacket(_arg0, (0 != data.readInt()));
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_checkPermission: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first int read becomes the
                    // uid and the second the permission; a sender writing 1000 then 5 asks about
                    // uid 1000 and permission 5.
                    boolean _result = this.checkPermission(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_checkAccess: {
                    data.enforceInterface(DESCRIPTOR);
                    // Three ints read in order: uid, then device, then access.
                    boolean _result = this.checkAccess(data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setEnabledState: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setEnabledState((0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // The mode is read as one byte, so the sender must write it with writeByte to
                    // keep the reply and later reads aligned.
                    this.setMode(data.readByte());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setActive: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setActive((0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRecording: {
                    data.enforceInterface(DESCRIPTOR);
                    this.setRecording((0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
            }
            // Any code not matched above is handed to Binder's own handler.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Each of the codes 1 to 16 is used once; the sending side must share this table, or calls
         * will land on the wrong method.
         */
        static final int TRANSACTION_addInfoListener = 1;
        static final int TRANSACTION_checkAccess = 12;
        static final int TRANSACTION_checkPermission = 11;
        static final int TRANSACTION_clearPackets = 4;
        static final int TRANSACTION_describePacket = 10;
        static final int TRANSACTION_getPacket = 7;
        static final int TRANSACTION_isPacketValid = 8;
        static final int TRANSACTION_isPermitted = 6;
        static final int TRANSACTION_labelPacket = 9;
        static final int TRANSACTION_release = 5;
        static final int TRANSACTION_removeInfoListener = 2;
        static final int TRANSACTION_sendPacket = 3;
        static final int TRANSACTION_setActive = 15;
        static final int TRANSACTION_setEnabledState = 13;
        static final int TRANSACTION_setMode = 14;
        static final int TRANSACTION_setRecording = 16;
    }
}
