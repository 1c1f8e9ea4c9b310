/*
 * Holds typed references to the views of an item layout whose root is a FrameLayout. The inflate
 * methods inflate that layout and always pass its root to bind. bind looks up ten views by ID in a
 * fixed order and builds the binding only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the label of the first lookup that returned null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding3 implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinTextView check;

  public final DnSkinImageView gomark;

  public final DnSkinImageView icon;

  public final DnSkinImageView icon21;

  public final DnSkinImageView icon22;

  public final LinearLayout info;

  public final DnSkinFrameLayout frame;

  public final FrameLayout rootCheck;

  public final DnSkinTextView title;

  public final DnSkinImageView yiwen;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so every public field holds a
   * non-null view.
   */
  private CheckItemBinding3(FrameLayout rootView, DnSkinTextView check,
      DnSkinImageView gomark, DnSkinImageView icon,
      DnSkinImageView icon21, DnSkinImageView icon22,
      LinearLayout info, DnSkinFrameLayout frame,
      FrameLayout rootCheck, DnSkinTextView title,
      DnSkinImageView yiwen) {
    this.rootView = rootView;
    this.check = check;
    this.gomark = gomark;
    this.icon = icon;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.info = info;
    this.frame = frame;
    this.rootCheck = rootCheck;
    this.title = title;
    this.yiwen = yiwen;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  public static CheckItemBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CheckItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item root rather than the parent,
    // which bind needs. Attaching is then done explicitly when attachToParent is true.
    View root = inflater.inflate(2131493325, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root, and it must be a FrameLayout because of the cast at the end.
   */
  public static CheckItemBinding3 bind(View rootView) {
    String missingId;
    // Each label is assigned before its lookup, and a null result breaks to the throw, so only the
    // first missing view is reported. For example, if check, gomark and icon are found but icon21
    // is absent, the exception message ends in "icon21" and the later lookups are never tried.
    missingId: {
      missingId = "check";
      DnSkinTextView check = rootView.findViewById(2131296541);
      if (check == null) {
        break missingId;
      }

      missingId = "gomark";
      DnSkinImageView gomark = rootView.findViewById(2131296724);
      if (gomark == null) {
        break missingId;
      }

      missingId = "icon";
      DnSkinImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "icon21";
      DnSkinImageView icon21 = rootView.findViewById(2131296761);
      if (icon21 == null) {
        break missingId;
      }

      missingId = "icon22";
      DnSkinImageView icon22 = rootView.findViewById(2131296762);
      if (icon22 == null) {
        break missingId;
      }

      missingId = "info";
      LinearLayout info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      // This view is reported as "root" when missing but is stored in the field frame. It is a
      // child of rootView, not the root itself.
      missingId = "root";
      DnSkinFrameLayout root = rootView.findViewById(2131297422);
      if (root == null) {
        break missingId;
      }

      missingId = "rootCheck";
      FrameLayout rootCheck = rootView.findViewById(2131297430);
      if (rootCheck == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "yiwen";
      DnSkinImageView yiwen = rootView.findViewById(2131299172);
      if (yiwen == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // a type, so a swap would still compile.
      return new CheckItemBinding3((FrameLayout) rootView, check, gomark, icon, icon21, icon22, info,
          root, rootCheck, title, yiwen);
    }
    // Reached only through a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
