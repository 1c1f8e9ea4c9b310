/*
 * Binds a FrameLayout-rooted layout that holds one NDSetCheck3View under the btn ID. inflate
 * builds the tree, optionally attaches it, and hands the root to bind. bind returns the binding,
 * or throws NullPointerException when btn is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetCheck3View;
import com.xlsyn.light.R;

public final class NDSetCheck3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NDSetCheck3View checkButton;

  private NDSetCheck3Binding(@NonNull FrameLayout rootView,
      @NonNull NDSetCheck3View checkButton) {
    this.rootView = rootView;
    this.checkButton = checkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NDSetCheck3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NDSetCheck3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the value passed to bind. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493164, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NDSetCheck3Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn;
      missingId = "btn";
      NDSetCheck3View checkButton = rootView.findViewById(id);
      if (checkButton == null) {
        break missingId;
      }

      // Casting requires the root element to be a FrameLayout.
      return new NDSetCheck3Binding((FrameLayout) rootView, checkButton);
    }
    // Only reached when btn is not found, giving "Missing required view with ID: btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
