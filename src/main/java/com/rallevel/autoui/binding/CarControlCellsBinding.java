/*
 * Wraps a layout whose root is an ItemFrameLayout and exposes eight BydCarControlCellView children
 * as the numbered fields infoCell1 to infoCell8. Callers either inflate the fixed layout resource,
 * optionally attaching it to a parent, or pass an existing tree to bind. bind checks the eight
 * children in numeric order and either returns a binding holding all of them or throws
 * NullPointerException naming the first absent ID. The fields are final, so a binding keeps
 * referring to the views found at bind time.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CarControlCellsBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout rootView;

  /**
   * Each infoCellN field holds the child found under the ID reported as infoN; for example,
   * infoCell3 comes from the lookup whose missing name is info3.
   */
  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell1;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell2;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell3;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell4;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell5;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell6;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell7;

  @androidx.annotation.NonNull
  public final com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell8;

  private CarControlCellsBinding(
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout rootView,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell1,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell2,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell3,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell4,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell5,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell6,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell7,
      @androidx.annotation.NonNull com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell8) {
    this.rootView = rootView;
    this.infoCell1 = infoCell1;
    this.infoCell2 = infoCell2;
    this.infoCell3 = infoCell3;
    this.infoCell4 = infoCell4;
    this.infoCell5 = infoCell5;
    this.infoCell6 = infoCell6;
    this.infoCell7 = infoCell7;
    this.infoCell8 = infoCell8;
  }

  @Override
  @androidx.annotation.NonNull
  public com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CarControlCellsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CarControlCellsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to parent
    // here instead, which requires parent to be non-null.
    View root = inflater.inflate(2131493569, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CarControlCellsBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      // The lookups search rootView and its descendants. The result is cast to
      // BydCarControlCellView at assignment, so a view of another type under this ID fails with
      // ClassCastException instead of the missing-ID message.
      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell1 = rootView.findViewById(2131296775);
      if (infoCell1 == null) {
        missingId = "info1";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell2 = rootView.findViewById(2131296776);
      if (infoCell2 == null) {
        missingId = "info2";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell3 = rootView.findViewById(2131296777);
      if (infoCell3 == null) {
        missingId = "info3";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell4 = rootView.findViewById(2131296778);
      if (infoCell4 == null) {
        missingId = "info4";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell5 = rootView.findViewById(2131296779);
      if (infoCell5 == null) {
        missingId = "info5";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell6 = rootView.findViewById(2131296780);
      if (infoCell6 == null) {
        missingId = "info6";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell7 = rootView.findViewById(2131296781);
      if (infoCell7 == null) {
        missingId = "info7";
        break missingId;
      }

      com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView infoCell8 = rootView.findViewById(2131296782);
      if (infoCell8 == null) {
        missingId = "info8";
        break missingId;
      }

      // Reached only when all eight lookups succeed. For example, if info2 and info5 were both
      // absent, the block would already have exited with missingId set to info2.
      return new CarControlCellsBinding((com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout) rootView, infoCell1,
          infoCell2, infoCell3, infoCell4, infoCell5, infoCell6, infoCell7, infoCell8);
    }
    // String.concat builds the message; for example, "Missing required view with ID: info4" when
    // only the fourth cell is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
