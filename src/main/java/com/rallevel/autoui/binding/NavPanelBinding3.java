/*
 * Binds the views of one inflated layout whose root is a FrameLayout to typed fields whose names
 * differ from the ids used to find them. inflate inflates the layout, adds it to a parent when
 * asked and passes the root to bind, which can also be called on an existing root. bind looks up
 * 33 child views by R.id in a fixed order and throws a NullPointerException naming the first
 * absent one; the private constructor then stores 31 of them under new names. Once built, the
 * instance holds only these references and performs no further lookups.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * View binding for the navigation panel layout.
 */
public final class NavPanelBinding3 implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind sets it to the View it was given, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view found by R.id.ic_icon; every public field here is named apart from its id, so
   * trace a field to its id through the constructor's assignments.
   */
  @NonNull
  public final SkinImageView turnIcon;

  @NonNull
  public final SkinImageView bottomImage;

  @NonNull
  public final SkinImageView navButton;

  @NonNull
  public final SkinImageView navSwitchIcon;

  @NonNull
  public final SkinImageView optionButton;

  @NonNull
  public final SkinImageView launchButton;

  @NonNull
  public final SkinTextView cameraDistanceText;

  @NonNull
  public final SkinTextView cameraDistanceUnit;

  @NonNull
  public final SkinTextView cameraCountText;

  /**
   * speedLimitText holds the view found by R.id.tv_camera_speed, not R.id.tv_speed, which lands in
   * speedText.
   */
  @NonNull
  public final SkinTextView speedLimitText;

  /**
   * remainDistanceText comes from R.id.tv_next_dis, while R.id.tv_remain_dis goes to
   * totalDistanceText.
   */
  @NonNull
  public final SkinTextView remainDistanceText;

  @NonNull
  public final SkinTextView roadText;

  @NonNull
  public final SkinTextView voltageText;

  @NonNull
  public final SkinTextView temperatureText;

  /**
   * batteryPercentText is filled from R.id.tv_obd_yl, and batteryPercentLayout from R.id.v_obd_yl.
   */
  @NonNull
  public final SkinTextView batteryPercentText;

  @NonNull
  public final SkinTextView totalDistanceText;

  @NonNull
  public final SkinTextView remainTimeText;

  @NonNull
  public final SkinTextView speedText;

  /**
   * navDetailLayout is the view found by R.id.v_bottom_button.
   */
  @NonNull
  public final SkinLinearLayout navDetailLayout;

  @NonNull
  public final SkinImageView lampIcon;

  @NonNull
  public final SkinTextView carNumberText;

  @NonNull
  public final SkinLinearLayout cameraLayout;

  @NonNull
  public final LinearLayout laneLayout;

  @NonNull
  public final LinearLayout lightLayout;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final SkinLinearLayout navTypeTag;

  @NonNull
  public final SkinLinearLayout obdLayout;

  @NonNull
  public final LinearLayout batteryPercentLayout;

  @NonNull
  public final LinearLayout cameraCountLayout;

  /**
   * animImage holds the SkinImageView found by R.id.v_road, and idleLayout below the FrameLayout
   * found by R.id.v_xuhang.
   */
  @NonNull
  public final SkinImageView animImage;

  @NonNull
  public final FrameLayout idleLayout;

  // tvCameraQujianDw and vCenter are required to be present but are not kept.
  private NavPanelBinding3(@NonNull FrameLayout rootView, @NonNull SkinImageView icIcon,
      @NonNull SkinImageView ivCar, @NonNull SkinImageView ivExitNav, @NonNull SkinImageView ivJy,
      @NonNull SkinImageView ivNavExchange, @NonNull SkinImageView ivOpen,
      @NonNull SkinTextView tvCameraDis, @NonNull SkinTextView tvCameraDisDw,
      @NonNull SkinTextView tvCameraQujian, @NonNull SkinTextView tvCameraQujianDw,
      @NonNull SkinTextView tvCameraSpeed, @NonNull SkinTextView tvNextDis,
      @NonNull SkinTextView tvNextRoad, @NonNull SkinTextView tvObdDy,
      @NonNull SkinTextView tvObdSw, @NonNull SkinTextView tvObdYl,
      @NonNull SkinTextView tvRemainDis, @NonNull SkinTextView tvRemainTime,
      @NonNull SkinTextView tvSpeed, @NonNull SkinLinearLayout vBottomButton,
      @NonNull SkinImageView vCarLight, @NonNull SkinTextView vCarNum,
      @NonNull SkinFrameLayout vCenter, @NonNull SkinLinearLayout vCesu,
      @NonNull LinearLayout vChedao, @NonNull LinearLayout vHld, @NonNull LinearLayout vNav,
      @NonNull SkinLinearLayout vNavStat, @NonNull SkinLinearLayout vObd,
      @NonNull LinearLayout vObdYl, @NonNull LinearLayout vQujian,
      @NonNull SkinImageView vRoad, @NonNull FrameLayout vXuhang) {
    // Parameters arrive in bind's lookup order under id-style names and are stored under other
    // field names, so adding a view means editing the parameter list, the call in bind and one
    // assignment here together.
    this.rootView = rootView;
    this.turnIcon = icIcon;
    this.bottomImage = ivCar;
    this.navButton = ivExitNav;
    this.navSwitchIcon = ivJy;
    this.optionButton = ivNavExchange;
    this.launchButton = ivOpen;
    this.cameraDistanceText = tvCameraDis;
    this.cameraDistanceUnit = tvCameraDisDw;
    this.cameraCountText = tvCameraQujian;
    this.speedLimitText = tvCameraSpeed;
    this.remainDistanceText = tvNextDis;
    this.roadText = tvNextRoad;
    this.voltageText = tvObdDy;
    this.temperatureText = tvObdSw;
    this.batteryPercentText = tvObdYl;
    this.totalDistanceText = tvRemainDis;
    this.remainTimeText = tvRemainTime;
    this.speedText = tvSpeed;
    this.navDetailLayout = vBottomButton;
    this.lampIcon = vCarLight;
    this.carNumberText = vCarNum;
    this.cameraLayout = vCesu;
    this.laneLayout = vChedao;
    this.lightLayout = vHld;
    this.navLayout = vNav;
    this.navTypeTag = vNavStat;
    this.obdLayout = vObd;
    this.batteryPercentLayout = vObdYl;
    this.cameraCountLayout = vQujian;
    this.animImage = vRoad;
    this.idleLayout = vXuhang;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root; the caller supplies them
   * when it adds the root somewhere.
   */
  @NonNull
  public static NavPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind casts, while
    // passing parent still lets the inflater make layout params for it.
    View root = inflater.inflate(2131493747, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavPanelBinding3 bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    String missingId;
    // The block ends in a return, so the throw after it runs only through a break, with missingId
    // naming the lookup that just returned null.
    missingId: {
      missingId = "icIcon";
      SkinImageView icIcon = rootView.findViewById(R.id.ic_icon);
      if (icIcon == null) {
        break missingId;
      }

      // Example: with R.id.ic_icon present and R.id.iv_car absent, bind throws "Missing required
      // view with ID: ivCar"; the message uses this local name, not the field name bottomImage.
      missingId = "ivCar";
      SkinImageView ivCar = rootView.findViewById(R.id.iv_car);
      if (ivCar == null) {
        break missingId;
      }

      missingId = "ivExitNav";
      SkinImageView ivExitNav = rootView.findViewById(R.id.iv_exit_nav);
      if (ivExitNav == null) {
        break missingId;
      }

      missingId = "ivJy";
      SkinImageView ivJy = rootView.findViewById(R.id.iv_jy);
      if (ivJy == null) {
        break missingId;
      }

      missingId = "ivNavExchange";
      SkinImageView ivNavExchange = rootView.findViewById(R.id.iv_nav_exchange);
      if (ivNavExchange == null) {
        break missingId;
      }

      missingId = "ivOpen";
      SkinImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      missingId = "tvCameraDis";
      SkinTextView tvCameraDis = rootView.findViewById(R.id.tv_camera_dis);
      if (tvCameraDis == null) {
        break missingId;
      }

      missingId = "tvCameraDisDw";
      SkinTextView tvCameraDisDw = rootView.findViewById(R.id.tv_camera_dis_dw);
      if (tvCameraDisDw == null) {
        break missingId;
      }

      missingId = "tvCameraQujian";
      SkinTextView tvCameraQujian = rootView.findViewById(R.id.tv_camera_qujian);
      if (tvCameraQujian == null) {
        break missingId;
      }

      // A layout without R.id.tv_camera_qujian_dw makes bind throw here, although no field ever
      // exposes this view.
      missingId = "tvCameraQujianDw";
      SkinTextView tvCameraQujianDw = rootView.findViewById(R.id.tv_camera_qujian_dw);
      if (tvCameraQujianDw == null) {
        break missingId;
      }

      missingId = "tvCameraSpeed";
      SkinTextView tvCameraSpeed = rootView.findViewById(R.id.tv_camera_speed);
      if (tvCameraSpeed == null) {
        break missingId;
      }

      missingId = "tvNextDis";
      SkinTextView tvNextDis = rootView.findViewById(R.id.tv_next_dis);
      if (tvNextDis == null) {
        break missingId;
      }

      missingId = "tvNextRoad";
      SkinTextView tvNextRoad = rootView.findViewById(R.id.tv_next_road);
      if (tvNextRoad == null) {
        break missingId;
      }

      missingId = "tvObdDy";
      SkinTextView tvObdDy = rootView.findViewById(R.id.tv_obd_dy);
      if (tvObdDy == null) {
        break missingId;
      }

      missingId = "tvObdSw";
      SkinTextView tvObdSw = rootView.findViewById(R.id.tv_obd_sw);
      if (tvObdSw == null) {
        break missingId;
      }

      missingId = "tvObdYl";
      SkinTextView tvObdYl = rootView.findViewById(R.id.tv_obd_yl);
      if (tvObdYl == null) {
        break missingId;
      }

      missingId = "tvRemainDis";
      SkinTextView tvRemainDis = rootView.findViewById(R.id.tv_remain_dis);
      if (tvRemainDis == null) {
        break missingId;
      }

      missingId = "tvRemainTime";
      SkinTextView tvRemainTime = rootView.findViewById(R.id.tv_remain_time);
      if (tvRemainTime == null) {
        break missingId;
      }

      missingId = "tvSpeed";
      SkinTextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "vBottomButton";
      SkinLinearLayout vBottomButton = rootView.findViewById(R.id.v_bottom_button);
      if (vBottomButton == null) {
        break missingId;
      }

      missingId = "vCarLight";
      SkinImageView vCarLight = rootView.findViewById(R.id.v_car_light);
      if (vCarLight == null) {
        break missingId;
      }

      missingId = "vCarNum";
      SkinTextView vCarNum = rootView.findViewById(R.id.v_car_num);
      if (vCarNum == null) {
        break missingId;
      }

      // The only lookup typed SkinFrameLayout; a miss here aborts binding just like any stored
      // view.
      missingId = "vCenter";
      SkinFrameLayout vCenter = rootView.findViewById(R.id.v_center);
      if (vCenter == null) {
        break missingId;
      }

      missingId = "vCesu";
      SkinLinearLayout vCesu = rootView.findViewById(R.id.v_cesu);
      if (vCesu == null) {
        break missingId;
      }

      missingId = "vChedao";
      LinearLayout vChedao = rootView.findViewById(R.id.v_chedao);
      if (vChedao == null) {
        break missingId;
      }

      missingId = "vHld";
      LinearLayout vHld = rootView.findViewById(R.id.v_hld);
      if (vHld == null) {
        break missingId;
      }

      missingId = "vNav";
      LinearLayout vNav = rootView.findViewById(R.id.v_nav);
      if (vNav == null) {
        break missingId;
      }

      missingId = "vNavStat";
      SkinLinearLayout vNavStat = rootView.findViewById(R.id.v_nav_stat);
      if (vNavStat == null) {
        break missingId;
      }

      missingId = "vObd";
      SkinLinearLayout vObd = rootView.findViewById(R.id.v_obd);
      if (vObd == null) {
        break missingId;
      }

      missingId = "vObdYl";
      LinearLayout vObdYl = rootView.findViewById(R.id.v_obd_yl);
      if (vObdYl == null) {
        break missingId;
      }

      missingId = "vQujian";
      LinearLayout vQujian = rootView.findViewById(R.id.v_qujian);
      if (vQujian == null) {
        break missingId;
      }

      missingId = "vRoad";
      SkinImageView vRoad = rootView.findViewById(R.id.v_road);
      if (vRoad == null) {
        break missingId;
      }

      missingId = "vXuhang";
      FrameLayout vXuhang = rootView.findViewById(R.id.v_xuhang);
      if (vXuhang == null) {
        break missingId;
      }

      // Reached only when all 33 lookups passed; the cast assumes a FrameLayout root and throws
      // ClassCastException otherwise.
      return new NavPanelBinding3((FrameLayout) rootView, icIcon, ivCar, ivExitNav, ivJy,
          ivNavExchange, ivOpen, tvCameraDis, tvCameraDisDw, tvCameraQujian, tvCameraQujianDw,
          tvCameraSpeed, tvNextDis, tvNextRoad, tvObdDy, tvObdSw, tvObdYl, tvRemainDis,
          tvRemainTime, tvSpeed, vBottomButton, vCarLight, vCarNum, vCenter, vCesu, vChedao, vHld,
          vNav, vNavStat, vObd, vObdYl, vQujian, vRoad, vXuhang);
    }
    // Reached only through a break, so missingId names the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
