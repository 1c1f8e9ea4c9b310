/*
 * NioManager keeps one socket connection to a server and streams trip data over it while
 * connected: location fixes, vehicle sensor frames, tire pressure, music state and navigation
 * progress. Server-side events arrive through the ClientListener in callback, which starts or
 * stops TripRecorder, runs music and car commands, syncs the playlist and shows nav-to prompts.
 * Outgoing data is throttled by the shared timestamps lastLocationTime, lastFrameTime,
 * lastDataTime and lastRouteTime, which are reset when the connection reaches state 3 or a trip
 * ends. EventBus background subscribers feed the senders, and SixSecondEvent drives autoConnect.
 * init must run first: the client only exists 3000 ms after it.
 */
package com.rallevel.autoui.manage.model;

import android.annotation.SuppressLint;
import android.content.Context;

import socket.client.session.ActionTask;
import socket.client.session.ClientListener;
import socket.client.session.SocketClient;

import app.protocol.codec.basic.C2STirePressureWarp;
import app.protocol.codec.basic.ClosePlainClient;
import app.protocol.codec.basic.FrameData;
import app.protocol.codec.basic.LocationWarp;
import app.protocol.codec.basic.MusicInfo;
import app.protocol.codec.basic.MusicState;
import app.protocol.codec.basic.NavWarp;
import app.protocol.codec.basic.S2CPlainAskNavTo;
import app.protocol.codec.basic.S2CSynTripPath;
import app.protocol.codec.basic.SynTripPathRequest;
import app.protocol.codec.extended.MusicListSync;
import app.protocol.codec.extended.StopNowTripResponse;
import app.warp.codec.BaseWarp2;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.GeoUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.ContextEx;
import com.rallevel.autoui.manage.LastNavReminder;
import com.rallevel.autoui.manage.gps.LocationService;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.notice2.NoticeManager;
import com.rallevel.autoui.manage.notice2.NoticeMessage;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.BrightnessEvent;
import com.rallevel.autoui.manage.protocol.data.StartEvent;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.scene.marker.IntBundle;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.trip2.TripCell;
import com.rallevel.autoui.manage.trip2.TripRecorder;
import com.rallevel.autoui.repertory.server.GisService;
import com.rallevel.autoui.repertory.server.UserNioService;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.CountdownActionDialog;
import com.rallevel.autoui.user.UserPrivileges;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import okhttp3.Call;

/**
 * The single instance comes from InstanceHolder. ContextEx holds the context that init passes to
 * setContext.
 */
public class NioManager extends ContextEx {

    /**
     * Null until the task scheduled in init runs 3000 ms later, so code that can run before then
     * checks for null or calls isConnected first.
     */
    private SocketClient client;
    /**
     * Set by setAddress and cleared by onCode for codes -1 and -2. While it is null or empty,
     * autoConnect takes neither branch.
     */
    private String address;

    /**
     * The last fix actually sent. It is the reference point for the distance filter in
     * sendLocation and is cleared on reaching state 3.
     */
    private LocationWarp lastLocation;
    /**
     * Wall-clock millis of the last sent fix. A value of 0 makes the next interval check pass at
     * once.
     */
    private long lastLocationTime = 0L;

    /**
     * When true, sendLocation drops one fix that passed the distance test and then clears the
     * flag. It is set again whenever recording stops or the connection leaves state 3.
     */
    private boolean skipFirstLocation = true;

