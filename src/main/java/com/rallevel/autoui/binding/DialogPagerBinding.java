/*
 * Binds the dialog_pager layout to typed fields: a CardView, two image views, two text views and a
 * ViewPager2 under a DnSkinFrameLayout root. inflate creates the layout and passes its root to
 * bind. bind looks up the six views in order, throws with the name of the first one missing, and
 * otherwise builds the binding around the cast root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class DialogPagerBinding implements ViewBinding {
  private final DnSkinFrameLayout rootView;

  public final CardView dialog;

  public final DnSkinImageView ivBefore;

  public final DnSkinImageView ivNext;

  public final DnSkinTextView msg;

  public final DnSkinTextView title;

  public final ViewPager2 viewPager;

  /**
   * Private, so only bind creates instances, always with every view present.
   */
  private DialogPagerBinding(DnSkinFrameLayout rootView, CardView dialog, DnSkinImageView ivBefore,
      DnSkinImageView ivNext, DnSkinTextView msg, DnSkinTextView title, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.ivBefore = ivBefore;
    this.ivNext = ivNext;
    this.msg = msg;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  public DnSkinFrameLayout getRoot() {
    return rootView;
  }

  public static DialogPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is told not to attach, so it
   * returns the layout root that bind expects.
   */
  public static DialogPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_next is absent, dialog and ivBefore are found, and the exception names
   * "ivNext"; msg, title and viewPager are not looked up.
   */
  public static DialogPagerBinding bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingName;
    missingId: {
      missingName = "dialog";
      // This id is read from a library's R class rather than the app's own, so the card is found
      // only if the id used in dialog_pager resolves to that same value.
      CardView dialog = rootView.findViewById(com.zhy.android.percent.support.R.id.dialog);
      if (dialog == null) {
        break missingId;
      }

      missingName = "ivBefore";
      DnSkinImageView ivBefore = rootView.findViewById(R.id.iv_before);
      if (ivBefore == null) {
        break missingId;
      }

      missingName = "ivNext";
      DnSkinImageView ivNext = rootView.findViewById(R.id.iv_next);
      if (ivNext == null) {
        break missingId;
      }

      missingName = "msg";
      DnSkinTextView msg = rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      missingName = "title";
      // As with dialog above, title's id comes from a library's R class and must resolve to the id
      // used in the layout.
      DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a DnSkinFrameLayout; any other type throws a ClassCastException here once
      // all lookups pass.
      return new DialogPagerBinding((DnSkinFrameLayout) rootView, dialog, ivBefore, ivNext, msg,
          title, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
