/*
 * Binds a radio-style row made of an icon image, a name text and a second DnSkinAppIconImageView
 * used as the radio button, under a DnSkinLinearLayout root. inflate builds the view and calls
 * bind. bind fetches the three children in order, throws with the name of the first one missing,
 * and otherwise returns a binding whose final fields are all non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class RadioItemBinding implements ViewBinding {
  @NonNull
  private final DnSkinLinearLayout rootView;

  @NonNull
  public final DnSkinAppIconImageView icon;

  @NonNull
  public final DnSkinTextView nameView;

  @NonNull
  public final DnSkinAppIconImageView radioButton;

  private RadioItemBinding(@NonNull DnSkinLinearLayout rootView,
      @NonNull DnSkinAppIconImageView icon, @NonNull DnSkinTextView nameView,
      @NonNull DnSkinAppIconImageView radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameView = nameView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public DnSkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step from inflation, so the parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(2131493183, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioItemBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its ID name.
    String missingId;
    missingId: {
      DnSkinAppIconImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }
      DnSkinTextView nameView = rootView.findViewById(2131297302);
      if (nameView == null) {
        missingId = "name";
        break missingId;
      }
      // The generic findViewById result is cast to DnSkinAppIconImageView on assignment, so a
      // layout holding another class under this ID throws ClassCastException here.
      DnSkinAppIconImageView radioButton = rootView.findViewById(2131297398);
      if (radioButton == null) {
        missingId = "rb";
        break missingId;
      }
      // The cast needs a DnSkinLinearLayout root; a different root type fails here after all three
      // children were found.
      return new RadioItemBinding((DnSkinLinearLayout) rootView, icon, nameView, radioButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
