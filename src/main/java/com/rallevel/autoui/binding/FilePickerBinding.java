/*
 * Binds a LinearLayout-rooted layout holding an LFilePickerView2 and a DnSkinTextView confirm
 * button. bind looks both up by ID and returns an instance only if both exist. Otherwise it throws
 * a NullPointerException naming the missing one, checking filePicker first.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.filepicker.LFilePickerView2;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class FilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LFilePickerView2 filePicker;

  /**
   * Found under the name ok, which is the name a failure message reports for this field.
   */
  @NonNull
  public final DnSkinTextView confirmButton;

  private FilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LFilePickerView2 filePicker, @NonNull DnSkinTextView ok) {
    this.rootView = rootView;
    this.filePicker = filePicker;
    this.confirmButton = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131492947, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; after a break it names the missing one.
    String missingId;
    missingId: {
      missingId = "filePicker";
      LFilePickerView2 filePicker = (LFilePickerView2) rootView.findViewById(2131296670);
      if (filePicker == null) {
        break missingId;
      }

      missingId = "ok";
      DnSkinTextView ok = (DnSkinTextView) rootView.findViewById(2131297330);
      if (ok == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new FilePickerBinding((LinearLayout) rootView, filePicker, ok);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
