/*
 * Declares a Binder interface with thirteen dispatch methods, each taking a key code and a
 * long-press flag, and provides its receiving Stub. Stub registers itself under its descriptor.
 * onTransact maps each transaction code to one dispatch method after it checks the interface token
 * and reads the two arguments in order. A sender must write the descriptor token, then the key
 * code as an int, then the flag as an int, under the code of the wanted method. No dispatch branch
 * writes to the reply, so a sender gets no result back.
 */
package com.draroren.lanvato.hmi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITouchKey extends IInterface {
    void dispatchTouchKeyC(int keyCode, boolean longPress);
    void dispatchTouchKeyQ(int keyCode, boolean longPress);
    void dispatchTouchKeyP(int keyCode, boolean longPress);
    void dispatchTouchKeyE(int keyCode, boolean longPress);
    void dispatchTouchKeyR(int keyCode, boolean longPress);
    void dispatchTouchKeyG(int keyCode, boolean longPress);
    void dispatchTouchKeyN(int keyCode, boolean longPress);
    void dispatchTouchKeyI(int keyCode, boolean longPress);
    void dispatchTouchKeyF(int keyCode, boolean longPress);
    void dispatchTouchKeyH(int keyCode, boolean longPress);
    void dispatchTouchKeyL(int keyCode, boolean longPress);
    void dispatchTouchKeyJ(int keyCode, boolean longPress);
    void dispatchTouchKeyO(int keyCode, boolean longPress);

    public static abstract class Stub extends Binder implements ITouchKey {
        private static final String DESCRIPTOR = "com.draroren.lanvato.hmi.ITouchKey";

        /**
         * Codes run from FIRST_CALL_TRANSACTION plus 0 to plus 12, that is 1 through 13, in
         * declaration order: C is 1 and O is 13. Senders depend on these exact values, so
         * inserting a method in the middle would shift every later code.
         */
        static final int TRANSACTION_dispatchTouchKeyC = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_dispatchTouchKeyQ = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_dispatchTouchKeyP = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_dispatchTouchKeyE = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_dispatchTouchKeyR = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_dispatchTouchKeyG = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_dispatchTouchKeyN = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_dispatchTouchKeyI = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_dispatchTouchKeyF = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_dispatchTouchKeyH = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_dispatchTouchKeyL = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_dispatchTouchKeyJ = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_dispatchTouchKeyO = (IBinder.FIRST_CALL_TRANSACTION + 12);

        /**
         * attachInterface records this object under the descriptor, so queryLocalInterface on this
         * binder returns the object itself to callers in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every dispatch case follows the same steps: check the token, read the key code, read
            // the flag, call, then report the code as handled.
            switch (code) {
                case TRANSACTION_dispatchTouchKeyC:
                    // The token is checked first because it is written first; a parcel carrying
                    // another descriptor throws here and the dispatch method is not called.
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode1 = data.readInt();
                    // Any nonzero int reads as true, so a sent value of 1 or 7 both mean a long
                    // press, and 0 means a short one.
                    boolean longPress1 = data.readInt() == 0 ? false : true;
                    // Dispatch runs on the Binder thread that received the transaction, so an
                    // implementation that needs a particular thread has to hand the event off
                    // itself.
                    dispatchTouchKeyC(keyCode1, longPress1);
                    return true;
                case TRANSACTION_dispatchTouchKeyQ:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode2 = data.readInt();
                    boolean longPress2 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyQ(keyCode2, longPress2);
                    return true;
                case TRANSACTION_dispatchTouchKeyP:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode3 = data.readInt();
                    boolean longPress3 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyP(keyCode3, longPress3);
                    return true;
                case TRANSACTION_dispatchTouchKeyE:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode4 = data.readInt();
                    boolean longPress4 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyE(keyCode4, longPress4);
                    return true;
                case TRANSACTION_dispatchTouchKeyR:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode5 = data.readInt();
                    boolean longPress5 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyR(keyCode5, longPress5);
                    return true;
                case TRANSACTION_dispatchTouchKeyG:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode6 = data.readInt();
                    boolean longPress6 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyG(keyCode6, longPress6);
                    return true;
                case TRANSACTION_dispatchTouchKeyN:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode7 = data.readInt();
                    boolean longPress7 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyN(keyCode7, longPress7);
                    return true;
                case TRANSACTION_dispatchTouchKeyI:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode8 = data.readInt();
                    boolean longPress8 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyI(keyCode8, longPress8);
                    return true;
                case TRANSACTION_dispatchTouchKeyF:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode9 = data.readInt();
                    boolean longPress9 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyF(keyCode9, longPress9);
                    return true;
                case TRANSACTION_dispatchTouchKeyH:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode10 = data.readInt();
                    boolean longPress10 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyH(keyCode10, longPress10);
                    return true;
                case TRANSACTION_dispatchTouchKeyL:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode11 = data.readInt();
                    boolean longPress11 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyL(keyCode11, longPress11);
                    return true;
                case TRANSACTION_dispatchTouchKeyJ:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode12 = data.readInt();
                    boolean longPress12 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyJ(keyCode12, longPress12);
                    return true;
                case TRANSACTION_dispatchTouchKeyO:
                    data.enforceInterface(DESCRIPTOR);
                    int keyCode13 = data.readInt();
                    boolean longPress13 = data.readInt() == 0 ? false : true;
                    dispatchTouchKeyO(keyCode13, longPress13);
                    return true;
                // INTERFACE_TRANSACTION lets a remote caller ask which descriptor this binder
                // implements; the answer is written to the reply.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Unknown codes go to Binder's default handling, which deals with the system's
                // built-in transactions and returns false for anything else.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
