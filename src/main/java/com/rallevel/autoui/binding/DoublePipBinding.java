/*
 * Wraps a FrameLayout-rooted layout holding two text views and a ViewPager, giving callers typed
 * fields instead of lookups. inflate builds the tree from a numeric layout ID and bind validates
 * it. The pager is exposed as found; no adapter or listener is set here.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class DoublePipBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinTextView explain;

  public final DnSkinTextView title;

  public final ViewPager pager;

  private DoublePipBinding(FrameLayout rootView, DnSkinTextView explain, DnSkinTextView title,
      ViewPager pager) {
    this.rootView = rootView;
    this.explain = explain;
    this.title = title;
    this.pager = pager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DoublePipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds afterwards, so inflater.inflate returns the layout's own
   * root whether or not the view is attached.
   */
  public static DoublePipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493055, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DoublePipBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      DnSkinTextView explain = rootView.findViewById(2131298382);
      if (explain == null) {
        missingId = "tvDoublePipExplain";
        break missingId;
      }

      DnSkinTextView title = rootView.findViewById(2131298383);
      if (title == null) {
        missingId = "tvDoublePipTitle";
        break missingId;
      }

      ViewPager pager = rootView.findViewById(2131299131);
      if (pager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The three views are checked in declaration order before this line, so reaching it means
      // explain, title and pager are all non-null.
      return new DoublePipBinding((FrameLayout) rootView, explain, title, pager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
