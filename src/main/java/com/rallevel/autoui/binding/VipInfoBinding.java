/*
 * Binds the views of a layout rooted at a FrameLayout to typed fields. bind looks up thirty-one
 * required children in a fixed order and throws, naming the first one that is absent. Otherwise it
 * passes them all to the private constructor. The constructor stores most of them under field
 * names that differ from their resource ids, and it also searches the root itself for eight
 * optional views, which are null when absent. Both inflate overloads end in bind, so each entry
 * point applies the same required-view checks, and getRoot returns the FrameLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.AnimCheckView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class VipInfoBinding implements ViewBinding {
  /**
   * Private top view, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id iv108. Like most fields here, its name differs from its id, so
   * map fields to ids through the constructor assignments, not by name.
   */
  @NonNull
  public final ImageView specialMemberIcon;

  /**
   * Filled from id ivBeifen; the field type is a skinned text view even though the id starts with
   * "iv".
   */
  @NonNull
  public final DnSkinTextView backupText;

  @NonNull
  public final DnSkinImageView ivBeifenInfo;

  /**
   * Filled from id ivHead.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Filled from id ivNeice.
   */
  @NonNull
  public final ImageView testerIcon;

  @NonNull
  public final DnSkinImageView ivNioInfo;

  @NonNull
  public final DnSkinImageView ivNioInfo2;

  /**
   * Filled from id ivNioOpen; it is one of three AnimCheckView fields, alongside the two trip
   * switches below.
   */
  @NonNull
  public final AnimCheckView useNioSwitch;

  @NonNull
  public final DnSkinImageView ivTripReportInfo;

  @NonNull
  public final DnSkinImageView ivTripReportInfo2;

  /**
   * Filled from id ivTripReportOpen.
   */
  @NonNull
  public final AnimCheckView tripReportSwitch;

  @NonNull
  public final DnSkinImageView ivTripStartInfo;

  @NonNull
  public final DnSkinImageView ivTripStartInfo2;

  /**
   * Filled from id ivTripStartOpen.
   */
  @NonNull
  public final AnimCheckView tripStartSwitch;

  /**
   * Filled from id ivVip.
   */
  @NonNull
  public final ImageView vipIcon;

  /**
   * Filled from id tvDuduid.
   */
  @NonNull
  public final DnSkinTextView memberNumber;

  /**
   * Filled from id tvGoPay; a plain TextView rather than a skinned one.
   */
  @NonNull
  public final TextView vipButton;

  /**
   * Filled from id tvLogout.
   */
  @NonNull
  public final DnSkinTextView logout;

  @NonNull
  public final DnSkinTextView tvMember;

  /**
   * Filled from id tvMemberTime.
   */
  @NonNull
  public final DnSkinTextView expireTime;

  /**
   * Filled from id tvNickname.
   */
  @NonNull
  public final DnSkinTextView nickname;

  /**
   * Filled from id tvNiostate; a plain TextView.
   */
  @NonNull
  public final TextView nioState;

  /**
   * Filled from id vBeifen, while vBeifen2 below keeps its id name.
   */
  @NonNull
  public final DnSkinFrameLayout backupView;

  @NonNull
  public final DnSkinFrameLayout vBeifen2;

  /**
   * Filled from id vNio.
   */
  @NonNull
  public final DnSkinFrameLayout useNioItem;

  /**
   * Filled from id vNoVip; vipLayout comes from vVip, and the two are separate LinearLayouts.
   */
  @NonNull
  public final LinearLayout notVipLayout;

  /**
   * Filled from id vTripReport; tripStartItem comes from vTripStart in the same way.
   */
  @NonNull
  public final DnSkinFrameLayout tripReportItem;

  @NonNull
  public final DnSkinFrameLayout tripStartItem;

  @NonNull
  public final LinearLayout vipLayout;
  public final TextView firstBenefitText;
  public final View firstBenefitView;
  public final TextView secondBenefitText;
  public final View secondBenefitView;
  public final TextView thirdBenefitText;
  public final View thirdBenefitView;
  public final View fourthBenefit;
  public final View renewItem;

  /**
   * Parameters keep the resource-id names and arrive in bind's lookup order. All are non-null on
   * entry because bind checked each one first.
   */
  private VipInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv108,
      @NonNull DnSkinTextView ivBeifen, @NonNull DnSkinTextView ivBeifen2,
      @NonNull DnSkinImageView ivBeifenInfo, @NonNull ImageView ivHead, @NonNull ImageView ivNeice,
      @NonNull DnSkinImageView ivNioInfo, @NonNull DnSkinImageView ivNioInfo2,
      @NonNull AnimCheckView ivNioOpen, @NonNull DnSkinImageView ivTripReportInfo,
      @NonNull DnSkinImageView ivTripReportInfo2, @NonNull AnimCheckView ivTripReportOpen,
      @NonNull DnSkinImageView ivTripStartInfo, @NonNull DnSkinImageView ivTripStartInfo2,
      @NonNull AnimCheckView ivTripStartOpen, @NonNull ImageView ivVip,
      @NonNull DnSkinTextView tvDuduid, @NonNull TextView tvGoPay, @NonNull DnSkinTextView tvLogout,
      @NonNull DnSkinTextView tvMember, @NonNull DnSkinTextView tvMemberTime,
      @NonNull DnSkinTextView tvNickname, @NonNull TextView tvNiostate,
      @NonNull DnSkinFrameLayout vBeifen, @NonNull DnSkinFrameLayout vBeifen2,
      @NonNull DnSkinFrameLayout vNio, @NonNull LinearLayout vNoVip,
      @NonNull DnSkinFrameLayout vTripReport, @NonNull DnSkinFrameLayout vTripStart,
      @NonNull LinearLayout vVip) {
    this.rootView = rootView;
    // These lookups search the root passed in. A missing id simply yields null, but the TextView
    // casts throw ClassCastException if one of those ids belongs to a view of another type.
    this.firstBenefitText = (TextView) rootView.findViewById(R.id.firstBenefitText);
    this.firstBenefitView = rootView.findViewById(R.id.firstBenefitView);
    this.secondBenefitText = (TextView) rootView.findViewById(R.id.secondBenefitText);
    this.secondBenefitView = rootView.findViewById(R.id.secondBenefitView);
    this.thirdBenefitText = (TextView) rootView.findViewById(R.id.thirdBenefitText);
    this.thirdBenefitView = rootView.findViewById(R.id.thirdBenefitView);
    this.fourthBenefit = rootView.findViewById(R.id.fourthBenefit);
    this.renewItem = rootView.findViewById(R.id.renewItem);
    // From here, each required child is copied into its field, mostly under a new name. The order
    // of these assignments is free because every final field is set exactly once.
    this.backupText = ivBeifen;
    this.specialMemberIcon = iv108;
    this.ivBeifenInfo = ivBeifenInfo;
    this.avatar = ivHead;
    this.testerIcon = ivNeice;
    this.ivNioInfo = ivNioInfo;
    this.ivNioInfo2 = ivNioInfo2;
    this.useNioSwitch = ivNioOpen;
    this.ivTripReportInfo = ivTripReportInfo;
    this.ivTripReportInfo2 = ivTripReportInfo2;
    this.tripReportSwitch = ivTripReportOpen;
    this.ivTripStartInfo = ivTripStartInfo;
    this.ivTripStartInfo2 = ivTripStartInfo2;
    this.tripStartSwitch = ivTripStartOpen;
    this.vipIcon = ivVip;
    this.memberNumber = tvDuduid;
    this.vipButton = tvGoPay;
    this.logout = tvLogout;
    this.tvMember = tvMember;
    this.expireTime = tvMemberTime;
    this.nickname = tvNickname;
    this.nioState = tvNiostate;
    this.backupView = vBeifen;
    this.vBeifen2 = vBeifen2;
    this.useNioItem = vNio;
    this.notVipLayout = vNoVip;
    this.tripReportItem = vTripReport;
    this.tripStartItem = vTripStart;
    this.vipLayout = vVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs; the
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(2131493882, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup and a failed lookup breaks out of this block. Example:
    // if iv108 and ivBeifen resolve but ivBeifen2 does not, the throw below reports "ivBeifen2"
    // and the remaining ids are never searched.
    missing: {
      missingId = "iv108";
      // findViewById searches rootView and its descendants, so required ids may be nested at any
      // depth under the FrameLayout.
      ImageView iv108 = rootView.findViewById(R.id.iv108);
      if (iv108 == null) {
        break missing;
      }

      missingId = "ivBeifen";
      DnSkinTextView ivBeifen = rootView.findViewById(R.id.ivBeifen);
      if (ivBeifen == null) {
        break missing;
      }

      missingId = "ivBeifen2";
      DnSkinTextView ivBeifen2 = rootView.findViewById(R.id.ivBeifen2);
      if (ivBeifen2 == null) {
        break missing;
      }

      missingId = "ivBeifenInfo";
      DnSkinImageView ivBeifenInfo = rootView.findViewById(R.id.ivBeifenInfo);
      if (ivBeifenInfo == null) {
        break missing;
      }

      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missing;
      }

      missingId = "ivNeice";
      ImageView ivNeice = rootView.findViewById(R.id.ivNeice);
      if (ivNeice == null) {
        break missing;
      }

      missingId = "ivNioInfo";
      DnSkinImageView ivNioInfo = rootView.findViewById(R.id.ivNioInfo);
      if (ivNioInfo == null) {
        break missing;
      }

      missingId = "ivNioInfo2";
      DnSkinImageView ivNioInfo2 = rootView.findViewById(R.id.ivNioInfo2);
      if (ivNioInfo2 == null) {
        break missing;
      }

      missingId = "ivNioOpen";
      AnimCheckView ivNioOpen = rootView.findViewById(R.id.ivNioOpen);
      if (ivNioOpen == null) {
        break missing;
      }

      missingId = "ivTripReportInfo";
      DnSkinImageView ivTripReportInfo = rootView.findViewById(R.id.ivTripReportInfo);
      if (ivTripReportInfo == null) {
        break missing;
      }

      missingId = "ivTripReportInfo2";
      DnSkinImageView ivTripReportInfo2 = rootView.findViewById(R.id.ivTripReportInfo2);
      if (ivTripReportInfo2 == null) {
        break missing;
      }

      missingId = "ivTripReportOpen";
      AnimCheckView ivTripReportOpen = rootView.findViewById(R.id.ivTripReportOpen);
      if (ivTripReportOpen == null) {
        break missing;
      }

      missingId = "ivTripStartInfo";
      DnSkinImageView ivTripStartInfo = rootView.findViewById(R.id.ivTripStartInfo);
      if (ivTripStartInfo == null) {
        break missing;
      }

      missingId = "ivTripStartInfo2";
      DnSkinImageView ivTripStartInfo2 = rootView.findViewById(R.id.ivTripStartInfo2);
      if (ivTripStartInfo2 == null) {
        break missing;
      }

      missingId = "ivTripStartOpen";
      AnimCheckView ivTripStartOpen = rootView.findViewById(R.id.ivTripStartOpen);
      if (ivTripStartOpen == null) {
        break missing;
      }

      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.ivVip);
      if (ivVip == null) {
        break missing;
      }

      missingId = "tvDuduid";
      DnSkinTextView tvDuduid = rootView.findViewById(R.id.tvDuduid);
      if (tvDuduid == null) {
        break missing;
      }

      missingId = "tvGoPay";
      TextView tvGoPay = rootView.findViewById(R.id.tvGoPay);
      if (tvGoPay == null) {
        break missing;
      }

      missingId = "tvLogout";
      DnSkinTextView tvLogout = rootView.findViewById(R.id.tvLogout);
      if (tvLogout == null) {
        break missing;
      }

      missingId = "tvMember";
      DnSkinTextView tvMember = rootView.findViewById(R.id.tvMember);
      if (tvMember == null) {
        break missing;
      }

      missingId = "tvMemberTime";
      DnSkinTextView tvMemberTime = rootView.findViewById(R.id.tvMemberTime);
      if (tvMemberTime == null) {
        break missing;
      }

      missingId = "tvNickname";
      DnSkinTextView tvNickname = rootView.findViewById(R.id.tvNickname);
      if (tvNickname == null) {
        break missing;
      }

      missingId = "tvNiostate";
      TextView tvNiostate = rootView.findViewById(R.id.tvNiostate);
      if (tvNiostate == null) {
        break missing;
      }

      missingId = "vBeifen";
      DnSkinFrameLayout vBeifen = rootView.findViewById(R.id.vBeifen);
      if (vBeifen == null) {
        break missing;
      }

      missingId = "vBeifen2";
      DnSkinFrameLayout vBeifen2 = rootView.findViewById(R.id.vBeifen2);
      if (vBeifen2 == null) {
        break missing;
      }

      missingId = "vNio";
      DnSkinFrameLayout vNio = rootView.findViewById(R.id.vNio);
      if (vNio == null) {
        break missing;
      }

      missingId = "vNoVip";
      LinearLayout vNoVip = rootView.findViewById(R.id.vNoVip);
      if (vNoVip == null) {
        break missing;
      }

      missingId = "vTripReport";
      DnSkinFrameLayout vTripReport = rootView.findViewById(R.id.vTripReport);
      if (vTripReport == null) {
        break missing;
      }

      missingId = "vTripStart";
      DnSkinFrameLayout vTripStart = rootView.findViewById(R.id.vTripStart);
      if (vTripStart == null) {
        break missing;
      }

      missingId = "vVip";
      LinearLayout vVip = rootView.findViewById(R.id.vVip);
      if (vVip == null) {
        break missing;
      }

      // Runs only after all thirty-one lookups succeed. The cast then requires the top view to be
      // a FrameLayout or one of its subclasses, otherwise ClassCastException is thrown.
      return new VipInfoBinding((FrameLayout) rootView, iv108, ivBeifen, ivBeifen2, ivBeifenInfo,
          ivHead, ivNeice, ivNioInfo, ivNioInfo2, ivNioOpen, ivTripReportInfo, ivTripReportInfo2,
          ivTripReportOpen, ivTripStartInfo, ivTripStartInfo2, ivTripStartOpen, ivVip, tvDuduid,
          tvGoPay, tvLogout, tvMember, tvMemberTime, tvNickname, tvNiostate, vBeifen, vBeifen2, vNio,
          vNoVip, vTripReport, vTripStart, vVip);
    }
    // Reached only through a break, with missingId naming the one lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
