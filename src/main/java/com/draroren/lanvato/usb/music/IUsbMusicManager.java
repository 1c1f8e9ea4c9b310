/*
 * Defines a Binder interface for controlling USB music playback, and a Stub base class that
 * receives remote calls for it. A service subclasses Stub and implements the methods. Each
 * incoming transaction carries an integer code that onTransact maps to one method, after checking
 * the interface token. Arguments are read from the data parcel in the order the caller wrote them.
 * Results, when a method has one, are written to the reply after a no-exception marker. Listeners
 * arrive as binders and are wrapped before being handed on.
 */
package com.draroren.lanvato.usb.music;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Each of the 44 methods has its own transaction code in Stub.onTransact, so adding, removing or
 * renumbering a method here also needs a matching change to the case list there.
 */
public interface IUsbMusicManager extends IInterface {
    void setVolume(int vol);
    void prepare();
    void stop();
    void next();
    Bitmap getCoverArt();
    String getTitle();
    String getArtist();
    String getAlbum();
    void playTrack(int index);
    void selectIndex(int index);
    int getCurrentIndex();
    int getPlayMode();
    void setPlayMode(int mode);
    int getShuffleMode();
    void setShuffleEnabled(boolean enabled);
    void setRepeatEnabled(boolean enabled);
    int getVolume();
    void setPlayOrder(boolean isFileOrElsePlaylist, int index);
    int forward();
    int backward();
    void seekTo(long pos);
    void addProgressListener(IUsbMusicListener listener);
    void removeProgressListener(IUsbMusicListener listener);
    void addListener(IUsbMusicListener listener);
    void removeListener(IUsbMusicListener listener);
    List<String> getFileList();
    long getDurationOf(long songId);
    List<UsbMusicInfo> searchMusic(String name);
    String getFilePath();
    void playItem(int index, boolean playAlbum);
    boolean isPlaying();
    void openFile(String path);
    void setAutoPlay(boolean autoplay);
    void resume();
    void setMuted(boolean mute);
    void hide();
    int getFolderCount(int index);
    void rescan();
    void play();
    void pause();
    long getPosition();
    long getDuration();
    int getPlayState();
    UsbMusicInfo getCurrentMusicInfo();


    /**
     * Base class for the receiving side: a subclass supplies the 44 methods and inherits the
     * transaction dispatch, so one object serves both as the Binder and as the implementation.
     */
    public static abstract class Stub extends Binder implements IUsbMusicManager {
        /**
         * Interface token checked by every numbered transaction and returned for interface
         * queries; a caller must write exactly this string first or enforceInterface rejects the
         * call.
         */
        private static final String DESCRIPTOR = "com.draroren.lanvato.usb.music.IUsbMusicManager";

