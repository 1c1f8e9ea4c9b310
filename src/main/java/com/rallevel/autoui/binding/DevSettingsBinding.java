/*
 * Binds the dev_settings layout, a ScrollView holding three NSetItemView rows. bind finds each row
 * by id, throws naming the first missing one, and otherwise builds the binding, whose public
 * fields carry names of their own rather than the id names.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class DevSettingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView openDevItem;

  @NonNull
  public final NSetItemView pluginPopupItem;

  @NonNull
  public final NSetItemView userDevItem;

  /**
   * Parameters arrive in lookup order and are stored under different names: set_openDev goes to
   * openDevItem, set_pluginPopupAmap to pluginPopupItem and set_userDev to userDevItem.
   */
  private DevSettingsBinding(@NonNull ScrollView rootView, @NonNull NSetItemView setOpenDev,
      @NonNull NSetItemView setPluginPopupAmap, @NonNull NSetItemView setUserDev) {
    this.rootView = rootView;
    this.openDevItem = setOpenDev;
    this.pluginPopupItem = setPluginPopupAmap;
    this.userDevItem = setUserDev;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevSettingsBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Error messages use these lookup names, not the field names, so a failure reads setOpenDev
      // even though callers know the view as openDevItem.
      missingId = "setOpenDev";
      NSetItemView setOpenDev = rootView.findViewById(R.id.set_openDev);
      if (setOpenDev == null) {
        break missingId;
      }

      missingId = "setPluginPopupAmap";
      NSetItemView setPluginPopupAmap = rootView.findViewById(R.id.set_pluginPopupAmap);
      if (setPluginPopupAmap == null) {
        break missingId;
      }

      missingId = "setUserDev";
      NSetItemView setUserDev = rootView.findViewById(R.id.set_userDev);
      if (setUserDev == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new DevSettingsBinding((ScrollView) rootView, setOpenDev, setPluginPopupAmap,
          setUserDev);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
