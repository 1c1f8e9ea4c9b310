/*
 * Binds a layout with a LinearLayout root that holds twelve MinimSkinAppView slots and a
 * ConstraintLayout panel. Callers use the inflate overloads to create the tree, or bind to wrap a
 * tree that already exists. bind checks the required ids in sequence and returns a fully populated
 * binding. If any id is absent it throws a NullPointerException naming the first absent one. The
 * slots are exposed as twelve separate final fields rather than a collection, so any code that
 * loops over them has to list them itself.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimSkinAppView;
import com.google.android.material.R;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;

public final class MinimAppGridBinding implements ViewBinding {
  /**
   * Like the other slot fields, this is non-null in any binding that bind returns, so callers can
   * use it without a null check.
   */
  @NonNull
  public final MinimSkinAppView appSlot1;

  @NonNull
  public final MinimSkinAppView appSlot2;

  @NonNull
  public final MinimSkinAppView appSlot3;

  @NonNull
  public final MinimSkinAppView appSlot4;

  @NonNull
  public final MinimSkinAppView appSlot5;

  @NonNull
  public final MinimSkinAppView appSlot6;

  @NonNull
  public final MinimSkinAppView appSlot7;

  @NonNull
  public final MinimSkinAppView appSlot8;

  @NonNull
  public final MinimSkinAppView appSlot9;

  @NonNull
  public final MinimSkinAppView appSlot10;

  @NonNull
  public final MinimSkinAppView appSlot11;

  @NonNull
  public final MinimSkinAppView appSlot12;

  /**
   * Filled from the lookup reported as "right". findViewById is generic, so a view of another type
   * under that id fails with ClassCastException at assignment instead of being reported as
   * missing.
   */
  @NonNull
  public final ConstraintLayout rightPanel;

  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller and passes only views it has confirmed exist.
   */
  private MinimAppGridBinding(@NonNull LinearLayout rootView, @NonNull MinimSkinAppView appSlot1,
      @NonNull MinimSkinAppView appSlot2, @NonNull MinimSkinAppView appSlot3,
      @NonNull MinimSkinAppView appSlot4, @NonNull MinimSkinAppView appSlot5,
      @NonNull MinimSkinAppView appSlot6, @NonNull MinimSkinAppView appSlot7,
      @NonNull MinimSkinAppView appSlot8, @NonNull MinimSkinAppView appSlot9,
      @NonNull MinimSkinAppView appSlot10, @NonNull MinimSkinAppView appSlot11,
      @NonNull MinimSkinAppView appSlot12, @NonNull ConstraintLayout rightPanel,
      @NonNull LinearLayout vline1, @NonNull SkinLinearLayout vline2,
      @NonNull LinearLayout vline3, @NonNull SkinLinearLayout vline4) {
    this.rootView = rootView;
    this.appSlot1 = appSlot1;
    this.appSlot2 = appSlot2;
    this.appSlot3 = appSlot3;
    this.appSlot4 = appSlot4;
    this.appSlot5 = appSlot5;
    this.appSlot6 = appSlot6;
    this.appSlot7 = appSlot7;
    this.appSlot8 = appSlot8;
    this.appSlot9 = appSlot9;
    this.appSlot10 = appSlot10;
    this.appSlot11 = appSlot11;
    this.appSlot12 = appSlot12;
    this.rightPanel = rightPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinimAppGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinimAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root itself, and attaching is
    // done by hand below.
    View root = inflater.inflate(2131493809, parent, false);
    // attachToParent being true requires a non-null parent, because parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinimAppGridBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run in name order, not slot order: app1, app10, app11, app12, app2 and so on. So
    // if both app2 and app11 are absent, the message names "app11", because it is checked first.
    missingId: {
      missingId = "app1";
      MinimSkinAppView appSlot1 = rootView.findViewById(2131296350);
      if (appSlot1 == null) {
        break missingId;
      }

      missingId = "app10";
      MinimSkinAppView appSlot10 = rootView.findViewById(2131296351);
      if (appSlot10 == null) {
        break missingId;
      }

      missingId = "app11";
      MinimSkinAppView appSlot11 = rootView.findViewById(2131296352);
      if (appSlot11 == null) {
        break missingId;
      }

      missingId = "app12";
      MinimSkinAppView appSlot12 = rootView.findViewById(2131296353);
      if (appSlot12 == null) {
        break missingId;
      }

      missingId = "app2";
      MinimSkinAppView appSlot2 = rootView.findViewById(2131296354);
      if (appSlot2 == null) {
        break missingId;
      }

      missingId = "app3";
      MinimSkinAppView appSlot3 = rootView.findViewById(2131296355);
      if (appSlot3 == null) {
        break missingId;
      }

      missingId = "app4";
      MinimSkinAppView appSlot4 = rootView.findViewById(2131296356);
      if (appSlot4 == null) {
        break missingId;
      }

      missingId = "app5";
      MinimSkinAppView appSlot5 = rootView.findViewById(2131296357);
      if (appSlot5 == null) {
        break missingId;
      }

      missingId = "app6";
      MinimSkinAppView appSlot6 = rootView.findViewById(2131296358);
      if (appSlot6 == null) {
        break missingId;
      }

      missingId = "app7";
      MinimSkinAppView appSlot7 = rootView.findViewById(2131296359);
      if (appSlot7 == null) {
        break missingId;
      }

      missingId = "app8";
      MinimSkinAppView appSlot8 = rootView.findViewById(2131296360);
      if (appSlot8 == null) {
        break missingId;
      }

      missingId = "app9";
      MinimSkinAppView appSlot9 = rootView.findViewById(2131296361);
      if (appSlot9 == null) {
        break missingId;
      }

      missingId = "right";
      ConstraintLayout rightPanel = rootView.findViewById(R.id.right);
      if (rightPanel == null) {
        break missingId;
      }

      missingId = "vline1";
      LinearLayout vline1 = rootView.findViewById(2131299143);
      if (vline1 == null) {
        break missingId;
      }

      missingId = "vline2";
      SkinLinearLayout vline2 = rootView.findViewById(2131299144);
      if (vline2 == null) {
        break missingId;
      }

      missingId = "vline3";
      LinearLayout vline3 = rootView.findViewById(2131299145);
      if (vline3 == null) {
        break missingId;
      }

      missingId = "vline4";
      SkinLinearLayout vline4 = rootView.findViewById(2131299146);
      if (vline4 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new MinimAppGridBinding((LinearLayout) rootView, appSlot1, appSlot2, appSlot3,
          appSlot4, appSlot5, appSlot6, appSlot7, appSlot8, appSlot9, appSlot10, appSlot11,
          appSlot12, rightPanel, vline1, vline2, vline3, vline4);
    }
    // Only reachable through a break, with missingId holding the name of the lookup that returned
    // null, for example "Missing required view with ID: vline3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
