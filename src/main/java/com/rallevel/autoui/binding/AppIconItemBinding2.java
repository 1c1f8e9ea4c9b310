/*
 * Wraps a layout rooted in a DnSkinLinearLayout and exposes its icon, its name text and a second
 * app-icon image view held as radioButton. inflate builds the layout and passes it to bind, which
 * requires three children, found in the order icon, name, rb.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class AppIconItemBinding2 implements ViewBinding {
  private final DnSkinLinearLayout rootView;

  public final DnSkinAppIconImageView icon;

  public final DnSkinTextView name;

  public final DnSkinAppIconImageView radioButton;

  /**
   * Only bind calls this, after each of the three views has been found.
   */
  private AppIconItemBinding2(DnSkinLinearLayout rootView,
      DnSkinAppIconImageView icon, DnSkinTextView name,
      DnSkinAppIconImageView radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.radioButton = radioButton;
  }

  @Override
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  public static AppIconItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppIconItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the root is added by hand afterward. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(2131493264, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return AppIconItemBinding2.bind(root);
  }

  public static AppIconItemBinding2 bind(View rootView) {
    // missingName is the binding name of the view looked up last; it is reported if that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.icon;
      missingName = "icon";
      DnSkinAppIconImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297302;
      missingName = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = 2131297398;
      missingName = "rb";
      // The view stored as radioButton is found under the binding name rb.
      DnSkinAppIconImageView rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      return new AppIconItemBinding2((DnSkinLinearLayout) rootView, icon, name, rb);
    }
    // For example, a missing name view yields a message ending in "name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
