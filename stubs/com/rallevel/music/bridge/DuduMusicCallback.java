// Stand-in for the companion music app's AIDL contract (com.rallevel.music.bridge, another app's
// service, not available here): the callback the launcher registers; the service reports track,
// lyrics, play list, progress, play state, mode and audio data through it (one-way calls).
package com.rallevel.music.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DuduMusicCallback extends IInterface {
    void onTrackInfo(String title, String artist, int duration, String coverUrl) throws RemoteException;

    void onLyricsChanged(String lyrics, String songTitle, String type) throws RemoteException;

    void onPlaylistChanged(String title, String artist, String path) throws RemoteException;

    void onProgressChanged(int position, int duration) throws RemoteException;

    void onPlayStateChanged(boolean playing) throws RemoteException;

    void onModeChanged(int mode) throws RemoteException;

    void onAudioData(byte[] data, int offset, int length) throws RemoteException;

    abstract class Stub extends Binder implements DuduMusicCallback {
        static final String DESCRIPTOR = "com.rallevel.music.bridge.DuduMusicCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static DuduMusicCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DuduMusicCallback) {
                return (DuduMusicCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code - FIRST_CALL_TRANSACTION) {
                case 0: onTrackInfo(data.readString(), data.readString(), data.readInt(), data.readString()); break;
                case 1: onLyricsChanged(data.readString(), data.readString(), data.readString()); break;
                case 2: onPlaylistChanged(data.readString(), data.readString(), data.readString()); break;
                case 3: onProgressChanged(data.readInt(), data.readInt()); break;
                case 4: onPlayStateChanged(data.readInt() != 0); break;
                case 5: onModeChanged(data.readInt()); break;
                default: onAudioData(data.createByteArray(), data.readInt(), data.readInt()); break;
            }
            return true;
        }

        private static class Proxy implements DuduMusicCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel begin() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private void send(int index, Parcel data) throws RemoteException {
                try {
                    remote.transact(FIRST_CALL_TRANSACTION + index, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onTrackInfo(String title, String artist, int duration, String coverUrl) throws RemoteException {
                Parcel data = begin();
                data.writeString(title);
                data.writeString(artist);
                data.writeInt(duration);
                data.writeString(coverUrl);
                send(0, data);
            }

            @Override
            public void onLyricsChanged(String lyrics, String songTitle, String type) throws RemoteException {
                Parcel data = begin();
                data.writeString(lyrics);
                data.writeString(songTitle);
                data.writeString(type);
                send(1, data);
            }

            @Override
            public void onPlaylistChanged(String title, String artist, String path) throws RemoteException {
                Parcel data = begin();
                data.writeString(title);
                data.writeString(artist);
                data.writeString(path);
                send(2, data);
            }

            @Override
            public void onProgressChanged(int position, int duration) throws RemoteException {
                Parcel data = begin();
                data.writeInt(position);
                data.writeInt(duration);
                send(3, data);
            }

            @Override
            public void onPlayStateChanged(boolean playing) throws RemoteException {
                Parcel data = begin();
                data.writeInt(playing ? 1 : 0);
                send(4, data);
            }

            @Override
            public void onModeChanged(int mode) throws RemoteException {
                Parcel data = begin();
                data.writeInt(mode);
                send(5, data);
            }

            @Override
            public void onAudioData(byte[] bytes, int offset, int length) throws RemoteException {
                Parcel data = begin();
                data.writeByteArray(bytes);
                data.writeInt(offset);
                data.writeInt(length);
                send(6, data);
            }
        }
    }
}
