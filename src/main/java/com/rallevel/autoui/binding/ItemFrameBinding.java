/*
 * Binds a layout whose root is an ItemFrameLayout holding two FrameLayout children, content and
 * content2. inflate passes the inflated root to bind, which requires both children before
 * constructing the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;

import me.jessyan.autosize.R;

public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  private final ItemFrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout content2;

  private ItemFrameBinding(@NonNull ItemFrameLayout rootView, @NonNull FrameLayout content,
      @NonNull FrameLayout content2) {
    this.rootView = rootView;
    this.content = content;
    this.content2 = content2;
  }

  @Override
  @NonNull
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view passed to bind is the layout root. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(2131493551, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    // Each lookup first records the id name that is reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "content";
      // content is found through R.id.content from the imported me.jessyan.autosize R class, while
      // content2 uses a numeric id. content is checked first, so if both are absent, the message
      // names "content".
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "content2";
      FrameLayout content2 = rootView.findViewById(2131296568);
      if (content2 == null) {
        break missingId;
      }

      // The root must be an ItemFrameLayout, or this cast throws ClassCastException.
      return new ItemFrameBinding((ItemFrameLayout) rootView, content, content2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
