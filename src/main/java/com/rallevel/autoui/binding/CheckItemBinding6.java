/*
 * Binds a layout of skinned text and image views, a linear info group and two plain views to typed
 * fields. inflate builds the tree from one layout resource and hands it to bind. bind looks up
 * eleven children by ID in order and throws NullPointerException for the first one that is absent.
 * It then constructs the binding with the top-level view cast to FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding6 implements ViewBinding {
  /**
   * The top-level view cast in bind, not the child whose ID name is root.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final DnSkinTextView check;

  @NonNull
  public final DnSkinImageView gomark;

  @NonNull
  public final DnSkinImageView icon;

  @NonNull
  public final DnSkinImageView icon21;

  @NonNull
  public final DnSkinImageView icon22;

  @NonNull
  public final LinearLayout info;

  /**
   * Typed as plain View, so any view class carrying the left ID satisfies the lookup; the same
   * holds for right.
   */
  @NonNull
  public final View left;

  @NonNull
  public final View right;

  @NonNull
  public final DnSkinTextView titleView;

  /**
   * Filled from the ID named yiwen, so a failure message reports yiwen, not alert.
   */
  @NonNull
  public final DnSkinImageView alert;

  private CheckItemBinding6(@NonNull FrameLayout root, @NonNull DnSkinTextView check,
      @NonNull DnSkinImageView gomark, @NonNull DnSkinImageView icon,
      @NonNull DnSkinImageView icon21, @NonNull DnSkinImageView icon22,
      @NonNull LinearLayout info, @NonNull View left, @NonNull View right,
      @NonNull DnSkinFrameLayout rootLayout,
      @NonNull DnSkinTextView title, @NonNull DnSkinImageView yiwen) {
    this.root = root;
    this.check = check;
    this.gomark = gomark;
    this.icon = icon;
    this.icon21 = icon21;
    this.icon22 = icon22;
    this.info = info;
    this.left = left;
    this.right = right;
    this.titleView = title;
    this.alert = yiwen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckItemBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493333, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding6 bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    // Only the first failing lookup is reported. If icon21 and title are both missing, the message
    // names icon21 and the title lookup never runs.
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
      // icon, info and title are resolved through a resource class constant instead of a literal.
      // Either way findViewById receives an int, and the string in missingId is what the error
      // reports.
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

      missingId = "left";
      // left and right take their IDs from the Material components resource class, so the layout
      // must carry those same shared IDs.
      View left = rootView.findViewById(com.google.android.material.R.id.left);
      if (left == null) {
        break missingId;
      }

      missingId = "right";
      View right = rootView.findViewById(com.google.android.material.R.id.right);
      if (right == null) {
        break missingId;
      }

      missingId = "root";
      DnSkinFrameLayout root = rootView.findViewById(2131297422);
      if (root == null) {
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

      return new CheckItemBinding6((FrameLayout) rootView, check, gomark, icon, icon21, icon22,
          info, left, right, root, title, yiwen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
