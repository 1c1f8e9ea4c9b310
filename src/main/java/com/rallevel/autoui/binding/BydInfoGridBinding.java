/*
 * Binds a grid layout of eight BydCarInfoCellView cells and four SkinView lines, all required.
 * inflate optionally attaches the inflated ItemFrameLayout root to a parent and then calls bind,
 * which resolves info1 through info8 and then line3, line4, line7 and line8 in that order. The
 * first null lookup breaks out of the labeled block and throws NullPointerException with that
 * field's name, so later children are never looked up.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarInfoCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class BydInfoGridBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final BydCarInfoCellView info1;

  @NonNull
  public final BydCarInfoCellView info2;

  @NonNull
  public final BydCarInfoCellView info3;

  @NonNull
  public final BydCarInfoCellView info4;

  @NonNull
  public final BydCarInfoCellView info5;

  @NonNull
  public final BydCarInfoCellView info6;

  @NonNull
  public final BydCarInfoCellView info7;

  @NonNull
  public final BydCarInfoCellView info8;

  @NonNull
  public final SkinView line3;

  @NonNull
  public final SkinView line4;

  @NonNull
  public final SkinView line7;

  @NonNull
  public final SkinView line8;

  /**
   * Parameters are positional and many share a type, so swapping two info or line arguments still
   * compiles but binds the wrong views to the fields.
   */
  private BydInfoGridBinding(@NonNull ItemFrameLayout rootView, @NonNull BydCarInfoCellView info1,
      @NonNull BydCarInfoCellView info2, @NonNull BydCarInfoCellView info3,
      @NonNull BydCarInfoCellView info4, @NonNull BydCarInfoCellView info5,
      @NonNull BydCarInfoCellView info6, @NonNull BydCarInfoCellView info7,
      @NonNull BydCarInfoCellView info8, @NonNull SkinView line3, @NonNull SkinView line4,
      @NonNull SkinView line7, @NonNull SkinView line8) {
    this.rootView = rootView;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    this.info7 = info7;
    this.info8 = info8;
    this.line3 = line3;
    this.line4 = line4;
    this.line7 = line7;
    this.line8 = line8;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BydInfoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BydInfoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, is used only for layout params during inflation; adding the view
    // is left to the addView below.
    View root = inflater.inflate(2131493570, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BydInfoGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      // findViewById checks the root and its descendants and returns the first view it reaches
      // with this ID, so if the layout repeats an ID only one of those views is bound.
      id = R.id.info1;
      missingId = "info1";
      BydCarInfoCellView info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      missingId = "info2";
      BydCarInfoCellView info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      missingId = "info3";
      BydCarInfoCellView info3 = rootView.findViewById(id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info4;
      missingId = "info4";
      BydCarInfoCellView info4 = rootView.findViewById(id);
      if (info4 == null) {
        break missingId;
      }

      // Example: if info5 is absent, info1 to info4 are found, the block breaks here and the
      // message is "Missing required view with ID: info5"; info6 onward and every line are never
      // searched.
      id = R.id.info5;
      missingId = "info5";
      BydCarInfoCellView info5 = rootView.findViewById(id);
      if (info5 == null) {
        break missingId;
      }

      id = R.id.info6;
      missingId = "info6";
      BydCarInfoCellView info6 = rootView.findViewById(id);
      if (info6 == null) {
        break missingId;
      }

      id = R.id.info7;
      missingId = "info7";
      BydCarInfoCellView info7 = rootView.findViewById(id);
      if (info7 == null) {
        break missingId;
      }

      id = R.id.info8;
      missingId = "info8";
      BydCarInfoCellView info8 = rootView.findViewById(id);
      if (info8 == null) {
        break missingId;
      }

      // The lines are looked up only after all eight cells, so a layout missing both a cell and a
      // line reports the cell.
      id = R.id.line3;
      missingId = "line3";
      SkinView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      missingId = "line4";
      SkinView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line7;
      missingId = "line7";
      SkinView line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      missingId = "line8";
      SkinView line8 = rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; adding a child means adding a field, a
      // parameter, a lookup and an argument here in matching positions.
      return new BydInfoGridBinding((ItemFrameLayout) rootView, info1, info2, info3, info4, info5,
          info6, info7, info8, line3, line4, line7, line8);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
