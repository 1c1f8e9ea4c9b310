/*
 * Defines the control and query interface of a Bluetooth music service: playback commands, volume
 * and seek, metadata getters, device selection and listener registration. Stub is the receiving
 * side. Its onTransact checks the descriptor, reads any arguments and calls the matching abstract
 * method. For the getters and a few commands it then writes an exception status followed by the
 * result into the reply. A client must send the codes 1 to 31 listed in the cases, with the
 * arguments in the same order, and listeners arrive as IBTMusicListener binders.
 */
package com.draroren.lanvato.bt.music;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBTMusicManager extends IInterface {
    void pause();

    void play();

    void next();

    int forward();

    int backward();

    void setVolume(int volume);

    /**
     * Transaction 11 carries the argument as a single int.
     */
    void seekTo(int duration);

    /**
     * Transaction 22 sends playstate as an int and isOn as an int, where any nonzero value reads
     * back as true.
     */
    void setPlaybackMode(int playstate, boolean isOn);

    String getTitle();

    String getArtist();

    String getAlbum();

    int getVolume();

    int getPlayState();

    int getDuration();

    Bitmap getCover();

    boolean isPlaying();

    void registerListener(IBTMusicListener listener);

    void unregisterListener(IBTMusicListener listener);

    BTMusicInfo getMusicInfo();

    String getDeviceName();

    void setDeviceAddress(String deviceAddress);

    void refresh();

    void reset();

    void scan();

    void disable();

    void reconnect();

    void stop();

    void hide();

    void show();

    void release();

    void requestInfo();

    /**
     * An implementation extends this class; the constructor ties the object to the descriptor, so
     * local lookups return it directly.
     */
    abstract class Stub extends Binder implements IBTMusicManager {
        public Stub() {
            attachInterface(this, "com.draroren.lanvato.bt.music.IBTMusicManager");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Cases take two shapes. Queries write writeNoException and then the value, so the
            // caller must read the status before the result; most commands return without writing
            // to reply. The codes do not follow the order of the declarations (isPlaying is 1,
            // pause is 3), so a caller must use this table rather than the method order.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.draroren.lanvato.bt.music.IBTMusicManager");
                    return true;
                case 1: // TRANSACTION_isPlaying
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    boolean result = isPlaying();
                    reply.writeNoException();
                    // The boolean is sent as an int: true becomes 1 and false becomes 0.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case 2: // TRANSACTION_getPlayState
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    int state = getPlayState();
                    reply.writeNoException();
                    reply.writeInt(state);
                    return true;
                case 3: // TRANSACTION_pause
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    pause();
                    return true;
                case 4: // TRANSACTION_play
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    play();
                    return true;
                case 5: // TRANSACTION_reconnect
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    reconnect();
                    return true;
                case 6: // TRANSACTION_next
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    next();
                    return true;
                case 7: // TRANSACTION_forward
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    // forward and backward return an int after the status, unlike next, which
                    // writes nothing.
                    int forwardResult = forward();
                    reply.writeNoException();
                    reply.writeInt(forwardResult);
                    return true;
                case 8: // TRANSACTION_backward
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    int backwardResult = backward();
                    reply.writeNoException();
                    reply.writeInt(backwardResult);
                    return true;
                case 9: // TRANSACTION_setVolume
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    int volume = data.readInt();
                    setVolume(volume);
                    return true;
                case 10: // TRANSACTION_getVolume
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    int volumeGet = getVolume();
                    reply.writeNoException();
                    reply.writeInt(volumeGet);
                    return true;
                case 11: // TRANSACTION_seekTo
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    int duration = data.readInt();
                    seekTo(duration);
                    // seekTo is the one command that writes an exception status to reply, so its
                    // caller gets a reply with a status and no value.
                    reply.writeNoException();
                    return true;
                case 12: // TRANSACTION_getDuration
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    int durationGet = getDuration();
                    reply.writeNoException();
                    reply.writeInt(durationGet);
                    return true;
                case 13: // TRANSACTION_getCover
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    Bitmap cover = getCover();
                    reply.writeNoException();
                    // A leading int marks whether a bitmap follows: either 1 and then the bitmap's
                    // own parcel data, or 0 alone for null. PARCELABLE_WRITE_RETURN_VALUE marks
                    // the data as a return value.
                    if (cover != null) {
                        reply.writeInt(1);
                        cover.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 14: // TRANSACTION_getArtist
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    String artist = getArtist();
                    reply.writeNoException();
                    // writeString accepts null, so a missing artist, album, title or device name
                    // reaches the caller as null.
                    reply.writeString(artist);
                    return true;
                case 15: // TRANSACTION_getAlbum
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    String album = getAlbum();
                    reply.writeNoException();
                    reply.writeString(album);
                    return true;
                case 16: // TRANSACTION_getTitle
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    String title = getTitle();
                    reply.writeNoException();
                    reply.writeString(title);
                    return true;
                case 17: // TRANSACTION_setDeviceAddress
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    // The address arrives as a String and may be null if the caller wrote null.
                    String addr = data.readString();
                    setDeviceAddress(addr);
                    return true;
                case 18: // TRANSACTION_show
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    show();
                    return true;
                case 19: // TRANSACTION_hide
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    hide();
                    return true;
                case 20: // TRANSACTION_reset
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    reset();
                    return true;
                case 21: // TRANSACTION_getMusicInfo
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    BTMusicInfo info = getMusicInfo();
                    reply.writeNoException();
                    // Uses the same presence flag as getCover and as onMusicInfoChanged in the
                    // listener: 1 and then the BTMusicInfo fields, or 0 for null.
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 22: // TRANSACTION_setPlaybackMode
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    int mode = data.readInt();
                    // The second int becomes the boolean, so any nonzero value counts as true; for
                    // example, 2 gives true.
                    boolean modeFlag = data.readInt() != 0;
                    setPlaybackMode(mode, modeFlag);
                    return true;
                case 23: // TRANSACTION_stop
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    stop();
                    return true;
                case 24: // TRANSACTION_getDeviceName
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    String deviceName = getDeviceName();
                    reply.writeNoException();
                    reply.writeString(deviceName);
                    return true;
                case 25: // TRANSACTION_unregisterListener
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    // For a listener in another process, asInterface builds a new ListenerProxy on
                    // each call. To find the registered listener that matches the one being
                    // unregistered, an implementation should compare asBinder() results rather
                    // than the wrapper objects.
                    IBTMusicListener listener = IBTMusicListener.Stub.asInterface(data.readStrongBinder());
                    unregisterListener(listener);
                    return true;
                case 26: // TRANSACTION_registerListener
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    IBTMusicListener listener2 = IBTMusicListener.Stub.asInterface(data.readStrongBinder());
                    registerListener(listener2);
                    return true;
                case 27: // TRANSACTION_scan
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    scan();
                    return true;
                case 28: // TRANSACTION_release
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    release();
                    return true;
                case 29: // TRANSACTION_requestInfo
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    requestInfo();
                    return true;
                case 30: // TRANSACTION_refresh
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    refresh();
                    return true;
                case 31: // TRANSACTION_disable
                    data.enforceInterface("com.draroren.lanvato.bt.music.IBTMusicManager");
                    disable();
                    return true;
            }
            // Unknown codes go to Binder's default handling, which also answers the standard
            // system transactions.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
