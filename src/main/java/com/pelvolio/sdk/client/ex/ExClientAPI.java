/*
 * Wraps the KLClientAPI singleton in typed calls. Each call builds a Command subclass stamped with
 * mVersion and turns its arguments into strings. It serializes the command to JSON with Gson and
 * passes it to KLClientAPI.execute. The JSON reply is parsed into that command's Result type and
 * handed to the caller's callback. At construction, setBindListeners registers one persistent
 * callback, bindlistener. Its replies fan out to every registered IBindTingbanListener. Shared
 * state is that listener list and sceneAlbumAudioId, which the playSceneRadio reply updates.
 */
package com.pelvolio.sdk.client.ex;

import com.google.gson.Gson;
import com.pelvolio.sdk.client.ExecuteResult;
import com.pelvolio.sdk.client.KLClientAPI;
import com.pelvolio.sdk.client.cmd.Command;
import com.pelvolio.sdk.client.ex.bean.Page;
import com.pelvolio.sdk.client.ex.bean.UserInfo;
import com.pelvolio.sdk.client.ex.cmd.BindListenerCmd;
import com.pelvolio.sdk.client.ex.cmd.BindTingbanCmd;
import com.pelvolio.sdk.client.ex.cmd.BroadcastCurrentProgramCmd;
import com.pelvolio.sdk.client.ex.cmd.BroadcastDateCmd;
import com.pelvolio.sdk.client.ex.cmd.BroadcastProgramDetailCmd;
import com.pelvolio.sdk.client.ex.cmd.BroadcastProgramListCmd;
import com.pelvolio.sdk.client.ex.cmd.BroadcastRadioDetailCmd;
import com.pelvolio.sdk.client.ex.cmd.CityBroadcastListCmd;
import com.pelvolio.sdk.client.ex.cmd.ContinuePlayCmd;
import com.pelvolio.sdk.client.ex.cmd.GetHistoryCmd;
import com.pelvolio.sdk.client.ex.cmd.GetUserInfoCmd;
import com.pelvolio.sdk.client.ex.cmd.GetVersionCodeCmd;
import com.pelvolio.sdk.client.ex.cmd.IsSubscribedCmd;
import com.pelvolio.sdk.client.ex.cmd.PageCmd;
import com.pelvolio.sdk.client.ex.cmd.RecommendPgcListCmd;
import com.pelvolio.sdk.client.ex.cmd.SceneRadioCmd;
import com.pelvolio.sdk.client.ex.cmd.UnbindTingbanCmd;
import com.pelvolio.sdk.client.util.ClientLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 考拉车机sdk的扩展
 */
public class ExClientAPI {

    private String TAG = "pelvolio.clientsdk.ExClientAPI";
    private ISceneRadioListener mISceneRadioListener;

    /**
     * 回调集合
     */
    private List<IBindTingbanListener> iBindTingbanListeners = new ArrayList<>();

    /**
     * Persistent reply handler registered by setBindListeners. It ignores null data; otherwise it
     * decodes a BindListenerCmd.Result and dispatches it to the listeners.
     */
    private ExecuteResult bindlistener = new ExecuteResult() {

        @Override
        public void onResult(String data) {
            ClientLog.logI(TAG,  "bindlistener onResult:" + data);
            if (data != null) {
                BindListenerCmd.Result result = mGson.fromJson(data, BindListenerCmd.Result.class);

                // Branches are tried in order: a result that isBind or isUnBind accepts never
                // reaches the state 3 branch. Any other state is dropped silently.
                if (result.isBind()) {
                    notifyOnBind(result.getCode(), result.getUserInfo());
                } else if (result.isUnBind()) {
                    notifyOnUnBind(result.getCode());
                }else if(result.state == 3){
                    notifyOnUpdateUserInfo(result.getUserInfo());
                }
            }
        }
    };

    private final Gson mGson;
    /**
     * Field initializers run before the constructor body, so the version is already set when
     * setBindListeners builds its command.
     */
    private final int mVersion = KLClientAPI.getInstance().getVersion();
    /**
     * Stays 0 until the setter is called or a playSceneRadio reply arrives.
     */
    private long sceneAlbumAudioId;
    /**
     * Volatile so the double-checked getInstance publishes a fully constructed instance to other
     * threads.
     */
    private static volatile ExClientAPI mInstance;

    private ExClientAPI() {
        // Must come before setBindListeners, which calls mGson.toJson; in the other order that
        // call would throw a NullPointerException.
        mGson = new Gson();
        setBindListeners();
    }

    public static ExClientAPI getInstance() {
        // The first check skips locking once the instance exists. The second, inside the lock,
        // stops two racing threads from both constructing it and registering bindlistener twice.
        if(null == mInstance){
            synchronized (ExClientAPI.class){
                if (null == mInstance){
                    mInstance = new ExClientAPI();
                }
            }
        }
        return mInstance;

    }

    private void notifyOnBind(int code, UserInfo info){
        ClientLog.logI(TAG, "notifyOnBind listeners size:" + iBindTingbanListeners.size() + " code:" + code);
        // Iterates the live list by index, without synchronization, in registration order.
        for (int i = 0; i < iBindTingbanListeners.size(); i++) {
            iBindTingbanListeners.get(i).onBindTingban(code, info);
        }
    }

