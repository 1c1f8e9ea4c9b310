/*
 * Binds a PendantFrameLayout-rooted layout to an icon image and a text view. bind checks three
 * children in order: the icon, a second SkinImageView and the text. It then passes all three to
 * the constructor, which keeps only the icon and the text.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class PendantBinding3 implements ViewBinding {
   private final PendantFrameLayout rootView;
   public final SkinImageView iconImage;
   public final SkinTextView weatherText;

   /**
    * frontImage is accepted so that bind can pass every view it verified, but no field holds it.
    * Callers needing that view have to reach it through getRoot().
    */
   private PendantBinding3(PendantFrameLayout rootView, SkinImageView iconImage, SkinImageView frontImage, SkinTextView weatherText) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.weatherText = weatherText;
   }

   public static PendantBinding3 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PendantBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131493691, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public PendantFrameLayout getRoot() {
      return this.rootView;
   }

   public static PendantBinding3 bind(View view) {
      String missingId;
      missing: {
         // The icon id is R.id.icon from com.xlsyn.light, while the other two children use raw
         // ids. If the icon is missing, the other lookups never run and the message ends with
         // "icon".
         SkinImageView iconImage = (SkinImageView)view.findViewById(R.id.icon);
         if(iconImage != null) {
            SkinImageView frontImage = (SkinImageView)view.findViewById(2131298849);
            if(frontImage != null) {
               SkinTextView weatherText = (SkinTextView)view.findViewById(2131299157);
               if(weatherText != null) {
                  return new PendantBinding3((PendantFrameLayout)view, iconImage, frontImage, weatherText);
               }

               missingId = "weather";
               break missing;
            }

            missingId = "vFront";
            break missing;
         }

         missingId = "icon";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