        public Stub() {
            // Registering this object under the descriptor lets a caller in the same process get
            // the object back from queryLocalInterface and call it directly, instead of going
            // through parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's interface-name query by returning the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // The int result follows the no-exception marker, so the caller can check for
                    // a remote exception before reading the value.
                    int _result1 = this.getFolderCount(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result1);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    int _result2 = this.getPlayState();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    long _result3 = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(_result3);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    long _result4 = this.getPosition();
                    reply.writeNoException();
                    reply.writeLong(_result4);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    int _result5 = this.getCurrentIndex();
                    reply.writeNoException();
                    reply.writeInt(_result5);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    this.setVolume(data.readInt());
                    return true;
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    this.stop();
                    return true;
                case 8:
                    data.enforceInterface(DESCRIPTOR);
                    this.prepare();
                    return true;
                case 9:
                    data.enforceInterface(DESCRIPTOR);
                    this.next();
                    return true;
                case 10:
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap _result10 = this.getCoverArt();
                    reply.writeNoException();
                    // A nullable object is sent as an int flag: 1 followed by the bitmap's
                    // contents, or 0 alone. The reader must read the flag before deciding whether
                    // to unparcel a Bitmap. PARCELABLE_WRITE_RETURN_VALUE marks the write as a
                    // return value.
                    if (_result10 != null) {
                        reply.writeInt(1);
                        _result10.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 11:
                    data.enforceInterface(DESCRIPTOR);
                    String _result11 = this.getTitle();
                    reply.writeNoException();
                    reply.writeString(_result11);
                    return true;
                case 12:
                    data.enforceInterface(DESCRIPTOR);
                    String _result12 = this.getArtist();
                    reply.writeNoException();
                    reply.writeString(_result12);
                    return true;
                case 13:
                    data.enforceInterface(DESCRIPTOR);
                    String _result13 = this.getAlbum();
                    reply.writeNoException();
                    reply.writeString(_result13);
                    return true;
                case 14:
                    data.enforceInterface(DESCRIPTOR);
                    this.playTrack(data.readInt());
                    return true;
                case 15:
                    data.enforceInterface(DESCRIPTOR);
                    int _result15 = this.getPlayMode();
                    reply.writeNoException();
                    reply.writeInt(_result15);
                    return true;
                case 16:
                    data.enforceInterface(DESCRIPTOR);
                    this.selectIndex(data.readInt());
                    return true;
                case 17:
                    data.enforceInterface(DESCRIPTOR);
                    int _result17 = this.getShuffleMode();
                    reply.writeNoException();
                    reply.writeInt(_result17);
                    return true;
                case 18:
                    data.enforceInterface(DESCRIPTOR);
                    int _result18 = this.getVolume();
                    reply.writeNoException();
                    reply.writeInt(_result18);
                    return true;
                case 19:
                    data.enforceInterface(DESCRIPTOR);
                    // The flag is read into a local before the index, so the parcel is consumed in
                    // the caller's order: boolean first, then int. Any nonzero int counts as true.
                    boolean _arg0 = data.readInt() != 0;
                    this.setPlayOrder(_arg0, data.readInt());
                    return true;
                case 20:
                    data.enforceInterface(DESCRIPTOR);
                    int _result20 = this.forward();
                    reply.writeNoException();
                    reply.writeInt(_result20);
                    return true;
                case 21:
                    data.enforceInterface(DESCRIPTOR);
                    int _result21 = this.backward();
                    reply.writeNoException();
                    reply.writeInt(_result21);
                    return true;
                case 22:
                    data.enforceInterface(DESCRIPTOR);
                    // The position travels as a 64-bit long, the same width getPosition and
                    // getDuration reply with.
                    this.seekTo(data.readLong());
                    return true;
                case 23:
                    data.enforceInterface(DESCRIPTOR);
                    // The received binder is converted with IUsbMusicListener.Stub.asInterface
                    // before being passed on. The add and remove cases for both listener kinds
                    // (24, 43 and 44) follow the same pattern.
                    this.removeProgressListener(IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 24:
                    data.enforceInterface(DESCRIPTOR);
                    this.addListener(IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 25:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result25 = this.getFileList();
                    reply.writeNoException();
                    // writeStringList writes the element count and then each string, and writes a
                    // null list as a count of -1, so the reader can tell null from empty.
                    reply.writeStringList(_result25);
                    return true;
                case 26:
                    data.enforceInterface(DESCRIPTOR);
                    long _result26 = this.getDurationOf(data.readLong());
                    reply.writeNoException();
                    reply.writeLong(_result26);
                    return true;
                case 27:
                    data.enforceInterface(DESCRIPTOR);
                    List<UsbMusicInfo> _result27 = this.searchMusic(data.readString());
                    reply.writeNoException();
                    // writeTypedList writes the count and then each UsbMusicInfo through its own
                    // writeToParcel, so the field order in that class decides the wire format of
                    // this reply.
                    reply.writeTypedList(_result27);
                    return true;
                case 28:
                    data.enforceInterface(DESCRIPTOR);
                    String _result28 = this.getFilePath();
                    reply.writeNoException();
                    reply.writeString(_result28);
                    return true;
                case 29:
                    data.enforceInterface(DESCRIPTOR);
                    // Here the index is read before the boolean, the reverse of case 19, matching
                    // playItem's parameter order.
                    int _arg29 = data.readInt();
                    this.playItem(_arg29, data.readInt() != 0);
                    return true;
                case 30:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result30 = this.isPlaying();
                    reply.writeNoException();
                    // Booleans travel as ints, 1 for true and 0 for false; the receiving cases
                    // treat any nonzero int as true.
                    reply.writeInt(_result30 ? 1 : 0);
                    return true;
                case 31:
                    data.enforceInterface(DESCRIPTOR);
                    this.openFile(data.readString());
                    return true;
                case 32:
                    data.enforceInterface(DESCRIPTOR);
                    this.setRepeatEnabled(data.readInt() != 0);
                    return true;
                case 33:
                    data.enforceInterface(DESCRIPTOR);
                    this.pause();
                    return true;
                case 34:
                    data.enforceInterface(DESCRIPTOR);
                    this.setShuffleEnabled(data.readInt() != 0);
                    return true;
                case 35:
                    data.enforceInterface(DESCRIPTOR);
                    this.hide();
                    return true;
                case 36:
                    data.enforceInterface(DESCRIPTOR);
                    this.play();
                    return true;
                case 37:
                    data.enforceInterface(DESCRIPTOR);
                    UsbMusicInfo _result37 = this.getCurrentMusicInfo();
                    reply.writeNoException();
                    // Uses the same 1/0 null flag as the cover-art case. When the flag is 1, the
                    // UsbMusicInfo fields follow in the order its writeToParcel writes them.
                    if (_result37 != null) {
                        reply.writeInt(1);
                        _result37.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 38:
                    data.enforceInterface(DESCRIPTOR);
                    this.setAutoPlay(data.readInt() != 0);
                    return true;
                case 39:
                    data.enforceInterface(DESCRIPTOR);
                    this.resume();
                    return true;
                case 40:
                    data.enforceInterface(DESCRIPTOR);
                    this.setMuted(data.readInt() != 0);
                    return true;
                case 41:
                    data.enforceInterface(DESCRIPTOR);
                    this.rescan();
                    return true;
                case 42:
                    data.enforceInterface(DESCRIPTOR);
                    this.setPlayMode(data.readInt());
                    return true;
                case 43:
                    data.enforceInterface(DESCRIPTOR);
                    this.removeListener(IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
                case 44:
                    data.enforceInterface(DESCRIPTOR);
                    this.addProgressListener(IUsbMusicListener.Stub.asInterface(data.readStrongBinder()));
                    return true;
            }
            // Codes not listed, including any above 44, go to Binder's default handling, which
            // returns false for codes it does not recognise.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
