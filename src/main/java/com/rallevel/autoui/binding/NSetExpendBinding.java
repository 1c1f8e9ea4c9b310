/*
 * Binds a ScrollViewEx2 root holding one NSetButton2CheckView, five NSetButton2View rows, a
 * DnSkinTextView title and an inner LinearLayout. inflate builds the tree and delegates to bind.
 * bind finds the eight children by id in a fixed order and calls the private constructor only when
 * none is missing. Otherwise it throws, naming the first id that matched nothing.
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

public final class NSetExpendBinding implements ViewBinding {
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2CheckView expendCheck;

  @NonNull
  public final NSetButton2View paperButton;

  @NonNull
  public final NSetButton2View promptButton;

  @NonNull
  public final NSetButton2View itemButton;

  @NonNull
  public final NSetButton2View itemSortButton;

  @NonNull
  public final NSetButton2View showTypeButton;

  @NonNull
  public final DnSkinTextView titleView;

  /**
   * The LinearLayout with id vRoot inside the scroll root. It is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private, so every instance comes from bind with all eight views already checked non-null.
   */
  private NSetExpendBinding(@NonNull ScrollViewEx2 rootView,
      @NonNull NSetButton2CheckView expendCheck, @NonNull NSetButton2View paperButton,
      @NonNull NSetButton2View promptButton, @NonNull NSetButton2View itemButton,
      @NonNull NSetButton2View itemSortButton, @NonNull NSetButton2View showTypeButton,
      @NonNull DnSkinTextView titleView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.expendCheck = expendCheck;
    this.paperButton = paperButton;
    this.promptButton = promptButton;
    this.itemButton = itemButton;
    this.itemSortButton = itemSortButton;
    this.showTypeButton = showTypeButton;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetExpendBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the caller must attach getRoot to a container before it can
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned View as the new root, which bind
    // needs, while the parent still provides layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(2131493877, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetExpendBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the error names the first missing view.
    String missingId;
    // A failed lookup breaks out of the labeled block to the throw below, skipping every later
    // lookup. For example, a tree lacking both paper and titleView reports paper.
    missingId: {
      missingId = "expend";
      NSetButton2CheckView expendCheck = rootView.findViewById(R.id.expend);
      if (expendCheck == null) {
        break missingId;
      }

      missingId = "paper";
      NSetButton2View paperButton = rootView.findViewById(R.id.paper);
      if (paperButton == null) {
        break missingId;
      }

      missingId = "prompt";
      NSetButton2View promptButton = rootView.findViewById(R.id.prompt);
      if (promptButton == null) {
        break missingId;
      }

      missingId = "setItem";
      NSetButton2View itemButton = rootView.findViewById(R.id.setItem);
      if (itemButton == null) {
        break missingId;
      }

      missingId = "setItemSort";
      NSetButton2View itemSortButton = rootView.findViewById(R.id.setItemSort);
      if (itemSortButton == null) {
        break missingId;
      }

      missingId = "setShowType";
      NSetButton2View showTypeButton = rootView.findViewById(R.id.setShowType);
      if (showTypeButton == null) {
        break missingId;
      }

      missingId = "titleView";
      DnSkinTextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      missingId = "vRoot";
      LinearLayout rootLayout = rootView.findViewById(R.id.vRoot);
      if (rootLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ScrollViewEx2, otherwise ClassCastException is thrown.
      return new NSetExpendBinding((ScrollViewEx2) rootView, expendCheck, paperButton,
          promptButton, itemButton, itemSortButton, showTypeButton, titleView, rootLayout);
    }
    // Only reached through a break, so missingId holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
