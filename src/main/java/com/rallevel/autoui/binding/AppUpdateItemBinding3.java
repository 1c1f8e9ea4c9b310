/*
 * Wraps a layout whose root is a RelativeLayout and hands its six child views to callers as typed
 * final fields. Both inflate overloads inflate the layout and then delegate to bind. bind finds
 * each child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AppUpdateItemBinding3 implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout rightFrame;

  public final NiceImageView icon;

  public final DnSkinTextView progressMsg;

  public final DnSkinTextView about;

  public final DnSkinTextView name;

  public final AppUpdateButton stateButton;

  private AppUpdateItemBinding3(RelativeLayout rootView,
      FrameLayout flRight, NiceImageView ivIcon,
      DnSkinTextView progressMsg, DnSkinTextView tvAbout,
      DnSkinTextView tvName, AppUpdateButton tvState) {
    this.rootView = rootView;
    this.rightFrame = flRight;
    this.icon = ivIcon;
    this.progressMsg = progressMsg;
    this.about = tvAbout;
    this.name = tvName;
    this.stateButton = tvState;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AppUpdateItemBinding3 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppUpdateItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs. Attaching happens later through addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(2131493166, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppUpdateItemBinding3 bind(View rootView) {
    String missingId;
    // Each label is stored before its lookup, so a break leaves missingId naming the failing view.
    // For example, if the tvAbout lookup returns null, the message reads "Missing required view
    // with ID: tvAbout" and the later lookups never run.
    missingId: {
      missingId = "flRight";
      FrameLayout flRight = rootView.findViewById(2131296698);
      if (flRight == null) {
        break missingId;
      }

      missingId = "ivIcon";
      NiceImageView ivIcon = rootView.findViewById(2131296918);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "progressMsg";
      DnSkinTextView progressMsg = rootView.findViewById(2131297380);
      if (progressMsg == null) {
        break missingId;
      }

      missingId = "tvAbout";
      DnSkinTextView tvAbout = rootView.findViewById(2131298308);
      if (tvAbout == null) {
        break missingId;
      }

      missingId = "tvName";
      DnSkinTextView tvName = rootView.findViewById(2131298490);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvState";
      AppUpdateButton tvState = rootView.findViewById(2131298602);
      if (tvState == null) {
        break missingId;
      }

      return new AppUpdateItemBinding3((RelativeLayout) rootView, flRight, ivIcon, progressMsg,
          tvAbout, tvName, tvState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
