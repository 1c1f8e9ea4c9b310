/*
 * Binds the layout_pendant layout. inflate inflates it without attaching, optionally adds it to a
 * parent, and passes the root to bind. bind requires five ids to resolve and fails with a
 * NullPointerException naming the first absent one. It then keeps the root and three FrameLayout
 * children as fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.PaperMaskView;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.viewbinding.ViewBinding;

public final class PendantBinding4 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the resource id pendant_root, while the name used in the exception message is
   * pendantRoot.
   */
  @NonNull
  public final FrameLayout pendantRoot;

  @NonNull
  public final FrameLayout vPaper;

  @NonNull
  public final FrameLayout vPlayer;

  private PendantBinding4(@NonNull FrameLayout rootView, @NonNull FrameLayout pendantRoot,
      @NonNull SkinImageView vFront, @NonNull PaperMaskView vMask, @NonNull FrameLayout vPaper,
      @NonNull FrameLayout vPlayer) {
    this.rootView = rootView;
    this.pendantRoot = pendantRoot;
    this.vPaper = vPaper;
    this.vPlayer = vPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendantBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendantBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater returns the layout root rather than
    // parent. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendantBinding4 bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.pendant_root;
      missingId = "pendantRoot";
      FrameLayout pendantRoot = rootView.findViewById(id);
      if (pendantRoot == null) {
        break missingId;
      }

      // bind still fails if vFront or vMask is absent or of another class, although callers reach
      // neither through a field of this binding.
      id = R.id.vFront;
      missingId = "vFront";
      SkinImageView vFront = rootView.findViewById(id);
      if (vFront == null) {
        break missingId;
      }

      id = R.id.vMask;
      missingId = "vMask";
      PaperMaskView vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vPaper;
      missingId = "vPaper";
      FrameLayout vPaper = rootView.findViewById(id);
      if (vPaper == null) {
        break missingId;
      }

      id = R.id.vPlayer;
      missingId = "vPlayer";
      FrameLayout vPlayer = rootView.findViewById(id);
      if (vPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PendantBinding4((FrameLayout) rootView, pendantRoot, vFront, vMask, vPaper,
          vPlayer);
    }
    // Reached only through a break; missingId names the first view, in lookup order, that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
