/*
 * Wraps an ItemFrameLayout-rooted media card exposing a change-app icon, a cover image, next, play
 * and prev controls, and a marquee title view. inflate() inflates and optionally attaches the
 * root, then passes it to bind(). bind() looks up six children in a fixed order and either returns
 * the binding or throws with the first missing ID name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class MusicAppBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinImageView changeAppIcon;

  public final SkinAutoMarqueeTextView musicTitleView;

  public final SkinCustomImageView musicCoverImage;

  public final SkinImageView nextLayout;

  public final SkinImageView playLayout;

  public final SkinImageView prevLayout;

  /**
   * The title view is the last constructor parameter although it is declared second among the
   * fields, so any new child must be added in matching positions here and in bind().
   */
  private MusicAppBinding(ItemFrameLayout rootView, SkinImageView changeAppIcon,
      SkinCustomImageView musicCoverImage, SkinImageView nextLayout, SkinImageView playLayout,
      SkinImageView prevLayout, SkinAutoMarqueeTextView musicTitleView) {
    this.rootView = rootView;
    this.changeAppIcon = changeAppIcon;
    this.musicTitleView = musicTitleView;
    this.musicCoverImage = musicCoverImage;
    this.nextLayout = nextLayout;
    this.playLayout = playLayout;
    this.prevLayout = prevLayout;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static MusicAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MusicAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached; a parent only supplies layout params unless attachToParent
    // is true, in which case addView runs and the parent must be non-null.
    View root = inflater.inflate(2131493556, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MusicAppBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    String idName;
    missingId: {
      idName = "ivChangeApp";
      SkinImageView changeAppIcon = rootView.findViewById(2131296866);
      if (changeAppIcon == null) {
        break missingId;
      }

      idName = "ivMusicCover";
      // The cover is typed as SkinCustomImageView, so a plain SkinImageView under this ID fails
      // with ClassCastException rather than being treated as missing.
      SkinCustomImageView musicCoverImage = rootView.findViewById(2131296949);
      if (musicCoverImage == null) {
        break missingId;
      }

      // The next, play and prev controls are each looked up as a SkinImageView, so the layout must
      // use that class for those three IDs.
      idName = "llNext";
      SkinImageView nextLayout = rootView.findViewById(2131297167);
      if (nextLayout == null) {
        break missingId;
      }

      idName = "llPlay";
      SkinImageView playLayout = rootView.findViewById(2131297173);
      if (playLayout == null) {
        break missingId;
      }

      idName = "llPrew";
      SkinImageView prevLayout = rootView.findViewById(2131297174);
      if (prevLayout == null) {
        break missingId;
      }

      idName = "tvMusicTitle";
      SkinAutoMarqueeTextView musicTitleView = rootView.findViewById(2131298489);
      if (musicTitleView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the order of arguments follows the constructor,
      // not the lookup names.
      return new MusicAppBinding((ItemFrameLayout) rootView, changeAppIcon, musicCoverImage, nextLayout, playLayout, prevLayout, musicTitleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