    /**
     * Initialization-on-demand holder: the JVM creates the instance once, when getInstance first
     * touches this class.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final NioManager instance = new NioManager();
    }

    /**
     * Server-driven side of the connection. It is handed to the client in init and reacts to state
     * changes, error codes, session reset, logout, trip timing, device commands, play requests,
     * trip path sync and other messages.
     */
    private final ClientListener callback = new ClientListener() {
        @Override
        public void onStateChanged(int state) {
            // State 3 is the connected state, the same value isConnected checks. Zeroing the
            // throttles lets the first frame (300000 ms test) and tire data (61000 ms test) go out
            // at once, and the null lastLocation lets the first fix pass the distance test.
            if (state == 3) {
                lastLocation = null;
                lastLocationTime = 0L;
                lastFrameTime = 0L;
                lastDataTime = 0L;
                client.requestConfig()
                        .setCallback(synServerConfigDto -> {
                            if (synServerConfigDto != null) {
                                // Server trip state 3 resumes recording from the server's start
                                // time; anything else stops recording and re-arms the first-fix
                                // skip. Either way a SynTripPathRequest follows, and path cells
                                // delivered to onList are appended to the recorder.
                                if (synServerConfigDto.getTripState() == 3) {
                                    TripRecorder.getInstance().start(synServerConfigDto.getTripStartTime());
                                } else {
                                    TripRecorder.getInstance().stop();
                                    skipFirstLocation = true;
                                }
                                client.send(new SynTripPathRequest());

                            }
                        });

                // IntBundle(102) is posted only on entering state 3, while IntValue carrying the
                // raw state is posted for every change.
                EventBus.getDefault().post(new IntBundle(102));
            } else {
                // Any state other than 3 stops recording, so location, frame and tire sends that
                // require isRecording stop too.
                TripRecorder.getInstance().stop();
                skipFirstLocation = true;
            }
            EventBus.getDefault().post(new IntValue(state));
        }

        @Override
        public void onCode(int code) {
            // Codes -1 and -2 drop the address, so autoConnect stays idle until setAddress
            // supplies a new value. Code -3 turns off the auto-connect preference, which switches
            // autoConnect to its opt-in prompt branch.
            if (code == -2 || code == -1) {
                address = null;
            } else if (code == -3) {
                PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);
            }
        }

        @Override
        public void onReset() {
            // Sends the playlist as index:title:artist entries joined by semicolons. Colons and
            // semicolons are stripped from titles and artists so they cannot be read as
            // separators. A null or empty playlist sends an empty string.
            List<MusicEntity> list = MusicController.getInstance().getPlaylist();
            String ds = "";
            if (list != null) {
                StringBuilder stringBuilder = new StringBuilder();
                // Example: (1, "A:B", "X") and (2, "C", "Y;Z") build "1:AB:X;2:C:YZ;", and the
                // trailing semicolon is then removed.
                for (MusicEntity me : list) {
                    stringBuilder
                            .append(me.getIndex())
                            .append(":")
                            .append(me.getTitle().replace(":", "").replace(";", ""))
                            .append(":")
                            .append(me.getArtist().replace(":", "").replace(";", ""))
                            .append(";");
                }
                stringBuilder.length();
                // Drops the final semicolon. An empty builder is passed through as an empty
                // string, because substring with length minus one would fail.
                ds = stringBuilder.length() > 0 ?
                        stringBuilder.substring(0, stringBuilder.length() - 1)
                        : stringBuilder.toString();
            }

            MusicListSync musicListSync = new MusicListSync();
            musicListSync.setMusicList(ds);
            client.send(musicListSync);
        }

