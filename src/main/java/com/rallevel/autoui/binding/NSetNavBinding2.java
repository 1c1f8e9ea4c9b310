/*
 * Holds typed references to the views of a layout rooted at a plain ScrollView: twenty-three
 * NSetItemView rows and four LinearLayout containers. inflate builds the tree and passes its root
 * to bind. bind resolves twenty-eight children by id in a fixed order and then either constructs
 * the binding or throws, naming the first id it could not find. Every field is final and assigned
 * once in the private constructor. A binding therefore never changes after bind returns, and
 * getRoot hands back the same top view that bind received.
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

public final class NSetNavBinding2 implements ViewBinding {
  /**
   * Private top view; getRoot is its only accessor and returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * navItemStarterLayout and pipHideLayout are LinearLayout containers, distinct from the
   * NSetItemView rows that follow.
   */
  @NonNull
  public final LinearLayout navItemStarterLayout;

  @NonNull
  public final LinearLayout pipHideLayout;

  /**
   * From here through setSysNavFollow every field is an NSetItemView. Each field name matches both
   * its resource id and the string bind reports when that view is absent, so renaming a field
   * means changing the id, the lookup and the missingId text together.
   */
  @NonNull
  public final NSetItemView setAimLessMode;

  @NonNull
  public final NSetItemView setAmapSynDayNight;

  @NonNull
  public final NSetItemView setAutoExitXunhang;

  @NonNull
  public final NSetItemView setAutoToXunhang;

  @NonNull
  public final NSetItemView setDuduamapAudioStream;

  @NonNull
  public final NSetItemView setDuduamapLeftShowCamera;

  @NonNull
  public final NSetItemView setDuduamapNavCelve;

  @NonNull
  public final NSetItemView setDuduamapNavEndSearchPark;

  @NonNull
  public final NSetItemView setDuduamapUseDock;

  @NonNull
  public final NSetItemView setDudumapShowNavinfo;

  @NonNull
  public final NSetItemView setItemOpacity;

  @NonNull
  public final NSetItemView setNav;

  @NonNull
  public final NSetItemView setNavApp;

  @NonNull
  public final NSetItemView setNavCarNum;

  @NonNull
  public final NSetItemView setNavCarType;

  @NonNull
  public final NSetItemView setNavItemForceShow;

  @NonNull
  public final NSetItemView setNavItemTitle;

  @NonNull
  public final NSetItemView setNavOpenApp;

  @NonNull
  public final NSetItemView setNavShowObd;

  @NonNull
  public final NSetItemView setNavTilt;

  @NonNull
  public final NSetItemView setNavWidgetWorkType;

  @NonNull
  public final NSetItemView setOfflineMap;

  @NonNull
  public final NSetItemView setSysNavFollow;

  /**
   * vDuduamap1 and vOtherNav are the remaining LinearLayout containers. Like the others, they are
   * required: bind throws if either is missing.
   */
  @NonNull
  public final LinearLayout vDuduamap1;

  @NonNull
  public final LinearLayout vOtherNav;

  /**
   * Receives the root and twenty-eight resolved children in the order bind looks them up. Every
   * argument has already been checked for null, so no checks repeat here.
   */
  private NSetNavBinding2(@NonNull ScrollView rootView, @NonNull LinearLayout navItemStarterLayout,
      @NonNull LinearLayout pipHideLayout, @NonNull NSetItemView setAimLessMode,
      @NonNull NSetItemView setAmapSynDayNight, @NonNull NSetItemView setAutoExitXunhang,
      @NonNull NSetItemView setAutoToXunhang, @NonNull NSetItemView setDuduamapAudioStream,
      @NonNull NSetItemView setDuduamapLeftShowCamera, @NonNull NSetItemView setDuduamapNavCelve,
      @NonNull NSetItemView setDuduamapNavEndSearchPark, @NonNull NSetItemView setDuduamapUseDock,
      @NonNull NSetItemView setDudumapShowNavinfo, @NonNull NSetItemView setItemOpacity,
      @NonNull NSetItemView setNav, @NonNull NSetItemView setNavApp,
      @NonNull NSetItemView setNavCarNum, @NonNull NSetItemView setNavCarType,
      @NonNull NSetItemView setNavItemForceShow, @NonNull NSetItemView setNavItemTitle,
      @NonNull NSetItemView setNavOpenApp, @NonNull NSetItemView setNavShowObd,
      @NonNull NSetItemView setNavTilt, @NonNull NSetItemView setNavWidgetWorkType,
      @NonNull NSetItemView setOfflineMap, @NonNull NSetItemView setSysNavFollow,
      @NonNull LinearLayout vDuduamap1, @NonNull LinearLayout vDuduamapStream,
      @NonNull LinearLayout vOtherNav) {
    this.rootView = rootView;
    this.navItemStarterLayout = navItemStarterLayout;
    this.pipHideLayout = pipHideLayout;
    this.setAimLessMode = setAimLessMode;
    this.setAmapSynDayNight = setAmapSynDayNight;
    this.setAutoExitXunhang = setAutoExitXunhang;
    this.setAutoToXunhang = setAutoToXunhang;
    this.setDuduamapAudioStream = setDuduamapAudioStream;
    this.setDuduamapLeftShowCamera = setDuduamapLeftShowCamera;
    this.setDuduamapNavCelve = setDuduamapNavCelve;
    this.setDuduamapNavEndSearchPark = setDuduamapNavEndSearchPark;
    this.setDuduamapUseDock = setDuduamapUseDock;
    this.setDudumapShowNavinfo = setDudumapShowNavinfo;
    this.setItemOpacity = setItemOpacity;
    this.setNav = setNav;
    this.setNavApp = setNavApp;
    this.setNavCarNum = setNavCarNum;
    this.setNavCarType = setNavCarType;
    this.setNavItemForceShow = setNavItemForceShow;
    this.setNavItemTitle = setNavItemTitle;
    this.setNavOpenApp = setNavOpenApp;
    this.setNavShowObd = setNavShowObd;
    this.setNavTilt = setNavTilt;
    this.setNavWidgetWorkType = setNavWidgetWorkType;
    this.setOfflineMap = setOfflineMap;
    this.setSysNavFollow = setSysNavFollow;
    this.vDuduamap1 = vDuduamap1;
    this.vOtherNav = vOtherNav;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NSetNavBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NSetNavBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. That way the inflater still uses the
    // parent to create matching layout params, while the returned view is the layout root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(2131493936, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so views inflated through this class pass the same
    // required-view checks as views bound directly.
    return bind(root);
  }

  @NonNull
  public static NSetNavBinding2 bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before every lookup, and each failed lookup breaks out of this
    // labelled block, skipping the return. Example: if navItemStarterLayout and pipHideLayout
    // resolve but setAimLessMode does not, the break leaves missingId as "setAimLessMode" and the
    // throw below reports that name; views after it are never searched.
    missing: {
      missingId = "navItemStarterLayout";
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // under the scroll view.
      LinearLayout navItemStarterLayout = rootView.findViewById(R.id.navItemStarterLayout);
      if (navItemStarterLayout == null) {
        break missing;
      }

      missingId = "pipHideLayout";
      LinearLayout pipHideLayout = rootView.findViewById(R.id.pipHideLayout);
      if (pipHideLayout == null) {
        break missing;
      }

      missingId = "setAimLessMode";
      NSetItemView setAimLessMode = rootView.findViewById(R.id.setAimLessMode);
      if (setAimLessMode == null) {
        break missing;
      }

      missingId = "setAmapSynDayNight";
      NSetItemView setAmapSynDayNight = rootView.findViewById(R.id.setAmapSynDayNight);
      if (setAmapSynDayNight == null) {
        break missing;
      }

      missingId = "setAutoExitXunhang";
      NSetItemView setAutoExitXunhang = rootView.findViewById(R.id.setAutoExitXunhang);
      if (setAutoExitXunhang == null) {
        break missing;
      }

      missingId = "setAutoToXunhang";
      NSetItemView setAutoToXunhang = rootView.findViewById(R.id.setAutoToXunhang);
      if (setAutoToXunhang == null) {
        break missing;
      }

      missingId = "setDuduamapAudioStream";
      NSetItemView setDuduamapAudioStream = rootView.findViewById(R.id.setDuduamapAudioStream);
      if (setDuduamapAudioStream == null) {
        break missing;
      }

      missingId = "setDuduamapLeftShowCamera";
      NSetItemView setDuduamapLeftShowCamera =
          rootView.findViewById(R.id.setDuduamapLeftShowCamera);
      if (setDuduamapLeftShowCamera == null) {
        break missing;
      }

      missingId = "setDuduamapNavCelve";
      NSetItemView setDuduamapNavCelve = rootView.findViewById(R.id.setDuduamapNavCelve);
      if (setDuduamapNavCelve == null) {
        break missing;
      }

      missingId = "setDuduamapNavEndSearchPark";
      NSetItemView setDuduamapNavEndSearchPark =
          rootView.findViewById(R.id.setDuduamapNavEndSearchPark);
      if (setDuduamapNavEndSearchPark == null) {
        break missing;
      }

      missingId = "setDuduamapUseDock";
      NSetItemView setDuduamapUseDock = rootView.findViewById(R.id.setDuduamapUseDock);
      if (setDuduamapUseDock == null) {
        break missing;
      }

      missingId = "setDudumapShowNavinfo";
      NSetItemView setDudumapShowNavinfo = rootView.findViewById(R.id.setDudumapShowNavinfo);
      if (setDudumapShowNavinfo == null) {
        break missing;
      }

      missingId = "setItemOpacity";
      NSetItemView setItemOpacity = rootView.findViewById(R.id.setItemOpacity);
      if (setItemOpacity == null) {
        break missing;
      }

      // setNav through setSysNavFollow follow the same pattern: each is required, and a missing
      // one stops the search at that point.
      missingId = "setNav";
      NSetItemView setNav = rootView.findViewById(R.id.setNav);
      if (setNav == null) {
        break missing;
      }

      missingId = "setNavApp";
      NSetItemView setNavApp = rootView.findViewById(R.id.setNavApp);
      if (setNavApp == null) {
        break missing;
      }

      missingId = "setNavCarNum";
      NSetItemView setNavCarNum = rootView.findViewById(R.id.setNavCarNum);
      if (setNavCarNum == null) {
        break missing;
      }

      missingId = "setNavCarType";
      NSetItemView setNavCarType = rootView.findViewById(R.id.setNavCarType);
      if (setNavCarType == null) {
        break missing;
      }

      missingId = "setNavItemForceShow";
      NSetItemView setNavItemForceShow = rootView.findViewById(R.id.setNavItemForceShow);
      if (setNavItemForceShow == null) {
        break missing;
      }

      missingId = "setNavItemTitle";
      NSetItemView setNavItemTitle = rootView.findViewById(R.id.setNavItemTitle);
      if (setNavItemTitle == null) {
        break missing;
      }

      missingId = "setNavOpenApp";
      NSetItemView setNavOpenApp = rootView.findViewById(R.id.setNavOpenApp);
      if (setNavOpenApp == null) {
        break missing;
      }

      missingId = "setNavShowObd";
      NSetItemView setNavShowObd = rootView.findViewById(R.id.setNavShowObd);
      if (setNavShowObd == null) {
        break missing;
      }

      missingId = "setNavTilt";
      NSetItemView setNavTilt = rootView.findViewById(R.id.setNavTilt);
      if (setNavTilt == null) {
        break missing;
      }

      missingId = "setNavWidgetWorkType";
      NSetItemView setNavWidgetWorkType = rootView.findViewById(R.id.setNavWidgetWorkType);
      if (setNavWidgetWorkType == null) {
        break missing;
      }

      missingId = "setOfflineMap";
      NSetItemView setOfflineMap = rootView.findViewById(R.id.setOfflineMap);
      if (setOfflineMap == null) {
        break missing;
      }

      missingId = "setSysNavFollow";
      NSetItemView setSysNavFollow = rootView.findViewById(R.id.setSysNavFollow);
      if (setSysNavFollow == null) {
        break missing;
      }

      missingId = "vDuduamap1";
      LinearLayout vDuduamap1 = rootView.findViewById(R.id.vDuduamap1);
      if (vDuduamap1 == null) {
        break missing;
      }

      // vDuduamapStream is looked up and checked like every other child, so the layout must
      // contain it for bind to succeed.
      missingId = "vDuduamapStream";
      LinearLayout vDuduamapStream = rootView.findViewById(R.id.vDuduamapStream);
      if (vDuduamapStream == null) {
        break missing;
      }

      // Last check; once it passes, all twenty-eight children are known to be non-null.
      missingId = "vOtherNav";
      LinearLayout vOtherNav = rootView.findViewById(R.id.vOtherNav);
      if (vOtherNav == null) {
        break missing;
      }

      // The cast requires the layout's top view to be a ScrollView or a subclass of it; any other
      // root type throws ClassCastException even when every child resolved.
      return new NSetNavBinding2((ScrollView) rootView, navItemStarterLayout, pipHideLayout,
          setAimLessMode, setAmapSynDayNight, setAutoExitXunhang, setAutoToXunhang,
          setDuduamapAudioStream, setDuduamapLeftShowCamera, setDuduamapNavCelve,
          setDuduamapNavEndSearchPark, setDuduamapUseDock, setDudumapShowNavinfo, setItemOpacity,
          setNav, setNavApp, setNavCarNum, setNavCarType, setNavItemForceShow, setNavItemTitle,
          setNavOpenApp, setNavShowObd, setNavTilt, setNavWidgetWorkType, setOfflineMap,
          setSysNavFollow, vDuduamap1, vDuduamapStream, vOtherNav);
    }
    // Reached only through a break, with missingId naming the single failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
