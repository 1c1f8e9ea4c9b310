/*
 * Binds a ScrollView page with fifteen NSetItemView rows and two LinearLayouts. inflate builds the
 * tree and calls bind. bind requires all seventeen ids, checked in a fixed order, before it calls
 * the private constructor. The first id that finds nothing is named in a NullPointerException, and
 * no partially filled object is ever returned.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class NSetPermissionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NSetItemView refresh5Button;

  @NonNull
  public final NSetItemView dianchiCheckButton;

  @NonNull
  public final NSetItemView permissionCheckButton;

  @NonNull
  public final NSetItemView recordAudioCheckButton;

  @NonNull
  public final NSetItemView updateCheckButton;

  @NonNull
  public final NSetItemView defaultLauncherButton;

  @NonNull
  public final NSetItemView fullHideNavbarButton;

  @NonNull
  public final NSetItemView loadCheckPermissionButton;

  @NonNull
  public final NSetItemView loadCheckUpdateButton;

  @NonNull
  public final NSetItemView loadOpenBleButton;

  @NonNull
  public final NSetItemView popupUseAnimationButton;

  @NonNull
  public final NSetItemView runFullModelButton;

  @NonNull
  public final NSetItemView timeModeButton;

  @NonNull
  public final NSetItemView useLanguageButton;

  @NonNull
  public final NSetItemView useRightDriverModeButton;

  /**
   * The vCheckUpdate LinearLayout. bind checks it after all fifteen item rows.
   */
  @NonNull
  public final LinearLayout checkUpdateLayout;

  /**
   * Private, so bind is the sole caller and passes views only after each lookup has succeeded.
   * Arguments map to fields by position. For example, the second view argument, found under
   * setCheckDianchi, lands in dianchiCheckButton.
   */
  private NSetPermissionBinding(@NonNull ScrollView rootView, @NonNull NSetItemView refresh5Button,
      @NonNull NSetItemView dianchiCheckButton, @NonNull NSetItemView permissionCheckButton,
      @NonNull NSetItemView recordAudioCheckButton, @NonNull NSetItemView updateCheckButton,
      @NonNull NSetItemView defaultLauncherButton, @NonNull NSetItemView fullHideNavbarButton,
      @NonNull NSetItemView loadCheckPermissionButton, @NonNull NSetItemView loadCheckUpdateButton,
      @NonNull NSetItemView loadOpenBleButton, @NonNull NSetItemView popupUseAnimationButton,
      @NonNull NSetItemView runFullModelButton, @NonNull NSetItemView timeModeButton,
      @NonNull NSetItemView useLanguageButton, @NonNull NSetItemView useRightDriverModeButton,
      @NonNull LinearLayout checkUpdateLayout, @NonNull LinearLayout permissionLayout) {
    this.rootView = rootView;
    this.refresh5Button = refresh5Button;
    this.dianchiCheckButton = dianchiCheckButton;
    this.permissionCheckButton = permissionCheckButton;
    this.recordAudioCheckButton = recordAudioCheckButton;
    this.updateCheckButton = updateCheckButton;
    this.defaultLauncherButton = defaultLauncherButton;
    this.fullHideNavbarButton = fullHideNavbarButton;
    this.loadCheckPermissionButton = loadCheckPermissionButton;
    this.loadCheckUpdateButton = loadCheckUpdateButton;
    this.loadOpenBleButton = loadOpenBleButton;
    this.popupUseAnimationButton = popupUseAnimationButton;
    this.runFullModelButton = runFullModelButton;
    this.timeModeButton = timeModeButton;
    this.useLanguageButton = useLanguageButton;
    this.useRightDriverModeButton = useRightDriverModeButton;
    this.checkUpdateLayout = checkUpdateLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the new root, which bind needs.
    // The manual addView then attaches it, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(2131493958, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NSetPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the error names the first missing view.
    String missingId;
    // A null lookup breaks straight to the throw. For example, if only vCheckUpdate and vQuanxian
    // are absent, all fifteen rows pass, the break fires at vCheckUpdate, and vQuanxian is never
    // looked up.
    missingId: {
      missingId = "setAppRefresh5";
      NSetItemView refresh5Button = rootView.findViewById(R.id.setAppRefresh5);
      if (refresh5Button == null) {
        break missingId;
      }

      missingId = "setCheckDianchi";
      NSetItemView dianchiCheckButton = rootView.findViewById(R.id.setCheckDianchi);
      if (dianchiCheckButton == null) {
        break missingId;
      }

      missingId = "setCheckPermission";
      NSetItemView permissionCheckButton = rootView.findViewById(R.id.setCheckPermission);
      if (permissionCheckButton == null) {
        break missingId;
      }

      missingId = "setCheckRecordAudio";
      NSetItemView recordAudioCheckButton = rootView.findViewById(R.id.setCheckRecordAudio);
      if (recordAudioCheckButton == null) {
        break missingId;
      }

      missingId = "setCheckUpdate";
      NSetItemView updateCheckButton = rootView.findViewById(R.id.setCheckUpdate);
      if (updateCheckButton == null) {
        break missingId;
      }

      missingId = "setDefaultLauncher";
      NSetItemView defaultLauncherButton = rootView.findViewById(R.id.setDefaultLauncher);
      if (defaultLauncherButton == null) {
        break missingId;
      }

      missingId = "setFullHideNavbar";
      NSetItemView fullHideNavbarButton = rootView.findViewById(R.id.setFullHideNavbar);
      if (fullHideNavbarButton == null) {
        break missingId;
      }

      missingId = "setLoadCheckPermission";
      NSetItemView loadCheckPermissionButton = rootView.findViewById(R.id.setLoadCheckPermission);
      if (loadCheckPermissionButton == null) {
        break missingId;
      }

      missingId = "setLoadCheckUpdate";
      NSetItemView loadCheckUpdateButton = rootView.findViewById(R.id.setLoadCheckUpdate);
      if (loadCheckUpdateButton == null) {
        break missingId;
      }

      missingId = "setLoadOpenBle";
      NSetItemView loadOpenBleButton = rootView.findViewById(R.id.setLoadOpenBle);
      if (loadOpenBleButton == null) {
        break missingId;
      }

      missingId = "setPopupUseAnimation";
      NSetItemView popupUseAnimationButton = rootView.findViewById(R.id.setPopupUseAnimation);
      if (popupUseAnimationButton == null) {
        break missingId;
      }

      missingId = "setRunFullModel";
      NSetItemView runFullModelButton = rootView.findViewById(R.id.setRunFullModel);
      if (runFullModelButton == null) {
        break missingId;
      }

      missingId = "setTimeMode";
      NSetItemView timeModeButton = rootView.findViewById(R.id.setTimeMode);
      if (timeModeButton == null) {
        break missingId;
      }

      missingId = "setUseLanguage";
      NSetItemView useLanguageButton = rootView.findViewById(R.id.setUseLanguage);
      if (useLanguageButton == null) {
        break missingId;
      }

      missingId = "setUseRightDriverMode";
      NSetItemView useRightDriverModeButton = rootView.findViewById(R.id.setUseRightDriverMode);
      if (useRightDriverModeButton == null) {
        break missingId;
      }

      missingId = "vCheckUpdate";
      LinearLayout checkUpdateLayout = rootView.findViewById(R.id.vCheckUpdate);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      missingId = "vQuanxian";
      LinearLayout permissionLayout = rootView.findViewById(R.id.vQuanxian);
      if (permissionLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the root is not a ScrollView.
      return new NSetPermissionBinding((ScrollView) rootView, refresh5Button, dianchiCheckButton,
          permissionCheckButton, recordAudioCheckButton, updateCheckButton, defaultLauncherButton,
          fullHideNavbarButton, loadCheckPermissionButton, loadCheckUpdateButton,
          loadOpenBleButton, popupUseAnimationButton, runFullModelButton, timeModeButton,
          useLanguageButton, useRightDriverModeButton, checkUpdateLayout, permissionLayout);
    }
    // Only reachable through a break, so missingId holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
