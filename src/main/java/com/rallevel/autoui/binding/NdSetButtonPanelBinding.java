/*
 * Binds a scroll view holding six settings rows so callers can configure each row through a typed
 * field. Five rows share one view class, and the row for the music lyric path uses another.
 * inflate forwards the new hierarchy to bind, which checks the rows in a fixed order and builds
 * the instance only when all six exist. The first absent row is named in a NullPointerException.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;

import androidx.viewbinding.ViewBinding;

public final class NdSetButtonPanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final NDSetButton2Check2View bydCarInfoUseObd;

  @NonNull
  public final NDSetButton2Check2View hbxControl;

  @NonNull
  public final NDSetButton2View musicLrcLocalPath;

  @NonNull
  public final NDSetButton2Check2View switchItem;

  @NonNull
  public final NDSetButton2Check2View tcControl;

  @NonNull
  public final NDSetButton2Check2View winFollow;

  private NdSetButtonPanelBinding(@NonNull ScrollView root,
      @NonNull NDSetButton2Check2View bydCarInfoUseObd,
      @NonNull NDSetButton2Check2View hbxControl,
      @NonNull NDSetButton2View musicLrcLocalPath,
      @NonNull NDSetButton2Check2View switchItem,
      @NonNull NDSetButton2Check2View tcControl,
      @NonNull NDSetButton2Check2View winFollow) {
    this.root = root;
    this.bydCarInfoUseObd = bydCarInfoUseObd;
    this.hbxControl = hbxControl;
    this.musicLrcLocalPath = musicLrcLocalPath;
    this.switchItem = switchItem;
    this.tcControl = tcControl;
    this.winFollow = winFollow;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static NdSetButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NdSetButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced by its generated constant rather than a number. As elsewhere,
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(com.rallevel.autoui.R.layout.nd_set_button_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NdSetButtonPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      // Each row is looked up with an implicit cast to its declared class. A row of the wrong
      // class throws ClassCastException before any later row is checked.
      NDSetButton2Check2View bydCarInfoUseObd = rootView.findViewById(2131297582);
      if (bydCarInfoUseObd == null) {
        missingId = "setBydCarInfoUseObd";
        break missingId;
      }

      NDSetButton2Check2View hbxControl = rootView.findViewById(2131297700);
      if (hbxControl == null) {
        missingId = "setHbxControl";
        break missingId;
      }

      // This row is an NDSetButton2View, not the two-check variant, so its id must point to that
      // class.
      NDSetButton2View musicLrcLocalPath = rootView.findViewById(2131297797);
      if (musicLrcLocalPath == null) {
        missingId = "setMusicLrcLocalPath";
        break missingId;
      }

      // The reported name is the layout id "setSwitch", not the field name switchItem.
      NDSetButton2Check2View switchItem = rootView.findViewById(2131297920);
      if (switchItem == null) {
        missingId = "setSwitch";
        break missingId;
      }

      NDSetButton2Check2View tcControl = rootView.findViewById(2131297935);
      if (tcControl == null) {
        missingId = "setTcControl";
        break missingId;
      }

      NDSetButton2Check2View winFollow = rootView.findViewById(2131298022);
      if (winFollow == null) {
        missingId = "setWinFollow";
        break missingId;
      }

      // Five arguments share a type, so a swapped order would still compile. The order must match
      // the constructor's parameter list.
      return new NdSetButtonPanelBinding((ScrollView) rootView, bydCarInfoUseObd, hbxControl,
          musicLrcLocalPath, switchItem, tcControl, winFollow);
    }
    // Reached only when a check breaks out; the message names the first row that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
