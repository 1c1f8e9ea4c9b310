/*
 * Binds an item layout rooted in a FrameLayout to an icon and two text views built on the skin
 * library's view classes. inflate builds the tree and calls bind, which looks up three ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinImageView icon;

  @NonNull
  public final SkinTextView name;

  @NonNull
  public final SkinTextView time;

  private IconTextItemBinding(@NonNull FrameLayout rootView, @NonNull SkinImageView icon,
      @NonNull SkinTextView name, @NonNull SkinTextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(2131493208, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // missingId follows the layout id names (ivIcon, tvName, tvTime), not the field names. A
      // missing icon therefore reports "ivIcon".
      id = R.id.iv_icon;
      missingId = "ivIcon";
      SkinImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      // Assigning the result to SkinTextView casts it, so tv_name must be a SkinTextView or a
      // subclass of it.
      SkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      SkinTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new IconTextItemBinding((FrameLayout) rootView, icon, name, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
