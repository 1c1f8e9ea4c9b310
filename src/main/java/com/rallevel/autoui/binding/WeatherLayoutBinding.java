/*
 * Binds a layout rooted in a FrameLayout to twelve child views: an icon, three texts, a touch
 * view, several containers, and a WeatherAnimView. The containers are two hour LinearLayouts, an
 * hour DnSkinFrameLayout, a popup, an inner root and a touch area. Both inflate overloads pass the
 * tree to bind, which resolves the children in a fixed sequence and constructs the binding only
 * when every one is present. A missing child stops the sequence and raises a NullPointerException
 * naming it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.weatherAnim.WeatherAnimView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;

public final class WeatherLayoutBinding implements ViewBinding {
   /**
    * The top-level view given to bind. rootLayout is a separate child found by id, not this field.
    */
   private final FrameLayout rootView;
   public final DnSkinImageView weatherIcon;
   /**
    * Error names do not follow field names: touchView is reported as "showTouch", touchLayout as
    * "vTouch", weatherIcon as "ivWeahter" and waveView as "vWav".
    */
   public final DnSkinView touchView;
   public final DnSkinTextView tempText;
   public final DnSkinTextView tempMinMaxText;
   public final DnSkinTextView weatherText;
   /**
    * hourLayout and hourNodataLayout are LinearLayouts while hourWeatherLayout is a
    * DnSkinFrameLayout. Each field type must match the view class in the inflated layout, or bind
    * throws ClassCastException.
    */
   public final LinearLayout hourLayout;
   public final LinearLayout hourNodataLayout;
   public final DnSkinFrameLayout hourWeatherLayout;
   public final DnSkinFrameLayout popupLayout;
   public final DnSkinFrameLayout rootLayout;
   public final FrameLayout touchLayout;
   public final WeatherAnimView waveView;

   private WeatherLayoutBinding(FrameLayout rootView, DnSkinImageView weatherIcon, DnSkinView touchView, DnSkinTextView tempText, DnSkinTextView tempMinMaxText, DnSkinTextView weatherText, LinearLayout hourLayout, LinearLayout hourNodataLayout, DnSkinFrameLayout hourWeatherLayout, DnSkinFrameLayout popupLayout, DnSkinFrameLayout rootLayout, FrameLayout touchLayout, WeatherAnimView waveView) {
      this.rootView = rootView;
      this.weatherIcon = weatherIcon;
      this.touchView = touchView;
      this.tempText = tempText;
      this.tempMinMaxText = tempMinMaxText;
      this.weatherText = weatherText;
      this.hourLayout = hourLayout;
      this.hourNodataLayout = hourNodataLayout;
      this.hourWeatherLayout = hourWeatherLayout;
      this.popupLayout = popupLayout;
      this.rootLayout = rootLayout;
      this.touchLayout = touchLayout;
      this.waveView = waveView;
   }

   public static WeatherLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static WeatherLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The one-argument overload gets here with a null parent, in which case the inflated root
      // gets no layout params from a parent.
      View view = inflater.inflate(2131493446, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static WeatherLayoutBinding bind(View view) {
      String missingId;
      missing: {
         // The chain runs from the icon through the texts, the hour containers, the popup, the
         // inner root and the touch area to the animation view. If every child except waveView
         // resolves, bind ends with "Missing required view with ID: vWav" after eleven successful
         // lookups.
         DnSkinImageView weatherIcon = (DnSkinImageView)view.findViewById(2131297040);
         if(weatherIcon != null) {
            DnSkinView touchView = (DnSkinView)view.findViewById(2131298037);
            if(touchView != null) {
               DnSkinTextView tempText = (DnSkinTextView)view.findViewById(2131298615);
               if(tempText != null) {
                  DnSkinTextView tempMinMaxText = (DnSkinTextView)view.findViewById(2131298616);
                  if(tempMinMaxText != null) {
                     DnSkinTextView weatherText = (DnSkinTextView)view.findViewById(2131298661);
                     if(weatherText != null) {
                        LinearLayout hourLayout = (LinearLayout)view.findViewById(2131298859);
                        if(hourLayout != null) {
                           LinearLayout hourNodataLayout = (LinearLayout)view.findViewById(2131298860);
                           if(hourNodataLayout != null) {
                              DnSkinFrameLayout hourWeatherLayout = (DnSkinFrameLayout)view.findViewById(2131298861);
                              if(hourWeatherLayout != null) {
                                 DnSkinFrameLayout popupLayout = (DnSkinFrameLayout)view.findViewById(2131298995);
                                 if(popupLayout != null) {
                                    DnSkinFrameLayout rootLayout = (DnSkinFrameLayout)view.findViewById(2131299020);
                                    if(rootLayout != null) {
                                       FrameLayout touchLayout = (FrameLayout)view.findViewById(2131299073);
                                       if(touchLayout != null) {
                                          WeatherAnimView waveView = (WeatherAnimView)view.findViewById(2131299093);
                                          if(waveView != null) {
                                             // This call takes thirteen arguments of several
                                             // repeated types. Reordering same-typed ones, such as
                                             // the three DnSkinTextView or the three
                                             // DnSkinFrameLayout views, would compile yet bind the
                                             // wrong views.
                                             return new WeatherLayoutBinding((FrameLayout)view, weatherIcon, touchView, tempText, tempMinMaxText, weatherText, hourLayout, hourNodataLayout, hourWeatherLayout, popupLayout, rootLayout, touchLayout, waveView);
                                          }

                                          missingId = "vWav";
                                          break missing;
                                       }

                                       missingId = "vTouch";
                                       break missing;
                                    }

                                    missingId = "vRoot";
                                    break missing;
                                 }

                                 missingId = "vPopup";
                                 break missing;
                              }

                              missingId = "vHourWeather";
                              break missing;
                           }

                           missingId = "vHourNodata";
                           break missing;
                        }

                        missingId = "vHour";
                        break missing;
                     }

                     missingId = "tvWeather";
                     break missing;
                  }

                  missingId = "tvTempMinMax";
                  break missing;
               }

               missingId = "tvTemp";
               break missing;
            }

            missingId = "showTouch";
            break missing;
         }

         missingId = "ivWeahter";
      }

      // missingId holds exactly one name here, the first absent child. Later children are never
      // checked, so supplying one missing id can expose the next.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
