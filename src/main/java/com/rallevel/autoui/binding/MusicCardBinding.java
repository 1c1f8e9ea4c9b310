package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Typed access to the music card layout; bind fails unless all six views exist under an
 * ItemFrameLayout root.
 */
public final class MusicCardBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinImageView changeAppIcon;

  public final SkinCustomImageView musicCover;

  public final SkinImageView nextButton;

  public final SkinImageView playButton;

  public final SkinImageView prevButton;

  public final SkinAutoMarqueeTextView musicTitle;

  private MusicCardBinding(ItemFrameLayout rootView, SkinImageView changeAppIcon,
      SkinCustomImageView musicCover, SkinImageView nextButton, SkinImageView playButton,
      SkinImageView prevButton, SkinAutoMarqueeTextView musicTitle) {
    this.rootView = rootView;
    this.changeAppIcon = changeAppIcon;
    this.musicCover = musicCover;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.musicTitle = musicTitle;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static MusicCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MusicCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so the parent only lends layout params; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(2131493537, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MusicCardBinding bind(View rootView) {
    // Each lookup records the id name of its view for the error message.
    String missingId;
    missingId: {
      // The reported names are the layout's id names, which differ from the field names, e.g.
      // "ivChangeApp" for changeAppIcon.
      missingId = "ivChangeApp";
      SkinImageView changeAppIcon = rootView.findViewById(2131296866);
      if (changeAppIcon == null) {
        break missingId;
      }

      missingId = "ivMusicCover";
      SkinCustomImageView musicCover = rootView.findViewById(2131296949);
      if (musicCover == null) {
        break missingId;
      }

      missingId = "llNext";
      // Next, play and previous are all SkinImageView, so a mix-up between these ids would go
      // unnoticed by the compiler.
      SkinImageView nextButton = rootView.findViewById(2131297167);
      if (nextButton == null) {
        break missingId;
      }

      missingId = "llPlay";
      SkinImageView playButton = rootView.findViewById(2131297173);
      if (playButton == null) {
        break missingId;
      }

      missingId = "llPrew";
      SkinImageView prevButton = rootView.findViewById(2131297174);
      if (prevButton == null) {
        break missingId;
      }

      missingId = "tvMusicTitle";
      SkinAutoMarqueeTextView musicTitle = rootView.findViewById(2131298489);
      if (musicTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor; the three button fields share a type and would
      // be silently swapped.
      return new MusicCardBinding((ItemFrameLayout) rootView, changeAppIcon, musicCover, nextButton,
          playButton, prevButton, musicTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
