/*
 * Proxy side of AMapRemoteSurfaceCallback. It forwards requestState across the binder as
 * transaction 1 and rethrows any exception the remote side reports.
 */
package com.rallevel.autoui.manage.nav.amapProtocl.mapAidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class AMapRemoteSurfaceCallbackImpl implements AMapRemoteSurfaceCallback {

    private final IBinder remote;

    public AMapRemoteSurfaceCallbackImpl(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void requestState() throws RemoteException {
        // Both parcels come from the Parcel pool and are recycled in the finally block, even when
        // transact or readException throws. Flags 0 makes the call wait for the reply.
        Parcel _data = Parcel.obtain();
        Parcel __reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.autosimilarwidget.view.IAutoWidgetStateProvider");
            this.remote.transact(1, _data, __reply, 0);
            __reply.readException();
        } finally {
            __reply.recycle();
            _data.recycle();
        }

    }
}
