/*
 * Wraps the dev_setings2 layout: a ScrollViewEx2 root with one check view and two button views.
 * bind fetches each by ID in a fixed order and throws NullPointerException naming the first one
 * missing; both inflate overloads route through bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class DevSettingsBinding2 implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * Found through R.id.set_open_dev; if that ID belongs to a view that is not an NSetCheck2View,
   * the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final NSetCheck2View setOpenDev;

  @NonNull
  public final NSetButton2View setPluginPopupAmap;

  @NonNull
  public final NSetButton2View setUserDev;

  private DevSettingsBinding2(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetCheck2View setOpenDev, @NonNull NSetButton2View setPluginPopupAmap,
      @NonNull NSetButton2View setUserDev) {
    this.rootView = rootView;
    this.setOpenDev = setOpenDev;
    this.setPluginPopupAmap = setPluginPopupAmap;
    this.setUserDev = setUserDev;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static DevSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; parent, when
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.dev_setings2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevSettingsBinding2 bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "setOpenDev";
      NSetCheck2View setOpenDev = rootView.findViewById(R.id.set_open_dev);
      if (setOpenDev == null) {
        break missingId;
      }

      missingId = "setPluginPopupAmap";
      NSetButton2View setPluginPopupAmap = rootView.findViewById(R.id.set_plugin_popup_amap);
      if (setPluginPopupAmap == null) {
        break missingId;
      }

      missingId = "setUserDev";
      NSetButton2View setUserDev = rootView.findViewById(R.id.set_user_dev);
      if (setUserDev == null) {
        break missingId;
      }

      // setPluginPopupAmap and setUserDev share a type, so swapping them here would compile
      // unnoticed; keep the constructor's order.
      return new DevSettingsBinding2((ScrollViewEx2) rootView, setOpenDev, setPluginPopupAmap,
          setUserDev);
    }
    // For example, a layout that has every view except set_user_dev throws with a message ending
    // in setUserDev.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
