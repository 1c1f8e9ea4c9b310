/*
 * Binds a popup layout whose FrameLayout root contains a CardView, an inner FrameLayout, a
 * LinearLayout section and nine skinned text views. bind is the only path to an instance. It
 * searches twelve ids in a fixed order, stops at the first null and throws NullPointerException
 * carrying that id's name. Callers therefore get either every field filled or no holder at all.
 * inflate creates the view tree, optionally adds it to a parent, then calls bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ElecPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CardView popupCard;

  @NonNull
  public final DnSkinTextView allElecText;

  @NonNull
  public final DnSkinTextView elecLastPhmText;

  @NonNull
  public final DnSkinTextView elecRangeText;

  @NonNull
  public final DnSkinTextView elecValText;

  @NonNull
  public final DnSkinTextView highTText;

  @NonNull
  public final DnSkinTextView highVText;

  @NonNull
  public final DnSkinTextView jkdText;

  @NonNull
  public final DnSkinTextView lowTText;

  @NonNull
  public final DnSkinTextView lowVText;

  @NonNull
  public final LinearLayout bydHighVersionLayout;

  /**
   * Looked up by the id vRoot. findViewById also checks the view it is called on, so this can be
   * the root object itself if the root carries that id.
   */
  @NonNull
  public final FrameLayout contentRoot;

  /**
   * Thirteen arguments arrive by position. Nine share the DnSkinTextView type, so swapping two of
   * them in bind would still compile but fill the wrong fields.
   */
  private ElecPopupBinding(@NonNull FrameLayout root, @NonNull CardView popupCard,
      @NonNull DnSkinTextView allElecText, @NonNull DnSkinTextView elecLastPhmText,
      @NonNull DnSkinTextView elecRangeText, @NonNull DnSkinTextView elecValText,
      @NonNull DnSkinTextView highTText, @NonNull DnSkinTextView highVText,
      @NonNull DnSkinTextView jkdText, @NonNull DnSkinTextView lowTText,
      @NonNull DnSkinTextView lowVText, @NonNull LinearLayout bydHighVersionLayout,
      @NonNull FrameLayout contentRoot) {
    this.root = root;
    this.popupCard = popupCard;
    this.allElecText = allElecText;
    this.elecLastPhmText = elecLastPhmText;
    this.elecRangeText = elecRangeText;
    this.elecValText = elecValText;
    this.highTText = highTText;
    this.highVText = highVText;
    this.jkdText = jkdText;
    this.lowTText = lowTText;
    this.lowVText = lowVText;
    this.bydHighVersionLayout = bydHighVersionLayout;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ElecPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElecPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the popup root itself. Adding it to
    // parent is a separate step, which needs a non-null parent.
    View root = inflater.inflate(2131493413, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElecPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // The order of checks decides which name is reported when several views are absent. For
    // example, if only vRoot is missing, eleven successful searches are discarded and the message
    // ends in vRoot.
    missingId: {
      missingId = "popup";
      CardView popupCard = rootView.findViewById(R.id.popup);
      if (popupCard == null) {
        break missingId;
      }

      missingId = "tvAllElec";
      DnSkinTextView allElecText = rootView.findViewById(R.id.tvAllElec);
      if (allElecText == null) {
        break missingId;
      }

      missingId = "tvElecLastPhm";
      DnSkinTextView elecLastPhmText = rootView.findViewById(R.id.tvElecLastPhm);
      if (elecLastPhmText == null) {
        break missingId;
      }

      missingId = "tvElecRange";
      DnSkinTextView elecRangeText = rootView.findViewById(R.id.tvElecRange);
      if (elecRangeText == null) {
        break missingId;
      }

      missingId = "tvElecVal";
      DnSkinTextView elecValText = rootView.findViewById(R.id.tvElecVal);
      if (elecValText == null) {
        break missingId;
      }

      missingId = "tvHT";
      DnSkinTextView highTText = rootView.findViewById(R.id.tvHT);
      if (highTText == null) {
        break missingId;
      }

      missingId = "tvHV";
      DnSkinTextView highVText = rootView.findViewById(R.id.tvHV);
      if (highVText == null) {
        break missingId;
      }

      missingId = "tvJkd";
      DnSkinTextView jkdText = rootView.findViewById(R.id.tvJkd);
      if (jkdText == null) {
        break missingId;
      }

      missingId = "tvLT";
      DnSkinTextView lowTText = rootView.findViewById(R.id.tvLT);
      if (lowTText == null) {
        break missingId;
      }

      missingId = "tvLV";
      DnSkinTextView lowVText = rootView.findViewById(R.id.tvLV);
      if (lowVText == null) {
        break missingId;
      }

      missingId = "vBydHighVersion";
      LinearLayout bydHighVersionLayout = rootView.findViewById(R.id.vBydHighVersion);
      if (bydHighVersionLayout == null) {
        break missingId;
      }

      missingId = "vRoot";
      FrameLayout contentRoot = rootView.findViewById(R.id.vRoot);
      if (contentRoot == null) {
        break missingId;
      }

      // Cast to FrameLayout; any other root type throws ClassCastException before the holder
      // exists.
      return new ElecPopupBinding((FrameLayout) rootView, popupCard, allElecText, elecLastPhmText,
          elecRangeText, elecValText, highTText, highVText, jkdText, lowTText, lowVText,
          bydHighVersionLayout, contentRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
