/*
 * Binds a ScrollView-rooted layout holding five NDSetButton2View rows, exposing each as a final
 * field. inflate creates the tree and passes its root to bind. bind looks up the five rows by ID
 * in a fixed order and throws, naming the first missing ID, if any is absent; otherwise the root
 * and the rows go into a new instance.
 */
package com.rallevel.autoui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

@SuppressLint("NonConstantResourceId")
public final class NDSetFiveItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Row found under ID "set100E"; optBH, optT, optTE and optV likewise come from "setBH", "setT",
   * "setTE" and "setV".
   */
  @NonNull
  public final NDSetButton2View opt100E;

  @NonNull
  public final NDSetButton2View optBH;

  @NonNull
  public final NDSetButton2View optT;

  @NonNull
  public final NDSetButton2View optTE;

  @NonNull
  public final NDSetButton2View optV;

  private NDSetFiveItemBinding(@NonNull ScrollView rootView, @NonNull NDSetButton2View opt100E,
      @NonNull NDSetButton2View optBH, @NonNull NDSetButton2View optT,
      @NonNull NDSetButton2View optTE, @NonNull NDSetButton2View optV) {
    this.rootView = rootView;
    this.opt100E = opt100E;
    this.optBH = optBH;
    this.optT = optT;
    this.optTE = optTE;
    this.optV = optV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetFiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetFiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given; the parent only supplies layout
    // params, and the optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(2131492982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetFiveItemBinding bind(@NonNull View rootView) {
    String id;
    // id tracks the ID being searched, so the throw after the block names the first row that was
    // not found; with "setT" absent the message ends in "setT".
    missingId: {
      id = "set100E";
      NDSetButton2View opt100E = rootView.findViewById(2131297487);
      if (opt100E == null) {
        break missingId;
      }
      id = "setBH";
      NDSetButton2View optBH = rootView.findViewById(2131297542);
      if (optBH == null) {
        break missingId;
      }
      id = "setT";
      NDSetButton2View optT = rootView.findViewById(2131297926);
      if (optT == null) {
        break missingId;
      }
      id = "setTE";
      NDSetButton2View optTE = rootView.findViewById(2131297927);
      if (optTE == null) {
        break missingId;
      }
      id = "setV";
      NDSetButton2View optV = rootView.findViewById(2131297993);
      if (optV == null) {
        break missingId;
      }
      // Argument order must match the private constructor's parameter order; all five rows share
      // one type, so swapping two would still compile but bind the wrong rows. The root must be a
      // ScrollView or the cast throws.
      return new NDSetFiveItemBinding((ScrollView) rootView, opt100E, optBH, optT, optTE, optV);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
