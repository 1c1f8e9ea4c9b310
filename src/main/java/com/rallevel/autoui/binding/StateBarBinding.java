/*
 * Binds a status bar layout rooted in a StateBarViewBgLayout and exposes sixteen child views. The
 * children are six dock icon views, three base image buttons, music cover and play views, a top
 * line, two marquee text views for the track, a cover frame and a title row. inflate hands the
 * inflated root to bind, which looks each child up by ID in declaration order. The instance is
 * built only when all sixteen are found. On the first miss, bind throws a NullPointerException
 * naming that view, so no field of a returned instance is null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.statebar.NbSkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.statebar.NbSkinCustomImageView;
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinView;

public final class StateBarBinding implements ViewBinding {
  @NonNull
  private final StateBarViewBgLayout rootView;

  /**
   * btnDock1 to btnDock6 share one type and are passed by position, so reordering them in bind
   * would compile and swap dock slots without any error.
   */
  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock1;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock2;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock3;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock4;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock5;

  @NonNull
  public final NbSkinStatebarAppIconImageView btnDock6;

  /**
   * ivBaseBack, ivBaseHome, ivBaseTask and ivMusicPlay are all SkinImageView, so their positions
   * in bind and the constructor must stay matched by hand.
   */
  @NonNull
  public final SkinImageView ivBaseBack;

  @NonNull
  public final SkinImageView ivBaseHome;

  @NonNull
  public final SkinImageView ivBaseTask;

  /**
   * The cover image is an NbSkinCustomImageView, separate from the FrameLayout held in
   * vMusicCover; the two are looked up under different IDs.
   */
  @NonNull
  public final NbSkinCustomImageView ivMusicCover;

  @NonNull
  public final SkinImageView ivMusicPlay;

  /**
   * Despite the iv prefix this is a plain SkinView, and bind casts it as one.
   */
  @NonNull
  public final SkinView ivTopLine;

  /**
   * tvMusicName and tvMusicSonger share a type, so swapping their arguments would compile and show
   * the wrong text in each.
   */
  @NonNull
  public final NbSkinAutoMarqueeTextView tvMusicName;

  @NonNull
  public final NbSkinAutoMarqueeTextView tvMusicSonger;

  @NonNull
  public final FrameLayout vMusicCover;

  @NonNull
  public final LinearLayout vMusicTitle;

  /**
   * Only bind calls this. Its sixteen parameters follow the field order, and several runs share a
   * type, so the argument order in bind is the only thing pairing each view with its field.
   */
  private StateBarBinding(@NonNull StateBarViewBgLayout rootView,
      @NonNull NbSkinStatebarAppIconImageView btnDock1,
      @NonNull NbSkinStatebarAppIconImageView btnDock2,
      @NonNull NbSkinStatebarAppIconImageView btnDock3,
      @NonNull NbSkinStatebarAppIconImageView btnDock4,
      @NonNull NbSkinStatebarAppIconImageView btnDock5,
      @NonNull NbSkinStatebarAppIconImageView btnDock6, @NonNull SkinImageView ivBaseBack,
      @NonNull SkinImageView ivBaseHome, @NonNull SkinImageView ivBaseTask,
      @NonNull NbSkinCustomImageView ivMusicCover, @NonNull SkinImageView ivMusicPlay,
      @NonNull SkinView ivTopLine, @NonNull NbSkinAutoMarqueeTextView tvMusicName,
      @NonNull NbSkinAutoMarqueeTextView tvMusicSonger, @NonNull FrameLayout vMusicCover,
      @NonNull LinearLayout vMusicTitle) {
    this.rootView = rootView;
    this.btnDock1 = btnDock1;
    this.btnDock2 = btnDock2;
    this.btnDock3 = btnDock3;
    this.btnDock4 = btnDock4;
    this.btnDock5 = btnDock5;
    this.btnDock6 = btnDock6;
    this.ivBaseBack = ivBaseBack;
    this.ivBaseHome = ivBaseHome;
    this.ivBaseTask = ivBaseTask;
    this.ivMusicCover = ivMusicCover;
    this.ivMusicPlay = ivMusicPlay;
    this.ivTopLine = ivTopLine;
    this.tvMusicName = tvMusicName;
    this.tvMusicSonger = tvMusicSonger;
    this.vMusicCover = vMusicCover;
    this.vMusicTitle = vMusicTitle;
  }

  @Override
  @NonNull
  public StateBarViewBgLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true the addView below needs a
    // non-null parent.
    View root = inflater.inflate(2131493986, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBarBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss; with btnDock3 and tvMusicName both
      // absent, only btnDock3 is reported.
      missingId = "btnDock1";
      NbSkinStatebarAppIconImageView btnDock1 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296438);
      if (btnDock1 == null) {
        break missingId;
      }

      missingId = "btnDock2";
      NbSkinStatebarAppIconImageView btnDock2 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296439);
      if (btnDock2 == null) {
        break missingId;
      }

      missingId = "btnDock3";
      NbSkinStatebarAppIconImageView btnDock3 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296440);
      if (btnDock3 == null) {
        break missingId;
      }

      missingId = "btnDock4";
      NbSkinStatebarAppIconImageView btnDock4 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296441);
      if (btnDock4 == null) {
        break missingId;
      }

      missingId = "btnDock5";
      NbSkinStatebarAppIconImageView btnDock5 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296442);
      if (btnDock5 == null) {
        break missingId;
      }

      missingId = "btnDock6";
      NbSkinStatebarAppIconImageView btnDock6 =
          (NbSkinStatebarAppIconImageView) rootView.findViewById(2131296443);
      if (btnDock6 == null) {
        break missingId;
      }

      missingId = "ivBaseBack";
      SkinImageView ivBaseBack = (SkinImageView) rootView.findViewById(2131296831);
      if (ivBaseBack == null) {
        break missingId;
      }

      missingId = "ivBaseHome";
      SkinImageView ivBaseHome = (SkinImageView) rootView.findViewById(2131296832);
      if (ivBaseHome == null) {
        break missingId;
      }

      missingId = "ivBaseTask";
      SkinImageView ivBaseTask = (SkinImageView) rootView.findViewById(2131296834);
      if (ivBaseTask == null) {
        break missingId;
      }

      missingId = "ivMusicCover";
      NbSkinCustomImageView ivMusicCover =
          (NbSkinCustomImageView) rootView.findViewById(2131296949);
      if (ivMusicCover == null) {
        break missingId;
      }

      missingId = "ivMusicPlay";
      SkinImageView ivMusicPlay = (SkinImageView) rootView.findViewById(2131296952);
      if (ivMusicPlay == null) {
        break missingId;
      }

      missingId = "ivTopLine";
      SkinView ivTopLine = (SkinView) rootView.findViewById(2131297030);
      if (ivTopLine == null) {
        break missingId;
      }

      missingId = "tvMusicName";
      NbSkinAutoMarqueeTextView tvMusicName =
          (NbSkinAutoMarqueeTextView) rootView.findViewById(2131298487);
      if (tvMusicName == null) {
        break missingId;
      }

      missingId = "tvMusicSonger";
      NbSkinAutoMarqueeTextView tvMusicSonger =
          (NbSkinAutoMarqueeTextView) rootView.findViewById(2131298488);
      if (tvMusicSonger == null) {
        break missingId;
      }

      missingId = "vMusicCover";
      FrameLayout vMusicCover = (FrameLayout) rootView.findViewById(2131298937);
      if (vMusicCover == null) {
        break missingId;
      }

      missingId = "vMusicTitle";
      LinearLayout vMusicTitle = (LinearLayout) rootView.findViewById(2131298957);
      if (vMusicTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the layout root to be a
      // StateBarViewBgLayout.
      return new StateBarBinding((StateBarViewBgLayout) rootView, btnDock1, btnDock2, btnDock3,
          btnDock4, btnDock5, btnDock6, ivBaseBack, ivBaseHome, ivBaseTask, ivMusicCover,
          ivMusicPlay, ivTopLine, tvMusicName, tvMusicSonger, vMusicCover, vMusicTitle);
    }
    // Only a break reaches here, so missingId names the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
