/*
 * Binds an inflated input dialog layout whose root is a LinearLayout. It exposes a ScrollView, a
 * message text, an edit field and the cancel and ok texts. The inflate overloads produce the root
 * and hand it to bind, which checks all five children in order before building an instance and
 * throws naming the first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * Each field is final and refers to a view found under the same root.
 */
public final class InputDialogBinding3 implements ViewBinding {
  private final LinearLayout rootView;

  public final DnSkinTextView btnCancel;

  public final DnSkinTextView btnOk;

  public final DnSkinEditText etInput;

  public final ScrollView svBase;

  public final DnSkinTextView tvMsg;

  private InputDialogBinding3(@NonNull LinearLayout rootView, @NonNull DnSkinTextView btnCancel,
      @NonNull DnSkinTextView btnOk, @NonNull DnSkinEditText etInput, @NonNull ScrollView svBase,
      @NonNull DnSkinTextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.svBase = svBase;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the dialog root. The optional addView comes
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(2131493085, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding3 bind(@NonNull View rootView) {
    // Each lookup records the id name so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnCancel;
      missingId = "btnCancel";
      DnSkinTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      missingId = "btnOk";
      DnSkinTextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etInput;
      missingId = "etInput";
      DnSkinEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.svBase;
      missingId = "svBase";
      ScrollView svBase = rootView.findViewById(id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      missingId = "tvMsg";
      DnSkinTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other type fails here with
      // ClassCastException.
      return new InputDialogBinding3((LinearLayout) rootView, btnCancel, btnOk, etInput, svBase,
          tvMsg);
    }
    // Reached only through a break, because a full set of views returns earlier, inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
