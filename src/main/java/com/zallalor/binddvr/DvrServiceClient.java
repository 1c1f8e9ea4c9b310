/*
 * Connects to a DVR service over Android binder interfaces and turns the service's callbacks into
 * calls on listener objects held by a client. create starts a dedicated looper thread whose
 * ServiceThread builds the client, acts as the main service callback, and, once the looper quits,
 * detaches the callbacks and clears the listeners. The client tracks an open session in sessionId
 * and a session to reopen in pendingSessionId; queries and commands reach the service only when
 * both the service proxy and a nonzero session exist. Each event goes first to its own listener
 * field and then to a matching method of the global listener. Two shared memory buffers, one for
 * source frames and one for YUV frames, are mapped when the service opens them, read on each
 * update, and released when closed or when the session ends.
 */
package com.zallalor.binddvr;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.zallalor.coredvr.DvrController;
import com.zallalor.coredvr.DvrSettings;
import com.zallalor.coredvr.DvrStatus;
import com.zallalor.coredvr.MediaItem;
import com.zallalor.coredvr.ReviewItem;
import com.zallalor.coredvr.SensorType;
import com.zallalor.coredvr.SharedMemoryBuffer;
import com.zallalor.coredvr.callbacks.DvrBlobListener;
import com.zallalor.coredvr.callbacks.DvrCloseListener;
import com.zallalor.coredvr.callbacks.DvrCodeListener;
import com.zallalor.coredvr.callbacks.DvrCompleteListener;
import com.zallalor.coredvr.callbacks.DvrDescriptorListener;
import com.zallalor.coredvr.callbacks.DvrEmptyEvent;
import com.zallalor.coredvr.callbacks.DvrErrorListener;
import com.zallalor.coredvr.callbacks.DvrEventListener;
import com.zallalor.coredvr.callbacks.DvrFileInfoListener;
import com.zallalor.coredvr.callbacks.DvrFlagListener;
import com.zallalor.coredvr.callbacks.DvrFrameListener;
import com.zallalor.coredvr.callbacks.DvrGridListener;
import com.zallalor.coredvr.callbacks.DvrIdleListener;
import com.zallalor.coredvr.callbacks.DvrDataListener;
import com.zallalor.coredvr.callbacks.DvrIntCallback;
import com.zallalor.coredvr.callbacks.DvrIntEvent;
import com.zallalor.coredvr.callbacks.DvrIntNotifier;
import com.zallalor.coredvr.callbacks.DvrIntPairEvent;
import com.zallalor.coredvr.callbacks.DvrLabelListener;
import com.zallalor.coredvr.callbacks.DvrMediaListListener;
import com.zallalor.coredvr.callbacks.DvrMessageListener;
import com.zallalor.coredvr.callbacks.DvrMotionListener;
import com.zallalor.coredvr.callbacks.DvrMountListener;
import com.zallalor.coredvr.callbacks.DvrNameNotifier;
import com.zallalor.coredvr.callbacks.DvrNoticeListener;
import com.zallalor.coredvr.callbacks.DvrObjectListener;
import com.zallalor.coredvr.callbacks.DvrOffsetListener;
import com.zallalor.coredvr.callbacks.DvrPathListener;
import com.zallalor.coredvr.callbacks.DvrRangeListener;
import com.zallalor.coredvr.callbacks.DvrReadyListener;
import com.zallalor.coredvr.callbacks.DvrRecordListener;
import com.zallalor.coredvr.callbacks.DvrRefreshListener;
import com.zallalor.coredvr.callbacks.DvrResumeListener;
import com.zallalor.coredvr.callbacks.DvrReviewListListener;
import com.zallalor.coredvr.callbacks.DvrReviewListener;
import com.zallalor.coredvr.callbacks.DvrSaveListener;
import com.zallalor.coredvr.callbacks.DvrSettingsListener;
import com.zallalor.coredvr.callbacks.DvrSizeListener;
import com.zallalor.coredvr.callbacks.DvrStartListener;
import com.zallalor.coredvr.callbacks.DvrStateListener;
import com.zallalor.coredvr.callbacks.DvrStatusListener;
import com.zallalor.coredvr.callbacks.DvrStreamListener;
import com.zallalor.coredvr.callbacks.DvrStringCallback;
import com.zallalor.coredvr.callbacks.DvrStringNotifier;
import com.zallalor.coredvr.callbacks.DvrTagListener;
import com.zallalor.coredvr.callbacks.DvrTextListener;
import com.zallalor.coredvr.callbacks.DvrUpdateListener;
import com.zallalor.coredvr.callbacks.DvrUrlListener;
import com.zallalor.coredvr.callbacks.DvrVoidNotifier;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Overrides the ServiceBinderHandler hooks (createServiceInterface, onServiceStart, onServiceStop,
 * onServiceUnbound, onServiceRelease, onServiceLost) to keep the session fields in step with the
 * binding, and implements DvrController by forwarding to the IDvrService proxy.
 */
