/*
 * Holds typed references to the views of the byd_fwd_settings layout so callers can reach each one
 * without searching for it again. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up ten child views by id in a fixed order, stops at the first one that is
 * absent and throws with its name, and otherwise builds the binding. The root must be a
 * ScrollViewEx2, because bind casts it, and getRoot returns that same instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class BydFwdSettingsBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the public fields below are views that
   * bind found under it.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final LinearLayout setBydFwd;

  @NonNull
  public final NSetCheck2View setBydFwdCheck;

  @NonNull
  public final NSetButton2View setBydFwdSet;

  @NonNull
  public final NSetButton2View setFwd;

  @NonNull
  public final NSetButton2View setFwdBtSelect;

  @NonNull
  public final NSetButton2View setScene;

  @NonNull
  public final NSetCheck2View svFwdOpen;

  @NonNull
  public final NSetButton2View svSceneList;

  @NonNull
  public final NSetCheck2View svUseDnScene;

  @NonNull
  public final LinearLayout vSet;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set once and never holds null.
   */
  private BydFwdSettingsBinding2(@NonNull ScrollViewEx2 rootView,
      @NonNull LinearLayout setBydFwd, @NonNull NSetCheck2View setBydFwdCheck,
      @NonNull NSetButton2View setBydFwdSet, @NonNull NSetButton2View setFwd,
      @NonNull NSetButton2View setFwdBtSelect, @NonNull NSetButton2View setScene,
      @NonNull NSetCheck2View svFwdOpen, @NonNull NSetButton2View svSceneList,
      @NonNull NSetCheck2View svUseDnScene, @NonNull LinearLayout vSet) {
    this.rootView = rootView;
    this.setBydFwd = setBydFwd;
    this.setBydFwdCheck = setBydFwdCheck;
    this.setBydFwdSet = setBydFwdSet;
    this.setFwd = setFwd;
    this.setFwdBtSelect = setFwdBtSelect;
    this.setScene = setScene;
    this.svFwdOpen = svFwdOpen;
    this.svSceneList = svSceneList;
    this.svUseDnScene = svUseDnScene;
    this.vSet = vSet;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static BydFwdSettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BydFwdSettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params suited to
    // parent; attaching is done separately below, and only if asked.
    View root = inflater.inflate(R.layout.byd_fwd_settings, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one made by inflate; the cast below
   * throws ClassCastException if rootView is not a ScrollViewEx2.
   */
  @NonNull
  public static BydFwdSettingsBinding2 bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the name before searching, so a break leaves missingId set to the first
    // view not found; for example, if set_fwd is absent, the message ends in setFwd and the four
    // lookups after it never run.
    missingId: {
      missingId = "setBydFwd";
      LinearLayout setBydFwd = rootView.findViewById(R.id.set_byd_fwd);
      if (setBydFwd == null) {
        break missingId;
      }

      missingId = "setBydFwdCheck";
      NSetCheck2View setBydFwdCheck = rootView.findViewById(R.id.set_byd_fwd_check);
      if (setBydFwdCheck == null) {
        break missingId;
      }

      missingId = "setBydFwdSet";
      NSetButton2View setBydFwdSet = rootView.findViewById(R.id.set_byd_fwd_set);
      if (setBydFwdSet == null) {
        break missingId;
      }

      missingId = "setFwd";
      NSetButton2View setFwd = rootView.findViewById(R.id.set_fwd);
      if (setFwd == null) {
        break missingId;
      }

      missingId = "setFwdBtSelect";
      NSetButton2View setFwdBtSelect = rootView.findViewById(R.id.set_fwd_bt_select);
      if (setFwdBtSelect == null) {
        break missingId;
      }

      missingId = "setScene";
      NSetButton2View setScene = rootView.findViewById(R.id.set_scene);
      if (setScene == null) {
        break missingId;
      }

      missingId = "svFwdOpen";
      NSetCheck2View svFwdOpen = rootView.findViewById(R.id.sv_fwd_open);
      if (svFwdOpen == null) {
        break missingId;
      }

      missingId = "svSceneList";
      NSetButton2View svSceneList = rootView.findViewById(R.id.sv_scene_list);
      if (svSceneList == null) {
        break missingId;
      }

      missingId = "svUseDnScene";
      NSetCheck2View svUseDnScene = rootView.findViewById(R.id.sv_use_dn_scene);
      if (svUseDnScene == null) {
        break missingId;
      }

      missingId = "vSet";
      LinearLayout vSet = rootView.findViewById(R.id.v_set);
      if (vSet == null) {
        break missingId;
      }

      return new BydFwdSettingsBinding2((ScrollViewEx2) rootView, setBydFwd, setBydFwdCheck,
          setBydFwdSet, setFwd, setFwdBtSelect, setScene, svFwdOpen, svSceneList, svUseDnScene,
          vSet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
