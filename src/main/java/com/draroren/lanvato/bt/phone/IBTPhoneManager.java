/*
 * Declares a phone-control service reached over Binder. It offers connection and call-state
 * queries, call actions, contact lookup, volume and mode setting, and registration of three
 * listener types. The Stub side maps each incoming transaction code to a method on the
 * implementing service. For each code it checks the interface token, reads the arguments in a
 * fixed order, calls the method and writes any result to reply. Listener binders that arrive in a
 * parcel are wrapped with the matching listener Stub's asInterface, so the service can later call
 * back through one-way proxies.
 */
package com.draroren.lanvato.bt.phone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IBTPhoneManager extends IInterface {
    public boolean connect(String phone);

    public abstract boolean isConnected();

    public abstract boolean isCallActive();

    public abstract boolean isVoiceActive();

    public abstract int getCallState();

    public abstract boolean isRinging();

    public abstract BTRemoteDeviceInfo getRemoteDeviceInfo();

    public abstract boolean isMuted();

    public abstract List<Contact> getContacts();

    public abstract List<Contact> searchContacts(String keyword, String letter);


    public abstract void unregisterRemoteListener(IBTRemoteListener listener);

    public abstract void registerRemoteListener(IBTRemoteListener listener);


    public abstract void unregisterCallStateListener(ICallStateListener listener);

    public abstract void registerCallStateListener(ICallStateListener listener);


    public abstract void disconnect();

    public abstract void answerCall();

    public abstract void sendDtmf(String tones);

    public abstract void hangUp();

    public abstract void rejectCall();

    public abstract void setMode(int mode);

    public abstract String getDeviceName();

    public abstract boolean dial(String number);

    public abstract void hide();


    public abstract void unregisterPhoneListener(IBTPhoneListener phoneListener);

    public abstract void registerPhoneListener(IBTPhoneListener phoneListener);

    public abstract void setVolume(int volume);


    /**
     * Implementations extend this class. The constructor's attachInterface registers the object
     * under DESCRIPTOR, so a queryLocalInterface on this binder from the same process finds it.
     */
    public static abstract class Stub extends Binder implements IBTPhoneManager {
        private static final String DESCRIPTOR = "com.draroren.lanvato.bt.phone.IBTPhoneManager";
        /**
         * The codes run 1 through 26, one per interface method. A client must send exactly these
         * values, and any other number falls through to Binder.onTransact.
         */
        static final int TRANSACTION_dial = 22;
        static final int TRANSACTION_answer = 16;
        static final int TRANSACTION_connect = 1;
        static final int TRANSACTION_disconnect = 15;
        static final int TRANSACTION_getCallState = 5;
        static final int TRANSACTION_getContacts = 9;
        static final int TRANSACTION_getDeviceName = 21;
        static final int TRANSACTION_getRemoteDeviceInfo = 7;
        static final int TRANSACTION_hangup = 18;
        static final int TRANSACTION_isCallActive = 3;
        static final int TRANSACTION_isConnected = 2;
        static final int TRANSACTION_isMuted = 8;
        static final int TRANSACTION_isRinging = 6;
        static final int TRANSACTION_isVoiceActive = 4;
        static final int TRANSACTION_reject = 19;
        static final int TRANSACTION_searchContacts = 10;
        static final int TRANSACTION_sendDtmf = 17;
        static final int TRANSACTION_setMode = 20;
        static final int TRANSACTION_hide = 23;
        static final int TRANSACTION_unregisterCallStateListener = 13;
        static final int TRANSACTION_unregisterPhoneListener = 25;
        static final int TRANSACTION_unregisterRemoteListener = 11;
        static final int TRANSACTION_setVolume = 26;
        static final int TRANSACTION_registerCallStateListener = 14;
        static final int TRANSACTION_registerPhoneListener = 24;
        static final int TRANSACTION_registerRemoteListener = 12;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for every code handled in the switch. Anything else goes to
         * Binder.onTransact, which handles the framework's own codes and returns false for unknown
         * ones.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query. Its data carries no
                // interface token, so enforceInterface is not called here.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Unlike the query cases, this case writes nothing to reply after setVolume
                // returns, not even an exception header.
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    setVolume(data.readInt());
                    return true;
                }
                case TRANSACTION_unregisterPhoneListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // If the sender wrote a null binder, readStrongBinder yields null and
                    // asInterface passes null on to unregisterPhoneListener.
                    unregisterPhoneListener(IBTPhoneListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerPhoneListener: {
                    data.enforceInterface(DESCRIPTOR);
                    registerPhoneListener(IBTPhoneListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }


                case TRANSACTION_isConnected:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // A boolean result goes back as 1 or 0 after writeNoException, so the caller
                    // reads the exception header first and then the int.
                    boolean _result = isConnected();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_connect:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // connect takes a single string argument, read before the call; its boolean
                    // result is encoded as 1 or 0.
                    boolean _result = this.connect(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCallActive:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isCallActive();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;

                }
                case TRANSACTION_isVoiceActive:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isVoiceActive();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getCallState:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The state is passed through as a raw int; its meaning is whatever the
                    // implementation's getCallState defines.
                    int callState = getCallState();
                    reply.writeNoException();
                    reply.writeInt(callState);
                    return true;
                }
                case TRANSACTION_isRinging:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isRinging = isRinging();
                    reply.writeNoException();
                    reply.writeInt(isRinging ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getRemoteDeviceInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    BTRemoteDeviceInfo deviceInfo = getRemoteDeviceInfo();
                    reply.writeNoException();
                    // This is a presence marker: 1 followed by the name and address, or 0 alone
                    // when getRemoteDeviceInfo returns null.
                    if (null != deviceInfo) {
                        reply.writeInt(1);
                        // BTRemoteDeviceInfo.writeToParcel ignores its flags argument and writes
                        // name then address, so this flag does not change the bytes sent.
                        deviceInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isMuted:
                {
                    data.enforceInterface(DESCRIPTOR);
                    boolean isMuted = isMuted();
                    reply.writeNoException();
                    reply.writeInt(isMuted ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getContacts:
                {
                    data.enforceInterface(DESCRIPTOR);
                    List<Contact> contacts = getContacts();
                    reply.writeNoException();
                    // writeTypedList writes -1 for a null list, otherwise the element count
                    // followed by each Contact, so the caller can tell a null result from an empty
                    // one.
                    reply.writeTypedList(contacts);
                    return true;
                }
                case TRANSACTION_searchContacts:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // The arguments are read keyword first, then letter, which matches the
                    // interface's parameter order; the sender must write them in that order.
                    List<Contact> contacts = searchContacts(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(contacts);
                    return true;
                }
                case TRANSACTION_unregisterRemoteListener:
                {
                    data.enforceInterface(DESCRIPTOR);

                    // For a listener in another process, asInterface builds a new
                    // BTRemoteListenerProxy on every call. An implementation matching register and
                    // unregister calls should therefore compare asBinder() values rather than the
                    // wrapper objects.
                    unregisterRemoteListener(IBTRemoteListener.Stub.asInterface(data.readStrongBinder()));

                    reply.writeNoException();
                    return true;

                }

                case TRANSACTION_registerRemoteListener:
                {
                    data.enforceInterface(DESCRIPTOR);

                    registerRemoteListener(IBTRemoteListener.Stub.asInterface(data.readStrongBinder()));

                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallStateListener:
                {
                    data.enforceInterface(DESCRIPTOR);

                    // As with the other listeners, a remote callback arrives as a fresh
                    // CallStateListenerProxy here, so it is equal to the registered one only
                    // through its binder.
                    unregisterCallStateListener(ICallStateListener.Stub.asInterface(data.readStrongBinder()));

                    reply.writeNoException();
                    return true;

                }
                case TRANSACTION_registerCallStateListener:
                {
                    data.enforceInterface(DESCRIPTOR);

                    registerCallStateListener(ICallStateListener.Stub.asInterface(data.readStrongBinder()));

                    reply.writeNoException();
                    return true;
                }
                // disconnect, answer, sendDtmf, hangup, reject, setMode and hide write nothing to
                // reply, including no exception header.
                case TRANSACTION_disconnect:
                    data.enforceInterface(DESCRIPTOR);
                    disconnect();
                    return true;
                case TRANSACTION_answer:
                    data.enforceInterface(DESCRIPTOR);
                    answerCall();
                    return true;
                case TRANSACTION_sendDtmf:
                    data.enforceInterface(DESCRIPTOR);
                    // The tones arrive as one string and are passed to sendDtmf as they stand.
                    sendDtmf(data.readString());
                    return true;
                case TRANSACTION_hangup:
                    data.enforceInterface(DESCRIPTOR);
                    hangUp();
                    return true;
                case TRANSACTION_reject:
                    data.enforceInterface(DESCRIPTOR);
                    rejectCall();
                    return true;
                case TRANSACTION_setMode:
                    data.enforceInterface(DESCRIPTOR);
                    setMode(data.readInt());
                    return true;
                case TRANSACTION_getDeviceName:
                    data.enforceInterface(DESCRIPTOR);
                    // readString on the caller's side can restore a null name, because writeString
                    // encodes null distinctly from an empty string.
                    String deviceName = getDeviceName();
                    reply.writeNoException();
                    reply.writeString(deviceName);
                    return true;
                case TRANSACTION_dial:
                {
                    data.enforceInterface(DESCRIPTOR);
                    // dial reads the number string first and returns its boolean as 1 or 0, after
                    // the exception header.
                    boolean _result = dial(data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hide:
                    data.enforceInterface(DESCRIPTOR);
                    hide();
                    return true;
                // Unlisted codes break out of the switch and reach Binder.onTransact below.
                default:
                break;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
