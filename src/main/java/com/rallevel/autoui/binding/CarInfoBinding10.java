/*
 * Binds an inflated view tree whose root is an ItemFrameLayout, exposing four cell views and two
 * SkinViews found under it by id. Either inflate overload inflates the fixed layout and forwards
 * the root to bind. bind checks the six ids in a fixed order, stops at the first absent one, and
 * names it in the exception. A binding is built only after all six lookups succeed, so none of its
 * public fields is null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarInfoCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class CarInfoBinding10 implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final BydCarInfoCellView info1Cell;

  public final BydCarInfoCellView info2Cell;

  public final BydCarInfoCellView info3Cell;

  public final BydCarInfoCellView info4Cell;

  public final SkinView line3View;

  public final SkinView line4View;

  private CarInfoBinding10(ItemFrameLayout rootView,
      BydCarInfoCellView info1Cell, BydCarInfoCellView info2Cell,
      BydCarInfoCellView info3Cell, BydCarInfoCellView info4Cell,
      SkinView line3View, SkinView line4View) {
    this.rootView = rootView;
    this.info1Cell = info1Cell;
    this.info2Cell = info2Cell;
    this.info3Cell = info3Cell;
    this.info4Cell = info4Cell;
    this.line3View = line3View;
    this.line4View = line4View;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static CarInfoBinding10 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarInfoBinding10 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root take layout parameters from
    // that parent, which a plain addView would not supply. Attaching then happens only through the
    // explicit addView below.
    View root = inflater.inflate(2131493647, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarInfoBinding10 bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    // The order of the checks decides which id is reported. If info3 and line4 are both absent,
    // the block exits at info3, so the message ends in "info3" and line4 is never looked up.
    missingId: {
      missingId = "info1";
      BydCarInfoCellView info1Cell = (BydCarInfoCellView) rootView.findViewById(R.id.info1);
      if (info1Cell == null) {
        break missingId;
      }

      missingId = "info2";
      BydCarInfoCellView info2Cell = (BydCarInfoCellView) rootView.findViewById(R.id.info2);
      if (info2Cell == null) {
        break missingId;
      }

      missingId = "info3";
      BydCarInfoCellView info3Cell = (BydCarInfoCellView) rootView.findViewById(R.id.info3);
      if (info3Cell == null) {
        break missingId;
      }

      missingId = "info4";
      BydCarInfoCellView info4Cell = (BydCarInfoCellView) rootView.findViewById(R.id.info4);
      if (info4Cell == null) {
        break missingId;
      }

      missingId = "line3";
      SkinView line3View = (SkinView) rootView.findViewById(R.id.line3);
      if (line3View == null) {
        break missingId;
      }

      missingId = "line4";
      SkinView line4View = (SkinView) rootView.findViewById(R.id.line4);
      if (line4View == null) {
        break missingId;
      }

      // The root itself is cast, not searched. A root that is not an ItemFrameLayout throws
      // ClassCastException after all six lookups have passed.
      return new CarInfoBinding10((ItemFrameLayout) rootView, info1Cell, info2Cell, info3Cell,
          info4Cell, line3View, line4View);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
