/*
 * Binds an opacity settings layout with a ScrollView root to three NDSetNumView controls:
 * setItemOpacity, setNightMask and setPendantOpacity. inflate builds the tree and bind looks up
 * the three controls in that order. bind returns the binding, or throws NullPointerException
 * naming the first control not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;

public final class OpacitySettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetNumView setItemOpacity;

  @NonNull
  public final NDSetNumView setNightMask;

  @NonNull
  public final NDSetNumView setPendantOpacity;

  /**
   * All three controls share one type, so only the argument order ties each field to its view. A
   * swap would compile unnoticed.
   */
  private OpacitySettingBinding(@NonNull ScrollView rootView,
      @NonNull NDSetNumView setItemOpacity, @NonNull NDSetNumView setNightMask,
      @NonNull NDSetNumView setPendantOpacity) {
    this.rootView = rootView;
    this.setItemOpacity = setItemOpacity;
    this.setNightMask = setNightMask;
    this.setPendantOpacity = setPendantOpacity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpacitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpacitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent still provides layout params for the root.
    View root = inflater.inflate(2131493023, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpacitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // Worked case: if setItemOpacity exists but setNightMask does not, the message ends in
    // "setNightMask" and setPendantOpacity is never looked up.
    missingId: {
      missingId = "setItemOpacity";
      NDSetNumView setItemOpacity = rootView.findViewById(2131297728);
      if (setItemOpacity == null) {
        break missingId;
      }

      missingId = "setNightMask";
      NDSetNumView setNightMask = rootView.findViewById(2131297823);
      if (setNightMask == null) {
        break missingId;
      }

      missingId = "setPendantOpacity";
      NDSetNumView setPendantOpacity = rootView.findViewById(2131297851);
      if (setPendantOpacity == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the ScrollView cast runs only after all three
      // controls were found.
      return new OpacitySettingBinding((ScrollView) rootView, setItemOpacity, setNightMask,
          setPendantOpacity);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
