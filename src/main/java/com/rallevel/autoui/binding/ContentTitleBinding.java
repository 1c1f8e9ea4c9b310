/*
 * Binds a FrameLayout-rooted screen template with a content container, a back image, a title row
 * and a title text, and requires a mask view to exist as well. bind looks up content, ivBack,
 * mask, rootTitle and title in that order and throws NullPointerException naming the first one
 * missing; inflate feeds its freshly inflated view into bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class ContentTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DnSkinImageView ivBack;

  @NonNull
  public final LinearLayout rootTitle;

  @NonNull
  public final DnSkinTextView title;

  private ContentTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull DnSkinImageView ivBack, @NonNull DnSkinView mask, @NonNull LinearLayout rootTitle,
      @NonNull DnSkinTextView title) {
    this.rootView = rootView;
    this.content = content;
    this.ivBack = ivBack;
    this.rootTitle = rootTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(2131493509, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its binding name.
    int id;
    String missingId;
    missingId: {
      // This ID is read from me.jessyan.autosize's id set rather than the app's own, so the
      // layout's content view must carry that value.
      id = me.jessyan.autosize.R.id.content;
      missingId = "content";
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      DnSkinImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // mask is required like the exposed children: without it bind fails even when every other
      // view is present.
      id = R.id.mask;
      missingId = "mask";
      DnSkinView mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.root_title;
      missingId = "rootTitle";
      LinearLayout rootTitle = rootView.findViewById(id);
      if (rootTitle == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      DnSkinTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ContentTitleBinding((FrameLayout) rootView, content, ivBack, mask, rootTitle,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
