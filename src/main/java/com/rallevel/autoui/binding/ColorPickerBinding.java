/*
 * Binds a colour-picker layout with a LinearLayout root holding a picker, an edit text and cancel
 * and save text views. Every instance comes from bind, which checks btnCancel, colorPicker,
 * etInput and tvSave in that order. bind throws NullPointerException naming the first id it cannot
 * find. inflate only creates the view first and can add it to a parent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.common.view.color.XColorPicker;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DnSkinTextView cancelButton;

  @NonNull
  public final XColorPicker colorPicker;

  @NonNull
  public final DnSkinEditText inputText;

  @NonNull
  public final DnSkinTextView saveButton;

  private ColorPickerBinding(@NonNull LinearLayout root,
      @NonNull DnSkinTextView cancelButton, @NonNull XColorPicker colorPicker,
      @NonNull DnSkinEditText inputText, @NonNull DnSkinTextView saveButton) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.colorPicker = colorPicker;
    this.inputText = inputText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493075, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so that a missing view can be reported.
    String missingId;
    // If etInput is missing, btnCancel and colorPicker have already been found but are discarded,
    // and the message ends in etInput. tvSave is not looked up in that case.
    missingId: {
      missingId = "btnCancel";
      DnSkinTextView cancelButton = rootView.findViewById(R.id.btnCancel);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "colorPicker";
      XColorPicker colorPicker = rootView.findViewById(R.id.colorPicker);
      if (colorPicker == null) {
        break missingId;
      }

      missingId = "etInput";
      DnSkinEditText inputText = rootView.findViewById(R.id.etInput);
      if (inputText == null) {
        break missingId;
      }

      missingId = "tvSave";
      DnSkinTextView saveButton = rootView.findViewById(R.id.tvSave);
      if (saveButton == null) {
        break missingId;
      }

      // Argument order must match the private constructor: cancel, picker, input, save.
      return new ColorPickerBinding((LinearLayout) rootView, cancelButton, colorPicker, inputText,
          saveButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
