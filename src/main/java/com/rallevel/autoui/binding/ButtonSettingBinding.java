/*
 * Holds typed references into an inflated settings layout rooted at a ScrollView: one
 * NDSetButton2View and two NDSetButton2Check2View children. Both inflate methods lead into bind,
 * which finds the three children by id in order and throws naming the first one absent, so a
 * constructed instance never has a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

public final class ButtonSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NDSetButton2View console;

  @NonNull
  public final NDSetButton2Check2View openDoorPopup;

  @NonNull
  public final NDSetButton2Check2View openYuancheLauncher;

  private ButtonSettingBinding(@NonNull ScrollView rootView, @NonNull NDSetButton2View console,
      @NonNull NDSetButton2Check2View openDoorPopup,
      @NonNull NDSetButton2Check2View openYuancheLauncher) {
    this.rootView = rootView;
    this.console = console;
    this.openDoorPopup = openDoorPopup;
    this.openYuancheLauncher = openYuancheLauncher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and a given parent only lends its layout params; with
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131493014, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSettingBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // Reported names keep the set prefix of the layout ids while the fields drop it, so a message
    // such as one ending in setConsole refers to the field console.
    missingId: {
      missingId = "setConsole";
      NDSetButton2View console = rootView.findViewById(R.id.set_console);
      if (console == null) {
        break missingId;
      }

      missingId = "setOpenDoorPopup";
      NDSetButton2Check2View openDoorPopup = rootView.findViewById(R.id.set_open_door_popup);
      if (openDoorPopup == null) {
        break missingId;
      }

      missingId = "setOpenYuancheLauncher";
      NDSetButton2Check2View openYuancheLauncher =
          rootView.findViewById(R.id.set_open_yuanche_launcher);
      if (openYuancheLauncher == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException when bind is given a root of any
      // other type.
      return new ButtonSettingBinding((ScrollView) rootView, console, openDoorPopup,
          openYuancheLauncher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