    private void notifyOnUnBind(int code) {
        ClientLog.logI(TAG,  "notifyOnUnBind listeners size:" + iBindTingbanListeners.size() + " code:" + code);
        for (int i = 0; i < iBindTingbanListeners.size(); i++) {
            iBindTingbanListeners.get(i).onUnBindTingban(code);
        }
    }

    private void notifyOnUpdateUserInfo(UserInfo info){
        ClientLog.logI(TAG,  "notifyOnUpdateUserInfo listeners size:" + iBindTingbanListeners.size());
        for (int i = 0; i < iBindTingbanListeners.size(); i++) {
            iBindTingbanListeners.get(i).onUpdateUserInfo(info);
        }
    }

    public void addIBindTingbanListener(IBindTingbanListener listener) {
        ClientLog.logI(TAG, "addIBindTingbanListener:" + listener);
        // Null and duplicate listeners, judged by equals, are ignored, so each listener is
        // notified once per event.
        if (null != listener && !iBindTingbanListeners.contains(listener)) {
            iBindTingbanListeners.add(listener);
        }
    }

    public void bindTingban(String deviceId, String deviceName, String userId){
        Command cmd = new BindTingbanCmd(mVersion);
        // Parameter order is fixed: device id, device name, user id.
        cmd.setParam(new String[]{deviceId, deviceName, userId});
        String data = mGson.toJson(cmd);
        // The empty callback discards the direct reply to this command.
        KLClientAPI.getInstance().execute(data, new ExecuteResult() {
            @Override
            public void onResult(String data) {

            }
        });
    }

