/*
 * Binds a tyre settings page with a ScrollViewEx2 root holding ten setting views and two
 * LinearLayouts. The inflate overloads build the tree from a numeric layout resource and hand it
 * to bind. bind resolves each child in a fixed order and constructs the binding only when all
 * twelve are present. Otherwise it throws a NullPointerException naming the first missing one. The
 * four wheel positions are four separate button fields, set from lookups named svTyLb, svTyLf,
 * svTyRb and svTyRf.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

public final class NSetTyreBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ScrollViewEx2 so callers need no cast.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View appButton;

  @NonNull
  public final NSetButton2View smartTipButton;

  @NonNull
  public final NSetButton2View taiyaButton;

  @NonNull
  public final NSetButton2View tyreMaxButton;

  @NonNull
  public final NSetButton2View tyreMinButton;

  /**
   * This field is the only NSetSingleSelectView; every other setting field is an NSetButton2View.
   * A view of the wrong class under its id therefore throws ClassCastException during bind.
   */
  @NonNull
  public final NSetSingleSelectView tyreUnitSelect;

  @NonNull
  public final NSetButton2View tyreLeftBackButton;

  @NonNull
  public final NSetButton2View tyreLeftFrontButton;

  @NonNull
  public final NSetButton2View tyreRightBackButton;

  @NonNull
  public final NSetButton2View tyreRightFrontButton;

  @NonNull
  public final LinearLayout dhLayout;

  @NonNull
  public final LinearLayout setLayout;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private NSetTyreBinding(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton2View appButton,
      @NonNull NSetButton2View smartTipButton, @NonNull NSetButton2View taiyaButton,
      @NonNull NSetButton2View tyreMaxButton, @NonNull NSetButton2View tyreMinButton,
      @NonNull NSetSingleSelectView tyreUnitSelect, @NonNull NSetButton2View tyreLeftBackButton,
      @NonNull NSetButton2View tyreLeftFrontButton, @NonNull NSetButton2View tyreRightBackButton,
      @NonNull NSetButton2View tyreRightFrontButton, @NonNull LinearLayout dhLayout,
      @NonNull LinearLayout setLayout) {
    this.rootView = rootView;
    this.appButton = appButton;
    this.smartTipButton = smartTipButton;
    this.taiyaButton = taiyaButton;
    this.tyreMaxButton = tyreMaxButton;
    this.tyreMinButton = tyreMinButton;
    this.tyreUnitSelect = tyreUnitSelect;
    this.tyreLeftBackButton = tyreLeftBackButton;
    this.tyreLeftFrontButton = tyreLeftFrontButton;
    this.tyreRightBackButton = tyreRightBackButton;
    this.tyreRightFrontButton = tyreRightFrontButton;
    this.dhLayout = dhLayout;
    this.setLayout = setLayout;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetTyreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetTyreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(2131493893, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetTyreBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the most recent lookup. A null result breaks out of the
    // labeled block, carrying that name to the exception.
    missingId: {
      missingId = "setApp";
      NSetButton2View appButton = rootView.findViewById(2131297525);
      if (appButton == null) {
        break missingId;
      }

      missingId = "setSmartTip";
      NSetButton2View smartTipButton = rootView.findViewById(2131297901);
      if (smartTipButton == null) {
        break missingId;
      }

      missingId = "setTaiya";
      NSetButton2View taiyaButton = rootView.findViewById(2131297928);
      if (taiyaButton == null) {
        break missingId;
      }

      missingId = "setTyMax";
      NSetButton2View tyreMaxButton = rootView.findViewById(2131297966);
      if (tyreMaxButton == null) {
        break missingId;
      }

      missingId = "setTyMin";
      NSetButton2View tyreMinButton = rootView.findViewById(2131297967);
      if (tyreMinButton == null) {
        break missingId;
      }

      missingId = "setTyUnit";
      NSetSingleSelectView tyreUnitSelect = rootView.findViewById(2131297968);
      if (tyreUnitSelect == null) {
        break missingId;
      }

      // The wheel lookups run in the order left-back, left-front, right-back, right-front. If two
      // wheels are absent, the one earlier in that order is reported.
      missingId = "svTyLb";
      NSetButton2View tyreLeftBackButton = rootView.findViewById(2131298192);
      if (tyreLeftBackButton == null) {
        break missingId;
      }

      missingId = "svTyLf";
      NSetButton2View tyreLeftFrontButton = rootView.findViewById(2131298193);
      if (tyreLeftFrontButton == null) {
        break missingId;
      }

      missingId = "svTyRb";
      NSetButton2View tyreRightBackButton = rootView.findViewById(2131298194);
      if (tyreRightBackButton == null) {
        break missingId;
      }

      missingId = "svTyRf";
      NSetButton2View tyreRightFrontButton = rootView.findViewById(2131298195);
      if (tyreRightFrontButton == null) {
        break missingId;
      }

      missingId = "vDh";
      LinearLayout dhLayout = rootView.findViewById(2131298811);
      if (dhLayout == null) {
        break missingId;
      }

      missingId = "vSet";
      LinearLayout setLayout = rootView.findViewById(2131299027);
      if (setLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ScrollViewEx2, even though every
      // child was found.
      return new NSetTyreBinding((ScrollViewEx2) rootView, appButton, smartTipButton, taiyaButton,
          tyreMaxButton, tyreMinButton, tyreUnitSelect, tyreLeftBackButton, tyreLeftFrontButton,
          tyreRightBackButton, tyreRightFrontButton, dhLayout, setLayout);
    }
    // Reached only by a break. For example, a layout lacking only vSet gives "Missing required
    // view with ID: vSet".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
