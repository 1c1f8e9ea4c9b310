/*
 * Binds a settings layout with a ScrollView root to two NDSetNumView controls and one
 * NDSetSingleSelectView. inflate builds the tree and passes its root to bind. bind looks up
 * setAutoCloseTimeout, svAppIconType and svAppNum in that order. It returns the binding when all
 * three exist, and otherwise throws NullPointerException naming the first one missing.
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
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class NumSettingBinding2 implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetNumView setAutoCloseTimeout;

  @NonNull
  public final NDSetSingleSelectView svAppIconType;

  @NonNull
  public final NDSetNumView svAppNum;

  /**
   * setAutoCloseTimeout and svAppNum share the type NDSetNumView, so the compiler cannot catch
   * them being passed in each other's place.
   */
  private NumSettingBinding2(@NonNull ScrollView rootView,
      @NonNull NDSetNumView setAutoCloseTimeout,
      @NonNull NDSetSingleSelectView svAppIconType, @NonNull NDSetNumView svAppNum) {
    this.rootView = rootView;
    this.setAutoCloseTimeout = setAutoCloseTimeout;
    this.svAppIconType = svAppIconType;
    this.svAppNum = svAppNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumSettingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumSettingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent contributes only layout params and bind
    // gets the layout's root.
    View root = inflater.inflate(2131492996, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumSettingBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // Worked case: if svAppIconType is absent, the message ends in "svAppIconType" and svAppNum is
    // not searched for.
    missingId: {
      missingId = "setAutoCloseTimeout";
      NDSetNumView setAutoCloseTimeout = rootView.findViewById(2131297533);
      if (setAutoCloseTimeout == null) {
        break missingId;
      }

      missingId = "svAppIconType";
      NDSetSingleSelectView svAppIconType = rootView.findViewById(2131298118);
      if (svAppIconType == null) {
        break missingId;
      }

      missingId = "svAppNum";
      NDSetNumView svAppNum = rootView.findViewById(2131298119);
      if (svAppNum == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. Swapping the two NDSetNumView values
      // would compile yet wire each field to the other control.
      return new NumSettingBinding2((ScrollView) rootView, setAutoCloseTimeout, svAppIconType,
          svAppNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
