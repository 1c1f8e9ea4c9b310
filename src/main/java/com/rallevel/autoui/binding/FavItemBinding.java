/*
 * Binds a layout rooted in a FrameLayout and built from duduSkin SkinImageView and SkinTextView
 * classes: two icons, a first-code text and image, and name, phone number and time texts. inflate
 * produces the root, and bind fills all seven fields. bind checks children in constructor order
 * and throws a NullPointerException that names the first absent one by its lookup label.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class FavItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Looked up as isFav, so a bind failure for this view is reported under that label, not favIcon.
   */
  public final SkinImageView favIcon;

  public final SkinImageView stateIcon;

  public final SkinTextView firstCode;

  public final SkinImageView firstCodeImg;

  public final SkinTextView name;

  /**
   * Looked up as tvPhonenum, with a lower-case n, and reported under that label when absent.
   */
  public final SkinTextView phoneNum;

  public final SkinTextView time;

  private FavItemBinding(FrameLayout rootView, SkinImageView isFav,
      SkinImageView state, SkinTextView tvFirstCode,
      SkinImageView tvFirstCodeImg, SkinTextView tvName,
      SkinTextView tvPhonenum, SkinTextView tvTime) {
    this.rootView = rootView;
    this.favIcon = isFav;
    this.stateIcon = state;
    this.firstCode = tvFirstCode;
    this.firstCodeImg = tvFirstCodeImg;
    this.name = tvName;
    this.phoneNum = tvPhonenum;
    this.time = tvTime;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FavItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FavItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root. attachToParent true then
    // adds it with addView, which needs a non-null parent.
    View root = inflater.inflate(2131493279, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FavItemBinding bind(View rootView) {
    String missingId;
    missingId: {
      missingId = "isFav";
      SkinImageView isFav = rootView.findViewById(2131296788);
      if (isFav == null) {
        break missingId;
      }

      missingId = "state";
      SkinImageView state = rootView.findViewById(2131298087);
      if (state == null) {
        break missingId;
      }

      missingId = "tvFirstCode";
      SkinTextView tvFirstCode = rootView.findViewById(2131298399);
      if (tvFirstCode == null) {
        break missingId;
      }

      missingId = "tvFirstCodeImg";
      SkinImageView tvFirstCodeImg = rootView.findViewById(2131298400);
      if (tvFirstCodeImg == null) {
        break missingId;
      }

      missingId = "tvName";
      SkinTextView tvName = rootView.findViewById(2131298490);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhonenum";
      SkinTextView tvPhonenum = rootView.findViewById(2131298524);
      if (tvPhonenum == null) {
        break missingId;
      }

      missingId = "tvTime";
      SkinTextView tvTime = rootView.findViewById(2131298617);
      if (tvTime == null) {
        break missingId;
      }

      return new FavItemBinding((FrameLayout) rootView, isFav, state, tvFirstCode, tvFirstCodeImg,
          tvName, tvPhonenum, tvTime);
    }
    // Reached only through a break, so missingId always holds the label of a lookup that returned
    // null. For example, a layout lacking tvTime yields "Missing required view with ID: tvTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
