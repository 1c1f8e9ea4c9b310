/*
 * Binds a message item layout rooted in an ItemFrameLayout, exposing a LinearLayout container and
 * a skinned text view. The inflate overloads inflate it and pass the root to bind. bind finds both
 * children in order, returns the binding only if both exist, and otherwise throws naming the
 * missing one.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final SkinTextView msgText;

  private MessageItemBinding(@NonNull ItemFrameLayout rootView, @NonNull LinearLayout holder,
      @NonNull SkinTextView msgText) {
    this.rootView = rootView;
    this.holder = holder;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the ItemFrameLayout itself comes back. Setting attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(2131493654, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The error label "hld" is the layout name for the field holder, and "msg" below is for
      // msgText.
      missingId = "hld";
      LinearLayout holder = rootView.findViewById(2131296743);
      if (holder == null) {
        break missingId;
      }

      missingId = "msg";
      SkinTextView msgText = rootView.findViewById(2131297273);
      if (msgText == null) {
        break missingId;
      }

      // Both lookups have passed. A root that is not an ItemFrameLayout fails here with
      // ClassCastException.
      return new MessageItemBinding((ItemFrameLayout) rootView, holder, msgText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
