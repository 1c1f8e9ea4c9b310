/*
 * Declares calls for recording user events and adjusting tracking settings, plus a Binder stub
 * that receives those calls from other processes. The stub's constructor registers it under its
 * descriptor string. onTransact checks each incoming parcel's interface token, reads the arguments
 * in the order the sender wrote them, and calls the matching abstract method, which a subclass
 * implements. None of the eleven handled codes writes anything to the reply parcel.
 */
package com.draroren.lanvato.userbehavior;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Transaction codes follow the order of these declarations, from recordEvent at 1 through
 * setSessionId at 11. The switch in Stub.onTransact holds that mapping, so the declarations and
 * the switch must change together.
 */
public interface IUserBehaviorManager extends IInterface {
    /**
     * A sender must write the int first and then the two strings, because that is the order
     * onTransact reads them.
     */
    void recordEvent(int code, String key, String value);

    void flushEvents();

    void setUserTag(String tag);

    void reportAction(int action, String detail);

    void setTrackingMode(int mode);

    void setSamplingRate(int rate);

    /**
     * The value arrives as a raw int and is passed on unchanged; nothing here maps it to on or
     * off.
     */
    void setEnabled(int enabled);

    void setReportInterval(int interval);

    void setUserAlias(String alias);

    void clearUserTag(String tag);

    void setSessionId(String sessionId);

    public static abstract class Stub extends Binder implements IUserBehaviorManager {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object to callers in
            // the same process. It is also the string that enforceInterface compares incoming
            // tokens against.
            attachInterface(this, "com.draroren.lanvato.userbehavior.IUserBehaviorManager");
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel _data, Parcel _reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered before the switch and carries no
            // interface token to check.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1:
                        // enforceInterface throws SecurityException when the token is not this
                        // descriptor. It must run first because the token comes before the
                        // arguments in the parcel.
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        // Java evaluates arguments left to right, so the int is read before the
                        // two strings, which matches the order a sender has to write them.
                        recordEvent(_data.readInt(), _data.readString(), _data.readString());
                        return true;
                    case 2:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        flushEvents();
                        return true;
                    case 3:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        setUserTag(_data.readString());
                        return true;
                    case 4:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        reportAction(_data.readInt(), _data.readString());
                        return true;
                    case 5:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        setTrackingMode(_data.readInt());
                        return true;
                    case 6:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        setSamplingRate(_data.readInt());
                        return true;
                    case 7:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        setEnabled(_data.readInt());
                        return true;
                    case 8:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        setReportInterval(_data.readInt());
                        return true;
                    case 9:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        setUserAlias(_data.readString());
                        return true;
                    case 10:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        clearUserTag(_data.readString());
                        return true;
                    case 11:
                        _data.enforceInterface("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                        setSessionId(_data.readString());
                        return true;
                    default:
                        // Codes other than 1 to 11 go to Binder.onTransact, which returns false
                        // for any code it does not handle.
                        return super.onTransact(code, _data, _reply, flags);
                }
            } else {
                _reply.writeString("com.draroren.lanvato.userbehavior.IUserBehaviorManager");
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }
    }
}
