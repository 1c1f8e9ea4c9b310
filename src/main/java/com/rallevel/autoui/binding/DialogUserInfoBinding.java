/*
 * Inflates the dialog_user_info layout, or takes a tree already inflated from it, and exposes its
 * card, images, texts and frame containers as typed final fields under a FrameLayout root. Both
 * inflate overloads end in bind, which searches the tree for 25 IDs in a fixed order and stops at
 * the first one not found. An instance is only ever built after every lookup has succeeded, so the
 * fields are never null once a caller holds the binding. Nothing is looked up again later; the
 * fields are the views found during bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class DialogUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to show or attach; it is the same view that bind searched.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView dialog;

  /**
   * Filled from R.id.iv108 and typed as a plain ImageView, so the layout's view class for that ID
   * must be ImageView or a subclass.
   */
  @NonNull
  public final ImageView iv108;

  @NonNull
  public final DnSkinTextView ivBeifen2Overseas;

  @NonNull
  public final DnSkinTextView ivBeifenOverseas;

  /**
   * Found under R.id.iv_head; field names and error-message names are camel-case forms of the
   * snake-case XML IDs.
   */
  @NonNull
  public final DnSkinImageView ivHead;

  @NonNull
  public final ImageView ivNeice;

  @NonNull
  public final DnSkinImageView ivNioInfo;

  @NonNull
  public final DnSkinImageView ivNioInfo2;

  @NonNull
  public final DnSkinImageView ivNioOpen;

  @NonNull
  public final DnSkinImageView ivTripStartInfo2;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final DnSkinTextView tvDuduid;

  /**
   * tvGoPay and tvNiostate are typed as plain TextView while the other texts use DnSkinTextView;
   * if the layout's class for any of them changes, the declared type here must stay compatible or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvGoPay;

  @NonNull
  public final DnSkinTextView tvLogout;

  @NonNull
  public final DnSkinTextView tvMember;

  @NonNull
  public final DnSkinTextView tvNickname;

  @NonNull
  public final TextView tvNiostate;

  @NonNull
  public final DnSkinFrameLayout vBeifen2Overseas;

  @NonNull
  public final DnSkinFrameLayout vBeifenOverseas;

  @NonNull
  public final DnSkinFrameLayout vNio;

  @NonNull
  public final LinearLayout vNoVip;

  @NonNull
  public final LinearLayout vVip;

  /**
   * Parameters come in the same order bind finds the views, and many share a type, so a swapped
   * pair still compiles; keep the parameter list, the field assignments and the call in bind
   * aligned when adding or removing a view.
   */
  private DialogUserInfoBinding(@NonNull FrameLayout rootView, @NonNull CardView dialog,
      @NonNull DnSkinLinearLayout dialogRoot, @NonNull ImageView iv108,
      @NonNull DnSkinTextView ivBeifen2Overseas, @NonNull DnSkinTextView ivBeifenOverseas,
      @NonNull DnSkinImageView ivBeifenView, @NonNull DnSkinImageView ivHead,
      @NonNull ImageView ivNeice, @NonNull DnSkinImageView ivNioInfo,
      @NonNull DnSkinImageView ivNioInfo2, @NonNull DnSkinImageView ivNioOpen,
      @NonNull DnSkinImageView ivTripStartInfo2, @NonNull ImageView ivVip,
      @NonNull DnSkinTextView tvDuduid, @NonNull TextView tvGoPay,
      @NonNull DnSkinTextView tvLogout, @NonNull DnSkinTextView tvMember,
      @NonNull DnSkinTextView tvMemberTime, @NonNull DnSkinTextView tvNickname,
      @NonNull TextView tvNiostate, @NonNull DnSkinFrameLayout vBeifen2Overseas,
      @NonNull DnSkinFrameLayout vBeifenOverseas, @NonNull DnSkinFrameLayout vNio,
      @NonNull LinearLayout vNoVip, @NonNull LinearLayout vVip) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.iv108 = iv108;
    this.ivBeifen2Overseas = ivBeifen2Overseas;
    this.ivBeifenOverseas = ivBeifenOverseas;
    this.ivHead = ivHead;
    this.ivNeice = ivNeice;
    this.ivNioInfo = ivNioInfo;
    this.ivNioInfo2 = ivNioInfo2;
    this.ivNioOpen = ivNioOpen;
    this.ivTripStartInfo2 = ivTripStartInfo2;
    this.ivVip = ivVip;
    this.tvDuduid = tvDuduid;
    this.tvGoPay = tvGoPay;
    this.tvLogout = tvLogout;
    this.tvMember = tvMember;
    this.tvNickname = tvNickname;
    this.tvNiostate = tvNiostate;
    this.vBeifen2Overseas = vBeifen2Overseas;
    this.vBeifenOverseas = vBeifenOverseas;
    this.vNio = vNio;
    this.vNoVip = vNoVip;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent null, so the root's layout_* attributes are not turned into layout params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root for bind, not parent; parent
    // only supplies layout params. attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoBinding bind(@NonNull View rootView) {
    int id;
    String idName;
    // Leaves the block with the name of the first missing view.
    missingId: {
      id = R.id.dialog;
      idName = "dialog";
      // findViewById takes its return type from the variable, so a view of an incompatible class
      // under this ID fails with ClassCastException, which the missing-view path does not catch.
      CardView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      // idName is the camel-case name, not the XML ID: a layout lacking dialog_root yields the
      // message Missing required view with ID: dialogRoot.
      id = R.id.dialog_root;
      idName = "dialogRoot";
      DnSkinLinearLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.iv108;
      idName = "iv108";
      ImageView iv108 = rootView.findViewById(id);
      if (iv108 == null) {
        break missingId;
      }

      id = R.id.ivBeifen2Overseas;
      idName = "ivBeifen2Overseas";
      DnSkinTextView ivBeifen2Overseas = rootView.findViewById(id);
      if (ivBeifen2Overseas == null) {
        break missingId;
      }

      id = R.id.ivBeifenOverseas;
      idName = "ivBeifenOverseas";
      DnSkinTextView ivBeifenOverseas = rootView.findViewById(id);
      if (ivBeifenOverseas == null) {
        break missingId;
      }

      id = R.id.iv_beifen_view;
      idName = "ivBeifenView";
      DnSkinImageView ivBeifenView = rootView.findViewById(id);
      if (ivBeifenView == null) {
        break missingId;
      }

      // The search covers rootView and all its descendants and returns the first match, so
      // duplicate iv_head IDs inside the tree bind whichever comes first in traversal.
      id = R.id.iv_head;
      idName = "ivHead";
      DnSkinImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_neice;
      idName = "ivNeice";
      ImageView ivNeice = rootView.findViewById(id);
      if (ivNeice == null) {
        break missingId;
      }

      id = R.id.ivNioInfo;
      idName = "ivNioInfo";
      DnSkinImageView ivNioInfo = rootView.findViewById(id);
      if (ivNioInfo == null) {
        break missingId;
      }

      id = R.id.ivNioInfo2;
      idName = "ivNioInfo2";
      DnSkinImageView ivNioInfo2 = rootView.findViewById(id);
      if (ivNioInfo2 == null) {
        break missingId;
      }

      id = R.id.iv_nio_open;
      idName = "ivNioOpen";
      DnSkinImageView ivNioOpen = rootView.findViewById(id);
      if (ivNioOpen == null) {
        break missingId;
      }

      id = R.id.iv_trip_start_info_2;
      idName = "ivTripStartInfo2";
      DnSkinImageView ivTripStartInfo2 = rootView.findViewById(id);
      if (ivTripStartInfo2 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      idName = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_duduid;
      idName = "tvDuduid";
      DnSkinTextView tvDuduid = rootView.findViewById(id);
      if (tvDuduid == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      idName = "tvGoPay";
      TextView tvGoPay = rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      idName = "tvLogout";
      DnSkinTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMember;
      idName = "tvMember";
      DnSkinTextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_time;
      idName = "tvMemberTime";
      DnSkinTextView tvMemberTime = rootView.findViewById(id);
      if (tvMemberTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      idName = "tvNickname";
      DnSkinTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvNiostate;
      idName = "tvNiostate";
      TextView tvNiostate = rootView.findViewById(id);
      if (tvNiostate == null) {
        break missingId;
      }

      id = R.id.vBeifen2Overseas;
      idName = "vBeifen2Overseas";
      DnSkinFrameLayout vBeifen2Overseas = rootView.findViewById(id);
      if (vBeifen2Overseas == null) {
        break missingId;
      }

      id = R.id.vBeifenOverseas;
      idName = "vBeifenOverseas";
      DnSkinFrameLayout vBeifenOverseas = rootView.findViewById(id);
      if (vBeifenOverseas == null) {
        break missingId;
      }

      id = R.id.vNio;
      idName = "vNio";
      DnSkinFrameLayout vNio = rootView.findViewById(id);
      if (vNio == null) {
        break missingId;
      }

      // v_no_vip and v_vip are looked up as plain LinearLayout, so the layout may use LinearLayout
      // or any subclass for them.
      id = R.id.v_no_vip;
      idName = "vNoVip";
      LinearLayout vNoVip = rootView.findViewById(id);
      if (vNoVip == null) {
        break missingId;
      }

      id = R.id.v_vip;
      idName = "vVip";
      LinearLayout vVip = rootView.findViewById(id);
      if (vVip == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null; a missing child is therefore reported
      // before a wrong root type would surface from the cast.
      return new DialogUserInfoBinding((FrameLayout) rootView, dialog, dialogRoot, iv108,
          ivBeifen2Overseas, ivBeifenOverseas, ivBeifenView, ivHead, ivNeice, ivNioInfo, ivNioInfo2,
          ivNioOpen, ivTripStartInfo2, ivVip, tvDuduid, tvGoPay, tvLogout, tvMember, tvMemberTime,
          tvNickname, tvNiostate, vBeifen2Overseas, vBeifenOverseas, vNio, vNoVip, vVip);
    }
    // idName holds the last name set before the break, e.g. with both tv_member_time and v_vip
    // absent the message ends in tvMemberTime and v_vip is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
