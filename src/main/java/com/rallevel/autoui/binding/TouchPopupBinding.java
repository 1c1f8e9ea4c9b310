/*
 * Binds a FrameLayout-rooted popup layout with a DnSkinView, six DnSkinTextView labels, three
 * DnSkinFrameLayout containers, an ImageView and a plain FrameLayout. inflate builds the tree and
 * passes the root to bind. bind resolves all twelve children in order and constructs the binding
 * once every one is present. The first absent view stops the lookups with an exception naming it.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

public final class TouchPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinView showTouch;

  @NonNull
  public final DnSkinTextView tvAvspeed;

  @NonNull
  public final DnSkinTextView tvDis;

  @NonNull
  public final DnSkinTextView tvSadd;

  @NonNull
  public final DnSkinTextView tvStime;

  @NonNull
  public final DnSkinTextView tvStop;

  @NonNull
  public final DnSkinTextView tvTime;

  @NonNull
  public final DnSkinFrameLayout vLoad;

  @NonNull
  public final ImageView vMap;

  @NonNull
  public final DnSkinFrameLayout vPopup;

  /**
   * This is a child lookup distinct from rootView. findViewById also tests the view it is called
   * on, so the two coincide only if the root itself carries the same ID.
   */
  @NonNull
  public final DnSkinFrameLayout vRoot;

  private TouchPopupBinding(@NonNull FrameLayout rootView, @NonNull DnSkinView showTouch,
      @NonNull DnSkinTextView tvAvspeed, @NonNull DnSkinTextView tvDis,
      @NonNull DnSkinTextView tvSadd, @NonNull DnSkinTextView tvStime,
      @NonNull DnSkinTextView tvStop, @NonNull DnSkinTextView tvTime,
      @NonNull DnSkinFrameLayout vLoad, @NonNull ImageView vMap,
      @NonNull DnSkinFrameLayout vPopup, @NonNull DnSkinFrameLayout vRoot,
      @NonNull FrameLayout vTouch) {
    this.rootView = rootView;
    this.showTouch = showTouch;
    this.tvAvspeed = tvAvspeed;
    this.tvDis = tvDis;
    this.tvSadd = tvSadd;
    this.tvStime = tvStime;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
    this.vLoad = vLoad;
    this.vMap = vMap;
    this.vPopup = vPopup;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TouchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. The code that adds it later
    // sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching happens through addView,
    // so the binding wraps the inflated root in both cases.
    View root = inflater.inflate(2131493443, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouchPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "showTouch";
      DnSkinView showTouch = rootView.findViewById(2131298037);
      if (showTouch == null) {
        break missingId;
      }

      missingId = "tvAvspeed";
      DnSkinTextView tvAvspeed = rootView.findViewById(2131298321);
      if (tvAvspeed == null) {
        break missingId;
      }

      missingId = "tvDis";
      DnSkinTextView tvDis = rootView.findViewById(2131298374);
      if (tvDis == null) {
        break missingId;
      }

      missingId = "tvSadd";
      DnSkinTextView tvSadd = rootView.findViewById(2131298572);
      if (tvSadd == null) {
        break missingId;
      }

      missingId = "tvStime";
      DnSkinTextView tvStime = rootView.findViewById(2131298611);
      if (tvStime == null) {
        break missingId;
      }

      missingId = "tvStop";
      DnSkinTextView tvStop = rootView.findViewById(2131298613);
      if (tvStop == null) {
        break missingId;
      }

      missingId = "tvTime";
      DnSkinTextView tvTime = rootView.findViewById(2131298617);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "vLoad";
      DnSkinFrameLayout vLoad = rootView.findViewById(2131298901);
      if (vLoad == null) {
        break missingId;
      }

      missingId = "vMap";
      // The generic findViewById result is cast to ImageView here, so a view of another type under
      // this ID throws ClassCastException instead of being reported as missing.
      ImageView vMap = rootView.findViewById(2131298921);
      if (vMap == null) {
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
      // vTouch is checked like the other views, so a layout without it cannot be bound.
      FrameLayout vTouch = rootView.findViewById(2131299073);
      if (vTouch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several are DnSkinTextView, so
      // swapping two, such as tvStime and tvTime, would compile yet bind each field to the other
      // view.
      return new TouchPopupBinding((FrameLayout) rootView, showTouch, tvAvspeed, tvDis, tvSadd,
          tvStime, tvStop, tvTime, vLoad, vMap, vPopup, vRoot, vTouch);
    }
    // If vLoad is the first absent view, missingId is "vLoad" at the break. The message names it,
    // and vMap, vPopup, vRoot and vTouch are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
