/*
 * Wraps a launcher card whose ItemFrameLayout root holds four BydCarControlCellView children,
 * exposing them as final fields. The inflate overloads build the view tree and pass it to bind,
 * and bind can also wrap a tree that already exists. Either way, bind resolves every child before
 * the constructor runs, so a returned binding never holds a null view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarControlCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;

public final class BydCarControlBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final BydCarControlCellView info1;

  @NonNull
  public final BydCarControlCellView info2;

  @NonNull
  public final BydCarControlCellView info3;

  @NonNull
  public final BydCarControlCellView info4;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private BydCarControlBinding(@NonNull ItemFrameLayout rootView,
      @NonNull BydCarControlCellView info1, @NonNull BydCarControlCellView info2,
      @NonNull BydCarControlCellView info3, @NonNull BydCarControlCellView info4) {
    this.rootView = rootView;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BydCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BydCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // still returning the inflated root rather than the parent. Attaching is then done by hand,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(2131493646, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BydCarControlBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is named in the exception.
    String missingId;
    missingId: {
      missingId = "info1";
      BydCarControlCellView info1 = (BydCarControlCellView) rootView.findViewById(R.id.info1);
      if (info1 == null) {
        break missingId;
      }

      missingId = "info2";
      BydCarControlCellView info2 = (BydCarControlCellView) rootView.findViewById(R.id.info2);
      if (info2 == null) {
        break missingId;
      }

      missingId = "info3";
      BydCarControlCellView info3 = (BydCarControlCellView) rootView.findViewById(R.id.info3);
      if (info3 == null) {
        break missingId;
      }

      missingId = "info4";
      BydCarControlCellView info4 = (BydCarControlCellView) rootView.findViewById(R.id.info4);
      if (info4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not an ItemFrameLayout; returning
      // here skips the throw below.
      return new BydCarControlBinding((ItemFrameLayout) rootView, info1, info2, info3, info4);
    }
    // Reached only through a break, with missingId holding the last name assigned, e.g. "info3"
    // when info1 and info2 were found but info3 was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
