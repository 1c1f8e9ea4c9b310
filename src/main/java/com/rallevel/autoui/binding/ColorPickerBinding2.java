/*
 * Binds a layout with a LinearLayout root to an XColorPicker, a DnSkinEditText input and a
 * DnSkinTextView ok view. inflate builds the tree and bind resolves the three children in order.
 * bind then either constructs the binding or throws NullPointerException naming the first child it
 * did not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.color.XColorPicker;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ColorPickerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XColorPicker colorPicker;

  @NonNull
  public final DnSkinEditText etInput;

  @NonNull
  public final DnSkinTextView ok;

  /**
   * Each field is final and set once here, so a binding keeps pointing at the same views for its
   * whole life.
   */
  private ColorPickerBinding2(@NonNull LinearLayout rootView, @NonNull XColorPicker colorPicker,
      @NonNull DnSkinEditText etInput, @NonNull DnSkinTextView ok) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.etInput = etInput;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only provides layout params, and
    // attaching is left to the next step.
    View root = inflater.inflate(2131492941, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBinding2 bind(@NonNull View rootView) {
    // Each lookup records its view name so that a missing view can be reported.
    String missingId;
    // Worked case: if colorPicker is missing, break leaves missingId as "colorPicker" and the
    // etInput and ok lookups never run.
    missingId: {
      missingId = "colorPicker";
      XColorPicker colorPicker = rootView.findViewById(2131296563);
      if (colorPicker == null) {
        break missingId;
      }

      missingId = "etInput";
      DnSkinEditText etInput = rootView.findViewById(2131296653);
      if (etInput == null) {
        break missingId;
      }

      missingId = "ok";
      DnSkinTextView ok = rootView.findViewById(2131297330);
      if (ok == null) {
        break missingId;
      }

      // Casting the root only after every lookup succeeded means a missing child is reported
      // before a wrong root type.
      return new ColorPickerBinding2((LinearLayout) rootView, colorPicker, etInput, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
