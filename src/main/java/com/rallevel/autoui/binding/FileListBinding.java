/*
 * Binds a RelativeLayout-rooted layout holding a nested empty-state view, a path row, an
 * EmptyRecyclerView and two DnSkinTextView labels. bind finds each child in turn and wraps the
 * empty-state view in an EmptyStateBinding through that class's bind. It constructs this binding
 * only when every lookup succeeds. inflate creates the tree first and then hands its root to bind.
 */
package com.rallevel.autoui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rallevel.autoui.common.view.EmptyRecyclerView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class FileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is exposed as a nested binding, not a View; its root is the view found under the
   * emptyView ID.
   */
  @NonNull
  public final EmptyStateBinding emptyView;

  @NonNull
  public final EmptyRecyclerView recylerview;

  @NonNull
  public final DnSkinTextView tvBack;

  @NonNull
  public final DnSkinTextView tvPath;

  private FileListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyStateBinding emptyView,
      @NonNull DnSkinLinearLayout layoutPath, @NonNull EmptyRecyclerView recylerview,
      @NonNull DnSkinTextView tvBack, @NonNull DnSkinTextView tvPath) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recylerview = recylerview;
    this.tvBack = tvBack;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived. Attaching is left to addView, and
    // when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(2131493519, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "emptyView";
      View emptyView = rootView.findViewById(2131296645);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any of the remaining
      // lookups here run.
      EmptyStateBinding binding_emptyView = EmptyStateBinding.bind(emptyView);

      missingId = "layoutPath";
      // layoutPath must be present for bind to succeed; its absence throws with that name.
      DnSkinLinearLayout layoutPath = rootView.findViewById(2131297092);
      if (layoutPath == null) {
        break missingId;
      }

      missingId = "recylerview";
      EmptyRecyclerView recylerview = rootView.findViewById(2131297403);
      if (recylerview == null) {
        break missingId;
      }

      missingId = "tvBack";
      DnSkinTextView tvBack = rootView.findViewById(2131298322);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvPath";
      DnSkinTextView tvPath = rootView.findViewById(2131298522);
      if (tvPath == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns, so a layout with any other
      // root type fails here.
      return new FileListBinding((RelativeLayout) rootView, binding_emptyView, layoutPath,
          recylerview, tvBack, tvPath);
    }
    // If emptyView is found but recylerview is not, missingId reads "recylerview" at the break,
    // and tvBack and tvPath are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
