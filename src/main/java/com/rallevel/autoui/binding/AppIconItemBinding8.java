/*
 * Wraps an inflated app-icon item so callers get typed references to its icon image and name text.
 * Both inflate overloads end in bind, and bind can also be called on a view the caller already
 * holds. bind checks that each required child exists before it builds the instance, so a returned
 * binding never holds a null child.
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
import com.xlsyn.light.R;

public final class AppIconItemBinding8 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinAppIconImageView iconImage;

  @NonNull
  public final SkinTextView nameText;

  private AppIconItemBinding8(@NonNull LinearLayout rootView,
      @NonNull SkinAppIconImageView iconImage, @NonNull SkinTextView nameText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppIconItemBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppIconItemBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout parameters during
    // inflation, while attaching happens separately below and only when asked.
    View root = inflater.inflate(2131493636, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppIconItemBinding8 bind(@NonNull View rootView) {
    String missingId;
    // Each lookup records its name first, so a break jumps straight to the throw carrying the
    // first missing child; for example, a root without the name view gives "Missing required view
    // with ID: name".
    missingId: {
      missingId = "icon";
      SkinAppIconImageView iconImage = rootView.findViewById(R.id.icon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "name";
      SkinTextView nameText = rootView.findViewById(2131297302);
      if (nameText == null) {
        break missingId;
      }

      // Both lookups returned non-null to get here, and the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new AppIconItemBinding8((LinearLayout) rootView, iconImage, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
