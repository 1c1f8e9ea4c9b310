/*
 * Binds the member information panel: avatar and status images, text for the nickname, ID,
 * membership and membership time, and layouts for VIP and non-VIP content. bind looks up 22
 * required views in a fixed order and throws on the first one that is missing. The constructor
 * separately looks up five more views that the layout may lack. Those five fields can be null and
 * need a null check before use; every other public field is non-null once a binding exists.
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

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;

public final class MemberInfoBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView avatarBadge;

   @NonNull
   public final ImageView headImage;

   @NonNull
   public final ImageView neiceImage;

   @NonNull
   public final DnSkinImageView nioInfoImage;

   @NonNull
   public final DnSkinImageView nioInfo2Image;

   @NonNull
   public final DnSkinImageView nioOpenImage;

   @NonNull
   public final ImageView vipImage;

   @NonNull
   public final DnSkinTextView duduIdText;

   @NonNull
   public final TextView goPayText;

   @NonNull
   public final DnSkinTextView logoutText;

   @NonNull
   public final DnSkinTextView memberText;

   @NonNull
   public final DnSkinTextView memberTimeText;

   @NonNull
   public final DnSkinTextView nicknameText;

   @NonNull
   public final TextView nioStateText;

   @NonNull
   public final DnSkinFrameLayout beifen2OverseasLayout;

   @NonNull
   public final DnSkinFrameLayout beifenOverseas;

   @NonNull
   public final DnSkinFrameLayout nioLayout;

   @NonNull
   public final LinearLayout noVipLayout;

   @NonNull
   public final LinearLayout vipLayout;
   public final View beifen2Layout;
   public final ImageView beifen2Overseas;
   public final View beifenInfoOverseas;
   public final View beifenLayout;
   public final View nicknameLayout;

   private MemberInfoBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView avatarBadge,
      @NonNull DnSkinTextView beifen2OverseasText,
      @NonNull DnSkinImageView beifenInfoOverseasImage,
      @NonNull DnSkinTextView beifenOverseasText,
      @NonNull ImageView headImage,
      @NonNull ImageView neiceImage,
      @NonNull DnSkinImageView nioInfoImage,
      @NonNull DnSkinImageView nioInfo2Image,
      @NonNull DnSkinImageView nioOpenImage,
      @NonNull ImageView vipImage,
      @NonNull DnSkinTextView duduIdText,
      @NonNull TextView goPayText,
      @NonNull DnSkinTextView logoutText,
      @NonNull DnSkinTextView memberText,
      @NonNull DnSkinTextView memberTimeText,
      @NonNull DnSkinTextView nicknameText,
      @NonNull TextView nioStateText,
      @NonNull DnSkinFrameLayout beifen2OverseasLayout,
      @NonNull DnSkinFrameLayout beifenOverseasLayout,
      @NonNull DnSkinFrameLayout nioLayout,
      @NonNull LinearLayout noVipLayout,
      @NonNull LinearLayout vipLayout
   ) {
      this.rootView = rootView;
      // These lookups use constants from the app's own R class and search the whole tree under
      // rootView, including rootView itself.
      this.beifen2Layout = rootView.findViewById(R.id.beifen2Layout);
      // The cast requires any view with this ID to be an ImageView. A different view type throws
      // ClassCastException here, while a missing view just leaves the field null.
      this.beifen2Overseas = (ImageView) rootView.findViewById(R.id.beifen2Overseas);
      this.beifenInfoOverseas = rootView.findViewById(R.id.beifenInfoOverseas);
      this.beifenLayout = rootView.findViewById(R.id.beifenLayout);
      this.nicknameLayout = rootView.findViewById(R.id.nicknameLayout);
      this.avatarBadge = avatarBadge;
      this.headImage = headImage;
      this.neiceImage = neiceImage;
      this.nioInfoImage = nioInfoImage;
      this.nioInfo2Image = nioInfo2Image;
      this.nioOpenImage = nioOpenImage;
      this.vipImage = vipImage;
      this.duduIdText = duduIdText;
      this.goPayText = goPayText;
      this.logoutText = logoutText;
      this.memberText = memberText;
      this.memberTimeText = memberTimeText;
      this.nicknameText = nicknameText;
      this.nioStateText = nioStateText;
      this.beifen2OverseasLayout = beifen2OverseasLayout;
      // The beifenOverseas field receives the DnSkinFrameLayout found under "vBeifenOverseas" in
      // bind, not the view checked under "ivBeifenOverseas".
      this.beifenOverseas = beifenOverseasLayout;
      this.nioLayout = nioLayout;
      this.noVipLayout = noVipLayout;
      this.vipLayout = vipLayout;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static MemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static MemberInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater does not attach the view, so the parent only supplies layout parameters. The
      // parent must be non-null when attachToParent is true.
      View root = inflater.inflate(2131493963, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static MemberInfoBinding bind(@NonNull View rootView) {
      // Each lookup first records its view's ID name, which is reported if the view is missing.
      String idName;
      // The checks run from iv108 to vVip, so when several views are missing, the exception names
      // only the earliest one in this sequence.
      missingId: {
        idName = "iv108";
        // A missing view here is reported as "iv108", not by the field name avatarBadge.
        ImageView avatarBadge = rootView.findViewById(2131296800);
        if (avatarBadge == null) {
          break missingId;
        }

        idName = "ivBeifen2Overseas";
        DnSkinTextView beifen2OverseasText = rootView.findViewById(2131296838);
        if (beifen2OverseasText == null) {
          break missingId;
        }

        idName = "ivBeifenInfoOverseas";
        DnSkinImageView beifenInfoOverseasImage = rootView.findViewById(2131296840);
        if (beifenInfoOverseasImage == null) {
          break missingId;
        }

        idName = "ivBeifenOverseas";
        DnSkinTextView beifenOverseasText = rootView.findViewById(2131296841);
        if (beifenOverseasText == null) {
          break missingId;
        }

        idName = "ivHead";
        ImageView headImage = rootView.findViewById(2131296913);
        if (headImage == null) {
          break missingId;
        }

        idName = "ivNeice";
        ImageView neiceImage = rootView.findViewById(2131296956);
        if (neiceImage == null) {
          break missingId;
        }

        idName = "ivNioInfo";
        DnSkinImageView nioInfoImage = rootView.findViewById(2131296969);
        if (nioInfoImage == null) {
          break missingId;
        }

        idName = "ivNioInfo2";
        DnSkinImageView nioInfo2Image = rootView.findViewById(2131296970);
        if (nioInfo2Image == null) {
          break missingId;
        }

        idName = "ivNioOpen";
        DnSkinImageView nioOpenImage = rootView.findViewById(2131296971);
        if (nioOpenImage == null) {
          break missingId;
        }

        idName = "ivVip";
        ImageView vipImage = rootView.findViewById(2131297039);
        if (vipImage == null) {
          break missingId;
        }

        idName = "tvDuduid";
        DnSkinTextView duduIdText = rootView.findViewById(2131298385);
        if (duduIdText == null) {
          break missingId;
        }

        idName = "tvGoPay";
        TextView goPayText = rootView.findViewById(2131298421);
        if (goPayText == null) {
          break missingId;
        }

        idName = "tvLogout";
        DnSkinTextView logoutText = rootView.findViewById(2131298461);
        if (logoutText == null) {
          break missingId;
        }

        idName = "tvMember";
        DnSkinTextView memberText = rootView.findViewById(2131298476);
        if (memberText == null) {
          break missingId;
        }

        idName = "tvMemberTime";
        DnSkinTextView memberTimeText = rootView.findViewById(2131298477);
        if (memberTimeText == null) {
          break missingId;
        }

        idName = "tvNickname";
        DnSkinTextView nicknameText = rootView.findViewById(2131298500);
        if (nicknameText == null) {
          break missingId;
        }

        idName = "tvNiostate";
        TextView nioStateText = rootView.findViewById(2131298506);
        if (nioStateText == null) {
          break missingId;
        }

        idName = "vBeifen2Overseas";
        DnSkinFrameLayout beifen2OverseasLayout = rootView.findViewById(2131298724);
        if (beifen2OverseasLayout == null) {
          break missingId;
        }

        idName = "vBeifenOverseas";
        DnSkinFrameLayout beifenOverseasLayout = rootView.findViewById(2131298725);
        if (beifenOverseasLayout == null) {
          break missingId;
        }

        idName = "vNio";
        DnSkinFrameLayout nioLayout = rootView.findViewById(2131298967);
        if (nioLayout == null) {
          break missingId;
        }

        idName = "vNoVip";
        LinearLayout noVipLayout = rootView.findViewById(2131298968);
        if (noVipLayout == null) {
          break missingId;
        }

        idName = "vVip";
        LinearLayout vipLayout = rootView.findViewById(2131299091);
        if (vipLayout == null) {
          break missingId;
        }

        // The root must be a FrameLayout, or the cast throws. The arguments must match the
        // constructor's order exactly. Many share DnSkinTextView or ImageView, so swapping
        // memberText and memberTimeText, for example, would compile and silently bind the wrong
        // views.
        return new MemberInfoBinding((FrameLayout) rootView, avatarBadge, beifen2OverseasText,
            beifenInfoOverseasImage, beifenOverseasText, headImage, neiceImage,
            nioInfoImage, nioInfo2Image, nioOpenImage, vipImage, duduIdText, goPayText,
            logoutText, memberText, memberTimeText, nicknameText, nioStateText,
            beifen2OverseasLayout, beifenOverseasLayout, nioLayout, noVipLayout, vipLayout);
      }
      // Only the ID name recorded last before the break reaches the message, for example "tvGoPay"
      // when every view before it was found.
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
   }
}
