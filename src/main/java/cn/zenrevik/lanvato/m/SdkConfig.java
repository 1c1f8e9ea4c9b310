/*
 * Process-wide entry point that builds the player backend and forwards calls to it. The first
 * getInstance call fills AppConfig device info and then runs the private constructor, which
 * creates a main-looper Handler, an SdkClient lifecycle hook and a CarSdkController player.
 * initialize then wires enter and exit forwarding before calling the hook. Later calls return the
 * same instance, and the public methods delegate to the player.
 */
package cn.zenrevik.lanvato.m;

import android.content.Context;
import android.os.Handler;

import cn.zenrevik.lanvato.CarSdkController;
import cn.zenrevik.lanvato.SdkClient;
import cn.zenrevik.lanvato.utils.AppConfig;
import cn.zenrevik.base.bean.Music;

/**
 * AutoSdk的入口，负责AutoSdk的注册以及初始化。
 */

public class SdkConfig {

	/**
	 * Context from the first getInstance call; the overloads without a Context pass this one to
	 * the player.
	 */
	private Context context;
	/**
	 * Single shared instance, created lazily in getInstance.
	 */
	private static SdkConfig instance;
	/**
	 * Lifecycle hook built in the constructor and called at the end of initialize.
	 */
	private SdkLifecycle initListener;
	/**
	 * Handler on the context's main looper, handed to both the hook and the player.
	 */
	private Handler handler;
	private LanvaToApi player;
	/**
	 * Target of forwarded enter events; it is read when each event arrives, so it can be set or
	 * replaced after initialization.
	 */
	private EnterListener enterListener;
	/**
	 * Target of forwarded exit events, read at event time like enterListener.
	 */
	private ExitListener exitListener;
	
	
	/**
	 * Leaves context and player null; getInstance uses the two-argument constructor instead.
	 */
	private SdkConfig() {

	}

	/**
	 * Runs once from getInstance after construction. A null context returns early, and a null
	 * player only skips the wiring, so the hook still runs in that case.
	 */
	private void initialize(Context context) {
		if (context == null) {
			return;
		}
		// 注册进入、退出监听回调
		if (player != null) {
			// The forwarder checks the field on every event, so a listener registered later still
			// receives events, and a null field drops them.
			player.registerEnterListener(context, new EnterListener() {
				@Override
				public void onEnter() {
					if (enterListener != null) {
						enterListener.onEnter();
					}
				}
			});

			player.registerExitListener(context, new ExitListener() {
				@Override
				public void onExit() {
					if (exitListener != null) {
						exitListener.onExit();
					}
				}
			});
		}
		if (initListener != null) {
			this.initListener.initialize(context);
		}

	}

	/**
	 * 注册服务连接监听
	 */
	public void registerConnectedListener(final ConnectedListener connectedListener) {
		// Precondition for this and every delegating method below: the instance came from
		// getInstance, which sets player.
		player.registerConnectedListener(connectedListener);
	}

	/**
	 * Uses the Context stored at creation.
	 */
	public void startService() {
		this.startService(context);
	}

	public void stopService() {
		player.stopService(context);
	}

	/**
	 * Binds again with the stored Context; bindService accepts any other Context directly.
	 */
	public void rebindService() {
		this.bindService(context);
	}
	
	public void bindService( Context context ) {
		player.bindService( context );
	}
	
	public boolean isBound( Context context ) {
        return player.isBound(context);
    }
	
    /**
     * Bound check for the stored Context.
     */
    public boolean isPlayerBound() {
        return this.isBound(context);
    }

	/**
	 * Creates the handler first because both the hook and the player take it; albumName also goes
	 * to both.
	 */
	private SdkConfig(Context context, String albumName) {
		this.context = context;
		this.handler = new Handler(context.getMainLooper());
		this.initListener = new SdkClient(context, handler, this, albumName);

		player = new CarSdkController( context, handler, albumName );

	}


	/**
	 * Arguments only matter on the first call; after that a different context or albumName is
	 * ignored. Device info is filled before construction, and initialize runs only after the
	 * instance field is set.
	 */
	public static SdkConfig getInstance(final Context context, final String albumName) {
		if (instance == null) {
			AppConfig.initDeviceInfo( context, albumName );
			instance = new SdkConfig(context, albumName);
			instance.initialize(context);
		}
		return instance;
	}
	 
	public void startService(Context context) {
	    player.startService(context);
	 }
	 
	// 监听播放结束事件
	public void registerPlayEndListener( Context context, PlayEndListener listener ) {
	     player.registerPlayEndListener( context, listener );
	}

	/**
	 * From here on, each overload without a Context forwards to its Context version with the
	 * stored Context.
	 */
	public void registerPlayEndListener( PlayEndListener listener ) {
	    this.registerPlayEndListener( context, listener );
	}
	
    public void registerPlaybackListener(Context context, MediaButtonEvent mediaButtonEvent) {
         player.registerPlaybackListener( context, mediaButtonEvent );
    }
    
    public void registerPlaybackListener( MediaButtonEvent mediaButtonEvent ) {
        this.registerPlaybackListener( context, mediaButtonEvent );
   }
  
    // 监听播放器的状态变化
    public void registerPlayerStatusListener( Context context, PlayerStatusListener listener ) {
          player.registerPlayerStatusListener( context, listener );
    }
 	
    public void registerPlayerStatusListener(  PlayerStatusListener listener ) {
        this.registerPlayerStatusListener( context, listener );
     }
 	
    public void registerPlayerModeListener(Context context, PlayerModeListener listener ) {
        player.registerPlayerModeListener( context, listener );
   }
	
    public void registerPlayerModeListener( PlayerModeListener listener ) {
        this.registerPlayerModeListener( context, listener );
    }
   
    public void registerPlayClientMusicsListener(Context context, PlayClientMusicsListener listener ) {
          player.registerPlayClientMusicsListener( context, listener );
   }
	
    public void registerPlayClientMusicsListener( PlayClientMusicsListener listener ) {
        this.registerPlayClientMusicsListener( context, listener );
    }
   
    public void registerAudioFocusChangeListener(Context context,AudioFocusListener listener ) {
          player.registerAudioFocusChangeListener( context, listener );
    }
   
    public void registerAudioFocusChangeListener( AudioFocusListener listener ) {
        this.registerAudioFocusChangeListener( context, listener );
    }

    
	/**
	 * Stores the listener instead of registering it with the player. initialize already registered
	 * a single forwarder, and each later call replaces the previous listener.
	 */
	public void registerEnterListener(EnterListener listener) {
		this.enterListener = listener;
	}

	public void registerExitListener(ExitListener listener) {
		this.exitListener = listener;
	}
	
	/**
	 * Forwards the flag together with the stored Context.
	 */
	public void setAutoResume( boolean auto ) {
        player.setAutoResume(context, auto);
    }
	  
	public void playMusicWithCallback(Music music, PicCallback callback) {
        player.playMusicWithCallback(music, callback);
    }
	
    public void playMusic(Music music, LyricCallback lyricCallback) {
        player.playMusic(music, lyricCallback);
     }
    
    public int getPosition() {
        return player.getPosition();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public Music getPlayingMusic() {
        return player.getPlayingMusic();
    }

    public PlayerStatus getPlayerStatus() {
        return player.getPlayerStatus();
    }
}
