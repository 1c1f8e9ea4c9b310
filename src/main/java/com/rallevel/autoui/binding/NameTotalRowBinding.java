/*
 * Binds the name and total text views of a row layout with a FrameLayout root, failing fast with a
 * NullPointerException that names the first view it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class NameTotalRowBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinTextView name;

  public final SkinTextView total;

  private NameTotalRowBinding(FrameLayout rootView, SkinTextView name,
      SkinTextView total) {
    this.rootView = rootView;
    this.name = name;
    this.total = total;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static NameTotalRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NameTotalRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument overload calls this with a null parent and no attaching, which yields a
    // detached root.
    View root = inflater.inflate(2131493132, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NameTotalRowBinding bind(View rootView) {
    String missingId;
    missingId: {
      // This lookup uses the same numeric ID as the name view in AppIconRowBinding, but here the
      // result must be a SkinTextView.
      SkinTextView name = (SkinTextView) rootView.findViewById(2131297302);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      SkinTextView total = (SkinTextView) rootView.findViewById(2131298271);
      if (total == null) {
        missingId = "total";
        break missingId;
      }

      // Both children are non-null by now; only the FrameLayout cast on the root remains.
      return new NameTotalRowBinding((FrameLayout) rootView, name, total);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
