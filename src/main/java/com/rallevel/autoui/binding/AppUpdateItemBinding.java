/*
 * Binds an item layout rooted at a FrameLayout to an icon, a name text, an AppUpdateButton and a
 * version text. The inflate overloads inflate a fixed layout resource and pass the result to bind.
 * bind checks five ids in order and throws a NullPointerException that names the first one not
 * found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppUpdateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final NiceImageView icon;

  @NonNull
  public final DnSkinTextView name;

  /**
   * Bound from the id tvState, so if this view is missing, the error message names tvState rather
   * than updateButton.
   */
  @NonNull
  public final AppUpdateButton updateButton;

  @NonNull
  public final DnSkinTextView version;

  private AppUpdateItemBinding(@NonNull FrameLayout root, @NonNull FrameLayout flRight,
      @NonNull NiceImageView icon, @NonNull DnSkinTextView name,
      @NonNull AppUpdateButton updateButton, @NonNull DnSkinTextView version) {
    this.root = root;
    this.icon = icon;
    this.name = name;
    this.updateButton = updateButton;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false; a given parent is used only for layout params, and addView
    // attaches the view when requested. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131493232, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // flRight is the first view checked. A layout without it fails the whole binding with a
      // message naming flRight, before any other view is searched for.
      id = R.id.flRight;
      missingId = "flRight";
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      missingId = "ivIcon";
      NiceImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvState;
      missingId = "tvState";
      AppUpdateButton updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.version;
      missingId = "version";
      DnSkinTextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AppUpdateItemBinding((FrameLayout) rootView, flRight, icon, name, updateButton,
          version);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
