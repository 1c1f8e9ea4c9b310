/*
 * Binds a layout whose root is a CircleFrameLayout and exposes its cancel and save text views.
 * inflate builds the tree and passes its root to bind. bind requires four IDs, btnCancel, btnSave,
 * customImage and vButton, to resolve before it constructs the binding. Otherwise it throws
 * NullPointerException with the first missing name.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class CircleDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout exactly as it was handed to bind.
   */
  @NonNull
  private final CircleFrameLayout rootView;

  @NonNull
  public final DnSkinTextView cancelButton;

  @NonNull
  public final DnSkinTextView saveButton;

  private CircleDialogBinding(@NonNull CircleFrameLayout rootView,
      @NonNull DnSkinTextView cancelButton, @NonNull DnSkinTextView saveButton,
      @NonNull DnSkinImageView customImage, @NonNull LinearLayout vButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public CircleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, only when asked, added with parent.addView, so bind
    // always receives the layout root. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(2131493074, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnCancel;
      missingId = "btnCancel";
      DnSkinTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      missingId = "btnSave";
      DnSkinTextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.customImage;
      missingId = "customImage";
      DnSkinImageView customImage = rootView.findViewById(id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.vButton;
      missingId = "vButton";
      LinearLayout vButton = rootView.findViewById(id);
      if (vButton == null) {
        break missingId;
      }

      // Casting requires the root element to be a CircleFrameLayout, or this line throws
      // ClassCastException.
      return new CircleDialogBinding((CircleFrameLayout) rootView, cancelButton, saveButton,
          customImage, vButton);
    }
    // Example: with btnCancel present and btnSave absent, the second check breaks out and the
    // message ends in btnSave. customImage and vButton are then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
