/*
 * Declares the operations a USB video service offers to clients, plus the Binder side that
 * dispatches incoming calls to them. Stub attaches itself under DESCRIPTOR, and onTransact maps
 * each incoming code to one interface method. Query cases call the method and write a no-exception
 * header followed by the value. Command cases read their arguments in order, call the method and
 * leave the reply empty. Values travel as primitives, strings, a string list, a typed list of
 * UsbVideoInfo and an optional Bitmap. Listener registrations arrive as binder references turned
 * into IUsbVideoListener objects.
 */
package com.draroren.lanvato.usb.video;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface IUsbVideoManager extends IInterface {

    // 基础状态查询接口
    int getPlayState();
    String getStatus();
    boolean isPrepared();
    boolean isFullScreen();

    // 媒体信息查询接口
    String getSourcePath();
    String getCurrentTitle();
    long getDuration();
    long getPosition();
    String getErrorMessage();

    // 媒体能力查询接口
    boolean isFormatSupported(String filePath);
    List<String> getPlaylistNames();
    /**
     * Each UsbVideoInfo in the result is flattened by its own writeToParcel, so the reader must
     * rebuild entries with UsbVideoInfo.CREATOR.
     */
    List<UsbVideoInfo> searchVideos(String searchText);
    long computeSeekPosition(long progress);

    // 实时性操作接口
    int forward();
    int backward();
    void next();
    void play();
    void pause();
    void stop();
    void reset();
    void close();
    void release();
    void show();
    void hide();

    // 配置类接口
    void setDataSource(String path);
    void setChannelEnabled(int channel, boolean enable);
    void setMuted(boolean mute);
    void setVolume(int volume);
    void setSpeed(int speed);
    void setRepeatMode(int mode);
    /**
     * May return null; onTransact then sends a 0 marker in place of a bitmap.
     */
    Bitmap captureFrame();

    // 监听接口
    void addListener(IUsbVideoListener l);
    void removeListener(IUsbVideoListener l);

    abstract class Stub extends android.os.Binder implements IUsbVideoManager {
        /**
         * Must equal the token the calling side writes first in every parcel, or enforceInterface
         * rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.draroren.lanvato.usb.video.IUsbVideoManager";
        /**
         * The codes are not in declaration order. Together they use every offset from 0 to 32
         * exactly once, one per method. A new method therefore needs offset 33 or above, and
         * existing numbers must stay unchanged for clients already built against them.
         */
        static final int TRANSACTION_getPlayState = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getStatus = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isPrepared = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_isFullScreen = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_getSourcePath = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getCurrentTitle = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getDuration = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getPosition = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getErrorMessage = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_isFormatSupported = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getPlaylistNames = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_searchVideos = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_computeSeekPosition = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_forward = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_backward = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_reset = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_close = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_release = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_show = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_hide = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_setDataSource = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_setChannelEnabled = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_setMuted = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_setVolume = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_setSpeed = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_setRepeatMode = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_captureFrame = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_addListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        /**
         * This shares its value with the listener's onPlayStateChanged code, which is harmless
         * because each code is read only by its own Stub's onTransact.
         */
        static final int TRANSACTION_removeListener = IBinder.FIRST_CALL_TRANSACTION;

        /**
         * Attaching under DESCRIPTOR lets queryLocalInterface find this object, so an in-process
         * caller can use it directly without parceling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's descriptor query without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getPlayState: {
                    // Each case first checks the caller's interface token, so a mismatched parcel
                    // is rejected before the method runs.
                    data.enforceInterface(DESCRIPTOR);
                    int result;
                    result = this.getPlayState();
                    // The no-exception header precedes the value, so the caller reads the header
                    // first and then the int.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result;
                    result = this.getStatus();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isPrepared: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result;
                    result = this.isPrepared();
                    reply.writeNoException();
                    // Booleans travel as an int: 1 for true, 0 for false.
                    reply.writeInt(((result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isFullScreen: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result;
                    result = this.isFullScreen();
                    reply.writeNoException();
                    reply.writeInt(((result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getSourcePath: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result;
                    result = this.getSourcePath();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getCurrentTitle: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result;
                    result = this.getCurrentTitle();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getDuration: {
                    data.enforceInterface(DESCRIPTOR);
                    long result;
                    result = this.getDuration();
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_getPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long result;
                    result = this.getPosition();
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_getErrorMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String result;
                    result = this.getErrorMessage();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isFormatSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String arg0;
                    // The path is read as a string; a null written by the caller arrives here as
                    // null.
                    arg0 = data.readString();
                    boolean result;
                    result = this.isFormatSupported(arg0);
                    reply.writeNoException();
                    reply.writeInt(((result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getPlaylistNames: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<java.lang.String> result;
                    result = this.getPlaylistNames();
                    reply.writeNoException();
                    // writeStringList writes a count and then each string; a null list is written
                    // as count -1.
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_searchVideos: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String arg0;
                    java.util.List<UsbVideoInfo> result;
                    arg0 = data.readString();
                    result = this.searchVideos(arg0);
                    reply.writeNoException();
                    // Each element is written through UsbVideoInfo.writeToParcel, so the reader
                    // must pair this with a typed-list read using UsbVideoInfo.CREATOR.
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_computeSeekPosition: {
                    data.enforceInterface(DESCRIPTOR);
                    long arg0;
                    // The progress value is read as a long, and the method's result goes back as a
                    // long as well.
                    arg0 = data.readLong();
                    long result;
                    result = this.computeSeekPosition(arg0);
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_forward: {
                    data.enforceInterface(DESCRIPTOR);
                    int result;
                    // forward and backward return an int that is sent back in the same way as the
                    // getters' values.
                    result = this.forward();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_backward: {
                    data.enforceInterface(DESCRIPTOR);
                    int result;
                    result = this.backward();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_next: {
                    data.enforceInterface(DESCRIPTOR);
                    // Command cases like this one call the method and leave reply untouched, so
                    // the caller gets neither a header nor a value.
                    next();
                    return true;
                }
                case TRANSACTION_play: {
                    data.enforceInterface(DESCRIPTOR);
                    play();
                    return true;
                }
                case TRANSACTION_pause: {
                    data.enforceInterface(DESCRIPTOR);
                    pause();
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    return true;
                }
                case TRANSACTION_reset: {
                    data.enforceInterface(DESCRIPTOR);
                    reset();
                    return true;
                }
                case TRANSACTION_close: {
                    data.enforceInterface(DESCRIPTOR);
                    close();
                    return true;
                }
                case TRANSACTION_release: {
                    data.enforceInterface(DESCRIPTOR);
                    release();
                    return true;
                }
                case TRANSACTION_show: {
                    data.enforceInterface(DESCRIPTOR);
                    show();
                    return true;
                }
                case TRANSACTION_hide: {
                    data.enforceInterface(DESCRIPTOR);
                    hide();
                    return true;
                }
                case TRANSACTION_setDataSource: {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String arg0;
                    // The path string is passed to setDataSource unchanged, including null.
                    arg0 = data.readString();
                    this.setDataSource(arg0);
                    return true;
                }
                case TRANSACTION_setChannelEnabled: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0;
                    boolean arg1;
                    arg0 = data.readInt();
                    // Any nonzero int counts as true, so a sender writing 1 or -1 both enable the
                    // channel. The arguments are read channel first, then flag, and must be
                    // written in that order.
                    arg1 = (0 != data.readInt());
                    this.setChannelEnabled(arg0, arg1);
                    return true;
                }
                case TRANSACTION_setMuted: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same nonzero-is-true rule as setChannelEnabled.
                    boolean arg0 = (0 != data.readInt());
                    this.setMuted(arg0);
                    return true;
                }
                case TRANSACTION_setVolume: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0;
                    // Volume, speed and repeat mode arrive as raw ints and are passed on with no
                    // range check in this dispatcher.
                    arg0 = data.readInt();
                    this.setVolume(arg0);
                    return true;
                }
                case TRANSACTION_setSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0;
                    arg0 = data.readInt();
                    this.setSpeed(arg0);
                    return true;
                }
                case TRANSACTION_setRepeatMode: {
                    data.enforceInterface(DESCRIPTOR);
                    int arg0;
                    arg0 = data.readInt();
                    this.setRepeatMode(arg0);
                    return true;
                }
                case TRANSACTION_captureFrame: {
                    data.enforceInterface(DESCRIPTOR);
                    Bitmap result;
                    result = this.captureFrame();
                    reply.writeNoException();
                    // A leading int marks presence: 1 followed by the bitmap, or 0 alone when
                    // captureFrame returns null. The reader checks the marker before creating a
                    // Bitmap.
                    if ((result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells the bitmap it is being written as a
                        // method result.
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_addListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IUsbVideoListener arg0;
                    // readStrongBinder gives the caller's listener binder. asInterface returns the
                    // local Stub when the listener lives in this process, otherwise a one-way
                    // Proxy, and null when none was sent.
                    arg0 = IUsbVideoListener.Stub.asInterface(data.readStrongBinder());
                    this.addListener(arg0);
                    return true;
                }
                case TRANSACTION_removeListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IUsbVideoListener arg0;
                    // For a remote listener asInterface builds a new Proxy on every call, so this
                    // object is not the same instance that addListener received. Both are built
                    // from the binder the caller sent.
                    arg0 = IUsbVideoListener.Stub.asInterface(data.readStrongBinder());
                    this.removeListener(arg0);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder.onTransact, which handles framework codes and
                    // returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }
    }
}
