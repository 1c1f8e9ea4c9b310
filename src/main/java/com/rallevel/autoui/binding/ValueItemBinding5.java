/*
 * Wraps a layout whose root is a SkinLinearLayout, exposing a nested SkinLinearLayout, an image
 * and a value text. bind finds the three children in order and throws a NullPointerException
 * naming the first one absent. The inflate overloads only build the tree and delegate to it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ValueItemBinding5 implements ViewBinding {
   private final SkinLinearLayout rootView;
   /**
    * Reported as "flBase" when absent, even though it is looked up and stored as a
    * SkinLinearLayout.
    */
   public final SkinLinearLayout baseLayout;
   public final SkinImageView iconImage;
   public final SkinTextView valueText;

   private ValueItemBinding5(SkinLinearLayout rootView, SkinLinearLayout baseLayout, SkinImageView iconImage, SkinTextView valueText) {
      this.rootView = rootView;
      this.baseLayout = baseLayout;
      this.iconImage = iconImage;
      this.valueText = valueText;
   }

   public static ValueItemBinding5 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ValueItemBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // A null parent with attachToParent false, as the one-argument overload passes, inflates
      // without parent layout params and skips addView.
      View view = inflater.inflate(2131493718, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public SkinLinearLayout getRoot() {
      return this.rootView;
   }

   public static ValueItemBinding5 bind(View view) {
      String missingId;
      missing: {
         SkinLinearLayout baseLayout = (SkinLinearLayout)view.findViewById(2131296682);
         if(baseLayout != null) {
            SkinImageView iconImage = (SkinImageView)view.findViewById(2131296918);
            if(iconImage != null) {
               SkinTextView valueText = (SkinTextView)view.findViewById(2131298649);
               if(valueText != null) {
                  // findViewById also tests the view it is called on. So baseLayout would be the
                  // root itself if the root carried that id; otherwise the two are separate views.
                  return new ValueItemBinding5((SkinLinearLayout)view, baseLayout, iconImage, valueText);
               }

               missingId = "tvValue";
               break missing;
            }

            missingId = "ivIcon";
            break missing;
         }

         missingId = "flBase";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
