/*
 * Keeps one TCP connection to a server through OkSocket, authenticates over it and turns framed
 * replies into listener events. connect opens the socket on a single-thread executor; once
 * connected, a registration request goes out after one second and a heartbeat starts. Each
 * received frame loses its end byte and is decoded; it is then either matched by short task id to
 * a pending request in the tasks map or forwarded to the EventListener by type. A cleanup timer,
 * started on connection and cancelled on disconnect, fails requests left unanswered for over 30
 * seconds.
 */
package app.socket.client;

import app.protocol.car.MessageDecoder;
import app.protocol.car.message.AppMessageCount;
import app.protocol.car.message.AppMessageInfo;
import app.protocol.car.message.HeartbeatRequest;
import app.protocol.car.message.HeartbeatResponse;
import app.protocol.car.message.MobileClientState;
import app.protocol.car.message.MobileToCarMessage;
import app.protocol.car.register.RegisterRequest;
import app.protocol.car.register.RegisterResponse;
import app.protocol.car.task.Task;
import app.protocol.car.task.TaskRequest;
import app.protocol.car.task.TaskResponse;
import app.warp.codec2.ArrayUtils;
import app.warp.codec2.BaseWarp2;
import app.warp.codec2.HexUtils;
import protocol.codec.ShortCodec;
import app.warp.codec2.WarpConstants;
import app.warp.codec2.WarpListener;
import app.warp.direct.WarpParser;

import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.impl.client.PulseManager;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

@SuppressWarnings("unchecked")
public class SocketClient {

    /**
     * State values passed to EventListener.onStateChanged; connect proceeds only from
     * STATE_DISCONNECTED, and disconnect only from any other state.
     */
    private static final int STATE_DISCONNECTED = -1;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_AUTHENTICATED = 3;
    /**
     * Negative codes for EventListener.onAuthResult, one per failed registration outcome.
     */
    private static final int AUTH_ERROR_TOKEN = -3;
    private static final int AUTH_ERROR_SERVER = -1;
    private static final int AUTH_ERROR_EXPIRED = -2;
    /**
     * Runs OkSocket callbacks (through ClientThreadMode), the delayed registration, heartbeat
     * setup, the decoding of each frame and the cleanup timer.
     */
    final Scheduler scheduler;

    protected WarpListener logger;
    private final MessageDecoder warpDecoder;
    private ScheduledFuture<?> cleanupTask;
    /**
     * Single-thread executor used only by connect, to open the socket off the caller's thread.
     */
    private final ExecutorService warpDecoder_ec;
    private IConnectionManager connectionManager;
    private volatile int state = STATE_DISCONNECTED;
    /**
     * Bumped on each connect; a queued open compares its captured value and quits if a newer
     * connect or a state change came first.
     */
    private volatile int connectSeq;
    /**
     * Starts as an empty listener so callbacks have a target before setListener is called.
     */
    private EventListener listener = new EventListener() {
    };

    private String address;
    private long connectTime;
    /**
     * Last online state reported by MobileClientState; setState turns a 1 back into 0 and reports
     * the change.
     */
    private int deviceStatus = 0;

    public SocketClient(Scheduler scheduler, WarpListener logger) {
        this.scheduler = scheduler;
        this.logger = logger;
        warpDecoder = new MessageDecoder(true, logger);
        warpDecoder_ec = new ScheduledThreadPoolExecutor(1);

        System.currentTimeMillis();
    }

    private final SocketActionAdapter ad = new SocketActionAdapter() {

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            setState(STATE_CONNECTED);

            //1秒后发送认证信息
            scheduler.schedule(() -> {
                // Records when registration was sent, not when the socket opened.
                connectTime = System.currentTimeMillis();
                //authentication
                RegisterRequest request = new RegisterRequest();
                // The address given to setAddress doubles as the registration token.
                request.setToken(address);
                Task<RegisterRequest, RegisterResponse> task = sendRequest(request);
                logger.onMessage("认证信息已经发出");
                // Reply codes: 0 moves to STATE_AUTHENTICATED; 2 reports EXPIRED, 1 reports
                // SERVER, any other value reports TOKEN, and each failure disconnects.
                task.setCallback((boolean isOk, RegisterResponse res) -> {
                    logger.onMessage("message isOk: " + res.getOnlineRes());
                    if (res.getOnlineRes() == 0) {
                        logger.onMessage("客户端认证成功");
                        setState(STATE_AUTHENTICATED);
                    } else if (res.getOnlineRes() == 2) {
                        logger.onMessage("客户端认证失败:不允许使用");
                        listener.onAuthResult(AUTH_ERROR_EXPIRED);
                        disconnect();
                    } else if (res.getOnlineRes() == 1) {
                        logger.onMessage("客户端认证失败:登陆失败");
                        listener.onAuthResult(AUTH_ERROR_SERVER);
                        disconnect();
                    }else {
                        logger.onMessage("客户端认证失败:可能是token错了");
                        listener.onAuthResult(AUTH_ERROR_TOKEN);
                        disconnect();
                    }
                });
            }, 1000);

            // The sendable encodes a fresh HeartbeatRequest frame each time OkSocket pulses; the
            // pulse interval and the allowed misses come from the options built in connect.
            scheduler.execute(() -> {
                //register the heart beat data
                PulseManager pulseManager = connectionManager.getPulseManager();
                pulseManager.setPulseSendable(() -> {
                    return encodePacket(new HeartbeatRequest());
                });
                pulseManager.pulse();
            });

        }

