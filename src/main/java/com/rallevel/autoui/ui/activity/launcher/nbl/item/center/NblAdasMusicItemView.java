/*
 * Drives a launcher card that shows the playing track (title, cover, lyrics, progress), the
 * vehicle speed, door-open icons, a DVR status banner and countdown rows for upcoming track
 * points, plus a slide-up panel for picking the music source. Almost all input arrives through
 * EventBus onEvent handlers that run on the main thread and write straight into the binding;
 * MediaSessionChangedEvent is the exception and posts its view change to main. replayEvents
 * redraws the card from states already stored in MusicController and the active console. Shared
 * fields carry state between handlers, such as the DVR deadline, the panel's animating flag and
 * its idle clock, and the single countdown timer. bindListeners attaches sourceAdapter, so
 * initAdapters must run before it for the source grid to get an adapter.
 */
package com.rallevel.autoui.ui.activity.launcher.nbl.item.center;

import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismLayoutConfig;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.ActivityTracker;
import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefStore;
import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.TouchCheckRecyclerView;
import com.rallevel.autoui.common.lrc.LrcParser;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.binding.NblAdasMusicBinding;
import com.rallevel.autoui.binding.NblAdasMusicWideBinding;
import com.rallevel.autoui.binding.RouteItemBinding;
import com.rallevel.autoui.popup.DoorPopup;
import com.rallevel.autoui.popup.LrcManagePopup;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.protocol.data.DoorsSnapshot;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.protocol.byd.command.model.BydDoorState;
import com.rallevel.autoui.manage.car.impl.vendor.event.InternalAdasStateEvent;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.event.DuduOsEvent;
import com.rallevel.autoui.manage.forward.state.CountState;
import com.rallevel.autoui.manage.icon.AppIconManager;
import com.rallevel.autoui.manage.music.plugin.NormalMusicPlugin;
import com.rallevel.autoui.manage.music.MusicType;
import com.rallevel.autoui.manage.music.MusicController;
import com.rallevel.autoui.manage.music.data.CoverRefreshEvent;
import com.rallevel.autoui.manage.music.data.TextHolder;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.music.data.ProgressEvent;
import com.rallevel.autoui.manage.music.data.PlayerEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.skin.SkinSettings;
import com.rallevel.autoui.manage.monitor.event.PerSecondEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.light.LightIconResolver;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.permission.PermissionUtils;
import com.rallevel.autoui.service.musicInfo.MediaSessionChangedEvent;
import com.rallevel.autoui.ui.activity.launcher.LauncherNavigator;
import com.rallevel.autoui.ui.activity.launcher.minimalism.touch.TapDetector;
import com.rallevel.autoui.ui.activity.launcher.nbl.NblPipController;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.GridMenuAdapter;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.center.adas.NblSimuAdasView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyE;
import com.rallevel.autoui.ui.base.ListClickAdapter;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.torlarex.fyt7862.base.rservice.warp.c2s.C2SCmd;
import com.torlarex.fyt7862.base.rservice.warp.s2c.S2CBNoticeCanDoor;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinProgressBar;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Card view typed on NblAdasMusicItemBinding, so every handler below uses one set of binding
 * fields whether createBinding inflated the narrow or the wide layout.
 */
