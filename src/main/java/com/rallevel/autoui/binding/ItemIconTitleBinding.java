/*
 * Binds a FrameLayout-rooted item layout with four views: an AnimCheckView named icon, summary and
 * title text views, and an image view named yiwen. inflate builds the tree and hands its root to
 * bind. bind requires all four views to be present and throws a NullPointerException naming the
 * first one that is missing, so a returned binding never holds a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.AnimCheckView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

/**
 * A view binding for the item layout with an icon, a title and a summary.
 **/
public final class ItemIconTitleBinding implements ViewBinding {
  /**
   * This is the view passed to bind, so the layout's top element must be a FrameLayout.
   */
  private final FrameLayout rootLayout;

  public final AnimCheckView icon;

  public final DnSkinTextView summary;

  public final DnSkinTextView title;

  public final DnSkinImageView yiwen;

  private ItemIconTitleBinding(@NonNull FrameLayout rootLayout, @NonNull AnimCheckView icon,
      @NonNull DnSkinTextView summary, @NonNull DnSkinTextView title,
      @NonNull DnSkinImageView yiwen) {
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
    this.yiwen = yiwen;
  }

  @NonNull
  public static ItemIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root and not the parent.
    View root = inflater.inflate(2131493329, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemIconTitleBinding bind(@NonNull View rootView) {
    // Every lookup records the name of its view, so the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "icon";
      // Two of the four IDs here are named constants and two are numeric literals. findViewById
      // sees both as plain ints, so all four lookups behave alike.
      AnimCheckView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "summary";
      DnSkinTextView summary = rootView.findViewById(2131298098);
      if (summary == null) {
        break missingId;
      }

      missingId = "title";
      // The declared type must match the view at this ID, or the assignment throws
      // ClassCastException instead of the missing-view error.
      DnSkinTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "yiwen";
      DnSkinImageView yiwen = rootView.findViewById(2131299172);
      if (yiwen == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed, in the order icon, summary, title,
      // yiwen.
      return new ItemIconTitleBinding((FrameLayout) rootView, icon, summary, title, yiwen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
