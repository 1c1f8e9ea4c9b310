/*
 * Finds a phone on the local network and keeps a control connection to it. A background thread
 * listens for multicast datagrams that carry a fixed prefix, decrypts and parses them, and accepts
 * one only when its member number matches the local user's; it then records the sender's address
 * and port and opens an OkSocket connection. Once connected it sends the member number, treats an
 * EmptyAckPacket as acceptance, and turns incoming ModePacket values into updates of a shared
 * ConnectionState, which open or drop a separate SocketClient share session. Any failure or
 * disconnect clears the endpoint and goes back to listening until release ends the cycle.
 */
package com.rallevel.autoui.manage.myPhone;

import android.content.Context;

import protocol.codec.ByteArrays;
import protocol.codec.Packet;
import protocol.codec.PacketFactory;
import protocol.codec.packet.EmptyPacket;
import protocol.codec.packet.LongPacket;
import app.protocol.message2.EmptyAckPacket;
import app.protocol.message2.ModePacket;
import app.protocol.message2.PingPacket;
import app.protocol.message2.StatusPacket;
import app.protocol.message2.TextPacket;
import app.warp.codec.ArrayUtil;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.AesCbcDecrypter;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.notice2.NoticeManager;
import com.rallevel.autoui.manage.notice2.NoticeMessage;
import com.rallevel.autoui.manage.myPhone.stream.ControlListener;
import com.rallevel.autoui.manage.myPhone.stream.SocketClient;
import com.rallevel.autoui.manage.myPhone.stream.VideoListener;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;
import com.xuhao.didi.socket.client.sdk.client.connection.NoneReconnect;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PhoneShareClient {

    /**
     * Receives every ConnectionState change and each flip of the connected flag; setConnected
     * calls it without a check, so it must be non-null.
     */
    private final ShareClientCallback callback;

    /**
     * One state object shared by all update methods and handed to the callback on each change.
     */
    private final ConnectionState shareState;

    /**
     * Null whenever there is no connection; connect sets it and setConnected(false) clears it.
     */
    private IConnectionManager connectionManager;

    private SocketClient shareSession;

    private ControlListener stateListener;
    private VideoListener shareListener;

    /**
     * Endpoint found by discovery; an empty string and -1 mean unknown, and every
     * setConnected(false) resets them.
     */
    private String serverIp = "";
    private int serverPort = -1;

    private volatile boolean released = false;
    /**
     * Latest value for each type from StatusPacket; it is written from tasks run through
     * ThreadManager.execute.
     */
    private final Map<Integer, Integer> attributes;
    /**
     * Whether the server has acknowledged; only setConnected changes it.
     */
    private boolean connected = false;

    private final SocketActionAdapter socketListener = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {

            setConnected(false);
            // Clears state first and then restarts discovery, so the next connection uses a
            // freshly announced endpoint.
            startListening();
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {



            // Identifies this client by sending the local member number, or 0 when there is no
            // local user; the server's EmptyAckPacket then marks the link connected.
            connectionManager.send(() -> {

                long u = AppEx.getInstance().getLocalUser() != null ? AppEx.getInstance().getLocalUser().getMemberNumber().longValue() : 0L;

                LongPacket long_packet = new LongPacket();
                long_packet.setValue(u);
                return long_packet.toBytes();
            });

        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {


            if (e != null) {
                e.printStackTrace();
            }
            setConnected(false);
            startListening();

        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {

            ThreadManager.getInstance().execute(() -> {

                // Drops the last body byte. getBodyLength asks for one byte more than the header
                // states, so a body declared as 10 bytes arrives as 11 and the first 10 reach
                // PacketFactory.
                Packet packet = PacketFactory.create(data.getHeadBytes(), ByteArrays.slice(data.getBodyBytes(), 0, data.getBodyBytes().length - 1));

                if(packet instanceof EmptyAckPacket){

                    setConnected(true);
                }else if(packet instanceof PingPacket){
                    // 无需处理
                }else if(packet instanceof StatusPacket){

                    StatusPacket warp = (StatusPacket) packet;
                    // A later value for the same type replaces the earlier one.
                    attributes.put((int) warp.getType(), warp.getValue());

                }else if(packet instanceof TextPacket){

                    TextPacket textPacket_ = (TextPacket) packet;
                    NoticeManager.getInstance().showNotice(new NoticeMessage(textPacket_.getType(), textPacket_.getFirstText(), textPacket_.getSecondText()));

                }else if(packet instanceof ModePacket){

                    byte value = ((ModePacket) (packet)).getValue();
                    String msg2 = "ShareScreenStateWarp:" + value;
                    // 1, 2, 3 and 99 set the share-screen level; 4 and 5 set server ready to true
                    // and false; 8 and 9 set the muted flag to true and false; any other value is
                    // ignored.
                    switch (value) {
                        case 1:
                        case 2:
                        case 3:
                        case 99:

                            updateShareScreenState(value);
                            break;

                        case 4:
                        case 5:
                            updateServerState(value == 4);
                            break;

                        case 8:
                        case 9:
                            updateShareState(value == 8);
                            break;

                    }
                }

            });
        }
    };

    public PhoneShareClient(Context context, ShareClientCallback callback) {
        this.callback = callback;

        attributes = new ConcurrentHashMap<>();
        shareState = new ConnectionState();

        // Discovery starts as soon as the object is built.
        startListening();
    }


    /**
     * True while the discovery thread runs; it stops a second thread from starting and ends the
     * receive loop once cleared.
     */
    private volatile boolean receiving;

    /**
     * Kept so release can close it and wake a receive that is blocked.
     */
    private volatile MulticastSocket multicastSocket;

    private void startListening() {

        if (released) {
            return;
        }
        // Only one discovery thread runs at a time; a call while one is running does nothing.
        if (receiving) {
            return;
        }
        String msg = "runReceive~~~~~~~~~~~：" + hashCode();
        receiving = true;
        new Thread(() -> {
            MulticastSocket socket = null;
            try {
                socket = new MulticastSocket(12310);
                multicastSocket = socket;

                InetAddress group = InetAddress.getByName("224.0.0.1");

                NetworkInterface networkInterface = NetworkInterface.getByName("wlan0");

                if (networkInterface != null) {
                    socket.setNetworkInterface(networkInterface);
                    socket.joinGroup(new InetSocketAddress(group, 12310), networkInterface);
                } else {
                    socket.joinGroup(group);
                }
                byte[] buf = new byte[1024];
                DatagramPacket pack = new DatagramPacket(buf, buf.length);
                while (receiving) {
                    try {
                        socket.receive(pack);
                        int len = pack.getLength();
                        String info = new String(buf, 0, len);
                        // Datagrams without the prefix are skipped; matching ones carry an AES-CBC
                        // encrypted JSON payload after it.
                        if (MiscUtils.isNotEmpty(info) && info.startsWith("DUDU_WIFI_MY_PHONE_WAIT_CONNECT:")) {

                            info = AesCbcDecrypter.decryptAesCbc(info.replace("DUDU_WIFI_MY_PHONE_WAIT_CONNECT:", ""));

                            String s = "message：" + (info);

                            BroadcastWarp broadcastWarp = JsonUtils.getGson().fromJson(info, BroadcastWarp.class);


                            long u = AppEx.getInstance().getLocalUser() != null ? AppEx.getInstance().getLocalUser().getMemberNumber().longValue() : 0L;

                            // Accepts only a positive port together with a member number equal to
                            // the local user's; with no local user the local value is 0, which can
                            // never match because the broadcast's u must be above 0. A match
                            // stores the sender's address and ends the loop, and a mismatch clears
                            // any earlier candidate.
                            if (broadcastWarp != null && broadcastWarp.getP() > 0 && broadcastWarp.getU() > 0 && u == broadcastWarp.getU()) {
                                serverPort = broadcastWarp.getP();
                                serverIp = pack.getAddress().getHostAddress();
                                receiving = false;
                            } else {
                                serverPort = -1;
                                serverIp = "";
                            }
                        }
                    } catch (Exception e) {
                        // Errors for a single datagram, such as a bad payload, are logged and
                        // listening continues; once release closes the socket, the failing receive
                        // lands here and the loop ends because receiving is false.
                        e.printStackTrace();
                    }
                }
                // Reached when a broadcast matched or when release stopped the loop; connect
                // returns at once after release.
                connect();

                String s = "客户端IP：" + serverIp + ", 端口：" + serverPort;

            } catch (Exception e) {
                e.printStackTrace();
                // A setup failure clears receiving so a later startListening can start a fresh
                // thread.
                receiving = false;
            } finally {
                if (socket != null) {
                    socket.close();
                }
            }

        }).start();
    }


    private void connect() {

        if (released) {
            return;
        }
        // When a manager already exists and the endpoint is known, no second connection is opened
        // and discovery is asked to start instead.
        if (connectionManager != null && MiscUtils.isNotEmpty(serverIp) && serverPort > 0) {
            startListening();
            return;
        }

        ConnectionInfo info1 = new ConnectionInfo(serverIp, serverPort);

        OkSocketOptions options = new OkSocketOptions.Builder()
                .setReconnectionManager(new NoneReconnect())
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {

                        // OkSocket callbacks run through ThreadManager.execute rather than on a
                        // fixed thread.
                        ThreadManager.getInstance().execute(runnable);
                    }
                })
                .setReaderProtocol(new IReaderProtocol() {
                    @Override
                    public int getHeaderLength() {
                        return 8;//包头长度
                    }

                    @Override
                    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                        if (header.length < 8) {
                            return 0;
                        }

                        // Body length is the int that ArrayUtil.toInt builds from header bytes 4
                        // to 7, plus one extra byte that onSocketReadResponse later cuts off.
                        return ArrayUtil.toInt(header[4], header[5], header[6], header[7]) + 1;

                    }
                })
                //连接超时时间
                .setConnectTimeoutSecond(30)
                //设置心跳间隔 (毫秒)
                .setPulseFrequency(30000)
                //心跳无响应3次判定死亡
                .setPulseFeedLoseTimes(3)
                .build();

        // Opened without automatic reconnection; failures and disconnects are handled by
        // rediscovery in socketListener instead.
        connectionManager = OkSocket.open(info1);
        connectionManager.option(options);
        connectionManager.registerReceiver(socketListener);
        connectionManager.connect();
    }

    private int heartbeatCount = 0;

    /**
     * Sends an EmptyPacket on every sixth call: calls one to five only count up, and the sixth
     * raises the count to 6, sends, and resets it to 0. With no connection nothing is sent, but
     * the count still resets.
     */
    public void tickHeartbeat() {

        if (++heartbeatCount > 5) {

            sendRequest(new EmptyPacket());
            heartbeatCount = 0;
        }

    }

    public SocketClient getShareSession() {
        return shareSession;
    }

    /**
     * Applies the locked flag reported by the share session. A change to false drops the session
     * and, 500 ms later, builds a new one only if the flag has turned true again by then.
     */
    private void updateClientState(boolean ready) {

        // Each update method returns early when the value is unchanged, so listeners and the
        // callback fire only on real changes.
        if (shareState.isLocked() == ready) {
            return;
        }

        shareState.setLocked(ready);

        String s = "shareScreenClientState:" + shareState.isLocked();

        if (stateListener != null) {
            stateListener.onReady(shareState.isLocked());
        }
        if (null != callback) {
            callback.onStateChanged(shareState);
        }
        if (!shareState.isLocked()) {

            if (null != shareSession) {
                shareSession.disconnect();
                shareSession = null;
            }
            ThreadManager.getInstance().schedule(() -> {
                if (shareState.isLocked()) {
                    shareSession = new SocketClient(serverIp, this::updateClientState);
                    shareSession.setVideoListener(shareListener);
                    shareSession.connect();
                }
            }, 500);
        }

    }

    /**
     * The order matters: released blocks any new discovery or connect, clearing receiving ends the
     * loop, closing the socket wakes a blocked receive, and setConnected(false) then tears down
     * the link and the share session.
     */
    public void release() {
        released = true;
        receiving = false;
        MulticastSocket s = multicastSocket;
        if (s != null) {
            s.close();
        }
        setConnected(false);
    }

    /**
     * Tracks the muted flag set by ModePacket values 8 and 9 and reports it through
     * onConnectedChanged.
     */
    private void updateShareState(boolean muted) {

        if (shareState.isMuted() == muted) {
            return;
        }

        shareState.setMuted(muted);

        String s = "shareScreenShareState:" + shareState.isMuted();

        if (stateListener != null) {
            stateListener.onConnectedChanged(shareState.isMuted());
        }

        if (null != callback) {
            callback.onStateChanged(shareState);
        }
    }

    public void setStateListener(ControlListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Also applied to a live share session, so the listener can be set before or after the session
     * opens.
     */
    public void setShareListener(VideoListener shareListener) {
        this.shareListener = shareListener;

        if (shareSession != null) {
            shareSession.setVideoListener(shareListener);
        }
    }

    /**
     * Returns false when there is no connection; otherwise queues the packet's bytes on the
     * manager.
     */
    private boolean sendRequest(Packet packet) {

        if (connectionManager != null) {
            connectionManager.send(packet::toBytes);
            return true;
        }
        return false;
    }

    /**
     * Calls onServerStateChanged only on a real change, and a change to false also resets the
     * level to 1 and the three flags to false. Every false call, even a repeated one, clears the
     * endpoint and closes the manager and the share session.
     */
    private void setConnected(boolean ready) {
        if (connected != ready) {
            connected = ready;
            callback.onServerStateChanged(connected);
            if (!connected) {
                updateShareScreenState(1);
                updateServerState(false);
                updateClientState(false);
                updateShareState(false);
            }
        }

        if (!ready) {
            serverPort = -1;
            serverIp = "";
            if (null != connectionManager) {
                connectionManager.unRegisterReceiver(socketListener);
                connectionManager.disconnect();
            }
            connectionManager = null;

            if (null != shareSession) {
                shareSession.disconnect();
                shareSession = null;
            }
        }

    }

    /**
     * A change to ready opens a share session to serverIp when none exists; a change to not ready
     * is only reported.
     */
    private void updateServerState(boolean ready) {

        if (shareState.isReady() == ready) {
            return;
        }

        shareState.setReady(ready);

        String s = "shareScreenServerState:" + shareState.isReady();

        if (stateListener != null) {
            stateListener.onPaused(shareState.isReady());
        }

        if (null != callback) {
            callback.onStateChanged(shareState);
        }
        if (shareState.isReady() && shareSession == null) {
            shareSession = new SocketClient(serverIp, this::updateClientState);
            shareSession.setVideoListener(shareListener);
            shareSession.connect();
        }

    }

    /**
     * Any level other than 3 closes the share session and resets the client, server and muted
     * flags to false, while level 3 keeps them. Example: ModePacket 99 sets level 99 and tears the
     * session down.
     */
    private void updateShareScreenState(int state) {

        if (state == shareState.getLevel()) {
            return;
        }

        shareState.setLevel(state);

        String s = "shareScreenState:" + shareState.getLevel();

        if (stateListener != null) {
            stateListener.onModeChanged(shareState.getLevel());
        }

        if (null != callback) {
            callback.onStateChanged(shareState);
        }
        if (shareState.getLevel() != 3) {
            if (null != shareSession) {
                shareSession.disconnect();
                shareSession = null;
            }
            updateClientState(false);
            updateServerState(false);
            updateShareState(false);
        }

    }

}
