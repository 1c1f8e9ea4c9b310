/*
 * Defines a binder callback contract through which one side reports events, state, playback,
 * download, upgrade, review and shared-buffer notices to a listener that may live in another
 * process. Stub is the receiving end: onTransact checks the interface token, reads each argument
 * in a fixed order and calls the matching abstract method. Proxy2 is the sending end: each method
 * writes the token and its arguments into a Parcel and sends a one-way transaction numbered 1 to
 * 45, calling a static fallback only when transact returns false. asInterface chooses between the
 * local Stub object and a new Proxy2, and Default is a do-nothing implementation.
 */
package com.zallalor.binddvr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.zallalor.coredvr.DvrSettings;
import com.zallalor.coredvr.DvrStatus;
import com.zallalor.coredvr.MediaItem;
import com.zallalor.coredvr.ReviewItem;

import java.util.List;

/**
 * Declaration order here has no effect on the wire. Each method's transaction code is the literal
 * used both in Proxy2 and in the matching onTransact case, so both ends of a connection must agree
 * on those numbers and on argument order. Every method declares RemoteException because the proxy
 * form can fail while talking to another process.
 */
public interface IDvrServiceCallback extends IInterface {
    /**
     * Sent as transaction code 2 with one int. The value is passed through untouched, so the range
     * of states is set by sender and receiver, not here.
     */
    void onStateChanged(int state) throws RemoteException;

    /**
     * Code 36. Wire layout is the id as an int, the timestamp as a full 64-bit long, then a
     * presence int of 1 or 0, with the item following only when it is non-null. A null item
     * therefore arrives as null.
     */
    void onReviewItem(int mReviewId, long mTimestamp, ReviewItem mReviewItem) throws RemoteException;

    /**
     * Code 45. Two ints and two strings come before the list, which is written with writeTypedList
     * and rebuilt with createTypedArrayList. A null list arrives as null and an empty list as an
     * empty ArrayList.
     */
    void onReviewHistoryItems(int channel, String startTime, String endTime, int eventType, List<ReviewItem> reviewItems) throws RemoteException;

    /**
     * Code 23: the type int first, then the typed list. Across processes the receiver gets a fresh
     * ArrayList built from the Parcel, not the sender's list object.
     */
    void onMediaList(int mediaType, List<MediaItem> mediaList) throws RemoteException;

    /**
     * Code 16. A null settings object is encoded as a single 0 and delivered as null. A non-null
     * one is written after a 1 by its own writeToParcel and recreated through DvrSettings.CREATOR.
     */
    void onSettingsChanged(DvrSettings mSettings) throws RemoteException;

    /**
     * Code 17, with the same presence-flag encoding as onSettingsChanged, using DvrStatus.CREATOR
     * on the receiving side.
     */
    void onStatusChanged(DvrStatus mStatus) throws RemoteException;

    /**
     * Code 1, one int. It is the first case in onTransact.
     */
    void onEventReport(int mEventType) throws RemoteException;

    /**
     * Code 43, one string. A null description is written and read back as null.
     */
    void onBroken(String mBrokenDescription) throws RemoteException;

    /**
     * Code 10, the path as one string.
     */
    void onCaptureMjpegCompletion(String mPath) throws RemoteException;

    /**
     * Code 11, the path as one string, handled like onCaptureMjpegCompletion apart from its code.
     */
    void onCaptureVideoCompletion(String mPath) throws RemoteException;

    /**
     * Code 42. writeByteArray adds a length prefix and createByteArray copies the bytes into a new
     * array, so a null array arrives as null. Across processes the receiver's array is a separate
     * copy.
     */
    void onCmdAny(int mCmd, int mFlag, byte[] mData) throws RemoteException;

    /**
     * Code 31, one path string.
     */
    void onDownloadFileCompletion(String mPath) throws RemoteException;

    /**
     * Code 30, one path string.
     */
    void onDownloadFileError(String mPath) throws RemoteException;

