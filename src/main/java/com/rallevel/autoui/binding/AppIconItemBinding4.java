/*
 * Inflates the app_icon_item_4 layout, or wraps a tree already inflated from it, and exposes its
 * icon, two NiceImageView overlays and title as typed final fields. Both inflate overloads end in
 * bind, which finds each child by ID and builds the object only when all four exist and the root
 * is a LinearLayout. Callers read the fields rather than searching the tree again.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppIconItemBinding4 implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; bind casts it to LinearLayout, so a layout
   * with another root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinAppIconImageView ivIcon;

  @NonNull
  public final NiceImageView ivNight;

  @NonNull
  public final NiceImageView ivSelect;

  @NonNull
  public final DnSkinTextView title;

  private AppIconItemBinding4(@NonNull LinearLayout rootView,
      @NonNull DnSkinAppIconImageView ivIcon, @NonNull NiceImageView ivNight,
      @NonNull NiceImageView ivSelect, @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNight = ivNight;
    this.ivSelect = ivSelect;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIconItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIconItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs, rather than
    // parent; parent only supplies layout params, and attaching happens below. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.app_icon_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIconItemBinding4 bind(@NonNull View rootView) {
    int id;
    String idName;
    // Leaves the block with the name of the first missing view.
    missingId: {
      id = R.id.ivIcon;
      idName = "ivIcon";
      // Lookups run in this order and stop at the first miss, so with ivNight and title both
      // absent the message ends in ivNight.
      DnSkinAppIconImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNight;
      idName = "ivNight";
      NiceImageView ivNight = rootView.findViewById(id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      idName = "ivSelect";
      NiceImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.title;
      idName = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AppIconItemBinding4((LinearLayout) rootView, ivIcon, ivNight, ivSelect, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
