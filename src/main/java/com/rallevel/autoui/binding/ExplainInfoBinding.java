/*
 * Binds a small explanation layout with an image, a detail text and a title inside a FrameLayout
 * root. inflate always routes the inflated root through bind, which resolves the three views in
 * order. If any of them is missing, bind throws a NullPointerException carrying the label of the
 * first absent one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ExplainInfoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinImageView icon;

  public final DnSkinTextView detail;

  public final DnSkinTextView title;

  private ExplainInfoBinding(FrameLayout rootView, DnSkinImageView icon,
      DnSkinTextView detail, DnSkinTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.detail = detail;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ExplainInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExplainInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, and passing the parent still
    // supplies layout params.
    View root = inflater.inflate(2131493116, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExplainInfoBinding bind(View rootView) {
    String missingId;
    // The label is assigned before each lookup, so if the icon and detail views are found but the
    // title is not, the exception message ends in "tvTopTitle". The field names icon, detail and
    // title do not appear in the messages.
    missingId: {
      missingId = "ivExplainInfo";
      DnSkinImageView icon = rootView.findViewById(2131296902);
      if (icon == null) {
        break missingId;
      }

      missingId = "tvExplainDetailInfo";
      DnSkinTextView detail = rootView.findViewById(2131298397);
      if (detail == null) {
        break missingId;
      }

      missingId = "tvTopTitle";
      DnSkinTextView title = rootView.findViewById(2131298623);
      if (title == null) {
        break missingId;
      }

      // Only reached when all three views exist, and the cast requires a FrameLayout root.
      return new ExplainInfoBinding((FrameLayout) rootView, icon, detail, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