public class DvrServiceClient extends ServiceBinderHandler implements DvrController {
    /**
     * Set in ServiceThread.run from the listener passed to create; every dispatch path calls it
     * after the event-specific listener, so it sees each delivered event second.
     */
    protected DvrEventListener globalListener;
    /**
     * Filled by addStatusListener and fired from onEventReport when the service reports a nonzero
     * session id.
     */
    protected DvrStateListener readyListener;
    /**
     * Filled by addEventListener and fired when a session ends, from onServiceStop or from
     * onStateChanged.
     */
    protected DvrReadyListener closeListener;
    /**
     * Receives onSized width and height through onOffset.
     */
    protected DvrOffsetListener sizedListener;
    /**
     * The four share-source listeners pair with the four share-YUV ones: opened, closed, per-frame
     * and updated. When the frame listener is set, the updated listener is not called.
     */
    protected DvrStreamListener shareSrcOpenedListener;
    protected DvrStartListener shareSrcClosedListener;
    protected DvrFrameListener shareSrcFrameListener;
    protected DvrUpdateListener shareSrcUpdatedListener;
    protected DvrDescriptorListener shareYuvOpenedListener;
    protected DvrCloseListener shareYuvClosedListener;
    protected DvrDataListener shareYuvFrameListener;
    protected DvrRefreshListener shareYuvUpdatedListener;
    /**
     * Stored listeners from here down are filled outside the code shown here; each is called from
     * the ServiceThread method that names its event.
     */
    protected DvrStringNotifier captureMjpegListener;
    protected DvrNameNotifier captureVideoListener;
    protected DvrStringCallback brokenListener;
    protected DvrIdleListener exceptionListener;
    protected DvrFlagListener initializedListener;
    protected DvrNoticeListener firmwareVersionListener;
    protected DvrMessageListener firmwareEditionListener;
    protected DvrSettingsListener settingsListener;
    protected DvrStatusListener statusListener;
    protected DvrRangeListener rangeListener;
    protected DvrRecordListener formatTfPreparedListener;
    protected DvrResumeListener formatTfCompletionListener;
    protected DvrIntNotifier playbackLoadPreparedListener;
    protected DvrIntEvent loadPlaybackErrorListener;
    protected DvrMediaListListener mediaListListener;
    protected DvrIntCallback loadPlaybackExitListener;
    protected DvrIntPairEvent playbackPlayingListener;
    protected DvrEmptyEvent playbackStartedListener;
    protected DvrVoidNotifier playbackPausedListener;
    protected DvrCompleteListener playbackStoppedListener;
    protected DvrTextListener downloadFilePreparedListener;
    protected DvrErrorListener downloadFileErrorListener;
    protected DvrPathListener downloadFileCompletionListener;
    protected DvrSizeListener downloadFileProgressListener;
    protected DvrUrlListener thumbnailPreparedListener;
    protected DvrLabelListener thumbnailErrorListener;
    protected DvrTagListener thumbnailCompletionListener;
    protected DvrReviewListener reviewItemListener;
    protected DvrFileInfoListener reviewHistoryBeginListener;
    protected DvrReviewListListener reviewListListener;
    protected DvrCodeListener upgradeErrorListener;
    protected DvrMountListener upgradeReadyListener;
    protected DvrGridListener upgradeUploadListener;
    protected DvrSaveListener upgradeExecuteListener;
    protected DvrMotionListener gSensorStatusListener;
    protected DvrObjectListener gSensorDataListenerHolder;
    protected DvrBlobListener sensorDataListener;
    /**
     * Mapped source-frame buffer, null when none is open. At most one exists, because an open
     * request is ignored while this is non-null.
     */
    protected SharedMemoryBuffer shareSrcHolder;
    protected SharedMemoryBuffer shareYuvHolder;

    /**
     * Zero means no open session; every listener call and every service query is guarded by a
     * check on this value.
     */
    private int sessionId;
    /**
     * Session id to reconnect with in onServiceStart; set by onServiceStop and cleared by
     * onServiceStart, onStateChanged and onEventReport.
     */
    private int pendingSessionId;
    /**
     * Proxy set by createServiceInterface and cleared by onServiceUnbound.
     */
    private IDvrService service1;
    /**
     * The ServiceThread itself, passed to connect and disconnect so the service reports back to
     * it; nulled after the looper ends.
     */
    private IDvrServiceCallback.Stub dvrCallback;
    private IShareSrcCallback.Stub shareSrcCallback;
    private IShareYUVCallback.Stub shareYuvCallback;

    /**
     * Releases both buffers without calling any closed listener, for use when the whole session
     * ends and the close has already been reported.
     */
    private void releaseShareHolders() {
        if (this.shareSrcHolder != null) {
            this.shareSrcHolder.release();
            this.shareSrcHolder = null;
        }
        if (this.shareYuvHolder != null) {
            this.shareYuvHolder.release();
            this.shareYuvHolder = null;
        }
    }

    /**
     * Handles the share-source closed callback: frees the mapped buffer and reports the close, but
     * does nothing if no buffer was open.
     */
    private void unbindService() {
        if (shareSrcHolder != null) {
            shareSrcHolder.release();
            shareSrcHolder = null;

            // The buffer is released even without a session; only the notifications need one.
            if (this.sessionId != 0) {
                if (null != this.shareSrcClosedListener) {
                    this.shareSrcClosedListener.onStart(this);
                }
                if (null != this.globalListener) {
                    this.globalListener.onInit(this);
                }
            }
        }
    }

