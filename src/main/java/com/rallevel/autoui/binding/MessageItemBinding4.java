/*
 * Binds a small layout rooted at an ItemFrameLayout holding a LinearLayout, hld, and a
 * SkinTextView, msg. inflate creates the tree and bind resolves both children. bind constructs the
 * binding only when both exist and otherwise throws with the missing name.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class MessageItemBinding4 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final LinearLayout hld;

  @NonNull
  public final SkinTextView msg;

  private MessageItemBinding4(@NonNull ItemFrameLayout rootView, @NonNull LinearLayout hld,
      @NonNull SkinTextView msg) {
    this.rootView = rootView;
    this.hld = hld;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by addView. When attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(2131493603, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding4 bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "hld";
      LinearLayout hld = rootView.findViewById(2131296743);
      if (hld == null) {
        break missingId;
      }

      missingId = "msg";
      SkinTextView msg = rootView.findViewById(2131297273);
      if (msg == null) {
        break missingId;
      }

      // The root is cast to ItemFrameLayout, so a layout with another root type throws
      // ClassCastException here.
      return new MessageItemBinding4((ItemFrameLayout) rootView, hld, msg);
    }
    // If hld is absent, the break fires before msg is looked up, so the message names "hld" even
    // when msg is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
