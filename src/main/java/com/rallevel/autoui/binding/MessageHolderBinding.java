/*
 * Binds a layout rooted in an ItemFrameLayout to its two children: a LinearLayout under hld and a
 * SkinTextView under msg. inflate creates the layout and defers to bind. bind returns both views
 * together or throws a NullPointerException naming whichever of hld or msg is missing first.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class MessageHolderBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final LinearLayout holderLayout;

  public final SkinTextView messageText;

  private MessageHolderBinding(ItemFrameLayout rootView, LinearLayout hld,
      SkinTextView msg) {
    this.rootView = rootView;
    this.holderLayout = hld;
    this.messageText = msg;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static MessageHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MessageHolderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the inflater; attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131493555, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessageHolderBinding bind(View rootView) {
    // Name of the required view that is looked up at the moment; reported if it is missing.
    String id;
    missingId: {
      id = "hld";
      LinearLayout hld = rootView.findViewById(R.id.hld);
      if (hld == null) {
        break missingId;
      }

      id = "msg";
      SkinTextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      // hld is checked before msg, so when both are absent the message names hld; a root that is
      // not an ItemFrameLayout throws ClassCastException here.
      return new MessageHolderBinding((ItemFrameLayout) rootView, hld, msg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
