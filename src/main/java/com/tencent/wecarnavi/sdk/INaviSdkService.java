package com.tencent.wecarnavi.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.tencent.wecarnavi.sdk.bean.ISdkResultCallback;
import com.tencent.wecarnavi.sdk.bean.ISdkResultStateListener;
import com.tencent.wecarnavi.sdk.listener.IViaPointChangeStateListener;

/**
 * Binder interface of the navigation app's SDK service, as this client calls it. Requests answer
 * through an ISdkResultCallback; the listener methods hand the app the client's callback binders.
 */
public interface INaviSdkService extends IInterface {
    boolean isNavigating() throws RemoteException;
    IMapSurfaceApi getMapSurface() throws RemoteException;
    void sdkEventReport(String eventId, String mapData, boolean immediately) throws RemoteException;
    void registerSdkCallback(ISdkResultCallback callback) throws RemoteException;
    void requestSpeedInfo(ISdkResultCallback callback) throws RemoteException;
    void requestLaneLineInfo(ISdkResultCallback callback) throws RemoteException;
    void quitNaviView(ISdkResultCallback callback) throws RemoteException;
    void openSearchMorePage(ISdkResultCallback callback) throws RemoteException;
    void goHomeOrCompany(String json, ISdkResultCallback callback) throws RemoteException;
    void setMapSetting(int key, int value, ISdkResultCallback callback) throws RemoteException;
    void getMapSetting(int key, ISdkResultCallback callback) throws RemoteException;
    void naviOperation(int operationId, ISdkResultCallback callback) throws RemoteException;
    void requestPoiDetail(int type, String target, ISdkResultCallback callback) throws RemoteException;
    void queryRouteByIndex(int index, int type, ISdkResultCallback callback) throws RemoteException;
    void setTrafficMode(int mode, ISdkResultCallback callback) throws RemoteException;
    void startLocationUpdate(ISdkResultCallback callback) throws RemoteException;
    void startRouteSearch(int actionType, int actionData, ISdkResultCallback callback) throws RemoteException;
    void addHomeCompanyListener(IHomeAndCompanyChangeListener listener) throws RemoteException;
    void addRouteInfoListener(IRouteInfoListener listener) throws RemoteException;
    void addCommonStateListener(String packageName, ICommonStateListener listener) throws RemoteException;
    void addResultStateListener(ISdkResultStateListener listener) throws RemoteException;
    void addRoadConditionListener(IRoadConditionUpdateListener listener) throws RemoteException;
    void addViaPointListener(IViaPointChangeStateListener listener) throws RemoteException;

    abstract class Stub extends Binder implements INaviSdkService {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.INaviSdkService";

