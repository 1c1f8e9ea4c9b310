/*
 * Holds typed references to the children of one inflated layout: two RecyclerViews, two skinned
 * text views, a skinned image view and a popup layout. inflate builds the view tree and bind looks
 * up each child by ID before calling the private constructor. A binding therefore exists only when
 * all seven lookups succeed and the top view is a FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SchedulePanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView nowList;

  @NonNull
  public final RecyclerView waitAddList;

  @NonNull
  public final DnSkinTextView cancelText;

  @NonNull
  public final DnSkinTextView defaultText;

  @NonNull
  public final DnSkinImageView saveView;

  @NonNull
  public final DnSkinLinearLayout popupLayout;

  /**
   * Private and reached only from bind, which has already rejected every null lookup.
   */
  private SchedulePanelBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView nowList,
      @NonNull RecyclerView waitAddList, @NonNull DnSkinTextView cancelText,
      @NonNull DnSkinTextView defaultText, @NonNull DnSkinImageView saveView,
      @NonNull DnSkinLinearLayout popupLayout, @NonNull FrameLayout vRoot) {
    this.rootView = rootView;
    this.nowList = nowList;
    this.waitAddList = waitAddList;
    this.cancelText = cancelText;
    this.defaultText = defaultText;
    this.saveView = saveView;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root, not the parent, reaches bind.
    // Attaching happens just below and needs a non-null parent.
    View root = inflater.inflate(2131493420, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulePanelBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so a missing view can be reported by name.
    String missingId;
    missing: {
      missingId = "rvNow";
      RecyclerView nowList = rootView.findViewById(R.id.rvNow);
      if (nowList == null) {
        break missing;
      }

      missingId = "rvWaitAdd";
      RecyclerView waitAddList = rootView.findViewById(R.id.rvWaitAdd);
      if (waitAddList == null) {
        break missing;
      }

      missingId = "tvCancel";
      DnSkinTextView cancelText = rootView.findViewById(R.id.tvCancel);
      if (cancelText == null) {
        break missing;
      }

      missingId = "tvMoren";
      DnSkinTextView defaultText = rootView.findViewById(R.id.tvMoren);
      if (defaultText == null) {
        break missing;
      }

      missingId = "tvSave";
      // Declared as DnSkinImageView, so the view under tvSave must be of that class, or the
      // generic findViewById assignment throws ClassCastException.
      DnSkinImageView saveView = rootView.findViewById(R.id.tvSave);
      if (saveView == null) {
        break missing;
      }

      missingId = "vPopup";
      DnSkinLinearLayout popupLayout = rootView.findViewById(R.id.vPopup);
      if (popupLayout == null) {
        break missing;
      }

      // vRoot must exist for bind to succeed: a null here throws just like any other failed
      // lookup.
      missingId = "vRoot";
      FrameLayout vRoot = rootView.findViewById(R.id.vRoot);
      if (vRoot == null) {
        break missing;
      }

      return new SchedulePanelBinding((FrameLayout) rootView, nowList, waitAddList, cancelText,
          defaultText, saveView, popupLayout, vRoot);
    }
    // The reported name is the literal set just before the failing lookup. For example, a missing
    // tvCancel yields "Missing required view with ID: tvCancel", even if later views are absent
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
