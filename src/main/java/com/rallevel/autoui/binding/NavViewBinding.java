/*
 * Binds a navigation display layout with a FrameLayout root to typed fields for its control bar,
 * buttons, icons, camera and route text views, speed views and several container views. Both
 * inflate overloads end in bind, which resolves 28 children one by one in the constructor's
 * parameter order and stops at the first absent one. A returned instance therefore has every field
 * set. The fields keep the exact layout ID names, so the name in a failure message matches the
 * field to inspect.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimLukuangView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.view.UnSimuAdasView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

/**
 * The views are final public fields, so callers read them directly and the set never changes after
 * bind returns. Inflating the layout again produces new views and needs a new binding.
 */
public final class NavViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SkinLinearLayout bNavController;

  @NonNull
  public final SkinImageView btnExit;

  @NonNull
  public final SkinImageView btnShengyin;

  @NonNull
  public final SkinImageView icIcon;

  @NonNull
  public final SkinImageView ivCar;

  /**
   * lukuang and vLukuang are separate views with separate IDs and types: the first is a
   * MinimLukuangView, the second a CircleFrameLayout.
   */
  @NonNull
  public final MinimLukuangView lukuang;

  @NonNull
  public final SkinTextView tvCameraDis;

  @NonNull
  public final SkinTextView tvCameraDisDw;

  @NonNull
  public final SkinTextView tvCameraQujian;

  @NonNull
  public final SkinTextView tvCameraQujianDw;

  @NonNull
  public final SkinTextView tvCameraSpeed;

  @NonNull
  public final SkinTextView tvNextDis;

  @NonNull
  public final SkinTextView tvNextRoad;

  @NonNull
  public final SkinTextView tvRemainDis;

  @NonNull
  public final SkinTextView tvRemainTime;

  @NonNull
  public final SkinTextView tvSpeed;

  @NonNull
  public final SkinTextView tvSpeedUnit;

  @NonNull
  public final UnSimuAdasView vCenterAdas;

  @NonNull
  public final SkinFrameLayout vCenterCar;

  @NonNull
  public final SkinLinearLayout vCesu;

  /**
   * Declared as a plain ImageView, so the lookup in bind also succeeds if the layout uses any
   * ImageView subclass at this ID.
   */
  @NonNull
  public final ImageView vChedao;

  @NonNull
  public final LinearLayout vHld;

  @NonNull
  public final CircleFrameLayout vLukuang;

  @NonNull
  public final LinearLayout vNav;

  @NonNull
  public final LinearLayout vQujian;

  @NonNull
  public final RelativeLayout vSpeed;

  @NonNull
  public final SkinFrameLayout vTop;

  @NonNull
  public final SkinTextView vWarn;

  /**
   * Many parameters are SkinTextView and several others share a type, so the compiler cannot catch
   * two swapped arguments. The call in bind must list them in exactly this order.
   */
  private NavViewBinding(@NonNull FrameLayout rootView,
      @NonNull SkinLinearLayout bNavController, @NonNull SkinImageView btnExit,
      @NonNull SkinImageView btnShengyin, @NonNull SkinImageView icIcon, @NonNull SkinImageView ivCar,
      @NonNull MinimLukuangView lukuang, @NonNull SkinTextView tvCameraDis,
      @NonNull SkinTextView tvCameraDisDw, @NonNull SkinTextView tvCameraQujian,
      @NonNull SkinTextView tvCameraQujianDw, @NonNull SkinTextView tvCameraSpeed,
      @NonNull SkinTextView tvNextDis, @NonNull SkinTextView tvNextRoad,
      @NonNull SkinTextView tvRemainDis, @NonNull SkinTextView tvRemainTime,
      @NonNull SkinTextView tvSpeed, @NonNull SkinTextView tvSpeedUnit,
      @NonNull UnSimuAdasView vCenterAdas, @NonNull SkinFrameLayout vCenterCar,
      @NonNull SkinLinearLayout vCesu, @NonNull ImageView vChedao, @NonNull LinearLayout vHld,
      @NonNull CircleFrameLayout vLukuang, @NonNull LinearLayout vNav,
      @NonNull LinearLayout vQujian, @NonNull RelativeLayout vSpeed, @NonNull SkinFrameLayout vTop,
      @NonNull SkinTextView vWarn) {
    this.rootView = rootView;
    this.bNavController = bNavController;
    this.btnExit = btnExit;
    this.btnShengyin = btnShengyin;
    this.icIcon = icIcon;
    this.ivCar = ivCar;
    this.lukuang = lukuang;
    this.tvCameraDis = tvCameraDis;
    this.tvCameraDisDw = tvCameraDisDw;
    this.tvCameraQujian = tvCameraQujian;
    this.tvCameraQujianDw = tvCameraQujianDw;
    this.tvCameraSpeed = tvCameraSpeed;
    this.tvNextDis = tvNextDis;
    this.tvNextRoad = tvNextRoad;
    this.tvRemainDis = tvRemainDis;
    this.tvRemainTime = tvRemainTime;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
    this.vCenterAdas = vCenterAdas;
    this.vCenterCar = vCenterCar;
    this.vCesu = vCesu;
    this.vChedao = vChedao;
    this.vHld = vHld;
    this.vLukuang = vLukuang;
    this.vNav = vNav;
    this.vQujian = vQujian;
    this.vSpeed = vSpeed;
    this.vTop = vTop;
    this.vWarn = vWarn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root matching layout params. Attachment happens through addView
    // when requested, which needs parent non-null.
    View root = inflater.inflate(2131494026, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavViewBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its ID name.
    String missingId;
    missing: {
      missingId = "bNavController";
      // Each result's type is checked when it is assigned. If the view with this ID is of an
      // unrelated class, a ClassCastException is thrown here instead of the missing-view exception
      // below.
      SkinLinearLayout bNavController = rootView.findViewById(2131296377);
      if (bNavController == null) {
        break missing;
      }

      missingId = "btnExit";
      SkinImageView btnExit = rootView.findViewById(2131296444);
      if (btnExit == null) {
        break missing;
      }

      missingId = "btnShengyin";
      SkinImageView btnShengyin = rootView.findViewById(2131296490);
      if (btnShengyin == null) {
        break missing;
      }

      missingId = "icIcon";
      SkinImageView icIcon = rootView.findViewById(2131296759);
      if (icIcon == null) {
        break missing;
      }

      missingId = "ivCar";
      SkinImageView ivCar = rootView.findViewById(2131296854);
      if (ivCar == null) {
        break missing;
      }

      missingId = "lukuang";
      // findViewById searches the root and its descendants and returns the first match, so each ID
      // must be unique within the layout for every lookup to reach the intended view.
      MinimLukuangView lukuang = rootView.findViewById(2131297195);
      if (lukuang == null) {
        break missing;
      }

      missingId = "tvCameraDis";
      SkinTextView tvCameraDis = rootView.findViewById(2131298337);
      if (tvCameraDis == null) {
        break missing;
      }

      missingId = "tvCameraDisDw";
      SkinTextView tvCameraDisDw = rootView.findViewById(2131298338);
      if (tvCameraDisDw == null) {
        break missing;
      }

      missingId = "tvCameraQujian";
      SkinTextView tvCameraQujian = rootView.findViewById(2131298339);
      if (tvCameraQujian == null) {
        break missing;
      }

      missingId = "tvCameraQujianDw";
      SkinTextView tvCameraQujianDw = rootView.findViewById(2131298340);
      if (tvCameraQujianDw == null) {
        break missing;
      }

      missingId = "tvCameraSpeed";
      SkinTextView tvCameraSpeed = rootView.findViewById(2131298341);
      if (tvCameraSpeed == null) {
        break missing;
      }

      missingId = "tvNextDis";
      SkinTextView tvNextDis = rootView.findViewById(2131298498);
      if (tvNextDis == null) {
        break missing;
      }

      missingId = "tvNextRoad";
      SkinTextView tvNextRoad = rootView.findViewById(2131298499);
      if (tvNextRoad == null) {
        break missing;
      }

      missingId = "tvRemainDis";
      SkinTextView tvRemainDis = rootView.findViewById(2131298542);
      if (tvRemainDis == null) {
        break missing;
      }

      missingId = "tvRemainTime";
      SkinTextView tvRemainTime = rootView.findViewById(2131298543);
      if (tvRemainTime == null) {
        break missing;
      }

      missingId = "tvSpeed";
      SkinTextView tvSpeed = rootView.findViewById(2131298597);
      if (tvSpeed == null) {
        break missing;
      }

      missingId = "tvSpeedUnit";
      SkinTextView tvSpeedUnit = rootView.findViewById(2131298599);
      if (tvSpeedUnit == null) {
        break missing;
      }

      missingId = "vCenterAdas";
      // Views from other packages, such as this UnSimuAdasView and the MinimLukuangView above, are
      // looked up the same way as the skin views; bind only finds them and does not configure any
      // of them.
      UnSimuAdasView vCenterAdas = rootView.findViewById(2131298776);
      if (vCenterAdas == null) {
        break missing;
      }

      missingId = "vCenterCar";
      SkinFrameLayout vCenterCar = rootView.findViewById(2131298777);
      if (vCenterCar == null) {
        break missing;
      }

      missingId = "vCesu";
      SkinLinearLayout vCesu = rootView.findViewById(2131298778);
      if (vCesu == null) {
        break missing;
      }

      missingId = "vChedao";
      ImageView vChedao = rootView.findViewById(2131298780);
      if (vChedao == null) {
        break missing;
      }

      missingId = "vHld";
      LinearLayout vHld = rootView.findViewById(2131298857);
      if (vHld == null) {
        break missing;
      }

      missingId = "vLukuang";
      CircleFrameLayout vLukuang = rootView.findViewById(2131298915);
      if (vLukuang == null) {
        break missing;
      }

      missingId = "vNav";
      LinearLayout vNav = rootView.findViewById(2131298960);
      if (vNav == null) {
        break missing;
      }

      missingId = "vQujian";
      LinearLayout vQujian = rootView.findViewById(2131299004);
      if (vQujian == null) {
        break missing;
      }

      // Every lookup here is required: removing a view from the layout makes bind throw even if no
      // caller reads the matching field. The field, its check and its constructor argument must
      // therefore be removed together.
      missingId = "vSpeed";
      RelativeLayout vSpeed = rootView.findViewById(2131299035);
      if (vSpeed == null) {
        break missing;
      }

      missingId = "vTop";
      SkinFrameLayout vTop = rootView.findViewById(2131299065);
      if (vTop == null) {
        break missing;
      }

      missingId = "vWarn";
      SkinTextView vWarn = rootView.findViewById(2131299092);
      if (vWarn == null) {
        break missing;
      }

      // The root cast needs a FrameLayout or subclass as the layout's top element, and the
      // arguments match the constructor's parameters one for one.
      return new NavViewBinding((FrameLayout) rootView, bNavController, btnExit, btnShengyin, icIcon,
          ivCar, lukuang, tvCameraDis, tvCameraDisDw, tvCameraQujian, tvCameraQujianDw, tvCameraSpeed,
          tvNextDis, tvNextRoad, tvRemainDis, tvRemainTime, tvSpeed, tvSpeedUnit, vCenterAdas,
          vCenterCar, vCesu, vChedao, vHld, vLukuang, vNav, vQujian, vSpeed, vTop, vWarn);
    }
    // If both tvNextRoad and vWarn are absent, the message names tvNextRoad, because the checks
    // run top to bottom and the first failure ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
