/*
 * Binds a popup-style layout of nineteen child views to typed public fields: image views, skinned
 * text views, two linear layouts, a circular frame and an inner skinned frame. inflate builds the
 * tree from one layout resource and passes its root to bind. bind resolves each child by ID in a
 * fixed order and throws NullPointerException naming the first absent one. The top-level view is
 * kept privately as root and is distinct from the public rootView field. Once constructed, every
 * field is non-null and none is reassigned.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class CarStateBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. It is distinct from the public rootView field below,
   * which is the child with the vRoot ID.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Icons for four state slots. bind fills them from IDs named ivStateBl, ivStateBr, ivStateFl and
   * ivStateFr, and a failure message shows those names, not the field names.
   */
  @NonNull
  public final DnSkinImageView stateBlIcon;

  @NonNull
  public final DnSkinImageView stateBrIcon;

  @NonNull
  public final DnSkinImageView stateFlIcon;

  @NonNull
  public final DnSkinImageView stateFrIcon;

  /**
   * Filled from the ID named msg, which is the name a failure message reports.
   */
  @NonNull
  public final DnSkinTextView message;

  @NonNull
  public final DnSkinTextView hp;

  @NonNull
  public final DnSkinTextView qp;

  /**
   * Eight text fields, two for each of the four slots the icons use. They are bound from IDs
   * tvStateBlJr through tvStateFrTf in consecutive lookups.
   */
  @NonNull
  public final DnSkinTextView stateBlJr;

  @NonNull
  public final DnSkinTextView stateBlTf;

  @NonNull
  public final DnSkinTextView stateBrJr;

  @NonNull
  public final DnSkinTextView stateBrTf;

  @NonNull
  public final DnSkinTextView stateFlJr;

  @NonNull
  public final DnSkinTextView stateFlTf;

  @NonNull
  public final DnSkinTextView stateFrJr;

  @NonNull
  public final DnSkinTextView stateFrTf;

  @NonNull
  public final LinearLayout fujia;

  @NonNull
  public final CircleFrameLayout popup;

  @NonNull
  public final LinearLayout rear;

  /**
   * Public and separate from the private root: it is the descendant with the vRoot ID, cast to
   * DnSkinFrameLayout.
   */
  @NonNull
  public final DnSkinFrameLayout rootView;

  private CarStateBinding(@NonNull FrameLayout root, @NonNull DnSkinImageView stateBlIcon,
      @NonNull DnSkinImageView stateBrIcon, @NonNull DnSkinImageView stateFlIcon,
      @NonNull DnSkinImageView stateFrIcon, @NonNull DnSkinTextView message, @NonNull DnSkinTextView hp,
      @NonNull DnSkinTextView qp, @NonNull DnSkinTextView stateBlJr, @NonNull DnSkinTextView stateBlTf,
      @NonNull DnSkinTextView stateBrJr, @NonNull DnSkinTextView stateBrTf,
      @NonNull DnSkinTextView stateFlJr, @NonNull DnSkinTextView stateFlTf,
      @NonNull DnSkinTextView stateFrJr, @NonNull DnSkinTextView stateFrTf,
      @NonNull LinearLayout fujia, @NonNull CircleFrameLayout popup, @NonNull LinearLayout rear,
      @NonNull DnSkinFrameLayout rootView) {
    this.root = root;
    this.stateBlIcon = stateBlIcon;
    this.stateBrIcon = stateBrIcon;
    this.stateFlIcon = stateFlIcon;
    this.stateFrIcon = stateFrIcon;
    this.message = message;
    this.hp = hp;
    this.qp = qp;
    this.stateBlJr = stateBlJr;
    this.stateBlTf = stateBlTf;
    this.stateBrJr = stateBrJr;
    this.stateBrTf = stateBrTf;
    this.stateFlJr = stateFlJr;
    this.stateFlTf = stateFlTf;
    this.stateFrJr = stateFrJr;
    this.stateFrTf = stateFrTf;
    this.fujia = fujia;
    this.popup = popup;
    this.rear = rear;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. In that case parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(2131493399, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarStateBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    // The name is set before each lookup, so a break carries the name of the view that failed. If
    // tvQp and vRear are both missing, the exception reads "Missing required view with ID: tvQp"
    // and vRear is never searched for.
    missingId: {
      missingId = "ivStateBl";
      DnSkinImageView stateBlIcon = rootView.findViewById(2131297012);
      if (stateBlIcon == null) {
        break missingId;
      }

      missingId = "ivStateBr";
      DnSkinImageView stateBrIcon = rootView.findViewById(2131297013);
      if (stateBrIcon == null) {
        break missingId;
      }

      missingId = "ivStateFl";
      DnSkinImageView stateFlIcon = rootView.findViewById(2131297014);
      if (stateFlIcon == null) {
        break missingId;
      }

      missingId = "ivStateFr";
      DnSkinImageView stateFrIcon = rootView.findViewById(2131297015);
      if (stateFrIcon == null) {
        break missingId;
      }

      missingId = "msg";
      DnSkinTextView message = rootView.findViewById(2131297273);
      if (message == null) {
        break missingId;
      }

      missingId = "tvHp";
      DnSkinTextView hp = rootView.findViewById(2131298434);
      if (hp == null) {
        break missingId;
      }

      missingId = "tvQp";
      DnSkinTextView qp = rootView.findViewById(2131298529);
      if (qp == null) {
        break missingId;
      }

      missingId = "tvStateBlJr";
      DnSkinTextView stateBlJr = rootView.findViewById(2131298603);
      if (stateBlJr == null) {
        break missingId;
      }

      missingId = "tvStateBlTf";
      DnSkinTextView stateBlTf = rootView.findViewById(2131298604);
      if (stateBlTf == null) {
        break missingId;
      }

      missingId = "tvStateBrJr";
      DnSkinTextView stateBrJr = rootView.findViewById(2131298605);
      if (stateBrJr == null) {
        break missingId;
      }

      missingId = "tvStateBrTf";
      DnSkinTextView stateBrTf = rootView.findViewById(2131298606);
      if (stateBrTf == null) {
        break missingId;
      }

      missingId = "tvStateFlJr";
      DnSkinTextView stateFlJr = rootView.findViewById(2131298607);
      if (stateFlJr == null) {
        break missingId;
      }

      missingId = "tvStateFlTf";
      DnSkinTextView stateFlTf = rootView.findViewById(2131298608);
      if (stateFlTf == null) {
        break missingId;
      }

      missingId = "tvStateFrJr";
      DnSkinTextView stateFrJr = rootView.findViewById(2131298609);
      if (stateFrJr == null) {
        break missingId;
      }

      missingId = "tvStateFrTf";
      DnSkinTextView stateFrTf = rootView.findViewById(2131298610);
      if (stateFrTf == null) {
        break missingId;
      }

      missingId = "vFujia";
      LinearLayout fujia = rootView.findViewById(2131298851);
      if (fujia == null) {
        break missingId;
      }

      missingId = "vPopup";
      CircleFrameLayout popup = rootView.findViewById(2131298995);
      if (popup == null) {
        break missingId;
      }

      missingId = "vRear";
      LinearLayout rear = rootView.findViewById(2131299008);
      if (rear == null) {
        break missingId;
      }

      missingId = "vRoot";
      // This local is named root but holds the vRoot child. The top-level view reaches the
      // constructor as rootView, cast to FrameLayout.
      DnSkinFrameLayout root = rootView.findViewById(2131299020);
      if (root == null) {
        break missingId;
      }

      // Fifteen of these arguments are image or text views of only two types, so a misplaced
      // argument compiles silently. The order here must match the constructor's parameter list
      // exactly.
      return new CarStateBinding((FrameLayout) rootView, stateBlIcon, stateBrIcon, stateFlIcon, stateFrIcon, message, hp, qp, stateBlJr, stateBlTf, stateBrJr, stateBrTf, stateFlJr, stateFlTf, stateFrJr, stateFrTf, fujia, popup, rear, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
