package socket.client.session;

import app.protocol.codec.DebugLogger;
import app.protocol.codec.MessageDecoder;
import app.protocol.codec.ProtocolConstants;
import app.protocol.codec.basic.Heartbeat;
import app.protocol.codec.basic.S2CDeviceCmd;
import app.protocol.codec.basic.S2CHeartbeat;
import app.protocol.codec.basic.S2COtherLogin;
import app.protocol.codec.basic.S2CPlayMusic;
import app.protocol.codec.basic.S2CRequestSynMusic;
import app.protocol.codec.basic.S2CSynTripPath;
import app.protocol.codec.basic.S2CTripEnd;
import app.protocol.codec.basic.S2CTripStart;
import app.protocol.codec.basic.S2CTripStartOld;
import app.protocol.codec.extended.ClientInfoV2Request;
import app.protocol.codec.extended.ClientInfoV2Response;
import app.protocol.codec.extended.RegisterRequest;
import app.protocol.codec.extended.StopNowTripRequest;
import app.protocol.codec.extended.StopNowTripResponse;
import app.socket.client.Scheduler;
import app.socket.task.TaskRequest;
import app.socket.task.TaskResponse;
import app.warp.codec.BaseWarp2;
import app.warp.codec.BleByteUtil;
import app.warp.codec.ByteArrays;
import app.warp.codec.ByteUtils;

