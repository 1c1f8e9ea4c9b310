/*
 * Binds an inflated view tree rooted at a FrameLayout to five descendants found by id: an image
 * view, a message text view, the layout around it, a plain TextView and a FrameLayout. inflate
 * builds the tree and passes its root to bind. bind checks the five ids in order, throws naming
 * the first absent one, and constructs the binding only when all are present.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class PipMessageBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinImageView iconView;

  public final SkinTextView messageText;

  public final SkinLinearLayout messageLayout;

  public final TextView openPipText;

  public final FrameLayout pipLayout;

  private PipMessageBinding2(FrameLayout rootView, SkinImageView iconView,
      SkinTextView messageText, SkinLinearLayout messageLayout,
      TextView openPipText, FrameLayout pipLayout) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.messageText = messageText;
    this.messageLayout = messageLayout;
    this.openPipText = openPipText;
    this.pipLayout = pipLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static PipMessageBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PipMessageBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, since attachToRoot is false. The explicit
    // addView below attaches the root when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(2131493728, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PipMessageBinding2 bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvIcon";
      // The id checked here is tvIcon, yet the view is cast to SkinImageView. Any other view type
      // under that id throws ClassCastException instead of being reported as missing.
      SkinImageView iconView = (SkinImageView) rootView.findViewById(R.id.tvIcon);
      if (iconView == null) {
        break missingId;
      }

      missingId = "tvMsg";
      SkinTextView messageText = (SkinTextView) rootView.findViewById(R.id.tvMsg);
      if (messageText == null) {
        break missingId;
      }

      missingId = "vMsg";
      SkinLinearLayout messageLayout = (SkinLinearLayout) rootView.findViewById(R.id.vMsg);
      if (messageLayout == null) {
        break missingId;
      }

      missingId = "vOpenPip";
      // The cast is to plain TextView, so any TextView subclass placed under vOpenPip passes it.
      TextView openPipText = (TextView) rootView.findViewById(R.id.vOpenPip);
      if (openPipText == null) {
        break missingId;
      }

      missingId = "vPip";
      FrameLayout pipLayout = (FrameLayout) rootView.findViewById(R.id.vPip);
      if (pipLayout == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout. Other root types throw ClassCastException after all
      // five lookups have succeeded.
      return new PipMessageBinding2((FrameLayout) rootView, iconView, messageText, messageLayout,
          openPipText, pipLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
