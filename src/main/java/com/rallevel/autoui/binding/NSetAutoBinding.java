/*
 * Gives typed, final references to thirteen NSetItemView children of a scrolling settings page and
 * to its ScrollView root. Callers either call inflate, which builds the view tree and passes it to
 * bind, or call bind on a tree they already hold. bind looks up every child by id and only then
 * calls the private constructor, so a built object has all thirteen rows set. The two fields
 * declared last do no lookups of their own; they reuse views that bind has already found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete page.
 */
public final class NSetAutoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it typed as ScrollView
   * rather than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView autoPButton;

  @NonNull
  public final NSetItemView lanvaToButton;

  @NonNull
  public final NSetItemView accNeedRestart;

  @NonNull
  public final NSetItemView allowOpenWin;

  @NonNull
  public final NSetItemView allowAllOpenBack;

  @NonNull
  public final NSetItemView dmModelSelect;

  @NonNull
  public final NSetItemView lowVersionCheck;

  @NonNull
  public final NSetItemView powerTenFix;

  @NonNull
  public final NSetItemView tcStateFix;

  @NonNull
  public final NSetItemView windowStateFix;

  @NonNull
  public final NSetItemView useCompatibleAc;

  @NonNull
  public final NSetItemView openSystemLauncher;

  @NonNull
  public final NSetItemView chartEntry;
  /**
   * Refers to the same NSetItemView object as lanvaToButton, not to a separate row. It is non-null
   * whenever bind succeeds, even though it has no annotation.
   */
  public final NSetItemView nsetSetCheckCar;
  /**
   * Refers to the same object as autoPButton, so state changed through either field shows on one
   * view.
   */
  public final NSetItemView nsetSetCheckJxs;

  /**
   * Private, so bind is the only source of instances. Arguments map to fields by position while
   * names differ. For example, the fifth view argument, bydDOpenBackButton, ends up in
   * allowAllOpenBack.
   */
  private NSetAutoBinding(@NonNull ScrollView rootView, @NonNull NSetItemView autoPButton,
      @NonNull NSetItemView lanvaToButton, @NonNull NSetItemView bydAccRestartAppButton,
      @NonNull NSetItemView bydAllowAppUseWinButton, @NonNull NSetItemView bydDOpenBackButton,
      @NonNull NSetItemView bydDmModeButton, @NonNull NSetItemView bydLowCheckButton,
      @NonNull NSetItemView bydPowerTenFixButton, @NonNull NSetItemView bydTcStateFixButton,
      @NonNull NSetItemView bydWindowStateFixButton,
      @NonNull NSetItemView htAcUseCompatibleAcButton,
      @NonNull NSetItemView openYuancheLauncherButton, @NonNull NSetItemView tongjiButton) {
    this.rootView = rootView;
    this.nsetSetCheckCar = lanvaToButton;
    this.nsetSetCheckJxs = autoPButton;
    this.autoPButton = autoPButton;
    this.lanvaToButton = lanvaToButton;
    this.accNeedRestart = bydAccRestartAppButton;
    this.allowOpenWin = bydAllowAppUseWinButton;
    this.allowAllOpenBack = bydDOpenBackButton;
    this.dmModelSelect = bydDmModeButton;
    this.lowVersionCheck = bydLowCheckButton;
    this.powerTenFix = bydPowerTenFixButton;
    this.tcStateFix = bydTcStateFixButton;
    this.windowStateFix = bydWindowStateFixButton;
    this.useCompatibleAc = htAcUseCompatibleAcButton;
    this.openSystemLauncher = openYuancheLauncherButton;
    this.chartEntry = tongjiButton;
  }

  /**
   * Narrows the View return of ViewBinding.getRoot to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the tree is built without a parent's layout params. The caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static NSetAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the new root itself rather than
    // the parent, while a non-null parent still supplies layout params. The addView below then
    // attaches it. A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(2131493903, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetAutoBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the error names the first missing view.
    String missingId;
    // Any failed lookup breaks straight out of this labeled block to the throw, with missingId
    // still holding the id being checked. Lookups run in a fixed order, so if setAutoP and
    // setTongji are both absent, the message names setAutoP.
    missingId: {
      missingId = "setAutoP";
      NSetItemView autoPButton = rootView.findViewById(R.id.setAutoP);
      if (autoPButton == null) {
        break missingId;
      }

      missingId = "setLanvaTo";
      NSetItemView lanvaToButton = rootView.findViewById(R.id.setLanvaTo);
      if (lanvaToButton == null) {
        break missingId;
      }

      missingId = "setBydAccRestartApp";
      NSetItemView bydAccRestartAppButton = rootView.findViewById(R.id.setBydAccRestartApp);
      if (bydAccRestartAppButton == null) {
        break missingId;
      }

      missingId = "setBydAllowDuduUseWin";
      NSetItemView bydAllowAppUseWinButton = rootView.findViewById(R.id.setBydAllowDuduUseWin);
      if (bydAllowAppUseWinButton == null) {
        break missingId;
      }

      missingId = "setBydDOpenBack";
      NSetItemView bydDOpenBackButton = rootView.findViewById(R.id.setBydDOpenBack);
      if (bydDOpenBackButton == null) {
        break missingId;
      }

      missingId = "setBydDmMode";
      NSetItemView bydDmModeButton = rootView.findViewById(R.id.setBydDmMode);
      if (bydDmModeButton == null) {
        break missingId;
      }

      missingId = "setBydLowCheck";
      NSetItemView bydLowCheckButton = rootView.findViewById(R.id.setBydLowCheck);
      if (bydLowCheckButton == null) {
        break missingId;
      }

      missingId = "setBydPowerTenFix";
      NSetItemView bydPowerTenFixButton = rootView.findViewById(R.id.setBydPowerTenFix);
      if (bydPowerTenFixButton == null) {
        break missingId;
      }

      missingId = "setBydTcStateFix";
      NSetItemView bydTcStateFixButton = rootView.findViewById(R.id.setBydTcStateFix);
      if (bydTcStateFixButton == null) {
        break missingId;
      }

      missingId = "setBydWindowStateFix";
      NSetItemView bydWindowStateFixButton = rootView.findViewById(R.id.setBydWindowStateFix);
      if (bydWindowStateFixButton == null) {
        break missingId;
      }

      missingId = "setHtAcUseCompatibleAc";
      NSetItemView htAcUseCompatibleAcButton = rootView.findViewById(R.id.setHtAcUseCompatibleAc);
      if (htAcUseCompatibleAcButton == null) {
        break missingId;
      }

      missingId = "setOpenYuancheLauncher";
      NSetItemView openYuancheLauncherButton = rootView.findViewById(R.id.setOpenYuancheLauncher);
      if (openYuancheLauncherButton == null) {
        break missingId;
      }

      missingId = "setTongji";
      NSetItemView tongjiButton = rootView.findViewById(R.id.setTongji);
      if (tongjiButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast assumes the root passed in
      // is a ScrollView and throws ClassCastException otherwise.
      return new NSetAutoBinding((ScrollView) rootView, autoPButton, lanvaToButton,
          bydAccRestartAppButton, bydAllowAppUseWinButton, bydDOpenBackButton, bydDmModeButton,
          bydLowCheckButton, bydPowerTenFixButton, bydTcStateFixButton, bydWindowStateFixButton,
          htAcUseCompatibleAcButton, openYuancheLauncherButton, tongjiButton);
    }
    // Only reachable through a break, so missingId always names the id whose findViewById returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