    /**
     * Handles a share-source update: reads one frame into the buffer's fields or, with no frame
     * listener, just tells the updated listener that new data exists.
     */
    private void checkConnection() {
        if (this.sessionId == 0) {
            return;
        }
        if (this.shareSrcHolder != null) {
            if (null != this.shareSrcFrameListener) {
                // The buffer's body, length, type, channel, size and timestamp fields are read
                // only after readFrame returns true, so a false result skips the frame listener
                // for this update.
                if (shareSrcHolder.readFrame())
                    shareSrcFrameListener.onFrame(this, shareSrcHolder.body, shareSrcHolder.bodyLength,
                            shareSrcHolder.frameType, shareSrcHolder.channel, shareSrcHolder.width, shareSrcHolder.height,
                            shareSrcHolder.timestamp);
            } else if (null != this.shareSrcUpdatedListener) {
                this.shareSrcUpdatedListener.onUpdate(this);
            }
            // onSave fires for every update that has a buffer, whether or not a frame was read and
            // even if neither share-source listener is set.
            if (null != this.globalListener) {
                this.globalListener.onSave(this);
            }
        }
    }

    /**
     * Handles the share-YUV closed callback in the same way unbindService handles the source
     * buffer: release, then notify only when a session is open.
     */
    private void reconnectService() {
        if (this.shareYuvHolder != null) {
            this.shareYuvHolder.release();
            this.shareYuvHolder = null;
            if (this.sessionId != 0) {
                if (null != this.shareYuvClosedListener) {
                    this.shareYuvClosedListener.onClose(this);
                }
                if (null != this.globalListener) {
                    this.globalListener.onAbort(this);
                }
            }
        }
    }

    /**
     * YUV counterpart of checkConnection; with a frame listener the frame is read and passed on,
     * otherwise the updated listener is told, and onEnd follows in either case.
     */
    private void handleShareYuvUpdated() {
        if (this.sessionId == 0) {
            return;
        }
        if (this.shareYuvHolder != null) {
            if (null != this.shareYuvFrameListener) {
                if (this.shareYuvHolder.readFrame())
                    this.shareYuvFrameListener.onData(this, this.shareYuvHolder.body,
                            this.shareYuvHolder.bodyLength, this.shareYuvHolder.frameType,
                            this.shareYuvHolder.channel, this.shareYuvHolder.width, this.shareYuvHolder.height,
                            this.shareYuvHolder.timestamp);
            } else if (null != this.shareYuvUpdatedListener) {
                this.shareYuvUpdatedListener.onRefresh(this);
            }

            if (null != this.globalListener) {
                this.globalListener.onEnd(this);
            }
        }
    }

