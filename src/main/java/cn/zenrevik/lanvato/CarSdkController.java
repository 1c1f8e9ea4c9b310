/*
 * Connects an app to an external music player service. Commands go out as broadcasts that carry
 * version 3 and the app key. Queries such as position, duration, status and the current track go
 * through the ServiceConnector singleton that bindService binds. Player events come back as
 * broadcasts, and the inner receivers turn them into listener callbacks. Each register method that
 * takes a Context registers its receiver only on the first call and then replaces the listener;
 * the matching unregister method clears the state so a later register works again. Cover and lyric
 * requests run as tasks on ThreadPool.
 */
package cn.zenrevik.lanvato;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;

import cn.zenrevik.lanvato.m.AudioFocusState;
import cn.zenrevik.lanvato.m.LanvaToApi;
import cn.zenrevik.lanvato.m.PlayEndListener;
import cn.zenrevik.lanvato.m.MediaButtonEvent;
import cn.zenrevik.lanvato.m.PlayEndType;
import cn.zenrevik.lanvato.m.PlayerStatus;
import cn.zenrevik.lanvato.m.SearchResult;
import cn.zenrevik.lanvato.m.ServiceConnector;
import cn.zenrevik.lanvato.utils.ThreadPool;
import cn.zenrevik.base.bean.Music;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarSdkController implements LanvaToApi {

	private final class AudioFocusReceiver extends BroadcastReceiver {
		private AudioFocusReceiver() {
		}

		// / <summary>
		// / 处理音频焦点信息的接收.
		// / </summary>
		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) {
				return;
			}
			if (action.equals("cn.zenrevik.kwmusicauto.action.AUDIOFOCUS")) {
				if (audioFocusListener != null) {
					int state = intent.getIntExtra("play_client_audio_focus_state", 0);
					boolean focusVideo = intent.getBooleanExtra("play_client_play_mv", false);
					// Focus state 1 is reported as loss and 2 as gain; any other value, including
					// the default 0 when the extra is missing, produces no callback. The boolean
					// passed along is the play_client_play_mv extra, false when absent.
					switch (state) {
					case 1:
						audioFocusListener.onAudioFocusChanged(AudioFocusState.AUDIOFOCUS_LOSS, focusVideo);
						break;
					case 2:
						audioFocusListener.onAudioFocusChanged(AudioFocusState.AUDIOFOCUS_GAIN, focusVideo);
						break;
					}

				}
			}
		}
	}

	private final class EnterReceiver extends BroadcastReceiver {
		private EnterReceiver() {
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) {
				return;
			}
			if (action.equals("cn.zenrevik.kwmusicauto.action.ENTER")) {
				// The service is rebound first, so the listener is told only after the bind has
				// been requested; the result of bindService is ignored here.
				bindService(context);
				if (enterListener != null) {
					enterListener.onEnter();
				}
			}
		}
	}

	private final class ExitReceiver extends BroadcastReceiver {
		private ExitReceiver() {
		}

		// 处理退出广播 通知SDK 解除connection
		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) {
				return;
			}
			// The unbind runs for any broadcast with a non-empty action, before the action is
			// compared. This receiver is registered with only the exit action in its filter, so in
			// practice the unbind and the exit callback come together.
			unbindService(context);
			if (action.equals("cn.zenrevik.kwmusicauto.action.EXIT")) {
				if (exitListener != null) {
					exitListener.onExit();
				}
			}
		}
	}

	private final class PlayClientMusicsReceiver extends BroadcastReceiver {
		private PlayClientMusicsReceiver() {
		}

		// 处理播放列表 回调
		@Override
		public final void onReceive(Context context, Intent intent) {
			if ("cn.zenrevik.kwmusicauto.action.PLAY_CLIENT_MUSICS".equals(intent.getAction())) {
				if (playClientMusicsListener != null) {
					SearchResult state;
					List<Music> musics = new ArrayList<Music>();
					// State -1 means cancelled and 0, which is also the default, means failed.
					// State 1 parses the JSON list and gives SUCCESS only if at least one item was
					// added, otherwise NONE. Any other value gives NONE. The listener always gets
					// a non-null list, which is empty unless the state is SUCCESS.
					int extra = intent.getIntExtra("play_client_musics_search_state", 0);
					switch (extra) {
					case -1:
						state = SearchResult.CANCLE;
						break;
					case 0:
						state = SearchResult.FAILED;
						break;
					case 1:
						String json = intent.getStringExtra("play_client_musics_search_json");
						CarSdkController.parseMusicJson(json, musics);
						if (!musics.isEmpty()) {
							state = SearchResult.SUCCESS;
						} else {
							state = SearchResult.NONE;
						}
						break;
					default:
						state = SearchResult.NONE;
						break;
					}

					playClientMusicsListener.onPlayClientMusics(state, musics);
				}
			}
		}
	}

	private final class PlayEndReceiver extends BroadcastReceiver {
		private PlayEndReceiver() {
		}

		// 处理播放完成广播
		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) {
				return;
			}

			if (action.equals("cn.zenrevik.kwmusicauto.action.PLAY_END")) {
				if (playEndListener != null) {
					// ENDTYPE 1 means the user ended playback and 2 means an error; 0, the
					// default, and any other value count as normal completion.
					int type = intent.getIntExtra("ENDTYPE", 0);
					PlayEndType endType = PlayEndType.END_COMPLETE;
					if (type == 1) {
						endType = PlayEndType.END_USER;
					} else if (type == 2) {
						endType = PlayEndType.END_ERROR;
					}
					playEndListener.onPlayEnd(endType);
				}
			}
		}
	}

	private final class PlayerModeReceiver extends BroadcastReceiver {
		private PlayerModeReceiver() {
		}

		// 处理接收播放模式改变广播
		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) {
				return;
			}
			if (action.equals("cn.zenrevik.kwmusicauto.action.PLAYER_MODE")) {
				if (playerModeListener != null) {
					// The mode goes to the listener as a raw int, 0 when the extra is missing.
					int mode = intent.getIntExtra("PLAYERMODE", 0);
					playerModeListener.onPlayerModeChanged(mode);
				}
			}
		}
	}

	private final class PlayerStatusReceiver extends BroadcastReceiver {
		private PlayerStatusReceiver() {
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) {
				return;
			}

			if (action.equals("cn.zenrevik.kwmusicauto.action.PLAYER_STATUS")) {
				if (playerStatusListener != null) {
					// PLAYERSTATUS 1 to 4 map to PLAYING, BUFFERING, PAUSE and STOP; anything
					// else, including the default 0, leaves INIT.
					int mode = intent.getIntExtra("PLAYERSTATUS", 0);
					PlayerStatus status = PlayerStatus.INIT;
					if (mode == 1) {
						status = PlayerStatus.PLAYING;
					} else if (mode == 2) {
						status = PlayerStatus.BUFFERING;
					} else if (mode == 3) {
						status = PlayerStatus.PAUSE;
					} else if (mode == 4) {
						status = PlayerStatus.STOP;
					}

					Music music = null;
					String name = intent.getStringExtra("play_music_name");
					String artist = intent.getStringExtra("play_music_artist");
					String album = intent.getStringExtra("play_music_album");
					// A Music is built only when a track name is present, and artist and album may
					// still be null in it. Without a name the listener gets a null music.
					if (name != null) {
						music = new Music();
						music.name = name;
						music.album = album;
						music.artist = artist;
					}
					playerStatusListener.onPlayerStatusChanged(status, music);
				}
			}
		}
	}

	/**
	 * This field is static, so the key from the most recently constructed controller is sent with
	 * broadcasts from every instance.
	 */
	private static String appKey = "";
	/**
	 * Every other receiver is created up front, but this one is created on first registration, and
	 * its being non-null serves as its registration flag.
	 */
	private AudioFocusReceiver audioFocusReceiver;
	private cn.zenrevik.lanvato.m.EnterListener enterListener;

	/**
	 * Only used to hand to each LyricTask.
	 */
	private Handler handler;
	private cn.zenrevik.lanvato.m.AudioFocusListener audioFocusListener;
	private EnterReceiver enterReceiver = new EnterReceiver();

	private ExitReceiver exitReceiver = new ExitReceiver();
	private cn.zenrevik.lanvato.m.ExitListener exitListener = null;
	private PlayEndListener playEndListener = null;
	private PlayEndReceiver playEndReceiver = new PlayEndReceiver();
	private cn.zenrevik.lanvato.m.PlayerModeListener playerModeListener = null;
	private PlayerModeReceiver playerModeReceiver = new PlayerModeReceiver();
	private cn.zenrevik.lanvato.m.PlayerStatusListener playerStatusListener = null;
	private PlayerStatusReceiver playerStatusReceiver = new PlayerStatusReceiver();
	private cn.zenrevik.lanvato.m.PlayClientMusicsListener playClientMusicsListener;
	private PlayClientMusicsReceiver playClientMusicsReceiver = new PlayClientMusicsReceiver();

	/**
	 * These flags keep repeated register calls from registering twice. They also let the
	 * unregister methods skip receivers that were never registered, since unregisterReceiver
	 * throws for an unknown receiver.
	 */
	private boolean playerStatusRegistered = false;
	private boolean playerModeRegistered = false;
	private boolean exitRegistered = false;
	private boolean enterRegistered = false;
	private boolean playEndRegistered = false;
	private boolean playClientMusicsRegistered = false;

	private CarSdkController() {
	}

	/**
	 * The context is not used here; the key is stored in the static field and the handler is kept
	 * for lyric requests.
	 */
	public CarSdkController(Context context, Handler handler, String key) {
		appKey = key;
		this.handler = handler;
	}

	// 注册广播接收器 接收kwmusicauto发来的广播
	private static void registerReceiver(Context context, String action, BroadcastReceiver receiver) {
		IntentFilter filter = new IntentFilter();
		// 设置接收广播的最优先级
		filter.setPriority(Integer.MAX_VALUE);
		filter.addAction(action);
		// The receiver is registered on the context passed in, and the unregister methods call
		// unregisterReceiver on whatever context they receive, so callers should pass the same
		// context to both.
		context.registerReceiver(receiver, filter);
	}

	// / <summary>
	// / 解析music json并加入列表.
	// / </summary>
	static void parseMusicJson(String jsonString, List<Music> musics) {
		// Null or empty input leaves the caller's list unchanged.
		if (jsonString == null || jsonString.length() == 0) {
			return;
		}
		try {
			// Expects a JSON array of objects, and each object appends one Music. Missing keys
			// fall back to the defaults shown: 0, an empty string, MP4L or false. Example:
			// [{"rid":5,"name":"A"}] appends one Music with rid 5, name A, empty artist and album,
			// fileSize 0, albumPicUrl MP4L and favorite false.
			JSONArray jsonArray = new JSONArray(jsonString);
			JSONObject jsonobject1;
			for (int i = 0; i < jsonArray.length(); i++) {
				jsonobject1 = jsonArray.getJSONObject(i);
				if (jsonobject1 != null) {
					Music m = new Music();
					m.rid = jsonobject1.optLong("rid", 0);
					m.name = jsonobject1.optString("name", "");
					m.artist = jsonobject1.optString("singer", "");
					m.album = jsonobject1.optString("album", "");
					m.fileSize = jsonobject1.optLong("artistid", 0);
					m.albumPicUrl = jsonobject1.optString("mvQuality", "MP4L");
					m.favorite = jsonobject1.optBoolean("hasMv", false);
					musics.add(m);
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			return;
		} catch (Throwable e2) {
			e2.printStackTrace();
			return;
		}
	}

	@Override
	public final boolean bindService(Context context) {
		if (context == null) {
			return false;
		}
		try {
			Intent intent = new Intent();
			intent.setAction("cn.zenrevik.service.LanvaToService");
			intent.setComponent(new ComponentName("cn.zenrevik.kwmusiccar", "cn.zenrevik.lanvato.LanvaToService"));
			// The service is started before binding, so it keeps running after this binding ends,
			// instead of living only as long as the BIND_AUTO_CREATE bind.
			context.startService(intent);
			return context.bindService(intent, ServiceConnector.getInstance(), Context.BIND_AUTO_CREATE);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Reached for any exception; a null context returns false earlier. Otherwise the result is
		// whatever Context.bindService returned.
		return false;

	}

	/**
	 * Position, duration, status and the current track are read from the shared ServiceConnector,
	 * so they depend on the connection that bindService set up.
	 */
	@Override
	public final int getCurrentPos() {
		return ServiceConnector.getInstance().getCurrentPos();
	}

	@Override
	public final void registerPlayerStatusListener(Context context, cn.zenrevik.lanvato.m.PlayerStatusListener l) {
		if (!playerStatusRegistered) {
			registerReceiver(context, "cn.zenrevik.kwmusicauto.action.PLAYER_STATUS", playerStatusReceiver);
			playerStatusRegistered = true;
		}
		// A new listener replaces the old one without registering again; passing null keeps the
		// receiver registered but silences its callbacks.
		playerStatusListener = l;
	}

	@Override
	public final void unregisterPlayerStatus(Context context) {
		if (playerStatusRegistered) {
			try {
				context.unregisterReceiver(playerStatusReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The flag is cleared even when unregisterReceiver throws, so the next register call
			// registers afresh.
			playerStatusRegistered = false;
		}
	}

	@Override
	public final cn.zenrevik.lanvato.m.PlayerStatus getPlayerStatus() {
		return ServiceConnector.getInstance().getPlayerStatus();
	}

	@Override
	public final int getDuration() {
		return ServiceConnector.getInstance().getDuration();
	}

	public final void unregisterPlayerMode(Context context) {
		if (playerModeRegistered) {
			try {
				context.unregisterReceiver(playerModeReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			playerModeRegistered = false;
		}
	}



	@Override
	public final void registerPlayerModeListener(Context context, cn.zenrevik.lanvato.m.PlayerModeListener l) {
		if (!playerModeRegistered) {
			registerReceiver(context, "cn.zenrevik.kwmusicauto.action.PLAYER_MODE", playerModeReceiver);
			playerModeRegistered = true;
		}
		playerModeListener = l;
	}

	public final void unbindService(Context context) {
		if (context != null) {
			try {
				// Errors, such as when the connector was never bound, are only logged.
				context.unbindService(ServiceConnector.getInstance());
			} catch (Throwable thr) {
				thr.printStackTrace();
			}
		}
	}

	@Override
	public final void unregisterExit(Context context) {
		if (exitRegistered) {
			try {
				context.unregisterReceiver(exitReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			exitRegistered = false;
		}
	}

	@Override
	public final void registerExitListener(Context context, cn.zenrevik.lanvato.m.ExitListener l) {
		if (!exitRegistered) {
			registerReceiver(context, "cn.zenrevik.kwmusicauto.action.EXIT", exitReceiver);
			exitRegistered = true;
		}
		exitListener = l;
	}

	@Override
	public final void registerEnterListener(Context context, cn.zenrevik.lanvato.m.EnterListener l) {
		if (!enterRegistered) {
			registerReceiver(context, "cn.zenrevik.kwmusicauto.action.ENTER", enterReceiver);
			enterRegistered = true;
		}
		enterListener = l;
	}

	public final void unregisterAudioFocus(Context context) {
		try {
			if (audioFocusReceiver != null) {
				context.unregisterReceiver(audioFocusReceiver);
				audioFocusReceiver = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void registerAudioFocusListener(Context context, cn.zenrevik.lanvato.m.AudioFocusListener l) {
		// The audio focus listener follows the same register-once pattern, using a null receiver
		// instead of a flag.
		if (audioFocusReceiver == null) {
			audioFocusReceiver = new AudioFocusReceiver();
			registerReceiver(context, "cn.zenrevik.kwmusicauto.action.AUDIOFOCUS", audioFocusReceiver);
		}
		audioFocusListener = l;
	}

	@Override
	public final void setToastEnabled(Context context, boolean enable) {
		// Both actions carry the same version and app key extras as every other outgoing command.
		String action = enable ? "cn.zenrevik.kwmusicauto.action.OPEN_TOAST" : "cn.zenrevik.kwmusicauto.action.CLOSE_TOAST";
		Intent intent = new Intent(action);
		intent.putExtra("cn.zenrevik.kwmusicauto.version", 3);
		intent.putExtra("kuwo_key", appKey);
		context.sendBroadcast(intent);
	}

	@Override
	public final void sendMediaButton(Context context, MediaButtonEvent key) {
		// A null event sends nothing; otherwise the event's value goes in the EXTRA extra.
		if (key == null) {
			return;
		}
		Intent intent = new Intent("cn.zenrevik.kwmusicauto.action.MEDIA_BUTTON");
		intent.putExtra("EXTRA", key.getValue());
		intent.putExtra("kuwo_key", appKey);
		intent.putExtra("cn.zenrevik.kwmusicauto.version", 3);
		context.sendBroadcast(intent);
	}

	@Override
	public final void unregisterAll(Context context) {
		// Removes every event receiver. The enter receiver is removed inline below because no
		// separate method handles it. The service binding is not touched, so unbindService must be
		// called separately.
		unregisterPlayEnd(context);
		unregisterPlayerStatus(context);
		unregisterPlayerMode(context);
		unregisterPlayClientMusics(context);
		unregisterAudioFocus(context);
		unregisterExit(context);
		if (enterRegistered) {
			try {
				context.unregisterReceiver(enterReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			enterRegistered = false;
		}
	}

	public final void unregisterPlayEnd(Context context) {
		if (playEndRegistered) {
			try {
				context.unregisterReceiver(playEndReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			playEndRegistered = false;
		}
	}

	@Override
	public final void registerPlayEndListener(Context context, PlayEndListener l) {
		if (!playEndRegistered) {
			registerReceiver(context, "cn.zenrevik.kwmusicauto.action.PLAY_END", playEndReceiver);
			playEndRegistered = true;
		}
		playEndListener = l;
	}

	public final void unregisterPlayClientMusics(Context context) {
		if (playClientMusicsRegistered) {
			try {
				context.unregisterReceiver(playClientMusicsReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
			playClientMusicsRegistered = false;
		}

	}

	@Override
	public final void registerConnectedListener(cn.zenrevik.lanvato.m.ConnectedListener listener) {
		// The listener is stored on the singleton connector, so it applies to every controller
		// instance.
		ServiceConnector.getInstance().setOnConnectedListener(listener);
	}

	@Override
	public final void registerPlayClientMusicsListener(Context context,cn.zenrevik. lanvato.m.PlayClientMusicsListener l) {
		if (!playClientMusicsRegistered) {
			registerReceiver(context, "cn.zenrevik.kwmusicauto.action.PLAY_CLIENT_MUSICS", playClientMusicsReceiver);
			playClientMusicsRegistered = true;
		}
		playClientMusicsListener = l;
	}

	@Override
	public final cn.zenrevik.base.bean.Music getNowPlayingMusic() {
		return ServiceConnector.getInstance().getNowPlayingMusic();
	}

	@Override
	public final void requestPic(cn.zenrevik.base.bean.Music m, cn.zenrevik.lanvato.m.PicCallback l) {
		// A null music is still queued; CoverPicTask then reports failure code 205. The callback
		// runs from the task's run method, on whatever thread ThreadPool uses.
		CoverPicTask task = new CoverPicTask(m, l);
		int threadPriority = ThreadPool.PoolConfig.threadPriority;
		ThreadPool.execute(task);

	}

	@Override
	public final void requestLyric(cn.zenrevik.base.bean.Music music, cn.zenrevik.lanvato.m.LyricCallback callback) {
		// Unlike requestPic, a null music returns at once and the callback is never called.
		if (music == null) {
			return;
		}
		LyricTask task = new LyricTask(music, handler, callback);
		int threadPriority = ThreadPool.PoolConfig.threadPriority;
		ThreadPool.execute(task);
	}
}
