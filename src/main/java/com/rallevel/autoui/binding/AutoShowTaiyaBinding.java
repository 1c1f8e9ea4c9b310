/*
 * Wraps one inflated settings layout whose root is a LinearLayout and exposes its two check-style
 * rows and one button row as final fields. Callers either use inflate, which creates the view and
 * hands it to bind, or pass an existing view straight to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all three are found. Otherwise it throws
 * NullPointerException naming the first id that is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class AutoShowTaiyaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final NDSetButton2Check2View autoShowTaiyaCheck;

  @NonNull
  public final NDSetButton2Check2View fullLayoutToggle;

  @NonNull
  public final NDSetButton2View itemsButton;

  private AutoShowTaiyaBinding(@NonNull LinearLayout root,
      @NonNull NDSetButton2Check2View autoShowTaiyaCheck,
      @NonNull NDSetButton2Check2View fullLayoutToggle, @NonNull NDSetButton2View itemsButton) {
    this.root = root;
    this.autoShowTaiyaCheck = autoShowTaiyaCheck;
    this.fullLayoutToggle = fullLayoutToggle;
    this.itemsButton = itemsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AutoShowTaiyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoShowTaiyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new view itself rather than the
    // parent, and bind receives the layout's own root. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(2131493037, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoShowTaiyaBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // The labeled block gives early exits. Each failed lookup breaks out, skipping the constructor
    // call, and control falls to the throw with missingId still holding the failing name. For
    // example, if setFullLayout is absent the message ends in setFullLayout, and setItems is never
    // searched.
    missingId: {
      missingId = "setAutoShowTaiya";
      NDSetButton2Check2View autoShowTaiyaCheck = rootView.findViewById(R.id.setAutoShowTaiya);
      if (autoShowTaiyaCheck == null) {
        break missingId;
      }

      missingId = "setFullLayout";
      NDSetButton2Check2View fullLayoutToggle = rootView.findViewById(R.id.setFullLayout);
      if (fullLayoutToggle == null) {
        break missingId;
      }

      missingId = "setItems";
      NDSetButton2View itemsButton = rootView.findViewById(R.id.setItems);
      if (itemsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new AutoShowTaiyaBinding((LinearLayout) rootView, autoShowTaiyaCheck, fullLayoutToggle,
          itemsButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
