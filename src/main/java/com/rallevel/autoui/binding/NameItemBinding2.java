/*
 * Binds a layout rooted in a RelativeLayout with a single DnSkinTextView child exposed as name;
 * inflate produces the root and bind finds the child or throws.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NameItemBinding2 implements ViewBinding {
  private final RelativeLayout rootView;

  public final DnSkinTextView name;

  private NameItemBinding2(RelativeLayout rootView, DnSkinTextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NameItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NameItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493193, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the labelled block reduces to two outcomes: return a binding when the
   * name view exists, otherwise throw "Missing required view with ID: name". A null rootView
   * throws earlier, from findViewById.
   */
  public static NameItemBinding2 bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      return new NameItemBinding2((RelativeLayout) rootView, name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
