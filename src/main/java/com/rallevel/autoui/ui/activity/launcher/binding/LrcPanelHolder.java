/*
 * Puts five generated music-player bindings behind one holder, so callers can wire cover art,
 * transport buttons, title and the quick button the same way for every layout. The static inflate
 * method picks a binding from the saved launcher mode, car mode, the screen layout checks and
 * preference flags. It inflates that binding and hands it to the matching private constructor,
 * which copies the views into final fields once. Lyric, album and layout fields are filled only by
 * the two larger variants, so callers must null-check them.
 */
package com.rallevel.autoui.ui.activity.launcher.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.rallevel.autoui.binding.MusicAppBinding;
import com.rallevel.autoui.binding.MusicCardBinding;
import com.rallevel.autoui.binding.MusicControlBinding;
import com.rallevel.autoui.binding.MusicPanelBinding3;
import com.rallevel.autoui.binding.MusicPlayerItemBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps five music layouts behind one set of fields. rootView, albumView, the three buttons,
 * quickButton and titleText are set in every variant. subtitleText, appNameText, contentLayout,
 * infoLayout, lrcView, expandLrcView and headerLayout may be null.
 */
public class LrcPanelHolder implements ViewBinding {

    /**
     * Root of the inflated binding, returned by getRoot.
     */
    private final SkinFrameLayout rootView;

    public final SkinCustomImageView albumView;

    public final SkinImageView rightButton;

    public final SkinImageView playButton;

    public final SkinImageView leftButton;

    /**
     * subtitleText, contentLayout, infoLayout, lrcView, expandLrcView and headerLayout are set only
     * by MusicPanelBinding3 and MusicPlayerItemBinding. appNameText is set only by
     * MusicPlayerItemBinding.
     */
    public final SkinTextView subtitleText;

    public final SkinAutoMarqueeTextView titleText;

    public final SkinTextView appNameText;

    public final SkinLinearLayout contentLayout;

    public final FrameLayout infoLayout;

    public final LrcView lrcView;

    /**
     * quickButton comes from changeAppIcon in all five bindings, so it is never null after
     * construction.
     */
    public final SkinImageView quickButton;

    public final LrcView expandLrcView;

    public final FrameLayout headerLayout;

    @Override
    public SkinFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * MusicAppBinding, MusicCardBinding and MusicControlBinding supply only the cover, three
     * buttons, title and quick button. Every lyric and layout field stays null for them.
     */
    private LrcPanelHolder(MusicAppBinding binding) {
      this.rootView = binding.getRoot();
      this.albumView = binding.musicCoverImage;
      // In every variant rightButton takes the next control, playButton the play control and leftButton the
      // previous one. Keep that order when adding a variant.
      this.rightButton = binding.nextLayout;
      this.playButton = binding.playLayout;
      this.leftButton = binding.prevLayout;
      this.subtitleText = null;
      this.titleText = binding.musicTitleView;
      this.appNameText = null;
      this.contentLayout = null;
      this.infoLayout = null;
      this.lrcView = null;
      this.quickButton = binding.changeAppIcon;
      this.expandLrcView = null;
      this.headerLayout = null;
    }

    private LrcPanelHolder(MusicCardBinding binding) {
      this.rootView = binding.getRoot();
      this.albumView = binding.musicCover;
      this.rightButton = binding.nextButton;
      this.playButton = binding.playButton;
      this.leftButton = binding.prevButton;
      this.subtitleText = null;
      this.titleText = binding.musicTitle;
      this.appNameText = null;
      this.contentLayout = null;
      this.infoLayout = null;
      this.lrcView = null;
      this.quickButton = binding.changeAppIcon;
      this.expandLrcView = null;
      this.headerLayout = null;
    }

