/*
 * Binder interface for one-byte setter calls and for registering or unregistering IFaceCallback
 * listeners. Only the receiving side is defined. Stub attaches its descriptor, and onTransact maps
 * each numeric transaction code to one abstract method, reading either a single byte or a callback
 * binder as the argument. Every handled call writes a no-exception reply, so a synchronous caller
 * sees success once the method returns. A service implements this by subclassing Stub and
 * supplying every setter plus the register and unregister methods.
 */
package com.draroren.lanvato.face;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IFace extends IInterface {
    void setMode(byte mode);

    void setHeadlight(byte headlight);

    void setTone(byte tone);

    void setSeat(byte seat);

    void setVolume(byte vol);

    void setMirror(byte mirror);

    void setWindow(byte window);

    void setGuard(byte guard);

    void setZone(byte zone);

    void setPreset(byte zone);

    void setPower(byte power);

    void setAccess(byte acc);

    void setKeyLock(byte lock);

    void setKeyMode(byte key);

    void setNightMode(byte data);

    void setZoom(byte data);

    void setZoomLevel(byte data);

    void setMute(byte mute);

    void setNoise(byte noise);

    void setOutput(byte output);

    void setVibration(byte vibration);

    void setReset(byte rest);

    void setZeroCalib(byte caib);

    void registerCallback(IFaceCallback callback);

    void unregisterCallback(IFaceCallback callback);

    /**
     * Subclasses supply the behaviour. The constructor ties this binder to the descriptor, so
     * queryLocalInterface within the same process returns this object.
     */
    public static abstract class Stub extends Binder implements IFace {
        public Stub() {
            super();
            attachInterface(this, "com.draroren.lanvato.face.IFace");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // The codes do not follow the declaration order of the interface: 1 and 2 are callback
            // registration, 3 is setMode, 4 is setVolume, and so on up to 25 for setZeroCalib.
            // Callers must send these exact numbers, so renumbering a case breaks every caller
            // built against the old numbering.
            switch (code) {
                // Answers the framework's descriptor query without checking an interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.draroren.lanvato.face.IFace");
                    return true;
                }
                case 1:
                    // enforceInterface throws if the parcel does not begin with this descriptor,
                    // so every case runs it before reading any argument.
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    // The binder is wrapped with IFaceCallback.Stub.asInterface. A null binder
                    // becomes a null callback, a binder from this process stays the local object,
                    // and a remote one becomes a new Proxy on every call. Matching an unregister
                    // against an earlier register therefore needs asBinder(), because the Proxy
                    // objects themselves differ.
                    registerCallback(IFaceCallback.Stub.asInterface(data.readStrongBinder()));
                    // Written only after the method returns normally, and it marks the reply as
                    // successful for the caller's readException.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    unregisterCallback(IFaceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    // Each setter case reads exactly one byte. The caller must write the argument
                    // with writeByte directly after the interface token.
                    setMode(data.readByte());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setVolume(data.readByte());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setSeat(data.readByte());
                    reply.writeNoException();
                    return true;
                case 6:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setMirror(data.readByte());
                    reply.writeNoException();
                    return true;
                case 7:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setWindow(data.readByte());
                    reply.writeNoException();
                    return true;
                case 8:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setTone(data.readByte());
                    reply.writeNoException();
                    return true;
                case 9:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setZone(data.readByte());
                    reply.writeNoException();
                    return true;
                case 10:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setHeadlight(data.readByte());
                    reply.writeNoException();
                    return true;
                case 11:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setPower(data.readByte());
                    reply.writeNoException();
                    return true;
                case 12:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setAccess(data.readByte());
                    reply.writeNoException();
                    return true;
                case 13:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setZoom(data.readByte());
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setZoomLevel(data.readByte());
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setKeyLock(data.readByte());
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setNightMode(data.readByte());
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setGuard(data.readByte());
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setMute(data.readByte());
                    reply.writeNoException();
                    return true;
                case 19:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setOutput(data.readByte());
                    reply.writeNoException();
                    return true;
                case 20:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setNoise(data.readByte());
                    reply.writeNoException();
                    return true;
                case 21:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setVibration(data.readByte());
                    reply.writeNoException();
                    return true;
                case 22:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setKeyMode(data.readByte());
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setReset(data.readByte());
                    reply.writeNoException();
                    return true;
                case 24:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setPreset(data.readByte());
                    reply.writeNoException();
                    return true;
                case 25:
                    data.enforceInterface("com.draroren.lanvato.face.IFace");
                    setZeroCalib(data.readByte());
                    reply.writeNoException();
                    return true;
            }
            // Unrecognized codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
