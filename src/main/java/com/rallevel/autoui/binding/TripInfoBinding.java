/*
 * Binds a trip summary layout with a FrameLayout root and four text views. inflate hands the
 * inflated root to bind. bind finds the views in a fixed order and throws a NullPointerException
 * naming the first one that is absent, so a returned binding always has all four fields set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class TripInfoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinTextView elec;

  public final DnSkinTextView mileage;

  public final DnSkinTextView select;

  public final DnSkinTextView time;

  private TripInfoBinding(FrameLayout rootView, DnSkinTextView elec,
      DnSkinTextView mileage, DnSkinTextView select,
      DnSkinTextView time) {
    this.rootView = rootView;
    this.elec = elec;
    this.mileage = mileage;
    this.select = select;
    this.time = time;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TripInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TripInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself for bind, and the root is
    // attached to the parent only when attachToParent is true.
    View root = inflater.inflate(2131493197, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripInfoBinding bind(View rootView) {
    String missingId;
    // The label is assigned before each lookup. For example, if elec is found but the mileage view
    // is not, the message ends in "mileaget", the label as written here.
    missingId: {
      missingId = "elec";
      DnSkinTextView elec = rootView.findViewById(2131296644);
      if (elec == null) {
        break missingId;
      }

      missingId = "mileaget";
      DnSkinTextView mileage = rootView.findViewById(2131297252);
      if (mileage == null) {
        break missingId;
      }

      missingId = "selec";
      DnSkinTextView select = rootView.findViewById(2131297478);
      if (select == null) {
        break missingId;
      }

      missingId = "time";
      DnSkinTextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Reached only when all four views are non-null, and the cast requires a FrameLayout root.
      return new TripInfoBinding((FrameLayout) rootView, elec, mileage, select, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
