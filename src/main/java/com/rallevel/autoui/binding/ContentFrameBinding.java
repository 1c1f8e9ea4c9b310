/*
 * Binds a content frame layout whose root holds a content frame plus background and front images.
 * Both inflate overloads pass the inflated root to bind. bind requires all three children to exist
 * before it constructs the binding, which exposes the root and the content frame.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;

import me.jessyan.autosize.R;

public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  private ContentFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull SkinImageView vBackground, @NonNull SkinImageView vFront) {
    this.rootView = rootView;
    this.contentLayout = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; the root is attached below, and
    // only if attachToParent is true.
    View root = inflater.inflate(2131493746, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId before searching, so the thrown message names the child whose
    // lookup returned null.
    missingId: {
      missingId = "content";
      // The content ID comes from the imported R class rather than a numeric literal; it must
      // resolve to the root or a descendant, or bind throws naming "content".
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "vBackground";
      SkinImageView vBackground = rootView.findViewById(2131298718);
      if (vBackground == null) {
        break missingId;
      }

      // vFront is checked last, so its name appears in the message only when content and
      // vBackground were both found.
      missingId = "vFront";
      SkinImageView vFront = rootView.findViewById(2131298849);
      if (vFront == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new ContentFrameBinding((FrameLayout) rootView, content, vBackground, vFront);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
