// Stand-in for the companion music app's AIDL contract (com.rallevel.music.bridge, another app's
// service, not available here): the service the launcher binds. registerCallback (null to drop it),
// seekTo(code) carries the player commands, updateTrackInfo passes a command with its values,
// getMusicList returns the play list. The proxy carries each call over the bound binder.
package com.rallevel.music.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface DuduMusicInterface extends IInterface {
    void registerCallback(DuduMusicCallback callback) throws RemoteException;

    void seekTo(int code) throws RemoteException;

    void updateTrackInfo(int id, String value, String id2, String path) throws RemoteException;

    List<Music> getMusicList() throws RemoteException;

    abstract class Stub extends Binder implements DuduMusicInterface {
        static final String DESCRIPTOR = "com.rallevel.music.bridge.DuduMusicInterface";
        static final int TRANSACTION_registerCallback = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_seekTo = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_updateTrackInfo = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getMusicList = FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DuduMusicInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DuduMusicInterface) {
                return (DuduMusicInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    registerCallback(DuduMusicCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case TRANSACTION_seekTo:
                    data.enforceInterface(DESCRIPTOR);
                    seekTo(data.readInt());
                    break;
                case TRANSACTION_updateTrackInfo:
                    data.enforceInterface(DESCRIPTOR);
                    updateTrackInfo(data.readInt(), data.readString(), data.readString(), data.readString());
                    break;
                case TRANSACTION_getMusicList:
                    data.enforceInterface(DESCRIPTOR);
                    List<Music> list = getMusicList();
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements DuduMusicInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                return reply;
            }

            private Parcel begin() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void registerCallback(DuduMusicCallback callback) throws RemoteException {
                Parcel data = begin();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_registerCallback, data).recycle();
            }

            @Override
            public void seekTo(int code) throws RemoteException {
                Parcel data = begin();
                data.writeInt(code);
                call(TRANSACTION_seekTo, data).recycle();
            }

            @Override
            public void updateTrackInfo(int id, String value, String id2, String path) throws RemoteException {
                Parcel data = begin();
                data.writeInt(id);
                data.writeString(value);
                data.writeString(id2);
                data.writeString(path);
                call(TRANSACTION_updateTrackInfo, data).recycle();
            }

            @Override
            public List<Music> getMusicList() throws RemoteException {
                Parcel reply = call(TRANSACTION_getMusicList, begin());
                try {
                    return reply.createTypedArrayList(Music.CREATOR);
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
