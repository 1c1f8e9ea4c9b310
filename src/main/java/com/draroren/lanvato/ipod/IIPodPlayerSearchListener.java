/*
 * Defines a two-way Binder callback that carries a search type to a listener and brings back a
 * list of IPodInfo results. The proxy sends only the search type, blocks for the reply, and then
 * reads the returned list into the list the caller supplied. The Stub gives its implementation an
 * empty list, and afterwards writes back whatever was added. The list therefore works as an output
 * parameter, and nothing in it reaches the receiver.
 */
package com.draroren.lanvato.ipod;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public interface IIPodPlayerSearchListener extends IInterface {
    public void onSearchResult(int searchType, List<IPodInfo> matchedList) throws RemoteException;

    public static abstract class Stub extends Binder implements IIPodPlayerSearchListener {
        private static final String DESCRIPTOR = "com.draroren.lanvato.ipod.IIPodPlayerSearchListener";

        static final int TRANSACTION_onSearchResult = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IIPodPlayerSearchListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                // A binder from this process returns the local listener; any other binder is
                // wrapped in a new proxy on each call.
                return iInterface != null && iInterface instanceof IIPodPlayerSearchListener ?
                        (IIPodPlayerSearchListener) iInterface : new IPodSearchListenerProxy(iBinder);
            }
        }

        private static class IPodSearchListenerProxy implements IIPodPlayerSearchListener {

            private IBinder binder;

            IPodSearchListenerProxy(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public void onSearchResult(int searchType, List<IPodInfo> matchedList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(searchType);
                    // Flag 0 makes this a blocking call, so the reply can carry both the result
                    // list and any exception back.
                    binder.transact(TRANSACTION_onSearchResult, data, reply, 0);
                    // readException rethrows an exception the receiver reported, before the list
                    // is read.
                    reply.readException();
                    // The typed list is read into the list the caller passed, using
                    // IPodInfo.CREATOR to build each element.
                    reply.readTypedList(matchedList, IPodInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return binder;
            }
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
                case TRANSACTION_onSearchResult:
                    data.enforceInterface(DESCRIPTOR);
                    int searchType = data.readInt();
                    // The incoming parcel holds no list, so the receiver starts from an empty one,
                    // and whatever it adds is exactly what the caller receives.
                    List<IPodInfo> matchedList = new ArrayList<>();
                    onSearchResult(searchType, matchedList);
                    reply.writeNoException();
                    reply.writeTypedList(matchedList);
                    return true;
            }
            // INTERFACE_TRANSACTION and unknown codes end here after the switch; unknown ones get
            // Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
