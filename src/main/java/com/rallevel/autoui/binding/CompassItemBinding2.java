/*
 * Binds a compass item layout rooted in an ItemFrameLayout, giving typed access to a compass view
 * and three text views, one of them a marquee text view. Both inflate overloads inflate the layout
 * without attaching and then call bind. bind resolves the four children in a fixed order and
 * throws a NullPointerException naming the first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCompassView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class CompassItemBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinAutoMarqueeTextView dzText;

  @NonNull
  public final SkinTextView fxText;

  @NonNull
  public final SkinTextView hbText;

  @NonNull
  public final SkinCompassView compass;

  /**
   * The view found under "vCompass" is stored in the field compass. Callers reach it by that field
   * name, while error messages use the layout name.
   */
  private CompassItemBinding2(@NonNull ItemFrameLayout rootView,
      @NonNull SkinAutoMarqueeTextView dzText, @NonNull SkinTextView fxText,
      @NonNull SkinTextView hbText, @NonNull SkinCompassView vCompass) {
    this.rootView = rootView;
    this.dzText = dzText;
    this.fxText = fxText;
    this.hbText = hbText;
    this.compass = vCompass;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ItemFrameLayout itself. Manual addView then
    // gives the same result whether or not the caller wants it attached.
    View root = inflater.inflate(2131493572, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassItemBinding2 bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The error labels are the layout names tvDz, tvFx, tvHb and vCompass, which differ from the
      // fields dzText, fxText, hbText and compass. When debugging a failure, search the layout for
      // these strings.
      missingId = "tvDz";
      SkinAutoMarqueeTextView dzText = rootView.findViewById(2131298386);
      if (dzText == null) {
        break missingId;
      }

      missingId = "tvFx";
      SkinTextView fxText = rootView.findViewById(2131298411);
      if (fxText == null) {
        break missingId;
      }

      missingId = "tvHb";
      SkinTextView hbText = rootView.findViewById(2131298427);
      if (hbText == null) {
        break missingId;
      }

      missingId = "vCompass";
      SkinCompassView vCompass = rootView.findViewById(2131298786);
      if (vCompass == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast to ItemFrameLayout fails with
      // ClassCastException for any other root type.
      return new CompassItemBinding2((ItemFrameLayout) rootView, dzText, fxText, hbText, vCompass);
    }
    // missingId holds the name set just before the failing lookup. A missing fx view therefore
    // yields "Missing required view with ID: tvFx".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
