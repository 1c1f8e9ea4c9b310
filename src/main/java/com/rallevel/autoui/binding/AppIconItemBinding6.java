/*
 * Binds a LinearLayout-rooted layout to its icon and name views, so callers can reach both without
 * their own lookups. Inflation goes through bind, which checks the icon first and then the name
 * before building the binding.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAppIconImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class AppIconItemBinding6 implements ViewBinding {
   private final LinearLayout root;
   public final SkinAppIconImageView iconImage;
   public final SkinTextView nameText;

   private AppIconItemBinding6(LinearLayout root, SkinAppIconImageView iconImage, SkinTextView nameText) {
      this.root = root;
      this.iconImage = iconImage;
      this.nameText = nameText;
   }

   public static AppIconItemBinding6 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AppIconItemBinding6 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131493634, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.root;
   }

   public static AppIconItemBinding6 bind(View view) {
      String missingId;
      missing: {
         // The icon id comes from the com.xlsyn.light R class, while the name view uses a raw id.
         // A missing icon is reported as "icon" before the name is ever looked up.
         SkinAppIconImageView iconImage = (SkinAppIconImageView)view.findViewById(R.id.icon);
         if(iconImage != null) {
            SkinTextView nameText = (SkinTextView)view.findViewById(2131297302);
            if(nameText != null) {
               // A root that is not a LinearLayout makes this cast throw ClassCastException rather
               // than the missing-view exception.
               return new AppIconItemBinding6((LinearLayout)view, iconImage, nameText);
            }

            missingId = "name";
            break missing;
         }

         missingId = "icon";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
