/*
 * Wraps a card layout whose ItemFrameLayout root holds eight BydCarInfoCellView cells and four
 * SkinView children named line3, line4, line7 and line8, exposing all twelve as final fields.
 * inflate creates the tree from a layout resource and passes it to bind, and bind can also wrap a
 * tree built elsewhere. bind looks the children up in declaration order, so a layout lacking
 * several of them reports only the earliest. A binding is built only after all twelve lookups
 * succeed, so none of its fields is null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.item.byd.BydCarInfoCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;

public final class BydCarInfoBinding2 implements ViewBinding {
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

  /**
   * The SkinView fields are bound by their own ids like the cells; bind looks them up after all
   * eight cells.
   */
  @NonNull
  public final SkinView line3;

  @NonNull
  public final SkinView line4;

  @NonNull
  public final SkinView line7;

  @NonNull
  public final SkinView line8;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private BydCarInfoBinding2(@NonNull ItemFrameLayout rootView, @NonNull BydCarInfoCellView info1,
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
  public static BydCarInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BydCarInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach false, so layout params come from the parent while
    // the returned view is the card root itself. attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(2131493590, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BydCarInfoBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is named in the exception.
    String missingId;
    // Each break jumps out of this labelled block straight to the throw after it, skipping the
    // return.
    missingId: {
      missingId = "info1";
      // findViewById searches the root and all its descendants. If the id belongs to a view of
      // another type, the cast throws ClassCastException instead of reaching the null check.
      BydCarInfoCellView info1 = (BydCarInfoCellView) rootView.findViewById(R.id.info1);
      if (info1 == null) {
        break missingId;
      }

      missingId = "info2";
      BydCarInfoCellView info2 = (BydCarInfoCellView) rootView.findViewById(R.id.info2);
      if (info2 == null) {
        break missingId;
      }

      missingId = "info3";
      BydCarInfoCellView info3 = (BydCarInfoCellView) rootView.findViewById(R.id.info3);
      if (info3 == null) {
        break missingId;
      }

      missingId = "info4";
      BydCarInfoCellView info4 = (BydCarInfoCellView) rootView.findViewById(R.id.info4);
      if (info4 == null) {
        break missingId;
      }

      missingId = "info5";
      BydCarInfoCellView info5 = (BydCarInfoCellView) rootView.findViewById(R.id.info5);
      if (info5 == null) {
        break missingId;
      }

      missingId = "info6";
      BydCarInfoCellView info6 = (BydCarInfoCellView) rootView.findViewById(R.id.info6);
      if (info6 == null) {
        break missingId;
      }

      missingId = "info7";
      BydCarInfoCellView info7 = (BydCarInfoCellView) rootView.findViewById(R.id.info7);
      if (info7 == null) {
        break missingId;
      }

      missingId = "info8";
      BydCarInfoCellView info8 = (BydCarInfoCellView) rootView.findViewById(R.id.info8);
      if (info8 == null) {
        break missingId;
      }

      // The separators are checked after the cells, so an error naming a line means all eight
      // cells were found.
      missingId = "line3";
      SkinView line3 = (SkinView) rootView.findViewById(R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      missingId = "line4";
      SkinView line4 = (SkinView) rootView.findViewById(R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      missingId = "line7";
      SkinView line7 = (SkinView) rootView.findViewById(R.id.line7);
      if (line7 == null) {
        break missingId;
      }

      missingId = "line8";
      SkinView line8 = (SkinView) rootView.findViewById(R.id.line8);
      if (line8 == null) {
        break missingId;
      }

      // Casting the root requires it to be an ItemFrameLayout, otherwise ClassCastException is
      // thrown here after every child was found.
      return new BydCarInfoBinding2((ItemFrameLayout) rootView, info1, info2, info3, info4, info5,
          info6, info7, info8, line3, line4, line7, line8);
    }
    // missingId names the first absent view in lookup order, e.g. "line7" when all cells plus
    // line3 and line4 exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