        @Override
        public void onLogout() {
            // Auto-connect is turned off. The dialog's left button turns it back on. promptShowing
            // stays true until the dialog's end callback, which keeps autoConnect from opening its
            // own prompt over this one.
            PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", false);

            promptShowing = true;
            ActivityTracker.runWithActivity(topActivity -> {
                ButtonDialog buttonDialog = new ButtonDialog(1);
                buttonDialog.setMessage(StringResHelper.getString(R.string.nio_m_text_10));
                buttonDialog.setTitle(StringResHelper.getString(R.string.text_notice));
                buttonDialog.setLeftText(StringResHelper.getString(R.string.text_cancel));
                buttonDialog.setBottomTextRes(R.string.text_alway_dont_prompt);
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                });
                buttonDialog.setBottomText(StringResHelper.getString(R.string.text_i_know));
                buttonDialog.setEndCallback(() -> {
                    promptShowing = false;
                });
                buttonDialog.show();
            });

        }

        @Override
        public void onTimed(boolean tripState, long time) {
            // A trip start resumes recording at the server time and zeroes lastFrameTime so a
            // frame can go out at once. Notice 103 is shown only when time is 0 or less and the
            // popup preference is on. A trip end stops recording, resets every throttle and shows
            // notice 100 if that preference is on.
            if(tripState){
                TripRecorder.getInstance().start(time);
                lastFrameTime = 0;
                if(time <= 0 && PrefUtil.getBoolean("SDATA_USE_NOTICE_POPUP",false)) {
                    NoticeManager.getInstance().showNotice(new NoticeMessage(103));
                }
            }else{
                TripRecorder.getInstance().stop();
                skipFirstLocation = true;
                lastLocationTime = 0L;
                lastFrameTime = 0L;
                lastDataTime = 0L;
                if(PrefUtil.getBoolean("SDATA_USE_NOTICE_POPUP",false)) {
                    NoticeManager.getInstance().showNotice(new NoticeMessage(100));
                }
            }
            String outFST = "tripState:" + tripState + "  " + DateUtils.formatDate(new Date(time), "HH:mm:ss");
        }

        @Override
        public void onStatus(byte deviceCmd) {
            String outFST = "deviceCmd:" + (int) deviceCmd;
            // Commands 1 to 3 go to MusicController, 4 to 6 to CarProtocolManager, 16 to
            // LastNavReminder and 102 replays music state. Every other value only shows the
            // not-available toast.
            switch (deviceCmd) {
                case 1:
                    MusicController.getInstance().skipToNext();
                    break;
                case 2:
                    MusicController.getInstance().skipToPrevious();
                    break;
                case 3:
                    MusicController.getInstance().togglePlayPause();
                    break;
                case 4:
                    CarProtocolManager.getInstance().togglePlay();
                    break;
                case 5:
                    CarProtocolManager.getInstance().requestInfo();
                    break;
                case 6:
                    CarProtocolManager.getInstance().toggleShuffle();
                    break;
                case 102:
                    // replay the current music states to the connected client
                    ThreadManager.getInstance().execute(() -> {
                        // Only PlayStateEvent and LyricResetEvent entries are forwarded, through
                        // the same handlers EventBus uses, and each handler sends only while
                        // connected.
                        for (Object event : MusicController.getInstance().getStates()) {
                            if (event instanceof PlayStateEvent) {
                                onEvent((PlayStateEvent) event);
                            } else if (event instanceof LyricResetEvent) {
                                onEvent((LyricResetEvent) event);
                            }
                        }
                    });
                    break;
                case 16:
                    LastNavReminder.getInstance().showLastNavPrompt();
                    break;
                default:
                    ToastManager.getInstance().showResource(R.string.text_not_available);
                    break;
            }
        }

        @Override
        public void onText(String msg) {
            String outFST = "playMusic:" + msg;
            // msg is JSON using PlayRequest's short keys. A null result is ignored, and keys
            // missing from the JSON keep PlayRequest's defaults of 0 and empty strings.
            PlayRequest song = JsonUtils.getGson().fromJson(msg, PlayRequest.class);
            if (song != null) {
                MusicController.getInstance().sendCommand(song.getIndex(), song.getName(), song.getPath(), "");
            }
        }

        @Override
        public void onList(List<S2CSynTripPath.TripCell> list) {
            // A null or empty list is ignored. Each protocol cell keeps its lat, lon, type and
            // time and is appended to the recorder in one batch.
            if (list != null && list.size() > 0) {
                String outFST = "synTripPath:" + list.size();

                List<TripCell> nlst = new ArrayList<>();
                for (S2CSynTripPath.TripCell item : list) {
                    nlst.add(new TripCell(item.lat, item.lon, item.type, item.time));
                }

                TripRecorder.getInstance().appendCells(nlst);
            }
        }

        @Override
        public void onMessage(BaseWarp2 baseWarp) {
            String outFST = "otherWarpReceive:" + baseWarp;
            if (baseWarp instanceof S2CPlainAskNavTo) {

                // Only one nav-to request is handled at a time, and requests that arrive while
                // geoPending is true are dropped, not queued. The flag is cleared by either dialog
                // callback or right away on geocoding failure.
                if (!geoPending) {
                    geoPending = true;
                    S2CPlainAskNavTo navTo = (S2CPlainAskNavTo) baseWarp;
                    // reverseGeo takes longitude first, then latitude.
                    GisService.reverseGeo(navTo.lon, navTo.lat, (errCode1, errMsg1, data1) -> {
                        if (errCode1 == 0 && data1 != null) {
                            // adCode starts as the unknown text. When the geocoder returns an
                            // address, it is formatted with that address through address_prompt_4.
                            String adCode = StringResHelper.getString(R.string.unknown_adcode);
                            if (MiscUtils.isNotEmpty(data1.getAddress())) {
                                adCode = String.format(StringResHelper.getString(R.string.address_prompt_4),
                                        adCode, data1.getAddress());
                            }

                            String delayTitle;
                            // The title uses address_prompt_6 when LocationService has no last fix
                            // and address_prompt_5 when it has one.
                            if (LocationService.getInstance().getLastLocation() == null) {
                                delayTitle = String.format(StringResHelper.getString(R.string.address_prompt_6),
                                        adCode);
                            } else {
                                delayTitle = String.format(StringResHelper.getString(R.string.address_prompt_5),
                                        adCode);
                            }

                            ActivityTracker.runWithActivity(activity -> {
                                // Of the two callbacks, the first only clears geoPending. The
                                // second also sends a ClosePlainClient with clientType 1 before
                                // clearing it.
                                new CountdownActionDialog(activity, navTo.lat, navTo.lon, delayTitle, data1.getAddress(),
                                        data1.getAddress(), () -> geoPending = false,
                                        () -> {
                                            ClosePlainClient closePlainClient = new ClosePlainClient();
                                            closePlainClient.clientType = 1;
                                            client.send(closePlainClient);
                                            geoPending = false;
                                        }).show();
                            });
                        } else {
                            // On failure geoPending is cleared without waiting for this dialog to
                            // close, so a new request can be handled while it is still showing.
                            ActivityTracker.runWithActivity(activity -> {
                                ButtonDialog buttonDialog = new ButtonDialog(1);
                                buttonDialog.hideLeftButton();
                                buttonDialog.setTitle(StringResHelper.getString(R.string.address_prompt_3));
                                buttonDialog.setBottomTextRes(2131690466);
                                buttonDialog.show();
                            });
                            geoPending = false;
                        }
                    });
                }
            }
        }
    };

    /**
     * Guards onMessage against overlapping reverse-geocode prompts.
     */
    private boolean geoPending = false;

    /**
     * Millis of the last tire-pressure send. onEvent(TpmsEvent) sends at most once per 61000 ms.
     */
    private long lastDataTime = 0L;
    /**
     * Millis of the last frame. sendBydFrame sends when 300000 ms have passed since then, or
     * earlier when both framePending and dataChanged are set.
     */
    private long lastFrameTime = 0L;
    /**
     * The sensor caches hold -1 until a value arrives. sendBydFrame registers a listener for a
     * sensor only while its cache is below 0 (below 10 for sensor59Value). The ratio-based ones
     * (13 to 16) store the ratio times 100, truncated, so 0.457 becomes 45.
     */
    private int sensor20Value = -1;
    private int sensor27Value = -1;
    private int sensor17Value = -1;
    private int sensor15Value = -1;
    private int sensor16Value = -1;
    private int sensor14Value = -1;
    private int sensor13Value = -1;
    private int sensor58Value = -1;
    private int sensor59Value = -1;
    /**
     * BrightnessEvent level from the previous event, -1 before the first.
     */
    private int lastStateCode = -1;

    /**
     * framePending is set when the brightness level drops from positive to 0, and dataChanged by
     * any tracked Measure. An early frame needs both, and sendBydFrame clears both when it sends.
     */
    private boolean framePending = false;
    private boolean dataChanged = false;

    private boolean isConnected() {
        return client != null && client.getState() == 3;
    }

    /**
     * Counts SixSecondEvents once the client exists. autoConnect runs when the count is 0 mod 5,
     * that is on the first event and then every fifth.
     */
    private int tickCounter = 0;

    /**
     * The first branch connects when a client exists, the device check passes (CarProtocolManager
     * must be connected only where DeviceConfig.isDuduOsDevice() is true), the preference allows
     * auto-connect, the state is -1, an address is set and the user is VIP. Otherwise the second
     * branch asks for opt-in when auto-connect is off.
     */
    private void autoConnect() {
        boolean isDCM = true;
        if (DeviceConfig.isDuduOsDevice()) {
            isDCM = CarProtocolManager.getInstance().isConnected();
        }
        if (client != null && isDCM
                && PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)
                && client.getState() == -1
                && MiscUtils.isNotEmpty(address)
                && UserPrivileges.isVip()) {

            // Re-arms the opt-in prompt each time a connection attempt starts.
            PrefUtil.putBoolean("ZDATA_TISHI_NIO_AUTO_CONNECT", true);

            client.setHost(address);

            // Keeps only one server-info request in flight by cancelling the previous one before
            // starting a new one.
            if (serverCall != null) {
                serverCall.cancel();
                serverCall = null;
            }

            serverCall = UserNioService.getServerInfo((errCode, errMsg, data) -> {
                // Releases the stored call so the next attempt does not act on this finished
                // request.
                if (serverCall != null) {
                    serverCall.cancel();
                    serverCall = null;
                }

                // Connects only when errCode is 0 and both host and port are present. If not,
                // nothing happens, and the next autoConnect run retries while the state is still
                // -1.
                if (errCode == 0 && data != null && MiscUtils.isNotEmpty(data.getSip()) && data.getSport() != null) {
                    EventBus.getDefault().post(new StartEvent());
                    client.connect(data.getSip(), data.getSport());
                }
            });
        } else if (!promptShowing
                && !PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)
                && PrefUtil.getBoolean("ZDATA_TISHI_NIO_AUTO_CONNECT", true)
                && MiscUtils.isNotEmpty(address)
                && UserPrivileges.isVip()) {

            // OK turns auto-connect back on. The bottom button turns the prompt preference off, so
            // this branch stays silent until a connection attempt sets it again.
            promptShowing = true;
            ActivityTracker.runWithActivity(topActivity -> {
                ButtonDialog buttonDialog = new ButtonDialog(2);
                buttonDialog.setMessage(StringResHelper.getString(R.string.nio_m_text_4));
                buttonDialog.setTitle(StringResHelper.getString(R.string.nio_m_title));
                buttonDialog.setLeftText(StringResHelper.getString(R.string.text_ok));
                buttonDialog.setBottomTextRes(R.string.text_alway_dont_prompt);
                buttonDialog.setLeftClickListener(dialog -> {
                    dialog.dismiss();
                    PrefUtil.putBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true);
                });
                buttonDialog.setBottomText(StringResHelper.getString(R.string.nio_m_cancel_text));
                buttonDialog.setBottomClickListener(dialog -> {
                    dialog.dismiss();
                    PrefUtil.putBoolean("ZDATA_TISHI_NIO_AUTO_CONNECT", false);
                });
                buttonDialog.setEndCallback(() -> {
                    promptShowing = false;
                });
                buttonDialog.show();
            });
        }
    }

    private Call serverCall;

    /**
     * Returns a task whose callback, if set within 500 ms, receives null. This gives callers the
     * same asynchronous shape before the client exists. A callback set later is never called.
     */
    private <T> ActionTask<T> createPendingCallback() {
        ActionTask<T> task = new ActionTask<T>() {
        };
        ThreadManager.getInstance().schedule(() -> {
            if (task.getCallback() != null) {
                task.getCallback().onResult(null);
            }
        }, 500L);

        return task;
    }

    public static NioManager getInstance() {
        return InstanceHolder.instance;
    }

    public ActionTask<StopNowTripResponse> getLatestResult() {
        if (client == null) {
            return createPendingCallback();
        }
        return client.requestInfo();
    }

    /**
     * Returns -1 before the client exists, the same value autoConnect needs before it will
     * connect.
     */
    public int getState() {
        if (client == null) {
            return -1;
        }
        return client.getState();
    }

    public void disconnect() {
        if (client != null) {
            client.disconnect();
        }
    }

    private NioManager() {
    }

    /**
     * Checks only the preference (default true) and a non-empty address. The VIP and device checks
     * of autoConnect are not included.
     */
    public boolean isAutoConnectEnabled() {
        return PrefUtil.getBoolean("ZDATA_ALLOW_NIO_AUTO_CONNECT", true)
                && MiscUtils.isNotEmpty(address);
    }

    /**
     * Registers for EventBus at once, but the client is created 3000 ms later on ThreadManager.
     * Until then senders see a null client and onEvent(SixSecondEvent) does nothing.
     */
    public void init(Context context) {
        long startTime = System.currentTimeMillis();

        setContext(context);

        ThreadManager.getInstance().schedule(() -> {
            // client log output is discarded
            client = new SocketClient(ThreadManager.getInstance(), msg -> {
            });
            client.setListener(callback);
        }, 3000L);
        EventBus.getDefault().register(this);

        String outFST = "init time:" + (System.currentTimeMillis() - startTime);
    }

    /**
     * Acts only when the value changes, compared null-safely. It disconnects, then tries
     * autoConnect straight away instead of waiting for the next tick. Setting the same address
     * again does nothing.
     */
    public void setAddress(String address) {
        if (!MiscUtils.equalsSafe(this.address, address)) {
            this.address = address;
            disconnect();
            autoConnect();
        }
    }

    public void sendLocation(double lat, double lon, long gpsTime, short speed, boolean isGps) {
        if (isConnected()) {

            // A fix is sent only when there is no previous one or it lies within 50000
            // GeoUtils.calculateDistance units of the last sent fix. lastLocation is set when a
            // fix is sent and cleared when the connection reaches state 3.
            if (lastLocation == null
                    || GeoUtils.calculateDistance(lon, lat, lastLocation.lon, lastLocation.lat) < 50000) {

                // Minimum gap between sent fixes: 3000 ms, or 1000 ms for users whose vipType is
                // 2. A fix 2000 ms after the last one is sent only for vipType 2.
                int rcd = 3000;
                if (AppEx.getInstance().getLocalUser() != null
                        && MiscUtils.equalsSafe(AppEx.getInstance().getLocalUser().getVipType(), 2)) {
                    rcd = 1000;
                }

                // The skip happens after the distance test and before the interval test, so the
                // dropped fix is the first one that passed the distance filter.
                if (skipFirstLocation) {
                    skipFirstLocation = false;
                    return;
                }

                if (System.currentTimeMillis() - lastLocationTime > rcd) {
                    LocationWarp location = new LocationWarp();
                    location.lat = lat;
                    location.lon = lon;
                    location.speed = speed;
                    // gpsTime is in milliseconds and is sent in seconds, so 1700000123456 becomes
                    // 1700000123.
                    location.time = gpsTime / 1000L;
                    location.isGps = isGps;
                    client.send(location);
                    lastLocation = location;
                    lastLocationTime = System.currentTimeMillis();
                    TripRecorder.getInstance().addCell(lastLocation.lat, lastLocation.lon,
                            lastLocation.speed, lastLocation.time);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(BrightnessEvent stateCode) {
        // Only a fall from a positive level to 0 triggers a frame attempt. Levels 3 then 0 trigger
        // one, 0 then 0 do not, and neither does the first event, where the stored level is -1.
        if (lastStateCode > 0 && stateCode.level == 0) {
            framePending = true;
            sendBydFrame();
        }

        lastStateCode = stateCode.level;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure measure) {
        // Integer sensors store second, and ratio sensors store ratio times 100. Every Measure,
        // even with an untracked id, calls sendBydFrame, which sends only when its gates pass.
        if (measure.first == 20) {
            sensor20Value = measure.second;
            dataChanged = true;
        } else if (measure.first == 27) {
            sensor27Value = measure.second;
            dataChanged = true;
        } else if (measure.first == 17) {
            sensor17Value = measure.second;
            dataChanged = true;
        } else if (measure.first == 15) {
            sensor15Value = (int) (measure.ratio * 100.0);
            dataChanged = true;
        } else if (measure.first == 16) {
            sensor16Value = (int) (measure.ratio * 100.0);
            dataChanged = true;
        } else if (measure.first == 14) {
            sensor14Value = (int) (measure.ratio * 100.0);
            dataChanged = true;
        } else if (measure.first == 13) {
            sensor13Value = (int) (measure.ratio * 100.0);
            dataChanged = true;
        } else if (measure.first == 58) {
            sensor58Value = measure.second;
            dataChanged = true;
        } else if (measure.first == 59) {
            sensor59Value = measure.second;
            dataChanged = true;
        }

        sendBydFrame();
    }

    private void sendBydFrame() {
        boolean isTypeTwo = DeviceConfig.isTypeTwo();
        // Requires isTypeTwo, a connection, active recording and a CarDataSource protocol, plus
        // either 300000 ms since the last frame or both pending flags. The flags are cleared
        // before the frame is built.
        if (isTypeTwo && isConnected() && TripRecorder.getInstance().isRecording()
                && CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource
                && (System.currentTimeMillis() - lastFrameTime > 300000L
                || framePending && dataChanged)) {
            framePending = false;
            dataChanged = false;

            // numDatas has eleven entries. Index 0 is the mode, indexes 1 to 7 are sensors 20, 27,
            // 17, 15, 16, 14 and 13, index 8 is the value for id 19, and indexes 9 and 10 are
            // sensors 58 and 59.
            FrameData frameData = new FrameData();
            frameData.version = 1001;
            // Starts at -1 and is read just after addListener, so the frame carries a value for id
            // 19 only if the callback has already run.
            Ref<Integer> dataHolder = new Ref<>(-1);
            ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(19, new ValueCallback() {
                @Override
                public void onValue(int value) {
                    dataHolder.set(value);
                }
            });

            if (sensor20Value < 0) {
                ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(20, new ValueCallback() {
                    @Override
                    public void onValue(int value) {
                        sensor20Value = value;
                    }
                });
            }
            // In normal drive mode, sensors 27, 16, 14, 58 and 59 are forced to -1 and get no
            // listener. In other modes, a missing cache gets a listener that fills it for later
            // frames.
            if(BydDriveMode.isNotNormal()){
                if(sensor27Value < 0) {
                    ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(27, new ValueCallback() {
                        @Override
                        public void onValue(int value) {
                            sensor27Value = value;
                        }
                    });
                }
            }else{
                sensor27Value = -1;
            }
            if (sensor17Value < 0) {
                ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(17, new ValueCallback() {
                    @Override
                    public void onValue(int value) {
                        sensor17Value = value;
                    }
                });
            }
            if (sensor15Value < 0) {
                ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(15, new ValueCallback() {
                    @Override
                    public void onValue(double value) {
                        sensor15Value = (int) (value * 100.0);
                    }
                });
            }
            if(BydDriveMode.isNotNormal()) {
                if (sensor16Value < 0) {
                    ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(16, new ValueCallback() {
                        @Override
                        public void onValue(double value) {
                            sensor16Value = (int) (value * 100.0);
                        }
                    });
                }
            }else{
                sensor16Value = -1;
            }
            if(BydDriveMode.isNotNormal()) {
                if (sensor14Value < 0) {
                    ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(14, new ValueCallback() {
                        @Override
                        public void onValue(double value) {
                            sensor14Value = (int) (value * 100.0);
                        }
                    });
                }
            }else{
                sensor14Value = -1;
            }
            if (sensor13Value < 0) {
                ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(13, new ValueCallback() {
                    @Override
                    public void onValue(double value) {
                        sensor13Value = (int) (value * 100.0);
                    }
                });
            }

            if(BydDriveMode.isNotNormal()) {
                if (sensor58Value < 0) {
                    ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(58, new ValueCallback() {
                        @Override
                        public void onValue(int value) {
                            sensor58Value = value;
                        }
                    });
                }
                if (sensor59Value < 10) {
                    ((CarDataSource)CarProtocolManager.getInstance().getProtocol()).addListener(59, new ValueCallback() {
                        @Override
                        public void onValue(int value) {
                            sensor59Value = value;
                        }
                    });
                }
            }else{
                sensor58Value = -1;
                sensor59Value = -1;
            }
            // first entry is the drive mode: 2 fuel only, 1 DM, 0 other
            frameData.numDatas = new int[]{
                    BydDriveMode.isFuelOnlyMode() ? 2 : BydDriveMode.isDmMode() ? 1 : 0
                    , sensor20Value, sensor27Value, sensor17Value, sensor15Value, sensor16Value, sensor14Value, sensor13Value, dataHolder.get()
                    , sensor58Value, sensor59Value
            };

            client.send(frameData);

            String msg = "send byd frame data  ";
            msg += Arrays.toString(frameData.numDatas);

            // Set only after a send, which restarts the 300000 ms window.
            lastFrameTime = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TpmsEvent data) {
        // Tire data goes out at most every 61000 ms while connected and recording. The timestamp
        // is in seconds, with temperature and pressure for all four wheels.
        if (isConnected() && TripRecorder.getInstance().isRecording() && System.currentTimeMillis() - lastDataTime > 61000) {
            C2STirePressureWarp tireWarp = new C2STirePressureWarp();
            tireWarp.time = System.currentTimeMillis() / 1000L;
            tireWarp.lBTemp = data.getLbTemp();
            tireWarp.lBTirePressure = data.getLbPressure();
            tireWarp.lFTemp = data.getLfTemp();
            tireWarp.lFTirePressure = data.getLfPressure();
            tireWarp.rBTemp = data.getRbTemp();
            tireWarp.rBTirePressure = data.getRbPressure();
            tireWarp.rFTemp = data.getRfTemp();
            tireWarp.rFTirePressure = data.getRfPressure();
            client.send(tireWarp);

            lastDataTime = System.currentTimeMillis();
        }
    }

    /**
     * 0 means no navigation update has been sent since the start or since the last stop message.
     * onEvent(CountHolder) uses it to send the stop only once.
     */
    private long lastRouteTime = 0L;
    /**
     * True while an auto-connect or logout dialog is open, so autoConnect does not stack a second
     * prompt.
     */
    private boolean promptShowing = false;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        if (client != null) {
            // From a count of 0: autoConnect runs, the count resets to 0 and then becomes 1.
            // Counts 1 to 4 skip, and the count of 5 runs it again.
            if (tickCounter % 5 == 0) {
                autoConnect();
                tickCounter = 0;
            }
            tickCounter++;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LyricResetEvent event) {
        MusicInfo musicInfo = new MusicInfo();
        // The server receives one string, title and artist joined by a hyphen.
        musicInfo.title = event.getTitle() + "-" + event.getArtist();
        if (isConnected()) {
            client.send(musicInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PlayStateEvent event) {
        MusicState musicState = new MusicState();
        // 1 while playing, 0 otherwise.
        musicState.run = (byte) (event.isPlaying() ? 1 : 0);
        if (isConnected()) {
            client.send(musicState);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CountHolder holder) {
        // Once navigation type 1 ends after at least one update was sent, the route cache is
        // cleared and a single naving=false NavWarp goes out 100 ms later. Zeroing lastRouteTime
        // keeps it from repeating.
        if (NavEngineManager.getInstance().getNavType() != 1
                && lastRouteTime > 0L) {
            routeData = null;
            lastRouteTime = 0L;
            ThreadManager.getInstance().schedule(() -> {
                NavWarp navWarp = new NavWarp();
                navWarp.naving = false;
                client.send(navWarp);
            }, 100L);
        }
    }

    /**
     * Latest lane and traffic data, attached to the next NavWarp when its enabled flag is set.
     */
    private ChedaoListInfo routeData;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NavRouteInfo message) {
        // Sends at most every 15000 ms, only for navigation type 1. routeAllDis is filled from
        // lanes and routeAllTime from cost.
        if (isConnected()
                && System.currentTimeMillis() - lastRouteTime > 15000
                && NavEngineManager.getInstance().getNavType() == 1) {
            lastRouteTime = System.currentTimeMillis();

            NavWarp navWarp = new NavWarp();
            navWarp.naving = true;
            navWarp.curRouteRemainDis = message.getDistance();
            navWarp.curRouteRemainTime = message.getTime();
            navWarp.routeAllDis = message.lanes;
            navWarp.routeAllTime = message.cost;

            if (routeData != null && routeData.enabled) {
                List<NavWarp.TmcInfo> tmcInfoList = new ArrayList<>();
                // Rect fields map to traffic entries: top to number (short), bottom to percent
                // (byte), left to status (byte). The casts truncate, so a bottom of 300 becomes
                // 44.
                for (ChedaoRect cr : routeData.getChedaos()) {
                    NavWarp.TmcInfo tmc = new NavWarp.TmcInfo();
                    tmc.number = (short) cr.top;
                    tmc.percent = (byte) cr.bottom;
                    tmc.status = (byte) cr.left;
                    tmcInfoList.add(tmc);
                }

                navWarp.tmcInfoList = tmcInfoList;
                navWarp.tmcInfoSize = (short) tmcInfoList.size();
            }

            client.send(navWarp);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ChedaoListInfo message) {
        // Replaces the previous data with no checks. It is read on the next NavRouteInfo and
        // cleared when navigation ends.
        routeData = message;
    }

}
