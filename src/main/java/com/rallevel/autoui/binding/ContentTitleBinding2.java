/*
 * Binds a skinned frame layout holding two skinned text views, content and title, to typed fields.
 * inflate creates the tree from one layout resource, and bind resolves both children by ID,
 * throwing NullPointerException that names the first missing one. The top-level view must be a
 * DnSkinFrameLayout, since bind casts it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class ContentTitleBinding2 implements ViewBinding {
  @NonNull
  private final DnSkinFrameLayout root;

  @NonNull
  public final DnSkinTextView content;

  @NonNull
  public final DnSkinTextView title;

  private ContentTitleBinding2(@NonNull DnSkinFrameLayout root, @NonNull DnSkinTextView content,
      @NonNull DnSkinTextView title) {
    this.root = root;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public DnSkinFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The root is added to parent only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(2131493255, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTitleBinding2 bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up when a lookup fails.
    String missingId;
    missingId: {
      missingId = "content";
      // The two IDs come from different resource classes. Only the int each resolves to matters to
      // findViewById, so the layout must use exactly those IDs.
      DnSkinTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "title";
      DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ContentTitleBinding2((DnSkinFrameLayout) rootView, content, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
