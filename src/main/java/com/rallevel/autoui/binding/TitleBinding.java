/*
 * Binds a DnSkinFrameLayout-rooted layout with one title text view. inflate produces the tree and
 * hands its root to bind. bind looks up title and either returns the binding or throws
 * NullPointerException when title is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout rootView;

  @NonNull
  public final DnSkinTextView titleText;

  private TitleBinding(@NonNull DnSkinFrameLayout rootView, @NonNull DnSkinTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so bind sees the DnSkinFrameLayout root. addView attaches it only when
    // requested and requires a non-null parent.
    View root = inflater.inflate(2131493239, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, leaves the block with its ID name.
    int id;
    String missingId;
    missingId: {
      id = R.id.title;
      missingId = "title";
      DnSkinTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root element to be a DnSkinFrameLayout, or it throws
      // ClassCastException.
      return new TitleBinding((DnSkinFrameLayout) rootView, titleText);
    }
    // Reached only if title is missing, producing "Missing required view with ID: title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
