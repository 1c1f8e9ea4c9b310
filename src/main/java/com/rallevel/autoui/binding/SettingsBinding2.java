/*
 * Binds a settings screen rooted in a ScrollViewEx2 to nineteen typed child views: sixteen items
 * of the NSetCheck1View, NSetCheck2View, NSetButton2View and NSetSingleSelectView classes, plus
 * three container layouts. inflate builds the tree from a fixed layout, optionally attaches it to
 * a parent, and hands it to bind. bind resolves each id in a fixed order and throws
 * NullPointerException naming the first one absent. Only when all are found does the private
 * constructor store them, so every public field is non-null.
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
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck1View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetSingleSelectView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.xlsyn.light.R;

public final class SettingsBinding2 implements ViewBinding {
  /**
   * Typed as ScrollViewEx2, so getRoot returns that class and callers need no cast to use it.
   */
  @NonNull
  private final ScrollViewEx2 rootView;

  /**
   * Nine fields share the NSetCheck2View type, and their names differ from their ids; for example,
   * appRefreshItem comes from R.id.setAppRefresh5.
   */
  @NonNull
  public final NSetCheck2View appRefreshItem;

  @NonNull
  public final NSetCheck2View checkDianchiItem;

  @NonNull
  public final NSetButton2View checkPermissionItem;

  @NonNull
  public final NSetCheck2View checkRecordAudioItem;

  @NonNull
  public final NSetButton2View checkUpdateItem;

  @NonNull
  public final NSetButton2View defaultLauncherItem;

  /**
   * The only NSetCheck1View in this binding, looked up from R.id.setFullHideNavbar.
   */
  @NonNull
  public final NSetCheck1View fullHideNavbarItem;

  @NonNull
  public final NSetCheck2View loadCheckPermissionItem;

  @NonNull
  public final NSetCheck2View loadCheckUpdateItem;

  @NonNull
  public final NSetCheck2View loadOpenBleItem;

  /**
   * loginTypeItem and timeModeItem are the two NSetSingleSelectView fields.
   */
  @NonNull
  public final NSetSingleSelectView loginTypeItem;

  @NonNull
  public final NSetCheck2View popupAnimationItem;

  @NonNull
  public final NSetCheck2View runFullModelItem;

  @NonNull
  public final NSetSingleSelectView timeModeItem;

  @NonNull
  public final NSetButton2View useLanguageItem;

  @NonNull
  public final NSetCheck2View useRightDriverItem;

  @NonNull
  public final LinearLayout bydHideLayout;

  @NonNull
  public final LinearLayout bydHide2Layout;

  /**
   * Typed as DnSkinLinearLayout, unlike the two plain LinearLayout containers above it.
   */
  @NonNull
  public final DnSkinLinearLayout checkUpdateLayout;

  /**
   * Private; bind is the only caller and passes the views in exactly this order. Swapping two
   * same-typed parameters, such as two NSetCheck2View items, would still compile but tie fields to
   * the wrong views.
   */
  private SettingsBinding2(@NonNull ScrollViewEx2 rootView, @NonNull NSetCheck2View appRefreshItem,
      @NonNull NSetCheck2View checkDianchiItem, @NonNull NSetButton2View checkPermissionItem,
      @NonNull NSetCheck2View checkRecordAudioItem, @NonNull NSetButton2View checkUpdateItem,
      @NonNull NSetButton2View defaultLauncherItem, @NonNull NSetCheck1View fullHideNavbarItem,
      @NonNull NSetCheck2View loadCheckPermissionItem,
      @NonNull NSetCheck2View loadCheckUpdateItem, @NonNull NSetCheck2View loadOpenBleItem,
      @NonNull NSetSingleSelectView loginTypeItem,
      @NonNull NSetCheck2View popupAnimationItem, @NonNull NSetCheck2View runFullModelItem,
      @NonNull NSetSingleSelectView timeModeItem, @NonNull NSetButton2View useLanguageItem,
      @NonNull NSetCheck2View useRightDriverItem, @NonNull LinearLayout bydHideLayout,
      @NonNull LinearLayout bydHide2Layout, @NonNull DnSkinLinearLayout checkUpdateLayout) {
    this.rootView = rootView;
    this.appRefreshItem = appRefreshItem;
    this.checkDianchiItem = checkDianchiItem;
    this.checkPermissionItem = checkPermissionItem;
    this.checkRecordAudioItem = checkRecordAudioItem;
    this.checkUpdateItem = checkUpdateItem;
    this.defaultLauncherItem = defaultLauncherItem;
    this.fullHideNavbarItem = fullHideNavbarItem;
    this.loadCheckPermissionItem = loadCheckPermissionItem;
    this.loadCheckUpdateItem = loadCheckUpdateItem;
    this.loadOpenBleItem = loadOpenBleItem;
    this.loginTypeItem = loginTypeItem;
    this.popupAnimationItem = popupAnimationItem;
    this.runFullModelItem = runFullModelItem;
    this.timeModeItem = timeModeItem;
    this.useLanguageItem = useLanguageItem;
    this.useRightDriverItem = useRightDriverItem;
    this.bydHideLayout = bydHideLayout;
    this.bydHide2Layout = bydHide2Layout;
    this.checkUpdateLayout = checkUpdateLayout;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ScrollViewEx2.
   */
  @Override
  @NonNull
  public ScrollViewEx2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching. The code below attaches only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(2131493873, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is named in the exception.
    String missingId;
    missing: {
      // Each missingId is assigned just before its lookup, so a break reports the view checked
      // last. The order of these steps decides which id is named when several are missing.
      missingId = "setAppRefresh5";
      // findViewById searches the root and its descendants. A view found under this id but of
      // another class throws ClassCastException on the cast and never reaches the null check.
      NSetCheck2View appRefreshItem = (NSetCheck2View) rootView.findViewById(R.id.setAppRefresh5);
      if (appRefreshItem == null) {
        break missing;
      }

      missingId = "setCheckDianchi";
      NSetCheck2View checkDianchiItem = (NSetCheck2View) rootView.findViewById(R.id.setCheckDianchi);
      if (checkDianchiItem == null) {
        break missing;
      }

      missingId = "setCheckPermission";
      NSetButton2View checkPermissionItem =
          (NSetButton2View) rootView.findViewById(R.id.setCheckPermission);
      if (checkPermissionItem == null) {
        break missing;
      }

      missingId = "setCheckRecordAudio";
      NSetCheck2View checkRecordAudioItem =
          (NSetCheck2View) rootView.findViewById(R.id.setCheckRecordAudio);
      if (checkRecordAudioItem == null) {
        break missing;
      }

      missingId = "setCheckUpdate";
      NSetButton2View checkUpdateItem = (NSetButton2View) rootView.findViewById(R.id.setCheckUpdate);
      if (checkUpdateItem == null) {
        break missing;
      }

      missingId = "setDefaultLauncher";
      NSetButton2View defaultLauncherItem =
          (NSetButton2View) rootView.findViewById(R.id.setDefaultLauncher);
      if (defaultLauncherItem == null) {
        break missing;
      }

      missingId = "setFullHideNavbar";
      NSetCheck1View fullHideNavbarItem =
          (NSetCheck1View) rootView.findViewById(R.id.setFullHideNavbar);
      if (fullHideNavbarItem == null) {
        break missing;
      }

      missingId = "setLoadCheckPermission";
      NSetCheck2View loadCheckPermissionItem =
          (NSetCheck2View) rootView.findViewById(R.id.setLoadCheckPermission);
      if (loadCheckPermissionItem == null) {
        break missing;
      }

      missingId = "setLoadCheckUpdate";
      NSetCheck2View loadCheckUpdateItem =
          (NSetCheck2View) rootView.findViewById(R.id.setLoadCheckUpdate);
      if (loadCheckUpdateItem == null) {
        break missing;
      }

      missingId = "setLoadOpenBle";
      NSetCheck2View loadOpenBleItem = (NSetCheck2View) rootView.findViewById(R.id.setLoadOpenBle);
      if (loadOpenBleItem == null) {
        break missing;
      }

      missingId = "setLoginType";
      NSetSingleSelectView loginTypeItem =
          (NSetSingleSelectView) rootView.findViewById(R.id.setLoginType);
      if (loginTypeItem == null) {
        break missing;
      }

      missingId = "setPopupUseAnimation";
      NSetCheck2View popupAnimationItem =
          (NSetCheck2View) rootView.findViewById(R.id.setPopupUseAnimation);
      if (popupAnimationItem == null) {
        break missing;
      }

      missingId = "setRunFullModel";
      NSetCheck2View runFullModelItem = (NSetCheck2View) rootView.findViewById(R.id.setRunFullModel);
      if (runFullModelItem == null) {
        break missing;
      }

      missingId = "setTimeMode";
      NSetSingleSelectView timeModeItem =
          (NSetSingleSelectView) rootView.findViewById(R.id.setTimeMode);
      if (timeModeItem == null) {
        break missing;
      }

      missingId = "setUseLanguage";
      NSetButton2View useLanguageItem = (NSetButton2View) rootView.findViewById(R.id.setUseLanguage);
      if (useLanguageItem == null) {
        break missing;
      }

      missingId = "setUseRightDriverMode";
      NSetCheck2View useRightDriverItem =
          (NSetCheck2View) rootView.findViewById(R.id.setUseRightDriverMode);
      if (useRightDriverItem == null) {
        break missing;
      }

      // The three container layouts are checked last, after all sixteen item views.
      missingId = "vBydHide";
      LinearLayout bydHideLayout = (LinearLayout) rootView.findViewById(R.id.vBydHide);
      if (bydHideLayout == null) {
        break missing;
      }

      missingId = "vBydHide2";
      LinearLayout bydHide2Layout = (LinearLayout) rootView.findViewById(R.id.vBydHide2);
      if (bydHide2Layout == null) {
        break missing;
      }

      missingId = "vCheckUpdate";
      DnSkinLinearLayout checkUpdateLayout =
          (DnSkinLinearLayout) rootView.findViewById(R.id.vCheckUpdate);
      if (checkUpdateLayout == null) {
        break missing;
      }

      // Reached only after all nineteen lookups succeed. The root must be a ScrollViewEx2, or the
      // cast throws ClassCastException.
      return new SettingsBinding2((ScrollViewEx2) rootView, appRefreshItem,
          checkDianchiItem, checkPermissionItem, checkRecordAudioItem, checkUpdateItem,
          defaultLauncherItem, fullHideNavbarItem, loadCheckPermissionItem, loadCheckUpdateItem,
          loadOpenBleItem, loginTypeItem, popupAnimationItem, runFullModelItem, timeModeItem,
          useLanguageItem, useRightDriverItem, bydHideLayout, bydHide2Layout, checkUpdateLayout);
    }
    // Reached only through a break. For example, if only vBydHide2 is absent, every earlier lookup
    // passes and the message ends in "vBydHide2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
