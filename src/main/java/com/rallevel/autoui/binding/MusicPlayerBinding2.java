/*
 * Binds the music player layout, rooted in a FrameLayout, and exposes thirty child views as final
 * fields. These include skinned image and text views, panels, a RecyclerView, a lyrics view, and
 * several FrameLayout and LinearLayout containers. Both inflate overloads inflate the layout and
 * pass the root to bind, which resolves the children one at a time in declaration order. The first
 * absent child ends the search and is named in a NullPointerException, so later children are never
 * looked up. The binding only holds references; it sets no listeners and changes no view state.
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
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class MusicPlayerBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinView bgPanel;

  @NonNull
  public final DnSkinCustomImageView cover;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View fmSpace1;

  @NonNull
  public final View fmSpace2;

  @NonNull
  public final DnSkinImageView iv3Music;

  @NonNull
  public final DnSkinImageView ivBt;

  @NonNull
  public final DnSkinImageView ivFm;

  @NonNull
  public final DnSkinImageView ivMusic;

  @NonNull
  public final DnSkinImageView ivNext;

  @NonNull
  public final DnSkinImageView ivOpenApp;

  @NonNull
  public final DnSkinImageView ivPlay;

  @NonNull
  public final DnSkinImageView ivPrev;

  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DnSkinView showTouch;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final DnSkinTextView tvPhonename;

  @NonNull
  public final DnSkinTextView tvPhonestate;

  @NonNull
  public final LinearLayout vNolist;

  @NonNull
  public final LinearLayout vNolrc;

  @NonNull
  public final DnSkinImageView vPhoneDc1;

  @NonNull
  public final DnSkinImageView vPhoneDc2;

  @NonNull
  public final DnSkinView vPhoneDc3;

  @NonNull
  public final DnSkinFrameLayout vPopup;

  /**
   * vRoot is found by ID lookup under the root, whereas rootView is simply the view that was
   * handed to bind.
   */
  @NonNull
  public final DnSkinFrameLayout vRoot;

  @NonNull
  public final FrameLayout vTouch;

  @NonNull
  public final FrameLayout vbtphone;

  @NonNull
  public final FrameLayout vlist;

  @NonNull
  public final FrameLayout vlrc;

  @NonNull
  public final DnSkinTextView zuozhe;

  /**
   * Private, so instances come only from bind, after every one of the thirty arguments has been
   * checked for null.
   */
  private MusicPlayerBinding2(@NonNull FrameLayout rootView, @NonNull DnSkinView bgPanel,
      @NonNull DnSkinCustomImageView cover, @NonNull View fmSpace1, @NonNull View fmSpace2,
      @NonNull DnSkinImageView iv3Music, @NonNull DnSkinImageView ivBt,
      @NonNull DnSkinImageView ivFm, @NonNull DnSkinImageView ivMusic,
      @NonNull DnSkinImageView ivNext, @NonNull DnSkinImageView ivOpenApp,
      @NonNull DnSkinImageView ivPlay, @NonNull DnSkinImageView ivPrev,
      @NonNull LrcView lrcView, @NonNull RecyclerView list, @NonNull DnSkinView showTouch,
      @NonNull DnSkinTextView title, @NonNull DnSkinTextView tvPhonename,
      @NonNull DnSkinTextView tvPhonestate, @NonNull LinearLayout vNolist,
      @NonNull LinearLayout vNolrc, @NonNull DnSkinImageView vPhoneDc1,
      @NonNull DnSkinImageView vPhoneDc2, @NonNull DnSkinView vPhoneDc3,
      @NonNull DnSkinFrameLayout vPopup, @NonNull DnSkinFrameLayout vRoot,
      @NonNull FrameLayout vTouch, @NonNull FrameLayout vbtphone, @NonNull FrameLayout vlist,
      @NonNull FrameLayout vlrc, @NonNull DnSkinTextView zuozhe) {
    this.rootView = rootView;
    this.bgPanel = bgPanel;
    this.cover = cover;
    this.fmSpace1 = fmSpace1;
    this.fmSpace2 = fmSpace2;
    this.iv3Music = iv3Music;
    this.ivBt = ivBt;
    this.ivFm = ivFm;
    this.ivMusic = ivMusic;
    this.ivNext = ivNext;
    this.ivOpenApp = ivOpenApp;
    this.ivPlay = ivPlay;
    this.ivPrev = ivPrev;
    this.lrcView = lrcView;
    this.list = list;
    this.showTouch = showTouch;
    this.title = title;
    this.tvPhonename = tvPhonename;
    this.tvPhonestate = tvPhonestate;
    this.vNolist = vNolist;
    this.vNolrc = vNolrc;
    this.vPhoneDc1 = vPhoneDc1;
    this.vPhoneDc2 = vPhoneDc2;
    this.vPhoneDc3 = vPhoneDc3;
    this.vPopup = vPopup;
    this.vRoot = vRoot;
    this.vTouch = vTouch;
    this.vbtphone = vbtphone;
    this.vlist = vlist;
    this.vlrc = vlrc;
    this.zuozhe = zuozhe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; with attachToParent set to true, the
    // addView call below needs a non-null parent.
    View root = inflater.inflate(2131493440, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerBinding2 bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message.
    String missingId;
    // For example, if ivNext is the first absent view, the eight lookups before it succeed,
    // missingId holds "ivNext", and the remaining twenty-one lookups are skipped.
    missingId: {
      // Labels are not always the field names: bgPanel reports "bgpanel", iv3Music reports
      // "iv3music", lrcView reports "lvLrc", and list reports "rvList".
      missingId = "bgpanel";
      DnSkinView bgPanel = rootView.findViewById(2131296394);
      if (bgPanel == null) {
        break missingId;
      }

      missingId = "cover";
      DnSkinCustomImageView cover = rootView.findViewById(2131296575);
      if (cover == null) {
        break missingId;
      }

      missingId = "fmSpace1";
      View fmSpace1 = rootView.findViewById(2131296704);
      if (fmSpace1 == null) {
        break missingId;
      }

      missingId = "fmSpace2";
      View fmSpace2 = rootView.findViewById(2131296705);
      if (fmSpace2 == null) {
        break missingId;
      }

      missingId = "iv3music";
      DnSkinImageView iv3Music = rootView.findViewById(2131296802);
      if (iv3Music == null) {
        break missingId;
      }

      missingId = "ivBt";
      DnSkinImageView ivBt = rootView.findViewById(2131296844);
      if (ivBt == null) {
        break missingId;
      }

      missingId = "ivFm";
      DnSkinImageView ivFm = rootView.findViewById(2131296906);
      if (ivFm == null) {
        break missingId;
      }

      missingId = "ivMusic";
      DnSkinImageView ivMusic = rootView.findViewById(2131296947);
      if (ivMusic == null) {
        break missingId;
      }

      missingId = "ivNext";
      DnSkinImageView ivNext = rootView.findViewById(2131296957);
      if (ivNext == null) {
        break missingId;
      }

      missingId = "ivOpenApp";
      DnSkinImageView ivOpenApp = rootView.findViewById(2131296975);
      if (ivOpenApp == null) {
        break missingId;
      }

      missingId = "ivPlay";
      DnSkinImageView ivPlay = rootView.findViewById(2131296977);
      if (ivPlay == null) {
        break missingId;
      }

      missingId = "ivPrev";
      DnSkinImageView ivPrev = rootView.findViewById(2131296980);
      if (ivPrev == null) {
        break missingId;
      }

      missingId = "lvLrc";
      LrcView lrcView = rootView.findViewById(2131297199);
      if (lrcView == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView list = rootView.findViewById(2131297442);
      if (list == null) {
        break missingId;
      }

      missingId = "showTouch";
      DnSkinView showTouch = rootView.findViewById(2131298037);
      if (showTouch == null) {
        break missingId;
      }

      missingId = "title";
      // title is the only lookup here whose ID comes through the imported R class rather than a
      // literal number.
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvPhonename";
      DnSkinTextView tvPhonename = rootView.findViewById(2131298523);
      if (tvPhonename == null) {
        break missingId;
      }

      missingId = "tvPhonestate";
      DnSkinTextView tvPhonestate = rootView.findViewById(2131298525);
      if (tvPhonestate == null) {
        break missingId;
      }

      missingId = "vNolist";
      LinearLayout vNolist = rootView.findViewById(2131298970);
      if (vNolist == null) {
        break missingId;
      }

      missingId = "vNolrc";
      LinearLayout vNolrc = rootView.findViewById(2131298971);
      if (vNolrc == null) {
        break missingId;
      }

      missingId = "vPhoneDc1";
      DnSkinImageView vPhoneDc1 = rootView.findViewById(2131298987);
      if (vPhoneDc1 == null) {
        break missingId;
      }

      missingId = "vPhoneDc2";
      DnSkinImageView vPhoneDc2 = rootView.findViewById(2131298988);
      if (vPhoneDc2 == null) {
        break missingId;
      }

      missingId = "vPhoneDc3";
      DnSkinView vPhoneDc3 = rootView.findViewById(2131298989);
      if (vPhoneDc3 == null) {
        break missingId;
      }

      missingId = "vPopup";
      DnSkinFrameLayout vPopup = rootView.findViewById(2131298995);
      if (vPopup == null) {
        break missingId;
      }

      missingId = "vRoot";
      DnSkinFrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(2131299073);
      if (vTouch == null) {
        break missingId;
      }

      missingId = "vbtphone";
      FrameLayout vbtphone = rootView.findViewById(2131299122);
      if (vbtphone == null) {
        break missingId;
      }

      missingId = "vlist";
      FrameLayout vlist = rootView.findViewById(2131299148);
      if (vlist == null) {
        break missingId;
      }

      missingId = "vlrc";
      FrameLayout vlrc = rootView.findViewById(2131299149);
      if (vlrc == null) {
        break missingId;
      }

      missingId = "zuozhe";
      DnSkinTextView zuozhe = rootView.findViewById(2131299174);
      if (zuozhe == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new MusicPlayerBinding2((FrameLayout) rootView, bgPanel, cover, fmSpace1, fmSpace2,
          iv3Music, ivBt, ivFm, ivMusic, ivNext, ivOpenApp, ivPlay, ivPrev, lrcView, list,
          showTouch, title, tvPhonename, tvPhonestate, vNolist, vNolrc, vPhoneDc1, vPhoneDc2,
          vPhoneDc3, vPopup, vRoot, vTouch, vbtphone, vlist, vlrc, zuozhe);
    }
    // missingId always names the failed lookup, because each label is assigned just before its
    // lookup and each break follows it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
