/*
 * Binds a LinearLayout-rooted item with three required children: front, an app icon image and a
 * name text. inflate creates the view, attaches it to the parent only when asked, and bind
 * resolves front, icon and name in that order, throwing NullPointerException with the first
 * missing one's field name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class IconNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinView front;

  /**
   * The icon ID must resolve to a SkinAppIconImageView, the type bind assigns it to.
   */
  @NonNull
  public final SkinAppIconImageView icon;

  @NonNull
  public final SkinTextView name;

  private IconNameBinding(@NonNull LinearLayout rootView, @NonNull SkinView front,
      @NonNull SkinAppIconImageView icon, @NonNull SkinTextView name) {
    this.rootView = rootView;
    this.front = front;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(2131493734, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      // front is searched first, so it is the one reported even if icon and name are missing too.
      id = R.id.front;
      missingId = "front";
      SkinView front = rootView.findViewById(id);
      if (front == null) {
        break missingId;
      }

      id = R.id.icon;
      missingId = "icon";
      SkinAppIconImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      SkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a layout with another root type fails here with
      // ClassCastException.
      return new IconNameBinding((LinearLayout) rootView, front, icon, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