    /**
     * Pattern shared by the query methods: a null reply passes null to the callback, otherwise the
     * JSON is parsed into the Result type. Example: radio id 123 is sent as the single param
     * "123".
     */
    public void getBroadcastCurrentProgram(long mRadioId, final Result<BroadcastCurrentProgramCmd.Result> callback) {
        Command cmd = new BroadcastCurrentProgramCmd(mVersion);
        cmd.setParam(new String[]{mRadioId+""});
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {

            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                BroadcastCurrentProgramCmd.Result result = mGson.fromJson(data, BroadcastCurrentProgramCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public void getBroadcastDate(final Result<BroadcastDateCmd.Result> callback) {
        BroadcastDateCmd cmd = new BroadcastDateCmd(mVersion);
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {

            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                BroadcastDateCmd.Result result = mGson.fromJson(data, BroadcastDateCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public void getBroadcastProgramDetail(long radioId, final Result<BroadcastProgramDetailCmd.Result> callback) {
        BroadcastProgramDetailCmd cmd = new BroadcastProgramDetailCmd(mVersion);
        cmd.setParam(new String[]{radioId + ""});
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {

            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                BroadcastProgramDetailCmd.Result result = mGson.fromJson(data, BroadcastProgramDetailCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public void getBroadcastProgramList(long mRadioId, String date, final Result<BroadcastProgramListCmd.Result> callback) {
        BroadcastProgramListCmd cmd = new BroadcastProgramListCmd(mVersion);
        // The radio id goes first as a decimal string; the date string is passed through
        // unchanged.
        cmd.setParam(new String[]{mRadioId+"", date});
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {

            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                BroadcastProgramListCmd.Result result = mGson.fromJson(data, BroadcastProgramListCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public void getBroadcastRadioDetail(long radioId, final Result<BroadcastRadioDetailCmd.Result> callback) {
        BroadcastRadioDetailCmd cmd = new BroadcastRadioDetailCmd(mVersion);
        cmd.setParam(new String[]{radioId + ""});
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {

            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                BroadcastRadioDetailCmd.Result result = mGson.fromJson(data, BroadcastRadioDetailCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public void getCityBroadcastList(int provinceId, int cityId, int countyId, final Result<CityBroadcastListCmd.Result> callback) {
        CityBroadcastListCmd cmd = new CityBroadcastListCmd(mVersion);
        // Sent as three decimal strings in province, city, county order, e.g. 11, 1101, 0 becomes
        // {"11","1101","0"}.
        cmd.setParam(new String[]{provinceId+"",cityId+"",countyId+""});
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {

            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                CityBroadcastListCmd.Result result = mGson.fromJson(data, CityBroadcastListCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public void getHistory(final Result<GetHistoryCmd.Result> callback){
        GetHistoryCmd msg = new GetHistoryCmd(mVersion);
        String data = mGson.toJson(msg);
        KLClientAPI.getInstance().execute(data, new ExecuteResult() {
            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                GetHistoryCmd.Result result = mGson.fromJson(data,GetHistoryCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public void getKRadioVersionCode(final Result<GetVersionCodeCmd.Result> callBack){
        GetVersionCodeCmd msg = new GetVersionCodeCmd(mVersion);
        KLClientAPI.getInstance().execute(mGson.toJson(msg), new ExecuteResult() {

            @Override
            public void onResult(String data) {
                super.onResult(data);
                // Unlike the other queries, a null reply never invokes callBack, so the caller
                // gets no answer.
                if (data != null) {
                    GetVersionCodeCmd.Result result = mGson.fromJson(data, GetVersionCodeCmd.Result.class);
                    callBack.onResult(result);
                }

            }
        });
    }

    /**
     * 获取推荐列表
     */
    public void getRecommendPGCList(final Result<RecommendPgcListCmd.Result> callback){
        RecommendPgcListCmd cmd = new RecommendPgcListCmd(mVersion);
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {


            @Override
            public void onResult(String data) {
                if(null == data){
                    callback.onResult(null);
                    return;
                }

                RecommendPgcListCmd.Result result = mGson.fromJson(data, RecommendPgcListCmd.Result.class);
                callback.onResult(result);
            }
        });
    }

    public long getSceneAlbumAudioId() {
        return sceneAlbumAudioId;
    }

    public void getUserInfo(final Result<GetUserInfoCmd.Result> callback) {

        GetUserInfoCmd cmd = new GetUserInfoCmd(mVersion);
        String cmdstr = mGson.toJson(cmd);
        KLClientAPI.getInstance().execute(cmdstr, new ExecuteResult() {
            @Override
            public void onResult(String data) {
                if (null == data) {
                    callback.onResult(null);
                    return;
                }

                GetUserInfoCmd.Result result = mGson.fromJson(data, GetUserInfoCmd.Result.class);
                callback.onResult(result);

            }
        });

    }

    public void gotoPage(Page page){
        Command cmd = new PageCmd(mVersion);
        // Sends the Page constant's name() as the only parameter; a null page throws here, before
        // anything is sent. This uses the execute overload without a reply callback.
        cmd.setParam(new String[]{page.name()});
        String data = mGson.toJson(cmd);
        KLClientAPI.getInstance().execute(data);
    }

    public void isSubscribed(final Result<IsSubscribedCmd.Result> callback) {
        IsSubscribedCmd cmd = new IsSubscribedCmd(mVersion);
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {
            @Override
            public void onResult(String data) {
                // There is no null guard here; for a null reply Gson's fromJson returns null, so
                // the callback receives null.
                IsSubscribedCmd.Result result = mGson.fromJson(data, IsSubscribedCmd.Result.class);
                callback.onResult(result);
            }
        });

    }

    /**
     * 远程调用场景电台的播放
     */
    public void playSceneRadio(String sceneName, String mHeadlineAlbumId, boolean canContinuePlay, boolean isMainProcess){
        Command cmd = new SceneRadioCmd(mVersion);
        // Parameter order differs from the method's: scene name, then "true" or "false", then the
        // album id.
        cmd.setParam(new String[]{sceneName, String.valueOf(canContinuePlay), mHeadlineAlbumId});

        if(isMainProcess){
            // In the main process the app is launched first, and only then is the scene command
            // sent.
            KLClientAPI.getInstance().launchApp(false, false, 3);
        }

        KLClientAPI.getInstance().execute(mGson.toJson(cmd), new ExecuteResult() {

            @Override
            public void onResult(String data) {
                super.onResult(data);
                if (null != data) {
                    SceneRadioCmd.Result result = mGson.fromJson(data, SceneRadioCmd.Result.class);
                    // Updated asynchronously, so getSceneAlbumAudioId returns the previous value
                    // until this reply arrives.
                    sceneAlbumAudioId = result.getSceneAlbumAudioId();
                }
            }
        });
    }

    public void removeIBindTingbanListener(IBindTingbanListener listener) {
        ClientLog.logI(TAG,  "removeIBindTingbanListener:" + listener);
        // Null or unregistered listeners are ignored.
        if (null != listener && iBindTingbanListeners.contains(listener)) {
            iBindTingbanListeners.remove(listener);
        }
    }

    /**
     * 注册绑定、解绑及用户信息更新的监听
     */
    public void setBindListeners() {
        BindListenerCmd cmd = new BindListenerCmd(mVersion);
        String data = mGson.toJson(cmd);
        // Reuses the single bindlistener field, so every registration dispatches to the same
        // listener list.
        KLClientAPI.getInstance().execute(data, bindlistener);
    }

    public void setCanContinuePlay(boolean canContinue) {
        Command cmd = new ContinuePlayCmd(mVersion);
        // The flag is sent as the string "true" or "false".
        cmd.setParam(new String[]{String.valueOf(canContinue)});
        String data = mGson.toJson(cmd);

        KLClientAPI.getInstance().execute(data, new ExecuteResult() {

            @Override
            public void onResult(String data) {

            }
        });
    }

    public void setSceneAlbumAudioId(long sceneAlbumAudioId) {
        this.sceneAlbumAudioId = sceneAlbumAudioId;
    }

    /**
     * 解除绑定
     */
    public void unbindTingban() {
        UnbindTingbanCmd cmd = new UnbindTingbanCmd(mVersion);
        String data = mGson.toJson(cmd);
        // Sends a command with no parameters and discards its reply.
        KLClientAPI.getInstance().execute(data, new ExecuteResult() {
            @Override
            public void onResult(String data) {

            }
        });
    }
}
