/*
 * Binds a view tree rooted at a LinearLayout and exposes an edit field, a confirm text view and a
 * message text view as typed fields. inflate builds the tree and passes it to bind, which resolves
 * all three children by id before constructing the binding, so a returned instance has no null
 * field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: inputEdit is read from etInput, confirmView from ok
   * and messageText from tvMsg.
   */
  @NonNull
  public final DnSkinEditText inputEdit;

  @NonNull
  public final DnSkinTextView confirmView;

  @NonNull
  public final DnSkinTextView messageText;

  private InputDialogBinding(@NonNull LinearLayout rootView, @NonNull DnSkinEditText inputEdit,
      @NonNull DnSkinTextView confirmView, @NonNull DnSkinTextView messageText) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.confirmView = confirmView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(2131492953, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by name.
    String idName;
    // The error reports the layout id, not the field name: a tree without the confirm view fails
    // with "Missing required view with ID: ok".
    missingId: {
      idName = "etInput";
      DnSkinEditText inputEdit = rootView.findViewById(R.id.etInput);
      if (inputEdit == null) {
        break missingId;
      }

      idName = "ok";
      DnSkinTextView confirmView = rootView.findViewById(R.id.ok);
      if (confirmView == null) {
        break missingId;
      }

      idName = "tvMsg";
      DnSkinTextView messageText = rootView.findViewById(R.id.tvMsg);
      if (messageText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all three children
      // were found.
      return new InputDialogBinding((LinearLayout) rootView, inputEdit, confirmView, messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
