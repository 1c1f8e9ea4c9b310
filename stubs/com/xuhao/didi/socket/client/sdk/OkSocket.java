// Stand-in for OkSocket (com.xuhao.didi, library not served here): opens a connection manager over a real java.net.Socket. Frames are read as
// header (IReaderProtocol.getHeaderLength bytes) + body (getBodyLength(header) bytes).
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.impl.client.PulseManager;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class OkSocket {
    private OkSocket() {
    }

    public static IConnectionManager open(ConnectionInfo info) {
        return new Connection(info);
    }

    private static final class Connection implements IConnectionManager {
        private final ConnectionInfo info;
        private final List<SocketActionAdapter> receivers = new CopyOnWriteArrayList<>();
        private OkSocketOptions options = new OkSocketOptions.Builder().build();
        private final PulseManager pulse = new PulseManager(this, options);
        private volatile Socket socket;
        private volatile boolean connected;

        Connection(ConnectionInfo info) {
            this.info = info;
        }

        @Override
        public IConnectionManager option(OkSocketOptions options) {
            this.options = options;
            pulse.setOptions(options);
            return this;
        }

        @Override
        public IConnectionManager registerReceiver(SocketActionAdapter receiver) {
            receivers.add(receiver);
            return this;
        }

        @Override
        public IConnectionManager unRegisterReceiver(SocketActionAdapter receiver) {
            receivers.remove(receiver);
            return this;
        }

        private void dispatch(Consumer<SocketActionAdapter> event) {
            for (SocketActionAdapter r : receivers) {
                ActionDispatcher.ActionRunnable run = new ActionDispatcher.ActionRunnable(() -> event.accept(r));
                if (options.callbackThreadModeToken != null) {
                    options.callbackThreadModeToken.handleCallbackEvent(run);
                } else {
                    run.run();
                }
            }
        }

        @Override
        public synchronized void connect() {
            if (socket != null) return;
            Socket s = new Socket();
            socket = s;
            Thread t = new Thread(() -> {
                try {
                    s.connect(new InetSocketAddress(info.getIp(), info.getPort()), options.connectTimeoutSecond * 1000);
                } catch (IOException e) {
                    closeQuietly(s);
                    socket = null;
                    dispatch(r -> r.onSocketConnectionFailed(info, "action_connection_failed", e));
                    return;
                }
                connected = true;
                dispatch(r -> r.onSocketConnectionSuccess(info, "action_connection_success"));
                readLoop(s);
            }, "oksocket-" + info);
            t.setDaemon(true);
            t.start();
        }

        private void readLoop(Socket s) {
            Exception cause = null;
            try {
                DataInputStream in = new DataInputStream(s.getInputStream());
                while (connected) {
                    int headLen = options.readerProtocol == null ? 0 : options.readerProtocol.getHeaderLength();
                    byte[] head = new byte[Math.max(0, headLen)];
                    in.readFully(head);
                    int bodyLen = options.readerProtocol == null ? in.available() : options.readerProtocol.getBodyLength(head, ByteOrder.BIG_ENDIAN);
                    byte[] body = new byte[Math.max(0, bodyLen)];
                    in.readFully(body);
                    OriginalData data = new OriginalData(head, body);
                    dispatch(r -> r.onSocketReadResponse(info, "action_read_response", data));
                }
            } catch (IOException e) {
                cause = connected ? e : null;
            }
            finish(s, cause);
        }

        private void finish(Socket s, Exception cause) {
            synchronized (this) {
                if (socket != s) return;
                socket = null;
                connected = false;
            }
            pulse.dead();
            closeQuietly(s);
            dispatch(r -> r.onSocketDisconnection(info, "action_disconnection", cause));
        }

        @Override
        public void disconnect() {
            Socket s = socket;
            if (s != null) finish(s, null);
        }

        @Override
        public boolean isConnect() {
            return connected;
        }

        @Override
        public IConnectionManager send(ISendable sendable) {
            Socket s = socket;
            byte[] bytes = sendable == null ? null : sendable.parse();
            if (s == null || !connected || bytes == null) return this;
            try {
                OutputStream out = s.getOutputStream();
                synchronized (out) {
                    out.write(bytes);
                    out.flush();
                }
            } catch (IOException e) {
                finish(s, e);
            }
            return this;
        }

        @Override
        public PulseManager getPulseManager() {
            return pulse;
        }

        private static void closeQuietly(Socket s) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
