/*
 * Wraps a small layout holding an icon and a title. inflate creates the tree and bind finds the
 * two children, throwing if either is missing. Here the root is a SkinLinearLayout rather than an
 * ItemFrameLayout, and getRoot returns it with that type.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class IconTitleBinding3 implements androidx.viewbinding.ViewBinding {
   private final SkinLinearLayout rootView;

   public final SkinImageView iconImage;

   public final SkinTextView titleText;

   private IconTitleBinding3(final SkinLinearLayout rootView, final SkinImageView iconImage,
       final SkinTextView titleText) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.titleText = titleText;
   }

   public static IconTitleBinding3 inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static IconTitleBinding3 inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // With attachToParent true and a null parent, addView throws; attaching also happens before
      // bind, so a failed bind leaves the root in parent.
      View root = inflater.inflate(2131493630, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @Override
   public SkinLinearLayout getRoot() {
      return rootView;
   }

   public static IconTitleBinding3 bind(final View rootView) {
      int id;
      // Name of the first required view that could not be found.
      String missingId;
      missingId: {
        id = R.id.icon;
        SkinImageView iconImage = rootView.findViewById(id);
        if (iconImage == null) {
          missingId = "icon";
          break missingId;
        }

        id = R.id.title;
        SkinTextView titleText = rootView.findViewById(id);
        if (titleText == null) {
          missingId = "title";
          break missingId;
        }

        // The cast requires the root to be a SkinLinearLayout; any other root type throws
        // ClassCastException.
        return new IconTitleBinding3((SkinLinearLayout) rootView, iconImage, titleText);
      }
      // If both children are absent, only "icon" is reported, because it is checked first.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
