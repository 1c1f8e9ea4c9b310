/*
 * A launcher music card that shows the current track's title, artist, cover, progress and lyrics,
 * gives prev, play/pause and next buttons, and lets the user pick a music source from a fading
 * grid. Track data arrives as EventBus events whose handlers write straight into the binding, and
 * onRefresh replays MusicController's cached states through those same handlers. Tapping the
 * cover, title, artist, title line or lyric panel switches between the info layout and the lyrics
 * layout, and the choice is stored in SettingsCache. The source grid is opened by
 * toggleSourceList, and its item clicks go to the adapter built in initStrategy. It closes through
 * hideSourceList after a pick, at touch end, or after 3 s without touch. The fields hasLrc,
 * lrcOffset and progress are shared by the lyric and progress handlers, so lyrics stay in step
 * whichever event arrives first.
 */
package com.rallevel.autoui.ui.activity.launcher.shuCard.item;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.view.TouchCheckRecyclerView;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.binding.MusicCardBinding;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.SpareInfo;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.StringPair;
import com.rallevel.autoui.manage.music.data.TextHolder;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.shuCard.BaseShuCardItemView;
import com.rallevel.autoui.ui.activity.launcher.shuCard.ShuCardType;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.GridMenuAdapter;
import com.rallevel.autoui.ui.activity.set.event.SettingIntAA;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles every click from its own views in onClick, and receives EventBus events through the
 * onEvent overloads.
 */
