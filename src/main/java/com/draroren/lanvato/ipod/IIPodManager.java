/*
 * Declares the Binder interface of a media player service and supplies its receiving Stub. The
 * interface covers listener registration, connection, transport commands such as play and seek,
 * and queries for track metadata. onTransact checks the interface token, reads any arguments and
 * calls the abstract method. For methods that return a value, it then writes a no-exception marker
 * followed by the result to the reply. Listener arguments arrive as binders and are turned into
 * listener objects through those interfaces' asInterface, while void methods write nothing to the
 * reply.
 */
package com.draroren.lanvato.ipod;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIPodManager extends IInterface {

  void registerPlayerStateListener(IIPodPlayerStateListener listener);
  void unregisterPlayerStateListener(IIPodPlayerStateListener listener);

  void registerSearchListener(IIPodPlayerSearchListener listener);
  void unregisterSearchListener(IIPodPlayerSearchListener listener);

  void connect();
  void disconnect();

  boolean isPlaying();
  void previous();
  int getPlayState();
  void setShuffle(boolean shuffle);
  void show();
  void hide();
  void play();
  void pause();
  void stop();
  void next();
  void init();
  void refresh();
  int forward();
  int backward();
  long getDuration();
  long getPosition();
  String getTitle();
  String getArtist();
  String getAlbum();
  String getGenre();
  boolean isCommandSupported(int command);
  void selectTrack(int index);
  long seekPosition(long progress);
  void reset();
  IPodInfo getCurrentInfo();
  String getVersion();
  void setRepeatMode(int repeat, int shuffle);
  void setMute(boolean state);
  void setAutoPlay(boolean b);

  public static abstract class Stub extends Binder implements IIPodManager {
    private static final String DESCRIPTOR = "com.draroren.lanvato.ipod.IIPodManager";
    /**
     * Codes do not follow declaration order: connect, disconnect and refresh take offsets 32 to
     * 34, after setAutoPlay at 31, so TRANSACTION_connect is 1 + 32 = 33. Each offset from 0 to 34
     * is used exactly once, and only the numeric values matter to a sender.
     */
    static final int TRANSACTION_registerPlayerStateListener = IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_unregisterPlayerStateListener = IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_registerSearchListener = IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_unregisterSearchListener = IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_connect = IBinder.FIRST_CALL_TRANSACTION + 32;
    static final int TRANSACTION_disconnect = IBinder.FIRST_CALL_TRANSACTION + 33;
    static final int TRANSACTION_isPlaying = IBinder.FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_getPlayState = IBinder.FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 17;
    static final int TRANSACTION_getPosition = IBinder.FIRST_CALL_TRANSACTION + 18;
    static final int TRANSACTION_getTitle = IBinder.FIRST_CALL_TRANSACTION + 19;
    static final int TRANSACTION_getArtist = IBinder.FIRST_CALL_TRANSACTION + 20;
    static final int TRANSACTION_getAlbum = IBinder.FIRST_CALL_TRANSACTION + 21;
    static final int TRANSACTION_getGenre = IBinder.FIRST_CALL_TRANSACTION + 22;
    static final int TRANSACTION_init = IBinder.FIRST_CALL_TRANSACTION + 14;
    static final int TRANSACTION_refresh = IBinder.FIRST_CALL_TRANSACTION + 34;
    static final int TRANSACTION_forward = IBinder.FIRST_CALL_TRANSACTION + 15;
    static final int TRANSACTION_backward = IBinder.FIRST_CALL_TRANSACTION + 16;
    static final int TRANSACTION_previous = IBinder.FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 13;
    static final int TRANSACTION_setShuffle = IBinder.FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_show = IBinder.FIRST_CALL_TRANSACTION + 8;
    static final int TRANSACTION_hide = IBinder.FIRST_CALL_TRANSACTION + 9;
    static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 10;
    static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 11;
    static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_isCommandSupported = IBinder.FIRST_CALL_TRANSACTION + 23;
    static final int TRANSACTION_selectTrack = IBinder.FIRST_CALL_TRANSACTION + 24;
    static final int TRANSACTION_seekPosition = IBinder.FIRST_CALL_TRANSACTION + 25;
    static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 26;
    static final int TRANSACTION_getCurrentInfo = IBinder.FIRST_CALL_TRANSACTION + 27;
    static final int TRANSACTION_getVersion = IBinder.FIRST_CALL_TRANSACTION + 28;
    static final int TRANSACTION_setRepeatMode = IBinder.FIRST_CALL_TRANSACTION + 29;
    static final int TRANSACTION_setMute = IBinder.FIRST_CALL_TRANSACTION + 30;
    static final int TRANSACTION_setAutoPlay = IBinder.FIRST_CALL_TRANSACTION + 31;

    /**
     * Registers this object under the descriptor so a same-process queryLocalInterface finds it
     * directly.
     */
    public Stub() {
      attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch (code) {
        case TRANSACTION_registerPlayerStateListener:
          data.enforceInterface(DESCRIPTOR);
          // readStrongBinder yields the listener's binder; asInterface returns the listener object
          // itself when it lives in this process and a proxy otherwise, while a null binder gives
          // a null listener that is passed on unchanged.
          IIPodPlayerStateListener listener = IIPodPlayerStateListener.Stub.asInterface(data.readStrongBinder());
          this.registerPlayerStateListener(listener);
          return true;
        case TRANSACTION_unregisterPlayerStateListener:
          data.enforceInterface(DESCRIPTOR);
          IIPodPlayerStateListener l2 = IIPodPlayerStateListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterPlayerStateListener(l2);
          return true;
        case TRANSACTION_registerSearchListener:
          data.enforceInterface(DESCRIPTOR);
          IIPodPlayerSearchListener l3 = IIPodPlayerSearchListener.Stub.asInterface(data.readStrongBinder());
          this.registerSearchListener(l3);
          return true;
        case TRANSACTION_unregisterSearchListener:
          data.enforceInterface(DESCRIPTOR);
          // For a remote caller, asInterface builds a new proxy on every call, so this object is
          // not the one registerSearchListener received; comparing asBinder() values is what
          // relates the two.
          IIPodPlayerSearchListener l4 = IIPodPlayerSearchListener.Stub.asInterface(data.readStrongBinder());
          this.unregisterSearchListener(l4);
          return true;
        // connect and disconnect, like the other void commands here, return without writing
        // anything to the reply.
        case TRANSACTION_connect:
          data.enforceInterface(DESCRIPTOR);
          this.connect();
          return true;
        case TRANSACTION_disconnect:
          data.enforceInterface(DESCRIPTOR);
          this.disconnect();
          return true;
        case TRANSACTION_isPlaying:
          data.enforceInterface(DESCRIPTOR);
          boolean _isPlaying = this.isPlaying();
          // Each result-returning case writes the no-exception marker before the value, so the
          // reader first reads the exception header and then the result.
          reply.writeNoException();
          // true is sent as 1 and false as 0.
          reply.writeInt(_isPlaying ? 1 : 0);
          return true;
        case TRANSACTION_previous:
          data.enforceInterface(DESCRIPTOR);
          this.previous();
          return true;
        case TRANSACTION_getPlayState:
          data.enforceInterface(DESCRIPTOR);
          int _getPlayState = this.getPlayState();
          reply.writeNoException();
          reply.writeInt(_getPlayState);
          return true;
        case TRANSACTION_setShuffle:
          data.enforceInterface(DESCRIPTOR);
          // Any nonzero int is taken as true for shuffle.
          boolean shuffle = data.readInt() != 0;
          this.setShuffle(shuffle);
          return true;
        case TRANSACTION_show:
          data.enforceInterface(DESCRIPTOR);
          this.show();
          return true;
        case TRANSACTION_hide:
          data.enforceInterface(DESCRIPTOR);
          this.hide();
          return true;
        case TRANSACTION_play:
          data.enforceInterface(DESCRIPTOR);
          this.play();
          return true;
        case TRANSACTION_pause:
          data.enforceInterface(DESCRIPTOR);
          this.pause();
          return true;

        case TRANSACTION_stop:
          data.enforceInterface(DESCRIPTOR);
          this.stop();
          return true;
        case TRANSACTION_next:
          data.enforceInterface(DESCRIPTOR);
          this.next();
          return true;
        case TRANSACTION_init:
          data.enforceInterface(DESCRIPTOR);
          this.init();
          return true;
        case TRANSACTION_refresh:
          data.enforceInterface(DESCRIPTOR);
          this.refresh();
          return true;
        case TRANSACTION_forward:
          data.enforceInterface(DESCRIPTOR);
          int _forward = this.forward();
          reply.writeNoException();
          reply.writeInt(_forward);
          return true;
        case TRANSACTION_backward:
          data.enforceInterface(DESCRIPTOR);
          int _backward = this.backward();
          reply.writeNoException();
          reply.writeInt(_backward);
          return true;
        case TRANSACTION_getDuration:
          data.enforceInterface(DESCRIPTOR);
          // Durations and positions travel as 64-bit longs, so the reader must use readLong here
          // to stay aligned with the reply.
          long _getDuration = this.getDuration();
          reply.writeNoException();
          reply.writeLong(_getDuration);
          return true;
        case TRANSACTION_getPosition:
          data.enforceInterface(DESCRIPTOR);
          long _getPosition = this.getPosition();
          reply.writeNoException();
          reply.writeLong(_getPosition);
          return true;
        case TRANSACTION_getTitle:
          data.enforceInterface(DESCRIPTOR);
          String _getTitle = this.getTitle();
          reply.writeNoException();
          // writeString accepts null, so a null title is sent as a null string rather than
          // failing.
          reply.writeString(_getTitle);
          return true;
        case TRANSACTION_getArtist:
          data.enforceInterface(DESCRIPTOR);
          String _getArtist = this.getArtist();
          reply.writeNoException();
          reply.writeString(_getArtist);
          return true;
        case TRANSACTION_getAlbum:
          data.enforceInterface(DESCRIPTOR);
          String _getAlbum = this.getAlbum();
          reply.writeNoException();
          reply.writeString(_getAlbum);
          return true;
        case TRANSACTION_getGenre:
          data.enforceInterface(DESCRIPTOR);
          String _getGenre = this.getGenre();
          reply.writeNoException();
          reply.writeString(_getGenre);
          return true;
        case TRANSACTION_isCommandSupported:
          data.enforceInterface(DESCRIPTOR);
          // The command id is read straight into the call, and the answer is returned as 1 or 0.
          boolean _isSupported = this.isCommandSupported(data.readInt());
          reply.writeNoException();
          reply.writeInt(_isSupported ? 1 : 0);
          return true;
        case TRANSACTION_selectTrack:
          data.enforceInterface(DESCRIPTOR);
          this.selectTrack(data.readInt());
          return true;
        case TRANSACTION_seekPosition:
          data.enforceInterface(DESCRIPTOR);
          // Reads one long argument and replies with the long that the implementation returns.
          long position = data.readLong();
          long _seekPosition = this.seekPosition(position);
          reply.writeNoException();
          reply.writeLong(_seekPosition);
          return true;
        case TRANSACTION_reset:
          data.enforceInterface(DESCRIPTOR);
          this.reset();
          return true;
        case TRANSACTION_getCurrentInfo:
          data.enforceInterface(DESCRIPTOR);
          IPodInfo _getCurrentInfo = this.getCurrentInfo();
          reply.writeNoException();
          // A presence flag comes first: 1 followed by the IPodInfo fields, or 0 alone for null.
          // The reader must check this int before creating an object.
          if (_getCurrentInfo != null) {
            reply.writeInt(1);
            // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel that the object is being written
            // as a return value.
            _getCurrentInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          } else {
            reply.writeInt(0);
          }
          return true;
        case TRANSACTION_getVersion:
          data.enforceInterface(DESCRIPTOR);
          String _getVersion = this.getVersion();
          reply.writeNoException();
          reply.writeString(_getVersion);
          return true;
        case TRANSACTION_setRepeatMode:
          data.enforceInterface(DESCRIPTOR);
          // The two ints are read in the order they were written: the first goes to the first
          // parameter of setRepeatMode and the second to its shuffle parameter.
          int repeat = data.readInt();
          int repeat2 = data.readInt();
          this.setRepeatMode(repeat, repeat2);
          return true;
        case TRANSACTION_setMute:
          data.enforceInterface(DESCRIPTOR);
          boolean _set = data.readInt() != 0;
          this.setMute(_set);
          return true;
        case TRANSACTION_setAutoPlay:
          data.enforceInterface(DESCRIPTOR);
          boolean _val = data.readInt() != 0;
          this.setAutoPlay(_val);
          return true;
        case INTERFACE_TRANSACTION:
          // Answers a descriptor query with this interface's name.
          reply.writeString(DESCRIPTOR);
          return true;
        default:
          // Unmatched codes go to Binder's default handling, which returns false for codes it does
          // not know.
          return super.onTransact(code, data, reply, flags);
      }
    }
  }
}
