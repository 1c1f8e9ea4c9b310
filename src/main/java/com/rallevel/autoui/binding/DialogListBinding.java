/*
 * Gives typed access to a dialog layout holding a RecyclerView list and ok and cancel buttons
 * under a LinearLayout root. bind resolves four children in order and either returns a binding
 * with all of them found or throws a NullPointerException carrying the first missing name; the
 * inflate overloads only produce the tree and pass it to bind.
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

public final class DialogListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnSkinTextView cancelButton;

  /**
   * Found under the name "lvList"; nothing here sets its adapter or layout manager, so the caller
   * must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final DnSkinTextView okButton;

  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull DnSkinTextView cancelButton, @NonNull RecyclerView listView,
      @NonNull DnSkinTextView okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.listView = listView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings: parent only supplies layout params unless
    // attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(2131492961, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the first missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btns";
      LinearLayout buttonContainer = rootView.findViewById(2131296503);
      if (buttonContainer == null) {
        break missingId;
      }

      missingId = "cancel";
      DnSkinTextView cancelButton = rootView.findViewById(2131296515);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "lvList";
      RecyclerView listView = rootView.findViewById(2131297198);
      if (listView == null) {
        break missingId;
      }

      missingId = "ok";
      DnSkinTextView okButton = rootView.findViewById(2131297330);
      if (okButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast relies on the root being a
      // LinearLayout.
      return new DialogListBinding((LinearLayout) rootView, buttonContainer, cancelButton, listView,
          okButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
