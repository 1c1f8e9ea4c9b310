/*
 * Binds a FrameLayout-rooted layout to a SkinLinearLayout content container, an icon and a title.
 * bind resolves them in that order, and the constructor only stores what bind found, so all three
 * fields are non-null in every instance.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

public final class TitledIconBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final SkinLinearLayout contentLayout;
   public final SkinImageView iconImage;
   public final SkinTextView titleText;

   private TitledIconBinding(FrameLayout rootView, SkinLinearLayout contentLayout, SkinImageView iconImage, SkinTextView titleText) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.iconImage = iconImage;
      this.titleText = titleText;
   }

   public static TitledIconBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static TitledIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131493523, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static TitledIconBinding bind(View view) {
      String missingId;
      missing: {
         // The content id comes from the imported me.jessyan.autosize R class, while the icon and
         // title ids come from com.xlsyn.light.R by full name. These three lookups therefore draw
         // on two resource classes.
         SkinLinearLayout contentLayout = (SkinLinearLayout)view.findViewById(R.id.content);
         if(contentLayout != null) {
            SkinImageView iconImage = (SkinImageView)view.findViewById(com.xlsyn.light.R.id.icon);
            if(iconImage != null) {
               SkinTextView titleText = (SkinTextView)view.findViewById(com.xlsyn.light.R.id.title);
               if(titleText != null) {
                  // The root is cast to FrameLayout, and any other top-level view type throws
                  // ClassCastException here after all three children were found.
                  return new TitledIconBinding((FrameLayout)view, contentLayout, iconImage, titleText);
               }

               missingId = "title";
               break missing;
            }

            missingId = "icon";
            break missing;
         }

         // Reached when the very first lookup fails, before the icon or title are searched.
         missingId = "content";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
