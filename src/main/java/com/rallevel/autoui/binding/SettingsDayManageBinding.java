/*
 * Binds a ScrollViewEx2-rooted layout holding two NSetButton2View fields, DnSkin image, text and
 * frame views and two LinearLayout containers. inflate creates the view tree from a fixed layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind checks seven ids in
 * order and builds the binding only if none is missing; otherwise it throws naming the first
 * absent id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class SettingsDayManageBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as ScrollViewEx2.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View down;

  @NonNull
  public final DnSkinAppIconImageView ivDay;

  @NonNull
  public final NSetButton2View manage;

  @NonNull
  public final DnSkinTextView title;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final DnSkinFrameLayout vDay;

  @NonNull
  public final LinearLayout vRoot;

  private SettingsDayManageBinding(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton2View down,
      @NonNull DnSkinAppIconImageView ivDay, @NonNull NSetButton2View manage,
      @NonNull DnSkinTextView title, @NonNull LinearLayout topView,
      @NonNull DnSkinFrameLayout vDay, @NonNull LinearLayout vRoot) {
    this.rootView = rootView;
    this.down = down;
    this.ivDay = ivDay;
    this.manage = manage;
    this.title = title;
    this.topView = topView;
    this.vDay = vDay;
    this.vRoot = vRoot;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDayManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDayManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; a non-null parent only supplies
    // layout params. Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(2131493895, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDayManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Breaking out of this block goes to the throw. If down, ivDay and manage are found but title
    // is not, the message names "title".
    missingId: {
      missingId = "down";
      NSetButton2View down = rootView.findViewById(R.id.down);
      if (down == null) {
        break missingId;
      }

      missingId = "ivDay";
      DnSkinAppIconImageView ivDay = rootView.findViewById(R.id.ivDay);
      if (ivDay == null) {
        break missingId;
      }

      missingId = "manage";
      NSetButton2View manage = rootView.findViewById(R.id.manage);
      if (manage == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "topView";
      LinearLayout topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      missingId = "vDay";
      DnSkinFrameLayout vDay = rootView.findViewById(R.id.vDay);
      if (vDay == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout vRoot = rootView.findViewById(R.id.vRoot);
      if (vRoot == null) {
        break missingId;
      }

      // Runs only once all seven views are non-null; the cast fails with ClassCastException if the
      // root is not a ScrollViewEx2.
      return new SettingsDayManageBinding((ScrollViewEx2) rootView, down, ivDay, manage, title,
          topView, vDay, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
