package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

/**
 * Binding for a layout whose root is a LinearLayout holding one text view. It is never built with
 * a null btnSet.
 */
public final class ResetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SkinTextView btnSet;

  private ResetBinding(LinearLayout rootView, SkinTextView btnSet) {
    this.rootView = rootView;
    this.btnSet = btnSet;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ResetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ResetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToRoot as false so the inflated root, not the parent, reaches bind. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(2131493814, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResetBinding bind(View rootView) {
    // Each lookup records the name of the view it expects, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "tvReset";
      SkinTextView btnSet = rootView.findViewById(R.id.tvReset);
      if (btnSet == null) {
        break missingId;
      }

      // The cast runs only after tvReset is found, so a missing view is reported first.
      return new ResetBinding((LinearLayout) rootView, btnSet);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
