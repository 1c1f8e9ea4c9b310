/*
 * Binds a frame layout containing a card-style dialog that shows an app's picture, name,
 * description, rating text, rating bar, uploader name and picture, download count and an ok
 * button. inflate hands the new tree to bind, which checks twelve child views in a fixed order.
 * The instance is built only when all twelve are present. Callers fill the dialog and attach
 * handlers through the public fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.common.view.ratingbar.CBRatingBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

import androidx.viewbinding.ViewBinding;

public final class RatingDialogBinding3 implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CardView dialog;

  @NonNull
  public final DnSkinTextView introduction;

  @NonNull
  public final DnSkinTextView name;

  @NonNull
  public final DnSkinTextView ok;

  @NonNull
  public final DnSkinAppIconImageView pic;

  @NonNull
  public final DnSkinTextView rating;

  @NonNull
  public final CBRatingBar ratingBar;

  @NonNull
  public final DnSkinTextView uname;

  @NonNull
  public final NiceImageView upic;

  @NonNull
  public final DnSkinTextView downloadNum;

  /**
   * Parameters follow the order in which bind looks the views up.
   */
  private RatingDialogBinding3(@NonNull FrameLayout root, @NonNull LinearLayout buttons,
      @NonNull CardView dialog, @NonNull DnSkinLinearLayout dialogRoot,
      @NonNull DnSkinTextView introduction, @NonNull DnSkinTextView name,
      @NonNull DnSkinTextView ok, @NonNull DnSkinAppIconImageView pic,
      @NonNull DnSkinTextView rating, @NonNull CBRatingBar ratingBar,
      @NonNull DnSkinTextView uname, @NonNull NiceImageView upic,
      @NonNull DnSkinTextView downloadNum) {
    this.root = root;
    this.dialog = dialog;
    this.introduction = introduction;
    this.name = name;
    this.ok = ok;
    this.pic = pic;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.uname = uname;
    this.upic = upic;
    this.downloadNum = downloadNum;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RatingDialogBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. attachToParent true needs a non-null parent for the
    // manual addView.
    View root = inflater.inflate(2131493045, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding3 bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its binding name.
    String missingId;
    missingId: {
      // Every lookup is required; the first one returning null stops the sequence and names its id
      // in the exception.
      LinearLayout buttons = rootView.findViewById(2131296503);
      if (buttons == null) {
        missingId = "btns";
        break missingId;
      }

      // This id comes from an imported R class, while the other ids are literals; the view found
      // must be a CardView.
      CardView dialog = rootView.findViewById(R.id.dialog);
      if (dialog == null) {
        missingId = "dialog";
        break missingId;
      }

      DnSkinLinearLayout dialogRoot = rootView.findViewById(2131296607);
      if (dialogRoot == null) {
        missingId = "dialogRoot";
        break missingId;
      }

      // Messages use the layout id names, which differ from several field names. A missing
      // description reports "jieshao", not "introduction".
      DnSkinTextView introduction = rootView.findViewById(2131297069);
      if (introduction == null) {
        missingId = "jieshao";
        break missingId;
      }

      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      DnSkinTextView ok = rootView.findViewById(2131297330);
      if (ok == null) {
        missingId = "ok";
        break missingId;
      }

      DnSkinAppIconImageView pic = rootView.findViewById(2131297362);
      if (pic == null) {
        missingId = "pic";
        break missingId;
      }

      DnSkinTextView rating = rootView.findViewById(2131297364);
      if (rating == null) {
        missingId = "pingfen";
        break missingId;
      }

      // The rating bar must be a CBRatingBar; a view of another class under this id throws
      // ClassCastException.
      CBRatingBar ratingBar = rootView.findViewById(2131297399);
      if (ratingBar == null) {
        missingId = "rbStar";
        break missingId;
      }

      DnSkinTextView uname = rootView.findViewById(2131298690);
      if (uname == null) {
        missingId = "uname";
        break missingId;
      }

      NiceImageView upic = rootView.findViewById(2131298698);
      if (upic == null) {
        missingId = "upic";
        break missingId;
      }

      DnSkinTextView downloadNum = rootView.findViewById(2131299170);
      if (downloadNum == null) {
        missingId = "xiazaiNum";
        break missingId;
      }

      // Many arguments are DnSkinTextView, so a reordering would compile unnoticed. The order must
      // match the constructor.
      return new RatingDialogBinding3((FrameLayout) rootView, buttons, dialog, dialogRoot,
          introduction, name, ok, pic, rating, ratingBar, uname, upic, downloadNum);
    }
    // Reached only via break; for example, with both name and ok absent the message names "name",
    // since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