    /**
     * Code 29, one path string. The file download group uses codes 29 to 32 in prepared, error,
     * completion, progress order, which differs from the declaration order here.
     */
    void onDownloadFilePrepared(String mPath) throws RemoteException;

    /**
     * Code 32. Both ints pass through with no range check: a call with 512 and 2048 arrives as 512
     * and 2048, and a zero total arrives as zero for the receiver to deal with.
     */
    void onDownloadFileProgress(int mSize, int mTotal) throws RemoteException;

    /**
     * Code 35, one path string.
     */
    void onDownloadThumbnailCompletion(String mPath) throws RemoteException;

    /**
     * Code 34, one path string.
     */
    void onDownloadThumbnailError(String mPath) throws RemoteException;

    /**
     * Code 33, one path string. The thumbnail group uses codes 33 to 35 in prepared, error,
     * completion order.
     */
    void onDownloadThumbnailPrepared(String mPath) throws RemoteException;

    /**
     * Code 18, two ints in the order shown. Swapping them on either side would go undetected
     * because both are ints.
     */
    void onDvrRecording(int mSaveWay, int mRecordingState) throws RemoteException;

    /**
     * Code 12, carrying nothing beyond the interface token.
     */
    void onException() throws RemoteException;

    /**
     * Code 15, one string.
     */
    void onFirmwareEdition(String mEdition) throws RemoteException;

    /**
     * Code 14, one string. Version takes the lower code even though it is declared after edition.
     */
    void onFirmwareVersion(String mVersion) throws RemoteException;

    /**
     * Code 20, token only.
     */
    void onFormatTFCompletion() throws RemoteException;

    /**
     * Code 19, token only.
     */
    void onFormatTFPrepared() throws RemoteException;

    /**
     * Code 41. The three axes travel as floats in X, Y, Z order and are read back in that order.
     * Because all three share a type, changing the order on one side would silently exchange axes
     * instead of raising an error.
     */
    void onGSensorStatus(float mAxisX, float mAxisY, float mAxisZ) throws RemoteException;

    /**
     * Code 13, token only.
     */
    void onInitialized() throws RemoteException;

    /**
     * Code 22, one int.
     */
    void onLoadPlaybackError(int mPlayEnd) throws RemoteException;

    /**
     * Code 24, one int. In the numbering it sits between onMediaList and onPlaybackPlaying.
     */
    void onLoadPlaybackExit(int mPlayEnd) throws RemoteException;

    /**
     * Code 21, one int.
     */
    void onLoadPlaybackPrepared(int mTotalMs) throws RemoteException;

    /**
     * Code 27, token only.
     */
    void onPlaybackPaused() throws RemoteException;

    /**
     * Code 25. Two ints go in position-then-cache order, and reversing either side's order would
     * deliver the values swapped with no error.
     */
    void onPlaybackPlaying(int mPlayPositionMs, int mCacheMs) throws RemoteException;

    /**
     * Code 26, token only.
     */
    void onPlaybackStarted() throws RemoteException;

    /**
     * Code 28, token only.
     */
    void onPlaybackStopped() throws RemoteException;

    /**
     * Code 44: int, string, string, int. This matches the first four fields of
     * onReviewHistoryItems, except that the leading int is named pictureCount here where that
     * method has channel, so the two codes must not be mixed up.
     */
    void onReviewHistoryBegin(int pictureCount, String startTime, String endTime, int eventType) throws RemoteException;

    /**
     * Code 5, token only.
     */
    void onShareSrcClosed() throws RemoteException;

    /**
     * Code 4. The descriptor comes first behind a presence flag, followed by five ints. In the
     * same process the receiver gets the very ParcelFileDescriptor object passed in; across
     * processes it gets a new one created from the Parcel.
     */
    void onShareSrcOpened(ParcelFileDescriptor mPFD, int mCol, int mRow, int mFormat, int mStride, int mSize) throws RemoteException;

    /**
     * Code 6, token only.
     */
    void onShareSrcUpdated() throws RemoteException;

