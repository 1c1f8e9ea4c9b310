/*
 * Binds a settings layout rooted in a ScrollView to four setting controls: two NDSetButton2View
 * and two NDSetButton2Check2View. inflate creates the tree from R.layout.ndset_buttons and hands
 * it to bind. bind looks up the four ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

import androidx.viewbinding.ViewBinding;

public final class NDSetButtonsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names drop the set_ prefix of their ids; console is the view whose id is set_console.
   */
  @NonNull
  public final NDSetButton2View console;

  @NonNull
  public final NDSetButton2View musicLrcLocalPath;

  @NonNull
  public final NDSetButton2Check2View openDoorPopup;

  @NonNull
  public final NDSetButton2Check2View openYuancheLauncher;

  private NDSetButtonsBinding(@NonNull ScrollView rootView, @NonNull NDSetButton2View console,
      @NonNull NDSetButton2View musicLrcLocalPath,
      @NonNull NDSetButton2Check2View openDoorPopup,
      @NonNull NDSetButton2Check2View openYuancheLauncher) {
    this.rootView = rootView;
    this.console = console;
    this.musicLrcLocalPath = musicLrcLocalPath;
    this.openDoorPopup = openDoorPopup;
    this.openYuancheLauncher = openYuancheLauncher;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through its R.layout constant. Parent is used for layout params, and the
    // view is attached only by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ndset_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetButtonsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // missingId is the camel-cased id ("setConsole"), not the field name ("console"), so error
      // messages match the layout rather than this class.
      id = R.id.set_console;
      missingId = "setConsole";
      NDSetButton2View console = rootView.findViewById(id);
      if (console == null) {
        break missingId;
      }

      id = R.id.set_music_lrc_local_path;
      missingId = "setMusicLrcLocalPath";
      NDSetButton2View musicLrcLocalPath = rootView.findViewById(id);
      if (musicLrcLocalPath == null) {
        break missingId;
      }

      id = R.id.set_open_door_popup;
      missingId = "setOpenDoorPopup";
      // The result is cast to NDSetButton2Check2View on assignment, so a view of another type
      // under this id throws ClassCastException rather than returning null.
      NDSetButton2Check2View openDoorPopup = rootView.findViewById(id);
      if (openDoorPopup == null) {
        break missingId;
      }

      id = R.id.set_open_yuanche_launcher;
      missingId = "setOpenYuancheLauncher";
      NDSetButton2Check2View openYuancheLauncher = rootView.findViewById(id);
      if (openYuancheLauncher == null) {
        break missingId;
      }

      // Arguments follow the constructor order: the two button views first, then the two check
      // views.
      return new NDSetButtonsBinding((ScrollView) rootView, console, musicLrcLocalPath,
          openDoorPopup, openYuancheLauncher);
    }
    // For example, if set_open_door_popup is absent, the message is "Missing required view with
    // ID: setOpenDoorPopup", and the last id is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
