/*
 * Binds an inflated view tree rooted at an ItemFrameLayout to three name text views and three
 * value text views, paired by their number. Either inflate overload inflates the fixed layout and
 * calls bind. bind looks up the six ids, all names before all values, and throws at the first one
 * absent. A binding exists only when all six were found, so callers can use each field without a
 * null check.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class NameValueBinding2 implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinTextView nameText1;

  public final SkinTextView nameText2;

  public final SkinTextView nameText3;

  public final SkinTextView valueText1;

  public final SkinTextView valueText2;

  public final SkinTextView valueText3;

  private NameValueBinding2(ItemFrameLayout rootView, SkinTextView nameText1,
      SkinTextView nameText2, SkinTextView nameText3,
      SkinTextView valueText1, SkinTextView valueText2,
      SkinTextView valueText3) {
    this.rootView = rootView;
    this.nameText1 = nameText1;
    this.nameText2 = nameText2;
    this.nameText3 = nameText3;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static NameValueBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NameValueBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for
    // that parent without attaching. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(2131493563, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NameValueBinding2 bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    // Because all names are checked before any value, a layout missing tvValue1 and tvName3
    // reports "tvName3". A layout missing only tvValue3 fails after five successful lookups.
    missingId: {
      missingId = "tvName1";
      SkinTextView nameText1 = (SkinTextView) rootView.findViewById(R.id.tvName1);
      if (nameText1 == null) {
        break missingId;
      }

      missingId = "tvName2";
      SkinTextView nameText2 = (SkinTextView) rootView.findViewById(R.id.tvName2);
      if (nameText2 == null) {
        break missingId;
      }

      missingId = "tvName3";
      SkinTextView nameText3 = (SkinTextView) rootView.findViewById(R.id.tvName3);
      if (nameText3 == null) {
        break missingId;
      }

      missingId = "tvValue1";
      SkinTextView valueText1 = (SkinTextView) rootView.findViewById(R.id.tvValue1);
      if (valueText1 == null) {
        break missingId;
      }

      missingId = "tvValue2";
      SkinTextView valueText2 = (SkinTextView) rootView.findViewById(R.id.tvValue2);
      if (valueText2 == null) {
        break missingId;
      }

      missingId = "tvValue3";
      SkinTextView valueText3 = (SkinTextView) rootView.findViewById(R.id.tvValue3);
      if (valueText3 == null) {
        break missingId;
      }

      // The six views are passed in the same name-then-value order as the lookups. The root cast
      // throws ClassCastException unless the root is an ItemFrameLayout.
      return new NameValueBinding2((ItemFrameLayout) rootView, nameText1, nameText2, nameText3,
          valueText1, valueText2, valueText3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
