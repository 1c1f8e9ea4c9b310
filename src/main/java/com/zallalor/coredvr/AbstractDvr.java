/*
 * Bridges a native DVR library, loaded as "idvr", to Java listeners through an Android Handler.
 * Native state sits behind nativeHandle: the public getters, connect and stop calls go through it,
 * and they return false or 0 instead of calling native code when it is 0. Events arrive as
 * Messages, and handleMessage routes each what code to a dispatcher on the handler thread. A
 * dispatcher parses any JSON into the shared config, settings, status, media-list or review state,
 * then calls its specific listener and after it the catch-all eventListener. Config and settings
 * are written to SharedPreferences only when the hash of their string form changes, and
 * stopService tears down the native instance, the media holders and the cached media lists.
 */
package com.zallalor.coredvr;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Handler;
import android.os.MemoryFile;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.Surface;

import com.zallalor.coredvr.callbacks.DvrBlobListener;
import com.zallalor.coredvr.callbacks.DvrBrokenListener;
import com.zallalor.coredvr.callbacks.DvrCodeListener;
import com.zallalor.coredvr.callbacks.DvrEditionListener;
import com.zallalor.coredvr.callbacks.DvrEventListener;
import com.zallalor.coredvr.callbacks.DvrExceptionListener;
import com.zallalor.coredvr.callbacks.DvrFileCompletionListener;
import com.zallalor.coredvr.callbacks.DvrFileErrorListener;
import com.zallalor.coredvr.callbacks.DvrFileInfoListener;
import com.zallalor.coredvr.callbacks.DvrFilePreparedListener;
import com.zallalor.coredvr.callbacks.DvrFlagListener;
import com.zallalor.coredvr.callbacks.DvrFormatCompletionListener;
import com.zallalor.coredvr.callbacks.DvrFormatPreparedListener;
import com.zallalor.coredvr.callbacks.DvrIntCallback;
import com.zallalor.coredvr.callbacks.DvrIntNotifier;
import com.zallalor.coredvr.callbacks.DvrMediaListListener;
import com.zallalor.coredvr.callbacks.DvrMjpegListener;
import com.zallalor.coredvr.callbacks.DvrMotionListener;
import com.zallalor.coredvr.callbacks.DvrObjectListener;
import com.zallalor.coredvr.callbacks.DvrPlaybackErrorListener;
import com.zallalor.coredvr.callbacks.DvrPlaybackPausedListener;
import com.zallalor.coredvr.callbacks.DvrPlaybackStartedListener;
import com.zallalor.coredvr.callbacks.DvrPlaybackStoppedListener;
import com.zallalor.coredvr.callbacks.DvrPlayingListener;
import com.zallalor.coredvr.callbacks.DvrRangeListener;
import com.zallalor.coredvr.callbacks.DvrReadyListener;
import com.zallalor.coredvr.callbacks.DvrRecordListener;
import com.zallalor.coredvr.callbacks.DvrReviewListListener;
import com.zallalor.coredvr.callbacks.DvrReviewListener;
import com.zallalor.coredvr.callbacks.DvrSettingsListener;
import com.zallalor.coredvr.callbacks.DvrShareSrcClosedListener;
import com.zallalor.coredvr.callbacks.DvrShareSrcFrameListener;
import com.zallalor.coredvr.callbacks.DvrShareSrcOpenedListener;
import com.zallalor.coredvr.callbacks.DvrShareSrcUpdatedListener;
import com.zallalor.coredvr.callbacks.DvrShareYuvClosedListener;
import com.zallalor.coredvr.callbacks.DvrShareYuvFrameListener;
import com.zallalor.coredvr.callbacks.DvrShareYuvOpenedListener;
import com.zallalor.coredvr.callbacks.DvrShareYuvUpdatedListener;
import com.zallalor.coredvr.callbacks.DvrSizeListener;
import com.zallalor.coredvr.callbacks.DvrStateListener;
import com.zallalor.coredvr.callbacks.DvrStatusListener;
import com.zallalor.coredvr.callbacks.DvrThumbnailCompletionListener;
import com.zallalor.coredvr.callbacks.DvrThumbnailErrorListener;
import com.zallalor.coredvr.callbacks.DvrThumbnailPreparedListener;
import com.zallalor.coredvr.callbacks.DvrUpgradeExecuteListener;
import com.zallalor.coredvr.callbacks.DvrUpgradeReadyListener;
import com.zallalor.coredvr.callbacks.DvrUploadListener;
import com.zallalor.coredvr.callbacks.DvrVersionListener;
import com.zallalor.coredvr.callbacks.DvrVideoListener;
import com.zallalor.util.ContextHolder;
import com.zallalor.util.LibraryLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractDvr extends Handler implements DvrController {

    /**
     * Pairs names with the integer codes compared against nativeGetDvrWeek in parseMediaList; only
     * SUNDAY, MONDAY and TUESDAY change behaviour there, and every other value, UNKNOWN included,
     * falls into the branch that skips entries.
     */
    private enum Week {
        UNKNOWN(-1), SUNDAY(0), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6);
        private int code;
        Week(int value) {
            this.code = value;
        }
    }

    /**
     * Address passed as the first argument of every instance native call; 0 means there is no
     * native instance, and the public getters test for 0 before calling native code. stopService
     * sets it back to 0 right after nativeDestroy.
     */
    private long nativeHandle;

    /**
     * Source of the review history being collected, set by startReview and cleared by
     * dispatchReviewFinish; parseReviewJson stores an entry only when the entry's source equals
     * this value.
     */
    private String reviewSource;

    /**
     * Sequence key of the current review, set and cleared together with reviewSource; an entry
     * must match both keys to be stored.
     */
    private String reviewSeq;

    /**
     * Entries collected between startReview and dispatchReviewFinish. It is null outside that
     * window, so entries arriving then are still reported to listeners but not stored.
     */
    private List<ReviewItem> reviewItems;

    /**
     * Filled from the status JSON in applyStatusJson and written to the dvr_config preferences.
     * Its sync flag is cleared by resetState and set only by startRecordingState.
     */
    protected DvrConfig config;

    /**
     * Filled by applySettingsJson and persisted to dvr_settings. The sync flag is cleared by
     * resetState and set by applySettingsJson and startRecordingState.
     */
    protected DvrSettings settings;

    /**
     * Returned as the same object by getStatus and never reassigned here, so a caller holding it
     * sees later updates in place. applyStatusJson copies position, audio and GPS values into it
     * from config after filling config.
     */
    protected DvrStatus status;

    /**
     * Open shared-memory view of source frames, or null when none is open; openShareSrc creates
     * one only while this is null, and stopShareSrc closes and nulls it.
     */
    protected SharedMemoryBuffer shareSrc;

    /**
     * YUV counterpart of shareSrc, managed by openShareYUV, updateShareYUV and stopShareYUV under
     * the same rules.
     */
    protected SharedMemoryBuffer shareYuv;

    /**
     * Hash of config.toString() at the last save. applyStatusJson saves only when the new hash
     * differs, and resetState zeroes it so the next report is saved unless its hash also happens
     * to be 0.
     */
    private int configHashCode;

    /**
     * Hash of settings.toString() at the last change; applySettingsJson saves and notifies only
     * when the new hash differs. resetState zeroes it.
     */
    private int settingsHashCode;

    /**
     * Hash of status.toString() at the last notification; status listeners hear only reports that
     * change this hash.
     */
    private int statusHashCode;

    /**
     * Released and nulled by closeRecorder, which stopService always calls, together with player
     * and encoder below.
     */
    private RecorderHolder recorder;

    private AudioTrackHolder player;

    private EncoderHolder encoder;

    /**
     * Surfaces keyed by an int id. closeRecorder only forgets these Java references; stopService
     * calls nativeCleanSurface before closeRecorder empties this map.
     */
    private SparseArray<Surface> surfaces = new SparseArray<>();

    /**
     * Media lists keyed by position index. parseMediaList appends each new list for an index to
     * the stored one, removeItem drops one index, and resetState and stopService empty all of
     * them.
     */
    private SparseArray<List<MediaItem>> mediaItems = new SparseArray<>();

    /**
     * Every listener slot holds at most one listener, and setting a new one replaces the old. The
     * dispatchers below call the specific slot first and then eventListener, skipping any slot
     * that is null.
     */
    protected DvrShareYuvOpenedListener shareYuvOpenedListener;

    protected DvrShareYuvClosedListener shareYuvClosedListener;

    protected DvrShareYuvFrameListener shareYuvFrameListener;

    protected DvrShareYuvUpdatedListener shareYuvUpdatedListener;

    protected DvrMjpegListener mjpegListener;

    protected DvrVideoListener videoListener;

    protected DvrBrokenListener brokenListener;

    protected DvrExceptionListener exceptionListener;

    protected DvrFlagListener flagListener;

    protected DvrVersionListener versionListener;

    protected DvrEditionListener editionListener;

    protected DvrSettingsListener settingsListener;

    protected DvrStatusListener statusListener;

    protected DvrRecordListener recordListener;

    protected DvrFormatPreparedListener formatPreparedListener;

    protected DvrFormatCompletionListener formatCompletionListener;

    /**
     * Receives the value of messages routed to dispatchIndex; eventListener gets the same value
     * through onProgress.
     */
    protected DvrIntNotifier intNotifier;

    protected DvrPlaybackErrorListener playbackErrorListener;

    protected DvrMediaListListener mediaListListener;

    /**
     * Called by removeItem after the cached media list for the index has been dropped;
     * eventListener gets the same index through onLevel.
     */
    protected DvrIntCallback intCallback;

    protected DvrPlayingListener playingListener;

    protected DvrPlaybackStartedListener playbackStartedListener;

    protected DvrPlaybackPausedListener playbackPausedListener;

    protected DvrPlaybackStoppedListener playbackStoppedListener;

    protected DvrThumbnailPreparedListener thumbnailPreparedListener;

    protected DvrThumbnailCompletionListener thumbnailCompletionListener;

    protected DvrThumbnailErrorListener thumbnailErrorListener;

    protected DvrRangeListener rangeListener;

    protected DvrFilePreparedListener filePreparedListener;

    protected DvrFileCompletionListener fileCompletionListener;

    protected DvrFileErrorListener fileErrorListener;

    protected DvrReviewListener reviewListener;

    protected DvrFileInfoListener fileInfoListener;

    protected DvrReviewListListener reviewListListener;

    /**
     * Receives the code and text of messages routed to dispatchTaskResult; eventListener gets them
     * through onNamed.
     */
    protected DvrCodeListener codeListener;

    protected DvrUpgradeReadyListener upgradeReadyListener;

    protected DvrUploadListener uploadListener;

    protected DvrUpgradeExecuteListener upgradeExecuteListener;

    protected DvrMotionListener motionListener;

    protected DvrObjectListener objectListener;

    protected DvrBlobListener blobListener;

    /**
     * Catch-all listener that receives every dispatched event in addition to the specific slot.
     * stopService nulls it, so events handled after teardown reach only the specific listeners.
     */
    protected DvrEventListener eventListener;

    /**
     * Set by addStatusListener and called by dispatchConnectionClosed.
     */
    protected DvrStateListener stateListener;

    /**
     * Set by addEventListener and called by resetState before eventListener.onOpen.
     */
    protected DvrReadyListener readyListener;

    protected DvrSizeListener sizeListener;

    protected DvrShareSrcOpenedListener shareSrcOpenedListener;

    protected DvrShareSrcClosedListener shareSrcClosedListener;

    protected DvrShareSrcFrameListener shareSrcFrameListener;

    protected DvrShareSrcUpdatedListener shareSrcUpdatedListener;

    /**
     * Runs on the handler thread when message 0 is handled; stopService posts that message after
     * the native instance has been destroyed and nativeHandle zeroed.
     */
    protected abstract void onInit();

    /**
     * Native entry points. The instance methods take nativeHandle as their first argument, and the
     * static ones work without an instance.
     */
    private native boolean nativeAddSurface(long addr, int id, Surface surface);

    private native boolean nativeCaptureMjpeg(long addr, String path);

    private native boolean nativeCaptureVideo(long addr, String path, int length);

    private native boolean nativeCetPreviewEffective(long addr);

    private native boolean nativeCleanSurface(long addr);

    private static native boolean nativeClearHalt(int vendorId, int productId);

    private native void nativeCloseShareSrc(long addr);

    private native void nativeCloseShareYUV(long addr);

    private native void nativeCmdAny(long addr, int code, int arg, byte[] bytes);

    private native boolean nativeConnect(long addr, String args);

    private native int nativeCountSurface(long addr);

    /**
     * Takes a DvrCallback, the interface declared at the end of this class, and a guid string, and
     * returns a long.
     */
    private native long nativeCreate(DvrCallback callback, String guid);

    private native void nativeDestroy(long addr);

    private native void nativeDisconnect(long addr);

    private native String nativeGetDvrFilename(long addr);

    private native int nativeGetDvrState(long addr);

    private native int nativeGetDvrWeek(long addr);

    private native String nativeGetFirmwareEdition(long addr);

    private native String nativeGetFirmwareVersion(long addr);

    private native String nativeGetGUID(long addr);

    private native int nativeGetHeight(long addr);

    private static native long nativeGetRunningTimeMillis();

    private native MemoryFile nativeGetSrcMemoryFile(long addr);

    private native int nativeGetWidth(long addr);

    private native MemoryFile nativeGetYUVMemoryFile(long addr);

    private native void nativeI2CAny(long addr, int code, int type, int value1, int value2, byte[] bytes, int length);

    private native int nativeIdConnected(long addr);

    private native boolean nativeIsConnected(long addr);

    private native void nativeOpenShareSrc(long addr, int width, int height);

    private native void nativeOpenShareYUV(long addr, int width, int height);

    private native boolean nativeRemoveSurface(long addr, int id);

    private static native boolean nativeReset(int id);

    private native void nativeReviewHistory(long addr, int index, long[] times, String source, String seq, String events);

    private native void nativeSetIOHandle(long addr, IOHandle io);

    private native void nativeSetPreviewEffective(long addr, boolean effective);

    private native void nativeSyncGps(long addr, double longitude, double latitude, float speed);

    private native void nativeSyncTime(long addr, int year, int month, int day, int hour, int minute, int second);

    private native void nativeUpgrade(long addr, String path);

    static {
        // Loads the native library once when the class is initialised, before any native method of
        // an instance can run.
        LibraryLoader.loadLibrary("idvr");
    }

    /**
     * Returns false without entering native code when there is no native instance, otherwise
     * whatever the native side reports.
     */
    @Override
    public boolean isServiceConnected() {
        if (nativeHandle == 0) {
            return false;
        }
        else {
            return nativeIsConnected(nativeHandle);
        }
    }

    /**
     * Yields 0 when there is no native instance, otherwise the id the native side reports.
     */
    @Override
    public int getConnectionId() {
        if (nativeHandle == 0) {
            return 0;
        }
        else {
            return nativeIdConnected(nativeHandle);
        }
    }

    /**
     * Width and height both report 0 before a native instance exists and after stopService;
     * neither is cached in Java.
     */
    @Override
    public int getWidth() {
        if (nativeHandle == 0) {
            return 0;
        }
        else {
            return nativeGetWidth(nativeHandle);
        }
    }

    @Override
    public int getHeight() {
        if (nativeHandle != 0) {
            return nativeGetHeight(nativeHandle);
        }
        return 0;
    }

    @Override
    public DvrStatus getStatus() {
        return status;
    }

    /**
     * Despite the add prefix, this and the next two methods replace a single slot. This one sets
     * stateListener, which dispatchConnectionClosed calls.
     */
    @Override
    public void addStatusListener(DvrStateListener l) {
        this.stateListener = l;
    }

    /**
     * Sets readyListener, which resetState calls.
     */
    @Override
    public void addEventListener(DvrReadyListener l) {
        this.readyListener = l;
    }

    /**
     * Sets statusListener, which applyStatusJson calls only when the status hash changes.
     */
    @Override
    public void addCallback(DvrStatusListener cb) {
        this.statusListener = cb;
    }

    /**
     * Returns false with no native instance and true at once if already connected, so a call with
     * a different path while connected does not reconnect. Otherwise the connect JSON is built
     * with io false and the path's hashCode as the hashCode field; path must be non-null because
     * hashCode is called on it. For "/dev/a" the JSON carries that path and "/dev/a".hashCode().
     */
    @Override
    public boolean requestServiceData(String path) {
        if (nativeHandle == 0) {
            return false;
        }
        if (nativeIsConnected(nativeHandle)) {
            return true;
        }
        int uid = path.hashCode();
        String jsonObject = buildConnectArgs(path, false, uid);
        return nativeConnect(nativeHandle, jsonObject);
    }

    /**
     * Order matters: surfaces are cleaned and the connection dropped before the native instance is
     * destroyed, and the handle is zeroed right after, so later calls take the 0 branches.
     * eventListener is nulled, then message 0 queues onInit on the handler thread. closeRecorder
     * and clearMediaItems run even if the handle was already 0, and both do nothing when there is
     * nothing left to release.
     */
    @Override
    public void stopService() {
        if (nativeHandle != 0) {
            nativeCleanSurface(nativeHandle);
            nativeDisconnect(nativeHandle);
            nativeDestroy(nativeHandle);
            nativeHandle = 0;
            eventListener = null;
            this.sendEmptyMessage(0);
        }
        closeRecorder();
        clearMediaItems();
    }

    /**
     * Calls into native code through the two getters, so the text reflects live connection state
     * at the moment of the call.
     */
    @Override
    public String toString() {
        return super.toString() + "{isConnected = " + isServiceConnected() + ", idConnected = " + getConnectionId() + "}";
    }

    // 序列化dvr连接参数
    private String buildConnectArgs(String dvr, boolean io, int hashCode) {
        // Only a path beginning with "/" produces arguments; null or a relative path yields null.
        // The week field comes from FileTypeMapper for that path. If building the JSONObject
        // throws, the finally block assembles the same four fields by hand; for dvr "/dev/x", week
        // 1, io false and hashCode 5 it gives {"dvr":"/dev/x","week":1,"io":false,"hashCode":5}.
        if (dvr != null && dvr.startsWith("/")) {
            int week = FileTypeMapper.getFileType(dvr);
            String str = null;
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dvr", dvr);
                jsonObject.put("week", week);
                jsonObject.put("io", io);
                jsonObject.put("hashCode", hashCode);
                str = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (str == null) {
                    str = "{\"dvr\":\"" + dvr + "\",\"week\":" + week + ",\"io\":" + io + ",\"hashCode\":" + hashCode + "}";
                }
            }
            return str;
        }
        return null;
    }

    /**
     * Routes each message by its what code to one dispatcher, so every listener runs on this
     * Handler's thread. Codes 4, 7, 32791, 32792, 32793, 32798 and 33023 carry an Object[] whose
     * element types are fixed by the casts below, and a sender must box values in that order or a
     * ClassCastException is thrown here. Text payloads travel as a String in obj, int pairs in
     * arg1 and arg2, and unknown codes are ignored.
     */
    @Override
    public void handleMessage(Message _arg) {
        int what = _arg.what;
        switch (what) {
            case 0:
                onInit();
                break;
            case 1:
                dispatchConnectionClosed();
                break;
            case 2:
                resetState();
                break;
            case 3:
                dispatchSizeChanged(_arg.arg1, _arg.arg2);
                break;
            case 4: {
                // Array order is descriptor, length, width, height, format and stride, matching
                // openShareSrc; the int slots must hold Integers for the unboxing casts.
                Object[] args = (Object[]) _arg.obj;
                openShareSrc((ParcelFileDescriptor) args[0], (int) args[1], (int) args[2], (int) args[3],
                        (int) args[4], (int) args[5]);
                break;
            }
            case 5:
                stopShareSrc();
                break;
            case 6:
                updateShareSrc();
                break;
            case 7: {
                Object[] args = (Object[]) _arg.obj;
                // Same six-element layout as code 4, for the YUV buffer.
                openShareYUV((ParcelFileDescriptor) args[0], (int) args[1], (int) args[2], (int) args[3],
                        (int) args[4], (int) args[5]);
                break;
            }
            case 8:
                stopShareYUV();
                break;
            case 9:
                updateShareYUV();
                break;
            case 10:
                dispatchMjpegDone((String) _arg.obj);
                break;
            case 11:
                dispatchVideoDone((String) _arg.obj);
                break;
            case 12:
                dispatchBroken((String) _arg.obj);
                break;
            case 32768:
                startRecordingState();
                break;
            case 32769:
                dispatchFirmwareVersion((String) _arg.obj);
                break;
            case 32770:
                dispatchFirmwareEdition((String) _arg.obj);
                break;
            case 32771:
                applySettingsJson((String) _arg.obj);
                break;
            case 32772:
                applyStatusJson((String) _arg.obj);
                break;
            case 32773:
                dispatchRecording(_arg.arg1, _arg.arg2);
                break;
            case 32774:
                dispatchFormatPrepared();
                break;
            case 32775:
                dispatchFormatCompletion();
                break;
            case 32776:
                dispatchIndex(_arg.arg1);
                break;
            case 32777:
                dispatchPlaybackError(_arg.arg1);
                break;
            case 32778:
                parseMediaList(_arg.arg1, (String) _arg.obj);
                break;
            case 32779:
                removeItem(_arg.arg1);
                break;
            case 32780:
                dispatchPlayState(_arg.arg1, _arg.arg2);
                break;
            case 32781:
                dispatchPlaybackStarted();
                break;
            case 32782:
                dispatchPlaybackPaused();
                break;
            case 32783:
                dispatchPlaybackStopped();
                break;
            case 32784:
                dispatchThumbnailPrepared((String) _arg.obj);
                break;
            case 32785:
                dispatchThumbnailCompletion((String) _arg.obj);
                break;
            case 32786:
                dispatchThumbnailError((String) _arg.obj);
                break;
            case 32787:
                dispatchProgress(_arg.arg1, _arg.arg2);
                break;
            case 32788:
                dispatchFilePrepared((String) _arg.obj);
                break;
            case 32789:
                dispatchFileCompletion((String) _arg.obj);
                break;
            case 32790:
                dispatchFileError((String) _arg.obj);
                break;
            case 32791: {
                Object[] args = (Object[]) _arg.obj;
                // Slots are an Integer index, a Long duration and the JSON text; an Integer in
                // slot 1 would fail the cast to long.
                parseReviewJson((int) args[0], (long) args[1], (String) args[2]);
                break;
            }
            case 32792: {
                Object[] args = (Object[]) _arg.obj;
                // Slots are type, source, seq and count; this opens the review collection window
                // that parseReviewJson fills.
                startReview((int) args[0], (String) args[1], (String) args[2], (int) args[3]);
                break;
            }
            case 32793: {
                Object[] args = (Object[]) _arg.obj;
                // Same layout as 32792; this closes the window and hands the collected list to
                // listeners.
                dispatchReviewFinish((int) args[0], (String) args[1], (String) args[2], (int) args[3]);
                break;
            }
            case 32794:
                dispatchTaskResult(_arg.arg1, (String) _arg.obj);
                break;
            case 32795:
                dispatchUpgradeReady();
                break;
            case 32796:
                dispatchUpload(_arg.arg1, _arg.arg2);
                break;
            case 32797:
                dispatchUpgradeExecute();
                break;
            case 32798: {
                Object[] args = (Object[]) _arg.obj;
                // Expects three Floats; Doubles in the array would fail the casts.
                dispatchGSensor((float) args[0], (float) args[1], (float) args[2]);
                break;
            }
            case 33008:
                dispatchException();
                break;
            case 33023: {
                Object[] args = (Object[]) _arg.obj;
                // Slots are the option code, the state and a byte payload for dispatchSensorData.
                dispatchSensorData((int) args[0], (int) args[1], (byte[]) args[2]);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Marks config, settings and status unsynced and zeroes their hashes, so the next status and
     * settings reports count as changes and get saved and announced, and drops all cached media
     * lists before telling readyListener and eventListener.onOpen.
     */
    private void resetState() {
        config.setSync(false);
        configHashCode = 0;
        settings.setSync(false);
        settingsHashCode = 0;
        status.setSync(false);
        statusHashCode = 0;
        clearMediaItems();
        if (readyListener != null) {
            readyListener.onReady(this);
        }
        if (eventListener != null) {
            eventListener.onOpen(this);
        }
    }

    /**
     * Only notifies; unlike resetState it clears no cached state. stateListener runs first, then
     * eventListener.onMount.
     */
    private void dispatchConnectionClosed() {
        if (stateListener != null) {
            stateListener.onStateChange(this);
        }
        if (eventListener != null) {
            eventListener.onMount(this);
        }
    }

    /**
     * Forwards the size from arg1 and arg2 unchanged; nothing is stored, so getWidth and getHeight
     * still ask native code.
     */
    private void dispatchSizeChanged(int w, int h) {
        if (sizeListener != null) {
            sizeListener.onSize(this, w, h);
        }
        if (eventListener != null) {
            eventListener.onSize(this, w, h);
        }
    }

    /**
     * Ignored while a buffer is already open, so a repeated open message neither replaces nor
     * reopens it. The descriptor is tried first; if openDescriptor fails, the memory file obtained
     * from native code is opened with the same length. Listeners receive the original descriptor
     * and frame geometry in either case.
     */
    private void openShareSrc(ParcelFileDescriptor descriptor, int length, int width, int height, int format, int stride) {
        if (shareSrc == null) {
            SharedMemoryBuffer buffer = new SharedMemoryBuffer();
            if (!buffer.openDescriptor(descriptor, length)) {
                buffer.openMemoryFile(nativeGetSrcMemoryFile(nativeHandle), length);
            }
            shareSrc = buffer;
            if (shareSrcOpenedListener != null) {
                shareSrcOpenedListener.onShareSrcOpened(this, descriptor, length, width, height, format, stride);
            }
            if (eventListener != null) {
                eventListener.onShareSrcOpened(this, descriptor, length, width, height, format, stride);
            }
        }
    }

    /**
     * Same steps as openShareSrc, using the YUV memory file from native code as the fallback.
     */
    private void openShareYUV(ParcelFileDescriptor descriptor, int length, int width, int height, int format, int stride) {
        if (shareYuv == null) {
            SharedMemoryBuffer buffer = new SharedMemoryBuffer();
            if (!buffer.openDescriptor(descriptor, length)) {
                buffer.openMemoryFile(nativeGetYUVMemoryFile(nativeHandle), length);
            }
            shareYuv = buffer;
            if (shareYuvOpenedListener != null) {
                shareYuvOpenedListener.onShareYuvOpened(this, descriptor, length, width, height, format, stride);
            }
            if (eventListener != null) {
                eventListener.onShareYuvOpened(this, descriptor, length, width, height, format, stride);
            }
        }
    }

    /**
     * Does nothing when no buffer is open, so listeners hear at most one close for each open.
     */
    private void stopShareSrc() {
        if (shareSrc != null) {
            shareSrc.close();
            shareSrc = null;
            if (shareSrcClosedListener != null) {
                shareSrcClosedListener.onShareSrcClosed(this);
            }
            if (eventListener != null) {
                eventListener.onShareSrcClosed(this);
            }
        }
    }

    /**
     * YUV counterpart of stopShareSrc with the same single-close behaviour.
     */
    private void stopShareYUV() {
        if (shareYuv != null) {
            shareYuv.close();
            shareYuv = null;
            if (shareYuvClosedListener != null) {
                shareYuvClosedListener.onShareYuvClosed(this);
            }
            if (eventListener != null) {
                eventListener.onShareYuvClosed(this);
            }
        }
    }

    /**
     * Works on a local copy of shareSrc, so the null check and the frame reads use the same
     * buffer. When readFrame returns false the frame listener gets nothing for this update, while
     * eventListener is still told of it as long as a buffer is open.
     */
    private void updateShareSrc() {
        SharedMemoryBuffer buffer = shareSrc;
        if (buffer != null) {
            // a frame listener receives the frame itself, otherwise only the update is signalled
            if (shareSrcFrameListener != null) {
                if (buffer.readFrame()) {
                    shareSrcFrameListener.onShareSrcFrame(this, buffer.body, buffer.bodyLength, buffer.frameType,
                            buffer.channel, buffer.width, buffer.height, buffer.timestamp);
                }
            } else if (shareSrcUpdatedListener != null) {
                shareSrcUpdatedListener.onShareSrcUpdated(this);
            }
            if (eventListener != null) {
                eventListener.onShareSrcUpdated(this);
            }
        }
    }

    /**
     * Same rules as updateShareSrc applied to the YUV buffer: no frame callback when readFrame
     * fails, eventListener told on every update while the buffer is open.
     */
    private void updateShareYUV() {
        SharedMemoryBuffer buffer = shareYuv;
        if (buffer != null) {
            if (shareYuvFrameListener != null) {
                if (buffer.readFrame()) {
                    shareYuvFrameListener.onShareYuvFrame(this, buffer.body, buffer.bodyLength, buffer.frameType,
                            buffer.channel, buffer.width, buffer.height, buffer.timestamp);
                }
            } else if (shareYuvUpdatedListener != null) {
                shareYuvUpdatedListener.onShareYuvUpdated(this);
            }
            if (eventListener != null) {
                eventListener.onShareYuvUpdated(this);
            }
        }
    }

    /**
     * The path from the message is passed through unchanged to both listeners.
     */
    private void dispatchMjpegDone(String path) {
        if (mjpegListener != null) {
            mjpegListener.onMjpegCaptured(this, path);
        }
        if (eventListener != null) {
            eventListener.onMjpegCaptured(this, path);
        }
    }

    /**
     * Same pattern as dispatchMjpegDone for a finished video capture.
     */
    private void dispatchVideoDone(String path) {
        if (videoListener != null) {
            videoListener.onVideoCaptured(this, path);
        }
        if (eventListener != null) {
            eventListener.onVideoCaptured(this, path);
        }
    }

    /**
     * The text from the message goes unchanged to brokenListener and then to eventListener.
     */
    private void dispatchBroken(String text) {
        if (brokenListener != null) {
            brokenListener.onBroken(this, text);
        }
        if (eventListener != null) {
            eventListener.onBroken(this, text);
        }
    }

    /**
     * Hands the collected list to listeners, then drops the three review fields. The list object
     * itself is not cleared, so listeners may keep it; if no startReview came first, the list
     * passed is null.
     */
    private void dispatchReviewFinish(int index, String identifier, String type, int size) {
        if (reviewListListener != null) {
            reviewListListener.onReviewList(this, index, identifier, type, size, reviewItems);
        }
        if (eventListener != null) {
            eventListener.onReviewList(this, index, identifier, type, size, reviewItems);
        }
        reviewSource = null;
        reviewSeq = null;
        reviewItems = null;
    }

    /**
     * Opens a collection window: a fresh list replaces any unfinished earlier one, and source and
     * seq become the keys that later entries must match. Listeners hear the header before any
     * entry arrives.
     */
    private void startReview(int type, String source, String nmea, int size) {
        reviewSource = source;
        reviewSeq = nmea;
        reviewItems = new ArrayList<>();
        if (fileInfoListener != null) {
            fileInfoListener.onFileInfo(this, type, source, nmea, size);
        }
        if (eventListener != null) {
            eventListener.onFileInfo(this, type, source, nmea, size);
        }
    }

    /**
     * Missing keys fall back to -1, 0 or null. The item joins reviewItems only while a window is
     * open and its source and seq equal the current ones; otherwise it is still reported. A null
     * json reports a null item, and a value of the wrong type throws after the item exists,
     * leaving it partly filled but still reported. With reviewSource "a" and reviewSeq "1", an
     * entry with source "a" and seq "2" is reported but not stored.
     */
    private void parseReviewJson(int index, long duration, String json) {
        ReviewItem item = null;
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                item = new ReviewItem();
                item.setPosition(jsonObject.has("position") ? jsonObject.getInt("position") : -1);
                item.setTime(jsonObject.has("time") ? jsonObject.getLong("time") : 0);
                item.setIndex(jsonObject.has("index") ? jsonObject.getInt("index") : -1);
                item.setDatetime(jsonObject.has("datetime") ? jsonObject.getString("datetime") : null);
                item.setDuration(jsonObject.has("duration") ? jsonObject.getInt("duration") : 0);
                item.setTarget(jsonObject.has("target") ? jsonObject.getLong("target") : 0);
                item.setFilename(jsonObject.has("filename") ? jsonObject.getString("filename") : null);
                String src = null;
                if (jsonObject.has("source")) {
                    src = jsonObject.getString("source");
                }
                String seq = null;
                if (jsonObject.has("seq")) {
                    seq = jsonObject.getString("seq");
                }

                if (src != null && seq != null && src.equals(reviewSource) && seq.equals(reviewSeq) && reviewItems != null) {
                    reviewItems.add(item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (reviewListener != null || eventListener != null) {
            if (reviewListener != null) {
                reviewListener.onReview(this, index, duration, item);
            }
            if (eventListener != null) {
                eventListener.onReview(this, index, duration, item);
            }
        }
    }

    /**
     * Only the G_SENSOR type is handled. State 0 goes to the object listeners, state 1 passes the
     * byte payload to the blob listeners, and any other state, any other type, or an option that
     * fromCode maps to null is dropped.
     */
    private void dispatchSensorData(int option, int state, byte[] data) {
        SensorType type = SensorType.fromCode(option);
        if (type != null) {
            switch (type) {
                case G_SENSOR:
                    if (state == 0) {
                        if (objectListener != null) {
                            objectListener.onObject(this, SensorType.fromCode(option));
                        }
                        if (eventListener != null) {
                            eventListener.onObject(this, SensorType.fromCode(option));
                        }
                    } else if (state == 1) {
                        if (blobListener != null) {
                            blobListener.onBlob(this, SensorType.fromCode(option), data);
                        }
                        if (eventListener != null) {
                            eventListener.onBlob(this, SensorType.fromCode(option), data);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The three axis values go unchanged to motionListener and then eventListener.
     */
    private void dispatchGSensor(float x, float y, float z) {
        if (motionListener != null) {
            motionListener.onMotion(this, x, y, z);
        }
        if (eventListener != null) {
            eventListener.onMotion(this, x, y, z);
        }
    }

    /**
     * Sets status.sync first, then reads the flags, a missing boolean meaning false. Position,
     * audio and GPS go into config and are copied from there into status, so both hold the same
     * values. If parsing throws partway, the fields set so far remain and both hash checks still
     * run. Config is saved and status listeners are called only when the respective toString hash
     * changes, so an identical repeat report triggers neither.
     */
    private void applyStatusJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            status.setSync(true);

            status.setMulti(jsonObject.has("isMulti") && jsonObject.getBoolean("isMulti"));
            status.setTFExist(jsonObject.has("isTFExist") && jsonObject.getBoolean("isTFExist"));
            status.setTFError(jsonObject.has("isTFError") && jsonObject.getBoolean("isTFError"));
            status.setRecording(jsonObject.has("isRecording") && jsonObject.getBoolean("isRecording"));
            status.setSosRecording(jsonObject.has("isSosRecording") && jsonObject.getBoolean("isSosRecording"));
            status.setTFFull(jsonObject.has("isTFFull") && jsonObject.getBoolean("isTFFull"));
            status.setWifiConnected(jsonObject.has("isWifiConnected") && jsonObject.getBoolean("isWifiConnected"));

            // A missing position becomes 0, while a missing positionDefault below becomes -1.
            int pos = jsonObject.has("position") ? jsonObject.getInt("position") : 0;
            config.setPosition(pos);
            config.setAudioEnable(jsonObject.has("isAudioEnable") && jsonObject.getBoolean("isAudioEnable"));
            config.setGpsEnable(jsonObject.has("isGpsEnable") && jsonObject.getBoolean("isGpsEnable"));
            config.setPositionDefault(jsonObject.has("positionDefault") ? jsonObject.getInt("positionDefault") : -1);

            status.setPosition(config.getPosition());
            status.setAudioEnable(config.isAudioEnable());
            status.setGpsEnable(config.isGpsEnable());
            status.setPlayback(jsonObject.has("isPlayback") && jsonObject.getBoolean("isPlayback"));
            // A missing week becomes -1, the same value as Week.UNKNOWN.
            status.setWeek(jsonObject.has("week") ? jsonObject.getInt("week") : -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Config and status hashes are compared independently; saving config does not depend on
        // whether status listeners are notified.
        int configCode = config.toString().hashCode();
        if (configHashCode != configCode) {
            configHashCode = configCode;
            saveConfig();
        }

        int statusCode = status.toString().hashCode();
        if (statusHashCode != statusCode) {
            statusHashCode = statusCode;
            if (statusListener != null) {
                statusListener.onStatus(this, status);
            }
            if (eventListener != null) {
                eventListener.onStatus(this, status);
            }
        }
    }

    /**
     * Missing ints default to -1 and missing booleans to false. When the hash changes, the
     * settings are saved before the new hash is stored and before listeners run; an unchanged
     * report only rewrites the fields.
     */
    private void applySettingsJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            settings.setSync(true);
            settings.setRecordTime(jsonObject.has("recordTime") ? jsonObject.getInt("recordTime") : -1);
            settings.setBrightness(jsonObject.has("brightness") ? jsonObject.getInt("brightness") : -1);
            settings.setReverse(jsonObject.has("isReverse") && jsonObject.getBoolean("isReverse"));
            settings.setGSensorSensitivity(jsonObject.has("GSensorSensitivity") ? jsonObject.getInt("GSensorSensitivity") : -1);
            settings.setBright(jsonObject.has("bright") ? jsonObject.getInt("bright") : -1);
            settings.setContrast(jsonObject.has("contrast") ? jsonObject.getInt("contrast") : -1);
            settings.setSaturation(jsonObject.has("saturation") ? jsonObject.getInt("saturation") : -1);
            settings.setChroma(jsonObject.has("chroma") ? jsonObject.getInt("chroma") : -1);
            settings.setNightVision(jsonObject.has("isNightVision") && jsonObject.getBoolean("isNightVision"));
            settings.setLoadedDefault(jsonObject.has("isLoadedDefault") && jsonObject.getBoolean("isLoadedDefault"));
            settings.setBrightDefault(jsonObject.has("brightDefault") ? jsonObject.getInt("brightDefault") : -1);
            settings.setContrastDefault(jsonObject.has("contrastDefault") ? jsonObject.getInt("contrastDefault") : -1);
            settings.setSaturationDefault(jsonObject.has("saturationDefault") ? jsonObject.getInt("saturationDefault") : -1);
            settings.setChromaDefault(jsonObject.has("chromaDefault") ? jsonObject.getInt("chromaDefault") : -1);
            settings.setVoiceStatus(jsonObject.has("voiceStatus") ? jsonObject.getInt("voiceStatus") : -1);
            settings.setVoiceBeep(jsonObject.has("voiceBeep") ? jsonObject.getInt("voiceBeep") : -1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int code = settings.toString().hashCode();
        if (settingsHashCode != code) {
            saveSettings();
            settingsHashCode = code;
            if (settingsListener != null) {
                settingsListener.onSettings(this, settings);
            }
            if (eventListener != null) {
                eventListener.onSettings(this, settings);
            }
        }
    }

    /**
     * Marks config and settings synced without parsing anything, then calls flagListener and
     * eventListener.onPause.
     */
    private void startRecordingState() {
        config.setSync(true);
        settings.setSync(true);
        if (flagListener != null) {
            flagListener.onFlag(this);
        }
        if (eventListener != null) {
            eventListener.onPause(this);
        }
    }

    private void dispatchFirmwareVersion(String text) {
        if (versionListener != null) {
            versionListener.onVersion(this, text);
        }
        if (eventListener != null) {
            eventListener.onVersion(this, text);
        }
    }

    private void dispatchFirmwareEdition(String text) {
        if (editionListener != null) {
            editionListener.onEdition(this, text);
        }
        if (eventListener != null) {
            eventListener.onEdition(this, text);
        }
    }

    /**
     * Both ints pass through unchanged to recordListener and eventListener.onRecord.
     */
    private void dispatchRecording(int first, int second) {
        if (recordListener != null) {
            recordListener.onRecord(this, first, second);
        }
        if (eventListener != null) {
            eventListener.onRecord(this, first, second);
        }
    }

    /**
     * Takes no payload; only the listeners are told.
     */
    private void dispatchFormatPrepared() {
        if (formatPreparedListener != null) {
            formatPreparedListener.onFormatPrepared(this);
        }
        if (eventListener != null) {
            eventListener.onFormatPrepared(this);
        }
    }

    private void dispatchFormatCompletion() {
        if (formatCompletionListener != null) {
            formatCompletionListener.onFormatCompletion(this);
        }
        if (eventListener != null) {
            eventListener.onFormatCompletion(this);
        }
    }

    /**
     * Current and maximum values pass through unchanged; no ratio is computed here.
     */
    private void dispatchProgress(int now, int max) {
        if (rangeListener != null) {
            rangeListener.onRange(this, now, max);
        }
        if (eventListener != null) {
            eventListener.onRange(this, now, max);
        }
    }

    /**
     * The specific and catch-all listeners receive the same int under different method names,
     * onIntNotify and onProgress.
     */
    private void dispatchIndex(int index) {
        if (intNotifier != null) {
            intNotifier.onIntNotify(this, index);
        }
        if (eventListener != null) {
            eventListener.onProgress(this, index);
        }
    }

    /**
     * The index from arg1 goes unchanged to both listeners.
     */
    private void dispatchPlaybackError(int index) {
        if (playbackErrorListener != null) {
            playbackErrorListener.onPlaybackError(this, index);
        }
        if (eventListener != null) {
            eventListener.onPlaybackError(this, index);
        }
    }

    /**
     * The code and text go to codeListener.onCode and to eventListener.onNamed.
     */
    private void dispatchTaskResult(int code, String dvr) {
        if (codeListener != null) {
            codeListener.onCode(this, code, dvr);
        }
        if (eventListener != null) {
            eventListener.onNamed(this, code, dvr);
        }
    }

    /**
     * Drops the cached media list for the index before either listener is called; an index with no
     * cached list only notifies.
     */
    private void removeItem(int index) {
        removeMediaItems(index);
        if (intCallback != null) {
            intCallback.onIntResult(this, index);
        }
        if (eventListener != null) {
            eventListener.onLevel(this, index);
        }
    }

    /**
     * Empties every stored list and then the map. Lists handed to listeners by parseMediaList are
     * separate objects and keep their contents.
     */
    private void clearMediaItems() {
        for (int i = 0, len = mediaItems.size(); i < len; i++) {
            List<MediaItem> events = mediaItems.valueAt(i);
            events.clear();
        }
        mediaItems.clear();
    }

    /**
     * Appends rather than replaces: a second list of 3 items for index 2 after a first of 4 leaves
     * 7 stored. SparseArray.append accepts any key and is fastest when keys arrive in rising
     * order.
     */
    private void addMediaItems(int index, List<MediaItem> events) {
        List<MediaItem> list = mediaItems.get(index);
        if (list == null) {
            list = new ArrayList<>();
            mediaItems.append(index, list);
        }
        list.addAll(events);
    }

    /**
     * Handles an absent index too: clearing is skipped and remove finds nothing to remove.
     */
    private void removeMediaItems(int index) {
        List<MediaItem> events = mediaItems.get(index);
        if (events != null) {
            events.clear();
        }
        mediaItems.remove(index);
    }

    /**
     * Reads the "list" array, choosing direction by the native week code: 0 reads front to back, 1
     * and 2 back to front, anything else skips every entry and yields an empty list. An entry is
     * kept only if its position equals index, index and type are not -1, and name and datetime are
     * present; for index 2, an entry with position 3 is dropped. A missing list or a malformed
     * entry ends parsing, keeping what was gathered, and the result is still cached and delivered.
     */
    private void parseMediaList(int index, String str) {
        List<MediaItem> eventArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            int len = jsonArray.length();
            // the week value reported by the device decides the order in which the list is read
            int week = nativeGetDvrWeek(nativeHandle);
            for (int i = 0; i < len; i++) {
                JSONObject eo;
                if (Week.SUNDAY.code == week) {
                    eo = jsonArray.getJSONObject(i);
                } else if (Week.MONDAY.code == week) {
                    eo = jsonArray.getJSONObject(len - i - 1);
                } else if (Week.TUESDAY.code == week) {
                    eo = jsonArray.getJSONObject(len - i - 1);
                } else {
                    eo = null;
                }
                if (eo != null) {
                    MediaItem e = new MediaItem();
                    e.setPosition(eo.has("position") ? eo.getInt("position") : -1);
                    e.setIndex(eo.has("index") ? eo.getInt("index") : -1);
                    e.setType(eo.has("type") ? eo.getInt("type") : -1);
                    e.setName(eo.has("name") ? eo.getString("name") : null);
                    e.setDatetime(eo.has("datetime") ? eo.getString("datetime") : null);
                    e.setLock(eo.has("isLock") && eo.getBoolean("isLock"));
                    if (index == e.getPosition()
                            && -1 != e.getIndex() && -1 != e.getType()
                            && e.getName() != null && e.getDatetime() != null) {
                        eventArrayList.add(e);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addMediaItems(index, eventArrayList);
        if (mediaListListener != null) {
            mediaListListener.onMediaList(this, index, eventArrayList);
        }
        if (eventListener != null) {
            eventListener.onMediaList(this, index, eventArrayList);
        }
    }

    /**
     * State and value pass through unchanged to playingListener and eventListener.onPlaying.
     */
    private void dispatchPlayState(int state, int value) {
        if (playingListener != null) {
            playingListener.onPlaying(this, state, value);
        }
        if (eventListener != null) {
            eventListener.onPlaying(this, state, value);
        }
    }

    /**
     * Started, paused and stopped each have their own slot plus the matching eventListener method,
     * with no state kept here.
     */
    private void dispatchPlaybackStarted() {
        if (playbackStartedListener != null) {
            playbackStartedListener.onPlaybackStarted(this);
        }
        if (eventListener != null) {
            eventListener.onPlaybackStarted(this);
        }
    }

    private void dispatchPlaybackPaused() {
        if (playbackPausedListener != null) {
            playbackPausedListener.onPlaybackPaused(this);
        }
        if (eventListener != null) {
            eventListener.onPlaybackPaused(this);
        }
    }

    private void dispatchPlaybackStopped() {
        if (playbackStoppedListener != null) {
            playbackStoppedListener.onPlaybackStopped(this);
        }
        if (eventListener != null) {
            eventListener.onPlaybackStopped(this);
        }
    }

    /**
     * Thumbnail prepared, completion and error pass the path unchanged to their own slot and then
     * to eventListener.
     */
    private void dispatchThumbnailPrepared(String path) {
        if (thumbnailPreparedListener != null) {
            thumbnailPreparedListener.onThumbnailPrepared(this, path);
        }
        if (eventListener != null) {
            eventListener.onThumbnailPrepared(this, path);
        }
    }

    private void dispatchThumbnailCompletion(String path) {
        if (thumbnailCompletionListener != null) {
            thumbnailCompletionListener.onThumbnailCompletion(this, path);
        }
        if (eventListener != null) {
            eventListener.onThumbnailCompletion(this, path);
        }
    }

    private void dispatchThumbnailError(String path) {
        if (thumbnailErrorListener != null) {
            thumbnailErrorListener.onThumbnailError(this, path);
        }
        if (eventListener != null) {
            eventListener.onThumbnailError(this, path);
        }
    }

    /**
     * File prepared, completion and error follow the same pattern as the thumbnail events.
     */
    private void dispatchFilePrepared(String path) {
        if (filePreparedListener != null) {
            filePreparedListener.onFilePrepared(this, path);
        }
        if (eventListener != null) {
            eventListener.onFilePrepared(this, path);
        }
    }

    private void dispatchFileCompletion(String path) {
        if (fileCompletionListener != null) {
            fileCompletionListener.onFileCompletion(this, path);
        }
        if (eventListener != null) {
            eventListener.onFileCompletion(this, path);
        }
    }

    private void dispatchFileError(String path) {
        if (fileErrorListener != null) {
            fileErrorListener.onFileError(this, path);
        }
        if (eventListener != null) {
            eventListener.onFileError(this, path);
        }
    }

    /**
     * Takes no payload; only the two listeners are told.
     */
    private void dispatchUpgradeReady() {
        if (upgradeReadyListener != null) {
            upgradeReadyListener.onUpgradeReady(this);
        }
        if (eventListener != null) {
            eventListener.onUpgradeReady(this);
        }
    }

    /**
     * Progress and total pass through unchanged to uploadListener and eventListener.onUpload.
     */
    private void dispatchUpload(int now, int max) {
        if (uploadListener != null) {
            uploadListener.onUpload(this, now, max);
        }
        if (eventListener != null) {
            eventListener.onUpload(this, now, max);
        }
    }

    private void dispatchUpgradeExecute() {
        if (upgradeExecuteListener != null) {
            upgradeExecuteListener.onUpgradeExecute(this);
        }
        if (eventListener != null) {
            eventListener.onUpgradeExecute(this);
        }
    }

    /**
     * No details are carried; both listeners get only this instance.
     */
    private void dispatchException() {
        if (exceptionListener != null) {
            exceptionListener.onException(this);
        }
        if (eventListener != null) {
            eventListener.onException(this);
        }
    }

    /**
     * Writes four config values to the private dvr_config preferences with apply, which returns
     * before the disk write finishes. Does nothing when ContextHolder has no context;
     * configHashCode has already been updated by then, so that report is not saved again unless
     * the config changes.
     */
    private void saveConfig() {
        Context cx = ContextHolder.getContext();
        if (cx != null) {
            SharedPreferences prefs = cx.getSharedPreferences("dvr_config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("position", config.getPosition());
            editor.putBoolean("isAudioEnable", config.isAudioEnable());
            editor.putBoolean("isGpsEnable", config.isGpsEnable());
            editor.putInt("positionDefault", config.getPositionDefault());
            editor.apply();
        }
    }

    /**
     * Stores nine of the parsed values; the default, voice and loaded-default fields are not
     * written. Does nothing when ContextHolder has no context, and the settings hash is still
     * updated afterwards.
     */
    private void saveSettings() {
        Context cx = ContextHolder.getContext();
        if (cx != null) {
            SharedPreferences prefs = cx.getSharedPreferences("dvr_settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("recordTime", settings.getRecordTime());
            editor.putInt("brightness", settings.getBrightness());
            editor.putBoolean("isReverse", settings.isReverse());
            editor.putInt("GSensorSensitivity", settings.getGSensorSensitivity());
            editor.putInt("bright", settings.getBright());
            editor.putInt("contrast", settings.getContrast());
            editor.putInt("saturation", settings.getSaturation());
            editor.putInt("chroma", settings.getChroma());
            editor.putBoolean("isNightVision", settings.isNightVision());
            editor.apply();
        }
    }

    /**
     * Releases recorder, player and encoder in turn and nulls each, then forgets the surface map.
     * Every holder catches its own release failures, so one failure does not stop the others.
     */
    private void closeRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
        surfaces.clear();
    }

    /**
     * Groups the muxer, the video and audio codecs with their buffer info, and the audio source
     * used while recording.
     */
    private static final class RecorderHolder {
        private MediaMuxer muxer;
        private MediaCodec videoCodec;
        private MediaCodec.BufferInfo videoInfo;
        private MediaCodec audioCodec;
        private MediaCodec.BufferInfo audioInfo;
        private AudioRecord audioRecord;
        /**
         * volatile so that threads other than the one calling release see the cleared flags.
         */
        private volatile boolean capturing;
        private volatile boolean muxing;

        /**
         * Does nothing below API 18, the level at which MediaMuxer became available. The flags are
         * cleared first, then the audio source, muxer and codecs are stopped and released, each in
         * its own try block whose finally nulls the field, so a second call skips them.
         */
        private void release() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                muxing = false;
                capturing = false;
                if (audioRecord != null) {
                    try {
                        audioRecord.stop();
                        audioRecord.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        audioRecord = null;
                    }
                }
                if (muxer != null) {
                    try {
                        muxer.stop();
                        muxer.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        muxer = null;
                    }
                }
                if (videoCodec != null) {
                    try {
                        videoCodec.stop();
                        videoCodec.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        videoCodec = null;
                    }
                }
                if (audioCodec != null) {
                    try {
                        audioCodec.stop();
                        audioCodec.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        audioCodec = null;
                    }
                }
                videoInfo = null;
                audioInfo = null;
            }
        }
    }

    /**
     * Holds an AudioTrack and an int state; release sets state to 0 even when no track was held.
     */
    private static final class AudioTrackHolder {
        private AudioTrack track;
        private int state;
        private void release() {
            if (track != null) {
                try {
                    track.stop();
                    track.release();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    track = null;
                }
            }
            state = 0;
        }
    }

    /**
     * Holds a MediaCodec and an int state; release acts only from API 16, where MediaCodec exists,
     * and below that touches neither field.
     */
    private static final class EncoderHolder {
        private MediaCodec codec;
        private int state;
        private void release() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (codec != null) {
                    try {
                        codec.stop();
                        codec.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        codec = null;
                    }
                }
                state = 0;
            }
        }
    }

    /**
     * Type of the callback argument taken by nativeCreate. onEncodeStart is the only method that
     * returns a value, an int.
     */
    private interface DvrCallback {
        void onBroken(String message);

        void onCaptureMjpegCompletion(String path);

        void onCaptureVideoCompletion(String path);

        void onCmdAny(int code, int state, byte[] data);

        void onConnected();

        void onDisconnected();

        void onDownloadFileCompletion(String path);

        void onDownloadFileError(String path);

        void onDownloadFilePrepared(String path);

        void onDownloadFileProgress(int progress, int total);

        void onDownloadThumbnailCompletion(String path);

        void onDownloadThumbnailError(String path);

        void onDownloadThumbnailPrepared(String path);

        void onDvrRecording(int position, int duration);

        void onDvrSettingsJson(String json);

        void onDvrStatusJson(String json);

        int onEncodeStart(String path, int width, int height, int frameRate, int bitRate);

        void onEncodeStop();

        void onEncodeStream(byte[] data, int length, long timestamp);

        void onException();

        void onFirmwareEdition(String edition);

        void onFirmwareVersion(String version);

        void onFormatTFCompletion();

        void onFormatTFPrepared();

        void onGSensorStatus(float x, float y, float z);

        void onH264Stream(byte[] data, int length, int width, int height, int flags);

        void onInitialized();

        void onLoadPlaybackCompletionJson(int position, String json);

        void onLoadPlaybackError(int position);

        void onLoadPlaybackExit(int position);

        void onLoadPlaybackPrepared(int position);

        void onPcmStream(byte[] data, int length, int sampleRate);

        void onPlaybackPaused();

        void onPlaybackPlaying(int current, int total);

        void onPlaybackStarted();

        void onPlaybackStopped();

        /**
         * Begin, Json and Finish take the same argument types and order as the Object[] payloads
         * of messages 32792, 32791 and 32793.
         */
        void onReviewHistoryBegin(int position, String source, String seq, int count);

        void onReviewHistoryFinish(int position, String source, String seq, int count);

        void onReviewHistoryJson(int position, long time, String json);

        void onShareSrcClosed();

        /**
         * Parameters match the six-element arrays of messages 4 and 7, in the same order.
         */
        void onShareSrcOpened(ParcelFileDescriptor descriptor, int length, int width, int height, int format, int stride);

        void onShareSrcUpdated();

        void onShareYUVClosed();

        void onShareYUVOpened(ParcelFileDescriptor descriptor, int length, int width, int height, int format, int stride);

        void onShareYUVUpdated();

        void onSized(int width, int height);

        void onUpgradeError(int code, String message);

        void onUpgradeExecute();

        void onUpgradeReady();

        void onUpgradeUpload(int progress, int total);
    }

    /**
     * Type of the argument to nativeSetIOHandle: a file-like contract where open takes a path,
     * read and write take a buffer and a length and return an int, and available reports an int.
     */
    private interface IOHandle {
        boolean open(String path);
        int read(byte[] buffer, int length);

        int write(byte[] buffer, int length);

        int available();

        void close();
    }

}
