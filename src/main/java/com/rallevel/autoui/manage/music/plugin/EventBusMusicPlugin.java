/*
 * Relays playback data from bus events into MusicPlayerApi and sends user controls to the
 * CarProtocolManager singleton. Each VehicleInfo event updates progress, debounces play-state
 * changes for 300 ms, refreshes track text when brand or model change, schedules a 500 ms cover
 * lookup, posts album changes and maps a mode value to setVolume. VersionInfo events carry lyric
 * data that is applied only when it matches the current title and artist. A newer event cancels
 * and replaces the pending state task or cover task.
 */
package com.rallevel.autoui.manage.music.plugin;

import android.annotation.SuppressLint;
import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.Ref;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.console.impl.duduos.NullConsole;
import com.rallevel.autoui.manage.music.AlbumArtCache;
import com.rallevel.autoui.manage.music.CoverLoader;
import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.music.MusicPlayerApi;
import com.rallevel.autoui.manage.music.MusicPlugin;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.protocol.data.RawFrame;
import com.rallevel.autoui.manage.protocol.data.SensorReading;
import com.rallevel.autoui.manage.protocol.data.VehicleInfo;
import com.rallevel.autoui.manage.protocol.data.VersionInfo;

import java.io.File;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Player driven by bus events. Handlers run only between init2, which registers, and release, which
 * unregisters.
 */
public class EventBusMusicPlugin extends MusicPlugin {

	/**
	 * Title and artist last sent to the player, compared with each event's brand and model to
	 * detect a track change.
	 */
	private String currentTitle;
	private String currentArtist;
	private String album;
	private String albumArtist;
	/**
	 * playing holds the latest event flag, while paused and lastPlaying change only inside the
	 * debounced task, so they lag events by up to 300 ms.
	 */
	private boolean playing = false;
	private boolean paused = true;
	/**
	 * Delayed tasks. A newer event cancels the pending one, so only the latest runs.
	 */
	private ScheduledFuture<?> stateTask;
	private ScheduledFuture<?> coverTask;
	/**
	 * -1 makes the first event's mode count as a change.
	 */
	private int lastMode = -1;
	/**
	 * Length of the cover file last pushed. A track change sets it to -1, which forces the next
	 * cover file found to be pushed.
	 */
	private long coverSize;
	private String currentCoverPath;
	/**
	 * Latest lyric event, kept so that track info arriving later can still apply it.
	 */
	private VersionInfo pendingEvent;
	private boolean lastPlaying = false;

	@Override
	public void init2(Context context, MusicPlayerApi player) {
		super.init2(context, player);
		EventBus.getDefault().register(this);
	}

	@Override
	public void release() {
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void cyclePlayMode() {
		CarProtocolManager.getInstance().previousTrack();
	}

	@Override
	public void skipToNext() {
		CarProtocolManager.getInstance().nextTrack();
	}

	@Override
	public void pause() {
		if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
			player.setModeState(false, paused);
		}
		CarProtocolManager.getInstance().play();
	}

	@Override
	public void play() {
		CarProtocolManager.getInstance().pause();
	}

