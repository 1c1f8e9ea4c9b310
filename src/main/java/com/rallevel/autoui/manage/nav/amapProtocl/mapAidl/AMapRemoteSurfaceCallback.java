/*
 * Declares a Binder interface with one remote call, requestState, identified by a fixed descriptor
 * string. Stub is the receiving side: it checks the descriptor, runs requestState for transaction
 * code 1, and writes a no-exception reply. asInterface turns a binder into a usable object,
 * wrapping remote ones in AMapRemoteSurfaceCallbackImpl, which sends the same code 1, so the two
 * must agree.
 */
package com.rallevel.autoui.manage.nav.amapProtocl.mapAidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AMapRemoteSurfaceCallback extends IInterface {
    abstract class Stub extends Binder implements AMapRemoteSurfaceCallback {
        public Stub() {
            this.attachInterface(this, "com.autosimilarwidget.view.IAutoWidgetStateProvider");
        }

        /**
         * A null binder gives null. If queryLocalInterface finds a local object implementing this
         * interface, that object is returned directly and no parceling takes place. Otherwise the
         * binder is wrapped in a proxy.
         */
        public static AMapRemoteSurfaceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface("com.autosimilarwidget.view.IAutoWidgetStateProvider");
                return (AMapRemoteSurfaceCallback) ((iInterface instanceof AMapRemoteSurfaceCallback) ? iInterface : new AMapRemoteSurfaceCallbackImpl(obj));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            // INTERFACE_TRANSACTION answers a descriptor query. Code 1 first checks the interface
            // token the proxy wrote, so a mismatched caller fails before requestState runs.
            // Unknown codes fall through to Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.autosimilarwidget.view.IAutoWidgetStateProvider");
                    return true;
                case 1:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoWidgetStateProvider");
                    this.requestState();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void requestState() throws RemoteException;


}
