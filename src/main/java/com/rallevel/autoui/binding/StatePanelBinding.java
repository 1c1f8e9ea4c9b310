/*
 * Binds a state panel layout whose FrameLayout root holds nineteen required children: four corner
 * image views, eight corner text views, three further text views and four containers. Callers
 * inflate the layout through either inflate overload or pass an existing root straight to bind.
 * bind looks the children up in an order different from the constructor's parameter order, so the
 * order of the lookup blocks decides which name a failure reports, while the argument list at the
 * return must follow the constructor. A built binding holds every field non-null; otherwise bind
 * throws a NullPointerException naming the first absent id.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class StatePanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleFrameLayout vPopup;

  @NonNull
  public final LinearLayout vRear;

  @NonNull
  public final DnSkinFrameLayout vRoot;

  @NonNull
  public final DnSkinImageView ivStateBl;

  @NonNull
  public final DnSkinImageView ivStateBr;

  @NonNull
  public final DnSkinImageView ivStateFl;

  @NonNull
  public final DnSkinImageView ivStateFr;

  @NonNull
  public final DnSkinTextView msg;

  @NonNull
  public final DnSkinTextView tvHp;

  @NonNull
  public final DnSkinTextView tvQp;

  @NonNull
  public final DnSkinTextView tvStateBlJr;

  @NonNull
  public final DnSkinTextView tvStateBlTf;

  @NonNull
  public final DnSkinTextView tvStateBrJr;

  @NonNull
  public final DnSkinTextView tvStateBrTf;

  @NonNull
  public final DnSkinTextView tvStateFlJr;

  @NonNull
  public final DnSkinTextView tvStateFlTf;

  @NonNull
  public final DnSkinTextView tvStateFrJr;

  @NonNull
  public final DnSkinTextView tvStateFrTf;

  @NonNull
  public final LinearLayout vFujia;

  /**
   * Containers come first here, right after the root, whereas bind resolves them last; keep the
   * argument list in bind in this order when adding or moving a view.
   */
  private StatePanelBinding(@NonNull FrameLayout rootView, @NonNull CircleFrameLayout vPopup,
      @NonNull LinearLayout vRear, @NonNull DnSkinFrameLayout vRoot,
      @NonNull DnSkinImageView ivStateBl, @NonNull DnSkinImageView ivStateBr,
      @NonNull DnSkinImageView ivStateFl, @NonNull DnSkinImageView ivStateFr,
      @NonNull DnSkinTextView msg, @NonNull DnSkinTextView tvHp, @NonNull DnSkinTextView tvQp,
      @NonNull DnSkinTextView tvStateBlJr, @NonNull DnSkinTextView tvStateBlTf,
      @NonNull DnSkinTextView tvStateBrJr, @NonNull DnSkinTextView tvStateBrTf,
      @NonNull DnSkinTextView tvStateFlJr, @NonNull DnSkinTextView tvStateFlTf,
      @NonNull DnSkinTextView tvStateFrJr, @NonNull DnSkinTextView tvStateFrTf,
      @NonNull LinearLayout vFujia) {
    this.rootView = rootView;
    this.vPopup = vPopup;
    this.vRear = vRear;
    this.vRoot = vRoot;
    this.ivStateBl = ivStateBl;
    this.ivStateBr = ivStateBr;
    this.ivStateFl = ivStateFl;
    this.ivStateFr = ivStateFr;
    this.msg = msg;
    this.tvHp = tvHp;
    this.tvQp = tvQp;
    this.tvStateBlJr = tvStateBlJr;
    this.tvStateBlTf = tvStateBlTf;
    this.tvStateBrJr = tvStateBrJr;
    this.tvStateBrTf = tvStateBrTf;
    this.tvStateFlJr = tvStateFlJr;
    this.tvStateFlTf = tvStateFlTf;
    this.tvStateFrJr = tvStateFrJr;
    this.tvStateFrTf = tvStateFrTf;
    this.vFujia = vFujia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so the inflated root itself
    // reaches bind.
    View root = inflater.inflate(2131493398, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatePanelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one names the exception.
    int id;
    String missingId;
    missingId: {
      // Image views are checked first, then text views, then containers; with ivStateFr and vRoot
      // both missing, the message names ivStateFr.
      id = R.id.ivStateBl;
      DnSkinImageView ivStateBl = rootView.findViewById(id);
      if (ivStateBl == null) {
        missingId = "ivStateBl";
        break missingId;
      }

      id = R.id.ivStateBr;
      DnSkinImageView ivStateBr = rootView.findViewById(id);
      if (ivStateBr == null) {
        missingId = "ivStateBr";
        break missingId;
      }

      id = R.id.ivStateFl;
      DnSkinImageView ivStateFl = rootView.findViewById(id);
      if (ivStateFl == null) {
        missingId = "ivStateFl";
        break missingId;
      }

      id = R.id.ivStateFr;
      DnSkinImageView ivStateFr = rootView.findViewById(id);
      if (ivStateFr == null) {
        missingId = "ivStateFr";
        break missingId;
      }

      // msg, tvHp and tvQp are checked between the corner images and the corner texts, so a
      // missing msg is reported before any corner text view.
      id = R.id.msg;
      DnSkinTextView msg = rootView.findViewById(id);
      if (msg == null) {
        missingId = "msg";
        break missingId;
      }

      id = R.id.tvHp;
      DnSkinTextView tvHp = rootView.findViewById(id);
      if (tvHp == null) {
        missingId = "tvHp";
        break missingId;
      }

      id = R.id.tvQp;
      DnSkinTextView tvQp = rootView.findViewById(id);
      if (tvQp == null) {
        missingId = "tvQp";
        break missingId;
      }

      // Each corner, Bl, Br, Fl and Fr, has a Jr and a Tf text view, and each pair is checked Jr
      // before Tf.
      id = R.id.tvStateBlJr;
      DnSkinTextView tvStateBlJr = rootView.findViewById(id);
      if (tvStateBlJr == null) {
        missingId = "tvStateBlJr";
        break missingId;
      }

      id = R.id.tvStateBlTf;
      DnSkinTextView tvStateBlTf = rootView.findViewById(id);
      if (tvStateBlTf == null) {
        missingId = "tvStateBlTf";
        break missingId;
      }

      id = R.id.tvStateBrJr;
      DnSkinTextView tvStateBrJr = rootView.findViewById(id);
      if (tvStateBrJr == null) {
        missingId = "tvStateBrJr";
        break missingId;
      }

      id = R.id.tvStateBrTf;
      DnSkinTextView tvStateBrTf = rootView.findViewById(id);
      if (tvStateBrTf == null) {
        missingId = "tvStateBrTf";
        break missingId;
      }

      id = R.id.tvStateFlJr;
      DnSkinTextView tvStateFlJr = rootView.findViewById(id);
      if (tvStateFlJr == null) {
        missingId = "tvStateFlJr";
        break missingId;
      }

      id = R.id.tvStateFlTf;
      DnSkinTextView tvStateFlTf = rootView.findViewById(id);
      if (tvStateFlTf == null) {
        missingId = "tvStateFlTf";
        break missingId;
      }

      id = R.id.tvStateFrJr;
      DnSkinTextView tvStateFrJr = rootView.findViewById(id);
      if (tvStateFrJr == null) {
        missingId = "tvStateFrJr";
        break missingId;
      }

      id = R.id.tvStateFrTf;
      DnSkinTextView tvStateFrTf = rootView.findViewById(id);
      if (tvStateFrTf == null) {
        missingId = "tvStateFrTf";
        break missingId;
      }

      // The four containers come last in lookup order even though vPopup, vRear and vRoot are the
      // first constructor arguments after the root.
      id = R.id.vFujia;
      LinearLayout vFujia = rootView.findViewById(id);
      if (vFujia == null) {
        missingId = "vFujia";
        break missingId;
      }

      // vPopup must be a CircleFrameLayout; because findViewById's result is cast to the local's
      // type, a view of another type with this id fails with ClassCastException here rather than
      // being reported as missing.
      id = R.id.vPopup;
      CircleFrameLayout vPopup = rootView.findViewById(id);
      if (vPopup == null) {
        missingId = "vPopup";
        break missingId;
      }

      id = R.id.vRear;
      LinearLayout vRear = rootView.findViewById(id);
      if (vRear == null) {
        missingId = "vRear";
        break missingId;
      }

      id = R.id.vRoot;
      DnSkinFrameLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        missingId = "vRoot";
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a FrameLayout.
      return new StatePanelBinding((FrameLayout) rootView, vPopup, vRear, vRoot, ivStateBl,
          ivStateBr, ivStateFl, ivStateFr, msg, tvHp, tvQp, tvStateBlJr, tvStateBlTf, tvStateBrJr,
          tvStateBrTf, tvStateFlJr, tvStateFlTf, tvStateFrJr, tvStateFrTf, vFujia);
    }
    // Only reached through a break, so missingId is always assigned and names the earliest absent
    // child in lookup order, e.g. tvStateBlJr before vFujia.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
