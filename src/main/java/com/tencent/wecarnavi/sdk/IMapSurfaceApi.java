package com.tencent.wecarnavi.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.Surface;
import com.tencent.wecarnavi.sdk.bean.map.IMapSurfaceListener;

/**
 * Binder interface of the navigation app's map surface renderer. Surface handles are the app's.
 */
public interface IMapSurfaceApi extends IInterface {
    boolean createMapSurface(Surface surface, int width, int height, int surfaceId, int direcMap, IMapSurfaceListener listener) throws RemoteException;
    boolean attachSurface(long handle, Surface surface, int width, int height, IMapSurfaceListener listener) throws RemoteException;
    boolean pauseRendering(long handle) throws RemoteException;
    boolean resumeRendering(long handle) throws RemoteException;
    boolean isReady(long handle) throws RemoteException;
    boolean releaseMapSurface(long handle) throws RemoteException;
    boolean handleTouchEvent(long handle, MotionEvent event) throws RemoteException;
    void setMapAnchor(long handle, float x, float y) throws RemoteException;
    boolean setFullScreen(long handle, boolean enabled) throws RemoteException;
    boolean setTrafficVisible(long handle, boolean visible) throws RemoteException;

    abstract class Stub extends Binder implements IMapSurfaceApi {
        public static final String DESCRIPTOR = "com.tencent.wecarnavi.sdk.IMapSurfaceApi";

        static final int TRANSACTION_createMapSurface = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_attachSurface = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pauseRendering = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_resumeRendering = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isReady = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_releaseMapSurface = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_handleTouchEvent = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_setMapAnchor = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_setFullScreen = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setTrafficVisible = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, otherwise a Proxy over the binder; null gives null. */
        public static IMapSurfaceApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IMapSurfaceApi ? (IMapSurfaceApi) iin : new Proxy(obj);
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
                case TRANSACTION_createMapSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    Surface surface = data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
                    int width = data.readInt();
                    int height = data.readInt();
                    int surfaceId = data.readInt();
                    int direcMap = data.readInt();
                    IMapSurfaceListener listener = IMapSurfaceListener.Stub.asInterface(data.readStrongBinder());
                    boolean _result = createMapSurface(surface, width, height, surfaceId, direcMap, listener);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_attachSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    Surface surface = data.readInt() != 0 ? Surface.CREATOR.createFromParcel(data) : null;
                    int width = data.readInt();
                    int height = data.readInt();
                    IMapSurfaceListener listener = IMapSurfaceListener.Stub.asInterface(data.readStrongBinder());
                    boolean _result = attachSurface(handle, surface, width, height, listener);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_pauseRendering: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    boolean _result = pauseRendering(handle);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_resumeRendering: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    boolean _result = resumeRendering(handle);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isReady: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    boolean _result = isReady(handle);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_releaseMapSurface: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    boolean _result = releaseMapSurface(handle);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_handleTouchEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    MotionEvent event = data.readInt() != 0 ? MotionEvent.CREATOR.createFromParcel(data) : null;
                    boolean _result = handleTouchEvent(handle, event);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setMapAnchor: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    float x = data.readFloat();
                    float y = data.readFloat();
                    setMapAnchor(handle, x, y);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setFullScreen: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    boolean enabled = data.readInt() != 0;
                    boolean _result = setFullScreen(handle, enabled);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setTrafficVisible: {
                    data.enforceInterface(DESCRIPTOR);
                    long handle = data.readLong();
                    boolean visible = data.readInt() != 0;
                    boolean _result = setTrafficVisible(handle, visible);
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IMapSurfaceApi {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean createMapSurface(Surface surface, int width, int height, int surfaceId, int direcMap, IMapSurfaceListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (surface != null) { _data.writeInt(1); surface.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    _data.writeInt(width);
                    _data.writeInt(height);
                    _data.writeInt(surfaceId);
                    _data.writeInt(direcMap);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_createMapSurface, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean attachSurface(long handle, Surface surface, int width, int height, IMapSurfaceListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    if (surface != null) { _data.writeInt(1); surface.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    _data.writeInt(width);
                    _data.writeInt(height);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    mRemote.transact(TRANSACTION_attachSurface, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean pauseRendering(long handle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    mRemote.transact(TRANSACTION_pauseRendering, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean resumeRendering(long handle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    mRemote.transact(TRANSACTION_resumeRendering, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isReady(long handle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    mRemote.transact(TRANSACTION_isReady, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean releaseMapSurface(long handle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    mRemote.transact(TRANSACTION_releaseMapSurface, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean handleTouchEvent(long handle, MotionEvent event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    if (event != null) { _data.writeInt(1); event.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                    mRemote.transact(TRANSACTION_handleTouchEvent, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setMapAnchor(long handle, float x, float y) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    _data.writeFloat(x);
                    _data.writeFloat(y);
                    mRemote.transact(TRANSACTION_setMapAnchor, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setFullScreen(long handle, boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    _data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(TRANSACTION_setFullScreen, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean setTrafficVisible(long handle, boolean visible) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(handle);
                    _data.writeInt(visible ? 1 : 0);
                    mRemote.transact(TRANSACTION_setTrafficVisible, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
