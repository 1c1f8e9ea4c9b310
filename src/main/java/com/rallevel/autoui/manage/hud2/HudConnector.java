/*
 * Finds a HUD on the local network, keeps a TCP link to it, and forwards vehicle, music,
 * navigation and light state to it as Message2 packets. The constructor installs a Gson codec and
 * starts a multicast listener. That listener waits for an encrypted announcement carrying a port,
 * then calls connectHud, which opens an OkSocket connection framed by an 8-byte header. A connect
 * sends Ping, and only the HUD's PingRequest reply calls setActive(true), which pushes a snapshot
 * of current state. A failure or disconnect calls setActive(false), which drops the connection and
 * restarts discovery until run() sets threadStarted for good. All outgoing packets pass through
 * sendPacket, which encodes and sends them in order on one single-thread executor.
 */
package com.rallevel.autoui.manage.hud2;

import android.annotation.SuppressLint;
import android.content.Context;

import app.warp.codec.ArrayUtil;
import app.protocol.ByteUtils;
import app.protocol.JsonCodec;
import app.protocol.Message2;
import app.protocol.MessageCodec;
import app.vehicle.telemetry.QueryRequest;
import app.vehicle.telemetry.PingRequest;
import app.vehicle.telemetry.ConnectionStatus;
import app.vehicle.telemetry.TextMessage;
import app.vehicle.telemetry.SessionState;
import app.vehicle.telemetry.MotionStatus;
import app.vehicle.telemetry.VersionInfo;
import app.protocol.message.AutoHoldState;
import app.protocol.message.CameraAlert;
import app.protocol.message.DoorStatus;
import app.protocol.message.EngineStatus;
import app.protocol.message.GearStatus;
import app.protocol.message.Handshake;
import app.protocol.message.LightStatus;
import app.protocol.message.MediaCover;
import app.protocol.message.ModeSetting;
import app.protocol.message.NavigationState;
import app.protocol.message.Notification2;
import app.protocol.message.Ping;
import app.protocol.message.PlayState2;
import app.protocol.message.RoadEvents;
import app.protocol.message.RouteGuidance;
import app.protocol.message.SongInfo;
import app.protocol.message.TrafficSignal;
import app.protocol.message.TripStats;
import app.protocol.message.UpdateStatus;
import app.protocol.message.VehicleConfig;
import app.protocol.message.VehicleStatus;

