/*
 * Binds the six skinned child views of an item layout rooted in a FrameLayout to typed fields.
 * inflate creates the layout without attaching it, optionally adds it to the parent, and passes
 * the root to bind. bind looks up the children by ID from top to bottom and throws on the first
 * one it cannot find, so a constructed object always holds all six views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class AppIconItemBinding10 implements ViewBinding {
  private final FrameLayout rootView;

  public final DnSkinAppIconImageView ivIcon;

  public final DnSkinTextView ivNight;

  public final DnSkinTextView ivSelect;

  public final DnSkinTextView title;

  public final DnSkinLinearLayout vAdd;

  public final DnSkinLinearLayout vInfo;

  private AppIconItemBinding10(FrameLayout rootView,
      DnSkinAppIconImageView ivIcon, DnSkinTextView ivNight,
      DnSkinTextView ivSelect, DnSkinTextView title,
      DnSkinLinearLayout vAdd, DnSkinLinearLayout vInfo) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNight = ivNight;
    this.ivSelect = ivSelect;
    this.title = title;
    this.vAdd = vAdd;
    this.vInfo = vInfo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static AppIconItemBinding10 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppIconItemBinding10 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, so no layout parameters from a parent are
    // applied to the root.
    View root = inflater.inflate(2131493178, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppIconItemBinding10 bind(View rootView) {
    String missingId;
    missingId: {
      // findViewById returns a plain View; if the view found has another class, this cast throws
      // ClassCastException rather than reporting the view as missing.
      DnSkinAppIconImageView ivIcon = (DnSkinAppIconImageView) rootView.findViewById(2131296918);
      if (ivIcon == null) {
        missingId = "ivIcon";
        break missingId;
      }

      DnSkinTextView ivNight = (DnSkinTextView) rootView.findViewById(2131296958);
      if (ivNight == null) {
        missingId = "ivNight";
        break missingId;
      }

      DnSkinTextView ivSelect = (DnSkinTextView) rootView.findViewById(2131297001);
      if (ivSelect == null) {
        missingId = "ivSelect";
        break missingId;
      }

      // Uses the symbolic ID from the R class instead of a numeric literal; a null result is
      // handled the same way as for the other children.
      DnSkinTextView title = (DnSkinTextView) rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      DnSkinLinearLayout vAdd = (DnSkinLinearLayout) rootView.findViewById(2131298705);
      if (vAdd == null) {
        missingId = "vAdd";
        break missingId;
      }

      DnSkinLinearLayout vInfo = (DnSkinLinearLayout) rootView.findViewById(2131298863);
      if (vInfo == null) {
        missingId = "vInfo";
        break missingId;
      }

      // Reached only after all six lookups succeeded; the root itself must be a FrameLayout or
      // this cast throws.
      return new AppIconItemBinding10((FrameLayout) rootView, ivIcon, ivNight, ivSelect, title,
          vAdd, vInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