@SuppressLint("ViewConstructor")
public class BigMusicItemView extends BaseShuCardItemView<MusicCardBinding>
    implements View.OnClickListener {

  /**
   * True only while the last TextHolder carried non-empty text; ProgressEvent moves the lyric view
   * only when this is set, and LyricResetEvent clears it.
   */
  private boolean hasLrc = false;
  /**
   * Offset from the last TextHolder, added to the playback position before it is passed to
   * lrcView.updateTime.
   */
  private int lrcOffset;
  /**
   * Last position from a ProgressEvent, kept so newly arrived lyrics can jump to the current time
   * at once.
   */
  private int progress = 0;
  /**
   * Package of the last NormalMusicPlugin player whose icon was shown; it starts empty, so the
   * first package seen always loads an icon.
   */
  private String lastCoverKey = "";
  /**
   * Last source code read from the DuduosConsole, and the value passed to the adapter as the
   * selected index. The start value of 1000 equals none of the codes 1001 to 1004 that the click
   * handler selects.
   */
  private int musicSource = 1000;
  private GridMenuAdapter sourceAdapter;
  /**
   * Set when the user picks a non-type-10 source, or at start when the saved type isn't 10. While
   * set, the next type-10 pick calls enterCarMusic first; picks 1001 to 1004 clear it.
   */
  private boolean sourceChanging;
  /**
   * Blocks toggleSourceList from running again until 300 ms after an open, the length of the
   * fade-in.
   */
  private boolean sourceListBusy = false;
  /**
   * Mirrors the source grid's touch state; while true, SixSecondEvent keeps pushing lastTouchTime
   * forward so the grid isn't auto-hidden under a finger.
   */
  private boolean touching = false;
  /**
   * Millisecond timestamp of the last grid touch or open; SixSecondEvent hides the grid once it is
   * more than 3000 ms old.
   */
  private long lastTouchTime = 0;

  public BigMusicItemView(Context context) {
    super(context);
    itemType = ShuCardType.MUSIC;
  }

  /**
   * Acts only on an isDuduOsDevice device whose current type has id 10. Reads the source code from
   * the console when it is a DuduosConsole, otherwise reuses musicSource, and returns early when
   * nothing changed unless forceUpdate is set. Example: musicSource 1002 and the console reports
   * 1003, so musicSource becomes 1003 and the 1003 icon is set. A repeat call with 1003 and
   * forceUpdate false then returns at once.
   */
  private void updateSourceIcon(boolean forceUpdate) {
    MusicType mediaSource = MusicType.getCurrent();
    if (DeviceConfig.isDuduOsDevice() && mediaSource.getId() == 10) {
      int source = CarServiceManager.getInstance().getConsole() instanceof DuduosConsole
          ? ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getMusicSource()
          : musicSource;
      String str = "DOsEventMediaChange musicSource:" + source;
      if (musicSource == source && !forceUpdate) {
        return;
      }
      musicSource = source;
      boolean findSource = false;
      if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
        findSource = true;
        if (1004 == source) {
          getItemViewBinding().sourceIcon.setImageResource(2131234067);
        } else if (1002 == source) {
          getItemViewBinding().sourceIcon.setImageResource(2131234063);
        } else if (1003 == source) {
          getItemViewBinding().sourceIcon.setImageResource(2131234066);
        } else {
          getItemViewBinding().sourceIcon.setImageResource(2131234064);
        }
      }
      // findSource stays false only when the console isn't a DuduosConsole, so a forced update
      // then falls back to the default icon.
      if (!findSource) {
        getItemViewBinding().sourceIcon.setImageResource(2131234064);
      }

    }
  }

  /**
   * Does nothing when the grid is already GONE. Otherwise it fades out over 300 ms, then hides the
   * grid, restores alpha to 1 so the next open starts from a known state, and empties the adapter.
   * The first cancel stops a running fade-in from finishing over the fade-out.
   */
  private void hideSourceList() {
    getItemViewBinding().sourceListContainer.animate().cancel();
    if (getItemViewBinding().sourceListContainer.getVisibility() != View.GONE) {
      getItemViewBinding().sourceListContainer.animate().alpha(0).setDuration(300L).setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          getItemViewBinding().sourceListContainer.setVisibility(View.GONE);
          getItemViewBinding().sourceListContainer.setAlpha(1);
          sourceAdapter.getItems().clear();
          sourceAdapter.notifyDataSetChanged();
        }
      }).start();
    }
  }

  /**
   * Only opens the grid. When it is already shown, it just releases the busy flag, and closing is
   * left to hideSourceList.
   */
  private void toggleSourceList() {

    if (sourceListBusy) return;
    sourceListBusy = true;
    getItemViewBinding().sourceListContainer.animate().cancel();
    if (getItemViewBinding().sourceListContainer.getVisibility() == View.GONE) {
      getItemViewBinding().sourceListContainer.setAlpha(0);
      getItemViewBinding().sourceListContainer.setVisibility(View.VISIBLE);
      getItemViewBinding().sourceListContainer.animate().cancel();
      // The listener is cleared because the view's animator keeps the one set by hideSourceList;
      // if left, the end of this fade-in would hide the grid and clear its items.
      getItemViewBinding().sourceListContainer.animate().alpha(1f).setListener(null).setDuration(300L).start();
      List<MusicType> list = MusicType.getAvailableTypes();
      List<GridMenuAdapter.GridItem> sList = new ArrayList<>();

      // The id 99 entry is added first, so it ends up after the console sources and after the
      // type-1 entry, which are both inserted at index 0.
      sList.add(new GridMenuAdapter.GridItem(MusicType.fromId(99)));

      for (MusicType item : list) {
        // Id 10 is skipped here because console sources are added below as separate 1001, 1002 and
        // 1004 entries.
        if (item.getId() == 10) continue;
        String packageName = MusicType.getPackageName(item.getId());
        // On the global version, the com.spotify.music type needs a launch intent. Any other type
        // needs a non-empty package that LauncherAppManager holds, and type 1 is moved to the
        // front.
        if (DeviceInfo.isGlobalVersion() && MiscUtils.equalsSafe("com.spotify.music", packageName)) {
          if (AppUtils.hasLaunchIntent(AppEx.getInstance(), packageName)) {
            sList.add(new GridMenuAdapter.GridItem(item));
          }
        } else if (MiscUtils.isNotEmpty(packageName)) {
          if (LauncherAppManager.getInstance().containsPackage(packageName)) {
            if (item.getId() == 1) {
              sList.add(0, new GridMenuAdapter.GridItem(item));
            } else {
              sList.add(new GridMenuAdapter.GridItem(item));
            }
          }
        }
      }

      // The items are prepended in reverse, so the final order is 1001, 1002, then 1004 when local
      // media exists. Example: available types 1, 5 and 10, both apps held, local media present,
      // gives 1001, 1002, 1004, type 1, type 99, type 5.
      if (DeviceInfo.hasLocalMedia() || DeviceInfo.hasDuduOsMedia()) {
        MusicType defaultSource = MusicType.fromId(10);
        if (DeviceInfo.hasLocalMedia()) {
          sList.add(0, new GridMenuAdapter.GridItem(defaultSource, 1004));
        }
        sList.add(0, new GridMenuAdapter.GridItem(defaultSource, 1002));
        sList.add(0, new GridMenuAdapter.GridItem(defaultSource, 1001));
      }

      sourceAdapter.setItems(sList);
      // The stored source code, for example 1002, is passed as the selected index; the saved type
      // id is passed separately.
      sourceAdapter.setSelectedIndex(musicSource);
      sourceAdapter.setSelectedType(MusicType.getSavedTypeId());
      sourceAdapter.notifyDataSetChanged();
      // Restarts the auto-hide clock so the 3 s timeout counts from opening.
      lastTouchTime = System.currentTimeMillis();
      ThreadManager.getInstance().postToMainDelayed(() -> sourceListBusy = false, 300);
    } else {
      sourceListBusy = false;
    }
  }

  /**
   * Console type 10 on an isDuduOsDevice device goes through updateSourceIcon with force, so the
   * icon matches the console source. Every other type uses MusicType.getValue() as the image
   * resource.
   */
  private void refreshSourceIcon() {
    MusicType mediaSource = MusicType.getCurrent();
    if (DeviceConfig.isDuduOsDevice() && mediaSource.getId() == 10) {
      updateSourceIcon(true);

    } else {
      getItemViewBinding().sourceIcon.setImageResource(mediaSource.getValue());
    }
  }

  /**
   * Stores the flag before changing visibility so onClick's next toggle reads the current state
   * back. The lyrics layout hides the progress bar, title, artist, info bar and source button, and
   * shows the title line and lyric panel.
   */
  private void setLeftState(boolean isLrc) {

    SettingsCache.putBoolean("ZDATA_MINIM_GMUSIC_LAST_IS_LRC", isLrc);

    getItemViewBinding().progressBar.setVisibility(isLrc ? View.GONE : View.VISIBLE);
    getItemViewBinding().artist.setVisibility(isLrc ? View.GONE : View.VISIBLE);
    getItemViewBinding().title.setVisibility(isLrc ? View.GONE : View.VISIBLE);
    getItemViewBinding().infoBar.setVisibility(isLrc ? View.GONE : View.VISIBLE);
    getItemViewBinding().sourceButton.setVisibility(isLrc ? View.GONE : View.VISIBLE);
    getItemViewBinding().titleLine.setVisibility(isLrc ? View.VISIBLE : View.GONE);
    getItemViewBinding().lrcPanel.setVisibility(isLrc ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void initStrategy() {
    super.initStrategy();
    // The adapter is built here and attached to sourceList in onViewsInitialized, so it must exist
    // by then.
    sourceAdapter = new GridMenuAdapter(
        getActivity(),
        new ListClickAdapter.ItemClickListener<GridMenuAdapter.GridItem>() {
          @Override
          public void onItemClick(GridMenuAdapter.GridItem data, View view) {
            // Type-10 items are console sources. The saved type is switched to 10 and the player
            // is re-initialised only when it wasn't 10 already, then the matching select call is
            // made for the item's code.
            if (DeviceConfig.isDuduOsDevice() && data.info.getId() == 10) {
              if (MusicType.getSavedTypeId() != 10) {
                MusicType.saveSelected(data.info);
                MusicController.getInstance().initPlayer();
              }
              // enterCarMusic is called only when coming from a non-console source. Each of the
              // four codes then clears sourceChanging, so later picks among them skip this call.
              // An item with any other code leaves the flag as it was.
              if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole && sourceChanging) {
                ((DuduosConsole) CarServiceManager.getInstance().getConsole()).enterCarMusic();
              }
              if (data.itemId == 1001) {
                if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                  ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1001();
                }
                sourceChanging = false;
              } else if (data.itemId == 1004) {
                if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                  ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1004();
                }
                sourceChanging = false;
              } else if (data.itemId == 1002) {
                if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                  ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1002();
                }
                sourceChanging = false;
              } else if (data.itemId == 1003) {
                if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                  ((DuduosConsole) CarServiceManager.getInstance().getConsole()).selectSource1003();
                }
                sourceChanging = false;
              }
            } else {
              // App sources first mark sourceChanging, so a later console pick re-enters car
              // music.
              sourceChanging = true;
              // When the type needs a notice or a display fix, a dialog is shown and the method
              // returns without saving the type, so the player isn't switched. Its left button
              // opens notification listener settings for a display fix, or music listener settings
              // otherwise.
              if (MusicType.shouldShowNotice(data.info) || MusicType.needsDisplayFix(data.info)) {
                ActivityTracker.runWithActivity(
                    activity -> {
                      ButtonDialog dialogBuilder = new ButtonDialog(3);
                      dialogBuilder.setMessage(StringResHelper.getString(2131694224));
                      dialogBuilder.setTitle(
                          StringResHelper.getString(
                              DeviceInfo.isGlobalVersion()
                                  ? 2131691967
                                  : 2131691966));
                      dialogBuilder.setLeftText(StringResHelper.getString(2131691163));
                      dialogBuilder.setBottomText(StringResHelper.getString(2131689761));
                      dialogBuilder.setLeftClickListener(
                          dialog -> {
                            dialog.dismiss();
                            if (MusicType.needsDisplayFix(data.info)) {
                              PermissionUtils.openNotificationListenerSettings(activity);
                            } else {
                              PermissionUtils.openMusicListenerSettings(activity);
                            }
                          });
                      dialogBuilder.show();
                    });
                hideSourceList();
                return;
              }
              MusicType.saveSelected(data.info);
              MusicController.getInstance().initPlayer();
            }
            hideSourceList();
          }
        });
  }

  @Override
  protected void onViewsInitialized() {
    super.onViewsInitialized();

    // Every control uses this view as its listener, and onClick tells the views apart by identity.
    getItemViewBinding().prev.setOnClickListener(this);
    getItemViewBinding().play.setOnClickListener(this);
    getItemViewBinding().next.setOnClickListener(this);

    getItemViewBinding().cover.setOnClickListener(this);
    refreshSourceIcon();

    getItemViewBinding().sourceButton.setOnClickListener(this);

    getItemViewBinding().title.setOnClickListener(this);
    getItemViewBinding().artist.setOnClickListener(this);

    getItemViewBinding().titleLine.setOnClickListener(this);
    getItemViewBinding().lrcPanel.setOnClickListener(this);

    // The load callback may come off the main thread, so the swap between lrcView and noLrcView is
    // posted to it; exactly one of the two is visible after each load.
    getItemViewBinding()
        .lrcView
        .setLrcLoadCallback(
            loaded -> ThreadManager.getInstance()
                .runOnMainThread(
                    () -> {
                      getItemViewBinding().lrcView.setVisibility(loaded ? View.VISIBLE : View.GONE);
                      getItemViewBinding()
                          .noLrcView
                          .setVisibility(loaded ? View.GONE : View.VISIBLE);
                    }));
    getItemViewBinding().lrcView.setCurrentColorRes(2131100770);
    getItemViewBinding().lrcView.setNormalColorRes(2131100769);

    // The source grid shows three items per row.
    getItemViewBinding().sourceList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    getItemViewBinding().sourceList.setAdapter(sourceAdapter);
    getItemViewBinding()
        .sourceList
        .setCheckTouchCallback(
            new TouchCheckRecyclerView.TouchCheckCallback() {
              @Override
              public void onTouchChanged(boolean isTouched) {
                // Feeds the touching flag and lastTouchTime used by the SixSecondEvent auto-hide.
                touching = isTouched;
                lastTouchTime = System.currentTimeMillis();
              }

              public void onTouchEnd() {
                // Lifting a finger from the grid closes it at once.
                hideSourceList();
              }
            });

    // When the saved type isn't 10, the first console pick after start calls enterCarMusic.
    sourceChanging = MusicType.getSavedTypeId() != 10;
    // Restores the last layout, with the info layout as the default.
    setLeftState(SettingsCache.getBoolean("ZDATA_MINIM_GMUSIC_LAST_IS_LRC", false));
  }

  @Override
  public void onRefresh() {
    // Replays cached states in list order through the same handlers the events use; objects of any
    // other class in the list are skipped.
    for (Object o : MusicController.getInstance().getStates()) {
      if (o instanceof CoverRefreshEvent) {
        onEvent((CoverRefreshEvent) o);
      } else if (o instanceof LyricResetEvent) {
        onEvent((LyricResetEvent) o);
      } else if (o instanceof PlayStateEvent) {
        onEvent((PlayStateEvent) o);
      } else if (o instanceof TextHolder) {
        onEvent((TextHolder) o);
      }
    }
    if (DeviceConfig.isDuduOsDevice()) {
      // Posted so the console icon check runs after the current main-thread work finishes.
      post(() -> updateSourceIcon(false));
    }
  }

  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(v, getItemViewBinding().cover)
        || MiscUtils.equalsSafe(v, getItemViewBinding().lrcPanel)
        || MiscUtils.equalsSafe(v, getItemViewBinding().titleLine)
        || MiscUtils.equalsSafe(v, getItemViewBinding().title)
        || MiscUtils.equalsSafe(v, getItemViewBinding().artist)) {
      // Reads the stored flag and inverts it, so each tap flips between the info and lyrics
      // layouts.
      setLeftState(!SettingsCache.getBoolean("ZDATA_MINIM_GMUSIC_LAST_IS_LRC", false));
    } else if (MiscUtils.equalsSafe(v, getItemViewBinding().prev)) {
      MusicController.getInstance().skipToPrevious();
    } else if (MiscUtils.equalsSafe(v, getItemViewBinding().play)) {
      MusicController.getInstance().togglePlayPause();
    } else if (MiscUtils.equalsSafe(v, getItemViewBinding().next)) {
      MusicController.getInstance().skipToNext();
    } else if (MiscUtils.equalsSafe(v, getItemViewBinding().sourceButton)) {
      toggleSourceList();
    }
  }

  @Override
  protected MusicCardBinding createItemBinding(LayoutInflater inflater) {
    return MusicCardBinding.inflate(inflater);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(CoverRefreshEvent cameraContract) {
    String log = "PMusicEventCoverRefresh:" + cameraContract.coverType;
    // Type 2 loads a cover from a URL or path with Glide, and type 3 shows a bitmap carried in the
    // event. Any other type leaves the cover unchanged.
    switch (cameraContract.coverType) {
      case 2:
        RequestBuilder<Drawable> requestBuilder =
            Glide.with(getContext())
                .load(cameraContract.url)
                .listener(
                    new RequestListener<Drawable>() {

                      @Override
                      public boolean onLoadFailed(
                          GlideException e,
                          Object model,
                          Target<Drawable> target,
                          boolean isFirstResource) {
                        // Returning true tells Glide the failure is handled, so the default cover
                        // set here stays.
                        getItemViewBinding().cover.setImageResource(2131235590);

                        return true;
                      }

                      @Override
                      public boolean onResourceReady(
                          Drawable resource,
                          Object model,
                          Target<Drawable> target,
                          DataSource dataSource,
                          boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into the view itself after
                        // the cover is marked custom.
                        getItemViewBinding().cover.setCustomImage(true);
                        return false;
                      }
                    });

        // Local cover paths get a cache strategy and key
        if (MiscUtils.isNotEmpty(cameraContract.url) && !cameraContract.url.startsWith("http")) {
          requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(cameraContract.remote);
        }
        requestBuilder.into(getItemViewBinding().cover);

        break;
      case 3:
        {
          // The pool task only posts back to the main thread, where the bitmap is set and marked
          // custom.
          ThreadManager.getInstance()
              .execute(
                  () -> {
                    try {
                      ThreadManager.getInstance()
                          .runOnMainThread(
                              () -> {
                                getItemViewBinding().cover.setImageBitmap(cameraContract.coverBitmap);
                                getItemViewBinding().cover.setCustomImage(true);
                              });
                    } catch (Exception e) {
                    }
                  });
        }
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(StringPair clientToken) {
    // The title line joins the two parts with a space, second first: second "Song" and first
    // "Band" give "Song Band".
    getItemViewBinding().titleLine.setText(clientToken.second + " " + clientToken.first);
    getItemViewBinding().title.setText("" + clientToken.second);
    getItemViewBinding().artist.setText("" + clientToken.first);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(LyricResetEvent songInfoEvent) {
    // The title line here uses " - " between title and artist, for example "Song - Band".
    getItemViewBinding().title.setText(songInfoEvent.getTitle());
    getItemViewBinding().artist.setText(songInfoEvent.getArtist());

    getItemViewBinding().titleLine.setText(songInfoEvent.getTitle() + " - " + songInfoEvent.getArtist());

    // On a new track the cover and lyrics reset until new CoverRefreshEvent and TextHolder events
    // arrive. hasLrc set to false stops progress from driving the old lyrics.
    getItemViewBinding().cover.setImageResource(2131235590);
    getItemViewBinding().cover.setCustomImage(false);
    hasLrc = false;
    getItemViewBinding().lrcView.setLines(Collections.emptyList());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(PlayStateEvent onEventTask) {
    // The play button icon follows isPlaying, so it always reflects the last reported state.
    if (onEventTask.isPlaying()) {
      getItemViewBinding().play.setImageResource(2131235597);
    } else {
      getItemViewBinding().play.setImageResource(2131235599);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(SettingIntAA serviceEvent) {

    // Only value 7 refreshes the text, from MusicController's current song info, and a null song
    // info leaves the views as they are.
    if (serviceEvent.getValue() == 7) {
      LyricResetEvent source = MusicController.getInstance()
          .getSongInfo();
      if (null != source) {
        getItemViewBinding()
            .titleLine
            .setText(source.getTitle() + " - " + source.getArtist());
        getItemViewBinding().title.setText(source.getTitle());
        getItemViewBinding().artist.setText(source.getArtist());
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(ProgressEvent progressEvent) {
    progress = progressEvent.getPosition();
    if (hasLrc) {
      // Example: position 30000 and offset 500 move the lyrics to 30500.
      getItemViewBinding().lrcView.updateTime(progress + lrcOffset, true);
    }

    // Max is set before progress because ProgressBar clamps progress to the current max, and a
    // shorter previous track would cut it off.
    getItemViewBinding().progressBar.setMax(progressEvent.getDuration());
    getItemViewBinding().progressBar.setProgress(progressEvent.getPosition());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(TextHolder lrcEvent) {
    lrcOffset = lrcEvent.offset;
    // Lines are replaced on every event, even with empty text; hasLrc then stays false, so
    // progress no longer moves the view.
    hasLrc = MiscUtils.isNotEmpty(lrcEvent.getText());
    String log = "event.getLrc:" + lrcEvent.getText();
    log = "offsetTime:" + lrcOffset;
    getItemViewBinding().lrcView.setLines(LrcParser.parse(LrcParser.parseLrc(lrcEvent.getText())));

    if (hasLrc) {
      // Aligns the new lyrics with the last known position instead of waiting for the next
      // ProgressEvent.
      getItemViewBinding().lrcView.updateTime(progress + lrcOffset, false);
    }
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  @SuppressLint("SetTextI18n")
  public void onEvent(MediaSessionChangedEvent error) {
    // Reacts only for NormalMusicPlugin players. lastCoverKey makes each package's icon load once until
    // another package takes its place.
    if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin
        && MiscUtils.notEquals(lastCoverKey, MusicController.getInstance().getPlayerPackage())) {
      // The key is updated before the app lookup, so a package that LauncherAppManager doesn't
      // hold isn't looked up again until another package appears.
      lastCoverKey = MusicController.getInstance().getPlayerPackage();
      AppInfo appInfo = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
      if (appInfo != null) {
        // This handler runs on a background thread, so the icon change is posted to the main
        // thread.
        ThreadManager.getInstance()
            .runOnMainThread(
                () ->
                    getItemViewBinding()
                        .sourceIcon
                        .setImageDrawable(AppIconManager.getInstance().getDrawableFor(appInfo)));
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(PlayerEvent sourceChanged) {
    // A player change re-picks the source icon and drops the old lyric lines.
    refreshSourceIcon();
    getItemViewBinding().lrcView.setLines(Collections.emptyList());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SpareInfo event) {
    // A console update refreshes the icon only if its source code changed.
    updateSourceIcon(false);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SixSecondEvent event) {
    // While a finger is down, the clock keeps moving forward. Otherwise a visible grid is hidden
    // once more than 3000 ms have passed: with lastTouchTime 10000 and now 13500, the gap of 3500
    // hides it.
    if (touching) {
      lastTouchTime = System.currentTimeMillis();
    } else if (getItemViewBinding().sourceListContainer.getVisibility() == View.VISIBLE) {
      if (System.currentTimeMillis() - lastTouchTime > 3000) {
        hideSourceList();
      }
    }
  }
}
