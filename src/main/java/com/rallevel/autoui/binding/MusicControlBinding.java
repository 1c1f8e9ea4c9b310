/*
 * Binds a layout of one custom cover image, one auto-marquee title text and four image views under
 * an ItemFrameLayout root. inflate creates the tree from a fixed layout resource and hands it to
 * bind. bind resolves the six children in the order of the constructor parameters and stops at the
 * first one absent. Callers then work with the widgets through the final fields; the binding keeps
 * no other state.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.xlsyn.light.R;

public final class MusicControlBinding implements androidx.viewbinding.ViewBinding {
   private final ItemFrameLayout rootView;

   public final SkinImageView changeAppIcon;

   /**
    * Typed as SkinCustomImageView from the launcher view package, so the layout must declare that
    * class under ivMusicCover; a plain SkinImageView there fails the cast.
    */
   public final SkinCustomImageView musicCoverImage;

   public final SkinImageView nextIcon;

   public final SkinImageView playIcon;

   public final SkinImageView prevIcon;

   public final SkinAutoMarqueeTextView musicTitleText;

   private MusicControlBinding(final ItemFrameLayout rootView, final SkinImageView changeAppIcon,
       final SkinCustomImageView musicCoverImage, final SkinImageView nextIcon,
       final SkinImageView playIcon, final SkinImageView prevIcon,
       final SkinAutoMarqueeTextView musicTitleText) {
      this.rootView = rootView;
      this.changeAppIcon = changeAppIcon;
      this.musicCoverImage = musicCoverImage;
      this.nextIcon = nextIcon;
      this.playIcon = playIcon;
      this.prevIcon = prevIcon;
      this.musicTitleText = musicTitleText;
   }

   public static MusicControlBinding inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MusicControlBinding inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Attaching happens before bind, so a missing child still leaves the inflated root added to
      // parent. A null parent with attachToParent true throws at addView.
      View root = inflater.inflate(2131493658, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @Override
   public ItemFrameLayout getRoot() {
      return rootView;
   }

   public static MusicControlBinding bind(final View rootView) {
      int id;
      // Name of the first required view that could not be found.
      String missingId;
      missingId: {
        id = R.id.ivChangeApp;
        SkinImageView changeAppIcon = rootView.findViewById(id);
        if (changeAppIcon == null) {
          missingId = "ivChangeApp";
          break missingId;
        }

        id = R.id.ivMusicCover;
        SkinCustomImageView musicCoverImage = rootView.findViewById(id);
        if (musicCoverImage == null) {
          missingId = "ivMusicCover";
          break missingId;
        }

        // The ids llNext, llPlay and llPrew are all held as SkinImageView, so the layout must
        // declare image views under them. Another view type throws ClassCastException here, not
        // the missing-view error below.
        id = R.id.llNext;
        SkinImageView nextIcon = rootView.findViewById(id);
        if (nextIcon == null) {
          missingId = "llNext";
          break missingId;
        }

        id = R.id.llPlay;
        SkinImageView playIcon = rootView.findViewById(id);
        if (playIcon == null) {
          missingId = "llPlay";
          break missingId;
        }

        id = R.id.llPrew;
        SkinImageView prevIcon = rootView.findViewById(id);
        if (prevIcon == null) {
          missingId = "llPrew";
          break missingId;
        }

        id = R.id.tvMusicTitle;
        // Typed as SkinAutoMarqueeTextView; a plain text view under tvMusicTitle fails the cast.
        SkinAutoMarqueeTextView musicTitleText = rootView.findViewById(id);
        if (musicTitleText == null) {
          missingId = "tvMusicTitle";
          break missingId;
        }

        // The root must itself be an ItemFrameLayout, or this cast throws after all six lookups
        // have succeeded.
        return new MusicControlBinding((ItemFrameLayout) rootView, changeAppIcon, musicCoverImage, nextIcon, playIcon, prevIcon, musicTitleText);
      }
      // For example, if llPlay and tvMusicTitle are both absent, only "llPlay" is reported,
      // because it is checked earlier.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
