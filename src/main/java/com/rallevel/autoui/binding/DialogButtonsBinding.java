/*
 * Wraps an inflated dialog layout whose root is a LinearLayout, holding typed references to a
 * button row, two cancel text views, an OK text view and a RecyclerView. Both inflate overloads
 * load the layout and pass its root to bind. bind looks up every child once and throws if any is
 * absent, so a returned instance has all fields non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final DnSkinTextView cancelButton;

  @NonNull
  public final DnSkinTextView cancelButton2;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DnSkinTextView okButton;

  private DialogButtonsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttons,
      @NonNull DnSkinTextView cancelButton, @NonNull DnSkinTextView cancelButton2,
      @NonNull RecyclerView list, @NonNull DnSkinTextView okButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancelButton = cancelButton;
    this.cancelButton2 = cancelButton2;
    this.list = list;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to
    // addView below, which keeps the returned root the inflated view rather than the parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131492960, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its ID name.
    String missingId;
    missing: {
      missingId = "btns";
      LinearLayout btns = rootView.findViewById(2131296503);
      if (btns == null) {
        break missing;
      }

      missingId = "cancel";
      DnSkinTextView cancel = rootView.findViewById(2131296515);
      if (cancel == null) {
        break missing;
      }

      missingId = "cancel2";
      DnSkinTextView cancel2 = rootView.findViewById(2131296516);
      if (cancel2 == null) {
        break missing;
      }

      missingId = "lvList";
      RecyclerView lvList = rootView.findViewById(2131297198);
      if (lvList == null) {
        break missing;
      }

      missingId = "ok";
      DnSkinTextView ok = rootView.findViewById(2131297330);
      if (ok == null) {
        break missing;
      }

      // This cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException. The fields are renamed from the layout IDs; for example, lvList
      // becomes list and btns becomes buttons.
      return new DialogButtonsBinding((LinearLayout) rootView, btns, cancel, cancel2, lvList, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