import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Client of the trip server (the app.protocol.codec messages) over OkSocket. A frame is
 * {@link ProtocolConstants#MAGIC}, a 2-byte length of the message, the message (2-byte cmd + body)
 * and a 0x16 trailer. After connecting, the host token is registered; a refused registration is
 * reported through onCode and the link is closed. Requests are matched to answers by task id and
 * answered with null after 30 s without reply or when the link drops.
 */
public class SocketClient {

    public static final int STATE_DISCONNECTED = -1;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_REGISTERED = 3;
    private static final long TASK_TIMEOUT = 30000L;

    private final Scheduler scheduler;
    private final DebugLogger logger;
    private final MessageDecoder decoder;
    private final Map<Short, ActionTask<TaskResponse>> tasks = new ConcurrentHashMap<>();
    private ClientListener listener = new ClientListener() {
    };
    private IConnectionManager connectionManager;
    private volatile int state = STATE_DISCONNECTED;
    private String host;
    private short taskId = 0;

    public SocketClient(Scheduler scheduler, DebugLogger logger) {
        this.scheduler = scheduler;
        this.logger = logger;
        this.decoder = new MessageDecoder(false, logger);
    }

    public void setListener(ClientListener listener) {
        this.listener = listener;
    }

    /** The token registered with the server after the next connect. */
    public void setHost(String host) {
        this.host = host;
    }

    public int getState() {
        return state;
    }

    private void setState(int state) {
        this.state = state;
        listener.onStateChanged(state);
    }

    public void connect(String ip, int port) {
        if (state != STATE_DISCONNECTED) {
            return;
        }
        setState(STATE_CONNECTING);
        logger.log("connect " + ip + ":" + port);
        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        scheduler.execute(runnable);
                    }
                })
                .setReaderProtocol(new IReaderProtocol() {
                    @Override
                    public int getHeaderLength() {
                        return 4;
                    }

                    @Override
                    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                        // the message plus the trailer byte
                        return header.length < 4 ? 0
                                : (BleByteUtil.bytesToShort(ByteUtils.copyRange(header, 2, 2)) & 0xFFFF) + 1;
                    }
                })
                .setConnectTimeoutSecond(30)
                .setPulseFrequency(10000)
                .setPulseFeedLoseTimes(3)
                .build();
        connectionManager = OkSocket.open(new ConnectionInfo(ip, port));
        connectionManager.option(options).registerReceiver(adapter);
        connectionManager.connect();
    }

    public void disconnect() {
        if (state == STATE_DISCONNECTED) {
            return;
        }
        setState(STATE_DISCONNECTED);
        if (connectionManager != null) {
            connectionManager.disconnect();
        }
        for (Short id : tasks.keySet()) {
            finish(id, null);
        }
    }

    public void send(BaseWarp2 warp) {
        IConnectionManager manager = connectionManager;
        if (manager != null && state != STATE_DISCONNECTED) {
            manager.send(() -> frame(warp));
        }
    }

    /** Asks for the trip state kept by the server. */
    public ActionTask<ClientInfoV2Response> requestConfig() {
        return request(new ClientInfoV2Request());
    }

    /** Asks the server to end the current trip. */
    public ActionTask<StopNowTripResponse> requestInfo() {
        return request(new StopNowTripRequest());
    }

    @SuppressWarnings("unchecked")
    private synchronized <R extends TaskResponse> ActionTask<R> request(TaskRequest<?, R> req) {
        do {
            taskId = (short) (taskId == Short.MAX_VALUE ? 1 : taskId + 1);
        } while (tasks.containsKey(taskId));
        short id = taskId;
        req.setTaskId(id);
        ActionTask<R> task = new ActionTask<>();
        tasks.put(id, (ActionTask<TaskResponse>) (ActionTask<?>) task);
        send(req);
        scheduler.schedule(() -> finish(id, null), TASK_TIMEOUT);
        return task;
    }

    private void finish(short id, TaskResponse response) {
        ActionTask<TaskResponse> task = tasks.remove(id);
        if (task != null) {
            task.complete(response);
        }
    }

    private byte[] frame(BaseWarp2 warp) {
        byte[] message = ByteArrays.concat(BleByteUtil.shortToBytes(warp.getCmd()), warp.encode());
        return ByteArrays.concat(ProtocolConstants.MAGIC, BleByteUtil.shortToBytes((short) message.length),
                message, new byte[]{0x16});
    }

    private final SocketActionAdapter adapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            setState(STATE_CONNECTED);
            connectionManager.getPulseManager().setPulseSendable(() -> frame(new Heartbeat())).pulse();
            request(new RegisterRequest().setToken(host == null ? "" : host)).setCallback(res -> {
                int result = res == null ? 1 : res.getOnlineRes();
                if (result == 0) {
                    setState(STATE_REGISTERED);
                    return;
                }
                listener.onCode(result == 2 ? -2 : result == 1 ? -1 : -3);
                disconnect();
            });
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            disconnect();
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            disconnect();
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            connectionManager.getPulseManager().feed();
            byte[] body = data.getBodyBytes();
            onMessage(decoder.decode(ByteUtils.copyRange(body, 0, body.length - 1)));
        }
    };

    void onMessage(BaseWarp2 msg) {
        if (msg == null || msg instanceof S2CHeartbeat) {
            return;
        }
        if (msg instanceof TaskResponse) {
            finish(((TaskResponse<?>) msg).getTaskId(), (TaskResponse) msg);
        } else if (msg instanceof S2COtherLogin) {
            listener.onLogout();
        } else if (msg instanceof S2CDeviceCmd) {
            listener.onStatus(((S2CDeviceCmd) msg).dcmd);
        } else if (msg instanceof S2CTripStart) {
            listener.onTimed(true, ((S2CTripStart) msg).startTime);
        } else if (msg instanceof S2CTripStartOld) {
            listener.onTimed(true, 0L);
        } else if (msg instanceof S2CTripEnd) {
            listener.onTimed(false, 0L);
        } else if (msg instanceof S2CRequestSynMusic) {
            listener.onReset();
        } else if (msg instanceof S2CPlayMusic) {
            listener.onText(((S2CPlayMusic) msg).title);
        } else if (msg instanceof S2CSynTripPath) {
            listener.onList(((S2CSynTripPath) msg).tripCells);
        } else {
            listener.onMessage(msg);
        }
    }
}
