/*
 * Binds a layout with a FrameLayout root that holds image views, three SkinImageView controls, two
 * marquee text views, numbered pairs of lyric containers and MusicLrcView views, and a
 * RecyclerView inside a selection frame. bind looks up eighteen children by id in a fixed order
 * and passes all of them to the constructor, which stores seventeen as public fields. The first
 * lookup that returns null ends binding with a NullPointerException naming that id. Most ids are
 * numeric literals, but bottom and title are read from R classes in other packages, so their
 * values come from those classes rather than this file.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.item.music.MusicLrcView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.google.android.material.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class MusicPlayerBinding6 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinCustomImageView ivMusicCover;

  @NonNull
  public final SkinCustomImageView ivSelectMusic;

  /**
   * This SkinImageView is the duduSkin one. RankAdjustBinding uses a same-named class from
   * duduSkin2, so the types of these fields and those icons are not interchangeable.
   */
  @NonNull
  public final SkinImageView llNext;

  @NonNull
  public final SkinImageView llPlay;

  @NonNull
  public final SkinImageView llPrew;

  @NonNull
  public final SkinAutoMarqueeTextView title;

  @NonNull
  public final SkinAutoMarqueeTextView title2;

  @NonNull
  public final FrameLayout vCover;

  @NonNull
  public final FrameLayout vLrc;

  @NonNull
  public final FrameLayout vLrc2;

  /**
   * The lyric views, their containers and the LinearLayouts come in numbered pairs (vLrc/vLrc2,
   * vMusicLrc/vMusicLrc2, vMusicLrcEmpty/vMusicLrcEmpty2). bind checks each member of a pair
   * separately, so either one can be the view reported missing.
   */
  @NonNull
  public final MusicLrcView vMusicLrc;

  @NonNull
  public final MusicLrcView vMusicLrc2;

  @NonNull
  public final LinearLayout vMusicLrcEmpty;

  @NonNull
  public final LinearLayout vMusicLrcEmpty2;

  @NonNull
  public final FrameLayout vMusicSelect;

  @NonNull
  public final RecyclerView vMusicSelectList;

  @NonNull
  public final FrameLayout vSelect;

  // bottom is required in the layout but not kept as a field.
  private MusicPlayerBinding6(@NonNull FrameLayout rootView, @NonNull LinearLayout bottom,
      @NonNull SkinCustomImageView ivMusicCover, @NonNull SkinCustomImageView ivSelectMusic,
      @NonNull SkinImageView llNext, @NonNull SkinImageView llPlay, @NonNull SkinImageView llPrew,
      @NonNull SkinAutoMarqueeTextView title, @NonNull SkinAutoMarqueeTextView title2,
      @NonNull FrameLayout vCover, @NonNull FrameLayout vLrc, @NonNull FrameLayout vLrc2,
      @NonNull MusicLrcView vMusicLrc, @NonNull MusicLrcView vMusicLrc2,
      @NonNull LinearLayout vMusicLrcEmpty, @NonNull LinearLayout vMusicLrcEmpty2,
      @NonNull FrameLayout vMusicSelect, @NonNull RecyclerView vMusicSelectList,
      @NonNull FrameLayout vSelect) {
    // bottom is not assigned anywhere. After bind returns, the only way to reach it is
    // getRoot().findViewById with the same id.
    this.rootView = rootView;
    this.ivMusicCover = ivMusicCover;
    this.ivSelectMusic = ivSelectMusic;
    this.llNext = llNext;
    this.llPlay = llPlay;
    this.llPrew = llPrew;
    this.title = title;
    this.title2 = title2;
    this.vCover = vCover;
    this.vLrc = vLrc;
    this.vLrc2 = vLrc2;
    this.vMusicLrc = vMusicLrc;
    this.vMusicLrc2 = vMusicLrc2;
    this.vMusicLrcEmpty = vMusicLrcEmpty;
    this.vMusicLrcEmpty2 = vMusicLrcEmpty2;
    this.vMusicSelect = vMusicSelect;
    this.vMusicSelectList = vMusicSelectList;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the explicit addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(2131493812, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerBinding6 bind(@NonNull View rootView) {
    String missingId;
    // Each break jumps past the constructor call to the throw, and missingId holds the name set
    // just before the failed lookup.
    missingId: {
      missingId = "bottom";
      // Resolved through the Material library's R class instead of a literal. A failure here
      // reports bottom even though the binding has no field of that name.
      LinearLayout bottom = (LinearLayout) rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "ivMusicCover";
      SkinCustomImageView ivMusicCover = (SkinCustomImageView) rootView.findViewById(2131296949);
      if (ivMusicCover == null) {
        break missingId;
      }

      missingId = "ivSelectMusic";
      SkinCustomImageView ivSelectMusic = (SkinCustomImageView) rootView.findViewById(2131297002);
      if (ivSelectMusic == null) {
        break missingId;
      }

      missingId = "llNext";
      SkinImageView llNext = (SkinImageView) rootView.findViewById(2131297167);
      if (llNext == null) {
        break missingId;
      }

      missingId = "llPlay";
      SkinImageView llPlay = (SkinImageView) rootView.findViewById(2131297173);
      if (llPlay == null) {
        break missingId;
      }

      missingId = "llPrew";
      SkinImageView llPrew = (SkinImageView) rootView.findViewById(2131297174);
      if (llPrew == null) {
        break missingId;
      }

      missingId = "title";
      // Resolved through com.xlsyn.light.R rather than a literal, unlike title2 below, which uses
      // a numeric id.
      SkinAutoMarqueeTextView title =
          (SkinAutoMarqueeTextView) rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "title2";
      SkinAutoMarqueeTextView title2 = (SkinAutoMarqueeTextView) rootView.findViewById(2131298248);
      if (title2 == null) {
        break missingId;
      }

      missingId = "vCover";
      FrameLayout vCover = (FrameLayout) rootView.findViewById(2131298795);
      if (vCover == null) {
        break missingId;
      }

      missingId = "vLrc";
      FrameLayout vLrc = (FrameLayout) rootView.findViewById(2131298907);
      if (vLrc == null) {
        break missingId;
      }

      missingId = "vLrc2";
      FrameLayout vLrc2 = (FrameLayout) rootView.findViewById(2131298908);
      if (vLrc2 == null) {
        break missingId;
      }

      missingId = "vMusicLrc";
      MusicLrcView vMusicLrc = (MusicLrcView) rootView.findViewById(2131298947);
      if (vMusicLrc == null) {
        break missingId;
      }

      missingId = "vMusicLrc2";
      MusicLrcView vMusicLrc2 = (MusicLrcView) rootView.findViewById(2131298948);
      if (vMusicLrc2 == null) {
        break missingId;
      }

      missingId = "vMusicLrcEmpty";
      LinearLayout vMusicLrcEmpty = (LinearLayout) rootView.findViewById(2131298952);
      if (vMusicLrcEmpty == null) {
        break missingId;
      }

      missingId = "vMusicLrcEmpty2";
      LinearLayout vMusicLrcEmpty2 = (LinearLayout) rootView.findViewById(2131298953);
      if (vMusicLrcEmpty2 == null) {
        break missingId;
      }

      missingId = "vMusicSelect";
      FrameLayout vMusicSelect = (FrameLayout) rootView.findViewById(2131298955);
      if (vMusicSelect == null) {
        break missingId;
      }

      missingId = "vMusicSelectList";
      RecyclerView vMusicSelectList = (RecyclerView) rootView.findViewById(2131298956);
      if (vMusicSelectList == null) {
        break missingId;
      }

      missingId = "vSelect";
      FrameLayout vSelect = (FrameLayout) rootView.findViewById(2131299026);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. bottom is passed in but not kept, and
      // the root cast throws ClassCastException if the root is not a FrameLayout.
      return new MusicPlayerBinding6((FrameLayout) rootView, bottom, ivMusicCover, ivSelectMusic,
          llNext, llPlay, llPrew, title, title2, vCover, vLrc, vLrc2, vMusicLrc, vMusicLrc2,
          vMusicLrcEmpty, vMusicLrcEmpty2, vMusicSelect, vMusicSelectList, vSelect);
    }
    // Only the first missing view is named, since the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
