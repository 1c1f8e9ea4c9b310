/*
 * Binds a status-bar and skin settings page with a ScrollViewEx2 root holding sixteen required
 * child views. The children are of several setting-view types plus two LinearLayouts and one plain
 * View. The inflate overloads create the tree from a numeric layout resource and give its root to
 * bind. bind resolves the children one by one in a fixed order. If any is null it throws a
 * NullPointerException naming the first one; otherwise it passes all of them to the private
 * constructor. Every field is final and non-null once bound.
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
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;

public final class NSetSettingsBinding3 implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete ScrollViewEx2 type so callers keep
   * access to that class's own methods.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  @NonNull
  public final NSetButton2View acButton;

  @NonNull
  public final NSetButton2CheckView allAppUseStatebarCheck;

  @NonNull
  public final NSetCheck2View lockStatebarCheck;

  @NonNull
  public final NSetButton2View otherButton;

  @NonNull
  public final NSetButton2View setStatebarButton;

  @NonNull
  public final NSetCheck2View showJiangeCheck;

  @NonNull
  public final NSetButton2View skinDefaultButton;

  @NonNull
  public final NSetButton2View skinDarkButton;

  @NonNull
  public final NSetNumView statebarAlphaNum;

  @NonNull
  public final NSetButton2View statebarScaleButton;

  @NonNull
  public final NSetSingleSelectView statebarShowTypeSelect;

  @NonNull
  public final NSetButton2View statebarStyleButton;

  @NonNull
  public final NSetCheck2View useStatebarCheck;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout fixLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted. The other fields need their
   * exact setting-view class and fail with ClassCastException otherwise.
   */
  @NonNull
  public final View statebarShowTypeMark;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private NSetSettingsBinding3(@NonNull ScrollViewEx2 rootView, @NonNull NSetButton2View acButton,
      @NonNull NSetButton2CheckView allAppUseStatebarCheck,
      @NonNull NSetCheck2View lockStatebarCheck, @NonNull NSetButton2View otherButton,
      @NonNull NSetButton2View setStatebarButton, @NonNull NSetCheck2View showJiangeCheck,
      @NonNull NSetButton2View skinDefaultButton, @NonNull NSetButton2View skinDarkButton,
      @NonNull NSetNumView statebarAlphaNum, @NonNull NSetButton2View statebarScaleButton,
      @NonNull NSetSingleSelectView statebarShowTypeSelect,
      @NonNull NSetButton2View statebarStyleButton, @NonNull NSetCheck2View useStatebarCheck,
      @NonNull LinearLayout customLayout, @NonNull LinearLayout fixLayout,
      @NonNull View statebarShowTypeMark) {
    this.rootView = rootView;
    this.acButton = acButton;
    this.allAppUseStatebarCheck = allAppUseStatebarCheck;
    this.lockStatebarCheck = lockStatebarCheck;
    this.otherButton = otherButton;
    this.setStatebarButton = setStatebarButton;
    this.showJiangeCheck = showJiangeCheck;
    this.skinDefaultButton = skinDefaultButton;
    this.skinDarkButton = skinDarkButton;
    this.statebarAlphaNum = statebarAlphaNum;
    this.statebarScaleButton = statebarScaleButton;
    this.statebarShowTypeSelect = statebarShowTypeSelect;
    this.statebarStyleButton = statebarStyleButton;
    this.useStatebarCheck = useStatebarCheck;
    this.customLayout = customLayout;
    this.fixLayout = fixLayout;
    this.statebarShowTypeMark = statebarShowTypeMark;
  }

  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetSettingsBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetSettingsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, which is what bind needs.
    // A non-null parent still supplies layout params.
    View root = inflater.inflate(2131493866, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetSettingsBinding3 bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to that view's name. The first null result breaks out
    // of the labeled block, so any later views are never checked.
    missingId: {
      missingId = "setAc";
      NSetButton2View acButton = rootView.findViewById(2131297490);
      if (acButton == null) {
        break missingId;
      }

      missingId = "setAllAppUseStatebar";
      NSetButton2CheckView allAppUseStatebarCheck = rootView.findViewById(2131297507);
      if (allAppUseStatebarCheck == null) {
        break missingId;
      }

      missingId = "setLockStatebar";
      // findViewById infers its type from the target variable. If this id holds a view of a
      // different class, the result is a ClassCastException, not the missing-view message.
      NSetCheck2View lockStatebarCheck = rootView.findViewById(2131297779);
      if (lockStatebarCheck == null) {
        break missingId;
      }

      missingId = "setOther";
      NSetButton2View otherButton = rootView.findViewById(2131297844);
      if (otherButton == null) {
        break missingId;
      }

      missingId = "setSetStatebar";
      NSetButton2View setStatebarButton = rootView.findViewById(2131297890);
      if (setStatebarButton == null) {
        break missingId;
      }

      missingId = "setShowJiange";
      NSetCheck2View showJiangeCheck = rootView.findViewById(2131297893);
      if (showJiangeCheck == null) {
        break missingId;
      }

      missingId = "setSkinDefault";
      NSetButton2View skinDefaultButton = rootView.findViewById(2131297899);
      if (skinDefaultButton == null) {
        break missingId;
      }

      // The reported name is spelled "setSkinDrak" and must match exactly when searching for this
      // view; the field itself is called skinDarkButton.
      missingId = "setSkinDrak";
      NSetButton2View skinDarkButton = rootView.findViewById(2131297900);
      if (skinDarkButton == null) {
        break missingId;
      }

      missingId = "setStatebarAlpha";
      NSetNumView statebarAlphaNum = rootView.findViewById(2131297909);
      if (statebarAlphaNum == null) {
        break missingId;
      }

      missingId = "setStatebarScale";
      NSetButton2View statebarScaleButton = rootView.findViewById(2131297910);
      if (statebarScaleButton == null) {
        break missingId;
      }

      missingId = "setStatebarShowType";
      NSetSingleSelectView statebarShowTypeSelect = rootView.findViewById(2131297911);
      if (statebarShowTypeSelect == null) {
        break missingId;
      }

      missingId = "setStatebarStyle";
      NSetButton2View statebarStyleButton = rootView.findViewById(2131297912);
      if (statebarStyleButton == null) {
        break missingId;
      }

      missingId = "setUseStatebar";
      NSetCheck2View useStatebarCheck = rootView.findViewById(2131297991);
      if (useStatebarCheck == null) {
        break missingId;
      }

      missingId = "vCustom";
      LinearLayout customLayout = rootView.findViewById(2131298796);
      if (customLayout == null) {
        break missingId;
      }

      missingId = "vFixLayout";
      LinearLayout fixLayout = rootView.findViewById(2131298840);
      if (fixLayout == null) {
        break missingId;
      }

      missingId = "vStatebarShowTypeMark";
      View statebarShowTypeMark = rootView.findViewById(2131299043);
      if (statebarShowTypeMark == null) {
        break missingId;
      }

      // The root must be a ScrollViewEx2; this cast runs only after all sixteen lookups succeed.
      return new NSetSettingsBinding3((ScrollViewEx2) rootView, acButton, allAppUseStatebarCheck,
          lockStatebarCheck, otherButton, setStatebarButton, showJiangeCheck, skinDefaultButton,
          skinDarkButton, statebarAlphaNum, statebarScaleButton, statebarShowTypeSelect,
          statebarStyleButton, useStatebarCheck, customLayout, fixLayout, statebarShowTypeMark);
    }
    // Reached only by a break. For example, if everything up to setStatebarAlpha is found but that
    // view is absent, the message ends in "setStatebarAlpha".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
