/*
 * Defines a Binder IPC contract for reading sensor names, units and values, setting a sensor
 * parameter, choosing subscribed IDs, and registering three kinds of callback objects with a
 * remote service. A client turns a raw IBinder into an ICarSenor through Stub.asInterface. That
 * returns the local object when it lives in the same process, or else a Proxy that packs each call
 * into a Parcel and sends it under a fixed transaction code. On the serving side, a Stub subclass
 * receives those codes in onTransact, unpacks the arguments in the same order and calls the
 * matching abstract method. Register, unregister and setter calls are one-way and return without
 * waiting; only the three getters block for a reply.
 */
package com.rallevel.autoui.manage.console.impl.havalDsxw.dsxw.car;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call made through the Proxy crosses a process
 * boundary and can fail in transport.
 */
public interface ICarSenor extends IInterface {
    String getSensorName(int i) throws RemoteException;

    String getSensorUnit(int i) throws RemoteException;

    int getSensorValue(int i) throws RemoteException;

    void registerCabinCallback(ICarCabinCallBack iCarCabinCallBack) throws RemoteException;

    void registerHvacCallback(ICarHvacCallBack iCarHvacCallBack) throws RemoteException;

    void registerSensorCallback(ICarSenorCallBack iCarSenorCallBack) throws RemoteException;

    /**
     * Sent one-way as two ints, first argument then second, so the caller gets no result and no
     * confirmation.
     */
    void setSensorParam(int i, int i2) throws RemoteException;

    /**
     * The array is written with writeIntArray, which records the length before the elements, and
     * rebuilt on the serving side with createIntArray; a null array arrives as null.
     */
    void setSubscribedIds(int[] iArr) throws RemoteException;

    void unregisterCabinCallback(ICarCabinCallBack iCarCabinCallBack) throws RemoteException;

    void unregisterHvacCallback(ICarHvacCallBack iCarHvacCallBack) throws RemoteException;

    void unregisterSensorCallback(ICarSenorCallBack iCarSenorCallBack) throws RemoteException;

    public static abstract class Stub extends Binder implements ICarSenor {
        /**
         * Interface token written first in every outgoing Parcel and checked by enforceInterface
         * on receipt, so both ends must hold the same string; asInterface also uses it to look for
         * a same-process implementation.
         */
        private static final String DESCRIPTOR = "com.desay.libsvcarinfo.ICarSenor";

        private static class Proxy implements ICarSenor {
            /**
             * Binder handle of the remote object; every proxied call transacts on it, and asBinder
             * hands it back so the proxy can itself be parceled.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void registerSensorCallback(ICarSenorCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is written as a null binder; on the serving side
                    // readStrongBinder then yields null and asInterface passes null on to the
                    // implementation.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Code 1 must match case 1 in onTransact; flag 1 is FLAG_ONEWAY, so no reply
                    // Parcel is given and the call neither waits for the service nor sees its
                    // exceptions.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void unregisterSensorCallback(ICarSenorCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerHvacCallback(ICarHvacCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Register uses code 4 and unregister code 3, the reverse of the sensor pair's
                    // order; onTransact maps them the same way, so the two sides must be changed
                    // together.
                    this.mRemote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void unregisterHvacCallback(ICarHvacCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void registerCabinCallback(ICarCabinCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Cabin callbacks use codes 10 and 11, numbered after the getter codes 6 to 9.
                    this.mRemote.transact(10, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCabinCallback(ICarCabinCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(11, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void setSensorParam(int type, int value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeInt(value);
                    // Code 5, one-way; the first int is written before the second, and case 5
                    // reads them back in that order.
                    this.mRemote.transact(5, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public String getSensorName(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply Parcel is needed only for the synchronous getters, which pass flags 0
                // instead of the one-way flag.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(type);
                    // With flags 0 the transact call blocks until the service's onTransact has
                    // filled the reply.
                    this.mRemote.transact(6, _data, _reply, 0);
                    // Rethrows any exception the service reported; on success the service wrote
                    // writeNoException first, and this call consumes that header before the string
                    // is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // Both Parcels are returned to the pool even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getSensorValue(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(type);
                    // Value uses code 9, unit code 7 and name code 6; these do not follow
                    // declaration order, so each must be checked against onTransact before
                    // renumbering.
                    this.mRemote.transact(9, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setSubscribedIds(int[] typeArr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // writeIntArray records the length ahead of the elements, so the serving side
                    // can rebuild an array of the same size.
                    _data.writeIntArray(typeArr);
                    this.mRemote.transact(8, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public String getSensorUnit(int sensorId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(sensorId);
                    // Same synchronous pattern as getSensorName, on code 7.
                    this.mRemote.transact(7, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            // Stores this object under DESCRIPTOR so that queryLocalInterface returns it, letting
            // asInterface skip the Proxy for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static ICarSenor asInterface(IBinder obj) {
            // A null binder gives a null interface, so callers must check the result before use.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local implementation of this interface is returned as-is and runs without
            // parceling; any other binder, such as one from another process, is wrapped in a new
            // Proxy on every call.
            if (iin == null || !(iin instanceof ICarSenor)) {
                return new Proxy(obj);
            }
            return (ICarSenor) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION: answer with the descriptor
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1:
                    // Each case checks the interface token first; a caller that wrote a different
                    // descriptor gets a SecurityException before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    registerSensorCallback(ICarSenorCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterSensorCallback(ICarSenorCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterHvacCallback(ICarHvacCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    registerHvacCallback(ICarHvacCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first readInt becomes the
                    // first parameter, matching the proxy's write order.
                    setSensorParam(data.readInt(), data.readInt());
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    String result = getSensorName(data.readInt());
                    // Getter cases write writeNoException before the result because the proxy
                    // calls readException first; the one-way cases write nothing to the reply.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getSensorUnit(data.readInt());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    // createIntArray reads the length prefix written by writeIntArray and returns
                    // null when a null array was sent.
                    setSubscribedIds(data.createIntArray());
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    int result2 = getSensorValue(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result2);
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    registerCabinCallback(ICarCabinCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCabinCallback(ICarCabinCallBack.Stub.asInterface(data.readStrongBinder()));
                    return true;
                default:
                    // Codes not listed here go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
