/*
 * Gives typed access to a control panel layout of ten cell views and five divider rows, so callers
 * reach each cell through a field instead of searching the tree. inflate builds the view tree from
 * a layout resource and passes it to bind, which resolves every child by id in a fixed order. When
 * any lookup comes back null, bind throws a NullPointerException naming that view, so a returned
 * binding always has every field set. The private constructor means bind is the only way an
 * instance is created.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.unbounded.lpopup.byd.BydUnCarControlCellView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;

public final class BydUnCarControlBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept so getRoot can hand it out; bind casts the given view to
   * DnSkinLinearLayout, so a layout with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final DnSkinLinearLayout rootView;

  /**
   * Cell fields are assigned once in the constructor and never reassigned; they are non-null
   * because bind stops before construction if any lookup fails.
   */
  @NonNull
  public final BydUnCarControlCellView carControlCell1;

  @NonNull
  public final BydUnCarControlCellView carControlCell2;

  @NonNull
  public final BydUnCarControlCellView carControlCell3;

  @NonNull
  public final BydUnCarControlCellView carControlCell4;

  @NonNull
  public final BydUnCarControlCellView carControlCell5;

  @NonNull
  public final BydUnCarControlCellView carControlCell6;

  @NonNull
  public final BydUnCarControlCellView carControlCell7;

  @NonNull
  public final BydUnCarControlCellView carControlCell8;

  @NonNull
  public final BydUnCarControlCellView carControlCell9;

  @NonNull
  public final BydUnCarControlCellView carControlCell10;

  /**
   * Private, so construction happens only after bind has found all fifteen views.
   */
  private BydUnCarControlBinding(@NonNull DnSkinLinearLayout rootView,
      @NonNull BydUnCarControlCellView carControlCell1,
      @NonNull BydUnCarControlCellView carControlCell2,
      @NonNull BydUnCarControlCellView carControlCell3,
      @NonNull BydUnCarControlCellView carControlCell4,
      @NonNull BydUnCarControlCellView carControlCell5,
      @NonNull BydUnCarControlCellView carControlCell6,
      @NonNull BydUnCarControlCellView carControlCell7,
      @NonNull BydUnCarControlCellView carControlCell8,
      @NonNull BydUnCarControlCellView carControlCell9,
      @NonNull BydUnCarControlCellView carControlCell10, @NonNull LinearLayout divider1,
      @NonNull LinearLayout divider2, @NonNull LinearLayout divider3, @NonNull LinearLayout divider4,
      @NonNull LinearLayout divider5) {
    this.rootView = rootView;
    this.carControlCell1 = carControlCell1;
    this.carControlCell2 = carControlCell2;
    this.carControlCell3 = carControlCell3;
    this.carControlCell4 = carControlCell4;
    this.carControlCell5 = carControlCell5;
    this.carControlCell6 = carControlCell6;
    this.carControlCell7 = carControlCell7;
    this.carControlCell8 = carControlCell8;
    this.carControlCell9 = carControlCell9;
    this.carControlCell10 = carControlCell10;
  }

  @Override
  @NonNull
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BydUnCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attachToRoot false, so the parent can supply layout
   * params without the view being added during inflation; it is added afterwards only when asked.
   * Passing true with a null parent fails at parent.addView.
   */
  @NonNull
  public static BydUnCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131494027, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation makes a layout that lacks a required id fail here, before any
    // caller touches a field.
    return bind(root);
  }

  @NonNull
  public static BydUnCarControlBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with missingId still holding the name set just before it. For example, if seven cells
    // are found and the eighth is not, the eighth lookup set missingId to "vBtn7", so that name is
    // reported.
    missingId: {
      missingId = "vBtn1";
      BydUnCarControlCellView carControlCell1 = rootView.findViewById(2131298742);
      if (carControlCell1 == null) {
        break missingId;
      }

      missingId = "vBtn10";
      BydUnCarControlCellView carControlCell2 = rootView.findViewById(2131298743);
      if (carControlCell2 == null) {
        break missingId;
      }

      missingId = "vBtn2";
      BydUnCarControlCellView carControlCell3 = rootView.findViewById(2131298744);
      if (carControlCell3 == null) {
        break missingId;
      }

      missingId = "vBtn3";
      BydUnCarControlCellView carControlCell4 = rootView.findViewById(2131298745);
      if (carControlCell4 == null) {
        break missingId;
      }

      missingId = "vBtn4";
      BydUnCarControlCellView carControlCell5 = rootView.findViewById(2131298746);
      if (carControlCell5 == null) {
        break missingId;
      }

      missingId = "vBtn5";
      BydUnCarControlCellView carControlCell6 = rootView.findViewById(2131298747);
      if (carControlCell6 == null) {
        break missingId;
      }

      missingId = "vBtn6";
      BydUnCarControlCellView carControlCell7 = rootView.findViewById(2131298748);
      if (carControlCell7 == null) {
        break missingId;
      }

      missingId = "vBtn7";
      BydUnCarControlCellView carControlCell8 = rootView.findViewById(2131298749);
      if (carControlCell8 == null) {
        break missingId;
      }

      missingId = "vBtn8";
      BydUnCarControlCellView carControlCell9 = rootView.findViewById(2131298750);
      if (carControlCell9 == null) {
        break missingId;
      }

      missingId = "vBtn9";
      BydUnCarControlCellView carControlCell10 = rootView.findViewById(2131298751);
      if (carControlCell10 == null) {
        break missingId;
      }

      // Divider lookups come after all ten cells, so when a cell and a divider are both absent the
      // cell's name is reported.
      missingId = "vline1";
      LinearLayout divider1 = rootView.findViewById(2131299143);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "vline2";
      LinearLayout divider2 = rootView.findViewById(2131299144);
      if (divider2 == null) {
        break missingId;
      }

      missingId = "vline3";
      LinearLayout divider3 = rootView.findViewById(2131299145);
      if (divider3 == null) {
        break missingId;
      }

      missingId = "vline4";
      LinearLayout divider4 = rootView.findViewById(2131299146);
      if (divider4 == null) {
        break missingId;
      }

      missingId = "vline5";
      LinearLayout divider5 = rootView.findViewById(2131299147);
      if (divider5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new BydUnCarControlBinding((DnSkinLinearLayout) rootView, carControlCell1,
          carControlCell2, carControlCell3, carControlCell4, carControlCell5, carControlCell6,
          carControlCell7, carControlCell8, carControlCell9, carControlCell10, divider1, divider2,
          divider3, divider4, divider5);
    }
    // The message is the fixed prefix plus the recorded name, such as "Missing required view with
    // ID: vline3" when the third divider is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
