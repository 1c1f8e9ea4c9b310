/*
 * Binds a panel layout rooted in a FrameLayout. The panel holds two RecyclerViews, two text views,
 * an image view used as a save control and a popup layout. inflate builds the tree and bind looks
 * up seven children in a fixed order. bind returns a binding only when every lookup finds a view;
 * otherwise it throws naming the first one that failed. The binding keeps the two lists, the three
 * controls and the popup, and stores nothing beyond the views it receives.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class NowWaitPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView nowList;

  @NonNull
  public final RecyclerView waitAddList;

  @NonNull
  public final DnSkinTextView cancelText;

  @NonNull
  public final DnSkinTextView moreText;

  @NonNull
  public final DnSkinImageView saveButton;

  @NonNull
  public final DnSkinLinearLayout popupLayout;

  /**
   * The inner vRoot FrameLayout is passed in after bind confirms it exists, but no field stores
   * it.
   */
  private NowWaitPanelBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView nowList,
      @NonNull RecyclerView waitAddList, @NonNull DnSkinTextView cancelText,
      @NonNull DnSkinTextView moreText, @NonNull DnSkinImageView saveButton,
      @NonNull DnSkinLinearLayout popupLayout, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.nowList = nowList;
    this.waitAddList = waitAddList;
    this.cancelText = cancelText;
    this.moreText = moreText;
    this.saveButton = saveButton;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowWaitPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowWaitPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout parameters; with attach
    // set to false, the root joins parent only through the addView below.
    View root = inflater.inflate(2131493433, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowWaitPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a failed one can be reported.
    String missingId;
    // Seven checks run in order: rvNow, rvWaitAdd, tvCancel, tvMoren, tvSave, vPopup, vRoot. A
    // layout lacking tvSave and vRoot would report "Missing required view with ID: tvSave", since
    // the break comes at the fifth check.
    missingId: {
      missingId = "rvNow";
      RecyclerView nowList = rootView.findViewById(2131297446);
      if (nowList == null) {
        break missingId;
      }

      missingId = "rvWaitAdd";
      RecyclerView waitAddList = rootView.findViewById(2131297447);
      if (waitAddList == null) {
        break missingId;
      }

      missingId = "tvCancel";
      DnSkinTextView cancelText = rootView.findViewById(2131298342);
      if (cancelText == null) {
        break missingId;
      }

      missingId = "tvMoren";
      DnSkinTextView moreText = rootView.findViewById(2131298482);
      if (moreText == null) {
        break missingId;
      }

      missingId = "tvSave";
      // The view under the tvSave id is an image view, not a text view; a tree with a different
      // view type at that id fails on the assignment with ClassCastException.
      DnSkinImageView saveButton = rootView.findViewById(2131298573);
      if (saveButton == null) {
        break missingId;
      }

      missingId = "vPopup";
      DnSkinLinearLayout popupLayout = rootView.findViewById(2131298995);
      if (popupLayout == null) {
        break missingId;
      }

      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(2131299020);
      if (vRoot == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and it runs only after all seven children
      // are found.
      return new NowWaitPanelBinding((FrameLayout) rootView, nowList, waitAddList, cancelText,
          moreText, saveButton, popupLayout, vRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