	@Override
	public void skipToPrevious() {
		CarProtocolManager.getInstance().stop();
	}


	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	@SuppressLint("SdCardPath")
	public void onEvent(VehicleInfo vehicleInfo) {
		// duration fills setRange's first slot and drives lyric timing, so it acts as the
		// position. Both longs are truncated to int.
		if(vehicleInfo.duration >= 0 && vehicleInfo.timestamp > 0) {
			player.setRange((int) vehicleInfo.duration, (int) vehicleInfo.timestamp);
			lyricSyncer.advance(vehicleInfo.duration);
		}
		// A change in either flag restarts a 300 ms debounce, so a burst of events yields one
		// setModeState call.
		if (!MiscUtils.equalsSafe(playing, vehicleInfo.gpsReady) ||
				!MiscUtils.equalsSafe(paused, vehicleInfo.mileageReady)) {
			playing = vehicleInfo.gpsReady;
			if (stateTask != null) {
				stateTask.cancel(true);
				stateTask = null;
			}
			stateTask = ThreadManager.getInstance().schedule(() -> {
				// Rechecks when the task runs, reading the current playing flag, so a state
				// already pushed is not sent twice.
				if (!MiscUtils.equalsSafe(lastPlaying, playing) ||
						!MiscUtils.equalsSafe(paused, vehicleInfo.mileageReady)) {
					lastPlaying = playing;
					paused = vehicleInfo.mileageReady;
					player.setModeState(lastPlaying, paused);
				}
			}, 300);
		}

		// Runs on a brand or model change, or when active is set. For example, an unchanged track
		// with active false skips this whole block.
		if (vehicleInfo.brand != null && vehicleInfo.model != null &&
				(!MiscUtils.equalsSafe(vehicleInfo.brand, currentTitle) ||
						!MiscUtils.equalsSafe(vehicleInfo.model, currentArtist) ||
						vehicleInfo.active)) {
			// Only a real track change resets coverSize, so an active-only refresh does not resend
			// an unchanged cover file.
			if (!MiscUtils.equalsSafe(vehicleInfo.brand, currentTitle) ||
					!MiscUtils.equalsSafe(vehicleInfo.model, currentArtist)) {
				coverSize = -1;
			}
			lyricSyncer.clear();
			currentTitle = vehicleInfo.brand;
			currentArtist = vehicleInfo.model;
			album = vehicleInfo.brand;
			albumArtist = vehicleInfo.model;
			player.setTrackInfo(currentTitle, currentArtist, vehicleInfo.version);

			// patch must equal the artist and minor must equal the title.
			if (pendingEvent != null && MiscUtils.equalsSafe(pendingEvent.patch, currentArtist) &&
					MiscUtils.equalsSafe(pendingEvent.minor, currentTitle)) {
				lyricSyncer.scheduleLines(pendingEvent.major, 0);
			}

			// The cached cover name is the MD5 of title, a hyphen and artist. For example, title A
			// with artist B hashes the string A-B.
			File coverFile = new File("/data/user/0/" + CarProtocolManager.getInstance().getCurrentSongName() + "/cache" + "/music_cover/".concat(MiscUtils.md5(currentTitle + "-" + currentArtist)).concat(".png"));
			Ref<File> songFile = new Ref<>();
			if (MiscUtils.isNotEmpty(vehicleInfo.version)) {
				songFile.set(new File("/data/user/0/" + CarProtocolManager.getInstance().getCurrentSongName() + "/cache" + "/radio/".concat(MiscUtils.md5(vehicleInfo.version))));
			}
			if (coverTask != null) {
				coverTask.cancel(true);
				coverTask = null;
			}
			// Sources are tried in order: cached cover file, version-keyed file, serial shown as
			// the title, then an absolute version path loaded through AlbumArtCache.
			this.coverTask = ThreadManager.getInstance().schedule(() -> {
				coverTask = null;
				if (coverFile.exists()) {
					if (coverSize != coverFile.length()) {
						coverSize = coverFile.length();
						player.setCover(coverFile.getAbsolutePath(), null, vehicleInfo.active);
					}
				} else if (songFile.get() != null && songFile.get().exists()) {
					player.setCover(songFile.get().getAbsolutePath(), null, vehicleInfo.active);
				} else if (MiscUtils.isEmpty(vehicleInfo.version) && MiscUtils.isNotEmpty(vehicleInfo.serial)) {
					if (MiscUtils.notEquals(currentCoverPath, vehicleInfo.serial)) {
						player.setTitle(vehicleInfo.serial);
						currentCoverPath = vehicleInfo.serial;
					}
				} else if (MiscUtils.isNotEmpty(vehicleInfo.version) && vehicleInfo.version.startsWith("/")) {
					String message = "event.musicPath:" + vehicleInfo.version;
					// If no bitmap comes back, CoverLoader searches by title and artist as they
					// stand when the callback runs.
					AlbumArtCache.getInstance().loadCover(vehicleInfo.version, (bm) -> {
						if (bm != null) {
							player.setCoverStatic(null, bm);
						} else {
							CoverLoader.loadCover(currentTitle, currentArtist, player);
						}
					});
				}
			}, 500);
		}
		// A StringPair(albumArtist, album) is posted only when name or label actually changes a
		// stored value.
		boolean changed = false;
		if (MiscUtils.isNotEmpty(vehicleInfo.name) || MiscUtils.isNotEmpty(vehicleInfo.label)) {
			if (MiscUtils.isNotEmpty(vehicleInfo.name) && !MiscUtils.equalsSafe(vehicleInfo.name, album)) {
				album = vehicleInfo.name;
				changed = true;
			}

			if (MiscUtils.isNotEmpty(vehicleInfo.label) && !MiscUtils.equalsSafe(vehicleInfo.label, albumArtist)) {
				albumArtist = vehicleInfo.label;
				changed = true;
			}

			if (changed) {
				EventBus.getDefault().post(new StringPair(albumArtist, album));
			}
		}
		// The mapping is 2 to 101, 1 to 102 and 0 to 100. Any other value is recorded but sends
		// nothing.
		if (vehicleInfo.count != lastMode) {
			lastMode = vehicleInfo.count;
			switch (lastMode) {
				case 2 -> player.setVolume(101);
				case 1 -> player.setVolume(102);
				case 0 -> player.setVolume(100);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEvent(RawFrame fftEvent) {
		player.onFftData(fftEvent.getData(), fftEvent.getData(),
				fftEvent.getLength());
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEvent(SensorReading sensorReading) {
		player.seekTo(sensorReading.getValue());
	}

	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void onEvent(VersionInfo versionInfo) {
		// The delayed check covers lyrics that arrive after the track info. These tasks are never
		// cancelled, so each event's task runs.
		this.pendingEvent = versionInfo;
		ThreadManager.getInstance().schedule(() -> {
			if (MiscUtils.equalsSafe(versionInfo.patch, currentArtist) &&
					MiscUtils.equalsSafe(versionInfo.minor, currentTitle)) {
				lyricSyncer.scheduleLines(versionInfo.major, 0);
			}
		}, 500);
	}

	@Override
	public void onCommand(int id, String value, String id2, String path) {
		CarProtocolManager.getInstance().configureParams(id, value, id2, path);
	}

	@Override
	public boolean isPlaying() {
		// Only a NullConsole protocol can report playing, through its enabled flag. Every other
		// protocol gives false.
		if (CarProtocolManager.getInstance().getProtocol() instanceof NullConsole) {
			return ((NullConsole) CarProtocolManager.getInstance().getProtocol()).isEnabled();
		}
		return false;
	}

	@Override
	public List<MusicEntity> getEntities() {
		return CarProtocolManager.getInstance().getSongs();
	}

	@Override
	public String getName() {
		return CarProtocolManager.getInstance().getCurrentSongName();
	}


	@Override
	public String getLabel() {
		return StringResHelper.getString(2131691739);
	}

}