    /**
     * Called by ServiceThread.run after the looper quits so the client no longer holds the
     * listener objects named below; globalListener is cleared together with the per-event fields.
     */
    private void clearListeners() {
        this.globalListener = null;
        this.readyListener = null;
        this.closeListener = null;
        this.sizedListener = null;
        this.shareSrcOpenedListener = null;
        this.shareSrcClosedListener = null;
        this.shareSrcFrameListener = null;
        this.shareSrcUpdatedListener = null;
        this.shareYuvOpenedListener = null;
        this.shareYuvClosedListener = null;
        this.shareYuvFrameListener = null;
        this.shareYuvUpdatedListener = null;
        this.captureMjpegListener = null;
        this.captureVideoListener = null;
        this.brokenListener = null;
        this.exceptionListener = null;
        this.initializedListener = null;
        this.firmwareVersionListener = null;
        this.firmwareEditionListener = null;
        this.settingsListener = null;
        this.statusListener = null;
        this.rangeListener = null;
        this.formatTfPreparedListener = null;
        this.formatTfCompletionListener = null;
        this.playbackLoadPreparedListener = null;
        this.loadPlaybackErrorListener = null;
        this.mediaListListener = null;
        this.loadPlaybackExitListener = null;
        this.playbackPlayingListener = null;
        this.playbackStartedListener = null;
        this.playbackPausedListener = null;
        this.playbackStoppedListener = null;
        this.downloadFilePreparedListener = null;
        this.downloadFileErrorListener = null;
        this.downloadFileCompletionListener = null;
        this.downloadFileProgressListener = null;
        this.thumbnailPreparedListener = null;
        this.thumbnailErrorListener = null;
        this.thumbnailCompletionListener = null;
        this.reviewItemListener = null;
        this.upgradeErrorListener = null;
        this.upgradeReadyListener = null;
        this.upgradeUploadListener = null;
        this.upgradeExecuteListener = null;
        this.gSensorStatusListener = null;
        this.gSensorDataListenerHolder = null;
        this.sensorDataListener = null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Returns 0 both when no session is open and when the remote call fails, so callers cannot
     * tell those cases from a real height of 0.
     */
    @Override
    public int getHeight() {
        if (this.service1 != null && this.sessionId != 0) {
            try {
                return this.service1.getHeight(this.sessionId);
            } catch (RemoteException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public int getWidth() {
        // Same guard and fallback of 0 as getHeight.
        if (this.service1 != null && this.sessionId != 0) {
            try {
                return this.service1.getWidth(this.sessionId);
            } catch (RemoteException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Quits the looper of the thread that calls it; when that is the service thread, Looper.loop
     * in ServiceThread.run returns and the teardown block runs.
     */
    @Override
    protected void onServiceRelease() {
        Looper.myLooper().quit();
    }

    /**
     * sessionId is left as it is, so after unbinding isServiceConnected and getConnectionId report
     * no connection while sessionId may still be nonzero.
     */
    @Override
    protected void onServiceUnbound() {
        this.service1 = null;
    }

    /**
     * Private so that clients are built only by ServiceThread.run, which also wires the callbacks
     * and the global listener.
     */
    private DvrServiceClient(Context context, String serviceName, String interfaceName) {
        super(context, serviceName, interfaceName);
    }

    /**
     * Reports 0 once the proxy is gone, even if sessionId still holds an id.
     */
    @Override
    public int getConnectionId() {
        return this.service1 != null ? this.sessionId : 0;
    }

    /**
     * Sends a fixed command code with sub-command 0 and no payload through sendCmd, so it does
     * nothing unless a session is open.
     */
    @Override
    public void release() {
        this.sendCmd(-2147483644, 0, (byte[]) null);
    }

    /**
     * Returns null when no session is open or the remote call fails.
     */
    @Override
    public DvrStatus getStatus() {
        if (this.service1 != null && this.sessionId != 0) {
            try {
                return this.service1.getStatus(this.sessionId);
            } catch (RemoteException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Tells the service to drop this session and its callback; the local sessionId is not changed
     * here.
     */
    @Override
    public void onServiceLost() {
        if (this.service1 != null && this.sessionId != 0) {
            try {
                this.service1.disconnect(this.sessionId, this.dvrCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reopens the session saved by onServiceStop, if any; the service may hand back a different
     * id, which replaces sessionId.
     */
    @Override
    protected void onServiceStart() {
        if (this.pendingSessionId != 0 && this.service1 != null) {
            try {
                this.sessionId = this.service1.connect(this.pendingSessionId, this.dvrCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                // Cleared even when connect throws, so a failed reconnect is not retried by a
                // later start.
                this.pendingSessionId = 0;
            }
        }

    }

    /**
     * Ends the local session when the service stops while keeping its id for onServiceStart.
     */
    @Override
    protected void onServiceStop() {
        if (this.sessionId != 0) {
            // Listeners run before sessionId is zeroed, so calls they make to getWidth, getStatus
            // or sendCmd still see the session as open.
            if (null != this.closeListener) {
                this.closeListener.onReady(this);
            }

            if (null != this.globalListener) {
                this.globalListener.onClose(this);
            }

            // keep the session so that it can be reopened when the service comes back
            this.pendingSessionId = this.sessionId;
            this.sessionId = 0;
            // Buffers are released silently here; the close listeners above already reported the
            // session's end.
            this.releaseShareHolders();
        }

    }

    @Override
    public void stopService() {
        super.stopService();
    }

    /**
     * Maps the YUV buffer from the descriptor and announces it; a second open while a buffer
     * exists is ignored and its descriptor is not mapped.
     */
    private void handleShareYuvOpened(ParcelFileDescriptor descriptor, int size, int width, int height, int format, int stride) {
        if (this.shareYuvHolder == null) {
            SharedMemoryBuffer buffer = new SharedMemoryBuffer();
            buffer.open(descriptor, size);
            this.shareYuvHolder = buffer;
            // The buffer is kept even without a session, but the opened listeners are told only
            // when a session is open.
            if (this.sessionId != 0) {
                if (null != this.shareYuvOpenedListener) {
                    this.shareYuvOpenedListener.onDescriptor(this, descriptor, size, width, height, format, stride);
                }
                if (null != this.globalListener) {
                    this.globalListener.onDescriptor(this, descriptor, size, width, height, format, stride);
                }
            }
        }
    }

    /**
     * Blocks the caller until the new thread has built the client, then returns it; the client
     * lives on that thread's looper until onServiceRelease quits it.
     */
    public static DvrController create(Context context, String serviceName, DvrEventListener listener) {
        DvrServiceClient.ServiceThread serviceThread = new DvrServiceClient.ServiceThread(context, serviceName, listener);
        (new Thread(serviceThread)).start();
        return serviceThread.awaitClientOwner();
    }

    /**
     * Wraps the binder as an IDvrService proxy and keeps it in service1, which every query and
     * command checks before use.
     */
    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        this.service1 = IDvrService.Stub.asInterface(binder);
        return this.service1;
    }

    /**
     * Opens a session for an id string and reports whether one is open afterwards.
     */
    @Override
    public boolean requestServiceData(String id) {
        // numeric ids are used as they are, other ids by their hash code
        int key = id != null ? (Pattern.matches("-?\\d+", id) ? Integer.parseInt(id) : id.hashCode()) : 0;
        if (this.service1 != null) {
            try {
                // The id returned by connect becomes the session, and a result of 0 means no
                // session, so the method returns false.
                return (this.sessionId = this.service1.connect(key, this.dvrCallback)) != 0;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            // With no proxy yet, the resolved key is handed on as text, for example "98255" for
            // "cam", and this call returns false.
            this.sendDelayedRequest(String.valueOf(key));
        }


        // Reached after a RemoteException or the delayed request; after an exception it reports
        // whatever session was open before the call.
        return this.service1 != null && this.sessionId != 0;
    }

    /**
     * Handles the generic command callback; only G_SENSOR commands are acted on, and any other
     * cmd, including one that SensorType.fromCode does not recognise, is dropped.
     */
    private void dispatchCmd(int cmd, int subCmd, byte[] data) {
        if (this.sessionId != 0) {
            SensorType eventType = SensorType.fromCode(cmd);
            if (eventType != null) {

                switch (eventType) {

                    case G_SENSOR:
                        // Sub-command 0 reports just the sensor type through onObject; sub-command
                        // 1 also carries the data bytes through onBlob; other sub-commands are
                        // ignored.
                        if (subCmd == 0) {
                            if (this.gSensorDataListenerHolder != null) {
                                this.gSensorDataListenerHolder.onObject(this, SensorType.fromCode(cmd));
                            }
                            if (this.globalListener != null) {
                                this.globalListener.onObject(this, SensorType.fromCode(cmd));
                            }
                        } else if (subCmd == 1) {
                            if (this.sensorDataListener != null) {
                                this.sensorDataListener.onBlob(this, SensorType.fromCode(cmd), data);
                            }
                            if (this.globalListener != null) {
                                this.globalListener.onBlob(this, SensorType.fromCode(cmd), data);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }


        }
    }

    /**
     * True only with both a bound proxy and a nonzero session.
     */
    @Override
    public boolean isServiceConnected() {
        return this.service1 != null && this.sessionId != 0;
    }

    /**
     * Silently does nothing without a session; a remote failure is printed and not reported to the
     * caller.
     */
    public void sendCmd(int cmd, int subCmd, byte[] data) {
        if (this.service1 != null && this.sessionId != 0) {
            try {
                this.service1.sendCmd(this.sessionId, cmd, subCmd, data);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Source-buffer counterpart of handleShareYuvOpened with the same rule: map only when no
     * buffer is open, notify only with a session.
     */
    private void handleShareSrcOpened(ParcelFileDescriptor descriptor, int size, int width, int height, int format, int stride) {
        if (this.shareSrcHolder == null) {
            SharedMemoryBuffer buffer = new SharedMemoryBuffer();
            buffer.open(descriptor, size);
            this.shareSrcHolder = buffer;
            if (this.sessionId != 0) {
                if (null != this.shareSrcOpenedListener) {
                    this.shareSrcOpenedListener.onStream(this, descriptor, size, width, height, format, stride);
                }
                if (null != this.globalListener) {
                    this.globalListener.onStream(this, descriptor, size, width, height, format, stride);
                }
            }
        }
    }

    /**
     * Each listener slot holds one object, so a second call replaces the first rather than adding
     * to it.
     */
    @Override
    public void addStatusListener(DvrStateListener listener) {
        this.readyListener = listener;
    }

    @Override
    public void addEventListener(DvrReadyListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void addCallback(DvrStatusListener listener) {
        this.statusListener = listener;
    }

    /**
     * Binder stub for YUV buffer events that forwards to the client; run clears shareYuvOwner
     * after the looper ends, so later calls become no-ops.
     */
    private static final class ShareYuvCallback extends IShareYUVCallback.Stub {
        private DvrServiceClient shareYuvOwner;

        public ShareYuvCallback(DvrServiceClient owner) {
            this.shareYuvOwner = owner;
        }

        /**
         * A YUV close leads to reconnectService, which releases the buffer and reports the close.
         */
        @Override
        public void onShareYUVClosed() {
            if (this.shareYuvOwner != null) {
                this.shareYuvOwner.reconnectService();
            }

        }

        /**
         * Forwards the descriptor and frame geometry unchanged to handleShareYuvOpened.
         */
        @Override
        public void onShareYUVOpened(ParcelFileDescriptor descriptor, int size, int width, int height, int format, int stride) {
            if (this.shareYuvOwner != null) {
                this.shareYuvOwner.handleShareYuvOpened(descriptor, size, width, height, format, stride);
            }

        }

        @Override
        public void onShareYUVUpdated() {
            if (this.shareYuvOwner != null) {
                this.shareYuvOwner.handleShareYuvUpdated();
            }

        }
    }

    /**
     * Binder stub for source buffer events with the same owner-clearing rule as ShareYuvCallback.
     */
    private static final class ShareSrcCallback extends IShareSrcCallback.Stub {
        private DvrServiceClient shareSrcOwner;

        public ShareSrcCallback(DvrServiceClient owner) {
            this.shareSrcOwner = owner;
        }

        @Override
        public void onShareSrcClosed() {
            if (this.shareSrcOwner != null) {
                // A source close leads to unbindService, which releases the buffer and reports the
                // close.
                this.shareSrcOwner.unbindService();
            }

        }

        @Override
        public void onShareSrcOpened(ParcelFileDescriptor descriptor, int size, int width, int height, int format, int stride) {
            if (this.shareSrcOwner != null) {
                this.shareSrcOwner.handleShareSrcOpened(descriptor, size, width, height, format, stride);
            }

        }

        @Override
        public void onShareSrcUpdated() {
            if (this.shareSrcOwner != null) {
                this.shareSrcOwner.checkConnection();
            }

        }
    }

    /**
     * Builds the client on its own looper thread, serves as the client's IDvrServiceCallback, and
     * tears the client down when the looper ends.
     */
    private static final class ServiceThread extends IDvrServiceCallback.Stub implements Runnable {
        /**
         * Guards the handoff of clientOwner between run and awaitClientOwner, both when the client
         * is built and when it is dropped.
         */
        private final Object lock = new Object();
        /**
         * context, serviceName and listener are needed only to build the client and are nulled
         * once it exists.
         */
        private Context context;
        private String serviceName;
        private DvrServiceClient clientOwner;
        private DvrEventListener listener;

        private ServiceThread(Context context, String serviceName, DvrEventListener listener) {
            this.context = context;
            this.serviceName = serviceName;
            this.listener = listener;
        }


        /**
         * The service reports that the session has ended; unlike onServiceStop, no session is kept
         * for reconnecting.
         */
        @Override
        public void onStateChanged(int reason) {
            if (this.clientOwner != null) {
                // Called whenever a client exists, even when no session is open.
                this.clientOwner.sendHeartbeat();
                if (this.clientOwner.sessionId != 0) {
                    // Both ids are zeroed before the listeners run, so listeners see a closed
                    // session and onServiceStart will not reconnect.
                    this.clientOwner.sessionId = 0;
                    this.clientOwner.pendingSessionId = 0;
                    if (null != this.clientOwner.closeListener) {
                        this.clientOwner.closeListener.onReady(this.clientOwner);
                    }

                    if (null != this.clientOwner.globalListener) {
                        this.clientOwner.globalListener.onClose(this.clientOwner);
                    }

                    this.clientOwner.releaseShareHolders();
                }
            }

        }

        @Override
        public void onSettingsChanged(DvrSettings settings) {
            // Settings, status, media list, sensor and recording events below all follow one
            // pattern: ignored without a session, then the specific listener, then globalListener.
            if (this.clientOwner != null) {
                if (this.clientOwner.sessionId != 0) {
                    if (null != this.clientOwner.settingsListener) {
                        this.clientOwner.settingsListener.onSettings(this.clientOwner, settings);
                    }

                    if (null != this.clientOwner.globalListener) {
                        this.clientOwner.globalListener.onSettings(this.clientOwner, settings);
                    }
                }
            }

        }

        @Override
        public void onStatusChanged(DvrStatus status) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.statusListener) {
                    this.clientOwner.statusListener.onStatus(this.clientOwner, status);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onStatus(this.clientOwner, status);
                }
            }

        }

        @Override
        public void onMediaList(int type, List<MediaItem> items) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.mediaListListener) {
                    this.clientOwner.mediaListListener.onMediaList(this.clientOwner, type, items);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onMediaList(this.clientOwner, type, items);
                }
            }

        }

        @Override
        public void onGSensorStatus(float x, float y, float z) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.gSensorStatusListener) {
                    this.clientOwner.gSensorStatusListener.onMotion(this.clientOwner, x, y, z);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onMotion(this.clientOwner, x, y, z);
                }
            }

        }

        /**
         * The recording state and duration reach rangeListener and globalListener.onRange.
         */
        @Override
        public void onDvrRecording(int state, int duration) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.rangeListener) {
                    this.clientOwner.rangeListener.onRange(this.clientOwner, state, duration);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onRange(this.clientOwner, state, duration);
                }
            }

        }

        @Override
        public void onException() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.exceptionListener) {
                    this.clientOwner.exceptionListener.onIdle(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onIdle(this.clientOwner);
                }
            }

        }

        /**
         * The reason text reaches brokenListener.onStringResult and globalListener.onText.
         */
        @Override
        public void onBroken(String reason) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.brokenListener) {
                    this.clientOwner.brokenListener.onStringResult(this.clientOwner, reason);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onText(this.clientOwner, reason);
                }
            }

        }

        /**
         * The specific listener gets onFlag while globalListener gets onFlush.
         */
        @Override
        public void onInitialized() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.initializedListener) {
                    this.clientOwner.initializedListener.onFlag(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onFlush(this.clientOwner);
                }
            }

        }

        @Override
        public void onFirmwareVersion(String version) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.firmwareVersionListener) {
                    this.clientOwner.firmwareVersionListener.onNotice(this.clientOwner, version);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onNotice(this.clientOwner, version);
                }
            }

        }

        @Override
        public void onFirmwareEdition(String edition) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.firmwareEditionListener) {
                    this.clientOwner.firmwareEditionListener.onMessage(this.clientOwner, edition);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onMessage(this.clientOwner, edition);
                }
            }

        }

        @Override
        public void onFormatTFPrepared() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.formatTfPreparedListener) {
                    this.clientOwner.formatTfPreparedListener.onRecord(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onRecord(this.clientOwner);
                }
            }

        }

        /**
         * The completion reaches the specific listener as onResume and globalListener as onSeek.
         */
        @Override
        public void onFormatTFCompletion() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.formatTfCompletionListener) {
                    this.clientOwner.formatTfCompletionListener.onResume(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onSeek(this.clientOwner);
                }
            }

        }

        /**
         * The code reaches the specific listener through onIntNotify and globalListener through
         * onProgress.
         */
        @Override
        public void onLoadPlaybackPrepared(int code) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.playbackLoadPreparedListener) {
                    this.clientOwner.playbackLoadPreparedListener.onIntNotify(this.clientOwner, code);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onProgress(this.clientOwner, code);
                }
            }

        }

        /**
         * The error code reaches globalListener through onSelect.
         */
        @Override
        public void onLoadPlaybackError(int code) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.loadPlaybackErrorListener) {
                    this.clientOwner.loadPlaybackErrorListener.onIntEvent(this.clientOwner, code);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onSelect(this.clientOwner, code);
                }
            }

        }

        /**
         * The exit code reaches globalListener through onLevel.
         */
        @Override
        public void onLoadPlaybackExit(int code) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.loadPlaybackExitListener) {
                    this.clientOwner.loadPlaybackExitListener.onIntResult(this.clientOwner, code);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onLevel(this.clientOwner, code);
                }
            }

        }

        /**
         * Position and duration are passed in that order to both listeners.
         */
        @Override
        public void onPlaybackPlaying(int position, int duration) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.playbackPlayingListener) {
                    this.clientOwner.playbackPlayingListener.onIntPairEvent(this.clientOwner, position, duration);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onBounds(this.clientOwner, position, duration);
                }
            }

        }

        @Override
        public void onPlaybackStarted() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.playbackStartedListener) {
                    this.clientOwner.playbackStartedListener.onEmptyEvent(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onResume(this.clientOwner);
                }
            }

        }

        @Override
        public void onPlaybackStopped() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.playbackStoppedListener) {
                    this.clientOwner.playbackStoppedListener.onComplete(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onStop(this.clientOwner);
                }
            }

        }

        @Override
        public void onPlaybackPaused() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.playbackPausedListener) {
                    this.clientOwner.playbackPausedListener.onVoidNotify(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onPause(this.clientOwner);
                }
            }

        }

        /**
         * The prepared path reaches globalListener through onCode.
         */
        @Override
        public void onDownloadFilePrepared(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.downloadFilePreparedListener) {
                    this.clientOwner.downloadFilePreparedListener.onText(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onCode(this.clientOwner, path);
                }
            }

        }

        @Override
        public void onDownloadFileCompletion(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.downloadFileCompletionListener) {
                    this.clientOwner.downloadFileCompletionListener.onPathChange(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onPath(this.clientOwner, path);
                }
            }

        }

        /**
         * Progress and total are passed through unchanged; no ratio is computed here.
         */
        @Override
        public void onDownloadFileProgress(int progress, int total) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.downloadFileProgressListener) {
                    this.clientOwner.downloadFileProgressListener.onSize(this.clientOwner, progress, total);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onSize(this.clientOwner, progress, total);
                }
            }

        }

        /**
         * The path argument is what both error listeners receive as their text.
         */
        @Override
        public void onDownloadFileError(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.downloadFileErrorListener) {
                    this.clientOwner.downloadFileErrorListener.onErrorText(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onError(this.clientOwner, path);
                }
            }

        }

        /**
         * The finished video path reaches globalListener through onName, the MJPEG path below
         * through onKey.
         */
        @Override
        public void onCaptureVideoCompletion(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.captureVideoListener) {
                    this.clientOwner.captureVideoListener.onNameNotify(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onName(this.clientOwner, path);
                }
            }

        }

        @Override
        public void onCaptureMjpegCompletion(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.captureMjpegListener) {
                    this.clientOwner.captureMjpegListener.onStringNotify(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onKey(this.clientOwner, path);
                }
            }

        }

        @Override
        public void onDownloadThumbnailPrepared(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.thumbnailPreparedListener) {
                    this.clientOwner.thumbnailPreparedListener.onUrl(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onUrl(this.clientOwner, path);
                }
            }

        }

        @Override
        public void onDownloadThumbnailError(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.thumbnailErrorListener) {
                    this.clientOwner.thumbnailErrorListener.onLabel(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onLabel(this.clientOwner, path);
                }
            }

        }

        @Override
        public void onDownloadThumbnailCompletion(String path) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.thumbnailCompletionListener) {
                    this.clientOwner.thumbnailCompletionListener.onTag(this.clientOwner, path);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onTag(this.clientOwner, path);
                }
            }

        }

        /**
         * The index, time and item are passed unchanged to both review listeners.
         */
        @Override
        public void onReviewItem(int index, long time, ReviewItem item) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.reviewItemListener) {
                    this.clientOwner.reviewItemListener.onReview(this.clientOwner, index, time, item);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onReview(this.clientOwner, index, time, item);
                }
            }

        }

        /**
         * The type, start and end strings and the count of the review history are forwarded as
         * received.
         */
        @Override
        public void onReviewHistoryBegin(int type, String start, String end, int count) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.reviewHistoryBeginListener) {
                    this.clientOwner.reviewHistoryBeginListener.onFileInfo(this.clientOwner, type, start, end, count);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onFileInfo(this.clientOwner, type, start, end, count);
                }
            }

        }

        @Override
        public void onReviewHistoryItems(int type, String start, String end, int count, List<ReviewItem> items) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.reviewListListener) {
                    this.clientOwner.reviewListListener.onReviewList(this.clientOwner, type, start, end, count, items);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onReviewList(this.clientOwner, type, start, end, count, items);
                }
            }

        }

        /**
         * The code and message reach globalListener through onNamed.
         */
        @Override
        public void onUpgradeError(int code, String message) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.upgradeErrorListener) {
                    this.clientOwner.upgradeErrorListener.onCode(this.clientOwner, code, message);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onNamed(this.clientOwner, code, message);
                }
            }

        }

        @Override
        public void onUpgradeReady() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.upgradeReadyListener) {
                    this.clientOwner.upgradeReadyListener.onMount(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onMount(this.clientOwner);
                }
            }

        }

        @Override
        public void onUpgradeUpload(int progress, int total) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.upgradeUploadListener) {
                    this.clientOwner.upgradeUploadListener.onGrid(this.clientOwner, progress, total);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onGrid(this.clientOwner, progress, total);
                }
            }

        }

        /**
         * The execute step reaches the specific listener as onSave and globalListener as onReady.
         */
        @Override
        public void onUpgradeExecute() {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.upgradeExecuteListener) {
                    this.clientOwner.upgradeExecuteListener.onSave(this.clientOwner);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onReady(this.clientOwner);
                }
            }

        }

        /**
         * Buffer events can also arrive on this main callback; they go to the same client methods
         * as the separate share stubs, so both routes share one buffer per kind.
         */
        @Override
        public void onShareSrcOpened(ParcelFileDescriptor descriptor, int size, int width, int height, int format, int stride) {
            if (this.clientOwner != null) {
                this.clientOwner.handleShareSrcOpened(descriptor, size, width, height, format, stride);
            }

        }

        @Override
        public void onShareSrcClosed() {
            if (this.clientOwner != null) {
                this.clientOwner.unbindService();
            }

        }

        @Override
        public void onShareSrcUpdated() {
            if (this.clientOwner != null) {
                this.clientOwner.checkConnection();
            }

        }

        @Override
        public void onShareYUVOpened(ParcelFileDescriptor descriptor, int size, int width, int height, int format, int stride) {
            if (this.clientOwner != null) {
                this.clientOwner.handleShareYuvOpened(descriptor, size, width, height, format, stride);
            }

        }

        @Override
        public void onShareYUVClosed() {
            if (this.clientOwner != null) {
                this.clientOwner.reconnectService();
            }

        }

        @Override
        public void onShareYUVUpdated() {
            if (this.clientOwner != null) {
                this.clientOwner.handleShareYuvUpdated();
            }

        }

        /**
         * No session check here; dispatchCmd does its own.
         */
        @Override
        public void onCmdAny(int cmd, int subCmd, byte[] data) {
            if (this.clientOwner != null) {
                this.clientOwner.dispatchCmd(cmd, subCmd, data);
            }

        }

        /**
         * Width and height reach both listeners through onOffset.
         */
        @Override
        public void onSized(int width, int height) {
            if (this.clientOwner != null && this.clientOwner.sessionId != 0) {
                if (null != this.clientOwner.sizedListener) {
                    this.clientOwner.sizedListener.onOffset(this.clientOwner, width, height);
                }

                if (null != this.clientOwner.globalListener) {
                    this.clientOwner.globalListener.onOffset(this.clientOwner, width, height);
                }
            }

        }

        /**
         * The service reports the id of a newly opened session, which replaces sessionId directly.
         */
        @Override
        public void onEventReport(int newSessionId) {
            if (this.clientOwner != null) {
                // The heartbeat is cancelled before the id is checked, so even a report of 0
                // cancels it.
                this.clientOwner.cancelHeartbeat();
                this.clientOwner.sessionId = newSessionId;
                // A reported id supersedes any session saved for reconnecting.
                this.clientOwner.pendingSessionId = 0;
                // An id of 0 leaves the client with no session and calls no listener.
                if (this.clientOwner.sessionId != 0) {
                    if (null != this.clientOwner.readyListener) {
                        this.clientOwner.readyListener.onStateChange(this.clientOwner);
                    }

                    if (null != this.clientOwner.globalListener) {
                        this.clientOwner.globalListener.onOpen(this.clientOwner);
                    }
                }
            }

        }

        @Override
        public void run() {
            // The looper must exist before the client is built, because Looper.loop below and
            // Looper.myLooper in onServiceRelease rely on it.
            Looper.prepare();
            synchronized (this.lock) {
                this.clientOwner = new DvrServiceClient(this.context, this.serviceName, IDvrService.class.getName());
                this.clientOwner.globalListener = this.listener;
                // This thread object is the callback handed to the service in connect and
                // disconnect.
                this.clientOwner.dvrCallback = this;
                this.clientOwner.shareSrcCallback = new DvrServiceClient.ShareSrcCallback(this.clientOwner);
                this.clientOwner.shareYuvCallback = new DvrServiceClient.ShareYuvCallback(this.clientOwner);
                this.context = null;
                this.serviceName = null;
                this.listener = null;
                // Wakes create, which is blocked in awaitClientOwner until clientOwner is
                // non-null.
                this.lock.notifyAll();
            }

            // Blocks until this thread's looper quits, which onServiceRelease causes when called
            // on this thread.
            Looper.loop();
            // the looper has quit: detach the callbacks and drop the client
            synchronized (this.lock) {
                this.clientOwner.dvrCallback = null;
                // Clearing the stubs' owners first means binder calls arriving after teardown find
                // a null owner and return without touching the client.
                if (this.clientOwner.shareSrcCallback != null) {
                    ((DvrServiceClient.ShareSrcCallback) this.clientOwner.shareSrcCallback).shareSrcOwner = null;
                    this.clientOwner.shareSrcCallback = null;
                }

                if (this.clientOwner.shareYuvCallback != null) {
                    ((DvrServiceClient.ShareYuvCallback) this.clientOwner.shareYuvCallback).shareYuvOwner = null;
                    this.clientOwner.shareYuvCallback = null;
                }

                this.clientOwner.clearListeners();
                // From here on this object's own callbacks see a null clientOwner and do nothing.
                this.clientOwner = null;
                this.lock.notifyAll();
            }
        }

        /**
         * Waits under the lock until run has built the client and returns it.
         */
        private DvrController awaitClientOwner() {
            // If the client already exists, it is returned without taking the lock.
            if (this.clientOwner == null) {
                boolean interrupted = false;
                synchronized (this.lock) {
                    // The loop repeats the wait after an early wakeup, until clientOwner is set.
                    while (this.clientOwner == null) {
                        try {
                            // An interrupt does not end the wait. It is restored once the client
                            // has been built.
                            this.lock.wait();
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }

            // Returns the client that run built; the caller gets it as a DvrController.
            return this.clientOwner;
        }
    }
}
