/*
 * Binds a list page layout and exposes only its ListView and its title text view. bind requires
 * five children to be present, a back image, the list, two text views and a skinned root frame,
 * and throws on the first absent one in that order. The constructor receives all five but keeps
 * just the list and the title.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class ListPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvList;

  /**
   * Bound from the view whose id is title, not one named tvTitle, so a miss is reported as title.
   */
  @NonNull
  public final DnSkinTextView tvTitle;

  /**
   * ivBack, stitle and vRoot must exist for bind to succeed, but no field holds them; reach them
   * through getRoot if needed.
   */
  private ListPageBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView ivBack,
      @NonNull ListView lvList, @NonNull DnSkinTextView stitle, @NonNull DnSkinTextView tvTitle,
      @NonNull DnSkinFrameLayout vRoot) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params; attachToRoot stays false so bind receives the
    // inflated root itself.
    View root = inflater.inflate(2131493425, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one names the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivBack;
      DnSkinImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.lvList;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        missingId = "lvList";
        break missingId;
      }

      id = R.id.stitle;
      DnSkinTextView stitle = rootView.findViewById(id);
      if (stitle == null) {
        missingId = "stitle";
        break missingId;
      }

      id = R.id.title;
      DnSkinTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.vRoot;
      DnSkinFrameLayout vRoot = rootView.findViewById(id);
      if (vRoot == null) {
        missingId = "vRoot";
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a FrameLayout.
      return new ListPageBinding((FrameLayout) rootView, ivBack, lvList, stitle, tvTitle, vRoot);
    }
    // Only reached through a break, so missingId names the first absent child, e.g. ivBack if both
    // ivBack and vRoot are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