@SuppressLint("ViewConstructor")
public class NblAdasMusicItemView extends MusicItemView<NblAdasMusicItemView.NblAdasMusicItemBinding>
    implements View.OnClickListener {

  /**
   * True when the last choice was not a link entry, set in the panel click handler and seeded in
   * bindListeners from the saved type; while true, picking a type-10 entry first calls
   * enterCarMusic on DuduosConsole, and each handled link itemId clears it again.
   */
  private boolean sourceChanging;

  /**
   * Grid adapter for the source panel; showPanel fills its items each time the panel opens and
   * hidePanel empties them when the fade-out ends.
   */
  private GridMenuAdapter sourceAdapter;
  /**
   * Package of the last NormalMusicPlugin player whose icon was applied; the icon lookup in the
   * MediaSessionChangedEvent handler runs only when the player package differs from this value.
   */
  private String lastMusicKey = "";

  /**
   * Source value last read from DuduosConsole.getMusicSource(), starting at 1000; it picks the
   * source icon, is passed as the selected index of the source grid and is handed to
   * LauncherNavigator.openMusicApp when the album art is tapped.
   */
  private int musicSource = 1000;

  // 源选择面板交互相关状态
  private boolean touchActive = false;


  // DVR 相关状态
  private int dvr_state;
  /**
   * State the banner is drawn for, compared against dvr_state so updateDvrView touches views only
   * on a change; states 1, 4 and 5 are all drawn as shown state 1.
   */
  private int dvr_shown_state;
  /**
   * Wall-clock time in ms after which checkDvrTimeout resets dvr_state to 0; 0 means no deadline
   * is pending.
   */
  private long dvr_deadline_time = 0L;


  // 倒计时
  private List<TextView> countdownViews;
  /**
   * The only live countdown; each TrackSegments event cancels and nulls it before building a new
   * one, and the delayed start reads this field again when it runs.
   */
  private CountDownTimer countdownTimer;


  // 最近一次的播放进度
  private int playProgress = 0;
  /**
   * True only while the last TextHolder carried a non-empty lyric; the ProgressEvent handler moves
   * the lyric view only while this is set.
   */
  private boolean lrcPlaying = false;
  /**
   * Offset in ms from the last TextHolder, added to playProgress whenever the lyric view is given
   * a time.
   */
  private int lrcOffset;

  // 面板显隐动画标志位
  private boolean animating = false;
  /**
   * Time the panel was opened or the source list was last touched; the PerSecondEvent handler
   * hides the panel once more than 3000 ms pass after it.
   */
  private long lastInteractionTime = 0L;

  // 为 false 时不显示 DVR 状态 1、4、5
  private boolean adasActive = true;

  public NblAdasMusicItemView(Context context) {
    super(context, 2);
  }

  /**
   * Acts only when DeviceConfig.isDuduOsDevice() is true and the current MusicType has id 10. It
   * reads the source from the console and redraws the icon only when that value changed or force
   * is set. Example: musicSource is 1000, the console reports 1002 and force is false; musicSource
   * becomes 1002, the progress bar is shown and the 1002 icon is set. A second call that still
   * reads 1002 with force false changes nothing.
   */
  private void updateSourceIcon(boolean force) {

    MusicType mediaSource = MusicType.getCurrent();
    if (DeviceConfig.isDuduOsDevice()
        && mediaSource.getId() == 10) {
      // Without a DuduosConsole, rS equals musicSource, so the check below passes only when force
      // is set.
      int rS = CarServiceManager.getInstance().getConsole() instanceof DuduosConsole
          ? ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getMusicSource()
          : musicSource;
      String log = "DOsEventMediaChange musicSource:" + rS;
      // force comes from refreshCurrentSource, which re-applies the icon after a layout or player
      // change even when the source value is the same.
      if (musicSource != rS || force) {
        musicSource = rS;

        boolean res = false;

        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {

          res = true;
          // The progress bar is shown first so every branch keeps it visible except 1004, which
          // hides it again; any source value other than 1002, 1003 and 1004 gets the default icon.
          binding.progressBar.setVisibility(View.VISIBLE);
          if (1004 == rS) {
            binding.sourceIcon.setImageResource(2131234067);
            binding.progressBar.setVisibility(View.INVISIBLE);
          } else if (1002 == rS) {
            binding.sourceIcon.setImageResource(2131234063);
          } else if (1003 == rS) {
            binding.sourceIcon.setImageResource(2131234066);
          } else {
            binding.sourceIcon.setImageResource(2131234064);
          }
        }

        // res stays false only without a DuduosConsole, a case reached only with force set, and it
        // falls back to the same default icon.
        if (!res) {
          binding.sourceIcon.setImageResource(2131234064);
        }
      }
    }
  }

  /**
   * Driven by TickEvent. Example: a CountState at t = 10000 sets the deadline to 15000; a tick at
   * 15001 finds a positive difference, so the state drops to 0 and the deadline is cleared, and
   * later ticks do nothing until the next CountState.
   */
  private void checkDvrTimeout() {
    if (dvr_deadline_time > 0 && System.currentTimeMillis() - dvr_deadline_time > 0) {
      dvr_deadline_time = 0;
      dvr_state = 0;
      updateDvrView();
    }
  }

  /**
   * Works in two steps: first it maps dvr_state to a shown state and notes whether that changed,
   * then it redraws only on change. Checks run in order 3, 2, then 1/4/5 and finally 0. A state
   * outside 0 to 5, or 1, 4 or 5 while adasActive is false, matches no branch, so the banner keeps
   * whatever it showed before.
   */
  private void updateDvrView() {
    boolean changed;
    if (dvr_state == 3 && dvr_shown_state != 3) {
      dvr_shown_state = 3;
      changed = true;
    } else if (dvr_state == 2 && dvr_shown_state != 2) {
      dvr_shown_state = 2;
      changed = true;
    } else if (adasActive
        && (dvr_state == 1 || dvr_state == 4 || dvr_state == 5)
        && dvr_shown_state != 1) {
      dvr_shown_state = 1;
      changed = true;
    } else if (dvr_state == 0 && dvr_shown_state != 0) {
      dvr_shown_state = 0;
      changed = true;
    } else {
      changed = false;
    }
    // Returning here means repeated events with the same state do not reapply text, appearance and
    // background.
    if (!changed) {
      return;
    }
    // Shown states 3, 2 and 1 each show dvrText with their own text, appearance and background and
    // hide defaultPanel; of these only state 2 shows the divider.
    if (dvr_shown_state == 3) {
      binding.dvrDivider.setVisibility(View.GONE);
      binding.dvrText.setText(2131690872);
      binding.dvrText.setVisibility(View.VISIBLE);
      binding.dvrText.setTextAppearance(2131755317);
      binding.dvrBackground.setBackgroundResource(2131235166);
      binding.dvrDivider.setVisibility(View.GONE);
      binding.defaultPanel.setVisibility(View.GONE);
    } else if (dvr_shown_state == 2) {
      binding.dvrText.setText(2131690873);
      binding.dvrText.setVisibility(View.VISIBLE);
      binding.dvrText.setTextAppearance(2131755318);
      binding.dvrBackground.setBackgroundResource(2131235168);
      binding.dvrDivider.setVisibility(View.VISIBLE);
      binding.defaultPanel.setVisibility(View.GONE);
    } else if (dvr_shown_state == 1) {
      binding.dvrText.setText(2131693874);
      binding.dvrText.setVisibility(View.VISIBLE);
      binding.dvrText.setTextAppearance(2131755319);
      binding.dvrDivider.setVisibility(View.GONE);
      binding.dvrBackground.setBackgroundResource(2131235167);
      binding.defaultPanel.setVisibility(View.GONE);
    } else {
      // Shown state 0 hides the banner text and brings back defaultPanel, with a background that
      // depends on DeviceInfo.isWideMode().
      binding.dvrDivider.setVisibility(View.GONE);
      if (DeviceInfo.isWideMode()) {
        binding.dvrBackground.setBackgroundResource(2131101167);
      } else {
        binding.dvrBackground.setBackgroundResource(2131235169);
      }
      binding.defaultPanel.setVisibility(View.VISIBLE);
      binding.dvrText.setVisibility(View.GONE);
    }
  }

  /**
   * Pulls the current door flags from whichever console is active, so replayEvents can draw the
   * doors before any DoorsSnapshot event arrives. When DeviceInfo.isByd() holds with a
   * BydConsoleService, or DeviceConfig.isDuduOsDevice() holds with a DuduosConsole, the flags go
   * through updateDoorIcons; otherwise the doors are rotated shut and the door panel is hidden.
   */
  private void refreshDoorState() {
    if (DeviceInfo.isByd() && CarServiceManager.getInstance().getConsole() instanceof BydConsoleService) {
      BydDoorState doorState =
          ((BydConsoleService) CarServiceManager.getInstance().getConsole()).getDoorState();
      updateDoorIcons(doorState.doorFl, doorState.doorFr, doorState.doorBl,
          doorState.doorBr, doorState.doorBack);
    } else if (DeviceConfig.isDuduOsDevice() && CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
      S2CBNoticeCanDoor door = ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getNotice();
      // A null notice is treated as every door closed, which makes updateDoorIcons fade in the
      // empty panel.
      if (door != null) {
        updateDoorIcons(door.isDoorFl(), door.isDoorFr(), door.isDoorRl(), door.isDoorRr(), door.isDoorBack());
      } else {
        updateDoorIcons(false, false, false, false, false);
      }
    } else {
      // This path resets rotation and hides doorPanel directly, without the crossfade and without
      // touching emptyPanel or the back-door icon.
      binding.frontLeftDoor.animate().rotation(0f);
      binding.frontRightDoor.animate().rotation(0f);
      binding.rearLeftDoor.animate().rotation(0f);
      binding.rearRightDoor.animate().rotation(0f);
      binding.doorPanel.setVisibility(View.GONE);
    }
  }

  /**
   * Builds sourceAdapter and its click handler. Type-10 entries are link sources added by
   * showPanel with an extra item id; the handler switches MusicType only when the saved type is
   * not already 10 and then calls the select method for that id. Any other type either opens a
   * permission dialog or is saved and the player restarted. Every path ends in hidePanel.
   */
  @Override
  protected void initAdapters() {
    super.initAdapters();
    sourceAdapter =
        new GridMenuAdapter(
            getActivity(),
            new ListClickAdapter.ItemClickListener<GridMenuAdapter.GridItem>() {
              @Override
              public void onItemClick(GridMenuAdapter.GridItem data, View view) {
                // Only link entries of type 10 on a device where DeviceConfig.isDuduOsDevice()
                // holds take this branch; type 10 on other devices goes through the generic branch
                // below.
                if (DeviceConfig.isDuduOsDevice()
                    && data.info.getId() == 10) {

                  // A link source only switches MusicType and reloads the music service when
                  // type 10 is not already current. Switching between link sources just calls the
                  // matching select method.
                  if (MusicType.getSavedTypeId() != 10) {
                    MusicType.saveSelected(data.info);
                    MusicController.getInstance().initPlayer();
                  }

                  // enterCarMusic runs only when the previous pick was not a link entry, tracked
                  // by sourceChanging.
                  if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
                    if (sourceChanging) {
                      ((DuduosConsole) CarServiceManager.getInstance().getConsole()).enterCarMusic();
                    }
                  }

                  // Each handled itemId calls its own select method and clears sourceChanging; an
                  // itemId outside these four falls through and leaves sourceChanging as it was.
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
                  // Set before the notice check, so a later link pick calls enterCarMusic even
                  // when this pick ends in the dialog.
                  sourceChanging = true;
                  // When the type needs a notice or a display fix, the selection is not saved; a
                  // dialog is shown through the current activity and the panel is hidden before
                  // returning.
                  if (MusicType.shouldShowNotice(data.info)
                      || MusicType.needsDisplayFix(data.info)) {
                    ActivityTracker.runWithActivity(
                        activity -> {
                          ButtonDialog dialog = new ButtonDialog(3);
                          dialog.setTitle(StringResHelper.getString(2131694224));
                          dialog.setMessage(
                              StringResHelper.getString(
                                  DeviceInfo.isByd()
                                      ? 2131691967
                                      : 2131691966));
                          dialog.setBottomText(StringResHelper.getString(2131691163));
                          dialog.setLeftText(StringResHelper.getString(2131689761));
                          dialog.setLeftClickListener(
                              d -> {
                                d.dismiss();
                                // The left button opens notification-listener settings for
                                // display-fix types and music-listener settings for the rest.
                                if (MusicType.needsDisplayFix(data.info)) {
                                  PermissionUtils.openNotificationListenerSettings(activity);
                                } else {
                                  PermissionUtils.openMusicListenerSettings(activity);
                                }
                              });
                          dialog.show();
                        });
                    hidePanel();
                    return;
                  }

                  // Saving the type before initPlayer lets the player restart with the newly
                  // chosen source.
                  MusicType.saveSelected(data.info);
                  MusicController.getInstance().initPlayer();
                }


                hidePanel();
              }
            });
  }

  /**
   * Fades the overlay out over 300 ms and then makes it GONE, putting alpha back to 1 and emptying
   * the grid. The animating flag blocks a second hide or a show until onAnimationEnd clears it.
   */
  private void hidePanel() {
    if (animating) {
      return;
    }

    animating = true;
    // A view's animator keeps its listener between calls, so it is cleared before cancel;
    // otherwise cancelling could run the listener left by an earlier show or hide.
    binding.overlayPanel.animate().setListener(null);
    binding.overlayPanel.animate().cancel();
    if (binding.overlayPanel.getVisibility() != View.GONE) {
      binding.overlayPanel
          .animate()
          .alpha(0f)
          .setDuration(300)
          .setListener(
              new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                  binding.overlayPanel.setVisibility(View.GONE);
                  binding.overlayPanel.setAlpha(1f);
                  // The grid is emptied only after it is hidden; showPanel rebuilds the list each
                  // time it opens.
                  sourceAdapter.getItems().clear();
                  sourceAdapter.notifyDataSetChanged();
                  animating = false;
                }
              })
          .start();
    }
  }

  /**
   * Opens the panel only from GONE: the overlay fades in, musicPanel slides up and the grid is
   * filled with the available sources. When the overlay is already visible nothing animates and
   * the flag is released at once.
   */
  private void showPanel() {
    if (animating) {
      return;
    }

    animating = true;

    binding.overlayPanel.animate().cancel();
    if (binding.overlayPanel.getVisibility() == View.GONE) {
      binding.overlayPanel.setAlpha(0f);
      binding.overlayPanel.setVisibility(View.VISIBLE);


      binding.overlayPanel.animate().cancel();
      binding.overlayPanel
              .animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                          animating = false;
                        }
                      })
          .setDuration(300).start();

      // 从底部往上Y轴平移动画
      binding.musicPanel.animate().cancel();
      // musicPanel starts 355 dp below its place and slides to 0 over the same 300 ms as the fade.
      binding.musicPanel.setTranslationY(DensityUtils.dpToPx(getActivity(), 355f));
      binding.musicPanel.animate().translationY(0f).setDuration(300).start();

      List<MusicType> sources = MusicType.getAvailableTypes();
      List<GridMenuAdapter.GridItem> list = new ArrayList<>();
      // The list is built in layers. The item of type 99 goes first, then installed apps in
      // MusicType.getAvailableTypes() order. Type 10 is skipped in the loop and added below as link entries
      // only.
      list.add(new GridMenuAdapter.GridItem(MusicType.fromId(Integer.valueOf(99))));
      // Type 10 is skipped here because it appears only as the link entries inserted after the
      // loop.
      for (MusicType source : sources) {
        if (source.getId() == 10) {
          continue;
        }
        String pkg = MusicType.getPackageName(Integer.valueOf(source.getId()));
        // When DeviceInfo.isByd() holds, this one package is listed whenever it has a launch
        // intent, whether or not LauncherAppManager knows it; every other source must have a
        // non-empty package that LauncherAppManager contains.
        if (DeviceInfo.isByd()
            && MiscUtils.equalsSafe("com.spotify.music", pkg)) {
          if (AppUtils.hasLaunchIntent(AppEx.getInstance(), pkg)) {
            list.add(new GridMenuAdapter.GridItem(source));
          }
        } else {
          if (MiscUtils.isNotEmpty(pkg) && LauncherAppManager.getInstance().containsPackage(pkg)) {
            // Type 1 is inserted at index 0, ahead of the type-99 item.
            if (source.getId() == 1) {
              list.add(0, new GridMenuAdapter.GridItem(source));
            } else {
              list.add(new GridMenuAdapter.GridItem(source));
            }
          }
        }
      }
      // Link entries are inserted at the front in reverse, so they end up as 1001, 1002, then 1004
      // on CarPlus. Example: CarPlus with installed types 1 and 3 gives [type 1, 99, type 3] after
      // the loop and [1001, 1002, 1004, type 1, 99, type 3] after this block.
      if (DeviceInfo.isDuduOsCarPlus() || DeviceInfo.isDuduOsCar()) {
        MusicType mediaSource = MusicType.fromId(Integer.valueOf(10));
        if (DeviceInfo.isDuduOsCarPlus()) {
          list.add(0, new GridMenuAdapter.GridItem(mediaSource, 1004));
        }
        list.add(0, new GridMenuAdapter.GridItem(mediaSource, 1002));
        list.add(0, new GridMenuAdapter.GridItem(mediaSource, 1001));
      }
      sourceAdapter.setItems(list);
      // The grid gets both the current link source value and the saved type id to mark the
      // selection.
      sourceAdapter.setSelectedIndex(this.musicSource);
      sourceAdapter.setSelectedType(MusicType.getSavedTypeId());
      sourceAdapter.notifyDataSetChanged();
      // Starts the idle clock that the PerSecondEvent handler uses to close the panel.
      lastInteractionTime = System.currentTimeMillis();

    } else {
      // The overlay was already visible, so no end listener would clear the flag; it is released
      // here.
      animating = false;
    }
  }

  /**
   * Wires the source grid, the buttons and the lyric view, restores the saved lyric panel state
   * and, on DeviceInfo.isByd() or a large layout, resizes text and views to fixed dp values. It
   * attaches sourceAdapter as it stands, so initAdapters must have run first.
   */
  @Override
  protected void bindListeners() {
    super.bindListeners();
    binding.simuAdas.setOpenAdas(true);
    // A single tap inside the source list hides the panel.
    binding
        .sourceList.addOnItemTouchListener(
            new TapDetector(getActivity(), binding.sourceList) {
              @Override
              protected void onSingleTap() {
                hidePanel();
              }
            });
    // The grid has 4 columns in wide mode and 3 otherwise.
    binding
        .sourceList.setLayoutManager(new GridLayoutManager(getActivity(), DeviceInfo.isWideMode() ? 4 : 3));
    binding.sourceList.setAdapter(sourceAdapter);
    // 记录触摸状态，供源面板自动关闭使用
    binding.sourceList.setCheckTouchCallback(new TouchCheckRecyclerView.TouchCheckCallback() {
      @Override
      public void onTouchChanged(boolean isTouching) {
        // touchActive keeps the panel open in the PerSecondEvent handler while a finger is down,
        // and each change also restarts the idle clock.
        touchActive = isTouching;
        lastInteractionTime = System.currentTimeMillis();
      }

      @Override
      public void onBlankTouch() {
        hidePanel();
      }
    });
    binding.sourceIcon.setOnClickListener(this);
    binding.overlayPanel.setOnClickListener(this);
    binding.prevBtn.setOnClickListener(this);
    binding.playPauseBtn.setOnClickListener(this);
    binding.nextBtn.setOnClickListener(this);
    binding.playPauseBtn.setOnClickListener(this);
    binding.lrcButton.setOnClickListener(this);
    binding.lrcPanel.setOnClickListener(this);
    binding.albumArt.setOnClickListener(this);
    // The load result is posted to the main thread before touching views; true shows lrcView and
    // hides lrcHint, and false does the reverse.
    binding
        .lrcView.setLrcLoadCallback(
            playing -> ThreadManager.getInstance().postToMain(() -> {
              binding.lrcHint.setVisibility(playing ? View.GONE : View.VISIBLE);
              binding.lrcView.setVisibility(!playing ? View.GONE : View.VISIBLE);
            }));
    binding.lrcView.setCurrentColorRes(2131100662);
    binding.lrcView.setNormalColorRes(2131100661);
    // Restores the lyric panel state that onClick stores under this key, defaulting to hidden.
    if (SettingsCache.getBoolean("ZDATA_NBL_MUSIC_SHOW_LRC", false)) {
      binding.lrcPanel.setVisibility(View.VISIBLE);
      binding.lrcPlaceholder.setVisibility(View.GONE);
    } else {
      binding.lrcPanel.setVisibility(View.GONE);
      binding.lrcPlaceholder.setVisibility(View.VISIBLE);
    }

    // Seeded so that the first link pick calls enterCarMusic unless the saved type is already 10.
    sourceChanging = MusicType.getSavedTypeId() != 10;
    binding.carName.setText(SpeedUnit.getCurrent().getName());

    // 调整字体与尺寸
    if (DeviceInfo.isByd() || ScreenMetrics.isLargeLayout()) {
      // This block writes fixed dp sizes and margins straight into layout params, without calling
      // requestLayout.
      binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
      ((ViewGroup.MarginLayoutParams) binding.titleText.getLayoutParams()).bottomMargin = DensityUtils.dpToPx(getActivity(), 6f);
      // subtitleText is null in the wide binding, so every use of it checks first.
      if (binding.subtitleText != null) {
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
      }
      binding.lrcView.setCurrentTextSize(DensityUtils.dpToPx(getActivity(), 26f));
      binding.lrcView.setNormalTextSize(DensityUtils.dpToPx(getActivity(), 22f));

      binding.dvrBackground.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 120f);
      binding.albumCircle.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 165f);

      ((ViewGroup.MarginLayoutParams) binding.simuAdas.getLayoutParams()).bottomMargin = DensityUtils.dpToPx(getActivity(), 150f);
      binding.speedText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 85);
      binding.speedText.getLayoutParams().width = DensityUtils.dpToPx(getActivity(), 170f);
      binding.dvrText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38);

      ((ViewGroup.MarginLayoutParams) binding.highlightContainer.getLayoutParams()).topMargin = DensityUtils.dpToPx(getActivity(), 175f);

      ContextHelper.init(getActivity());
      int padding = DensityUtils.dpToPx(getActivity(), 9f);
      binding.prevBtn.setPadding(padding, padding, padding, padding);
      binding.lrcButton.setPadding(padding, padding, padding, padding);
      binding.playPauseBtn.setPadding(padding, padding, padding, padding);
      binding.nextBtn.setPadding(padding, padding, padding, padding);

      int margin = DensityUtils.dpToPx(getActivity(), 5f);
      ViewGroup.MarginLayoutParams mX = ((ViewGroup.MarginLayoutParams) binding.coverView.getLayoutParams());
      mX.bottomMargin = margin;
      mX.topMargin = margin;
      mX.rightMargin = margin;
      mX.leftMargin = margin;
      // coverView is shrunk by its side margins and made square. Example: width 200 px with 5 dp
      // margins at density 2 gives 10 px per side, so width and height become 180 px.
      mX.width = mX.width - mX.rightMargin - mX.leftMargin;
      mX.height = mX.width;
    }

    // The camera button is shown and wired only when DeviceInfo.isByd() holds; onClick still
    // checks that the console is a BydConsoleService.
    if (DeviceInfo.isByd()) {
      binding.cameraButton.setVisibility(View.VISIBLE);
      binding.cameraButton.setOnClickListener(this);
    } else {
      binding.cameraButton.setVisibility(View.GONE);
    }


    // Long press on the cover or lyric button opens LrcManagePopup only if none is showing and the
    // player is seekable, and it always returns true so the press is consumed.
    View.OnLongClickListener listener = v -> {
      if (!LrcManagePopup.isShowing
          && MusicController.getInstance().getPlayer().isSeekable()) {
        new LrcManagePopup().show();
      }
      return true;
    };
    binding.coverView.setOnLongClickListener(listener);
    binding.lrcButton.setOnLongClickListener(listener);
    binding.coverView.setOnClickListener(this);
  }

  /**
   * Redraws the card for a fresh view: door flags come from the console and music states are
   * replayed in MusicController.getStates() order. TextHolder is replayed 100 ms later, after any
   * LyricResetEvent in the same list has cleared the lines and any ProgressEvent has set
   * playProgress, which the lyric position is computed from.
   */
  @Override
  protected void replayEvents() {
    super.replayEvents();

    refreshDoorState();

    for (Object o : MusicController.getInstance().getStates()) {
      if (o instanceof CoverRefreshEvent) {
        onEvent((CoverRefreshEvent) o);
      } else if (o instanceof LyricResetEvent) {
        onEvent((LyricResetEvent) o);
      } else if (o instanceof PlayStateEvent) {
        onEvent((PlayStateEvent) o);
      } else if (o instanceof TextHolder) {
        ThreadManager.getInstance().postToMainDelayed(() -> onEvent((TextHolder) o), 100L);
      } else if (o instanceof ProgressEvent) {
        onEvent((ProgressEvent) o);
      }
    }

    if (DeviceConfig.isDuduOsDevice()) {
      // Posted to the view's message queue rather than called inline; force is false, so the icon
      // changes only if the source value differs.
      post(() -> updateSourceIcon(false));
    }
  }

  /**
   * Dispatches on which view was clicked, comparing each candidate with MiscUtils.equalsSafe in a
   * fixed order, so only the first match acts.
   */
  @Override
  public void onClick(View v) {
    if (MiscUtils.equalsSafe(binding.sourceIcon, v)) {
      showPanel();
    } else if (MiscUtils.equalsSafe(binding.overlayPanel, v)) {
      hidePanel();
    } else if (MiscUtils.equalsSafe(v, binding.prevBtn)) {
      MusicController.getInstance().togglePlayPause();
    } else if (MiscUtils.equalsSafe(v, binding.nextBtn)) {
      MusicController.getInstance().skipToNext();
    } else if (MiscUtils.equalsSafe(v, binding.playPauseBtn)) {
      MusicController.getInstance().skipToPrevious();
    } else if (MiscUtils.equalsSafe(v, binding.lrcButton)) {
      // Showing the lyric panel is stored under ZDATA_NBL_MUSIC_SHOW_LRC, which bindListeners
      // reads on the next setup.
      binding.lrcPanel.setVisibility(View.VISIBLE);
      binding.lrcPlaceholder.setVisibility(View.GONE);
      SettingsCache.putBoolean("ZDATA_NBL_MUSIC_SHOW_LRC", true);
    } else if (MiscUtils.equalsSafe(v, binding.lrcPanel)
        || MiscUtils.equalsSafe(v, binding.coverView)) {
      // A tap on the lyric panel or the cover hides the panel and stores false under the same key.
      binding.lrcPanel.setVisibility(View.GONE);
      binding.lrcPlaceholder.setVisibility(View.VISIBLE);
      SettingsCache.putBoolean("ZDATA_NBL_MUSIC_SHOW_LRC", false);
    } else if (MiscUtils.equalsSafe(v, binding.albumArt)) {
      // Opens the music app for the current link source value.
      LauncherNavigator.openMusicApp(musicSource);
    } else if (MiscUtils.equalsSafe(v, binding.cameraButton)) {
      if (CarServiceManager.getInstance().getConsole() instanceof BydConsoleService) {
        BydConsoleService bydControlApi = (BydConsoleService) CarServiceManager.getInstance().getConsole();
        // The answer comes back asynchronously; a reply with fewer than 6 values does nothing. If
        // values[5] is 0 or less, a confirmation dialog sends command 54 from its left button;
        // otherwise command 54 is sent at once.
        bydControlApi.query(36).get(new ValueCallback() {
          @Override
          public void onValue(int[] values) {
            if (values.length >= 6) {
              boolean play = values[5] > 0;
              if (!play) {
                ButtonDialog dialog = new ButtonDialog(4);
                dialog.setMessage(StringResHelper.getString(2131691723));
                dialog.setLeftText(StringResHelper.getString(2131692404));
                dialog.setBottomText(StringResHelper.getString(2131690545));
                dialog.setLeftClickListener(
                    d -> {
                      d.dismiss();
                      bydControlApi.sendCommand(54);
                    });
                dialog.show();

              } else {
                bydControlApi.sendCommand(54);
              }
            }
          }
        });
      } else {
        // Consoles other than BydConsoleService only get a toast.
        ToastManager.getInstance().showFormatted(2131692205, new Object[] {"N2"});
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(SettingEmptyE event) {
    // Re-reads the name from SpeedUnit.getCurrent() when a settings event arrives.
    binding.carName.setText(SpeedUnit.getCurrent().getName());
  }

  @Override
  public void onResume() {
    super.onResume();

    // The preference defaults to true; when it is set the door popup is shown, and otherwise, on a
    // DuduosConsole device, command 18 is sent to the console.
    if (PrefStore.getBoolean2("SDATA_SHOW_DOOR_POPUP", true)) {
      DoorPopup.getInstance().show();
    } else {
      if (DeviceConfig.isDuduOsDevice()) {
        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
          ((DuduosConsole) CarServiceManager.getInstance().getConsole()).handle(new C2SCmd().setCmd(18));
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(SpeedEvent event) {
    // The raw speed from the event is converted by SpeedUnit before display.
    binding.speedText.setText("" + SpeedUnit.convertSpeed(event.speed));
  }

  /**
   * Sets the album circle radius from the skin and places the four door icons from two optional
   * bound arrays read as width, height, top margin and side margin, falling back to defaults. The
   * pivot sits at the top centre of each icon, so the 45-degree turns in updateDoorIcons swing
   * from the top edge. Example: default front bounds at density 2 give 70 by 212 px, top 370 px,
   * side 98 px and pivot x 35 px.
   */
  @Override
  public void updateLayout() {
    super.updateLayout();
    ContextHelper.init(getActivity());
    refreshCurrentSource();

    binding
        .albumCircle
        .setRadius(DensityUtils.dpToPx(getActivity(), SkinSettings.getIntOptionF()));

    float[] xywh = MinimalismLayoutConfig.getCustomBoundsA();
    // A null array or one whose length is not 4 is replaced by the defaults.
    if (xywh == null || xywh.length != 4) {
      xywh = new float[] {35f, 106f, 185f, 49f};
    }
    int w = DensityUtils.dpToPx(getActivity(), xywh[0]);
    int h = DensityUtils.dpToPx(getActivity(), xywh[1]);
    int topMargin = DensityUtils.dpToPx(getActivity(), xywh[2]);
    int leftMargin = DensityUtils.dpToPx(getActivity(), xywh[3]);
    int pivotX = DensityUtils.dpToPx(getActivity(), xywh[0] / 2);
    int pivotY = DensityUtils.dpToPx(getActivity(), 0f);
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) binding.frontLeftDoor.getLayoutParams();
    lp.width = w;
    lp.height = h;
    lp.topMargin = topMargin;
    lp.leftMargin = leftMargin;
    binding.frontLeftDoor.requestLayout();
    binding.frontLeftDoor.setPivotX(pivotX);
    binding.frontLeftDoor.setPivotY(pivotY);

    lp = (FrameLayout.LayoutParams) binding.frontRightDoor.getLayoutParams();
    lp.width = w;
    lp.height = h;
    lp.topMargin = topMargin;
    // Right-side icons use the same value as a right margin, mirroring the left ones.
    lp.rightMargin = leftMargin;
    binding.frontRightDoor.requestLayout();
    binding.frontRightDoor.setPivotX(pivotX);
    binding.frontRightDoor.setPivotY(pivotY);

    // Rear doors use the second bound set, with its own defaults.
    xywh = MinimalismLayoutConfig.getCustomBoundsB();
    if (xywh == null || xywh.length != 4) {
      xywh = new float[] {24f, 132f, 278f, 63f};
    }
    w = DensityUtils.dpToPx(getActivity(), xywh[0]);
    h = DensityUtils.dpToPx(getActivity(), xywh[1]);
    topMargin = DensityUtils.dpToPx(getActivity(), xywh[2]);
    leftMargin = DensityUtils.dpToPx(getActivity(), xywh[3]);
    pivotX = DensityUtils.dpToPx(getActivity(), xywh[0] / 2);
    pivotY = DensityUtils.dpToPx(getActivity(), 0f);
    lp = (FrameLayout.LayoutParams) binding.rearLeftDoor.getLayoutParams();
    lp.width = w;
    lp.height = h;
    lp.topMargin = topMargin;
    lp.leftMargin = leftMargin;
    binding.rearLeftDoor.requestLayout();
    binding.rearLeftDoor.setPivotX(pivotX);
    binding.rearLeftDoor.setPivotY(pivotY);

    lp = (FrameLayout.LayoutParams) binding.rearRightDoor.getLayoutParams();
    lp.width = w;
    lp.height = h;
    lp.topMargin = topMargin;
    lp.rightMargin = leftMargin;
    binding.rearRightDoor.requestLayout();
    binding.rearRightDoor.setPivotX(pivotX);
    binding.rearRightDoor.setPivotY(pivotY);
  }

  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  @SuppressLint("SetTextI18n")
  public void onEvent(MediaSessionChangedEvent event) {
    // Runs on a background thread. lastMusicKey is updated before the lookup, so a package with no
    // AppInfo is not looked up again until the package changes; only the icon set is posted to
    // main.
    if (MusicController.getInstance().getPlayer() instanceof NormalMusicPlugin
        && MiscUtils.notEquals(lastMusicKey, MusicController.getInstance().getPlayerPackage())) {
      lastMusicKey = MusicController.getInstance().getPlayerPackage();
      AppInfo appInfo = LauncherAppManager.getInstance().getApp(MusicController.getInstance().getPlayerPackage());
      if (appInfo != null) {
        ThreadManager.getInstance().postToMain(() -> {
          binding.sourceIcon.setImageDrawable(AppIconManager.getInstance().getDrawableFor(appInfo));
        });
      }
    }
  }

  @Override
  protected NblAdasMusicItemBinding createBinding(LayoutInflater inflater) {
    // Wide mode inflates the wide layout, whose wrapper leaves subtitleText null.
    if (DeviceInfo.isWideMode()) {
      return new NblAdasMusicItemBinding(NblAdasMusicWideBinding.inflate(inflater));
    } else {
      return new NblAdasMusicItemBinding(NblAdasMusicBinding.inflate(inflater));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(PlayerEvent event) {
    // A player change redraws the source icon through refreshCurrentSource.
    refreshCurrentSource();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DuduOsEvent event) {
    // force is false, so the icon changes only when the console reports a different source value.
    updateSourceIcon(false);
  }

  /**
   * For type 10 on a DeviceConfig.isDuduOsDevice() device the link icon is forced; otherwise the
   * icon comes from the type's value and the progress bar is shown again, undoing the hide applied
   * for source 1004.
   */
  private void refreshCurrentSource() {
    MusicType mediaSource = MusicType.getCurrent();
    if (DeviceConfig.isDuduOsDevice()
        && mediaSource.getId() == 10) {

     updateSourceIcon(true);
    } else {
      binding.sourceIcon.setImageResource(mediaSource.getValue());
      binding.progressBar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Left doors turn +45 degrees and right doors -45 degrees when open, and back to 0 when closed.
   * Then doorPanel and emptyPanel crossfade: with every flag false the empty panel fades in,
   * otherwise the door panel does. Example: only rear set shows the back-door icon when the skin
   * allows it and fades the door panel in.
   */
  private void updateDoorIcons(boolean fl, boolean fr, boolean rl, boolean rr, boolean rear) {
    binding.frontLeftDoor.animate().rotation(fl ? 45f : 0f);
    binding.frontRightDoor.animate().rotation(fr ? -45f : 0f);
    binding.rearLeftDoor.animate().rotation(rl ? 45f : 0f);
    binding.rearRightDoor.animate().rotation(rr ? -45f : 0f);

    // The back door icon only appears when the skin enables it, whatever the rear flag says.
    if (SkinSettings.isBackDoorShown()) {
      binding.backDoorIcon.setVisibility(rear ? View.VISIBLE : View.GONE);
    } else {
      binding.backDoorIcon.setVisibility(View.GONE);
    }

    // Cancelling stops end actions from the opposite fade, which would otherwise set GONE on the
    // panel now wanted visible; ViewPropertyAnimator skips end actions on cancel.
    binding.doorPanel.animate().cancel();
    binding.emptyPanel.animate().cancel();
    if (!fl && !fr && !rl && !rr && !rear) {
      // Both panels are made VISIBLE before fading, so the fade is seen even if one was GONE; the
      // outgoing panel is set GONE only when its fade ends.
      binding.emptyPanel.setAlpha(0f);
      binding.emptyPanel.setVisibility(View.VISIBLE);
      binding.doorPanel.setVisibility(View.VISIBLE);
      binding.doorPanel.animate().alpha(0f)
              .withEndAction(() -> binding.doorPanel.setVisibility(View.GONE)).start();
      binding.emptyPanel.animate().alpha(1f).start();
    } else {
      binding.doorPanel.setAlpha(0f);
      binding.doorPanel.setVisibility(View.VISIBLE);
      binding.emptyPanel.setVisibility(View.VISIBLE);
      binding.doorPanel.animate().alpha(1f).start();
      binding.emptyPanel.animate().alpha(0f)
              .withEndAction(() -> binding.emptyPanel.setVisibility(View.GONE)).start();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(PerSecondEvent event) {
    // While a finger is on the list the idle clock keeps moving forward, so the panel cannot close
    // mid-touch. Example: opened at 10000 with no touch; a tick at 12000 (2000 ms idle) keeps it,
    // and a tick at 14000 (4000 ms) hides it.
    if (touchActive) {
      lastInteractionTime = System.currentTimeMillis();
    } else {
      if (binding.overlayPanel.getVisibility() == View.VISIBLE) {
        if (System.currentTimeMillis() - lastInteractionTime > 3000) {
          hidePanel();
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(LyricResetEvent event) {
    // Track text is shown at once; subtitleText is skipped in wide mode, where it is null.
    binding.titleText.setText(event.getTitle());
    if (binding.subtitleText != null) {
      binding.subtitleText.setText(event.getArtist());
    }
    binding.albumArt.setImageResource(2131234951);
    binding.albumArt.setCustomImage(false);
    // A new track clears the lyrics and stops lyric seeking until a TextHolder arrives. The cover
    // is reset to the placeholder until a CoverRefreshEvent loads one.
    lrcPlaying = false;
    binding.lrcView.setLines(Collections.emptyList());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(PlayStateEvent event) {
    if (event.isPlaying()) {
      binding.prevBtn.setImageResource(2131234969);
    } else {
      binding.prevBtn.setImageResource(2131234971);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(ProgressEvent event) {
    // The lyric time is position plus offset, e.g. 65000 with an offset of -500 gives 64500, and
    // it is sent only while lyrics exist and the panel is shown; the progress bar always updates.
    playProgress = event.getPosition();
    if (lrcPlaying && binding.lrcPanel.getVisibility() == View.VISIBLE) {
      binding.lrcView.updateTime(playProgress + lrcOffset, true);
    }
    binding.progressBar.setMax(event.getDuration());
    binding.progressBar.setProgress(event.getPosition());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(CoverRefreshEvent event) {
    String log = "PMusicEventCoverRefresh:" + event.coverType + "!!!!!! event.url == " + event.url;
    // Type 2 loads event.url with Glide and type 3 shows event.coverBitmap; any other coverType
    // leaves the cover unchanged.
    switch (event.coverType) {
      case 2:
        com.bumptech.glide.RequestBuilder request =
            com.bumptech.glide.Glide.with(getContext())
                .load(event.url)
                .listener(
                    new RequestListener<Drawable>() {
                      @Override
                      public boolean onLoadFailed(
                          GlideException exception,
                          Object model,
                          com.bumptech.glide.request.target.Target<Drawable> target,
                          boolean isFirstResource) {
                        // Returning true after setting the placeholder tells Glide the failure is
                        // handled, so it does not apply its own error handling to the target.
                        NblAdasMusicItemView.this.binding.albumArt.setImageResource(
                            2131234951);
                        return true;
                      }

                      @Override
                      public boolean onResourceReady(Drawable resource, Object model,
                          com.bumptech.glide.request.target.Target<Drawable> target,
                          com.bumptech.glide.load.DataSource dataSource,
                          boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into albumArt after it is
                        // marked as a custom image.
                        NblAdasMusicItemView.this.binding.albumArt.setCustomImage(true);
                        return false;
                      }
                    });
        // Only non-empty URLs that do not start with "http" get the extra request options and a
        // key of the file's modification time, so a cover rewritten at the same path loads anew.
        if (MiscUtils.isNotEmpty(event.url) && !event.url.startsWith("http")) {
          request =
              (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL)).signature(new ObjectKey(new java.io.File(event.url).lastModified()));
        }
        request.into(binding.albumArt);
        break;
      case 3:
        // The bitmap is handed over through the worker pool and then set on the main thread
        // together with the custom-image flag.
        ThreadManager.getInstance().execute(() -> {
          try {
            ThreadManager.getInstance().postToMain(() -> {
                  binding.albumArt.setImageBitmap(
                      event.coverBitmap);
                  binding.albumArt.setCustomImage(true);
                }
            );
          } catch (Exception ignored) {
          }
        });
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(TextHolder event) {
    // An empty lyric sets lrcPlaying false and parks the view at time 0; otherwise it jumps to the
    // last known progress plus the new offset.
    lrcOffset = event.offset;
    lrcPlaying = MiscUtils.isNotEmpty(event.lyric);
    binding.lrcView.setLines(LrcParser.parse(LrcParser.parseLrc(event.lyric)));
    if (lrcPlaying) {
      binding.lrcView.updateTime(playProgress + lrcOffset, false);
    } else {
      binding.lrcView.updateTime(0L, false);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(InternalAdasStateEvent event) {
    // Banner states 1, 4 and 5 are drawn only while neither blocked flag is set; the banner is
    // redrawn at once.
    adasActive = !event.statusBlocked && !event.overlayBlocked;
    updateDvrView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(CountState event) {
    String log = "DvrManage:" + event.count;
    // Each DVR event pushes the deadline 5000 ms ahead. checkDvrTimeout, driven by
    // TickEvent, drops the state back to 0 once that much time passes without a new
    // event.
    dvr_deadline_time = System.currentTimeMillis() + 5000;
    // The event count is used as the DVR state as is, and updateDvrView maps it to what is shown.
    dvr_state = event.count;
    updateDvrView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(TickEvent event) {
    // Runs on each tick; it does nothing while no deadline is pending.
    checkDvrTimeout();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(DoorsSnapshot event) {
    // The snapshot's doorBl and doorBr fields fill the rear-left and rear-right slots.
    updateDoorIcons(event.doorFl, event.doorFr, event.doorBl, event.doorBr, event.doorBack);
  }

  /**
   * Rebuilds the countdown rows for track points. Each point whose icon is positive and whose time
   * lies between now and 300000 ms ahead gets a row showing whole seconds rounded up, e.g. 12300
   * ms left gives 13. One timer runs for the longest remaining time and recomputes every row each
   * second; onFinish hides and clears the container. If the setting is off or there are no points,
   * the container is emptied and hidden.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  @SuppressLint("SetTextI18n")
  public void onEvent(TrackSegments event) {
    ContextHelper.init(getActivity());
    CountDownTimer timer = this.countdownTimer;
    if (timer != null) {
      timer.cancel();
      this.countdownTimer = null;
    }
    // ZDATA_HLD_ITEM defaults to true, so rows are shown unless the setting was turned off.
    if (SettingsCache.getBoolean("ZDATA_HLD_ITEM", true)) {
      List<TrackSegments.TrackPoint> lights = event.points;
      if (lights != null && lights.size() > 0) {
        binding.highlightContainer.removeAllViews();
        if (this.countdownViews == null) {
          this.countdownViews = new ArrayList<>();
        }
        this.countdownViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        long longest = 0L;
        for (TrackSegments.TrackPoint light : event.points) {
          int icon = LightIconResolver.getPhaseIcon(light.lat, light.lon);
          if (icon > 0) {
            long endTime = light.time;
            // endTime equals light.time, so the row needs a positive time strictly in the future
            // and less than 300000 ms away.
            if (endTime > 0L && endTime - System.currentTimeMillis() > 0L
                && light.time - System.currentTimeMillis() < 300000L) {
              RouteItemBinding item = RouteItemBinding.inflate(inflater);
              item.icon.setImageResource(icon);
              item.countdownText.setText("" + (light.time - System.currentTimeMillis() + 999L) / 1000L);
              // The absolute end time is stored on the text view, so each tick computes from the
              // clock instead of counting down, and drift between ticks cannot build up.
              item.countdownText.setTag(R.id.time, Long.valueOf(light.time));
              if (DeviceInfo.isWideMode()) {
                ViewGroup.MarginLayoutParams iconParams = (ViewGroup.MarginLayoutParams) item.icon.getLayoutParams();
                iconParams.width = iconParams.height = DensityUtils.dpToPx(getActivity(), 50f);
                item.countdownText.getLayoutParams().height = DensityUtils.dpToPx(getActivity(), 55f);
                item.countdownText.getLayoutParams().width = DensityUtils.dpToPx(getActivity(), 84f);
                item.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40f);
              }
              binding.highlightContainer.addView(item.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
              this.countdownViews.add(item.countdownText);
              // longest keeps the largest rounded-up remainder and becomes the timer's total
              // length.
              long remaining = light.time - System.currentTimeMillis() + 999L;
              if (remaining > longest) {
                longest = remaining;
              }
            }
          }
        }
        if (longest > 0L) {
          this.countdownTimer = new CountDownTimer(longest, 1000L) {
            @Override
            public void onFinish() {
              NblAdasMusicItemView.this.binding.highlightContainer.setVisibility(View.GONE);
              NblAdasMusicItemView.this.binding.highlightContainer.removeAllViews();
              if (NblAdasMusicItemView.this.countdownViews != null) {
                NblAdasMusicItemView.this.countdownViews.clear();
              }
            }

            @Override
            public void onTick(long millisUntilFinished) {
              // The container is made visible on the first tick rather than when rows are added.
              NblAdasMusicItemView.this.binding.highlightContainer.setVisibility(View.VISIBLE);
              if (NblAdasMusicItemView.this.countdownViews != null
                  && NblAdasMusicItemView.this.countdownViews.size() > 0) {
                for (TextView view : NblAdasMusicItemView.this.countdownViews) {
                  Object tag = view.getTag(R.id.time);
                  if (tag instanceof Long) {
                    long remaining = (Long) tag - System.currentTimeMillis() + 999L;
                    // A row whose point has already passed is held at 0 until the timer finishes.
                    if (remaining < 0L) {
                      remaining = 0L;
                    }
                    view.setText("" + remaining / 1000L);
                  }
                }
              }
            }
          };
          // 对齐到整秒后再启动倒计时
          long offset = longest % 1000L;
          // Example: longest 13299 gives an offset of 299, so the start is scheduled 299 ms later;
          // an offset under 100 starts at once on a worker thread.
          if (offset < 100L) {
            ThreadManager.getInstance().execute(() -> {
              // Reads the field when it runs rather than capturing the timer, so a timer cleared
              // to null by a later event before the start is not started.
              CountDownTimer pending = this.countdownTimer;
              if (pending != null) {
                pending.start();
              }
            });
            return;
          }
          ThreadManager.getInstance().schedule(() -> {
            CountDownTimer pending = this.countdownTimer;
            if (pending != null) {
              pending.start();
            }
          }, offset);
          return;
        }
        // Rows were removed above but no point qualified, so the empty container is simply hidden.
        binding.highlightContainer.setVisibility(View.GONE);
        return;
      }
    }
    // Setting off or no points: the container is emptied and hidden, and the list of countdown
    // views is cleared.
    binding.highlightContainer.setVisibility(View.GONE);
    binding.highlightContainer.removeAllViews();
    List<TextView> views = this.countdownViews;
    if (views != null) {
      views.clear();
    }
  }

  /**
   * Copies the views of either generated layout binding into one set of fields, so the card code
   * needs no branch on layout. The wide constructor sets subtitleText to null, which callers check
   * before use; getRoot returns the inflated root of whichever layout was wrapped.
   */
  protected static class NblAdasMusicItemBinding implements androidx.viewbinding.ViewBinding {

      private final SkinFrameLayout root;

      public final FrameLayout emptyPanel;

      public final SkinView dvrDivider;

      public final FrameLayout cameraButton;

      public final FrameLayout doorPanel;

      public final SkinImageView backDoorIcon;

      public final SkinImageView rearLeftDoor;

      public final SkinImageView frontLeftDoor;

      public final SkinImageView rearRightDoor;

      public final SkinImageView frontRightDoor;

      public final SkinCustomImageView albumArt;

      public final SkinImageView sourceIcon;

      public final SkinImageView lrcButton;

      public final SkinImageView playPauseBtn;

      public final SkinImageView prevBtn;

      public final SkinImageView nextBtn;

      public final CircleFrameLayout albumCircle;

      public final SkinFrameLayout lrcPlaceholder;

      public final SkinProgressBar progressBar;

      public final SkinAutoMarqueeTextView subtitleText;

      public final SkinAutoMarqueeTextView titleText;

      public final SkinImageView coverView;

      public final SkinTextView lrcHint;

      public final SkinTextView speedText;

      public final SkinTextView carName;

      public final NblSimuAdasView simuAdas;

      public final LinearLayout highlightContainer;

      public final FrameLayout lrcPanel;

      public final LrcView lrcView;

      public final SkinFrameLayout musicPanel;

      public final FrameLayout overlayPanel;

      public final TouchCheckRecyclerView sourceList;

      public final RelativeLayout defaultPanel;

      public final SkinFrameLayout dvrBackground;

      public final SkinTextView dvrText;

      @Override
      public View getRoot() {
          return root;
      }

      /**
       * Narrow layout: every field, subtitleText included, comes from the generated binding.
       */
      private NblAdasMusicItemBinding(NblAdasMusicBinding nblAdasMusicBinding) {
          root = nblAdasMusicBinding.getRoot();
          emptyPanel = nblAdasMusicBinding.emptyPanel;
          dvrDivider = nblAdasMusicBinding.dvrDivider;
          cameraButton = nblAdasMusicBinding.cameraButton;
          doorPanel = nblAdasMusicBinding.doorPanel;
          backDoorIcon = nblAdasMusicBinding.backDoorIcon;
          rearLeftDoor = nblAdasMusicBinding.rearLeftDoor;
          frontLeftDoor = nblAdasMusicBinding.frontLeftDoor;
          rearRightDoor = nblAdasMusicBinding.rearRightDoor;
          frontRightDoor = nblAdasMusicBinding.frontRightDoor;
          albumArt = nblAdasMusicBinding.albumArt;
          sourceIcon = nblAdasMusicBinding.sourceIcon;
          lrcButton = nblAdasMusicBinding.lrcButton;
          playPauseBtn = nblAdasMusicBinding.playPauseBtn;
          prevBtn = nblAdasMusicBinding.prevBtn;
          nextBtn = nblAdasMusicBinding.nextBtn;
          albumCircle = nblAdasMusicBinding.albumCircle;
          lrcPlaceholder = nblAdasMusicBinding.lrcPlaceholder;
          progressBar = nblAdasMusicBinding.progressBar;
          subtitleText = nblAdasMusicBinding.subtitleText;
          titleText = nblAdasMusicBinding.titleText;
          coverView = nblAdasMusicBinding.coverView;
          lrcHint = nblAdasMusicBinding.lrcHint;
          speedText = nblAdasMusicBinding.speedText;
          carName = nblAdasMusicBinding.carName;
          FrameLayout frameLayout = nblAdasMusicBinding.infoFrame;
          simuAdas = nblAdasMusicBinding.simuAdas;
          highlightContainer = nblAdasMusicBinding.highlightContainer;
          lrcPanel = nblAdasMusicBinding.lrcPanel;
          lrcView = nblAdasMusicBinding.lrcView;
          musicPanel = nblAdasMusicBinding.musicPanel;
          overlayPanel = nblAdasMusicBinding.overlayPanel;
          sourceList = nblAdasMusicBinding.sourceList;
          defaultPanel = nblAdasMusicBinding.defaultPanel;
          dvrBackground = nblAdasMusicBinding.dvrBackground;
          dvrText = nblAdasMusicBinding.dvrText;
      }

      /**
       * Wide layout: the same mapping as the narrow constructor except subtitleText, which is left
       * null.
       */
      private NblAdasMusicItemBinding(NblAdasMusicWideBinding nblAdasMusicWideBinding) {
          root = nblAdasMusicWideBinding.getRoot();
          emptyPanel = nblAdasMusicWideBinding.emptyPanel;
          dvrDivider = nblAdasMusicWideBinding.dvrDivider;
          cameraButton = nblAdasMusicWideBinding.cameraButton;
          doorPanel = nblAdasMusicWideBinding.doorPanel;
          backDoorIcon = nblAdasMusicWideBinding.backDoorIcon;
          rearLeftDoor = nblAdasMusicWideBinding.rearLeftDoor;
          frontLeftDoor = nblAdasMusicWideBinding.frontLeftDoor;
          rearRightDoor = nblAdasMusicWideBinding.rearRightDoor;
          frontRightDoor = nblAdasMusicWideBinding.frontRightDoor;
          albumArt = nblAdasMusicWideBinding.albumArt;
          sourceIcon = nblAdasMusicWideBinding.sourceIcon;
          lrcButton = nblAdasMusicWideBinding.lrcButton;
          playPauseBtn = nblAdasMusicWideBinding.playPauseBtn;
          prevBtn = nblAdasMusicWideBinding.prevBtn;
          nextBtn = nblAdasMusicWideBinding.nextBtn;
          albumCircle = nblAdasMusicWideBinding.albumCircle;
          lrcPlaceholder = nblAdasMusicWideBinding.lrcPlaceholder;
          progressBar = nblAdasMusicWideBinding.progressBar;
          subtitleText = null;
          titleText = nblAdasMusicWideBinding.titleText;
          coverView = nblAdasMusicWideBinding.coverView;
          lrcHint = nblAdasMusicWideBinding.lrcHint;
          speedText = nblAdasMusicWideBinding.speedText;
          carName = nblAdasMusicWideBinding.carName;
          FrameLayout frameLayout = nblAdasMusicWideBinding.infoFrame;
          simuAdas = nblAdasMusicWideBinding.simuAdas;
          highlightContainer = nblAdasMusicWideBinding.highlightContainer;
          lrcPanel = nblAdasMusicWideBinding.lrcPanel;
          lrcView = nblAdasMusicWideBinding.lrcView;
          musicPanel = nblAdasMusicWideBinding.musicPanel;
          overlayPanel = nblAdasMusicWideBinding.overlayPanel;
          sourceList = nblAdasMusicWideBinding.sourceList;
          defaultPanel = nblAdasMusicWideBinding.defaultPanel;
          dvrBackground = nblAdasMusicWideBinding.dvrBackground;
          dvrText = nblAdasMusicWideBinding.dvrText;
      }
  }
}