        // Every drop goes through disconnect, which returns early when the state is already
        // disconnected, so a locally started disconnect is not repeated.
        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            logger.onMessage("服务器断开连接了:" + address);
            disconnect();
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            // A failed open also resets to STATE_DISCONNECTED, so connect can be called again.
            logger.onMessage("服务器断开连接了:" + address);
            disconnect();
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            logger.onMessage("onSocketReadResponse:" + HexUtils.toHex(data.getBodyBytes()) + "   " + Thread.currentThread().getName());

            // Any received frame counts as a heartbeat reply, not only a HeartbeatResponse.
            connectionManager.getPulseManager().feed();

            scheduler.execute(() -> {
                // 去掉末尾的结束字节后再解码
                byte[] bytes = HexUtils.copyOfRange(data.getBodyBytes(), 0, data.getBodyBytes().length - 1);
                BaseWarp2 e = warpDecoder.decode(bytes);

                // Task replies go to the pending-task map and known types become listener calls;
                // anything else, including a null decode result, goes to onPacketReceived.
                if (e instanceof TaskResponse) {
                    onResponse((TaskResponse) e);
                } else if (e instanceof HeartbeatResponse) {
                    logger.onMessage("心跳回复");
                } else if (e instanceof MobileClientState) {
                    deviceStatus = ((MobileClientState) e).state;
                    logger.onMessage("手机端在线状态：" + deviceStatus);
                    listener.onDeviceStatusChanged(deviceStatus);
                } else if (e instanceof AppMessageInfo) {
                    listener.onMessageReceived(((AppMessageInfo) e).appType, ((AppMessageInfo) e).title, ((AppMessageInfo) e).message);
                } else if (e instanceof AppMessageCount) {
                    listener.onValuesReceived(((AppMessageCount) e).appType, ((AppMessageCount) e).count);
                } else if (e instanceof MobileToCarMessage) {
                    // Direct messages are dropped while WarpParser.codec is unset.
                    if (WarpParser.codec != null) {
                        listener.onDirectReceived(WarpParser.parse(((MobileToCarMessage) e).message));
                    }
                } else {
                    listener.onPacketReceived(e);
                }
            });
        }
    };

    /**
     * Static, so id generation is serialized across all SocketClient instances even though each
     * instance has its own counter.
     */
    private static final byte[] lock = new byte[0];
    /**
     * Pending requests by task id; sendRequest adds entries, while onResponse and cleanTask remove
     * them under synchronized(tasks).
     */
    private final Map<Short, Task> tasks = new ConcurrentHashMap<>();
    /**
     * Counter for nextTaskId; the first id issued is 1001.
     */
    private short taskId = 1000;
    /**
     * True while requests may be pending, letting the cleanup timer skip idle ticks; cleared once
     * the map empties.
     */
    private boolean cleanKey = false;

    /**
     * Collects expired tasks first, then removes each one and calls its failure callback, all
     * under the same lock onResponse holds, so a reply and a timeout cannot both fire for one
     * task.
     */
    private void cleanTask() {
        synchronized (tasks) {
            Set<Short> keys = tasks.keySet();
            List<Task> tasksNeedRemove = new ArrayList<>();
            for (Short key : keys) {
                Task task = tasks.get(key);
                // A task expires once more than 30000 ms have passed since its timestamp; with 5 s
                // ticks, failure fires roughly 30 to 35 s after that timestamp.
                if (System.currentTimeMillis() - task.getTimestamp() > THELASTTIMEOUT) {
                    tasksNeedRemove.add(task);
                }
            }
            for (Task task : tasksNeedRemove) {
                tasks.remove(task.getTaskId());
                if (task.getCallback() != null)
                    task.getCallback().onFailure();
            }
            if (tasks.size() == 0) {
                cleanKey = false;
            }
        }
    }

    private static final long CLEANTIME = 5000;//每隔5s清理一次
    private static final long THELASTTIMEOUT = 30000;//任务过期时间，毫秒

    /**
     * Cancels any earlier timer first so reconnects do not stack timers; the first check runs 5 s
     * after connecting, then every 5 s.
     */
    private void scheduleCleanup() {
        cancelCleanup();
        cleanupTask = scheduler.scheduleAtFixedRate(() -> {
            if (cleanKey) {
                cleanTask();
            }
        }, CLEANTIME, CLEANTIME);
    }

    private void cancelCleanup() {
        if (cleanupTask != null) {
            // cancel(true) may interrupt a cleanup pass that is already running.
            cleanupTask.cancel(true);
            cleanupTask = null;
        }
    }

    /**
     * Wraps from 32757 to -32758: with the counter at 32757, the increment gives 32758, which is
     * reset, so ids cycle through -32758..32757.
     */
    private synchronized short nextTaskId() {
        synchronized (lock) {
            taskId++;
            if (taskId > 32757) {
                taskId = -32758;
            }
            return taskId;
        }
    }

    /**
     * The task is stored before the request is sent so a quick reply can find it; ids still
     * pending are skipped by drawing again.
     */
    private <REQ extends TaskRequest, RES extends TaskResponse> Task<REQ, RES> sendRequest(REQ req) {
        short taskId = nextTaskId();
        while (true) {
            if (tasks.containsKey(taskId)) {
                taskId = nextTaskId();
            } else {
                break;
            }
        }
        req.setTaskId(taskId);
        Task<REQ, RES> task = new Task<>(req);
        tasks.put(taskId, task);
        send(req);
        cleanKey = true;
        return task;
    }

    public int getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Notifies the listener before adjusting timers; reaching CONNECTED starts cleanup, reaching
     * DISCONNECTED stops it, and other states leave it as it is.
     */
    protected void setState(int state) {
        this.state = state;
        listener.onStateChanged(state);

        if(state == STATE_CONNECTED){
            scheduleCleanup();
        }else if(state == STATE_DISCONNECTED){
            cancelCleanup();
        }

        // Any state change clears a device status of 1 and reports 0 to the listener.
        if (deviceStatus == 1) {
            listener.onDeviceStatusChanged(deviceStatus = 0);
        }
    }


    public void disconnect() {
        if (state == STATE_DISCONNECTED) {
            return;
        }

        logger.onMessage("客户端断开!");
        // The state is set before the socket is closed, so the resulting disconnection callback
        // returns early instead of calling disconnect again.
        setState(STATE_DISCONNECTED);
        if (connectionManager != null) {
            connectionManager.disconnect();
        }
    }

    /**
     * Dropped silently until connect's background task has created the connection manager;
     * encoding runs only when OkSocket asks for the bytes.
     */
    public void send(BaseWarp2 warp) {
        if (connectionManager != null) {
            logger.onMessage("send:" + warp);
            connectionManager.send(() -> encodePacket(warp));
        }
    }

    private byte[] encodePacket(BaseWarp2 warp){
        byte[] bundle = warp.encode();
        if (bundle != null) {
            // Frame layout: HEADER, payload length as a short, payload, then end byte 0x16; the
            // length excludes the end byte, which FrameReader adds back, so a 10-byte payload
            // carries 10.
            byte[] body = ArrayUtils.concat(WarpConstants.HEADER, ShortCodec.toBytes((short) (bundle.length)), bundle, new byte[]{0x16});
            logger.onMessage("发出的数据:" + HexUtils.toHex(body));
            return body;
        }
        return null;
    }

    public void connect(String ip, int port) {
        if (state != STATE_DISCONNECTED) {
            return;
        }

        setState(STATE_CONNECTING);
        // The captured sequence lets the background open detect a disconnect or a newer connect
        // that happened while it was queued.
        final int seq = ++connectSeq;
        logger.onMessage("连接服务器:" + ip + ":" + port);

        warpDecoder_ec.execute(() -> {
            if (seq != connectSeq || state != STATE_CONNECTING) {
                return;
            }
            ConnectionInfo info = new ConnectionInfo(ip, port);
            // No automatic reconnect, so a drop ends in disconnect and the caller must connect
            // again; callbacks run on the scheduler, FrameReader splits frames, the connect
            // timeout is 30 s, and pulse frequency 10000 allows 3 missed feeds.
            OkSocketOptions options = new OkSocketOptions.Builder()
                    .setReconnectionManager(new NoneReconnect())
                    .setCallbackThreadModeToken(new ClientThreadMode(this))
                    .setReaderProtocol(new FrameReader(this))
                    .setConnectTimeoutSecond(30)
                    .setPulseFrequency(10000)
                    .setPulseFeedLoseTimes(3)
                    .build();
            // A new connectionManager is created on every open; send and disconnect use whichever
            // was created last.
            connectionManager = OkSocket.open(info);
            connectionManager.option(options).registerReceiver(ad);
            connectionManager.connect();
        });
    }

    /**
     * Replies whose id is no longer pending, such as ones arriving after a timeout, are ignored;
     * exceptions from the callback are caught and printed so the decode task keeps running.
     */
    public void onResponse(TaskResponse response) {
        synchronized (tasks) {
            try {
                Task task = tasks.get(response.getTaskId());
                if (task != null) {
                    tasks.remove(task.getTaskId());
                    if (task.getCallback() != null)
                        task.getCallback().onResult(true, response);
                }
                if (tasks.size() == 0) {
                    cleanKey = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
