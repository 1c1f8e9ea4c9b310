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
 * Wraps five music layouts behind one set of fields. rootView, cover, image1 to image4 and marquee
 * are set in every variant. text1, text2, layout, frame, lrcView1, lrcView2 and frame2 may be
 * null.
 */
public class LrcPanelHolder implements ViewBinding {

    private final SkinFrameLayout rootView;

    public final SkinCustomImageView cover;

    public final SkinImageView image1;

    public final SkinImageView image2;

    public final SkinImageView image3;

    /**
     * text1, layout, frame, lrcView1, lrcView2 and frame2 are set only by MusicPanelBinding3 and
     * MusicPlayerItemBinding. text2 is set only by MusicPlayerItemBinding.
     */
    public final SkinTextView text1;

    public final SkinAutoMarqueeTextView marquee;

    public final SkinTextView text2;

    public final SkinLinearLayout layout;

    public final FrameLayout frame;

    public final LrcView lrcView1;

    public final SkinImageView image4;

    public final LrcView lrcView2;

    public final FrameLayout frame2;

    @Override
    public SkinFrameLayout getRoot() {
      SkinFrameLayout result = this.rootView;
        return result;
    }

    private LrcPanelHolder(MusicAppBinding binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.musicCoverImage;
      // In every variant image1 takes the next control, image2 the play control and image3 the
      // previous one. Keep that order when adding a variant.
      this.image1 = binding.nextLayout;
      this.image2 = binding.playLayout;
      this.image3 = binding.prevLayout;
      this.text1 = null;
      this.marquee = binding.musicTitleView;
      this.text2 = null;
      this.layout = null;
      this.frame = null;
      this.lrcView1 = null;
      this.image4 = binding.changeAppIcon;
      this.lrcView2 = null;
      this.frame2 = null;
    }

    private LrcPanelHolder(MusicCardBinding binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.musicCover;
      this.image1 = binding.nextButton;
      this.image2 = binding.playButton;
      this.image3 = binding.prevButton;
      this.text1 = null;
      this.marquee = binding.musicTitle;
      this.text2 = null;
      this.layout = null;
      this.frame = null;
      this.lrcView1 = null;
      this.image4 = binding.changeAppIcon;
      this.lrcView2 = null;
      this.frame2 = null;
    }

    private LrcPanelHolder(MusicControlBinding binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.musicCoverImage;
      this.image1 = binding.nextIcon;
      this.image2 = binding.playIcon;
      this.image3 = binding.prevIcon;
      this.text1 = null;
      this.marquee = binding.musicTitleText;
      this.text2 = null;
      this.layout = null;
      this.frame = null;
      this.lrcView1 = null;
      this.image4 = binding.changeAppIcon;
      this.lrcView2 = null;
      this.frame2 = null;
    }

    private LrcPanelHolder(MusicPanelBinding3 binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.musicCover;
      this.image1 = binding.nextLayout;
      this.image2 = binding.playLayout;
      this.image3 = binding.prevLayout;
      this.text1 = binding.musicAlbum;
      this.marquee = binding.musicTitle;
      // This variant has no title text, so text2 stays null even though the lyric views are set.
      this.text2 = null;
      this.layout = binding.controller;
      this.frame = binding.info;
      this.lrcView1 = binding.lrc;
      this.image4 = binding.changeAppIcon;
      this.lrcView2 = binding.lrc2;
      this.frame2 = binding.main;
    }

    private LrcPanelHolder(MusicPlayerItemBinding binding) {
      this.rootView = binding.getRoot();
      this.cover = binding.musicCoverImage;
      this.image1 = binding.nextLayout;
      this.image2 = binding.playLayout;
      this.image3 = binding.prevLayout;
      this.text1 = binding.musicAlbumText;
      this.marquee = binding.musicTitleText;
      this.text2 = binding.titleText;
      this.layout = binding.controllerLayout;
      this.frame = binding.infoLayout;
      this.lrcView1 = binding.lrcView;
      this.image4 = binding.changeAppIcon;
      this.lrcView2 = binding.lrcView2;
      this.frame2 = binding.mainLayout;
    }

    // Picks the layout variant from the launcher mode, the screen layout and the mini-layout preferences.
    public static LrcPanelHolder inflate(LayoutInflater inflater) {
        // Mode checks run before the screen-layout checks, so modes 4 and 2 and car mode ignore
        // the mini preferences. Mode 4 shares MusicPanelBinding3 with the mini choice below.
        if (LauncherMode.loadSavedMode() == 4) {
            return new LrcPanelHolder(MusicPanelBinding3.inflate(inflater));
        } else if (LauncherMode.loadSavedMode() == 2) {
            // Mode 2 and car mode get variants without lyric views, so lrcView1 and lrcView2 are
            // null there.
            return new LrcPanelHolder(MusicCardBinding.inflate(inflater));
        } else if (LauncherMode.isCarMode()) {
            return new LrcPanelHolder(MusicAppBinding.inflate(inflater));
        } else if (ScreenMetrics.isLayout2()) {
            // MINI2 wins over MINI and gives a variant without lyrics. MINI defaults to true, so
            // with nothing saved layout 2 uses MusicPanelBinding3.
            return PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI2", false)
              ? new LrcPanelHolder(MusicControlBinding.inflate(inflater))
              : PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_USE_MINI", true)
                    ? new LrcPanelHolder(MusicPanelBinding3.inflate(inflater))
                    : new LrcPanelHolder(MusicPlayerItemBinding.inflate(inflater));
        } else {
            // The Daiyu layout always uses MusicPlayerItemBinding. Elsewhere MusicPanelBinding3 is
            // opt-in and defaults to false.
            return ScreenMetrics.isDaiyuLayout()
                    ? new LrcPanelHolder(MusicPlayerItemBinding.inflate(inflater))
                    : PrefUtil.getBoolean("SDATA_LAUNCHER_DLAYOUT_USE_MINI", false)
                            ? new LrcPanelHolder(MusicPanelBinding3.inflate(inflater))
                            : new LrcPanelHolder(MusicPlayerItemBinding.inflate(inflater));
        }
    }
}
