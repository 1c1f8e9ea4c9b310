/*
 * Wraps a FrameLayout-rooted message layout whose children are an icon, a message text view and
 * its SkinLinearLayout container, plus an open-pip TextView and a pip FrameLayout. inflate()
 * builds and optionally attaches the tree, then bind() finds all five children by ID and throws,
 * naming the first missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class MessageCardBinding2 implements ViewBinding {
  private final FrameLayout rootView;

  public final SkinImageView iconImage;

  public final SkinLinearLayout msgLayout;

  public final TextView openPipView;

  public final SkinTextView msgTextView;

  public final FrameLayout pipLayout;

  /**
   * The parameters come in the order icon, text, layout, open view, pip layout, which is not the
   * field declaration order; bind() passes them in this parameter order.
   */
  private MessageCardBinding2(FrameLayout rootView, SkinImageView iconImage,
      SkinTextView msgTextView, SkinLinearLayout msgLayout, TextView openPipView,
      FrameLayout pipLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.msgLayout = msgLayout;
    this.openPipView = openPipView;
    this.msgTextView = msgTextView;
    this.pipLayout = pipLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MessageCardBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; a parent only supplies layout params unless attachToParent
    // asks for addView.
    View root = inflater.inflate(2131493638, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageCardBinding2 bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw.
    String idName;
    missingId: {
      idName = "tvIcon";
      // findViewById returns its generic type, so a view under this ID that is not a SkinImageView
      // raises ClassCastException at this assignment instead of giving null.
      SkinImageView iconImage = rootView.findViewById(2131298435);
      if (iconImage == null) {
        break missingId;
      }

      idName = "tvMsg";
      SkinTextView msgTextView = rootView.findViewById(2131298483);
      if (msgTextView == null) {
        break missingId;
      }

      idName = "vMsg";
      SkinLinearLayout msgLayout = rootView.findViewById(2131298934);
      if (msgLayout == null) {
        break missingId;
      }

      idName = "vOpenPip";
      TextView openPipView = rootView.findViewById(2131298981);
      if (openPipView == null) {
        break missingId;
      }

      idName = "vPip";
      FrameLayout pipLayout = rootView.findViewById(2131298990);
      if (pipLayout == null) {
        break missingId;
      }

      // All five lookups succeeded here, so the throw after the block is skipped; the root itself
      // must be a FrameLayout or the cast fails.
      return new MessageCardBinding2((FrameLayout) rootView, iconImage, msgTextView, msgLayout,
          openPipView, pipLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
