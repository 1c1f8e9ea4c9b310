/*
 * Links the car side to a mobile device through a SocketClient. The constructor installs the JSON
 * codec that WarpParser uses, creates the client, and attaches a listener. The listener shows
 * incoming notices, tracks the device status, and receives direct warps. start() first fetches a
 * Base64-encoded server config over HTTP and then connects the client to the host and port it
 * names. The connected flag, set from status callbacks, decides whether sendToMobile hands a warp
 * to the client. The configRequested flag keeps the config fetches from overlapping.
 */
package com.rallevel.autoui.manage.myPhone.relay;

import android.util.Base64;

import app.http.HttpClient;
import app.protocol.car.message.CarToMobileMessage;
import app.socket.client.EventListener;
import app.socket.client.SocketClient;
import app.warp.direct.DirectWarp;
import app.warp.direct.JsonCodec;
import app.warp.direct.WarpParser;
import app.warp.direct.model.CmdWarp;
import app.warp.direct.model.WindowStateWarp;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.notice2.NoticeManager;
import com.rallevel.autoui.manage.notice2.NoticeMessage;
import com.rallevel.autoui.user.LocalUser;
import com.rallevel.autoui.user.UserPrivileges;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public class MobileLink {

    private final SocketClient client;

    /**
     * Written from the listener's status callback and read by sendToMobile on other threads, hence
     * volatile. It is true only after a status value of 1.
     */
    private volatile boolean connected = false;

    /**
     * True while a config request is in flight. It is set before the HTTP call and cleared on
     * failure and after every response, so a later start() can retry.
     */
    private volatile boolean configRequested = false;

    public MobileLink(StateListener stateListener) {
        // WarpParser.codec is a static field, so each MobileLink constructed replaces the codec
        // for every WarpParser user in the process.
        WarpParser.codec = new JsonCodec() {
            @Override
            public <T extends DirectWarp> String toJson(T warp) {
                return JsonUtils.toJson(warp);
            }

            @Override
            public <T extends DirectWarp> T fromJson(String json, Class<T> classOfT) {
                return JsonUtils.fromJson(json, classOfT);

            }
        };
        client = new SocketClient(ThreadManager.getInstance(), disconnectError -> {

        });
        client.setListener(new EventListener() {
            @Override
            public void onMessageReceived(int type, String title, String content) {
                // Title and content arrive Base64-encoded. Each is decoded to bytes and turned
                // into a String with the platform default charset before the notice is shown.
                NoticeManager.getInstance().showNotice(new NoticeMessage(type,
                        new String(Base64.decode(title.getBytes(), Base64.DEFAULT)),
                        new String(Base64.decode(content.getBytes(), Base64.DEFAULT))));

            }

            @Override
            public void onValuesReceived(int first, int second) {

            }

            @Override
            public void onDeviceStatusChanged(int state) {
                // Only the value 1 counts as connected; 0, -1 or any other value means
                // disconnected. The listener receives the same boolean.
                connected = state == 1;
                stateListener.onStateChanged(state == 1);
            }

            @Override
            public void onDirectReceived(DirectWarp warp) {
                String message = "mobileToCar:" + JsonUtils.toJson(warp);
                if (warp instanceof CmdWarp) {
                    String cmdMessage = "M2CCmd:" + ((CmdWarp) warp).getCmd();
                }


            }
        });
    }

    private void connectToServer() {
        // Proceeds only when no config fetch is pending and the client reports state -1. For
        // example, a second start() while the HTTP call is outstanding finds configRequested true
        // and returns at once.
        if (!configRequested && client.getState() == -1) {
            // Non-VIP users, and VIP users with no local user, never trigger a fetch, and
            // configRequested stays false.
            if (UserPrivileges.isVip()) {
                LocalUser user = AppEx.getInstance().getLocalUser();
                if (user==null){
                    return;
                }
                // The user's token is given to the client as its address before the fetch, so it
                // is already in place when connect runs from the HTTP callback.
                client.setAddress(user.getToken());
                // The flag is set before enqueue, so a repeated call made before the callback
                // arrives is ignored.
                configRequested = true;
                HttpClient.enqueue("https://app-config.example/config1000", new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        configRequested = false;
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                        if (response.body() != null) {
                            String body = response.body().string();
                            // The response body is Base64 text wrapping the config JSON. Only
                            // sserver and cport from the parsed object are used to connect.
                            String configJson = new String(Base64.decode(body, Base64.DEFAULT));
                            ServerConfig serverConfig = JsonUtils.fromJson(configJson, ServerConfig.class);
                            if (serverConfig != null) {
                                // connect is called on the HTTP callback thread, not the thread
                                // that called start().
                                client.connect(serverConfig.getSserver(), serverConfig.getCport());
                            }
                        }
                        } catch (IllegalArgumentException e) {
                            // Base64.decode throws on a body that is not Base64, such as an error page.
                            e.printStackTrace();
                        } finally {
                        // Cleared even when the body was null or could not be read, and in that
                        // case no connect is made.
                        configRequested = false;
                        }
                    }
                });

            }
        }
    }

    /**
     * Calls after the client has left state -1, or while a fetch is pending, have no effect.
     */
    public void start() {
        connectToServer();
    }

    /**
     * Returns false without touching the client when not connected. Otherwise the warp is
     * serialized through WarpParser into the message body and handed to client.send, and the
     * method returns true.
     */
    public boolean sendToMobile(DirectWarp warp) {
        if (connected) {
            CarToMobileMessage message = new CarToMobileMessage();
            message.message = WarpParser.serialize(warp);
            String message2 = "sendToMobile:" + message.message;
            client.send(message);
            return true;
        }
        return false;
    }

    /**
     * The array is built in a fixed order, indexes 0 to 5: leftTop, rightTop, leftBottom,
     * rightBottom, trunkTop, trunkBottom. The boolean from sendToMobile is dropped, so when
     * disconnected nothing is sent and the caller is not told.
     */
    public void setWindowState2(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom, boolean trunkTop, boolean trunkBottom) {
        sendToMobile(new WindowStateWarp().setWindowState(new boolean[]{
                leftTop, rightTop, leftBottom, rightBottom, trunkTop, trunkBottom
        }));
    }

    /**
     * Only the client is disconnected here. The connected flag changes only when the status
     * callback reports a new state.
     */
    public void stop() {
        client.disconnect();
    }

}
