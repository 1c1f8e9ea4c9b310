/*
 * Binds an inflated view tree rooted at an ItemFrameLayout to five name text views and five value
 * text views. bind also requires an icon image and a title text view to exist, so it checks twelve
 * ids in total. The constructor receives all twelve views but stores only the ten name and value
 * views. Both inflate overloads end in bind, so a missing id always surfaces as a
 * NullPointerException naming the first absent view in lookup order.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
  private final ItemFrameLayout rootView;

  public final SkinTextView name1Text;

  public final SkinTextView name2Text;

  public final SkinTextView name3Text;

  public final SkinTextView name4Text;

  public final SkinTextView name5Text;

  public final SkinTextView value1Text;

  public final SkinTextView value2Text;

  public final SkinTextView value3Text;

  public final SkinTextView value4Text;

  public final SkinTextView value5Text;

  private DetailBinding(ItemFrameLayout rootView, SkinImageView iconImage,
      SkinTextView name1Text, SkinTextView name2Text,
      SkinTextView name3Text, SkinTextView name4Text,
      SkinTextView name5Text, SkinTextView titleText,
      SkinTextView value1Text, SkinTextView value2Text,
      SkinTextView value3Text, SkinTextView value4Text,
      SkinTextView value5Text) {
    this.rootView = rootView;
    this.name1Text = name1Text;
    this.name2Text = name2Text;
    this.name3Text = name3Text;
    this.name4Text = name4Text;
    this.name5Text = name5Text;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.value3Text = value3Text;
    this.value4Text = value4Text;
    this.value5Text = value5Text;
  }

  @Override
  public ItemFrameLayout getRoot() {
    return rootView;
  }

  public static DetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to derive layout parameters because attachToRoot is false. The
    // addView below attaches the root when asked, and it needs a non-null parent.
    View root = inflater.inflate(2131493617, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailBinding bind(View rootView) {
    // Breaks out with missingId set to the first view that is not found.
    String missingId;
    // The twelve lookups run in the order icon, names 1 to 5, title, values 1 to 5. If only
    // tvValue5 is absent, the eleven earlier lookups succeed and the exception names tvValue5.
    missingId: {
      missingId = "ivIcon";
      SkinImageView iconImage = (SkinImageView) rootView.findViewById(R.id.ivIcon);
      if (iconImage == null) {
        break missingId;
      }

      missingId = "tvName1";
      SkinTextView name1Text = (SkinTextView) rootView.findViewById(R.id.tvName1);
      if (name1Text == null) {
        break missingId;
      }

      missingId = "tvName2";
      SkinTextView name2Text = (SkinTextView) rootView.findViewById(R.id.tvName2);
      if (name2Text == null) {
        break missingId;
      }

      missingId = "tvName3";
      SkinTextView name3Text = (SkinTextView) rootView.findViewById(R.id.tvName3);
      if (name3Text == null) {
        break missingId;
      }

      missingId = "tvName4";
      SkinTextView name4Text = (SkinTextView) rootView.findViewById(R.id.tvName4);
      if (name4Text == null) {
        break missingId;
      }

      missingId = "tvName5";
      SkinTextView name5Text = (SkinTextView) rootView.findViewById(R.id.tvName5);
      if (name5Text == null) {
        break missingId;
      }

      // The title is checked here even though no field keeps it, so a layout without tvTitle
      // cannot be bound.
      missingId = "tvTitle";
      SkinTextView titleText = (SkinTextView) rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      missingId = "tvValue1";
      SkinTextView value1Text = (SkinTextView) rootView.findViewById(R.id.tvValue1);
      if (value1Text == null) {
        break missingId;
      }

      missingId = "tvValue2";
      SkinTextView value2Text = (SkinTextView) rootView.findViewById(R.id.tvValue2);
      if (value2Text == null) {
        break missingId;
      }

      missingId = "tvValue3";
      SkinTextView value3Text = (SkinTextView) rootView.findViewById(R.id.tvValue3);
      if (value3Text == null) {
        break missingId;
      }

      missingId = "tvValue4";
      SkinTextView value4Text = (SkinTextView) rootView.findViewById(R.id.tvValue4);
      if (value4Text == null) {
        break missingId;
      }

      missingId = "tvValue5";
      SkinTextView value5Text = (SkinTextView) rootView.findViewById(R.id.tvValue5);
      if (value5Text == null) {
        break missingId;
      }

      // The icon and title are passed along with the ten text views. A root that is not an
      // ItemFrameLayout makes the cast throw ClassCastException before the constructor runs.
      return new DetailBinding((ItemFrameLayout) rootView, iconImage, name1Text, name2Text,
          name3Text, name4Text, name5Text, titleText, value1Text, value2Text, value3Text,
          value4Text, value5Text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
