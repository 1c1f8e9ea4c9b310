/*
 * Binds the views of an item whose root is a CircleFrameLayout, either after inflating the layout
 * itself or from a tree the caller already has. bind checks five children in a fixed order and
 * builds the holder only when all of them are present. Once an instance exists, every public field
 * refers to a found view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

public final class AppIconItemBinding implements ViewBinding {
  private final CircleFrameLayout rootView;

  public final DnSkinImageView addIcon;

  public final DnSkinAppIconImageView icon;

  public final DnSkinTextView nameText;

  public final DnSkinAppIconImageView rightButton;

  public final DnSkinLinearLayout innerLayout;

  private AppIconItemBinding(CircleFrameLayout rootView, DnSkinImageView addIcon,
      DnSkinAppIconImageView icon, DnSkinTextView nameText, DnSkinAppIconImageView rightButton,
      DnSkinLinearLayout innerLayout) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.icon = icon;
    this.nameText = nameText;
    this.rightButton = rightButton;
    this.innerLayout = innerLayout;
  }

  @Override
  public CircleFrameLayout getRoot() {
    return rootView;
  }

  public static AppIconItemBinding inflate(LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, so layout attributes
    // on the root are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  public static AppIconItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493181, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppIconItemBinding bind(View rootView) {
    // Every view below is required; the first one that is missing is named in the exception.
    String missingId;
    missingId: {
      DnSkinImageView addIcon = rootView.findViewById(R.id.add);
      if (addIcon == null) {
        missingId = "add";
        break missingId;
      }

      DnSkinAppIconImageView icon = rootView.findViewById(com.xlsyn.light.R.id.icon);
      if (icon == null) {
        missingId = "icon";
        break missingId;
      }

      DnSkinTextView nameText = rootView.findViewById(2131297302);
      if (nameText == null) {
        missingId = "name";
        break missingId;
      }

      DnSkinAppIconImageView rightButton = rootView.findViewById(2131297398);
      if (rightButton == null) {
        missingId = "rb";
        break missingId;
      }

      DnSkinLinearLayout innerLayout = rootView.findViewById(2131297422);
      if (innerLayout == null) {
        missingId = "root";
        break missingId;
      }

      // The cast requires the root of the bound tree to be a CircleFrameLayout. Any other root
      // type throws ClassCastException, and only after all five lookups have passed.
      return new AppIconItemBinding((CircleFrameLayout) rootView, addIcon, icon, nameText,
          rightButton, innerLayout);
    }
    // Lookup order decides the message. If both add and name are missing, only add is reported,
    // because the first failing check breaks out at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
