/*
 * Binds an item layout rooted in a FrameLayout to an icon, eight numbered text views (mark1 to
 * mark8), a pname text view and a title. inflate creates the tree and passes it to bind, which
 * resolves eleven ids in a fixed order: the icon first, then the marks in ascending order, then
 * pname and title. The first absent id ends the search and is named in a NullPointerException, so
 * the layout must contain all eleven views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class MarkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnSkinImageView icon;

  /**
   * The eight mark views are separate fields, not an array, so code that handles them as a group
   * has to name each one.
   */
  @NonNull
  public final DnSkinTextView mark1;

  @NonNull
  public final DnSkinTextView mark2;

  @NonNull
  public final DnSkinTextView mark3;

  @NonNull
  public final DnSkinTextView mark4;

  @NonNull
  public final DnSkinTextView mark5;

  @NonNull
  public final DnSkinTextView mark6;

  @NonNull
  public final DnSkinTextView mark7;

  @NonNull
  public final DnSkinTextView mark8;

  @NonNull
  public final DnSkinTextView pname;

  @NonNull
  public final DnSkinTextView title;

  private MarkItemBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView icon,
      @NonNull DnSkinTextView mark1, @NonNull DnSkinTextView mark2,
      @NonNull DnSkinTextView mark3, @NonNull DnSkinTextView mark4,
      @NonNull DnSkinTextView mark5, @NonNull DnSkinTextView mark6,
      @NonNull DnSkinTextView mark7, @NonNull DnSkinTextView mark8,
      @NonNull DnSkinTextView pname, @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.mark1 = mark1;
    this.mark2 = mark2;
    this.mark3 = mark3;
    this.mark4 = mark4;
    this.mark5 = mark5;
    this.mark6 = mark6;
    this.mark7 = mark7;
    this.mark8 = mark8;
    this.pname = pname;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493252, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout with mark1 through mark7 but no mark8 passes eight checks, counting the
   * icon, and then throws "Missing required view with ID: mark8". pname and title are never looked
   * up.
   */
  @NonNull
  public static MarkItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The icon field is found under iv_icon, so its error text reads "ivIcon".
      id = R.id.iv_icon;
      missingId = "ivIcon";
      DnSkinImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mark1;
      missingId = "mark1";
      DnSkinTextView mark1 = rootView.findViewById(id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.mark2;
      missingId = "mark2";
      DnSkinTextView mark2 = rootView.findViewById(id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.mark3;
      missingId = "mark3";
      DnSkinTextView mark3 = rootView.findViewById(id);
      if (mark3 == null) {
        break missingId;
      }

      id = R.id.mark4;
      missingId = "mark4";
      DnSkinTextView mark4 = rootView.findViewById(id);
      if (mark4 == null) {
        break missingId;
      }

      id = R.id.mark5;
      missingId = "mark5";
      DnSkinTextView mark5 = rootView.findViewById(id);
      if (mark5 == null) {
        break missingId;
      }

      id = R.id.mark6;
      missingId = "mark6";
      DnSkinTextView mark6 = rootView.findViewById(id);
      if (mark6 == null) {
        break missingId;
      }

      id = R.id.mark7;
      missingId = "mark7";
      DnSkinTextView mark7 = rootView.findViewById(id);
      if (mark7 == null) {
        break missingId;
      }

      id = R.id.mark8;
      missingId = "mark8";
      DnSkinTextView mark8 = rootView.findViewById(id);
      if (mark8 == null) {
        break missingId;
      }

      id = R.id.pname;
      missingId = "pname";
      DnSkinTextView pname = rootView.findViewById(id);
      if (pname == null) {
        break missingId;
      }

      // title uses an id constant from another package's R class, which must match the id in this
      // layout.
      id = com.xlsyn.light.R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters exactly. Swapping two mark
      // views would compile, because they share a type, but it would bind the wrong views.
      return new MarkItemBinding((FrameLayout) rootView, icon, mark1, mark2, mark3, mark4, mark5,
          mark6, mark7, mark8, pname, title);
    }
    // Only a break reaches this line, carrying the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
