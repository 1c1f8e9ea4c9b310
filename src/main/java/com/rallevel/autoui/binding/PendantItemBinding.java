/*
 * Binds an item layout rooted in a PendantFrameLayout that holds a distance text view, a
 * LinearLayout holder and a message text view. inflate builds the tree and passes the root to
 * bind. bind looks up the children as "dis", "hld", "msg" in that order. It returns a binding
 * holding all three, or throws naming the first one it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class PendantItemBinding implements ViewBinding {
  @NonNull
  private final PendantFrameLayout rootView;

  @NonNull
  public final SkinTextView distanceText;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final SkinTextView messageText;

  /**
   * Every argument has passed bind's null checks, so each public field is non-null once a binding
   * exists.
   */
  private PendantItemBinding(@NonNull PendantFrameLayout rootView,
      @NonNull SkinTextView distanceText, @NonNull LinearLayout holderLayout,
      @NonNull SkinTextView messageText) {
    this.rootView = rootView;
    this.distanceText = distanceText;
    this.holderLayout = holderLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public PendantFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by the addView below, and only when asked; with attachToParent
    // false the caller owns attaching it.
    View root = inflater.inflate(2131493677, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendantItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // A null at any step breaks straight to the throw; for a layout with "dis" present but "hld"
    // absent, "msg" is never looked up and the message names "hld".
    missingId: {
      missingId = "dis";
      SkinTextView distanceText = rootView.findViewById(2131296610);
      if (distanceText == null) {
        break missingId;
      }

      missingId = "hld";
      LinearLayout holderLayout = rootView.findViewById(2131296743);
      if (holderLayout == null) {
        break missingId;
      }

      missingId = "msg";
      SkinTextView messageText = rootView.findViewById(2131297273);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a PendantFrameLayout; a plain frame layout at the root throws
      // ClassCastException here.
      return new PendantItemBinding((PendantFrameLayout) rootView, distanceText, holderLayout,
          messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
