/*
 * Maps a scrolling layout onto nine typed fields: six NDSetSingleSelectView instances, paired as H
 * and W for bottom, left and right, and three LinearLayout containers, one per side. bind looks
 * them up in constructor order, and only a complete set produces an instance. The first absent ID
 * is named in the thrown NullPointerException. Both inflate overloads delegate to bind after
 * inflating, and attaching to the parent is done as a separate step.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class SizeSettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final NDSetSingleSelectView setBottomH;

  public final NDSetSingleSelectView setBottomW;

  public final NDSetSingleSelectView setLeftH;

  public final NDSetSingleSelectView setLeftW;

  public final NDSetSingleSelectView setRightH;

  public final NDSetSingleSelectView setRightW;

  public final LinearLayout vBottomSize;

  public final LinearLayout vLeftSize;

  public final LinearLayout vRightSize;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order must match the call in bind, because six parameters share one
   * type and the compiler cannot catch a swap.
   */
  private SizeSettingsBinding(ScrollView rootView,
      NDSetSingleSelectView setBottomH, NDSetSingleSelectView setBottomW,
      NDSetSingleSelectView setLeftH, NDSetSingleSelectView setLeftW,
      NDSetSingleSelectView setRightH, NDSetSingleSelectView setRightW,
      LinearLayout vBottomSize, LinearLayout vLeftSize,
      LinearLayout vRightSize) {
    this.rootView = rootView;
    this.setBottomH = setBottomH;
    this.setBottomW = setBottomW;
    this.setLeftH = setLeftH;
    this.setLeftW = setLeftW;
    this.setRightH = setRightH;
    this.setRightW = setRightW;
    this.vBottomSize = vBottomSize;
    this.vLeftSize = vLeftSize;
    this.vRightSize = vRightSize;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static SizeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SizeSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false attaches nothing yet but lets the inflater build layout
    // parameters for the root from the parent's type.
    View root = inflater.inflate(2131492995, parent, false);
    if (attachToParent) {
      // Here the parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static SizeSettingsBinding bind(View rootView) {
    String missingId;
    missingId: {
      // The six selector lookups come first, in the order bottom, left, right, followed by the
      // three containers; the first null stops the chain.
      NDSetSingleSelectView setBottomH = (NDSetSingleSelectView) rootView.findViewById(2131297548);
      if (setBottomH == null) {
        missingId = "setBottomH";
        break missingId;
      }

      NDSetSingleSelectView setBottomW = (NDSetSingleSelectView) rootView.findViewById(2131297556);
      if (setBottomW == null) {
        missingId = "setBottomW";
        break missingId;
      }

      NDSetSingleSelectView setLeftH = (NDSetSingleSelectView) rootView.findViewById(2131297759);
      if (setLeftH == null) {
        missingId = "setLeftH";
        break missingId;
      }

      NDSetSingleSelectView setLeftW = (NDSetSingleSelectView) rootView.findViewById(2131297766);
      if (setLeftW == null) {
        missingId = "setLeftW";
        break missingId;
      }

      NDSetSingleSelectView setRightH = (NDSetSingleSelectView) rootView.findViewById(2131297877);
      if (setRightH == null) {
        missingId = "setRightH";
        break missingId;
      }

      NDSetSingleSelectView setRightW = (NDSetSingleSelectView) rootView.findViewById(2131297884);
      if (setRightW == null) {
        missingId = "setRightW";
        break missingId;
      }

      LinearLayout vBottomSize = (LinearLayout) rootView.findViewById(2131298736);
      if (vBottomSize == null) {
        missingId = "vBottomSize";
        break missingId;
      }

      LinearLayout vLeftSize = (LinearLayout) rootView.findViewById(2131298890);
      if (vLeftSize == null) {
        missingId = "vLeftSize";
        break missingId;
      }

      LinearLayout vRightSize = (LinearLayout) rootView.findViewById(2131299014);
      if (vRightSize == null) {
        missingId = "vRightSize";
        break missingId;
      }

      // Reached only when all nine children exist; the ScrollView cast on the root is the final
      // check.
      return new SizeSettingsBinding((ScrollView) rootView, setBottomH, setBottomW, setLeftH,
          setLeftW, setRightH, setRightW, vBottomSize, vLeftSize, vRightSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
