/*
 * Binds a dialog layout rooted at a CircleFrameLayout holding eleven children: eight
 * DnSkinTextView children, an ImageView, a NiceImageView and a CBRatingBar. Both inflate overloads
 * create the view and call bind, which searches the children in a fixed order and throws naming
 * the first missing one. Constructor parameters use the layout id names and are stored in fields
 * with other names, so downloadNumText, for example, holds the view found as xiazaiNum and a
 * failure for it reports xiazaiNum.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.common.view.ratingbar.CBRatingBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final CircleFrameLayout rootView;

  @NonNull
  public final DnSkinTextView about;

  @NonNull
  public final DnSkinTextView okButton;

  @NonNull
  public final DnSkinTextView pingjiaButton;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final CBRatingBar ratingBar;

  @NonNull
  public final DnSkinTextView vnameText;

  @NonNull
  public final DnSkinTextView unameText;

  @NonNull
  public final DnSkinTextView updateMsgText;

  @NonNull
  public final NiceImageView updatePic;

  @NonNull
  public final DnSkinTextView downloadNumText;

  /**
   * Eight parameters share the type DnSkinTextView, so this order and the argument list in bind
   * must agree; a swap compiles and binds a field to the wrong view.
   */
  private RatingDialogBinding(@NonNull CircleFrameLayout rootView, @NonNull DnSkinTextView about,
      @NonNull DnSkinTextView okButton, @NonNull DnSkinTextView pingjiaButton,
      @NonNull DnSkinTextView name, @NonNull ImageView pic, @NonNull CBRatingBar rbStar,
      @NonNull DnSkinTextView tvVname, @NonNull DnSkinTextView uname,
      @NonNull DnSkinTextView updateMsg, @NonNull NiceImageView upic,
      @NonNull DnSkinTextView xiazaiNum) {
    this.rootView = rootView;
    this.about = about;
    this.okButton = okButton;
    this.pingjiaButton = pingjiaButton;
    this.name = name;
    this.picImage = pic;
    this.ratingBar = rbStar;
    this.vnameText = tvVname;
    this.unameText = uname;
    this.updateMsgText = updateMsg;
    this.updatePic = upic;
    this.downloadNumText = xiazaiNum;
  }

  @Override
  @NonNull
  public CircleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built unattached with parent used only for layout params; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(2131493117, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view is missing.
    String missingId;
    // A null lookup jumps to the throw with missingId set to that step's name, for example
    // btnPingjia when the second integer-id lookup returns null.
    missingId: {
      missingId = "about";
      DnSkinTextView about = rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      missingId = "btnOk";
      // This lookup and the next pass integer literals rather than R.id constants, so a view in
      // the layout must carry exactly that id value for the lookup to succeed.
      DnSkinTextView okButton = rootView.findViewById(2131296477);
      if (okButton == null) {
        break missingId;
      }

      missingId = "btnPingjia";
      DnSkinTextView pingjiaButton = rootView.findViewById(2131296479);
      if (pingjiaButton == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "pic";
      ImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      missingId = "rbStar";
      CBRatingBar rbStar = rootView.findViewById(R.id.rb_star);
      if (rbStar == null) {
        break missingId;
      }

      missingId = "tvVname";
      DnSkinTextView tvVname = rootView.findViewById(R.id.tv_vname);
      if (tvVname == null) {
        break missingId;
      }

      missingId = "uname";
      DnSkinTextView uname = rootView.findViewById(R.id.uname);
      if (uname == null) {
        break missingId;
      }

      missingId = "updateMsg";
      DnSkinTextView updateMsg = rootView.findViewById(R.id.update_msg);
      if (updateMsg == null) {
        break missingId;
      }

      missingId = "upic";
      NiceImageView upic = rootView.findViewById(R.id.upic);
      if (upic == null) {
        break missingId;
      }

      missingId = "xiazaiNum";
      DnSkinTextView xiazaiNum = rootView.findViewById(R.id.xiazai_num);
      if (xiazaiNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // CircleFrameLayout.
      return new RatingDialogBinding((CircleFrameLayout) rootView, about, okButton, pingjiaButton,
          name, pic, rbStar, tvVname, uname, updateMsg, upic, xiazaiNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
