package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

/**
 * Binds the three views of an app icon item. bind throws rather than return a binding that holds a
 * null view.
 */
public final class AppIconItemBinding5 implements ViewBinding {
  private final LinearLayout rootView;

  public final SkinView frontView;

  public final SkinAppIconImageView iconView;

  public final SkinTextView nameView;

  private AppIconItemBinding5(LinearLayout rootView, SkinView frontView,
      SkinAppIconImageView iconView, SkinTextView nameView) {
    this.rootView = rootView;
    this.frontView = frontView;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AppIconItemBinding5 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppIconItemBinding5 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(2131493736, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppIconItemBinding5 bind(View rootView) {
    // Name of the first required view that is missing
    String id;
    missingId: {
      id = "front";
      SkinView frontView = rootView.findViewById(2131296709);
      if (frontView == null) {
        break missingId;
      }

      id = "icon";
      // This ID comes from the R class instead of a literal. The layout's icon view must carry
      // that same ID.
      SkinAppIconImageView iconView = rootView.findViewById(R.id.icon);
      if (iconView == null) {
        break missingId;
      }

      id = "name";
      SkinTextView nameView = rootView.findViewById(2131297302);
      if (nameView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AppIconItemBinding5((LinearLayout) rootView, frontView, iconView, nameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
