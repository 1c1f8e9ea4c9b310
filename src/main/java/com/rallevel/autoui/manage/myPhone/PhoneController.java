/*
 * Owns one phone-share client and, in normal regions, one mobile audio link, and turns their state
 * reports into notices and EventBus events. start() registers for bus events once and builds
 * whichever of the two is missing, giving the client any listeners cached earlier. release() drops
 * both so the next start() rebuilds them. Bus events drive heartbeats and window-state forwarding
 * while the car protocol is connected, and touch and key input goes to the current share session.
 */
package com.rallevel.autoui.manage.myPhone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.car.byd.stats.event.WindowStateEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.myPhone.event.ConnectionStateEvent;
import com.rallevel.autoui.manage.myPhone.event.StreamActiveEvent;
import com.rallevel.autoui.manage.myPhone.stream.ControlListener;
import com.rallevel.autoui.manage.myPhone.stream.SocketClient;
import com.rallevel.autoui.manage.myPhone.stream.VideoListener;
import com.rallevel.autoui.manage.myPhone.relay.MobileLink;
import com.rallevel.autoui.manage.notice2.NoticeManager;
import com.rallevel.autoui.manage.notice2.NoticeMessage;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.FlagState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneController extends ContextEx {
    private ControlListener controlListener;
    private VideoListener videoListener;

    public static PhoneController getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The instance is built when this holder class is first loaded, which the JVM does once even
     * under concurrent getInstance() calls.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final PhoneController instance = new PhoneController();
    }


    /**
     * The null-context guard limits EventBus registration to one time however often start() runs,
     * since registering the same subscriber twice makes EventBus throw.
     */
    private void initialize(Context context) {
        if (getContext() == null) {
            setContext(context);
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Also triggered by a disabled FlagState. Nulling the fields lets a later start() build fresh
     * instances, while the bus registration and the cached listeners remain.
     */
    public void release() {
        if (connection != null) {
            connection.release();
            connection = null;
        }
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer = null;
        }
    }

    public SocketClient getConnection() {
        PhoneShareClient client = connection;
        return client != null ? client.getShareSession() : null;
    }

    private PhoneController() {
    }

    private MobileLink audioPlayer = null;
    private PhoneShareClient connection = null;
    private boolean connected = false;
    private boolean streaming = false;


    public void start() {
        initialize(AppEx.getInstance());

        if (connection == null) {
            // Reset without a notice, so the new client's first report is compared against
            // disconnected.
            connected = false;
            // Server activity feeds the connected flag and the audio link below feeds the
            // streaming flag. Each passes the other flag's current value, so a call changes only
            // its own flag.
            connection = new PhoneShareClient(getContext(), new ShareClientCallback() {
                @Override
                public void onServerStateChanged(boolean active) {
                    updateState(active, streaming);
                }

                @Override
                public void onStateChanged(ConnectionState state) {
                    EventBus.getDefault().post(new ConnectionStateEvent(state));
                }
            });
            connection.setStateListener(controlListener);
            connection.setShareListener(videoListener);
        }
        if (audioPlayer == null && RegionManager.isNormalRegion()) {
            audioPlayer = new MobileLink(active -> updateState(connected, active));
        }
    }

    public void setControlListener(ControlListener listener) {
        controlListener = listener;
        if (null != connection) {
            connection.setStateListener(listener);
        }
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
        if (null != connection) {
            connection.setShareListener(listener);
        }
    }

    /**
     * A notice is shown only when a flag flips: 101 or 104 when going up, 102 or 105 when going
     * down. Down notices are skipped during the first 5000 ms after app start, so a drop at 3 s is
     * silent and a drop at 6 s shows 102. StreamActiveEvent goes out on every call, even when
     * nothing changed.
     */
    private void updateState(boolean connected, boolean streaming) {
        if (connected != this.connected) {
            this.connected = connected;

            if (connected) {
                NoticeManager.getInstance().showNotice(new NoticeMessage(101));
            } else {
                if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 5000) {
                    NoticeManager.getInstance().showNotice(new NoticeMessage(102));
                }
            }
        }
        if (streaming != this.streaming) {
            this.streaming = streaming;

            if (streaming) {
                NoticeManager.getInstance().showNotice(new NoticeMessage(104));
            } else {
                if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 5000) {
                    NoticeManager.getInstance().showNotice(new NoticeMessage(105));
                }
            }
        }

        EventBus.getDefault().post(new StreamActiveEvent(this.streaming || this.connected));
    }


    /**
     * In BACKGROUND mode EventBus runs this off the main thread when the event was posted there.
     * Window state is forwarded only while the car protocol is connected.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(WindowStateEvent event) {
        if (audioPlayer != null && CarProtocolManager.getInstance().isConnected()) {
            audioPlayer.setWindowState2(event.first, event.second, event.third, event.fourth, event.fifth, event.sixth);
        }
    }

    /**
     * On every tick, and only while the car protocol is connected, this sends a heartbeat on the
     * share client and calls start() on the audio link.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        if (connection != null && CarProtocolManager.getInstance().isConnected()) {
            connection.tickHeartbeat();
        }
        if (audioPlayer != null && CarProtocolManager.getInstance().isConnected()) {
            audioPlayer.start();
        }
    }


    /**
     * Only a disabled flag acts here. An enabled one does nothing, so released links come back
     * only through start().
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(FlagState flagState) {
        if (!flagState.isEnabled()) {
            release();
        }
    }

    /**
     * The field is copied to a local once, so a concurrent release() cannot null it between the
     * check and the use. With no session the event is dropped.
     */
    public void sendTouch(MotionEvent event, int width, int height) {
        PhoneShareClient client = this.connection;
        if (client != null) {
            SocketClient connection = client.getShareSession();
            if (connection != null) {
                connection.sendTouch(event, width, height);
            }
        }
    }

    /**
     * Same local-copy pattern as sendTouch; without a session the key code is dropped.
     */
    public void sendKey(short code) {
        PhoneShareClient client = this.connection;
        if (client != null) {
            SocketClient connection = client.getShareSession();
            if (connection != null) {
                connection.sendKey(code);
            }
        }
    }

}
