/*
 * Connects to one media session, picked by a fixed package name from the device's active sessions,
 * and relays that session's events to listener fields. init gets the active sessions from
 * MediaSessionManager, using the NotificationListener component, and passes them to
 * ActiveSessionChangedListener. That listener wraps the match in a MediaControllerCompat,
 * registers controllerCallback on it, and is also registered for later session-list changes.
 * Commands leave through the controller's transport controls, often as named custom actions.
 * Replies come back as session events, which controllerCallback dispatches by name. Connection
 * state is held in connected and callbackRegistered, and after a loss reconnectTask retries on a
 * main-thread handler.
 */
package com.netease.cloudmusic.mediacontrollersdk;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.cloudmusic.mediacontrollersdk.meta.AppointContentInfo;
import com.netease.cloudmusic.mediacontrollersdk.meta.MusicLyric;
import com.netease.cloudmusic.mediacontrollersdk.meta.PlayMusicInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaSdkController {

    /**
     * Public flag that the "play_type" session event sets from its "isNotSta" extra. It is false
     * until that event arrives.
     */
    public boolean notSta;
    /**
     * Becomes true only after controllerCallback is registered on a matched controller, or when
     * that registration is kept for the same session. isConnected returns it, and reconnectTask
     * checks it before each retry.
     */
    private boolean connected = false;
    /**
     * Set by init. While it is false, destroy throws IllegalArgumentException.
     */
    private boolean initialized = false;
    private MediaSessionManager sessionManager = null;
    private List<MediaController> sessionControllers = null;
    /**
     * Controller for the matched session, null until the first match. A disconnect does not clear
     * it, so each command method only checks it for null before sending.
     */
    private MediaControllerCompat mediaControllerCompat = null;
    private ActiveSessionChangedListener sessionListener;
    private RepeatListener listener;
    private EnabledListener loginListener;
    private PlayModeListener playModeListener;
    private PlayPositionListener playPositionListener;
    private DailyRecommendListener dailyRecommendListener;
    private StarActionListener starActionListener;
    /**
     * Uses the same listener type as dailyRecommendListener but is fed by the "hot_music_action"
     * event, which is parsed with Gson instead of org.json.
     */
    private DailyRecommendListener hotMusicListener;
    private AppointContentCallback appointContentListener;
    private PrivacyListener privacyListener;
    private ShuffleListener bindingListener;
    private PullProcessListener pullProcessListener;
    private MusicInfoListener musicInfoListener;
    /**
     * Optional second receiver of connect and disconnect notices, called after listener. It is
     * public and may be null at any time, so each use reads it once into a local before the check
     * and the call.
     */
    public RepeatListener externalConnectionListener = null;
    private Context appContext;
    private MediaSessionListener mediaCallback;
    /**
     * Last track built by onMetadataChanged. It stays null until non-null metadata has arrived.
     */
    private PlayMusicInfo playMusicInfo;
    /**
     * Latest state seen by onPlaybackStateChanged. It is stored only while mediaCallback is set.
     */
    private PlaybackStateCompat playbackState;
    /**
     * State code of the last state passed to mediaCallback. Because it starts at 0, a first state
     * whose code is 0 is cached but not forwarded.
     */
    private int lastPlaybackState = 0;
    /**
     * Written by the "background" session event, defaulting to true when the extra is missing.
     */
    private boolean background = true;
    /**
     * Number of retries made by reconnectTask. It goes back to 0 on any successful connection
     * pass, or when the task runs again after three failed tries.
     */
    private int reconnectCount = 0;
    /**
     * When false, a disconnect in onActiveSessionsChanged does not schedule reconnectTask.
     */
    private boolean reconnectEnabled = true; // 重连开关
    /**
     * Written from three places: the state listener installed on connect, the "is_login_action"
     * event (only when loginListener is set), and the "get_login_action" event.
     */
    private boolean loggedIn;
    /**
     * Must stay paired with the actual registerCallback and unregisterCallback calls. Every
     * unregister path checks it first, and the same-session shortcut relies on it.
     */
    private boolean callbackRegistered = false; // 跟踪callback是否已注册
    /**
     * Tied to the main looper, so reconnectTask always runs on the main thread, whichever thread
     * posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Each run that finds no connection queries the active sessions again and feeds them to
     * sessionListener. If that still fails, sessionListener posts this task again one second
     * later. Traced: runs with count 0, 1 and 2 each query and raise the count, ending at 3. The
     * next run still finds no connection, logs the failure, resets the count to 0 and posts
     * nothing. The chain therefore stops after three attempts.
     */
    private final Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            try {
                MediaLog.logInfo("MediaSession connect Times: " + reconnectCount);
                // connected is checked again because a platform session change may have connected
                // between the post and this run.
                if (reconnectCount < 3 && !connected) {
                    ComponentName componentName = new ComponentName(appContext, NotificationListener.class);
                    sessionControllers = sessionManager.getActiveSessions(componentName);
                    reconnectCount++;
                    sessionListener.onActiveSessionsChanged(sessionControllers);
                } else {
                    if (!connected) {
                        MediaLog.logInfo("MediaSession reconnect failed after 3 attempts");
                        reconnectCount = 0; // 重置计数器
                    }
                }
            } catch (Exception e) {
                MediaLog.logInfo("MediaSession reconnect run error: " + e.getMessage());
            }
        }
    };

    /**
     * Only place that sets the connection state. The platform calls it when the active-session
     * list changes, and init and reconnectTask call it directly with a fresh list.
     */
    class ActiveSessionChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
        private final Context context;

        public ActiveSessionChangedListener(Context context) {
            MediaLog.logInfo("ActiveSessionChangedListener");
            this.context = context.getApplicationContext();
        }

        /**
         * Returns the first controller whose package name equals the fixed string, or null if none
         * does. The list must be non-null because it is iterated directly, and the caller checks
         * this first.
         */
        public MediaController findIotController(List<MediaController> controllers) {
            for (MediaController controller : controllers) {
                if (controller.getPackageName().equals("com.netease.cloudmusic.iot")) {
                    MediaLog.logInfo("com.netease.cloudmusic.iot");
                    return controller;
                }
            }
            return null;
        }

        @Override
        public void onActiveSessionsChanged(List<MediaController> controllers) {
            MediaLog.logInfo("onActiveSessionsChanged  reConnectNum = " + reconnectCount);
            boolean needReconnect = false;
            // Snapshot taken before any change, so the end of the method can tell a real
            // transition from a kept connection and notify listeners only on a transition.
            boolean wasConnected = connected;
            if (controllers != null && !controllers.isEmpty()) {
                MediaController foundController = findIotController(controllers);
                if (foundController != null) {
                    try {
                        // Converts the platform token into a compat token to build the new
                        // controller. If this throws, the outer catch marks the object
                        // disconnected, which leads to the disconnect handling below.
                        MediaControllerCompat newController = new MediaControllerCompat(context, MediaSessionCompat.Token.fromToken(foundController.getSessionToken()));
                        // 检查是否是相同的session
                        boolean sameSession = false;
                        if (mediaControllerCompat != null) {
                            // Sessions are compared by the toString form of their tokens. Equal
                            // strings together with an existing registration keep the current
                            // callback, and the fresh controller built above is dropped.
                            String oldSessionToken = mediaControllerCompat.getSessionToken().toString();
                            String newSessionToken = newController.getSessionToken().toString();
                            sameSession = oldSessionToken.equals(newSessionToken);
                            MediaLog.logInfo("Session comparison - old: " + oldSessionToken + ", new: " + newSessionToken + ", same: " + sameSession);
                        }

                        if (sameSession && callbackRegistered) {
                            // 相同session且callback已注册，无需重复注册
                            connected = true;
                            MediaLog.logInfo("Same session detected, keeping existing connection");
                        } else {
                            // 不同session或callback未注册，需要重新注册
                            MediaLog.logInfo("Session changed or callback not registered, re-registering callback");
                            needReconnect = true;

                            // 先取消注册旧的callback（如果存在）
                            if (callbackRegistered && mediaControllerCompat != null) {
                                try {
                                    mediaControllerCompat.unregisterCallback(controllerCallback);
                                    MediaLog.logInfo("Unregistered old callback");
                                } catch (Exception e) {
                                    MediaLog.logWarn("Failed to unregister old callback: " + e.getMessage());
                                }
                            }

                            // 设置连接状态并更新controller
                            connected = false; // 暂时设为false直到callback注册成功
                            // The old controller is replaced before registering. Even if
                            // registration fails, the command methods will use the new controller.
                            mediaControllerCompat = newController;
                            
                            // 注册新的callback
                            try {
                                MediaLog.logInfo("Registering new callback: " + controllerCallback.hashCode());
                                mediaControllerCompat.registerCallback(controllerCallback);
                                callbackRegistered = true;
                                connected = true;
                                MediaLog.logInfo("Successfully registered new callback");
                            } catch (Exception e) {
                                MediaLog.logWarn("Failed to register new callback: " + e.getMessage());
                                callbackRegistered = false;
                                connected = false;
                            }
                        }
                    } catch (Exception e) {
                        MediaLog.logWarn("Error creating MediaControllerCompat: " + e.getMessage());
                        e.printStackTrace();
                        connected = false;
                    }
                } else {
                    MediaLog.logInfo("onActiveSessionsChanged  mediaController == null");
                    connected = false;
                }
            } else {
                MediaLog.logInfo("onActiveSessionsChanged  mediaControllers == null or empty");
                connected = false;
            }

            // 处理连接状态变化
            if (connected) {
                // 连接成功时的处理
                if (!wasConnected || needReconnect) {
                    // Runs on a fresh connection or after a callback re-registration. It installs
                    // a login-state listener through MediaSdk that writes loggedIn, then asks the
                    // session for current track info and privacy state. Any reply arrives through
                    // controllerCallback, where "privacy_action" reaches privacyListener.
                    MediaLog.logInfo("Connection state changed to connected, checking login status");
                    
                    // 登录状态检查
                    MediaSdk.setStateListener(new EnabledListener() {
                        @Override
                        public void onEnabledChanged(boolean b) {
                            MediaLog.logInfo("onLoginResult: " + b);
                            loggedIn = b;
                        }
                    });
                    
                    // 更新音乐信息和隐私设置
                    mediaControllerCompat.getTransportControls().sendCustomAction("update_music_info_action", null);
                    mediaControllerCompat.getTransportControls().sendCustomAction("privacy_action", null);
                    
                    // 通知连接成功
                    if (!wasConnected) {
                        // Notifies only on a disconnected-to-connected transition; a session swap
                        // while already connected re-registers quietly. listener is non-null here
                        // because init assigns it before its first call into this method.
                        listener.onRepeatChanged(true);
                        // 通知外部连接监听器
                        RepeatListener externalListener = externalConnectionListener;
                        if (externalListener != null) {
                            externalListener.onRepeatChanged(true);
                        }
                    }
                }
                // Reset on every connected pass, so a later disconnect gets three fresh retry
                // attempts.
                reconnectCount = 0; // 重置重连计数
            } else {
                // 连接断开时的处理
                if (callbackRegistered && mediaControllerCompat != null) {
                    // 确保清理callback状态
                    try {
                        // If the session went away while a callback was attached, the callback is
                        // detached from the old controller. callbackRegistered is cleared even
                        // when unregistering throws, so the next match registers again.
                        mediaControllerCompat.unregisterCallback(controllerCallback);
                        MediaLog.logInfo("Unregistered callback due to disconnection");
                    } catch (Exception e) {
                        MediaLog.logWarn("Failed to unregister callback: " + e.getMessage());
                    }
                    callbackRegistered = false;
                }
                
                // 通知断开连接状态
                if (wasConnected) {
                    // Notifies only on a connected-to-disconnected transition. Repeated failed
                    // passes, such as during reconnect attempts, stay silent.
                    MediaLog.logInfo("Connection lost, notifying disconnect state");
                    // 通知连接状态变化
                    listener.onRepeatChanged(false);
                    // 通知外部连接监听器
                    RepeatListener externalListener = externalConnectionListener;
                    if (externalListener != null) {
                        externalListener.onRepeatChanged(false);
                    }
                }
                
                // 重连开关打开时延迟启动重连
                if (reconnectEnabled) {
                    MediaLog.logInfo("Starting reconnect procedure");
                    // Drops everything pending on this handler, so at most one reconnectTask is
                    // waiting at any time.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(reconnectTask, 1000L);
                }
            }

            MediaLog.logInfo("MediaSession isConnected:" + connected + " (was: " + wasConnected + ") needReconnect: " + needReconnect + " sdk version=1.1.34");
        }

    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * This method and the next three transport commands only log when no controller has been
     * matched. They do not check connected, so after a disconnect they still go to the last
     * matched controller.
     */
    void skipToNext() {
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("next: ");
            mediaControllerCompat.getTransportControls().skipToNext();
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    void pause() {
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("pause: ");
            mediaControllerCompat.getTransportControls().pause();
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    void play() {
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("play: ");
            mediaControllerCompat.getTransportControls().play();
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    void skipToPrevious() {
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("prev: ");
            mediaControllerCompat.getTransportControls().skipToPrevious();
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    /**
     * Returns the cached track from onMetadataChanged without querying the session. It is null
     * before the first non-null metadata.
     */
    PlayMusicInfo getPlayMusicInfo() {
        MediaLog.logError("getPlayMusicInfo");
        return playMusicInfo;
    }

    /**
     * With nothing cached, it sends an "update_music_info_action" request and still returns null
     * for this call. A later call sees a state only after onPlaybackStateChanged has stored one.
     */
    PlaybackStateCompat getPlaybackState() {
        MediaLog.logError("getPlaybackState::" + playbackState);
        if (playbackState == null) {
            if (mediaControllerCompat != null) {
                mediaControllerCompat.getTransportControls().sendCustomAction("update_music_info_action", null);
            } else {
                MediaLog.logInfo("mediaControllerCompat==null");
            }
        }
        return playbackState;
    }

    /**
     * Reads the lyric directly from the controller's current metadata instead of a cache. It
     * returns an empty string when there is no controller or no metadata, and null when the
     * metadata has no lyric key.
     */
    String getLyric() {
        if (mediaControllerCompat != null) {
            MediaMetadataCompat metadata = mediaControllerCompat.getMetadata();
            return metadata != null ? metadata.getString("android.media.metadata.LYRIC") : "";
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
            return "";
        }
    }

    /**
     * Must run before the other methods and requires notification access. Otherwise
     * getActiveSessions throws SecurityException to the caller, after initialized and listener
     * have already been set. The current session list is processed once before registering for
     * changes, so a session that is already active gets connected right away.
     */
    public void init(Context context, RepeatListener listener) {
        MediaLog.logInfo("init: ");
        initialized = true;
        this.listener = listener;
        MediaLog.logInfo("listener ");
        appContext = context.getApplicationContext();
        sessionListener = new ActiveSessionChangedListener(context);
        MediaLog.logInfo("activeSessionChangedListener ");
        sessionManager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
        MediaLog.logInfo("mediaSessionManager ");
        ComponentName componentName = new ComponentName(context.getApplicationContext(), NotificationListener.class);
        sessionControllers = sessionManager.getActiveSessions(componentName);
        // listener must already be assigned at this point, because this call notifies it when a
        // session matches.
        sessionListener.onActiveSessionsChanged(sessionControllers);
        sessionManager.addOnActiveSessionsChangedListener(sessionListener, componentName);
    }

    /**
     * While this is null, onSessionEvent ignores every event, and playback states are neither
     * cached nor forwarded. Metadata is still cached.
     */
    public void setMediaCallback(MediaSessionListener callback) {
        this.mediaCallback = callback;
    }

    /**
     * Stores the callback and asks the session for login status. The answer comes back as
     * "is_login_action", which sets loggedIn and calls this callback. Without a controller, only
     * the callback is stored.
     */
    void setLoginCallback(EnabledListener callback) {
        loginListener = callback;
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("loginCallback: " + callback);
            mediaControllerCompat.getTransportControls().sendCustomAction("is_login_action", null);
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    /**
     * putBoolean takes a primitive, so a null show throws NullPointerException during unboxing.
     */
    void showLyric(Boolean show) {
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("showLyric: " + show);
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_lyric", show);
            mediaControllerCompat.getTransportControls().sendCustomAction("show_lyric_action", bundle);
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    /**
     * The mode is passed to the session unchanged in the "play_mode" extra, and the session
     * interprets it.
     */
    void setPlayMode(int mode) {
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("setPlayMode: ");
            Bundle bundle = new Bundle();
            bundle.putInt("play_mode", mode);
            mediaControllerCompat.getTransportControls().sendCustomAction("play_mode_action", bundle);
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    /**
     * Stores the callback and requests the current mode. A "get_play_mode_action" or "play_mode"
     * event delivers the value, using 1 when the extra is missing.
     */
    void setPlayModeCallback(PlayModeListener callback) {
        playModeListener = callback;
        if (mediaControllerCompat != null) {
            MediaLog.logInfo("playModeCallBack: " + callback);
            mediaControllerCompat.getTransportControls().sendCustomAction("get_play_mode_action", null);
        } else {
            MediaLog.logInfo("mediaControllerCompat==null");
        }
    }

    /**
     * Stops listening for session changes, cancels a pending retry and detaches
     * controllerCallback. It does not notify listeners or clear mediaControllerCompat.
     */
    void destroy() {
        if (!initialized) {
            throw new IllegalArgumentException("MediaSdk未初始化");
        }
        MediaLog.logInfo("destroy: ");
        connected = false;
        sessionManager.removeOnActiveSessionsChangedListener(sessionListener);
        handler.removeCallbacks(reconnectTask);
        if (callbackRegistered && mediaControllerCompat != null) {
            mediaControllerCompat.unregisterCallback(controllerCallback);
            callbackRegistered = false;
        }
    }

    /**
     * A single instance for the object's whole life. The same reference is registered and
     * unregistered, which keeps the calls paired across session swaps.
     */
    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            MediaLog.logInfo("onPlaybackStateChanged");
            // Without mediaCallback the state is dropped. Otherwise every state is cached, but
            // only a change of state code is forwarded. For example, PLAYING (3) followed by
            // PLAYING (3) with a new position updates the cache only, while a later PAUSED (2) is
            // forwarded.
            if (state != null && mediaCallback != null) {
                playbackState = state;
                if (lastPlaybackState == state.getState()) {
                    return;
                }
                MediaLog.logInfo("onPlayStateChanged star = " + state.getState());
                mediaCallback.onPlaybackStateChanged(state);
                lastPlaybackState = state.getState();

            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            MediaLog.logInfo("onMetadataChanged");
            if (metadata == null) {
                return;
            }
            // Built from standard metadata keys. Duration goes from milliseconds to whole seconds
            // by integer division, so 215999 becomes 215, and a missing duration gives 0. The
            // liked flag is true only when a user rating exists and has its heart set.
            playMusicInfo = new PlayMusicInfo(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
                    (int) (metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) / 1000),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI),
                    metadata.getRating(MediaMetadataCompat.METADATA_KEY_USER_RATING) != null && metadata.getRating(MediaMetadataCompat.METADATA_KEY_USER_RATING).hasHeart(),
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_GENRE));
            if (mediaCallback != null) {
                MediaLog.logInfo("onMusicInfoChanged");
                mediaCallback.onMusicChanged(playMusicInfo);
            }
        }


        @Override
        public void onSessionEvent(String event, Bundle extras) {
            MediaLog.logInfo("onSessionEvent event = " + event);
            // This early return also blocks events whose listeners never use mediaCallback, such
            // as login, privacy and list events.
            if (mediaCallback == null) {
                MediaLog.logInfo("onSessionEvent mediaMetaDataCallBack == null");
                return;
            }
            // event must be non-null, because switching on a null String throws
            // NullPointerException. Every case except "play_type" assumes extras is non-null.
            switch (event) {

                case "is_login_action": {
                    if (loginListener != null) {
                        MediaLog.logError("receive login action " + loginListener);
                        // loggedIn changes here only when loginListener is set. The flag defaults
                        // to false when the extra is missing.
                        loggedIn = extras.getBoolean("is_login", false);
                        loginListener.onEnabledChanged(extras.getBoolean("is_login", false));
                    }
                    break;
                }
                case "lyric_loading_action": {
                    mediaCallback.onConnected();
                    break;
                }
                case "lyric_message_action": {
                    mediaCallback.onTitleChanged(extras.getString("lyric_message"));
                    break;
                }
                case "pull_process": {
                    MediaLog.logInfo("pullProcessListener");
                    if (pullProcessListener != null) {
                        pullProcessListener.onPullProcess(true);
                    }
                    break;
                }
                case "binding_click": {
                    MediaLog.logInfo("bindingEventListener");
                    if (bindingListener != null) {
                        bindingListener.onShuffleChanged(true);
                    } else {
                        MediaLog.logInfo("bindingEventListener==null");
                    }
                    break;
                }
                case "background": {
                    background = extras.getBoolean("isBackground", true);
                    MediaLog.logInfo("isBackground==" + background);
                    break;
                }
                case "is_background_action": {
                    mediaCallback.onShuffleStateChanged(extras.getBoolean("is_background", false));
                    break;
                }
                case "play_type": {
                    if (extras != null) {
                        notSta = extras.getBoolean("isNotSta", false);
                    }
                    break;
                }
                case "search_result":
                case "play_rank_music_action":
                case "play_hot_music_action": {
                    // All three events share one path and produce a track with duration 0. musicid
                    // has no default and may be null, and setPlayType then sets the raw playType
                    // value, which may be null.
                    PlayMusicInfo musicInfo = new PlayMusicInfo(extras.getString("musicid"), extras.getString("name", ""), extras.getString("author", ""),
                            0, extras.getString("pic", ""), extras.getBoolean("isSta", false), extras.getString("playType", "")
                    );
                    musicInfo.setPlayType(extras.getString("playType"));
                    if (musicInfoListener != null) {
                        musicInfoListener.onMusicInfoReceived(musicInfo);
                    }
                    break;
                }
                // Accepted and ignored. The same name is also used as an extra key by
                // "wt_music_lyric".
                case "wt_music_lyric_state_msg":
                    break;
                case "wt_music_lyric": {
                    // Missing extras fall back to empty strings and state 0.
                    String wtMusicLyricObj = extras.getString("wt_music_lyric_obj", "");
                    String mediaID = extras.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "");
                    int wtMusicLyricState = extras.getInt("wt_music_lyric_state", 0);
                    String wtMusicLyricStateMsg = extras.getString("wt_music_lyric_state_msg", "");
                    mediaCallback.onLyricChanged(new MusicLyric(mediaID, wtMusicLyricObj, wtMusicLyricStateMsg, wtMusicLyricState));
                    break;
                }
                case "get_lyric_action": {
                    // The "lyric" string array is forwarded only when present.
                    if (extras.getStringArray("lyric") != null) {
                        mediaCallback.onPlaylistChanged(extras.getStringArray("lyric"));
                    }
                    break;
                }
                case "play_mode":
                case "get_play_mode_action": {
                    if (playModeListener != null) {
                        playModeListener.onPlayModeChanged(extras.getInt("play_mode", 1));
                    }
                    break;
                }
                case "play_mode_action": {
                    mediaCallback.onPlayModeChanged(extras.getInt("play_mode", 1));
                    break;
                }
                case "play_position_change_action": {
                    if (playPositionListener != null) {
                        playPositionListener.onPlayPositionChanged(extras.getInt("play_position", 0));
                    }
                    break;
                }
                case "get_login_action": {
                    loggedIn = extras.getBoolean("get_login", false);
                    break;
                }
                case "com.netease.cloudmusic.iot.SEARCH_RESULT": {
                    // A missing result key gives -1 and a missing count gives 0.
                    mediaCallback.onBufferingUpdate(extras.getInt("search_result_key", -1), extras.getInt("search_result_count", 0));
                    break;
                }
                case "appoint_content_info_action": {
                    // Missing type, title or cover become null. Any exception is caught and
                    // printed so it does not leave the callback.
                    try {
                        if (appointContentListener != null) {
                            MediaLog.logError("appoint content info action " + appointContentListener);
                            String type = extras.getString("type");
                            String title = extras.getString("title");
                            String cover = extras.getString("cover");
                            appointContentListener.onAppointContent(new AppointContentInfo(cover, title, type));
                        } else {
                            MediaLog.logInfo("appointContentInfoCallBack == null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "hot_music_action": {
                    try {
                        if (hotMusicListener != null) {
                            MediaLog.logError("receive hot music action " + hotMusicListener);
                            // The "hot_music" extra is parsed as a JSON array by Gson. A null
                            // extra makes fromJson return null, and that null list is still passed
                            // to the listener.
                            String hotMusic = extras.getString("hot_music");
                            Gson gson = new Gson();
                            List<PlayMusicInfo> playMusicInfos = gson.fromJson(hotMusic, new TypeToken<List<PlayMusicInfo>>() {
                            }.getType());
                            hotMusicListener.onListReceived(playMusicInfos);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "daily_recommend_action": {
                    try {
                        if (dailyRecommendListener != null) {
                            MediaLog.logError("receive daily recommend action " + dailyRecommendListener);
                            String dailyRecommend = extras.getString("daily_recommend");
                            // A null or malformed string makes parseMusicList throw. The catch
                            // below prints the error and the listener is not called.
                            List<PlayMusicInfo> playMusicInfos = parseMusicList(dailyRecommend);
                            dailyRecommendListener.onListReceived(playMusicInfos);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case "star_action": {
                    if (starActionListener != null) {
                        // Missing extras give 0, null and false.
                        int code = extras.getInt("code");
                        String message = extras.getString("message");
                        boolean foreground = extras.getBoolean("foreground");
                        MediaLog.logInfo("onSessionEvent: [code]= " + code + " [message]= " + message + " [foreground]= " + foreground);
                        starActionListener.onStarResult(code, message, foreground);
                    }
                    break;
                }
                case "privacy_action": {
                    // Carries the answer to the "privacy_action" request sent on connect,
                    // defaulting to false.
                    boolean isPrivacyInit = extras.getBoolean("is_privacy_init", false);
                    MediaLog.logInfo("PRIVACY_ACTION:" + isPrivacyInit);
                    if (privacyListener != null) {
                        privacyListener.onPrivacyInit(isPrivacyInit);
                    } else {
                        MediaLog.logInfo("isPrivacyCallBack == null");
                    }
                    break;
                }
            }

        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            super.onQueueChanged(queue);
            MediaLog.logInfo("onQueueChanged");
            if (mediaCallback != null) {
                mediaCallback.onProgressChanged(queue != null ? queue.size() : 0);
            }
        }

        // Maps each element's id, name, liked, coverImgUrl and artists, with empty or false
        // defaults, into a track with duration 0 and an empty play type. For example,
        // [{"id":"1","name":"A"}] gives one entry with id "1", name "A", no artist or cover, and
        // not liked. An element that is not an object throws JSONException.
        private List<PlayMusicInfo> parseMusicList(String dailyRecommend) throws JSONException {
            List<PlayMusicInfo> playMusicInfos = new ArrayList<>();
            PlayMusicInfo playMusicInfo;
            JSONArray jsonArray = new JSONArray(dailyRecommend);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String id = object.optString("id", "");
                String name = object.optString("name", "");
                boolean isLike = object.optBoolean("liked", false);
                String image = object.optString("coverImgUrl", "");
                String artists = object.optString("artists", "");
                playMusicInfo = new PlayMusicInfo(id, name, artists, 0, image, isLike, "");
                playMusicInfos.add(playMusicInfo);
            }
            return playMusicInfos;
        }
    };

}
