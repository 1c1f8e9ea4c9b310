/*
 * Binds a layout that consists of a single SkinImageView, so the binding holds only that root and
 * has no child lookups.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin2.view.SkinImageView;

public final class ImageViewBinding2 implements ViewBinding {
   private final SkinImageView rootView;

   private ImageViewBinding2(SkinImageView rootView) {
      this.rootView = rootView;
   }

   public static ImageViewBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ImageViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131493977, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static ImageViewBinding2 bind(View rootView) {
      // With no children to check, there are only two failure cases: a null rootView, reported
      // with the message rootView, and a view that is not a SkinImageView, which fails the cast
      // with ClassCastException.
      if(rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new ImageViewBinding2((SkinImageView)rootView);
      }
   }

   @Override
   public SkinImageView getRoot() {
      return this.rootView;
   }
}
