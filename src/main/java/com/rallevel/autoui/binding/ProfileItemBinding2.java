/*
 * Gives typed access to a layout rooted in an ItemFrameLayout with seven children: one custom head
 * image, three SkinImageView views, a plain text, a marquee text and a SkinLinearLayout container.
 * Both inflate overloads end in bind, which looks the seven children up one after another and
 * builds the binding only when all of them resolve. Otherwise it throws a NullPointerException
 * naming the first gap.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.skin.SkinAutoMarqueeTextView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ProfileItemBinding2 implements ViewBinding {
   private final ItemFrameLayout rootView;
   public final SkinCustomImageView headImage;
   /**
    * Reported as "ivSz" when missing, not under a name matching this field. The other fields
    * appear in errors as ivHead, ivYb, ivZt, tvAbout, tvNickname and vController.
    */
   public final SkinImageView sizeImage;
   public final SkinImageView ybImage;
   public final SkinImageView ztImage;
   public final SkinTextView aboutText;
   public final SkinAutoMarqueeTextView nicknameText;
   public final SkinLinearLayout controllerLayout;

   private ProfileItemBinding2(ItemFrameLayout rootView, SkinCustomImageView headImage, SkinImageView sizeImage, SkinImageView ybImage, SkinImageView ztImage, SkinTextView aboutText, SkinAutoMarqueeTextView nicknameText, SkinLinearLayout controllerLayout) {
      this.rootView = rootView;
      this.headImage = headImage;
      this.sizeImage = sizeImage;
      this.ybImage = ybImage;
      this.ztImage = ztImage;
      this.aboutText = aboutText;
      this.nicknameText = nicknameText;
      this.controllerLayout = controllerLayout;
   }

   public static ProfileItemBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ProfileItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params during inflation, but attaching happens separately, so
      // the view handed to bind is always this layout's own root.
      View view = inflater.inflate(2131493580, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ItemFrameLayout getRoot() {
      return this.rootView;
   }

   public static ProfileItemBinding2 bind(View view) {
      String missingId;
      missing: {
         // Lookups are nested, so each one depends on the one before. For instance, with the head
         // image and the size image found but the third lookup null, the chain stops there and the
         // error reads "Missing required view with ID: ivYb".
         SkinCustomImageView headImage = (SkinCustomImageView)view.findViewById(2131296913);
         if(headImage != null) {
            SkinImageView sizeImage = (SkinImageView)view.findViewById(2131297017);
            if(sizeImage != null) {
               SkinImageView ybImage = (SkinImageView)view.findViewById(2131297059);
               if(ybImage != null) {
                  SkinImageView ztImage = (SkinImageView)view.findViewById(2131297065);
                  if(ztImage != null) {
                     SkinTextView aboutText = (SkinTextView)view.findViewById(2131298308);
                     if(aboutText != null) {
                        // The cast happens before the null check. A null result casts without
                        // error, but a view of another type under this id throws
                        // ClassCastException instead of the missing-view error.
                        SkinAutoMarqueeTextView nicknameText = (SkinAutoMarqueeTextView)view.findViewById(2131298500);
                        if(nicknameText != null) {
                           SkinLinearLayout controllerLayout = (SkinLinearLayout)view.findViewById(2131298794);
                           if(controllerLayout != null) {
                              return new ProfileItemBinding2((ItemFrameLayout)view, headImage, sizeImage, ybImage, ztImage, aboutText, nicknameText, controllerLayout);
                           }

                           missingId = "vController";
                           break missing;
                        }

                        missingId = "tvNickname";
                        break missing;
                     }

                     missingId = "tvAbout";
                     break missing;
                  }

                  missingId = "ivZt";
                  break missing;
               }

               missingId = "ivYb";
               break missing;
            }

            missingId = "ivSz";
            break missing;
         }

         missingId = "ivHead";
      }

      // This is the single exit for every failed lookup, and it carries the name set just before
      // the break.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
