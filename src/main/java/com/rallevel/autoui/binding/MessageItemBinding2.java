/*
 * Binds a message item layout rooted in an ItemFrameLayout and exposes two skinned text views and
 * a LinearLayout container as display, msg and holder. Inflation goes through bind, which resolves
 * the views in the order display, holder, msg. It stops at the first one missing and reports it in
 * a NullPointerException.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class MessageItemBinding2 implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final SkinTextView display;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final SkinTextView msg;

  /**
   * The parameters dis and hld are stored as display and holder, so callers reach those views only
   * by the field names.
   */
  private MessageItemBinding2(@NonNull ItemFrameLayout rootView, @NonNull SkinTextView dis,
      @NonNull LinearLayout hld, @NonNull SkinTextView msg) {
    this.rootView = rootView;
    this.display = dis;
    this.holder = hld;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent set to true requires a non-null
    // parent for the addView call.
    View root = inflater.inflate(2131493574, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding2 bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, for the error message.
    String missingId;
    missingId: {
      // Labels follow the short lookup names, so a missing display view reports "dis" and a
      // missing holder reports "hld", not the field names.
      missingId = "dis";
      SkinTextView dis = rootView.findViewById(2131296610);
      if (dis == null) {
        break missingId;
      }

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

      // All three lookups succeeded; the root must be an ItemFrameLayout or this cast throws
      // ClassCastException.
      return new MessageItemBinding2((ItemFrameLayout) rootView, dis, hld, msg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
