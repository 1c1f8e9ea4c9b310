/*
 * Relays a separate player app, reached through a bound service and its AIDL-style
 * DuduMusicInterface, into MusicPlayerApi. init2 registers on the event bus and binds once on a
 * worker thread, and each SixSecondEvent retries the bind while no service is held. Once
 * connected, the callback stub pushes track info, progress, play state, mode and lyric paths to
 * the player and the lyric syncer. Controls send integer codes through the service's seekTo and do
 * nothing while musicService is null. release clears the callback, unbinds and leaves the bus.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.pinyin.PlaylistComparator;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.AlbumArtCache;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.rallevel.music.bridge.DuduMusicCallback;
import com.rallevel.music.bridge.DuduMusicInterface;
import com.rallevel.music.bridge.Music;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaltMusicPlugin extends MusicPlugin {

	/**
	 * Null before connection and after a disconnect, a failed registration or release. Every
	 * command checks it.
	 */
	private DuduMusicInterface musicService;
	/**
	 * Set by onTrackInfo, and onPlaylistChanged compares against them.
	 */
	private String currentTitle;
	private String currentArtist;
	/**
	 * Play state last pushed. setModeState is called only when it changes, and always with true as
	 * the second argument.
	 */
	private boolean playing = false;
	private int position;
	private int duration;
	private final DuduMusicCallback callback = new DuduMusicCallback.Stub() {
		@Override
		public void onTrackInfo(String title, String artist, int duration, String coverUrl) {
			SaltMusicPlugin.this.currentTitle = title;
			SaltMusicPlugin.this.currentArtist = artist;
			SaltMusicPlugin.this.player.setTrackInfo(currentTitle, currentArtist, coverUrl);
			SaltMusicPlugin.this.duration = duration;
			// A new track resets the range to 0 and its duration, and clears lyrics until a
			// matching path arrives.
			SaltMusicPlugin.this.player.setRange(0, SaltMusicPlugin.this.duration);
			SaltMusicPlugin.this.lyricSyncer.clear();
			String message = "musicInfo:" + title + "  " + artist + "  " + duration + "  " + coverUrl;
			// Only a non-empty URL is loaded, and a null bitmap pushes no cover.
			if (MiscUtils.isNotEmpty(coverUrl)) {
				AlbumArtCache.getInstance().loadCover(coverUrl, (bm) -> {
					if (bm != null) {
						player.setCoverStatic(null, bm);
					}
				});
			}
		}

		@Override
		public void onLyricsChanged(String lyrics, String songTitle, String type) {
			String message = "musicCover:" + lyrics + "  " + songTitle + "  " + type;
		}

		@Override
		public void onPlaylistChanged(String title, String artist, String path) {
			// The path is scheduled as lyrics only when title and artist match the current track,
			// so lyrics for a stale track are dropped.
			if (MiscUtils.equalsSafe(title, currentTitle) && MiscUtils.equalsSafe(artist, currentArtist) && MiscUtils.isNotEmpty(path)) {
				SaltMusicPlugin.this.lyricSyncer.scheduleLines(path, 0);
			}
		}

		@Override
		public void onProgressChanged(int position, int duration) {
			SaltMusicPlugin.this.position = position;
			SaltMusicPlugin.this.duration = duration;
			SaltMusicPlugin.this.player.setRange(SaltMusicPlugin.this.position, SaltMusicPlugin.this.duration);
			// Lyrics run 250 ms ahead of the reported position. For example, position 10000
			// advances them to 10250.
			SaltMusicPlugin.this.lyricSyncer.advance(SaltMusicPlugin.this.position + 250);
		}


		@Override
		public void onPlayStateChanged(boolean playing) {
			if (SaltMusicPlugin.this.playing != playing) {
				SaltMusicPlugin.this.playing = playing;
				SaltMusicPlugin.this.player.setModeState(SaltMusicPlugin.this.playing, true);
			}
			String message = "musicState:" + playing;
		}

		@Override
		public void onModeChanged(int i) {
			// Codes map 106 to 102, 107 to 101 and anything else to 100.
			if (i == 106) {
				SaltMusicPlugin.this.player.setVolume(102);
			} else if (i == 107) {
				SaltMusicPlugin.this.player.setVolume(101);
			} else {
				SaltMusicPlugin.this.player.setVolume(100);
			}
			String message = "musicMode:" + i;
		}

		@Override
		public void onAudioData(byte[] bytes, int i, int i1) {

		}
	};

	@Override
	public String getName() {
		return "com.salt.music";
	}

	private final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			try {
				// If registering or sending code 109 throws, the reference is cleared so a later
				// SixSecondEvent tries to bind again.
				musicService = DuduMusicInterface.Stub.asInterface(iBinder);
				musicService.registerCallback(callback);
				musicService.seekTo(109);
			} catch (RemoteException e) {
				musicService = null;
				e.printStackTrace();
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
			if (musicService != null) {
				try {
					musicService.registerCallback(null);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				musicService = null;
			}
			// Reports stopped on disconnect so the player does not keep showing playing.
			if (playing) {
				playing = false;
				player.setModeState(playing, true);
			}
		}
	};

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEvent(SixSecondEvent event) {
		bindMusicService();
	}

	private void bindMusicService() {
		// Binds only when LauncherAppManager knows the package and no service is held.
		if (LauncherAppManager.getInstance().getApp("com.salt.music") != null) {
			if (musicService == null) {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName("com.salt.music", "com.salt.music.DuduMusicService"));
				AppEx.getInstance().bindService(intent, connection, Context.BIND_AUTO_CREATE);
			}
		}
	}

	@Override
	public void release() {
		// Each teardown step swallows its own exceptions, so one failure, such as unbinding when
		// not bound, does not skip the rest.
		try {
			if (musicService != null) {
				musicService.registerCallback(null);
				musicService = null;
			}
		} catch (Exception ignored) {
		}
		try {
			AppEx.getInstance().unbindService(connection);
		} catch (Exception ignored) {
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void cyclePlayMode() {
		// Controls use fixed seekTo codes: 105 here, 103 for next, 101 for pause, 100 for play and
		// 102 for previous. Exceptions are printed and dropped.
		if (musicService != null) {
			try {
				musicService.seekTo(105);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void skipToNext() {
		if (musicService != null) {
			try {
				musicService.seekTo(103);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void pause() {
		// Acts only while playing, and marks the state paused locally even if no service is held
		// or the call throws.
		if (playing) {
			if (musicService != null) {
				try {
					musicService.seekTo(101);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (playing) {
				player.setModeState(false, true);
				playing = false;
			}
		}
	}

	@Override
	public void play() {
		if (musicService != null) {
			try {
				musicService.seekTo(100);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void skipToPrevious() {
		if (musicService != null) {
			try {
				musicService.seekTo(102);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void init2(Context context, MusicPlayerApi player) {
		super.init2(context, player);
		EventBus.getDefault().register(this);
		// Binding runs on a worker thread after registration, so the first attempt does not wait
		// for a SixSecondEvent.
		ThreadManager.getInstance().execute(this::bindMusicService);
	}

	@Override
	public boolean isPlaying() {
		return musicService != null;
	}

	@Override
	public void onCommand(int id, String value, String id2, String path) {
		if (musicService != null) {
			try {
				musicService.updateTrackInfo(id, value, id2, path);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean isSeekable() {
		return false;
	}

	@Override
	public List<MusicEntity> getEntities() {
		// Entries are sorted with PlaylistComparator. Null, not an empty list, is returned when
		// disconnected or when any call throws.
		if (musicService != null) {
			try {
				List<Music> music = musicService.getMusicList();
				List<MusicEntity> list = new ArrayList<>();
				for (Music music1 : music) {
					MusicEntity entity = new MusicEntity();
					entity.setTotal(music1.getDuration());
					entity.setIndex(music1.getSongId());
					entity.setPath(music1.getPath());
					entity.setTitle(music1.getArtist());
					entity.setArtist(music1.getAlbum());
					list.add(entity);
				}
				Collections.sort(list, new PlaylistComparator());
				return list;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public String getLabel() {
		return StringResHelper.getString(2131691221);
	}
}
