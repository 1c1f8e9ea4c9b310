/*
 * Declares a Binder interface through which a client can ask whether the service is ready, hand
 * over a Surface with an int type, resize that surface, forward MotionEvents, and register an
 * AMapRemoteSurfaceCallback. Stub decodes incoming transactions by code: 1 resizeSurface, 2
 * setSurface, 3 isReady, 4 setCallback, 5 dispatchTouchEvent. Each case checks the descriptor
 * token first, then reads its arguments in the order the sender wrote them, then writes a
 * no-exception reply.
 */
package com.rallevel.autoui.manage.nav.amapProtocl.mapAidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;

public interface AMapRemoteSurfaceService extends IInterface {
    boolean isReady() throws RemoteException;

    void setSurface(Surface surface, int surfaceType) throws RemoteException;

    void resizeSurface(Surface surface, int surfaceType) throws RemoteException;

    void dispatchTouchEvent(MotionEvent event) throws RemoteException;

    void setCallback(AMapRemoteSurfaceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements AMapRemoteSurfaceService {
        public Stub() {
            this.attachInterface(this, "com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The sender must use the same code numbers and argument order, because the parcel is
            // read positionally. Swapping codes 1 and 2, for example, would turn a resize into a
            // set.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    return true;
                case 3:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    boolean _result = this.isReady();
                    reply.writeNoException();
                    // The boolean result goes back as an int, 1 for true and 0 for false.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    Surface _arg0;
                    // A Parcelable argument is preceded by an int marker: any non-zero value means
                    // a Surface follows, and 0 means null is passed on.
                    if (0 != data.readInt()) {
                        _arg0 = android.view.Surface.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    int _arg1 = data.readInt();
                    this.setSurface(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case 1:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    // _arg0 and _arg1 were declared in case 2 and are reused here. Switch cases
                    // share one scope, and both are assigned before use.
                    if (0 != data.readInt()) {
                        _arg0 = Surface.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }

                    _arg1 = data.readInt();
                    this.resizeSurface(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    MotionEvent _arg2;
                    if (0 != data.readInt()) {
                        // MotionEvent uses the same marker scheme, so a 0 marker dispatches a null
                        // event.
                        _arg2 = MotionEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg2 = null;
                    }

                    this.dispatchTouchEvent(_arg2);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface("com.autosimilarwidget.view.IAutoSimilarWidgetViewService");
                    // The callback arrives as a strong binder and goes through asInterface. A null
                    // binder becomes a null callback, a remote one becomes a proxy, and a local
                    // one is used as is.
                    AMapRemoteSurfaceCallback _arg3 = AMapRemoteSurfaceCallback.Stub.asInterface(data.readStrongBinder());
                    this.setCallback(_arg3);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
