// Stand-in: the player service contract of the music app that the SDK binds to (another app's
// AIDL service). Called members only; codes follow declaration order.
package cn.zenrevik.lanvato;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenrevik.base.bean.Music;

public interface PlayerService extends IInterface {
    int getPosition() throws RemoteException;

    int getDuration() throws RemoteException;

    Music getPlayingMusic() throws RemoteException;

    int getPlayerStatus() throws RemoteException;

    abstract class PlayerServiceStub extends Binder implements PlayerService {
        private static final String DESCRIPTOR = "cn.zenrevik.lanvato.PlayerService";
        static final int TRANSACTION_getPosition = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getPlayingMusic = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getPlayerStatus = IBinder.FIRST_CALL_TRANSACTION + 3;

        public PlayerServiceStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PlayerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof PlayerService ? (PlayerService) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_getPosition || code > TRANSACTION_getPlayerStatus) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_getPlayingMusic) {
                Music music = getPlayingMusic();
                reply.writeNoException();
                reply.writeInt(music != null ? 1 : 0);
                if (music != null) {
                    music.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                }
                return true;
            }
            int result = code == TRANSACTION_getPosition ? getPosition()
                    : code == TRANSACTION_getDuration ? getDuration() : getPlayerStatus();
            reply.writeNoException();
            reply.writeInt(result);
            return true;
        }

        private static class Proxy implements PlayerService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private int callInt(int code) throws RemoteException {
                Parcel reply = call(code);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int getPosition() throws RemoteException {
                return callInt(TRANSACTION_getPosition);
            }

            @Override
            public int getDuration() throws RemoteException {
                return callInt(TRANSACTION_getDuration);
            }

            @Override
            public int getPlayerStatus() throws RemoteException {
                return callInt(TRANSACTION_getPlayerStatus);
            }

            @Override
            public Music getPlayingMusic() throws RemoteException {
                Parcel reply = call(TRANSACTION_getPlayingMusic);
                try {
                    return reply.readInt() != 0 ? Music.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
