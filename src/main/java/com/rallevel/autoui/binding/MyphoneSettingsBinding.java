/*
 * Wraps the myphone_setings layout: a plain ScrollView root with two NSetItemView rows and a
 * LinearLayout. bind looks up each by ID in a fixed order and builds the holder only when all
 * exist; otherwise it throws NullPointerException with the first missing name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class MyphoneSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Public names drop the lookup prefixes: useMyphone comes from R.id.sv_use_myphone and is
   * reported as svUseMyphone when absent.
   */
  @NonNull
  public final NSetItemView useMyphone;

  @NonNull
  public final NSetItemView useShareScreen;

  @NonNull
  public final LinearLayout myphoneItem;

  /**
   * Both row parameters are NSetItemView, so their order must match the call in bind.
   */
  private MyphoneSettingsBinding(@NonNull ScrollView rootView,
      @NonNull NSetItemView svUseMyphone, @NonNull NSetItemView svUseShareScreen,
      @NonNull LinearLayout vMyphoneItem) {
    this.rootView = rootView;
    this.useMyphone = svUseMyphone;
    this.useShareScreen = svUseShareScreen;
    this.myphoneItem = vMyphoneItem;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyphoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyphoneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.myphone_setings, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyphoneSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "svUseMyphone";
      NSetItemView svUseMyphone = rootView.findViewById(R.id.sv_use_myphone);
      if (svUseMyphone == null) {
        break missingId;
      }

      missingId = "svUseShareScreen";
      NSetItemView svUseShareScreen = rootView.findViewById(R.id.sv_use_shareScreen);
      if (svUseShareScreen == null) {
        break missingId;
      }

      missingId = "vMyphoneItem";
      LinearLayout vMyphoneItem = rootView.findViewById(R.id.v_myphone_item);
      if (vMyphoneItem == null) {
        break missingId;
      }

      // The root must be a ScrollView or a subclass of it, or this cast throws ClassCastException.
      return new MyphoneSettingsBinding((ScrollView) rootView, svUseMyphone, svUseShareScreen,
          vMyphoneItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