        static final int TRANSACTION_isNavigating = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getMapSurface = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sdkEventReport = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_registerSdkCallback = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestSpeedInfo = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_requestLaneLineInfo = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_quitNaviView = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_openSearchMorePage = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_goHomeOrCompany = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setMapSetting = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getMapSetting = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_naviOperation = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_requestPoiDetail = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_queryRouteByIndex = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_setTrafficMode = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_startLocationUpdate = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_startRouteSearch = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_addHomeCompanyListener = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_addRouteInfoListener = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_addCommonStateListener = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_addResultStateListener = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_addRoadConditionListener = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_addViaPointListener = IBinder.FIRST_CALL_TRANSACTION + 22;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a Proxy over the binder; null gives null. */
        public static INaviSdkService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof INaviSdkService ? (INaviSdkService) iin : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_isNavigating: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isNavigating();
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getMapSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    IMapSurfaceApi _result = getMapSurface();
                    reply.writeNoException();
                    reply.writeStrongBinder(_result != null ? _result.asBinder() : null);
                    return true;
                }
                case TRANSACTION_sdkEventReport: {
                    data.enforceInterface(DESCRIPTOR);
                    String eventId = data.readString();
                    String mapData = data.readString();
                    boolean immediately = data.readInt() != 0;
                    sdkEventReport(eventId, mapData, immediately);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerSdkCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    registerSdkCallback(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestSpeedInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    requestSpeedInfo(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestLaneLineInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    requestLaneLineInfo(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_quitNaviView: {
                    data.enforceInterface(DESCRIPTOR);
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    quitNaviView(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_openSearchMorePage: {
                    data.enforceInterface(DESCRIPTOR);
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    openSearchMorePage(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_goHomeOrCompany: {
                    data.enforceInterface(DESCRIPTOR);
                    String json = data.readString();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    goHomeOrCompany(json, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setMapSetting: {
                    data.enforceInterface(DESCRIPTOR);
                    int key = data.readInt();
                    int value = data.readInt();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    setMapSetting(key, value, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getMapSetting: {
                    data.enforceInterface(DESCRIPTOR);
                    int key = data.readInt();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    getMapSetting(key, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_naviOperation: {
                    data.enforceInterface(DESCRIPTOR);
                    int operationId = data.readInt();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    naviOperation(operationId, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestPoiDetail: {
                    data.enforceInterface(DESCRIPTOR);
                    int type = data.readInt();
                    String target = data.readString();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    requestPoiDetail(type, target, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_queryRouteByIndex: {
                    data.enforceInterface(DESCRIPTOR);
                    int index = data.readInt();
                    int type = data.readInt();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    queryRouteByIndex(index, type, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setTrafficMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int mode = data.readInt();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    setTrafficMode(mode, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startLocationUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    startLocationUpdate(callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startRouteSearch: {
                    data.enforceInterface(DESCRIPTOR);
                    int actionType = data.readInt();
                    int actionData = data.readInt();
                    ISdkResultCallback callback = ISdkResultCallback.Stub.asInterface(data.readStrongBinder());
                    startRouteSearch(actionType, actionData, callback);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addHomeCompanyListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IHomeAndCompanyChangeListener listener = IHomeAndCompanyChangeListener.Stub.asInterface(data.readStrongBinder());
                    addHomeCompanyListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addRouteInfoListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IRouteInfoListener listener = IRouteInfoListener.Stub.asInterface(data.readStrongBinder());
                    addRouteInfoListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addCommonStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    ICommonStateListener listener = ICommonStateListener.Stub.asInterface(data.readStrongBinder());
                    addCommonStateListener(packageName, listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addResultStateListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ISdkResultStateListener listener = ISdkResultStateListener.Stub.asInterface(data.readStrongBinder());
                    addResultStateListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addRoadConditionListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IRoadConditionUpdateListener listener = IRoadConditionUpdateListener.Stub.asInterface(data.readStrongBinder());
                    addRoadConditionListener(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addViaPointListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IViaPointChangeStateListener listener = IViaPointChangeStateListener.Stub.asInterface(data.readStrongBinder());
                    addViaPointListener(listener);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements INaviSdkService {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isNavigating() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_isNavigating, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IMapSurfaceApi getMapSurface() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getMapSurface, _data, _reply, 0);
                    _reply.readException();
                    return IMapSurfaceApi.Stub.asInterface(_reply.readStrongBinder());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sdkEventReport(String eventId, String mapData, boolean immediately) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(eventId);
                    _data.writeString(mapData);
                    _data.writeInt(immediately ? 1 : 0);
                    mRemote.transact(TRANSACTION_sdkEventReport, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerSdkCallback(ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_registerSdkCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void requestSpeedInfo(ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_requestSpeedInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void requestLaneLineInfo(ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_requestLaneLineInfo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void quitNaviView(ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_quitNaviView, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void openSearchMorePage(ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_openSearchMorePage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void goHomeOrCompany(String json, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_goHomeOrCompany, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMapSetting(int key, int value, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(key);
                    _data.writeInt(value);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setMapSetting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void getMapSetting(int key, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(key);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_getMapSetting, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void naviOperation(int operationId, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(operationId);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_naviOperation, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void requestPoiDetail(int type, String target, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    _data.writeString(target);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_requestPoiDetail, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void queryRouteByIndex(int index, int type, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(index);
                    _data.writeInt(type);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_queryRouteByIndex, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setTrafficMode(int mode, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(mode);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_setTrafficMode, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startLocationUpdate(ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_startLocationUpdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startRouteSearch(int actionType, int actionData, ISdkResultCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(actionType);
                    _data.writeInt(actionData);
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    mRemote.transact(TRANSACTION_startRouteSearch, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addHomeCompanyListener(IHomeAndCompanyChangeListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_addHomeCompanyListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addRouteInfoListener(IRouteInfoListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_addRouteInfoListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addCommonStateListener(String packageName, ICommonStateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_addCommonStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addResultStateListener(ISdkResultStateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_addResultStateListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addRoadConditionListener(IRoadConditionUpdateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_addRoadConditionListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addViaPointListener(IViaPointChangeStateListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_addViaPointListener, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