    private LrcPanelHolder(MusicControlBinding binding) {
      this.rootView = binding.getRoot();
      this.albumView = binding.musicCoverImage;
      this.rightButton = binding.nextIcon;
      this.playButton = binding.playIcon;
      this.leftButton = binding.prevIcon;
      this.subtitleText = null;
      this.titleText = binding.musicTitleText;
      this.appNameText = null;
      this.contentLayout = null;
      this.infoLayout = null;
      this.lrcView = null;
      this.quickButton = binding.changeAppIcon;
      this.expandLrcView = null;
      this.headerLayout = null;
    }

    /**
     * MusicPanelBinding3 fills the lyric views: lrc goes to lrcView and lrc2 to expandLrcView. It
     * also fills the controller, info and main layouts.
     */
    private LrcPanelHolder(MusicPanelBinding3 binding) {
      this.rootView = binding.getRoot();
      this.albumView = binding.musicCover;
      this.rightButton = binding.nextLayout;
      this.playButton = binding.playLayout;
      this.leftButton = binding.prevLayout;
      this.subtitleText = binding.musicAlbum;
      this.titleText = binding.musicTitle;
      // This variant has no title text, so appNameText stays null even though the lyric views are set.
      this.appNameText = null;
      this.contentLayout = binding.controller;
      this.infoLayout = binding.info;
      this.lrcView = binding.lrc;
      this.quickButton = binding.changeAppIcon;
      this.expandLrcView = binding.lrc2;
      this.headerLayout = binding.main;
    }

    /**
     * MusicPlayerItemBinding is the only variant that fills all fourteen fields. Its titleText
     * view goes to appNameText, while musicTitleText goes to titleText.
     */
    private LrcPanelHolder(MusicPlayerItemBinding binding) {
      this.rootView = binding.getRoot();
      this.albumView = binding.musicCoverImage;
      this.rightButton = binding.nextLayout;
      this.playButton = binding.playLayout;
      this.leftButton = binding.prevLayout;
      this.subtitleText = binding.musicAlbumText;
      this.titleText = binding.musicTitleText;
      this.appNameText = binding.titleText;
      this.contentLayout = binding.controllerLayout;
      this.infoLayout = binding.infoLayout;
      this.lrcView = binding.lrcView;
      this.quickButton = binding.changeAppIcon;
      this.expandLrcView = binding.lrcView2;
      this.headerLayout = binding.mainLayout;
    }

    // Picks the layout variant from the launcher mode, the screen layout and the mini-layout preferences.
    public static LrcPanelHolder inflate(LayoutInflater inflater) {
        // The branches are tried in order and the first match returns. Saved mode 4 gets
        // MusicPanelBinding3, with lyrics, before mode 2 or car mode is checked.
        if (LauncherMode.loadSavedMode() == 4) {
            return new LrcPanelHolder(MusicPanelBinding3.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            // Mode 2 and car mode get variants without lyric views, so lrcView and expandLrcView are
            // null there.
            return new LrcPanelHolder(MusicCardBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            // Car mode that is not also mode 2 or 4 gets MusicAppBinding.
            return new LrcPanelHolder(MusicAppBinding.inflate(inflater));
        } else if (ScreenMetrics.isLayout2()) {
            // Defaults are MINI2 false and MINI true, so a layout2 screen with nothing stored gets
            // MusicPanelBinding3. MINI2 stored as true gives MusicControlBinding, which has no
            // lyric views. MINI stored as false alone gives MusicPlayerItemBinding.
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new LrcPanelHolder(MusicControlBinding.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new LrcPanelHolder(MusicPanelBinding3.inflate(inflater))
                    : new LrcPanelHolder(MusicPlayerItemBinding.inflate(inflater));
        } else {
            // isDaiyuLayout gives MusicPlayerItemBinding. Otherwise DLAYOUT_USE_MINI, default
            // false, picks MusicPanelBinding3 only when stored as true. Both results have lyric
            // views, so lyric fields are null here never.
            return ScreenMetrics.isDaiyuLayout()
                    ? new LrcPanelHolder(MusicPlayerItemBinding.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new LrcPanelHolder(MusicPanelBinding3.inflate(inflater))
                            : new LrcPanelHolder(MusicPlayerItemBinding.inflate(inflater));
        }
    }
}
