/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout. A
 * caller either inflates the layout through one of the inflate methods, both of which end in bind,
 * or passes an already inflated view straight to bind. bind looks up ten child views by ID in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first view it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class AppInfoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final DnSkinLinearLayout info;

  public final DnSkinTextView night;

  public final DnSkinTextView select;

  public final DnSkinTextView name;

  public final DnSkinAppIconImageView pic;

  public final DnSkinTextView uname;

  public final DnSkinLinearLayout add;

  public final DnSkinTextView version;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field stored
   * here is non-null.
   */
  private AppInfoBinding(RelativeLayout rootView, FrameLayout flPic,
      DnSkinLinearLayout info, DnSkinTextView anzhuang,
      DnSkinTextView night, DnSkinTextView select,
      DnSkinTextView name, DnSkinAppIconImageView pic,
      DnSkinTextView uname, DnSkinLinearLayout add,
      DnSkinTextView version) {
    this.rootView = rootView;
    this.info = info;
    this.night = night;
    this.select = select;
    this.name = name;
    this.pic = pic;
    this.uname = uname;
    this.add = add;
    this.version = version;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root takes no layout params from a container and is not
   * attached anywhere.
   */
  public static AppInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so its layout params apply, and the root is added to it
    // by hand only when attachToParent is true.
    View root = inflater.inflate(2131493169, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to RelativeLayout, so any other view type
   * fails with ClassCastException once all lookups have passed.
   */
  public static AppInfoBinding bind(View rootView) {
    String missingId;
    // missingId is set to a label just before each lookup, and a failed lookup breaks out of this
    // block, so the throw reports the label of the first missing view. For example, if the flPic
    // view is found but the R.id.info view is absent, missingId is "info" and the message ends in
    // "info".
    missingId: {
      missingId = "flPic";
      FrameLayout flPic = rootView.findViewById(2131296697);
      if (flPic == null) {
        break missingId;
      }

      missingId = "info";
      DnSkinLinearLayout info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "ivAnzhaung";
      DnSkinTextView anzhuang = rootView.findViewById(2131296819);
      if (anzhuang == null) {
        break missingId;
      }

      // The error message uses these label strings, not the field names, so a missing view meant
      // for the night field is reported as "ivNight".
      missingId = "ivNight";
      DnSkinTextView night = rootView.findViewById(2131296958);
      if (night == null) {
        break missingId;
      }

      missingId = "ivSelect";
      DnSkinTextView select = rootView.findViewById(2131297001);
      if (select == null) {
        break missingId;
      }

      missingId = "name";
      DnSkinTextView name = rootView.findViewById(2131297302);
      if (name == null) {
        break missingId;
      }

      missingId = "pic";
      DnSkinAppIconImageView pic = rootView.findViewById(2131297362);
      if (pic == null) {
        break missingId;
      }

      missingId = "uname";
      DnSkinTextView uname = rootView.findViewById(2131298690);
      if (uname == null) {
        break missingId;
      }

      missingId = "vAdd";
      DnSkinLinearLayout add = rootView.findViewById(2131298705);
      if (add == null) {
        break missingId;
      }

      missingId = "version";
      DnSkinTextView version = rootView.findViewById(2131299123);
      if (version == null) {
        break missingId;
      }

      return new AppInfoBinding((RelativeLayout) rootView, flPic, info, anzhuang, night, select,
          name, pic, uname, add, version);
    }
    // Reached only through a break, because a full pass returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
