/*
 * Binds a music player card inside an ItemFrameLayout: a cover image, previous, play and next
 * controls, title, album and header texts, an app-switch icon, a controller row, an info frame, a
 * main frame and two lyric views. Both inflate overloads pass the inflated root to bind. bind
 * looks up all thirteen children in a fixed order and either stores every one in a final field
 * through the private constructor or throws, naming the first child it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class MusicPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinImageView changeAppIcon;

  @NonNull
  public final SkinCustomImageView musicCoverImage;

  /**
   * nextLayout, playLayout and prevLayout are typed SkinImageView, so the views under llNext,
   * llPlay and llPrew must be image views; a container under those IDs fails the cast in bind.
   */
  @NonNull
  public final SkinImageView nextLayout;

  @NonNull
  public final SkinImageView playLayout;

  @NonNull
  public final SkinImageView prevLayout;

  @NonNull
  public final SkinTextView musicAlbumText;

  /**
   * The title is the only text here typed SkinAutoMarqueeTextView, so its layout view must be that
   * class.
   */
  @NonNull
  public final SkinAutoMarqueeTextView musicTitleText;

  @NonNull
  public final SkinTextView titleText;

  @NonNull
  public final SkinLinearLayout controllerLayout;

  @NonNull
  public final FrameLayout infoLayout;

  /**
   * lrcView and lrcView2 are separate LrcView instances found under vLrc and vLrc2; this binding
   * keeps both and does not connect them.
   */
  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final LrcView lrcView2;

  @NonNull
  public final FrameLayout mainLayout;

  private MusicPlayerItemBinding(@NonNull ItemFrameLayout rootView,
      @NonNull SkinImageView changeAppIcon, @NonNull SkinCustomImageView musicCoverImage,
      @NonNull SkinImageView nextLayout, @NonNull SkinImageView playLayout,
      @NonNull SkinImageView prevLayout, @NonNull SkinTextView musicAlbumText,
      @NonNull SkinAutoMarqueeTextView musicTitleText, @NonNull SkinTextView titleText,
      @NonNull SkinLinearLayout controllerLayout, @NonNull FrameLayout infoLayout,
      @NonNull LrcView lrcView, @NonNull LrcView lrcView2, @NonNull FrameLayout mainLayout) {
    this.rootView = rootView;
    this.changeAppIcon = changeAppIcon;
    this.musicCoverImage = musicCoverImage;
    this.nextLayout = nextLayout;
    this.playLayout = playLayout;
    this.prevLayout = prevLayout;
    this.musicAlbumText = musicAlbumText;
    this.musicTitleText = musicTitleText;
    this.titleText = titleText;
    this.controllerLayout = controllerLayout;
    this.infoLayout = infoLayout;
    this.lrcView = lrcView;
    this.lrcView2 = lrcView2;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only during inflation; the root is attached below when
    // attachToParent is true.
    View root = inflater.inflate(2131493608, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerItemBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out with the name set just before it; for example, if vLrc2 is
    // absent, the eleven earlier lookups have succeeded and the message reads "Missing required
    // view with ID: vLrc2".
    missingId: {
      missingId = "ivChangeApp";
      SkinImageView changeAppIcon = rootView.findViewById(2131296866);
      if (changeAppIcon == null) {
        break missingId;
      }

      missingId = "ivMusicCover";
      SkinCustomImageView musicCoverImage = rootView.findViewById(2131296949);
      if (musicCoverImage == null) {
        break missingId;
      }

      missingId = "llNext";
      SkinImageView nextLayout = rootView.findViewById(2131297167);
      if (nextLayout == null) {
        break missingId;
      }

      missingId = "llPlay";
      SkinImageView playLayout = rootView.findViewById(2131297173);
      if (playLayout == null) {
        break missingId;
      }

      // The reported ID string is "llPrew", and it feeds prevLayout.
      missingId = "llPrew";
      SkinImageView prevLayout = rootView.findViewById(2131297174);
      if (prevLayout == null) {
        break missingId;
      }

      missingId = "tvMusicAlbum";
      SkinTextView musicAlbumText = rootView.findViewById(2131298486);
      if (musicAlbumText == null) {
        break missingId;
      }

      missingId = "tvMusicTitle";
      // A view under tvMusicTitle that is not a SkinAutoMarqueeTextView throws ClassCastException
      // at this assignment rather than reaching the null check.
      SkinAutoMarqueeTextView musicTitleText = rootView.findViewById(2131298489);
      if (musicTitleText == null) {
        break missingId;
      }

      missingId = "tvTitle";
      SkinTextView titleText = rootView.findViewById(2131298620);
      if (titleText == null) {
        break missingId;
      }

      missingId = "vController";
      SkinLinearLayout controllerLayout = rootView.findViewById(2131298794);
      if (controllerLayout == null) {
        break missingId;
      }

      missingId = "vInfo";
      FrameLayout infoLayout = rootView.findViewById(2131298863);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "vLrc";
      LrcView lrcView = rootView.findViewById(2131298907);
      if (lrcView == null) {
        break missingId;
      }

      missingId = "vLrc2";
      LrcView lrcView2 = rootView.findViewById(2131298908);
      if (lrcView2 == null) {
        break missingId;
      }

      missingId = "vMain";
      FrameLayout mainLayout = rootView.findViewById(2131298917);
      if (mainLayout == null) {
        break missingId;
      }

      // Thirteen positional arguments include four SkinImageView and two LrcView values, so a swap
      // among them would compile yet bind the wrong views; the root cast requires an
      // ItemFrameLayout.
      return new MusicPlayerItemBinding((ItemFrameLayout) rootView, changeAppIcon, musicCoverImage,
          nextLayout, playLayout, prevLayout, musicAlbumText, musicTitleText, titleText,
          controllerLayout, infoLayout, lrcView, lrcView2, mainLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
