/*
 * Defines the remote control surface for a back key and the Binder receiving side that turns
 * incoming transactions into calls on it. A caller in another process packs a transaction code and
 * arguments into a Parcel. Stub.onTransact checks the interface token, reads the arguments in the
 * order the sender wrote them and calls the matching abstract method on the subclass. It then
 * writes a success header and any return value. Callback and mode-switch listener objects arrive
 * as raw binders and are wrapped through those interfaces' own asInterface before the subclass
 * sees them.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBackKey extends IInterface {
    void clearCallbacks();

    void flush();

    boolean isActive();

    boolean isEnabled();

    boolean isPressed();

    /**
     * The callback and the name arrive together, so a subclass can keep them paired; over Binder
     * the callback binder is read first and the name second.
     */
    void registerCallback(IBackKeyCallback newCallback, String newName);

    void registerModeSwitchListener(IOnModeSwitchListener newListener, String newName);

    void reset();

    void setConsumed(boolean newConsumed);

    void setDuration(int newDuration);

    void setKeyCode(int newKeyCode);

    void setKeyEnabled(boolean newEnabled);

    void setLabel(String newLabel);

    void setLongPress(boolean newLongPress);

    void setPriority(int newPriority);

    void setSticky(boolean newSticky);

    void setTimeout(int newTimeout);

    void setVisible(boolean newVisible);

    void start();

    void stop();

    void unregisterCallback(IBackKeyCallback oldCallback, String oldName);

    /**
     * Receiving-side base class: a subclass supplies the key behaviour, and this class only
     * decodes transactions and routes them to it.
     */
    static abstract class Stub extends Binder implements IBackKey {
        /**
         * Token that each handled transaction except INTERFACE_TRANSACTION must begin with;
         * enforceInterface throws on a different token, so a caller built against another
         * interface name fails before any argument is read.
         */
        private static final String DESCRIPTOR = "android.vehicle.IBackKey";

        public Stub() {
            // Registers this object under DESCRIPTOR, so a queryLocalInterface lookup for that
            // name in the same process returns this object instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Shared by the three boolean queries; each case assigns it before writing it, so no
            // value carries over between calls.
            boolean _result;
            switch (code) {
                // Answers the interface-name query that the Binder framework sends; it needs no
                // token check because the caller is asking which token to use.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_clearCallbacks: {
                    // The token check comes before the call, so a mismatched caller never reaches
                    // the subclass.
                    data.enforceInterface(DESCRIPTOR);
                    clearCallbacks();
                    // Success header that the caller's readException consumes before it reads any
                    // result; if it were left out, the caller would misread the reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_flush: {
                    data.enforceInterface(DESCRIPTOR);
                    flush();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isActive: {
                    data.enforceInterface(DESCRIPTOR);
                    _result = isActive();
                    reply.writeNoException();
                    // Booleans travel as ints: true is written as 1 and false as 0, so isActive
                    // returning true puts 1 after the header.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    _result = isEnabled();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isPressed: {
                    data.enforceInterface(DESCRIPTOR);
                    _result = isPressed();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Arguments are read inline in argument order: first the callback binder, then
                    // the name. asInterface turns a null binder into a null callback, and a binder
                    // from another process into a proxy.
                    registerCallback(IBackKeyCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerModeSwitchListener: {
                    data.enforceInterface(DESCRIPTOR);
                    registerModeSwitchListener(IOnModeSwitchListener.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    reset();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setConsumed: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any nonzero int decodes as true, so a sender writing 2 gets the same result
                    // as one writing 1.
                    setConsumed(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    // The int reaches the subclass unchanged; no range or sign check happens at
                    // this layer, so 0 or a negative duration is passed through.
                    setDuration(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setKeyCode: {
                    data.enforceInterface(DESCRIPTOR);
                    setKeyCode(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setKeyEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    setKeyEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLabel: {
                    data.enforceInterface(DESCRIPTOR);
                    // The label is whatever string the sender wrote, including null if it wrote
                    // null.
                    setLabel(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setLongPress: {
                    data.enforceInterface(DESCRIPTOR);
                    setLongPress(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setPriority: {
                    data.enforceInterface(DESCRIPTOR);
                    setPriority(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setSticky: {
                    data.enforceInterface(DESCRIPTOR);
                    setSticky(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTimeout: {
                    data.enforceInterface(DESCRIPTOR);
                    setTimeout(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setVisible: {
                    data.enforceInterface(DESCRIPTOR);
                    setVisible(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_start: {
                    data.enforceInterface(DESCRIPTOR);
                    start();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // Unregistering decodes the same binder-then-name layout as registering, so
                    // the subclass receives the same pairing shape in both calls.
                    unregisterCallback(IBackKeyCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not listed here go to Binder's own handler, which deals with framework
                    // codes and reports any other code as not handled.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * These numbers are the wire contract: each of the values 1 to 21 is used exactly once.
         * The sending side must use the same table, because renumbering one entry would route
         * existing callers to a different method.
         */
        static final int TRANSACTION_clearCallbacks = 3;
        static final int TRANSACTION_flush = 8;
        static final int TRANSACTION_isActive = 20;
        static final int TRANSACTION_isEnabled = 17;
        static final int TRANSACTION_isPressed = 21;
        static final int TRANSACTION_registerCallback = 2;
        static final int TRANSACTION_registerModeSwitchListener = 13;
        static final int TRANSACTION_reset = 4;
        static final int TRANSACTION_setConsumed = 11;
        static final int TRANSACTION_setDuration = 19;
        static final int TRANSACTION_setKeyCode = 15;
        static final int TRANSACTION_setKeyEnabled = 12;
        static final int TRANSACTION_setLabel = 14;
        static final int TRANSACTION_setLongPress = 16;
        static final int TRANSACTION_setPriority = 18;
        static final int TRANSACTION_setSticky = 9;
        static final int TRANSACTION_setTimeout = 5;
        static final int TRANSACTION_setVisible = 6;
        static final int TRANSACTION_start = 7;
        static final int TRANSACTION_stop = 10;
        static final int TRANSACTION_unregisterCallback = 1;
    }
}
