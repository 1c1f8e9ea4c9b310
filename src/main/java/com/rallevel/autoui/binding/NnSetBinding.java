/*
 * Binds a settings page whose root is the app's ScrollViewEx2. Inside it sit a LinearLayout, a
 * title text, one checkable button and nine plain setting buttons. inflate creates the tree from a
 * numeric layout resource ID and passes it to bind. bind resolves every ID before it constructs
 * the holder, so all final fields are non-null once an instance exists. A missing ID ends binding
 * with a NullPointerException that names it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NnSetBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * Holds R.id.expend as an NSetButton2CheckView, the only checkable button; every other button
   * field is an NSetButton2View.
   */
  @NonNull
  public final NSetButton2CheckView expendCheckView;

  @NonNull
  public final NSetButton2View navbarView;

  @NonNull
  public final NSetButton2View otherView;

  @NonNull
  public final NSetButton2View paperView;

  /**
   * Holds R.id.prompt. The button fields mostly mirror their IDs plus View, e.g. setItemPipView
   * holds R.id.setItemPip.
   */
  @NonNull
  public final NSetButton2View promptView;

  @NonNull
  public final NSetButton2View setItemView;

  @NonNull
  public final NSetButton2View setItemPipView;

  @NonNull
  public final NSetButton2View setItemSortView;

  @NonNull
  public final NSetButton2View setShowTypeView;

  @NonNull
  public final DnSkinTextView titleTextView;

  /**
   * Holds R.id.vRoot, a LinearLayout inside the scroll root; this is not the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so instances come only from bind. Nine parameters share the NSetButton2View type, so
   * the argument order here and in bind must stay aligned, because a swap still compiles.
   */
  private NnSetBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2CheckView expendCheckView, @NonNull NSetButton2View navbarView,
      @NonNull NSetButton2View otherView, @NonNull NSetButton2View paperView,
      @NonNull NSetButton2View promptView, @NonNull NSetButton2View setItemView,
      @NonNull NSetButton2View setItemPipView, @NonNull NSetButton2View setItemSortView,
      @NonNull NSetButton2View setShowTypeView, @NonNull DnSkinTextView titleTextView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.expendCheckView = expendCheckView;
    this.navbarView = navbarView;
    this.otherView = otherView;
    this.paperView = paperView;
    this.promptView = promptView;
    this.setItemView = setItemView;
    this.setItemPipView = setItemPipView;
    this.setItemSortView = setItemSortView;
    this.setShowTypeView = setShowTypeView;
    this.titleTextView = titleTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static NnSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NnSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131493875, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NnSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing one by its ID name.
    String missingId;
    // missingId is updated before every lookup, so a break always reports the ID currently being
    // searched for.
    missingId: {
      missingId = "expend";
      NSetButton2CheckView expendCheckView = rootView.findViewById(R.id.expend);
      if (expendCheckView == null) {
        break missingId;
      }

      missingId = "navbar";
      NSetButton2View navbarView = rootView.findViewById(R.id.navbar);
      if (navbarView == null) {
        break missingId;
      }

      missingId = "other";
      NSetButton2View otherView = rootView.findViewById(R.id.other);
      if (otherView == null) {
        break missingId;
      }

      missingId = "paper";
      NSetButton2View paperView = rootView.findViewById(R.id.paper);
      if (paperView == null) {
        break missingId;
      }

      missingId = "prompt";
      NSetButton2View promptView = rootView.findViewById(R.id.prompt);
      if (promptView == null) {
        break missingId;
      }

      missingId = "setItem";
      NSetButton2View setItemView = rootView.findViewById(R.id.setItem);
      if (setItemView == null) {
        break missingId;
      }

      missingId = "setItemPip";
      NSetButton2View setItemPipView = rootView.findViewById(R.id.setItemPip);
      if (setItemPipView == null) {
        break missingId;
      }

      missingId = "setItemSort";
      NSetButton2View setItemSortView = rootView.findViewById(R.id.setItemSort);
      if (setItemSortView == null) {
        break missingId;
      }

      missingId = "setShowType";
      NSetButton2View setShowTypeView = rootView.findViewById(R.id.setShowType);
      if (setShowTypeView == null) {
        break missingId;
      }

      missingId = "titleView";
      DnSkinTextView titleTextView = rootView.findViewById(R.id.titleView);
      if (titleTextView == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout rootLayout = rootView.findViewById(R.id.vRoot);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollViewEx2; a plain ScrollView or any other
      // root passed to bind throws ClassCastException.
      return new NnSetBinding((ScrollViewEx2) rootView, expendCheckView, navbarView, otherView,
          paperView, promptView, setItemView, setItemPipView, setItemSortView, setShowTypeView,
          titleTextView, rootLayout);
    }
    // Example: if titleView is absent, missingId holds "titleView" and the message reads "Missing
    // required view with ID: titleView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
