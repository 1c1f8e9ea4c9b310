/*
 * Binds a settings screen whose root is a ScrollView containing eight NSetItemView rows. inflate
 * builds the view tree from a numeric layout resource ID and hands it to bind. bind looks up each
 * row by ID and builds the immutable holder only if all of them exist. Otherwise it throws a
 * NullPointerException with the name of the first absent ID.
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
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each row field is named after its ID without the "set" prefix, e.g. this holds R.id.setBydDev.
   */
  @NonNull
  public final NSetItemView bydDevView;

  @NonNull
  public final NSetItemView connectAdbView;

  @NonNull
  public final NSetItemView hideNavView;

  @NonNull
  public final NSetItemView killSelfView;

  /**
   * Holds R.id.setSetLog, and noticeView holds R.id.setSetNotice; the doubled prefix is part of
   * the ID names themselves.
   */
  @NonNull
  public final NSetItemView logView;

  @NonNull
  public final NSetItemView noticeView;

  @NonNull
  public final NSetItemView showNavView;

  @NonNull
  public final NSetItemView systemSetView;

  /**
   * All eight rows share the NSetItemView type, so the compiler cannot catch swapped arguments;
   * the order must match the call in bind.
   */
  private NSetBinding(@NonNull ScrollView rootView, @NonNull NSetItemView bydDevView,
      @NonNull NSetItemView connectAdbView, @NonNull NSetItemView hideNavView,
      @NonNull NSetItemView killSelfView, @NonNull NSetItemView logView,
      @NonNull NSetItemView noticeView, @NonNull NSetItemView showNavView,
      @NonNull NSetItemView systemSetView) {
    this.rootView = rootView;
    this.bydDevView = bydDevView;
    this.connectAdbView = connectAdbView;
    this.hideNavView = hideNavView;
    this.killSelfView = killSelfView;
    this.logView = logView;
    this.noticeView = noticeView;
    this.showNavView = showNavView;
    this.systemSetView = systemSetView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(2131493901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one by its ID name.
    String missingId;
    // Each lookup is preceded by its name in missingId, so the break that leaves the block reports
    // exactly the row that was not found.
    missingId: {
      missingId = "setBydDev";
      NSetItemView bydDevView = rootView.findViewById(R.id.setBydDev);
      if (bydDevView == null) {
        break missingId;
      }

      missingId = "setConnectAdb";
      NSetItemView connectAdbView = rootView.findViewById(R.id.setConnectAdb);
      if (connectAdbView == null) {
        break missingId;
      }

      missingId = "setHideNav";
      NSetItemView hideNavView = rootView.findViewById(R.id.setHideNav);
      if (hideNavView == null) {
        break missingId;
      }

      missingId = "setKillSelf";
      NSetItemView killSelfView = rootView.findViewById(R.id.setKillSelf);
      if (killSelfView == null) {
        break missingId;
      }

      missingId = "setSetLog";
      NSetItemView logView = rootView.findViewById(R.id.setSetLog);
      if (logView == null) {
        break missingId;
      }

      missingId = "setSetNotice";
      NSetItemView noticeView = rootView.findViewById(R.id.setSetNotice);
      if (noticeView == null) {
        break missingId;
      }

      missingId = "setShowNav";
      NSetItemView showNavView = rootView.findViewById(R.id.setShowNav);
      if (showNavView == null) {
        break missingId;
      }

      missingId = "setSystemSet";
      NSetItemView systemSetView = rootView.findViewById(R.id.setSystemSet);
      if (systemSetView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root passed to bind throws
      // ClassCastException.
      return new NSetBinding((ScrollView) rootView, bydDevView, connectAdbView, hideNavView,
          killSelfView, logView, noticeView, showNavView, systemSetView);
    }
    // Example: if setSystemSet is the only missing row, the message reads "Missing required view
    // with ID: setSystemSet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
