/*
 * Binds a settings layout rooted in a ScrollViewEx2 to eight NSetButton2View rows and two
 * LinearLayout containers. Four of those rows are held in numbered fields. The inflate overloads
 * build the tree from a fixed resource and pass it to bind, which also accepts a tree inflated
 * elsewhere. bind looks up the ten children in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first child not found. Callers can therefore use every
 * field without null checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class FkSettingsBinding implements ViewBinding {
  private final ScrollViewEx2 rootView;

  public final NSetButton2View appCustomizeView;

  public final NSetButton2View keyCustomizeView;

  public final NSetButton2View fkView;

  public final NSetButton2View fkBtSelectView;

  /**
   * The four numbered fields map one-to-one to sv_fk_byd_send_speak1 through sv_fk_byd_send_speak4
   * in bind, in the same order as the constructor parameters.
   */
  public final NSetButton2View bydSendSpeakView1;

  public final NSetButton2View bydSendSpeakView2;

  public final NSetButton2View bydSendSpeakView3;

  public final NSetButton2View bydSendSpeakView4;

  public final LinearLayout bydLayout;

  public final LinearLayout fkSetLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes it only views that
   * were found.
   */
  private FkSettingsBinding(ScrollViewEx2 rootView,
      NSetButton2View appCustomizeView, NSetButton2View keyCustomizeView,
      NSetButton2View fkView, NSetButton2View fkBtSelectView,
      NSetButton2View bydSendSpeakView1, NSetButton2View bydSendSpeakView2,
      NSetButton2View bydSendSpeakView3, NSetButton2View bydSendSpeakView4,
      LinearLayout bydLayout, LinearLayout fkSetLayout) {
    this.rootView = rootView;
    this.appCustomizeView = appCustomizeView;
    this.keyCustomizeView = keyCustomizeView;
    this.fkView = fkView;
    this.fkBtSelectView = fkBtSelectView;
    this.bydSendSpeakView1 = bydSendSpeakView1;
    this.bydSendSpeakView2 = bydSendSpeakView2;
    this.bydSendSpeakView3 = bydSendSpeakView3;
    this.bydSendSpeakView4 = bydSendSpeakView4;
    this.bydLayout = bydLayout;
    this.fkSetLayout = fkSetLayout;
  }

  @Override
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  public static FkSettingsBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FkSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams; adding the root to the
    // parent is left to the next step.
    View root = inflater.inflate(2131493887, parent, false);
    // An attachToParent of true requires a non-null parent. Attaching happens before bind, so a
    // layout that fails bind has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FkSettingsBinding bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Lookups run in field order and stop at the first failure. If only v_byd were absent, the
    // first eight would succeed, missingId would be vByd when the break fires, and v_fk_set would
    // never be searched.
    missingId: {
      missingId = "appCustomize";
      NSetButton2View appCustomizeView = rootView.findViewById(R.id.app_customize);
      if (appCustomizeView == null) {
        break missingId;
      }

      missingId = "keyCustomize";
      NSetButton2View keyCustomizeView = rootView.findViewById(R.id.key_customize);
      if (keyCustomizeView == null) {
        break missingId;
      }

      missingId = "setFk";
      NSetButton2View fkView = rootView.findViewById(R.id.set_fk);
      if (fkView == null) {
        break missingId;
      }

      missingId = "setFkBtSelect";
      NSetButton2View fkBtSelectView = rootView.findViewById(R.id.set_fk_bt_select);
      if (fkBtSelectView == null) {
        break missingId;
      }

      missingId = "svFkBydSendSpeak1";
      NSetButton2View bydSendSpeakView1 = rootView.findViewById(R.id.sv_fk_byd_send_speak1);
      if (bydSendSpeakView1 == null) {
        break missingId;
      }

      missingId = "svFkBydSendSpeak2";
      NSetButton2View bydSendSpeakView2 = rootView.findViewById(R.id.sv_fk_byd_send_speak2);
      if (bydSendSpeakView2 == null) {
        break missingId;
      }

      missingId = "svFkBydSendSpeak3";
      NSetButton2View bydSendSpeakView3 = rootView.findViewById(R.id.sv_fk_byd_send_speak3);
      if (bydSendSpeakView3 == null) {
        break missingId;
      }

      missingId = "svFkBydSendSpeak4";
      NSetButton2View bydSendSpeakView4 = rootView.findViewById(R.id.sv_fk_byd_send_speak4);
      if (bydSendSpeakView4 == null) {
        break missingId;
      }

      missingId = "vByd";
      LinearLayout bydLayout = rootView.findViewById(R.id.v_byd);
      if (bydLayout == null) {
        break missingId;
      }

      missingId = "vFkSet";
      LinearLayout fkSetLayout = rootView.findViewById(R.id.v_fk_set);
      if (fkSetLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollViewEx2; any other root type throws
      // ClassCastException here.
      return new FkSettingsBinding((ScrollViewEx2) rootView, appCustomizeView, keyCustomizeView,
          fkView, fkBtSelectView, bydSendSpeakView1, bydSendSpeakView2, bydSendSpeakView3,
          bydSendSpeakView4, bydLayout, fkSetLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
