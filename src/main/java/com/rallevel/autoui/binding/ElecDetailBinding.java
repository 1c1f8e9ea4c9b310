/*
 * Gives typed access to a FrameLayout-rooted layout holding a CardView, nine DnSkinTextView
 * labels, a LinearLayout and an inner FrameLayout. inflate builds the tree, optionally attaches
 * it, and passes the root to bind. bind resolves all twelve children in field order and constructs
 * the binding only when every one is present; otherwise it throws, naming the first absent view.
 * Instances hold references only and change nothing after construction.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ElecDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView popup;

  @NonNull
  public final DnSkinTextView tvAllElec;

  @NonNull
  public final DnSkinTextView tvElecLastPhm;

  @NonNull
  public final DnSkinTextView tvElecRange;

  @NonNull
  public final DnSkinTextView tvElecVal;

  @NonNull
  public final DnSkinTextView tvHT;

  @NonNull
  public final DnSkinTextView tvHV;

  @NonNull
  public final DnSkinTextView tvJkd;

  @NonNull
  public final DnSkinTextView tvLT;

  @NonNull
  public final DnSkinTextView tvLV;

  @NonNull
  public final LinearLayout vBydHighVersion;

  /**
   * vRoot is a separate lookup from rootView. findViewById also tests the view it is called on, so
   * the two are the same object only if the root itself carries that ID.
   */
  @NonNull
  public final FrameLayout vRoot;

  private ElecDetailBinding(@NonNull FrameLayout rootView, @NonNull CardView popup,
      @NonNull DnSkinTextView tvAllElec, @NonNull DnSkinTextView tvElecLastPhm,
      @NonNull DnSkinTextView tvElecRange, @NonNull DnSkinTextView tvElecVal,
      @NonNull DnSkinTextView tvHT, @NonNull DnSkinTextView tvHV, @NonNull DnSkinTextView tvJkd,
      @NonNull DnSkinTextView tvLT, @NonNull DnSkinTextView tvLV,
      @NonNull LinearLayout vBydHighVersion, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.popup = popup;
    this.tvAllElec = tvAllElec;
    this.tvElecLastPhm = tvElecLastPhm;
    this.tvElecRange = tvElecRange;
    this.tvElecVal = tvElecVal;
    this.tvHT = tvHT;
    this.tvHV = tvHV;
    this.tvJkd = tvJkd;
    this.tvLT = tvLT;
    this.tvLV = tvLV;
    this.vBydHighVersion = vBydHighVersion;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container. Whoever
    // adds it to one later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. Attaching happens separately through
    // addView, so the same inflated root is bound whether or not it is attached.
    View root = inflater.inflate(2131493414, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElecDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "popup";
      // findViewById's generic result is cast on assignment. A view of another type under this ID
      // therefore throws ClassCastException instead of being reported as missing.
      CardView popup = rootView.findViewById(2131297373);
      if (popup == null) {
        break missingId;
      }

      missingId = "tvAllElec";
      DnSkinTextView tvAllElec = rootView.findViewById(2131298313);
      if (tvAllElec == null) {
        break missingId;
      }

      missingId = "tvElecLastPhm";
      DnSkinTextView tvElecLastPhm = rootView.findViewById(2131298388);
      if (tvElecLastPhm == null) {
        break missingId;
      }

      missingId = "tvElecRange";
      DnSkinTextView tvElecRange = rootView.findViewById(2131298389);
      if (tvElecRange == null) {
        break missingId;
      }

      missingId = "tvElecVal";
      DnSkinTextView tvElecVal = rootView.findViewById(2131298390);
      if (tvElecVal == null) {
        break missingId;
      }

      missingId = "tvHT";
      DnSkinTextView tvHT = rootView.findViewById(2131298425);
      if (tvHT == null) {
        break missingId;
      }

      missingId = "tvHV";
      DnSkinTextView tvHV = rootView.findViewById(2131298426);
      if (tvHV == null) {
        break missingId;
      }

      missingId = "tvJkd";
      DnSkinTextView tvJkd = rootView.findViewById(2131298437);
      if (tvJkd == null) {
        break missingId;
      }

      missingId = "tvLT";
      DnSkinTextView tvLT = rootView.findViewById(2131298438);
      if (tvLT == null) {
        break missingId;
      }

      missingId = "tvLV";
      DnSkinTextView tvLV = rootView.findViewById(2131298439);
      if (tvLV == null) {
        break missingId;
      }

      missingId = "vBydHighVersion";
      LinearLayout vBydHighVersion = rootView.findViewById(2131298763);
      if (vBydHighVersion == null) {
        break missingId;
      }

      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // Arguments are in the constructor's parameter order, and rootView is cast to FrameLayout,
      // which must match the inflated root type.
      return new ElecDetailBinding((FrameLayout) rootView, popup, tvAllElec, tvElecLastPhm,
          tvElecRange, tvElecVal, tvHT, tvHV, tvJkd, tvLT, tvLV, vBydHighVersion, vRoot);
    }
    // If tvHT and tvLV are both absent, the break after tvHT leaves missingId as "tvHT". The
    // message names only that view, and tvLV is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
