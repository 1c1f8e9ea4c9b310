/*
 * Binds a scrolling layout whose root is a ScrollView and whose children include two LinearLayout
 * containers and two NSetItemView entries. bind checks llItemRoot, setAcPopup, setChairPopup and
 * vByd in that order, and it constructs the binding only if all four are found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class SetItemScrollBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout llItemRoot;

  public final NSetItemView setAcPopup;

  public final NSetItemView setChairPopup;

  public final LinearLayout vByd;

  private SetItemScrollBinding(ScrollView rootView, LinearLayout llItemRoot,
      NSetItemView setAcPopup, NSetItemView setChairPopup,
      LinearLayout vByd) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.setAcPopup = setAcPopup;
    this.setChairPopup = setChairPopup;
    this.vByd = vByd;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static SetItemScrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SetItemScrollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; inflate returns the new root, which is
    // attached below if requested.
    View root = inflater.inflate(2131493946, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetItemScrollBinding bind(View rootView) {
    String missingId;
    missingId: {
      // Any lookup that returns null sets missingId and jumps past the return, so at most one
      // missing name is reported per call.
      LinearLayout llItemRoot = (LinearLayout) rootView.findViewById(2131297164);
      if (llItemRoot == null) {
        missingId = "llItemRoot";
        break missingId;
      }

      NSetItemView setAcPopup = (NSetItemView) rootView.findViewById(2131297494);
      if (setAcPopup == null) {
        missingId = "setAcPopup";
        break missingId;
      }

      NSetItemView setChairPopup = (NSetItemView) rootView.findViewById(2131297612);
      if (setChairPopup == null) {
        missingId = "setChairPopup";
        break missingId;
      }

      LinearLayout vByd = (LinearLayout) rootView.findViewById(2131298758);
      if (vByd == null) {
        missingId = "vByd";
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after every child lookup
      // has passed.
      return new SetItemScrollBinding((ScrollView) rootView, llItemRoot, setAcPopup, setChairPopup,
          vByd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
