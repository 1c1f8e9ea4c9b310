/*
 * Gives direct access to the four views of the card_preview layout, whose root is a FrameLayout.
 * inflate builds the layout and passes it to bind, which finds each child by id, throws naming the
 * first one that is missing, and otherwise wraps them in a new binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.R;

public final class CardPreviewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView preview;

  /**
   * A CardView found inside the layout by the id root; it is a child view and not the object
   * getRoot returns.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final FrameLayout vTouch;

  private CardPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView preview, @NonNull CardView root, @NonNull FrameLayout vTouch) {
    this.rootView = rootView;
    this.container = container;
    this.preview = preview;
    this.root = root;
    this.vTouch = vTouch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is written out in full because the short R name in this file refers to the
    // imported material library class.
    View root = inflater.inflate(com.rallevel.autoui.R.layout.card_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPreviewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "container";
      // This lookup uses the id from the imported material R class, while the other three use the
      // app's own ids.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "preview";
      ImageView preview = rootView.findViewById(com.rallevel.autoui.R.id.preview);
      if (preview == null) {
        break missingId;
      }

      missingId = "root";
      CardView root = rootView.findViewById(com.rallevel.autoui.R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "vTouch";
      FrameLayout vTouch = rootView.findViewById(com.rallevel.autoui.R.id.v_touch);
      if (vTouch == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new CardPreviewBinding((FrameLayout) rootView, container, preview, root, vTouch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
