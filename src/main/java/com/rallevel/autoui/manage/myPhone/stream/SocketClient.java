/*
 * Exchanges framed packets with the phone over an OkSocket connection on port 27071. Inbound,
 * parameter packets update the remote and device sizes and forward a video config, and data
 * packets forward encoded frames; both go to the current video listener. Outbound, it sends
 * listener attach and detach values, key codes, and touch events scaled to the remote size.
 * Connection changes reach the ConnectionListener only on transitions.
 */
package com.rallevel.autoui.manage.myPhone.stream;

import android.view.MotionEvent;

import app.protocol.message2.DataPacket;
import app.protocol.message2.ParamsPacket;
import app.warp.codec.ArrayUtil;
import protocol.codec.ByteArrays;
import protocol.codec.Packet;
import protocol.codec.PacketFactory;
import protocol.codec.packet.FloatArrayPacket;
import protocol.codec.packet.ShortPacket;
import protocol.codec.packet.ShortValuePacket;

import com.rallevel.autoui.common.util.MiscUtils;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;
import com.xuhao.didi.socket.common.interfaces.common_interfacies.dispatcher.IRegister;

import java.nio.ByteOrder;

public class SocketClient {

    private final String host;
    /**
     * Holds the last reported state, so the listener hears each change once rather than on every
     * repeated callback.
     */
    private boolean connected = false;
    private VideoListener videoListener;
    private final ConnectionListener listener;
    /**
     * Stays zero until the first parameter packet arrives; sendTouch scales into this size.
     */
    private int remoteWidth;
    private int remoteHeight;
    private int deviceWidth;
    private int deviceHeight;
    private byte deviceRotation;
    private IConnectionManager socket;

    /**
     * connect() routes every callback to the CallbackExecutor thread, so these callbacks never
     * overlap.
     */
    private final SocketActionAdapter socketAdapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            if (connected) {
                connected = false;
                listener.onConnectionChanged(false);
            }
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            if (!connected) {
                connected = true;
                listener.onConnectionChanged(true);
            }
        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            if (connected) {
                connected = false;
                listener.onConnectionChanged(false);
            }

        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {

            // The body still ends with the extra byte that the reader protocol counted, so it is
            // cut off before parsing. For a length field of 100 the body is 101 bytes and 100
            // reach the factory. Other packet types are ignored.
            Packet message = PacketFactory.create(data.getHeadBytes(), ByteArrays.slice(data.getBodyBytes(), 0, data.getBodyBytes().length - 1));
            if (message instanceof ParamsPacket) {
                ParamsPacket paramsPacket = (ParamsPacket) message;
                remoteWidth = paramsPacket.getFirst();
                remoteHeight = paramsPacket.getSecond();
                deviceWidth = paramsPacket.getThird();
                deviceHeight = paramsPacket.getFourth();
                // The flag byte reaches the listener as the format, together with the device size.
                // The sizes are stored even without a listener, so touch scaling still works.
                deviceRotation = paramsPacket.getFlag();
                if (videoListener == null) {
                    return;
                }
                videoListener.onVideoConfig(deviceRotation, deviceWidth, deviceHeight);
            } else if (message instanceof DataPacket) {
                DataPacket dataPacket = (DataPacket) message;
                if (videoListener == null) {
                    return;
                }
                videoListener.onVideoData(dataPacket.getStartTime(), dataPacket.getPayload());
            }
        }
    };

    public SocketClient(String host, ConnectionListener listener) {
        this.host = host;
        this.listener = listener;
    }


    /**
     * The adapter is unregistered before disconnecting, and clearing the field lets connect() open
     * a new socket.
     */
    public void disconnect() {
        IRegister unRegisterReceiver;
        if (socket != null) {
            unRegisterReceiver = socket;
            unRegisterReceiver.unRegisterReceiver(socketAdapter);
            socket.disconnect();
        }
        socket = null;
    }

    /**
     * Resends value 1000 when a video listener is attached; with none attached it sends nothing.
     */
    public void start() {
        String e = "start::" + videoListener;
        if (videoListener != null) {
            ShortPacket message = new ShortPacket();
            message.setValue((short) 1000);
            send(message);
        }
    }

    public void connect() {
        // Returns early only when a socket exists and the host is non-empty. Otherwise a new
        // socket replaces the field.
        if (socket != null && MiscUtils.isNotEmpty((Object) host)) {
            return;
        }
        ConnectionInfo connectionInfo = new ConnectionInfo(host, 27071);
        // Sets no automatic reconnect and hands callbacks to CallbackExecutor. The reader reads an
        // 8-byte header and takes the body length from bytes 4 to 7. The connect attempt times out
        // after 30 s, with a pulse every 30000 ms and 3 missed feeds allowed.
        OkSocketOptions okOptions = new OkSocketOptions.Builder().setReconnectionManager(new NoneReconnect()).setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
            public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                CallbackExecutor.execute(runnable);
            }
        }).setReaderProtocol(new IReaderProtocol() {
            public int getHeaderLength() {
                return 8;
            }

            public int getBodyLength(byte[] data, ByteOrder byteOrder) {
                // A short header yields an empty body instead of an index error.
                if (data.length < 8) {
                    return 0;
                }
                // the body is followed by one trailing byte
                return ArrayUtil.toInt(data[4], data[5], data[6], data[7]) + 1;
            }
        }).setConnectTimeoutSecond(30).setPulseFrequency(30000).setPulseFeedLoseTimes(3).build();

        socket = OkSocket.open(connectionInfo);
        socket.option(okOptions);
        socket.registerReceiver(socketAdapter);
        socket.connect();
    }

    /**
     * Sends 1000 when a listener is set and 1001 when it is cleared. With no socket yet, send()
     * returns false and the value is not queued, but the listener is still stored.
     */
    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
        if (videoListener != null) {
            ShortPacket message = new ShortPacket();
            message.setValue((short) 1000);
            send(message);
        } else {
            ShortPacket message = new ShortPacket();
            message.setValue((short) 1001);
            send(message);
        }
    }

    public interface ConnectionListener {
        void onConnectionChanged(boolean z);

    }

    /**
     * The packet is serialized inside parse(), when the socket writes it, not at call time.
     */
    private boolean send(Packet protocol) {

        if (socket == null) {
            return false;
        }
        socket.send(new ISendable() {
            @Override
            public byte[] parse() {
                return protocol.toBytes();
            }
        });
        return true;
    }


    public void sendKey(short keyCode) {
        ShortValuePacket keyMessage = new ShortValuePacket();
        keyMessage.setValue(keyCode);
        send(keyMessage);
    }

    /**
     * Each pointer is mapped from the view size to the remote size: x 250 in a 1000-wide view with
     * remoteWidth 2000 is sent as 500. getAction() keeps the pointer index bits of multi-touch
     * actions.
     */
    public void sendTouch(MotionEvent message, int width, int height) {
        int pointerCount = message.getPointerCount();
        float[] x = new float[pointerCount];
        float[] y = new float[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
            message.getPointerCoords(i, coords);
            x[i] = (coords.x * ((float) remoteWidth)) / ((float) width);
            y[i] = (coords.y * ((float) remoteHeight)) / ((float) height);
        }
        FloatArrayPacket touchMessage = new FloatArrayPacket();
        touchMessage.setValue(message.getAction());
        touchMessage.setPrimary(x);
        touchMessage.setSecondary(y);
        send(touchMessage);
    }
}