    /**
     * Code 8, token only.
     */
    void onShareYUVClosed() throws RemoteException;

    /**
     * Code 7, with the same layout and null handling as onShareSrcOpened.
     */
    void onShareYUVOpened(ParcelFileDescriptor mPFD, int mCol, int mRow, int mFormat, int mStride, int mSize) throws RemoteException;

    /**
     * Code 9, token only.
     */
    void onShareYUVUpdated() throws RemoteException;

    /**
     * Code 3. A call with 1920 and 1080 writes the token, then 1920, then 1080. The receiver's two
     * readInt calls return them in that order as width and height.
     */
    void onSized(int mWidth, int mHeight) throws RemoteException;

    /**
     * Code 37, the int code followed by the string.
     */
    void onUpgradeError(int mCode, String mDescription) throws RemoteException;

    /**
     * Code 40, token only.
     */
    void onUpgradeExecute() throws RemoteException;

    /**
     * Code 38, token only.
     */
    void onUpgradeReady() throws RemoteException;

    /**
     * Code 39, two ints passed through without checks, like onDownloadFileProgress.
     */
    void onUpgradeUpload(int mSize, int mTotal) throws RemoteException;

    /**
     * Receiving end of the contract. A concrete subclass implements the callbacks, and for an
     * incoming transaction the binder framework calls onTransact, which decodes it and invokes one
     * of those methods.
     */
    public static abstract class Stub extends Binder implements IDvrServiceCallback {
        /**
         * Proxy2 writes this first into each Parcel, each case checks it with enforceInterface,
         * and the Stub registers under it. It must be identical on both ends.
         */
        private static final String DESCRIPTOR = "com.zallalor.binddvr.IDvrServiceCallback";

        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface finds it, and same-process callers get the object itself rather than a
            // proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw binder into the interface. Null maps to null, and a binder backed by a
         * local object implementing this interface is returned as that object, so calls become
         * direct method calls with no Parcel. Anything else is wrapped in a new Proxy2 on each
         * call.
         */
        public static IDvrServiceCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test treats a local object registered under this descriptor that does
            // not implement the interface as remote and wraps it in a proxy.
            return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IDvrServiceCallback)) ? new Proxy2(iBinder) : (IDvrServiceCallback) iInterfaceQueryLocalInterface;
        }

        /**
         * Returns the fallback Proxy2 uses when a transaction is not delivered. It is a static
         * field, so one value serves all proxies in the process.
         */
        public static IDvrServiceCallback getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * A Stub is its own binder, which lets it be passed wherever an IBinder is expected.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * For remote calls this runs on a binder thread of the receiving process. Each case
         * returns true to mark its code as handled and writes nothing to reply, since the one-way
         * sender never reads one.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The platform's interface-query code is answered below with the descriptor and is
            // not treated as a callback.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // Each case begins with enforceInterface, which reads the token Proxy2 wrote first
                // and throws if it differs. This also leaves the read position at the first real
                // argument.
                switch (code) {
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        onEventReport(data.readInt());
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        onStateChanged(data.readInt());
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        onSized(data.readInt(), data.readInt());
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        // Arguments are read in Java's left-to-right evaluation order: the
                        // presence flag, then the descriptor only when the flag is non-zero, then
                        // the five ints, mirroring the write order in Proxy2. With a flag of 0 no
                        // descriptor is consumed, so the ints are still read from the right place.
                        onShareSrcOpened(data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        onShareSrcClosed();
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        onShareSrcUpdated();
                        return true;
                    case 7:
                        data.enforceInterface(DESCRIPTOR);
                        onShareYUVOpened(data.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
                        return true;
                    case 8:
                        data.enforceInterface(DESCRIPTOR);
                        onShareYUVClosed();
                        return true;
                    case 9:
                        data.enforceInterface(DESCRIPTOR);
                        onShareYUVUpdated();
                        return true;
                    case 10:
                        data.enforceInterface(DESCRIPTOR);
                        onCaptureMjpegCompletion(data.readString());
                        return true;
                    case 11:
                        data.enforceInterface(DESCRIPTOR);
                        onCaptureVideoCompletion(data.readString());
                        return true;
                    case 12:
                        data.enforceInterface(DESCRIPTOR);
                        onException();
                        return true;
                    case 13:
                        data.enforceInterface(DESCRIPTOR);
                        onInitialized();
                        return true;
                    case 14:
                        data.enforceInterface(DESCRIPTOR);
                        onFirmwareVersion(data.readString());
                        return true;
                    case 15:
                        data.enforceInterface(DESCRIPTOR);
                        onFirmwareEdition(data.readString());
                        return true;
                    case 16:
                        data.enforceInterface(DESCRIPTOR);
                        // A non-zero flag means a DvrSettings follows and is rebuilt by its
                        // CREATOR; a flag of 0 yields null without reading further.
                        onSettingsChanged(data.readInt() != 0 ? DvrSettings.CREATOR.createFromParcel(data) : null);
                        return true;
                    case 17:
                        data.enforceInterface(DESCRIPTOR);
                        onStatusChanged(data.readInt() != 0 ? DvrStatus.CREATOR.createFromParcel(data) : null);
                        return true;
                    case 18:
                        data.enforceInterface(DESCRIPTOR);
                        onDvrRecording(data.readInt(), data.readInt());
                        return true;
                    case 19:
                        data.enforceInterface(DESCRIPTOR);
                        onFormatTFPrepared();
                        return true;
                    case 20:
                        data.enforceInterface(DESCRIPTOR);
                        onFormatTFCompletion();
                        return true;
                    case 21:
                        data.enforceInterface(DESCRIPTOR);
                        onLoadPlaybackPrepared(data.readInt());
                        return true;
                    case 22:
                        data.enforceInterface(DESCRIPTOR);
                        onLoadPlaybackError(data.readInt());
                        return true;
                    case 23:
                        data.enforceInterface(DESCRIPTOR);
                        // createTypedArrayList reads the count written by writeTypedList and
                        // builds that many items through MediaItem.CREATOR. It returns null when
                        // the sender passed a null list.
                        onMediaList(data.readInt(), data.createTypedArrayList(MediaItem.CREATOR));
                        return true;
                    case 24:
                        data.enforceInterface(DESCRIPTOR);
                        onLoadPlaybackExit(data.readInt());
                        return true;
                    case 25:
                        data.enforceInterface(DESCRIPTOR);
                        onPlaybackPlaying(data.readInt(), data.readInt());
                        return true;
                    case 26:
                        data.enforceInterface(DESCRIPTOR);
                        onPlaybackStarted();
                        return true;
                    case 27:
                        data.enforceInterface(DESCRIPTOR);
                        onPlaybackPaused();
                        return true;
                    case 28:
                        data.enforceInterface(DESCRIPTOR);
                        onPlaybackStopped();
                        return true;
                    case 29:
                        data.enforceInterface(DESCRIPTOR);
                        onDownloadFilePrepared(data.readString());
                        return true;
                    case 30:
                        data.enforceInterface(DESCRIPTOR);
                        onDownloadFileError(data.readString());
                        return true;
                    case 31:
                        data.enforceInterface(DESCRIPTOR);
                        onDownloadFileCompletion(data.readString());
                        return true;
                    case 32:
                        data.enforceInterface(DESCRIPTOR);
                        onDownloadFileProgress(data.readInt(), data.readInt());
                        return true;
                    case 33:
                        data.enforceInterface(DESCRIPTOR);
                        onDownloadThumbnailPrepared(data.readString());
                        return true;
                    case 34:
                        data.enforceInterface(DESCRIPTOR);
                        onDownloadThumbnailError(data.readString());
                        return true;
                    case 35:
                        data.enforceInterface(DESCRIPTOR);
                        onDownloadThumbnailCompletion(data.readString());
                        return true;
                    case 36:
                        data.enforceInterface(DESCRIPTOR);
                        // The long is read between two ints, matching the proxy's writeInt,
                        // writeLong, writeInt order. Reading it as an int would shift the presence
                        // flag and corrupt the item.
                        onReviewItem(data.readInt(), data.readLong(), data.readInt() != 0 ? ReviewItem.CREATOR.createFromParcel(data) : null);
                        return true;
                    case 37:
                        data.enforceInterface(DESCRIPTOR);
                        onUpgradeError(data.readInt(), data.readString());
                        return true;
                    case 38:
                        data.enforceInterface(DESCRIPTOR);
                        onUpgradeReady();
                        return true;
                    case 39:
                        data.enforceInterface(DESCRIPTOR);
                        onUpgradeUpload(data.readInt(), data.readInt());
                        return true;
                    case 40:
                        data.enforceInterface(DESCRIPTOR);
                        onUpgradeExecute();
                        return true;
                    case 41:
                        data.enforceInterface(DESCRIPTOR);
                        onGSensorStatus(data.readFloat(), data.readFloat(), data.readFloat());
                        return true;
                    case 42:
                        data.enforceInterface(DESCRIPTOR);
                        // createByteArray returns a new array of the written length, or null when
                        // the sender passed null.
                        onCmdAny(data.readInt(), data.readInt(), data.createByteArray());
                        return true;
                    case 43:
                        data.enforceInterface(DESCRIPTOR);
                        onBroken(data.readString());
                        return true;
                    case 44:
                        data.enforceInterface(DESCRIPTOR);
                        onReviewHistoryBegin(data.readInt(), data.readString(), data.readString(), data.readInt());
                        return true;
                    case 45:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the four leading fields in the same order as onReviewHistoryBegin,
                        // then the ReviewItem list.
                        onReviewHistoryItems(data.readInt(), data.readString(), data.readString(), data.readInt(), data.createTypedArrayList(ReviewItem.CREATOR));
                        return true;
                    default:
                        // Codes outside 1 to 45 go to Binder's own onTransact, which handles the
                        // platform's reserved codes and reports the rest as not handled.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Sending end, used when the target binder is not a local Stub. Every method packs its
         * arguments into a fresh Parcel and sends a one-way transaction, so none of them gets a
         * result back.
         */
        private static class Proxy2 implements IDvrServiceCallback {
            /**
             * Fallback returned by getDefaultImpl and shared by all proxies. While it is null, a
             * call whose transact returns false is dropped.
             */
            public static IDvrServiceCallback sDefaultImpl;
            /**
             * Binder of the receiving object. asBinder returns it so the proxy stands for that
             * binder wherever an IBinder is needed.
             */
            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onEventReport(int mEventType) throws RemoteException {
                // The Parcel comes from the platform's pool. The finally block returns it even
                // when transact throws, for example when the receiving process has died.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mEventType);
                    // With IBinder.FLAG_ONEWAY the reply Parcel is null and the call
                    // returns without waiting for the receiver to run. Only a false result from
                    // transact leads to the fallback; when transact returns true the fallback is
                    // never consulted.
                    if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onEventReport(mEventType);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onStateChanged(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(state);
                    if (!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStateChanged(state);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onSized(int mWidth, int mHeight) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mWidth);
                    data.writeInt(mHeight);
                    if (!this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSized(mWidth, mHeight);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onShareSrcOpened(ParcelFileDescriptor mPFD, int mCol, int mRow, int mFormat, int mStride, int mSize) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The 1 or 0 written here is the presence flag read by case 4. It has to come
                    // before the descriptor so the reader knows whether to consume one.
                    if (mPFD != null) {
                        data.writeInt(1);
                        // Flag 0 is passed to writeToParcel, so writing does not close the
                        // caller's descriptor; it remains the caller's to close.
                        mPFD.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(mCol);
                    data.writeInt(mRow);
                    data.writeInt(mFormat);
                    data.writeInt(mStride);
                    data.writeInt(mSize);
                    if (!this.remote.transact(4, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's own arguments, including the same
                        // descriptor object, not values read back from the Parcel.
                        Stub.getDefaultImpl().onShareSrcOpened(mPFD, mCol, mRow, mFormat, mStride, mSize);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Token-only call. The Parcel carries just the descriptor, which still has to be
             * written because case 5 checks it before dispatching.
             */
            public void onShareSrcClosed() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(5, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareSrcClosed();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onShareSrcUpdated() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(6, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareSrcUpdated();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onShareYUVOpened(ParcelFileDescriptor mPFD, int mCol, int mRow, int mFormat, int mStride, int mSize) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (mPFD != null) {
                        data.writeInt(1);
                        mPFD.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(mCol);
                    data.writeInt(mRow);
                    data.writeInt(mFormat);
                    data.writeInt(mStride);
                    data.writeInt(mSize);
                    // Same encoding as onShareSrcOpened; only the transaction code, 7, differs.
                    if (!this.remote.transact(7, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareYUVOpened(mPFD, mCol, mRow, mFormat, mStride, mSize);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onShareYUVClosed() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(8, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareYUVClosed();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onShareYUVUpdated() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(9, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onShareYUVUpdated();
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * writeString accepts null, and case 10 reads it back as null.
             */
            public void onCaptureMjpegCompletion(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(10, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCaptureMjpegCompletion(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onCaptureVideoCompletion(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(11, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCaptureVideoCompletion(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onException() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(12, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onException();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onInitialized() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(13, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onInitialized();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onFirmwareVersion(String mVersion) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mVersion);
                    if (!this.remote.transact(14, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFirmwareVersion(mVersion);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onFirmwareEdition(String mEdition) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mEdition);
                    if (!this.remote.transact(15, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFirmwareEdition(mEdition);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onSettingsChanged(DvrSettings mSettings) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (mSettings != null) {
                        data.writeInt(1);
                        // DvrSettings writes its own fields here, and the order it uses must match
                        // what DvrSettings.CREATOR reads in onTransact.
                        mSettings.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(16, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSettingsChanged(mSettings);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onStatusChanged(DvrStatus mStatus) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (mStatus != null) {
                        data.writeInt(1);
                        // As with settings, the write order inside DvrStatus must match what
                        // DvrStatus.CREATOR reads in case 17.
                        mStatus.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(17, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStatusChanged(mStatus);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDvrRecording(int mSaveWay, int mRecordingState) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mSaveWay);
                    data.writeInt(mRecordingState);
                    if (!this.remote.transact(18, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDvrRecording(mSaveWay, mRecordingState);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onFormatTFPrepared() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(19, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFormatTFPrepared();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onFormatTFCompletion() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(20, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFormatTFCompletion();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onLoadPlaybackPrepared(int mTotalMs) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mTotalMs);
                    if (!this.remote.transact(21, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onLoadPlaybackPrepared(mTotalMs);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onLoadPlaybackError(int mPlayEnd) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mPlayEnd);
                    if (!this.remote.transact(22, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onLoadPlaybackError(mPlayEnd);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onMediaList(int mediaType, List<MediaItem> mediaList) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mediaType);
                    // A null list is written as a count of -1. Each element is written after a 0
                    // or 1 marker, so null elements also survive the trip.
                    data.writeTypedList(mediaList);
                    if (!this.remote.transact(23, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onMediaList(mediaType, mediaList);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onLoadPlaybackExit(int mPlayEnd) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mPlayEnd);
                    if (!this.remote.transact(24, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onLoadPlaybackExit(mPlayEnd);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onPlaybackPlaying(int mPlayPositionMs, int mCacheMs) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mPlayPositionMs);
                    data.writeInt(mCacheMs);
                    if (!this.remote.transact(25, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPlaybackPlaying(mPlayPositionMs, mCacheMs);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onPlaybackStarted() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(26, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPlaybackStarted();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onPlaybackPaused() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(27, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPlaybackPaused();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onPlaybackStopped() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(28, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onPlaybackStopped();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDownloadFilePrepared(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(29, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadFilePrepared(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDownloadFileError(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(30, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadFileError(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDownloadFileCompletion(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(31, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadFileCompletion(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDownloadFileProgress(int mSize, int mTotal) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mSize);
                    data.writeInt(mTotal);
                    if (!this.remote.transact(32, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadFileProgress(mSize, mTotal);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDownloadThumbnailPrepared(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(33, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadThumbnailPrepared(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDownloadThumbnailError(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(34, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadThumbnailError(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onDownloadThumbnailCompletion(String mPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mPath);
                    if (!this.remote.transact(35, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onDownloadThumbnailCompletion(mPath);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onReviewItem(int mReviewId, long mTimestamp, ReviewItem mReviewItem) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mReviewId);
                    // writeLong keeps the full 64-bit timestamp, and case 36 reads it with
                    // readLong at the same position.
                    data.writeLong(mTimestamp);
                    if (mReviewItem != null) {
                        data.writeInt(1);
                        mReviewItem.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(36, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReviewItem(mReviewId, mTimestamp, mReviewItem);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * The int is written before the string, and case 37 reads them in that same order.
             */
            public void onUpgradeError(int mCode, String mDescription) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mCode);
                    data.writeString(mDescription);
                    if (!this.remote.transact(37, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onUpgradeError(mCode, mDescription);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onUpgradeReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(38, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onUpgradeReady();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onUpgradeUpload(int mSize, int mTotal) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mSize);
                    data.writeInt(mTotal);
                    if (!this.remote.transact(39, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onUpgradeUpload(mSize, mTotal);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onUpgradeExecute() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(40, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onUpgradeExecute();
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onGSensorStatus(float mAxisX, float mAxisY, float mAxisZ) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeFloat(mAxisX);
                    data.writeFloat(mAxisY);
                    data.writeFloat(mAxisZ);
                    if (!this.remote.transact(41, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onGSensorStatus(mAxisX, mAxisY, mAxisZ);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onCmdAny(int mCmd, int mFlag, byte[] mData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mCmd);
                    data.writeInt(mFlag);
                    // writeByteArray writes -1 for null, or else the length followed by the bytes,
                    // which is what createByteArray on the receiving side expects.
                    data.writeByteArray(mData);
                    if (!this.remote.transact(42, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onCmdAny(mCmd, mFlag, mData);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onBroken(String mBrokenDescription) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(mBrokenDescription);
                    if (!this.remote.transact(43, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onBroken(mBrokenDescription);
                    }
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two strings sit between two ints. Null strings are allowed and arrive as null.
             */
            public void onReviewHistoryBegin(int pictureCount, String startTime, String endTime, int eventType) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pictureCount);
                    data.writeString(startTime);
                    data.writeString(endTime);
                    data.writeInt(eventType);
                    if (!this.remote.transact(44, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReviewHistoryBegin(pictureCount, startTime, endTime, eventType);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onReviewHistoryItems(int channel, String startTime, String endTime, int eventType, List<ReviewItem> reviewItems) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(channel);
                    data.writeString(startTime);
                    data.writeString(endTime);
                    data.writeInt(eventType);
                    // The list goes last, after the four fields shared with onReviewHistoryBegin,
                    // matching the read order of case 45.
                    data.writeTypedList(reviewItems);
                    if (!this.remote.transact(45, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReviewHistoryItems(channel, startTime, endTime, eventType, reviewItems);
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }

    /**
     * Do-nothing implementation of every callback. It suits the static fallback, or a listener
     * that overrides only the callbacks it needs, since the class is not final.
     */
    public static class Default implements IDvrServiceCallback {
        /**
         * Each method here returns at once and ignores its arguments. None declares
         * RemoteException, because nothing crosses a process.
         */
        @Override
        public void onEventReport(int mEventType) {

        }

        @Override
        public void onStateChanged(int state) {

        }

        @Override
        public void onSized(int mWidth, int mHeight) {

        }

        @Override
        public void onShareSrcOpened(ParcelFileDescriptor mPFD, int mCol, int mRow, int mFormat, int mStride, int mSize) {

        }

        @Override
        public void onShareSrcClosed() {

        }

        @Override
        public void onShareSrcUpdated() {

        }

        @Override
        public void onShareYUVOpened(ParcelFileDescriptor mPFD, int mCol, int mRow, int mFormat, int mStride, int mSize) {

        }

        @Override
        public void onShareYUVClosed() {

        }

        @Override
        public void onShareYUVUpdated() {

        }

        @Override
        public void onCaptureMjpegCompletion(String mPath) {

        }

        @Override
        public void onCaptureVideoCompletion(String mPath) {

        }

        @Override
        public void onException() {

        }

        @Override
        public void onInitialized() {

        }

        @Override
        public void onFirmwareVersion(String mVersion) {

        }

        @Override
        public void onFirmwareEdition(String mEdition) {

        }

        @Override
        public void onSettingsChanged(DvrSettings mSettings) {

        }

        @Override
        public void onStatusChanged(DvrStatus mStatus) {

        }

        @Override
        public void onDvrRecording(int mSaveWay, int mRecordingState) {

        }

        @Override
        public void onFormatTFPrepared() {

        }

        @Override
        public void onFormatTFCompletion() {

        }

        @Override
        public void onLoadPlaybackPrepared(int mTotalMs) {

        }

        @Override
        public void onLoadPlaybackError(int mPlayEnd) {

        }

        /**
         * The list is ignored, so a null list or null elements cause no error here.
         */
        @Override
        public void onMediaList(int mediaType, List<MediaItem> mediaList) {

        }

        @Override
        public void onLoadPlaybackExit(int mPlayEnd) {

        }

        @Override
        public void onPlaybackPlaying(int mPlayPositionMs, int mCacheMs) {

        }

        @Override
        public void onPlaybackStarted() {

        }

        @Override
        public void onPlaybackPaused() {

        }

        @Override
        public void onPlaybackStopped() {

        }

        @Override
        public void onDownloadFilePrepared(String mPath) {

        }

        @Override
        public void onDownloadFileError(String mPath) {

        }

        @Override
        public void onDownloadFileCompletion(String mPath) {

        }

        @Override
        public void onDownloadFileProgress(int mSize, int mTotal) {

        }

        @Override
        public void onDownloadThumbnailPrepared(String mPath) {

        }

        @Override
        public void onDownloadThumbnailError(String mPath) {

        }

        @Override
        public void onDownloadThumbnailCompletion(String mPath) {

        }

        @Override
        public void onReviewItem(int mReviewId, long mTimestamp, ReviewItem mReviewItem) {

        }

        @Override
        public void onReviewHistoryItems(int channel, String startTime, String endTime, int eventType, List<ReviewItem> reviewItems) {

        }

        @Override
        public void onUpgradeError(int mCode, String mDescription) {

        }

        @Override
        public void onUpgradeReady() {

        }

        @Override
        public void onUpgradeUpload(int mSize, int mTotal) {

        }

        @Override
        public void onUpgradeExecute() {

        }

        @Override
        public void onGSensorStatus(float mAxisX, float mAxisY, float mAxisZ) {

        }

        /**
         * The byte array is not read, so null or any length is accepted.
         */
        @Override
        public void onCmdAny(int mCmd, int mFlag, byte[] mData) {

        }

        @Override
        public void onBroken(String mBrokenDescription) {

        }

        @Override
        public void onReviewHistoryBegin(int pictureCount, String startTime, String endTime, int eventType) {

        }

        /**
         * No binder backs this object, so asBinder returns null. Unlike a Stub, it has no binder
         * to hand to another process.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
