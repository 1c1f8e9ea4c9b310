/*
 * Binds a panel layout rooted at a SkinLinearLayout and exposes twenty-nine child views. These are
 * nine ivCar status icons, electric and fuel groups each with an icon, a progress bar, two texts
 * and a block, four gear texts, and time and head blocks. inflate delegates to bind, which
 * resolves each child by id in alphabetical order and throws on the first one missing. Field names
 * differ from their ids, and the constructor takes twenty-nine positional arguments. The mapping
 * from id to field therefore lives only in the order bind passes them.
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
import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class CarInfoPanelBinding implements ViewBinding {
  /**
   * Filled from id ivCarAqd. Each status icon field takes the ivCar id with its own suffix, such
   * as ivCarHwd for hwdIcon.
   */
  @NonNull
  public final SkinImageView aqdIcon;

  /**
   * Filled from id flBase. It has the same type as the root but is looked up as a separate child.
   */
  @NonNull
  public final SkinLinearLayout baseLayout;

  @NonNull
  public final SkinImageView autoHoldIcon;

  /**
   * Filled from id vElec, and fuelBlock likewise comes from vFuel.
   */
  @NonNull
  public final SkinLinearLayout elecBlock;

  /**
   * Filled from id tvElecRange, while elecText comes from tvElec.
   */
  @NonNull
  public final SkinTextView elecRangeText;

  @NonNull
  public final SkinTextView elecText;

  /**
   * Filled from id ivFuel, and elecIcon likewise comes from ivElec.
   */
  @NonNull
  public final SkinImageView fuelIcon;

  /**
   * Filled from id pbFuel. It shares the SkinBydElecProgress type with elecProgress from pbElec,
   * so the two can be swapped without a compile error.
   */
  @NonNull
  public final SkinBydElecProgress fuelProgress;

  /**
   * Filled from id tvFuelRange, while fuelText comes from tvFuel.
   */
  @NonNull
  public final SkinTextView fuelRangeText;

  @NonNull
  public final SkinTextView fuelText;

  /**
   * Filled from id tvGearLevelD. gearNText, gearPText and gearRText come from tvGearLevelN,
   * tvGearLevelP and tvGearLevelR.
   */
  @NonNull
  public final SkinTextView gearDText;

  @NonNull
  public final SkinTextView gearNText;

  @NonNull
  public final SkinTextView gearPText;

  @NonNull
  public final SkinTextView gearRText;

  /**
   * Filled from id tvTime.
   */
  @NonNull
  public final SkinTextView timeText;

  @NonNull
  public final SkinImageView hwdIcon;

  /**
   * Filled from id vHead.
   */
  @NonNull
  public final FrameLayout headBlock;

  /**
   * Filled from id ivHead, which the constructor receives as headIconCustom.
   */
  @NonNull
  public final SkinCustomImageView headIcon;

  @NonNull
  public final SkinImageView elecIcon;

  @NonNull
  public final SkinBydElecProgress elecProgress;

  /**
   * Filled from id vGear. Unlike the other blocks it is a plain LinearLayout rather than a skin
   * view.
   */
  @NonNull
  public final LinearLayout gearBlock;

  @NonNull
  public final SkinImageView jgIcon;

  @NonNull
  public final SkinImageView leftIcon;

  @NonNull
  public final SkinImageView rightIcon;

  @NonNull
  public final SkinImageView skIcon;

  @NonNull
  public final SkinLinearLayout fuelBlock;

  @NonNull
  public final SkinImageView ssIcon;

  @NonNull
  public final SkinImageView ygIcon;

  /**
   * Filled from id vTime.
   */
  @NonNull
  public final FrameLayout timeBlock;

  @NonNull
  private final SkinLinearLayout rootView;

  /**
   * Parameter order is neither alphabetical nor the lookup order, and it must match bind's call
   * argument for argument. Many neighbouring parameters share SkinImageView or SkinTextView, so a
   * swap still compiles and only misbinds views.
   */
  private CarInfoPanelBinding(@NonNull SkinLinearLayout rootView, @NonNull SkinImageView aqdIcon,
      @NonNull SkinLinearLayout baseLayout, @NonNull SkinImageView autoHoldIcon,
      @NonNull SkinLinearLayout elecBlock, @NonNull SkinTextView elecRangeText,
      @NonNull SkinTextView elecText, @NonNull SkinImageView fuelIcon,
      @NonNull SkinBydElecProgress fuelProgress, @NonNull SkinTextView fuelRangeText,
      @NonNull SkinTextView fuelText, @NonNull SkinTextView gearDText,
      @NonNull SkinTextView gearNText, @NonNull SkinTextView gearPText,
      @NonNull SkinTextView gearRText, @NonNull SkinTextView timeText,
      @NonNull SkinImageView hwdIcon, @NonNull FrameLayout headBlock,
      @NonNull SkinCustomImageView headIconCustom,
      @NonNull SkinImageView elecIcon, @NonNull SkinBydElecProgress elecProgress,
      @NonNull LinearLayout gearBlock, @NonNull SkinImageView jgIcon,
      @NonNull SkinImageView leftIcon, @NonNull SkinImageView rightIcon, @NonNull SkinImageView skIcon,
      @NonNull SkinLinearLayout fuelBlock, @NonNull SkinImageView ssIcon,
      @NonNull SkinImageView ygIcon, @NonNull FrameLayout timeBlock) {
    this.rootView = rootView;
    this.aqdIcon = aqdIcon;
    this.baseLayout = baseLayout;
    this.autoHoldIcon = autoHoldIcon;
    this.elecBlock = elecBlock;
    this.elecRangeText = elecRangeText;
    this.elecText = elecText;
    this.fuelIcon = fuelIcon;
    this.fuelProgress = fuelProgress;
    this.fuelRangeText = fuelRangeText;
    this.fuelText = fuelText;
    this.gearDText = gearDText;
    this.gearNText = gearNText;
    this.gearPText = gearPText;
    this.gearRText = gearRText;
    this.timeText = timeText;
    this.hwdIcon = hwdIcon;
    this.headBlock = headBlock;
    this.headIcon = headIconCustom;
    this.elecIcon = elecIcon;
    this.elecProgress = elecProgress;
    this.gearBlock = gearBlock;
    this.jgIcon = jgIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.skIcon = skIcon;
    this.fuelBlock = fuelBlock;
    this.ssIcon = ssIcon;
    this.ygIcon = ygIcon;
    this.timeBlock = timeBlock;
  }

  /**
   * Narrows the return type to SkinLinearLayout so callers can use skin features of the root
   * without a cast.
   */
  @Override
  @NonNull
  public SkinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root itself is returned and attached below if
    // requested.
    View root = inflater.inflate(2131493696, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarInfoPanelBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id name of the first missing one goes into the exception.
    String missingId;
    // Every failed lookup breaks out of this block, skipping the constructor call and reaching the
    // throw.
    missing: {
      // Lookups run alphabetically by id, so when several are absent the message names the
      // earliest, such as flBase before ivCarAqd.
      missingId = "flBase";
      SkinLinearLayout flBase = rootView.findViewById(R.id.flBase);
      if (flBase == null) {
        break missing;
      }

      missingId = "ivCarAqd";
      SkinImageView ivCarAqd = rootView.findViewById(R.id.ivCarAqd);
      if (ivCarAqd == null) {
        break missing;
      }

      missingId = "ivCarAutoHold";
      SkinImageView ivCarAutoHold = rootView.findViewById(R.id.ivCarAutoHold);
      if (ivCarAutoHold == null) {
        break missing;
      }

      missingId = "ivCarHwd";
      SkinImageView ivCarHwd = rootView.findViewById(R.id.ivCarHwd);
      if (ivCarHwd == null) {
        break missing;
      }

      missingId = "ivCarJg";
      SkinImageView ivCarJg = rootView.findViewById(R.id.ivCarJg);
      if (ivCarJg == null) {
        break missing;
      }

      missingId = "ivCarLeft";
      SkinImageView ivCarLeft = rootView.findViewById(R.id.ivCarLeft);
      if (ivCarLeft == null) {
        break missing;
      }

      missingId = "ivCarRight";
      SkinImageView ivCarRight = rootView.findViewById(R.id.ivCarRight);
      if (ivCarRight == null) {
        break missing;
      }

      missingId = "ivCarSk";
      SkinImageView ivCarSk = rootView.findViewById(R.id.ivCarSk);
      if (ivCarSk == null) {
        break missing;
      }

      missingId = "ivCarSs";
      SkinImageView ivCarSs = rootView.findViewById(R.id.ivCarSs);
      if (ivCarSs == null) {
        break missing;
      }

      missingId = "ivCarYg";
      SkinImageView ivCarYg = rootView.findViewById(R.id.ivCarYg);
      if (ivCarYg == null) {
        break missing;
      }

      missingId = "ivElec";
      SkinImageView ivElec = rootView.findViewById(R.id.ivElec);
      if (ivElec == null) {
        break missing;
      }

      missingId = "ivFuel";
      SkinImageView ivFuel = rootView.findViewById(R.id.ivFuel);
      if (ivFuel == null) {
        break missing;
      }

      missingId = "ivHead";
      SkinCustomImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missing;
      }

      missingId = "pbElec";
      SkinBydElecProgress pbElec = rootView.findViewById(R.id.pbElec);
      if (pbElec == null) {
        break missing;
      }

      missingId = "pbFuel";
      SkinBydElecProgress pbFuel = rootView.findViewById(R.id.pbFuel);
      if (pbFuel == null) {
        break missing;
      }

      missingId = "tvElec";
      SkinTextView tvElec = rootView.findViewById(R.id.tvElec);
      if (tvElec == null) {
        break missing;
      }

      missingId = "tvElecRange";
      SkinTextView tvElecRange = rootView.findViewById(R.id.tvElecRange);
      if (tvElecRange == null) {
        break missing;
      }

      missingId = "tvFuel";
      SkinTextView tvFuel = rootView.findViewById(R.id.tvFuel);
      if (tvFuel == null) {
        break missing;
      }

      missingId = "tvFuelRange";
      SkinTextView tvFuelRange = rootView.findViewById(R.id.tvFuelRange);
      if (tvFuelRange == null) {
        break missing;
      }

      missingId = "tvGearLevelD";
      SkinTextView tvGearLevelD = rootView.findViewById(R.id.tvGearLevelD);
      if (tvGearLevelD == null) {
        break missing;
      }

      missingId = "tvGearLevelN";
      SkinTextView tvGearLevelN = rootView.findViewById(R.id.tvGearLevelN);
      if (tvGearLevelN == null) {
        break missing;
      }

      missingId = "tvGearLevelP";
      SkinTextView tvGearLevelP = rootView.findViewById(R.id.tvGearLevelP);
      if (tvGearLevelP == null) {
        break missing;
      }

      missingId = "tvGearLevelR";
      SkinTextView tvGearLevelR = rootView.findViewById(R.id.tvGearLevelR);
      if (tvGearLevelR == null) {
        break missing;
      }

      missingId = "tvTime";
      SkinTextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missing;
      }

      missingId = "vElec";
      SkinLinearLayout vElec = rootView.findViewById(R.id.vElec);
      if (vElec == null) {
        break missing;
      }

      missingId = "vFuel";
      SkinLinearLayout vFuel = rootView.findViewById(R.id.vFuel);
      if (vFuel == null) {
        break missing;
      }

      missingId = "vGear";
      LinearLayout vGear = rootView.findViewById(R.id.vGear);
      if (vGear == null) {
        break missing;
      }

      missingId = "vHead";
      FrameLayout vHead = rootView.findViewById(R.id.vHead);
      if (vHead == null) {
        break missing;
      }

      missingId = "vTime";
      FrameLayout vTime = rootView.findViewById(R.id.vTime);
      if (vTime == null) {
        break missing;
      }

      // Arguments are positional in constructor order. For example, the second, flBase, becomes
      // baseLayout, and the eighteenth, ivHead, becomes headIcon. The cast throws
      // ClassCastException if rootView is not a SkinLinearLayout.
      return new CarInfoPanelBinding((SkinLinearLayout) rootView, ivCarAqd, flBase,
          ivCarAutoHold, vElec, tvElecRange, tvElec, ivFuel,
          pbFuel, tvFuelRange, tvFuel,
          tvGearLevelD, tvGearLevelN, tvGearLevelP, tvGearLevelR,
          tvTime, ivCarHwd, vHead, ivHead,
          ivElec, pbElec, vGear, ivCarJg,
          ivCarLeft, ivCarRight, ivCarSk, vFuel,
          ivCarSs, ivCarYg, vTime);
    }
    // For example, a layout lacking only tvTime yields "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
