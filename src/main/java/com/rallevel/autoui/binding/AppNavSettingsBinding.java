/*
 * Turns one inflated settings layout into a holder of typed child references: a ScrollViewEx2
 * root, one plain View and seven NSetButton2View rows. Both inflate overloads build the view and
 * pass it to bind, which looks up each child by ID. The private constructor is reached only after
 * all eight lookups return non-null, so a returned binding has no null fields. If any child is
 * absent, the bind ends with a NullPointerException that names it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;

public final class AppNavSettingsBinding implements ViewBinding {
   private final ScrollViewEx2 rootView;
   public final View mark1;
   public final NSetButton2View setApp;
   public final NSetButton2View setAppItem;
   public final NSetButton2View setMusic;
   public final NSetButton2View setMusicItem;
   public final NSetButton2View setNav;
   public final NSetButton2View setNavApp;
   public final NSetButton2View setOtherItem;

   private AppNavSettingsBinding(ScrollViewEx2 rootView, View mark1, NSetButton2View setApp, NSetButton2View setAppItem, NSetButton2View setMusic, NSetButton2View setMusicItem, NSetButton2View setNav, NSetButton2View setNavApp, NSetButton2View setOtherItem) {
      this.rootView = rootView;
      this.mark1 = mark1;
      this.setApp = setApp;
      this.setAppItem = setAppItem;
      this.setMusic = setMusic;
      this.setMusicItem = setMusicItem;
      this.setNav = setNav;
      this.setNavApp = setNavApp;
      this.setOtherItem = setOtherItem;
   }

   public static AppNavSettingsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static AppNavSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches by itself here. The parent, when given, only lends its layout
      // params, and the addView below does the attaching. Passing attachToParent true with a null
      // parent therefore fails at addView.
      View view = inflater.inflate(2131493863, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Lookups run in field order and stop at the first miss, so if setMusic and setNav are both
    * absent the message ends in setMusic, not setNav. A found view of another class, or a root
    * that is not a ScrollViewEx2, raises ClassCastException rather than this message.
    */
   public static AppNavSettingsBinding bind(View rootView) {
      String missingId;
      // Each miss stores its field name and breaks to the throw that follows this block; the only
      // way out without throwing is the return on full success.
      lookup: {
         View mark1 = rootView.findViewById(2131297208);
         if(mark1 != null) {
            NSetButton2View setApp = (NSetButton2View)rootView.findViewById(2131297525);
            if(setApp != null) {
               NSetButton2View setAppItem = (NSetButton2View)rootView.findViewById(2131297527);
               if(setAppItem != null) {
                  NSetButton2View setMusic = (NSetButton2View)rootView.findViewById(2131297793);
                  if(setMusic != null) {
                     NSetButton2View setMusicItem = (NSetButton2View)rootView.findViewById(2131297796);
                     if(setMusicItem != null) {
                        NSetButton2View setNav = (NSetButton2View)rootView.findViewById(2131297807);
                        if(setNav != null) {
                           NSetButton2View setNavApp = (NSetButton2View)rootView.findViewById(2131297808);
                           if(setNavApp != null) {
                              NSetButton2View setOtherItem = (NSetButton2View)rootView.findViewById(2131297845);
                              if(setOtherItem != null) {
                                 return new AppNavSettingsBinding((ScrollViewEx2)rootView, mark1, setApp, setAppItem, setMusic, setMusicItem, setNav, setNavApp, setOtherItem);
                              }

                              missingId = "setOtherItem";
                              break lookup;
                           }

                           missingId = "setNavApp";
                           break lookup;
                        }

                        missingId = "setNav";
                        break lookup;
                     }

                     missingId = "setMusicItem";
                     break lookup;
                  }

                  missingId = "setMusic";
                  break lookup;
               }

               missingId = "setAppItem";
               break lookup;
            }

            missingId = "setApp";
            break lookup;
         }

         missingId = "mark1";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public ScrollViewEx2 getRoot() {
      return this.rootView;
   }
}
