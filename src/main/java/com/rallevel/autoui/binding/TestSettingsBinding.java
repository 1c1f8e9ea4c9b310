/*
 * Binds a settings layout rooted in a plain ScrollView that holds eighteen NSetItemView rows and
 * one LinearLayout. inflate builds the tree from a fixed resource and hands it to bind, which can
 * also be called on a tree inflated elsewhere. bind finds the nineteen children by ID, in the
 * order the fields are declared, and returns the holder only when all of them exist. The first
 * lookup that returns null ends the search and supplies the name in the thrown
 * NullPointerException. Because the eighteen rows share one type, the constructor's argument order
 * is what ties each field to its ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;

public final class TestSettingsBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * A Java identifier cannot begin with a digit, so this field starts with zero, while its ID
   * set_0speed_xunhang and its reported name set0speedXunhang keep the digit.
   */
  public final NSetItemView zeroSpeedXunhangView;

  public final NSetItemView amapClazzView;

  public final NSetItemView bleDebugPopupView;

  public final NSetItemView bleDebugTypeView;

  public final NSetItemView clearLrcDbView;

  public final NSetItemView dyJzView;

  public final NSetItemView keyDebugView;

  public final NSetItemView locationUseAmapView;

  public final NSetItemView lrcManageView;

  public final NSetItemView lrcUseDuduView;

  public final NSetItemView normalNaviForceSelectClazzView;

  public final NSetItemView openDebugView;

  public final NSetItemView openLangSwitchView;

  public final NSetItemView pipCheckView;

  public final NSetItemView testNavView;

  public final NSetItemView testSkinView;

  public final NSetItemView uploadTestVersionView;

  public final NSetItemView useDcPlayLrcView;

  public final LinearLayout testLayout;

  /**
   * The compiler cannot tell the eighteen NSetItemView parameters apart. Keep them in the same
   * order as the fields and the lookups in bind, or rows will be bound to the wrong fields without
   * any error.
   */
  private TestSettingsBinding(ScrollView rootView,
      NSetItemView zeroSpeedXunhangView, NSetItemView amapClazzView,
      NSetItemView bleDebugPopupView, NSetItemView bleDebugTypeView,
      NSetItemView clearLrcDbView, NSetItemView dyJzView,
      NSetItemView keyDebugView, NSetItemView locationUseAmapView,
      NSetItemView lrcManageView, NSetItemView lrcUseDuduView,
      NSetItemView normalNaviForceSelectClazzView, NSetItemView openDebugView,
      NSetItemView openLangSwitchView, NSetItemView pipCheckView,
      NSetItemView testNavView, NSetItemView testSkinView,
      NSetItemView uploadTestVersionView, NSetItemView useDcPlayLrcView,
      LinearLayout testLayout) {
    this.rootView = rootView;
    this.zeroSpeedXunhangView = zeroSpeedXunhangView;
    this.amapClazzView = amapClazzView;
    this.bleDebugPopupView = bleDebugPopupView;
    this.bleDebugTypeView = bleDebugTypeView;
    this.clearLrcDbView = clearLrcDbView;
    this.dyJzView = dyJzView;
    this.keyDebugView = keyDebugView;
    this.locationUseAmapView = locationUseAmapView;
    this.lrcManageView = lrcManageView;
    this.lrcUseDuduView = lrcUseDuduView;
    this.normalNaviForceSelectClazzView = normalNaviForceSelectClazzView;
    this.openDebugView = openDebugView;
    this.openLangSwitchView = openLangSwitchView;
    this.pipCheckView = pipCheckView;
    this.testNavView = testNavView;
    this.testSkinView = testSkinView;
    this.uploadTestVersionView = uploadTestVersionView;
    this.useDcPlayLrcView = useDcPlayLrcView;
    this.testLayout = testLayout;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static TestSettingsBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static TestSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create matching LayoutParams
    // without adding the root to it.
    View root = inflater.inflate(2131493914, parent, false);
    // An attachToParent of true requires a non-null parent. The root is attached before bind runs,
    // so a failing bind leaves it inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TestSettingsBinding bind(View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // If set_open_debug were the only absent child, eleven lookups would succeed first. missingId
    // would become setOpenDebug, and the seven lookups after it would never run.
    missingId: {
      missingId = "set0speedXunhang";
      NSetItemView zeroSpeedXunhangView = rootView.findViewById(R.id.set_0speed_xunhang);
      if (zeroSpeedXunhangView == null) {
        break missingId;
      }

      missingId = "setAmapClazz";
      NSetItemView amapClazzView = rootView.findViewById(R.id.set_amap_clazz);
      if (amapClazzView == null) {
        break missingId;
      }

      missingId = "setBleDebugPopup";
      NSetItemView bleDebugPopupView = rootView.findViewById(R.id.set_ble_debug_popup);
      if (bleDebugPopupView == null) {
        break missingId;
      }

      missingId = "setBleDebugType";
      NSetItemView bleDebugTypeView = rootView.findViewById(R.id.set_ble_debug_type);
      if (bleDebugTypeView == null) {
        break missingId;
      }

      missingId = "setClearLrcDb";
      NSetItemView clearLrcDbView = rootView.findViewById(R.id.set_clear_lrc_db);
      if (clearLrcDbView == null) {
        break missingId;
      }

      missingId = "setDyJz";
      NSetItemView dyJzView = rootView.findViewById(R.id.set_dy_jz);
      if (dyJzView == null) {
        break missingId;
      }

      missingId = "setKeyDebug";
      NSetItemView keyDebugView = rootView.findViewById(R.id.set_key_debug);
      if (keyDebugView == null) {
        break missingId;
      }

      missingId = "setLocationUseAmap";
      NSetItemView locationUseAmapView = rootView.findViewById(R.id.set_location_use_amap);
      if (locationUseAmapView == null) {
        break missingId;
      }

      missingId = "setLrcManage";
      NSetItemView lrcManageView = rootView.findViewById(R.id.set_lrc_manage);
      if (lrcManageView == null) {
        break missingId;
      }

      missingId = "setLrcUseDudu";
      NSetItemView lrcUseDuduView = rootView.findViewById(R.id.set_lrc_use_dudu);
      if (lrcUseDuduView == null) {
        break missingId;
      }

      missingId = "setNormalNaviForceSelectClazz";
      NSetItemView normalNaviForceSelectClazzView =
          rootView.findViewById(R.id.set_normal_navi_force_select_clazz);
      if (normalNaviForceSelectClazzView == null) {
        break missingId;
      }

      missingId = "setOpenDebug";
      NSetItemView openDebugView = rootView.findViewById(R.id.set_open_debug);
      if (openDebugView == null) {
        break missingId;
      }

      missingId = "setOpenLangSwitch";
      NSetItemView openLangSwitchView = rootView.findViewById(R.id.set_open_lang_switch);
      if (openLangSwitchView == null) {
        break missingId;
      }

      missingId = "setPipCheck";
      NSetItemView pipCheckView = rootView.findViewById(R.id.set_pip_check);
      if (pipCheckView == null) {
        break missingId;
      }

      missingId = "setTestNav";
      NSetItemView testNavView = rootView.findViewById(R.id.set_test_nav);
      if (testNavView == null) {
        break missingId;
      }

      missingId = "setTestSkin";
      NSetItemView testSkinView = rootView.findViewById(R.id.set_test_skin);
      if (testSkinView == null) {
        break missingId;
      }

      missingId = "setUploadTestVersion";
      NSetItemView uploadTestVersionView = rootView.findViewById(R.id.set_upload_test_version);
      if (uploadTestVersionView == null) {
        break missingId;
      }

      missingId = "setUseDcPlayLrc";
      NSetItemView useDcPlayLrcView = rootView.findViewById(R.id.set_use_dc_play_lrc);
      if (useDcPlayLrcView == null) {
        break missingId;
      }

      // The container is checked last, so a layout missing both a row and v_test reports the row.
      missingId = "vTest";
      LinearLayout testLayout = rootView.findViewById(R.id.v_test);
      if (testLayout == null) {
        break missingId;
      }

      // The root may be a ScrollView or any subclass of it; any other root type throws
      // ClassCastException here.
      return new TestSettingsBinding((ScrollView) rootView, zeroSpeedXunhangView, amapClazzView,
          bleDebugPopupView, bleDebugTypeView, clearLrcDbView, dyJzView, keyDebugView,
          locationUseAmapView, lrcManageView, lrcUseDuduView, normalNaviForceSelectClazzView,
          openDebugView, openLangSwitchView, pipCheckView, testNavView, testSkinView,
          uploadTestVersionView, useDcPlayLrcView, testLayout);
    }
    // concat appends the recorded name, so the message ends with the field-style name, such as
    // vTest, not with the resource ID v_test.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
