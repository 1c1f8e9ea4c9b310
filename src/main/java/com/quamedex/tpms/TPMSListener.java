package com.quamedex.tpms;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.quamedex.tpms.bean.TirePressureBean;

/**
 * Callbacks from the TPMS service. The client implements Stub; the service reaches it through
 * asInterface. Booleans travel as ints, non-zero meaning true.
 */
public interface TPMSListener extends IInterface {

    void onTirePressure(TirePressureBean bean) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onSensorValue(int position, int value) throws RemoteException;

    void onSensorStatus(int status) throws RemoteException;

    void onSensorRemoved(int position) throws RemoteException;

    void onPressureWarning(int position, int level, boolean on) throws RemoteException;

    void onAlarmChanged(int position, boolean on) throws RemoteException;

    void onTemperatureChanged(int position, int temperature) throws RemoteException;

    void onIndexChanged(int index) throws RemoteException;

    String getDeviceInfo() throws RemoteException;

    abstract class Stub extends Binder implements TPMSListener {
        private static final String DESCRIPTOR = "com.quamedex.tpms.TPMSListener";
        static final int TRANSACTION_onTirePressure = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getDeviceInfo = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A listener of this process is returned as is. A remote one gets no Proxy, since only
         * the service calls listeners; null is returned for it.
         */
        public static TPMSListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof TPMSListener ? (TPMSListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes follow declaration order from FIRST_CALL_TRANSACTION: 0 onTirePressure ... 9
         * getDeviceInfo.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_onTirePressure || code > TRANSACTION_getDeviceInfo) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code - TRANSACTION_onTirePressure) {
                case 0:
                    onTirePressure(data.readInt() != 0 ? TirePressureBean.CREATOR.createFromParcel(data) : null);
                    break;
                case 1:
                    onDisconnected();
                    break;
                case 2:
                    onSensorValue(data.readInt(), data.readInt());
                    break;
                case 3:
                    onSensorStatus(data.readInt());
                    break;
                case 4:
                    onSensorRemoved(data.readInt());
                    break;
                case 5:
                    onPressureWarning(data.readInt(), data.readInt(), data.readInt() != 0);
                    break;
                case 6:
                    onAlarmChanged(data.readInt(), data.readInt() != 0);
                    break;
                case 7:
                    onTemperatureChanged(data.readInt(), data.readInt());
                    break;
                case 8:
                    onIndexChanged(data.readInt());
                    break;
                default: {
                    String info = getDeviceInfo();
                    reply.writeNoException();
                    reply.writeString(info);
                    return true;
                }
            }
            reply.writeNoException();
            return true;
        }
    }
}
