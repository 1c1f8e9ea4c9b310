/*
 * Wraps a FrameLayout-rooted item and exposes a name text, an inner skin linear layout and a
 * summary text. inflate inflates the layout and passes the root to bind. bind needs all three
 * children, in the order name, root, summary, and throws naming the first one missing.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class SettingsItemBinding implements ViewBinding {
  /**
   * The outer FrameLayout given to bind; it is distinct from rootLayout, which is the child found
   * under the name root.
   */
  private final FrameLayout rootView;

  public final DnSkinTextView name;

  public final DnSkinLinearLayout rootLayout;

  public final DnSkinTextView summary;

  private SettingsItemBinding(FrameLayout rootView, DnSkinTextView name,
      DnSkinLinearLayout rootLayout, DnSkinTextView summary) {
    this.rootView = rootView;
    this.name = name;
    this.rootLayout = rootLayout;
    this.summary = summary;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SettingsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(2131493184, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SettingsItemBinding bind(View rootView) {
    // missingName is the binding name of the view looked up last; it is reported if that view is missing.
    int id;
    String missingName;
    missingId: {
      id = 2131297302;
      missingName = "name";
      DnSkinTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = 2131297422;
      missingName = "root";
      // A null lookup here breaks to the throw before summary is searched for.
      DnSkinLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131298098;
      missingName = "summary";
      DnSkinTextView summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      return new SettingsItemBinding((FrameLayout) rootView, name, rootLayout, summary);
    }
    // For example, a missing summary view yields a message ending in "summary".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
