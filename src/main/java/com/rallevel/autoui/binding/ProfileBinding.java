/*
 * Binds a profile layout rooted at a FrameLayout to typed fields for its images, texts and
 * container layouts. inflate creates the view tree and passes it to bind. bind looks up twenty-two
 * children by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. Nineteen of those views are exposed as final fields; the
 * other three must exist but are only passed to the constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ProfileBinding implements ViewBinding {
  /**
   * Cast from bind's argument inside the constructor call, so a root that is not a FrameLayout
   * fails with a ClassCastException before construction.
   */
  private final FrameLayout rootView;

  /**
   * Field names do not always follow the id names: this one comes from iv108, and duduIdText comes
   * from tvDuduid.
   */
  public final ImageView imageView108;

  public final DnSkinImageView headImage;

  public final ImageView neiceImage;

  public final DnSkinImageView nioInfoImage;

  public final DnSkinImageView nioInfo2Image;

  public final DnSkinImageView nioOpenImage;

  public final ImageView vipImage;

  /**
   * Assigned from the constructor's accountIdText parameter, which bind fills from the view under
   * tvDuduid.
   */
  public final DnSkinTextView duduIdText;

  /**
   * Typed as a plain TextView, unlike most of the texts here. The lookup under tvGoPay throws a
   * ClassCastException if the layout declares a class that cannot be cast to it.
   */
  public final TextView goPayText;

  public final DnSkinTextView logoutText;

  public final DnSkinTextView memberText;

  public final DnSkinTextView memberTimeText;

  public final DnSkinTextView nicknameText;

  public final TextView nioStateText;

  public final DnSkinFrameLayout overseas2Layout;

  public final DnSkinFrameLayout overseasLayout;

  public final DnSkinFrameLayout nioLayout;

  public final LinearLayout noVipLayout;

  public final LinearLayout vipLayout;

  /**
   * beifen2OverseasText, beifenInfoOverseasImage and beifenOverseasText are accepted but assigned
   * to no field, so callers cannot reach them through this binding. bind still throws if any of
   * them is absent.
   */
  private ProfileBinding(FrameLayout rootView, ImageView imageView108,
      DnSkinTextView beifen2OverseasText,
      DnSkinImageView beifenInfoOverseasImage,
      DnSkinTextView beifenOverseasText, DnSkinImageView headImage,
      ImageView neiceImage, DnSkinImageView nioInfoImage,
      DnSkinImageView nioInfo2Image, DnSkinImageView nioOpenImage,
      ImageView vipImage, DnSkinTextView accountIdText,
      TextView goPayText, DnSkinTextView logoutText,
      DnSkinTextView memberText, DnSkinTextView memberTimeText,
      DnSkinTextView nicknameText, TextView nioStateText,
      DnSkinFrameLayout overseas2Layout, DnSkinFrameLayout overseasLayout,
      DnSkinFrameLayout nioLayout, LinearLayout noVipLayout,
      LinearLayout vipLayout) {
    this.rootView = rootView;
    this.imageView108 = imageView108;
    this.headImage = headImage;
    this.neiceImage = neiceImage;
    this.nioInfoImage = nioInfoImage;
    this.nioInfo2Image = nioInfo2Image;
    this.nioOpenImage = nioOpenImage;
    this.vipImage = vipImage;
    this.duduIdText = accountIdText;
    this.goPayText = goPayText;
    this.logoutText = logoutText;
    this.memberText = memberText;
    this.memberTimeText = memberTimeText;
    this.nicknameText = nicknameText;
    this.nioStateText = nioStateText;
    this.overseas2Layout = overseas2Layout;
    this.overseasLayout = overseasLayout;
    this.nioLayout = nioLayout;
    this.noVipLayout = noVipLayout;
    this.vipLayout = vipLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no parent layout params.
   */
  public static ProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which is the view bind
    // expects.
    View root = inflater.inflate(2131493883, parent, false);
    // Attaching is manual here, so passing true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(View rootView) {
    // Each lookup records its id name so the exception below can report which view is missing.
    String missingId;
    // All twenty-two checks share this block, and the first null breaks to the throw. A layout
    // missing both ivHead and vVip therefore reports ivHead.
    missingId: {
      missingId = "iv108";
      ImageView imageView108 = rootView.findViewById(2131296800);
      if (imageView108 == null) {
        break missingId;
      }

      // The three lookups from here on are still mandatory, although the constructor stores none
      // of them.
      missingId = "ivBeifen2Overseas";
      DnSkinTextView beifen2OverseasText = rootView.findViewById(2131296838);
      if (beifen2OverseasText == null) {
        break missingId;
      }

      missingId = "ivBeifenInfoOverseas";
      DnSkinImageView beifenInfoOverseasImage = rootView.findViewById(2131296840);
      if (beifenInfoOverseasImage == null) {
        break missingId;
      }

      missingId = "ivBeifenOverseas";
      DnSkinTextView beifenOverseasText = rootView.findViewById(2131296841);
      if (beifenOverseasText == null) {
        break missingId;
      }

      missingId = "ivHead";
      DnSkinImageView headImage = rootView.findViewById(2131296913);
      if (headImage == null) {
        break missingId;
      }

      missingId = "ivNeice";
      ImageView neiceImage = rootView.findViewById(2131296956);
      if (neiceImage == null) {
        break missingId;
      }

      missingId = "ivNioInfo";
      DnSkinImageView nioInfoImage = rootView.findViewById(2131296969);
      if (nioInfoImage == null) {
        break missingId;
      }

      missingId = "ivNioInfo2";
      DnSkinImageView nioInfo2Image = rootView.findViewById(2131296970);
      if (nioInfo2Image == null) {
        break missingId;
      }

      missingId = "ivNioOpen";
      DnSkinImageView nioOpenImage = rootView.findViewById(2131296971);
      if (nioOpenImage == null) {
        break missingId;
      }

      missingId = "ivVip";
      ImageView vipImage = rootView.findViewById(2131297039);
      if (vipImage == null) {
        break missingId;
      }

      missingId = "tvDuduid";
      // Bound to the local accountIdText, while the error text still uses the id name tvDuduid.
      DnSkinTextView accountIdText = rootView.findViewById(2131298385);
      if (accountIdText == null) {
        break missingId;
      }

      missingId = "tvGoPay";
      TextView goPayText = rootView.findViewById(2131298421);
      if (goPayText == null) {
        break missingId;
      }

      missingId = "tvLogout";
      DnSkinTextView logoutText = rootView.findViewById(2131298461);
      if (logoutText == null) {
        break missingId;
      }

      missingId = "tvMember";
      DnSkinTextView memberText = rootView.findViewById(2131298476);
      if (memberText == null) {
        break missingId;
      }

      missingId = "tvMemberTime";
      DnSkinTextView memberTimeText = rootView.findViewById(2131298477);
      if (memberTimeText == null) {
        break missingId;
      }

      missingId = "tvNickname";
      DnSkinTextView nicknameText = rootView.findViewById(2131298500);
      if (nicknameText == null) {
        break missingId;
      }

      missingId = "tvNiostate";
      TextView nioStateText = rootView.findViewById(2131298506);
      if (nioStateText == null) {
        break missingId;
      }

      missingId = "vBeifen2Overseas";
      DnSkinFrameLayout overseas2Layout = rootView.findViewById(2131298724);
      if (overseas2Layout == null) {
        break missingId;
      }

      missingId = "vBeifenOverseas";
      DnSkinFrameLayout overseasLayout = rootView.findViewById(2131298725);
      if (overseasLayout == null) {
        break missingId;
      }

      missingId = "vNio";
      DnSkinFrameLayout nioLayout = rootView.findViewById(2131298967);
      if (nioLayout == null) {
        break missingId;
      }

      missingId = "vNoVip";
      LinearLayout noVipLayout = rootView.findViewById(2131298968);
      if (noVipLayout == null) {
        break missingId;
      }

      missingId = "vVip";
      LinearLayout vipLayout = rootView.findViewById(2131299091);
      if (vipLayout == null) {
        break missingId;
      }

      // Parameter order matters here. Many neighbouring parameters share DnSkinTextView or
      // DnSkinImageView, so a swap compiles and silently binds the wrong view.
      return new ProfileBinding((FrameLayout) rootView, imageView108, beifen2OverseasText,
          beifenInfoOverseasImage, beifenOverseasText, headImage, neiceImage, nioInfoImage,
          nioInfo2Image, nioOpenImage, vipImage, accountIdText, goPayText, logoutText, memberText,
          memberTimeText, nicknameText, nioStateText, overseas2Layout, overseasLayout, nioLayout,
          noVipLayout, vipLayout);
    }
    // The message concatenates the id name recorded just before the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