import com.rallevel.autoui.debug.DebugOverlay;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.AesCbcDecrypter;
import com.rallevel.autoui.common.util.BitmapUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.setting.BydDriveMode;
import com.rallevel.autoui.common.setting.DuduHudUiStyleOption;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.manage.console.impl.byd.event.LightStateEvent;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Reading;
import com.rallevel.autoui.manage.protocol.byd.command.model.BydDoorState;
import com.rallevel.autoui.manage.protocol.byd.command.model.PanelVisibility;
import com.rallevel.autoui.manage.protocol.data.BrightnessEvent;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.capture.frame.FlagHolder;
import com.rallevel.autoui.manage.capture.frame.PositionHolder;
import com.rallevel.autoui.manage.capture.frame.ScaleConfig;
import com.rallevel.autoui.manage.capture.frame.ScreenMirror;
import com.rallevel.autoui.manage.light.LightManager;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import java.lang.ref.WeakReference;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HudConnector extends NavHud {

    /**
     * Guards only the start check in startMulticastListener, so two callers cannot both see the
     * listener as idle and start two loops.
     */
    private final static byte[] lock = new byte[0];

    /**
     * Set only by run() and never cleared, so it is a permanent stop flag: once true,
     * startMulticastListener, connectHud and setActive(false) no longer restart discovery or
     * reconnect.
     */
    private boolean threadStarted;

    /**
     * Filled by the multicast listener from the announcement's sender address and decoded port;
     * the empty string and -1 mean no HUD is known yet, and connectHud builds its ConnectionInfo
     * from these two.
     */
    private String hudIp = "";
    private int hudPort = -1;
    /**
     * Loop flag of the listener thread, volatile because it is cleared from other threads: by a
     * valid announcement, by run(), and by the outer catch when socket setup fails, which lets a
     * later start retry.
     */
    private volatile boolean running;
    /**
     * Pending mirroring decision from the latest SessionState; each new state cancels it and
     * schedules a fresh one, so only a state that stays unchanged for 5000 ms takes effect.
     */
    private ScheduledFuture<?> connectTask;
    /**
     * Published so that run() can close the socket from another thread, which makes the blocked
     * receive() throw and lets the loop see running == false.
     */
    private volatile MulticastSocket multicastSocket;


    /**
     * Static, so shared by every instance; a non-null value blocks a second upgrade dialog, and
     * run() and setActive(false) dismiss the dialog and clear the reference on the main thread.
     */
    static WeakReference<ButtonDialog> upgradeDialog;

    /**
     * Shows each packet handed to the socket in the debug overlay.
     */
    static void dispatch(byte[] bytes) {
        DebugOverlay.logIfActive(2, "send:" + app.warp.codec.ByteUtils.toHexString(bytes));
    }
    private IConnectionManager connection;
    /**
     * Registered on each new connection in connectHud and unregistered in setActive(false); its
     * callbacks arrive on ThreadManager threads because of the thread-mode token set in
     * connectHud.
     */
    private final SocketActionAdapter socketListener = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            final String finalActionName = this.hashCode() + "onSocketConnectionFailed";
            if (e != null) {
                e.printStackTrace();
            }
            // A failed connect goes through the same teardown as a disconnect, so discovery
            // restarts instead of OkSocket reconnecting, since NoneReconnect is set.
            setActive(false);
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            final String finalActionName = this.hashCode() + "onSocketConnectionSuccess";
            // A successful TCP connect alone does not mark the HUD active; the Ping here waits for
            // the HUD to answer with PingRequest, which is what calls setActive(true).
            sendPacket(new Ping());
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            final String finalActionName = this.hashCode() + "onSocketDisconnection";
            if (e != null) {
                e.printStackTrace();
            }
            setActive(false);
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            final String finalActionName = this.hashCode() + "onSocketReadResponse";
            // Decoding and handling move off the socket callback thread so that slow work, such as
            // building dialogs or scheduling, does not hold up reading.
            ThreadManager.getInstance().execute(() -> {
                byte[] headBytes = data.getHeadBytes();
                byte[] bodyBytes = data.getBodyBytes();
                // getBodyLength asks for one byte more than the header's length field, so the
                // trailing byte is dropped before decoding; for a length field of 20, 21 bytes are
                // read and the first 20 are decoded.
                Message2 decode = MessageCodec
                        .decode(headBytes, ByteUtils.copyRange(bodyBytes, 0,
                                data.getBodyBytes().length - 1));
                final String finalInfo = "onSocketReadResponse:" + new String(ByteUtils.copyRange(data
                        .getBodyBytes(), 0, data.getBodyBytes().length - 1), Charset.forName("UTF-8"));

                if (decode instanceof PingRequest) {
                    // The handshake is complete here: setActive(true) starts the delayed state
                    // push, and a text notification is sent back for the HUD to show.
                    setActive(true);
                    Notification2 notification2 = new Notification2();
                    notification2.setMessage("车机连接成功");
                    sendPacket(notification2);
                } else if (decode instanceof QueryRequest) {

                } else if (decode instanceof TextMessage) {
                    final String finalInfo1 = "log " + ((TextMessage) decode).getMsg();
                } else if (decode instanceof ConnectionStatus) {
                    // The HUD reports its own connected flag; while it is true, sendSpeedPower
                    // sends nothing, and the flag is also posted locally as a FlagHolder event.
                    connected = ((ConnectionStatus) decode).isConnected();
                    postEvent(new FlagHolder(connected));
                } else if (decode instanceof app.vehicle.telemetry.EngineStatus) {
                    // Engine and motion readings come from the HUD itself; each updates the cached
                    // values and reposts the full ScaleConfig, with -1 in its fourth argument,
                    // through sendEngineInfo.
                    oilLevel = ((app.vehicle.telemetry.EngineStatus) decode).getOil();
                    waterTemp = ((app.vehicle.telemetry.EngineStatus) decode).getWaterTemp();
                    voltage = ((app.vehicle.telemetry.EngineStatus) decode).getVoltage();
                    sendEngineInfo();
                } else if (decode instanceof MotionStatus) {
                    vehicleSpeed = ((MotionStatus) decode).getSpeed();
                    engineRpm = ((MotionStatus) decode).getRev();
                    sendEngineInfo();
                } else if (decode instanceof VersionInfo) {
                    // The dialog is built on the main thread, and the null check there keeps a
                    // single prompt; a second VersionInfo that arrives while one is shown is
                    // ignored.
                    ThreadManager.getInstance().postToMain(() -> {
                        if (upgradeDialog == null) {
                            final ClearUpgradeDialogOnStop buttonDialog = new ClearUpgradeDialogOnStop(HudConnector.this, 0);
                            buttonDialog.setMessage(((VersionInfo) decode).getAbout());
                            buttonDialog.setTitle("HUD消息");
                            buttonDialog.setLeftText("升级");
                            // Both buttons answer with UpdateStatus carrying the announced
                            // version: the left button sends update=true and the bottom button
                            // sends update=false, so the HUD gets a reply either way.
                            buttonDialog.setLeftClickListener(buttonDialog1 -> {
                                buttonDialog1.dismiss();
                                UpdateStatus upgrade = new UpdateStatus();
                                upgrade.setUpdate(true);
                                upgrade.setVersion(((VersionInfo) decode).getVersion());
                                sendPacket(upgrade);
                            });
                            buttonDialog.setBottomText("忽略");
                            buttonDialog.setBottomClickListener(buttonDialog1 -> {
                                buttonDialog1.dismiss();
                                UpdateStatus upgrade = new UpdateStatus();
                                upgrade.setUpdate(false);
                                upgrade.setVersion(((VersionInfo) decode).getVersion());
                                sendPacket(upgrade);
                            });
                            buttonDialog.show();
                            upgradeDialog = new WeakReference<>(buttonDialog);
                        }
                    });
                } else if (decode instanceof SessionState) {
                    boolean ready = false;
                    // Only state 100 counts as ready; any other value is treated as not ready.
                    if (((SessionState) decode).getState() == 100) {
                        ready = true;
                    }
                    // Debounces mirroring: if ready arrives at t=0 and not-ready at t=2s, the
                    // first job is cancelled and only not-ready applies at t=7s.
                    if (connectTask != null) {
                        connectTask.cancel(true);
                        connectTask = null;
                    }
                    final boolean finalReady = ready;
                    // The delayed job hops onto executor, so changes to navMirroringReady are
                    // ordered with packet sends, and mirroring is started or stopped only when the
                    // value actually changes.
                    connectTask = ThreadManager.getInstance().schedule(() -> executor.execute(() -> {
                        if (finalReady != navMirroringReady) {
                            navMirroringReady = finalReady;
                            String finalANavWindowMsg = "!!!!!!!!!!!!navMirroringReady:" + navMirroringReady;
                            if (navMirroringReady) {
                                ThreadManager.getInstance().postToMain(() -> ScreenMirror.getInstance().start());
                            }else{
                                ThreadManager.getInstance().postToMain(() -> ScreenMirror.getInstance().stop());
                            }
                        }
                    }), 5000);
                }
            });
        }

    };
    /**
     * Time of the last speed/power packet, used by sendSpeedPower to allow at most one packet per
     * 200 ms; it starts at 0, so the first call always passes the time check.
     */
    private long lastSendTime = 0;


    /**
     * Cached readings filled by onEvent(Measure) and the queries in setActive; -1 until a value
     * arrives, and sendFuelInfo always sends all four together.
     */
    int ele = -1;
    int oil = -1;
    int eleEndurance = -1;
    int endurance = -1;
    boolean autoHold = false;


    /**
     * HUD-reported connected flag; every setActive call resets it to false and posts the new
     * value.
     */
    private boolean connected = false;
    private int vehicleSpeed;
    private int engineRpm;
    /**
     * Initial values that ScaleConfig carries until the HUD sends its first EngineStatus.
     */
    private int waterTemp = -40;
    private int oilLevel = -1;
    private float voltage = 0;
    /**
     * Single thread, so packets are encoded and sent strictly in the order sendPacket is called,
     * and the SessionState job runs in that same order.
     */
    private final ExecutorService executor;
    private boolean navMirroringReady = false;


    public HudConnector(Context context, HudListener hudListener) {
        super(context, hudListener);
        // MessageCodec.jsonCodec is static, so this Gson bridge is used for every encode and
        // decode; run() sets it back to null.
        MessageCodec.jsonCodec = new JsonCodec() {
            @Override
            public String toJson(Message2 obj) {
                return JsonUtils.getGson().toJson(obj);
            }

            @Override
            public <T extends Message2> T fromJson(String json, Class<T> cls) {
                return JsonUtils.getGson().fromJson(json, cls);
            }
        };
        // Discovery starts right away on a pool thread, so the HUD search does not wait for any
        // other call.
        ThreadManager.getInstance().execute(this::startMulticastListener);
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Sends mode command 1002; onEvent(Measure) calls it for gear values 4 and 2.
     */
    private void sendOpenCommand() {
        ModeSetting setting = new ModeSetting();
        setting.setCcmd((short) 1002);
        sendPacket(setting);
    }


    private void startMulticastListener() {

        // The check and the set happen under one lock, so a listener is not started while running
        // is true or after run() has stopped the connector.
        synchronized (lock) {
            if (threadStarted) {
                return;
            }
            if (running) {
                return;
            }
            running = true;
        }

        new Thread(() -> {
            try {
                MulticastSocket socket = new MulticastSocket(22000);
                multicastSocket = socket;
                try {
                    socket.setLoopbackMode(true);
                    InetAddress receiveAddress = InetAddress.getByName("224.0.0.1");
                    NetworkInterface wlan0 = NetworkInterface.getByName("wlan0");
                    if (wlan0 != null) {
                        socket.setNetworkInterface(wlan0);
                        InetSocketAddress socketAddress = new InetSocketAddress(receiveAddress, 22000);
                        socket.joinGroup(socketAddress, wlan0);
                    } else {
                        socket.joinGroup(receiveAddress);
                    }
                } catch (Exception e) {
                    // The socket is closed before rethrowing, so a failed setup leaves no open
                    // port; the outer catch then clears running so a later call can start again.
                    socket.close();
                    throw e;
                }
                // The 1024-byte buffer and the packet object are reused for every datagram; a
                // longer datagram is cut to the buffer size, and getLength gives the bytes
                // actually received.
                byte[] buffer = new byte[1024];
                DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
                while (running) {
                    try {
                        socket.receive(receivePacket);
                        int length = receivePacket.getLength();
                        String receiveMsg = new String(buffer, 0, length);
                        String finalReceiveMsg = "runReceive:" + receiveMsg;
                        if (MiscUtils.isNotEmpty(receiveMsg)) {

                            // An announcement is the prefix followed by AES-CBC ciphertext; the
                            // decrypted text is parsed as JSON, and its position field is taken as
                            // the HUD's TCP port.
                            if (receiveMsg.startsWith("DUDU_WIFI_HUD_WAIT_CONNECT:")) {

                                String content = AesCbcDecrypter.decryptAesCbc(receiveMsg.replace("DUDU_WIFI_HUD_WAIT_CONNECT:", ""));
                                PositionHolder positionHolder = JsonUtils.getGson().fromJson(content, PositionHolder.class);

                                // Only a positive port ends the loop and keeps the sender's
                                // address; anything else resets the target to unknown and keeps
                                // listening, and bad ciphertext or JSON throws into the inner
                                // catch, which also keeps listening.
                                if (positionHolder != null && positionHolder.getPosition() > 0) {
                                    hudPort = positionHolder.getPosition();
                                    hudIp = receivePacket.getAddress().getHostAddress();
                                    running = false;
                                } else {
                                    hudPort = -1;
                                    hudIp = "";
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached when a valid announcement arrives or when run() clears running;
                // connectHud is skipped once the connector has been stopped.
                socket.close();
                if (!threadStarted) {
                    connectHud();
                }
                final String endipMsg = "客户端IP：" + hudIp + ", 端口：" + hudPort;
            } catch (Exception e) {
                e.printStackTrace();
                running = false;
            }
        }).start();
    }


    /**
     * Posts the HUD-reported engine values as a local event; nothing is sent to the HUD.
     */
    private void sendEngineInfo() {
        postEvent(new ScaleConfig(vehicleSpeed, voltage, engineRpm, -1, oilLevel, waterTemp));
    }

    private void sendFuelInfo() {

        VehicleStatus sensorInfo = new VehicleStatus();
        sensorInfo.setEle(ele);
        sensorInfo.setEleEndurance(eleEndurance);
        sensorInfo.setOil(oil);
        sensorInfo.setEndurance(endurance);
        sendPacket(sensorInfo);
    }

    private void sendAutoHoldState() {
        AutoHoldState eps = new AutoHoldState();
        eps.setAutoHold(autoHold);
        sendPacket(eps);
    }


    private void sendSpeedPower() {
        // Sends only while the HUD has not reported itself connected, and at most once per 200 ms:
        // calls at 0, 150 and 250 ms send at 0 and 250 ms, and the skipped values are dropped
        // rather than queued.
        if (!connected && System.currentTimeMillis() - lastSendTime > 200) {
            lastSendTime = System.currentTimeMillis();
            EngineStatus speedPower = new EngineStatus();
            speedPower.setSpeed(speed);
            speedPower.setPower(power);
            sendPacket(speedPower);
        }
    }

    /**
     * Latest speed, from BrightnessEvent.level, and power, from Reading id 24, both used by
     * sendSpeedPower.
     */
    private int speed;
    int power;

    private void connectHud() {
        if (threadStarted) {
            return;
        }
        // With a live connection and a known address, discovery is restarted instead of opening a
        // second socket.
        if (connection != null && MiscUtils.isNotEmpty(hudIp) && hudPort > 0) {
            startMulticastListener();
            return;
        }
        final String ipmsg = "tryConnectHud 客户端IP：" + hudIp + ", 端口：" + hudPort;

        ConnectionInfo info = new ConnectionInfo(hudIp, hudPort);
        // NoneReconnect turns off OkSocket's own reconnecting, because recovery goes through
        // setActive(false) and a fresh discovery; the callback token runs each callback on the
        // ThreadManager pool.
        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    //回调方式自定义，可以指定线程回调，或者新建线程
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        ThreadManager.getInstance().execute(runnable);
                    }
                })
                .setReaderProtocol(new IReaderProtocol() {
                    @Override
                    public int getHeaderLength() {
                        //返回本协议数据头的长度
                        return 8;
                    }

                    @Override
                    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                        //从头数据中返回你需要的body的长度
                        if (header.length < 8) {
                            return 0;
                        }
                        // Header bytes 4 to 7 are combined by ArrayUtil.toInt into the payload
                        // length, and one extra byte is read after the payload; a negative length
                        // or Integer.MAX_VALUE gives 0, because 1 + MAX_VALUE would wrap to a
                        // negative length.
                        int length = ArrayUtil.toInt(header[4], header[5], header[6], header[7]);
                        if (length < 0 || length == Integer.MAX_VALUE) {
                            return 0;
                        }
                        return 1 + length;
                    }
                })//设置该连接的读写数据协议
                .setConnectTimeoutSecond(30)
                .setPulseFrequency(30000)
                .setPulseFeedLoseTimes(3)
                .build();
        //调用OkSocket,开始这次连接的通道,参数:连接参数
        connection = OkSocket.open(info);
        // Options and the listener are set before connect(), so framing, threading and callbacks
        // apply from the first byte.
        connection.option(options);
        //注册Socket行为監聽器
        connection.registerReceiver(socketListener);
        connection.connect();
    }


    /**
     * Sends mode command 1004 over the current connection; with no connection nothing is sent.
     */
    public void sendDisconnect() {
        if (connection != null) {
            ModeSetting setting = new ModeSetting();
            setting.setCcmd((short) 1004);
            sendPacket(setting);
        }
    }

    /**
     * Sends a Handshake every ten seconds; sendPacket drops it while there is no connection.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent periodicEventA) {
        sendPacket(new Handshake());
    }


    /**
     * Builds a VehicleConfig from device type and settings: mode 101 only on a type-two device
     * with the console SDK present, otherwise 100; UI style option 1 gives type 101, option 3
     * gives 102, and any other gives 100; speed fix and day and night brightness default to 8, 5
     * and 1.
     */
    @Override
    public void refresh() {
        VehicleConfig config = new VehicleConfig();
        if (DeviceConfig.isTypeTwo() && BydSdkChecker.isBydSdkPresent()) {
            config.setMode(101);
        } else if (DeviceConfig.isTypeTwo()) {
            config.setMode(100);
        } else {
            config.setMode(100);
        }
        if (DuduHudUiStyleOption.getOption() == 1) {
            config.setType(101);
        } else if (DuduHudUiStyleOption.getOption() == 3) {
            config.setType(102);
        } else {
            config.setType(100);
        }
        config.setSpeedFix(SettingsCache.getInt("ZDATA_HUD_DUDU_SPEED", 8));
        config.setDayBright(SettingsCache.getInt("ZDATA_HUD_DUDU_DAY_LIGHT", 5));
        config.setNightBright(SettingsCache.getInt("ZDATA_HUD_DUDU_NIGHT_LIGHT", 1));
        sendPacket(config);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LyricResetEvent event) {
        // Carries only the title and artist of the reset event.
        SongInfo songInfo = new SongInfo();
        songInfo.setName(event.getTitle());
        songInfo.setSonger(event.getArtist());
        sendPacket(songInfo);
    }

    @Override
    public void run() {
        // threadStarted is set first, so the setActive(false) below does not restart discovery;
        // clearing running and closing the socket unblocks and ends the listener loop.
        threadStarted = true;
        running = false;
        MulticastSocket multicast = multicastSocket;
        if (multicast != null) {
            multicast.close();
        }
        // Clears the shared static codec installed by the constructor.
        MessageCodec.jsonCodec = null;
        setActive(false);
        ThreadManager.getInstance().postToMain(() -> {
            if (upgradeDialog != null) {
                ButtonDialog dialog = upgradeDialog.get();
                if (dialog != null) {
                    dialog.dismiss();
                }
                upgradeDialog = null;
            }
        });
    }


    @Override
    protected void setActive(boolean active) {
        // Whatever the value, connected is reset to false at the end, and a FlagHolder event is
        // posted.
        super.setActive(active);
        if (active) {
            // One second after activation, a snapshot of current state is pushed, so the HUD shows
            // data before any new event arrives; mode command 1003 follows 3000 ms later, four
            // seconds after activation in all.
            ThreadManager.getInstance().schedule(() -> {
                if (DeviceConfig.isTypeTwo() && BydSdkChecker.isBydSdkPresent()) {
                    // Only when the active car protocol is the console service are readings
                    // queried and light and door state read.
                    if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
                        BydConsoleService protocol = (BydConsoleService) CarProtocolManager.getInstance().getProtocol();
                        // Queries ids 26, 20, 61 and 24, plus 27 and 62 when the drive mode is not
                        // normal; these are the same ids that onEvent(Measure) and
                        // onEvent(Reading) handle.
                        protocol.query(26).get(new ProtocolLevelListener(this));
                        protocol.query(20).get(new NonNegativeEleSetter(this));
                        protocol.query(61).get(new NonNegativeEleEnduranceSetter(this));
                        protocol.query(24).get(new NonNegativePowerSetter(this));
                        if (BydDriveMode.isNotNormal()) {
                            protocol.query(27).get(new NonNegativeOilSetter(this));
                            protocol.query(62).get(new NonNegativeEnduranceSetter(this));
                        }
                        // Sends the cached fuel and auto-hold values right after the queries are
                        // issued, so the HUD gets the values known at that moment.
                        sendFuelInfo();
                        protocol.query(63).get(new AutoHoldSetter(this));
                        sendAutoHoldState();
                        PanelVisibility lightState = protocol.getLightState();
                        if (lightState != null) {
                            LightStatus lightStatus = new LightStatus();
                            lightStatus.setFrontFog(lightState.frontFog);
                            lightStatus.setHighBeam(lightState.highBeam);
                            lightStatus.setLowBeam(lightState.lowBeam);
                            lightStatus.setTurnRight(lightState.rightTurn);
                            lightStatus.setTurnLeft(lightState.leftTurn);
                            lightStatus.setSide(lightState.side);
                            sendPacket(lightStatus);
                        }
                        BydDoorState doorState = protocol.getDoorState();
                        if (doorState != null) {
                            DoorStatus doorStatus = new DoorStatus();
                            doorStatus.setBack(doorState.doorBack);
                            doorStatus.setRf(doorState.doorFr);
                            doorStatus.setRb(doorState.doorBr);
                            doorStatus.setLb(doorState.doorBl);
                            doorStatus.setLf(doorState.doorFl);
                            sendPacket(doorStatus);
                        }
                        // Sends the current day or night command; onEvent(NightModeEvent) reads
                        // DayNightManager itself, so the event's own content does not matter.
                        onEvent(new NightModeEvent(DayNightManager.getInstance().isNightMode()));
                    }
                } else if (DeviceConfig.isTypeTwo()) {

                }
                // Replays the stored music states through the same handlers used for live events,
                // so the HUD gets the cover, song info and play state.
                for (Object state : MusicController.getInstance().getStates()) {
                    if (state instanceof CoverRefreshEvent) {
                        onEvent((CoverRefreshEvent) state);
                    } else if (state instanceof LyricResetEvent) {
                        onEvent((LyricResetEvent) state);
                    } else if (state instanceof PlayStateEvent) {
                        onEvent((PlayStateEvent) state);
                    }
                }
                // Replays traffic-light phases only when LightManager has loaded, the HUD light
                // setting is on, and at least one phase exists.
                if (LightManager.isLoaded() && SettingsCache.getBoolean("ZDATA_USE_HUD_HLD", true)) {
                    List<TrackSegments.TrackPoint> phases = LightManager.getInstance().getPhases();
                    if (phases != null && phases.size() > 0) {
                        onEvent(new TrackSegments(phases));
                    }
                }
                ThreadManager.getInstance().schedule(() -> {
                    ModeSetting setting1 = new ModeSetting();
                    setting1.setCcmd((short) 1003);
                    sendPacket(setting1);
                }, 3000);
            }, 1000);

        }
        if (!active) {
            // Teardown runs only while a connection exists, so repeated false calls do not
            // disconnect twice; clearing the field makes later sendPacket calls drop their
            // packets.
            if (connection != null) {
                connection.unRegisterReceiver(socketListener);
                connection.disconnect();
                connection = null;
                ThreadManager.getInstance().postToMain(() -> {
                    if (upgradeDialog != null) {
                        ButtonDialog dialog = upgradeDialog.get();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        upgradeDialog = null;
                    }
                });
            }
        }
        // Goes back to discovery after losing the HUD, unless run() has stopped the connector.
        if (!active && !threadStarted) {
            startMulticastListener();
        }
        if (!active) {
            // Mirroring is stopped on any deactivation, and the flag is cleared so the next ready
            // SessionState starts it again.
            navMirroringReady = false;
            ThreadManager.getInstance().postToMain(() -> ScreenMirror.getInstance().stop());
        }
        connected = false;
        postEvent(new FlagHolder(connected));
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CoverRefreshEvent event) {

        // The cover bitmap travels as Base64 text together with its type and URL.
        String coverBase64 = BitmapUtils.toBase64(event.coverBitmap);
        MediaCover cover = new MediaCover();
        cover.setCoverBas64(coverBase64);
        cover.setCoverType(event.coverType);
        cover.setUrl(event.url);
        sendPacket(cover);
    }


    @Override
    public void onNavTick(NavEventChedaoInfo event) {
        CameraAlert alert = new CameraAlert();
        List<CameraAlert.CameraItem> cameras = new ArrayList<>();
        // When event.use is false, or there are no items, a CameraAlert with an empty list is
        // still sent, along with event.count as the nav type.
        if (event.use) {
            if (event.chedaos != null) {
                for (ChedaoItem chedao : event.chedaos) {
                    CameraAlert.CameraItem policeAlertStatus = new CameraAlert.CameraItem();
                    policeAlertStatus.setIcon(chedao.flags);
                    policeAlertStatus.setNumber(chedao.index);
                    policeAlertStatus.setHudDrawable(chedao.label);
                    cameras.add(policeAlertStatus);
                }
            }
        }
        alert.setNavType(event.count);
        alert.setChedaos(cameras);
        sendPacket(alert);
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(BrightnessEvent event) {
        speed = event.level;
        sendSpeedPower();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PlayStateEvent event) {
        PlayState2 playState = new PlayState2();
        playState.setPlaying(event.isPlaying());
        sendPacket(playState);
    }


    public void sendPacket(Message2 info) {
        // Takes the connection into a local first, so a teardown that nulls the field cannot
        // affect this send; a packet sent while disconnected is dropped, not queued.
        final IConnectionManager conn = connection;
        if (conn != null) {
            executor.execute(() -> {
                // Encoding happens on the executor thread, so callers, including the main-thread
                // TrackSegments handler, do no encoding or network work; a null encoding result is
                // skipped.
                byte[] encode = MessageCodec.encode(info);
                if (encode != null) {
                    conn.send(new RawHudPacket(encode));
                }

            });
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DoorState event) {
        // Forwards a live door change with the same field mapping that setActive uses for its
        // snapshot.
        DoorStatus doorStatus = new DoorStatus();
        doorStatus.setBack(event.doorBack);
        doorStatus.setRf(event.doorFr);
        doorStatus.setRb(event.doorBr);
        doorStatus.setLb(event.doorBl);
        doorStatus.setLf(event.doorFl);
        sendPacket(doorStatus);
    }

    @Override
    public void onNavHint(ChedaoListInfo event) {
        RoadEvents roadEvents = new RoadEvents();

        List<RoadEvents.RoadEvent> lukuangs = new ArrayList<>();


        // Each ChedaoRect maps right to distance, top to number and left to status; a null list
        // still sends a RoadEvents with an empty list.
        if (event.getChedaos() != null) {
            for (ChedaoRect chedao : event.getChedaos()) {
                RoadEvents.RoadEvent lukuang = new RoadEvents.RoadEvent();
                lukuang.setDistance(chedao.right);
                lukuang.setNumber(chedao.top);
                lukuang.setStatus(chedao.left);
                lukuangs.add(lukuang);
            }
        }
        roadEvents.setLukuangs(lukuangs);
        sendPacket(roadEvents);

    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(LightStateEvent event) {
        // Forwards a live light change with the same mapping that setActive uses for its snapshot.
        LightStatus lightStatus = new LightStatus();
        lightStatus.setFrontFog(event.frontFog);
        lightStatus.setHighBeam(event.highBeam);
        lightStatus.setLowBeam(event.lowBeam);
        lightStatus.setTurnRight(event.turnRight);
        lightStatus.setTurnLeft(event.turnLeft);
        lightStatus.setSide(event.side);
        sendPacket(lightStatus);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure event) {
        // Ids 62, 27, 61 and 20 update one fuel value each and resend all four together; id 26 is
        // a gear change and id 63 is auto-hold; any other id is ignored.
        boolean refreshInfo = false;
        if (event.first == 62) {
            refreshInfo = true;
            endurance = event.second;
        } else if (event.first == 27) {
            refreshInfo = true;
            oil = event.second;
        } else if (event.first == 61) {
            refreshInfo = true;
            eleEndurance = event.second;
        } else if (event.first == 20) {
            refreshInfo = true;
            ele = event.second;
        } else if (event.first == 26) {
            GearStatus gearStatus = new GearStatus();
            // Each gear event cancels a pending trip-stats send, so stats go out only when gear
            // value 1 is not followed by another gear event within one second.
            if (pendingTask != null) {
                pendingTask.cancel(true);
                pendingTask = null;
            }
            int left = event.second;
            // Gear value 4 maps to level 13, 1 to 10, 2 to 12 and 3 to 11; values 4 and 2 also
            // send mode command 1002, and any other value still sends a GearStatus with its level
            // left unset.
            if (left == 4) {
                gearStatus.setLevel(13);
                sendOpenCommand();
            } else if (left == 1) {
                gearStatus.setLevel(10);
                pendingTask = ThreadManager.getInstance().schedule(() -> {
                    pendingTask = null;
                    TripStats statsInfo = new TripStats();
                    statsInfo.setStart(com.rallevel.autoui.manage.trip.TripStats.getInstance().getStartTime());
                    statsInfo.setAvg(com.rallevel.autoui.manage.trip.TripStats.getInstance().getAverageSpeed());
                    statsInfo.setMax(com.rallevel.autoui.manage.trip.TripStats.getInstance().getMaxSpeed());
                    statsInfo.setStop(com.rallevel.autoui.manage.trip.TripStats.getInstance().getDrivingTime());
                    statsInfo.setDis(com.rallevel.autoui.manage.trip.TripStats.getInstance().getDistance());
                    sendPacket(statsInfo);
                }, 1000);
            } else if (left == 2) {
                gearStatus.setLevel(12);
                sendOpenCommand();
            } else if (left == 3) {
                gearStatus.setLevel(11);
            }
            sendPacket(gearStatus);
        } else if (event.first == 63) {
            // Auto-hold counts as on only when the value is exactly 2.
            autoHold = (event.second == 2);
            sendAutoHoldState();
        }
        if (refreshInfo) {
            sendFuelInfo();
        }
    }

    private ScheduledFuture<?> pendingTask;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Reading event) {
        if (event.first == 24) {
            // Only id 24 is used here; the ratio is cast to int, which drops any fraction, and
            // then goes through the throttled sendSpeedPower.
            power = (int) event.ratio;
            sendSpeedPower();
        }
    }


    @Override
    public void onNavRouteHint(CountHolder info) {
        NavigationState navigationInfo = new NavigationState();
        // Navigating is true only when the value is exactly 1.
        navigationInfo.setNaving(info.getValue() == 1);
        sendPacket(navigationInfo);
        final String naviMsg = "navInfo:" + info.getValue();
    }

    @Override
    public void onTrafficState(SizeInfo sizeInfo) {

    }


    @Override
    public void onNavTurnHint(NavRouteInfo info) {
        RouteGuidance routeInfo = new RouteGuidance();
        // Nav type 20 sends map type 101 with its icon taken from getCount(); any other type sends
        // map type 100 with its icon taken from getType(), and the getType() value is always sent
        // as the original icon.
        if (NavType.loadType() == 20) {
            routeInfo.setMapType(101);
            routeInfo.setIcon(info.getCount());
        } else {
            routeInfo.setMapType(100);
            routeInfo.setIcon(info.getType());
        }
        routeInfo.setOriginalIcon(info.getType());
        routeInfo.setCurRemainDis(info.getLength());
        routeInfo.setCurRoadName(info.getDescription());
        routeInfo.setNextRoadName(info.getDetail());
        routeInfo.setCurRouteRemainDis(info.getDistance());
        routeInfo.setCurRouteRemainTime(info.getTime());
        // The route's total distance comes from the lanes field and its total time from the cost
        // field.
        routeInfo.setRouteAllDis(info.lanes);
        routeInfo.setRouteAllTime(info.cost);
        routeInfo.setRoundAboutNum(info.getLevel());
        sendPacket(routeInfo);
    }


    @Override
    public void onNavArriveHint(DataEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(NightModeEvent event) {
        ModeSetting setting = new ModeSetting();
        // Reads DayNightManager directly instead of the event, sending command 1001 at night and
        // 1000 by day.
        if (DayNightManager.getInstance().isNightMode()) {
            setting.setCcmd((short) 1001);
        } else {
            setting.setCcmd((short) 1000);
        }
        sendPacket(setting);
    }


    /**
     * Runs on the main thread, but sendPacket hands encoding and sending to the executor, so no
     * network work happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(TrackSegments event) {
        // The setting is checked again here, because live events arrive without the check that
        // setActive makes before replaying.
        if (SettingsCache.getBoolean("ZDATA_USE_HUD_HLD", true)) {
            TrafficSignal signal = new TrafficSignal();
            List<TrafficSignal.SignalPhase> phases = new ArrayList<>();
            if (event.points != null) {
                // Each point maps time to the phase end time, lon to its state and lat to its flow
                // direction; null points send an empty phase list.
                for (TrackSegments.TrackPoint point : event.points) {
                    TrafficSignal.SignalPhase phase = new TrafficSignal.SignalPhase();
                    phase.setCurEndTime(point.time);
                    phase.setCurState(point.lon);
                    phase.setFlowDir(point.lat);
                    phases.add(phase);
                }
            }
            signal.setLights(phases);
            sendPacket(signal);
        }
    }

}
