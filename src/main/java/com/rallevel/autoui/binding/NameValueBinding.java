/*
 * Exposes three name text views and three value text views from one layout rooted in an
 * ItemFrameLayout. name1Text through name3Text hold tvName1 through tvName3, and value1Text
 * through value3Text hold tvValue1 through tvValue3. The inflate overloads build the layout and
 * pass its root to bind. bind resolves the six ids, then returns the object or throws a
 * NullPointerException naming the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class NameValueBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinTextView name1Text;

  public final SkinTextView name2Text;

  public final SkinTextView name3Text;

  public final SkinTextView value1Text;

  public final SkinTextView value2Text;

  public final SkinTextView value3Text;

  /**
   * Parameter order is all names, then all values, matching the call in bind. Since all six share
   * one type, swapping two arguments still compiles but stores views in the wrong fields.
   */
  private NameValueBinding(ItemFrameLayout rootView, SkinTextView tvName1,
      SkinTextView tvName2, SkinTextView tvName3,
      SkinTextView tvValue1, SkinTextView tvValue2,
      SkinTextView tvValue3) {
    this.rootView = rootView;
    this.name1Text = tvName1;
    this.name2Text = tvName2;
    this.name3Text = tvName3;
    this.value1Text = tvValue1;
    this.value2Text = tvValue2;
    this.value3Text = tvValue3;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static NameValueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NameValueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does, and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(2131493665, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NameValueBinding bind(View rootView) {
    // Name of the required view that is looked up at the moment; reported if it is missing.
    String id;
    missingId: {
      // Names are looked up before values. If tvName3 and tvValue1 are both absent, the exception
      // names tvName3, because the value lookups are never reached.
      id = "tvName1";
      SkinTextView tvName1 = rootView.findViewById(R.id.tvName1);
      if (tvName1 == null) {
        break missingId;
      }

      id = "tvName2";
      SkinTextView tvName2 = rootView.findViewById(R.id.tvName2);
      if (tvName2 == null) {
        break missingId;
      }

      id = "tvName3";
      SkinTextView tvName3 = rootView.findViewById(R.id.tvName3);
      if (tvName3 == null) {
        break missingId;
      }

      id = "tvValue1";
      SkinTextView tvValue1 = rootView.findViewById(R.id.tvValue1);
      if (tvValue1 == null) {
        break missingId;
      }

      id = "tvValue2";
      SkinTextView tvValue2 = rootView.findViewById(R.id.tvValue2);
      if (tvValue2 == null) {
        break missingId;
      }

      id = "tvValue3";
      SkinTextView tvValue3 = rootView.findViewById(R.id.tvValue3);
      if (tvValue3 == null) {
        break missingId;
      }

      // The cast requires an ItemFrameLayout root and is reached only once all six children were
      // found.
      return new NameValueBinding((ItemFrameLayout) rootView, tvName1, tvName2, tvName3, tvValue1,
          tvValue2, tvValue3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
