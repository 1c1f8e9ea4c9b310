/*
 * Wraps a layout whose root is a LinearLayout and holds 35 child views: ten ImageView icons and
 * ten DnSkinTextView names, split into a day group and a night group of five each, plus layout
 * containers. Those containers are ten LinearLayouts for the day and night entries, one
 * ScrollView, and four DnSkinLinearLayouts. inflate builds the tree from one fixed layout resource
 * and passes it to bind. bind resolves all 35 IDs in a fixed nested chain before calling the
 * private constructor. The first absent ID aborts binding with a NullPointerException naming it,
 * and callers then use the public final fields directly.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class SkinModeBinding implements ViewBinding {
   /**
    * Exposed only through getRoot; the constructor gets it from the same view that bind searched,
    * cast to LinearLayout.
    */
   private final LinearLayout rootView;
   /**
    * The ten icon fields pair by number with the layout and name fields below: dayIcon with
    * dayLayout and dayName, day2Icon with day2Layout and day2Name, and likewise up to 5 and for
    * night.
    */
   public final ImageView day2Icon;
   public final ImageView day3Icon;
   public final ImageView day4Icon;
   public final ImageView day5Icon;
   public final ImageView dayIcon;
   public final ImageView night2Icon;
   public final ImageView night3Icon;
   public final ImageView night4Icon;
   public final ImageView night5Icon;
   public final ImageView nightIcon;
   /**
    * The day containers are plain LinearLayouts, while icons2Layout through icons5Layout below are
    * DnSkinLinearLayouts. A change of view type in the layout must therefore match the cast used
    * in bind.
    */
   public final LinearLayout dayLayout;
   public final LinearLayout day2Layout;
   public final LinearLayout day3Layout;
   public final LinearLayout day4Layout;
   public final LinearLayout day5Layout;
   /**
    * Named scrollView, but filled from the constructor parameter iconsLayout and reported by bind
    * as "llIcons" when absent. It is the only ScrollView among the children, distinct from the
    * LinearLayout root.
    */
   public final ScrollView scrollView;
   /**
    * These four start at 2; no icons1Layout exists, and the unnumbered slot in this series is
    * taken by scrollView.
    */
   public final DnSkinLinearLayout icons2Layout;
   public final DnSkinLinearLayout icons3Layout;
   public final DnSkinLinearLayout icons4Layout;
   public final DnSkinLinearLayout icons5Layout;
   public final LinearLayout nightLayout;
   public final LinearLayout night2Layout;
   public final LinearLayout night3Layout;
   public final LinearLayout night4Layout;
   public final LinearLayout night5Layout;
   /**
    * Each name field is a DnSkinTextView and is reported under a "tv…Name" ID. For example,
    * day3Name is reported as "tvDay3Name" and nightName as "tvNightName".
    */
   public final DnSkinTextView day2Name;
   public final DnSkinTextView day3Name;
   public final DnSkinTextView day4Name;
   public final DnSkinTextView day5Name;
   public final DnSkinTextView dayName;
   public final DnSkinTextView night2Name;
   public final DnSkinTextView night3Name;
   public final DnSkinTextView night4Name;
   public final DnSkinTextView night5Name;
   public final DnSkinTextView nightName;

   /**
    * The 36 parameters must come in exactly the order used by the single call in bind. Many
    * neighbours share a type, for example ten ImageViews in a row, so swapping two of them still
    * compiles but silently binds the wrong view to a field.
    */
   private SkinModeBinding(LinearLayout rootView, ImageView day2Icon, ImageView day3Icon, ImageView day4Icon, ImageView day5Icon, ImageView dayIcon, ImageView night2Icon, ImageView night3Icon, ImageView night4Icon, ImageView night5Icon, ImageView nightIcon, LinearLayout dayLayout, LinearLayout day2Layout, LinearLayout day3Layout, LinearLayout day4Layout, LinearLayout day5Layout, ScrollView iconsLayout, DnSkinLinearLayout icons2Layout, DnSkinLinearLayout icons3Layout, DnSkinLinearLayout icons4Layout, DnSkinLinearLayout icons5Layout, LinearLayout nightLayout, LinearLayout night2Layout, LinearLayout night3Layout, LinearLayout night4Layout, LinearLayout night5Layout, DnSkinTextView day2Name, DnSkinTextView day3Name, DnSkinTextView day4Name, DnSkinTextView day5Name, DnSkinTextView dayName, DnSkinTextView night2Name, DnSkinTextView night3Name, DnSkinTextView night4Name, DnSkinTextView night5Name, DnSkinTextView nightName) {
      this.rootView = rootView;
      this.day2Icon = day2Icon;
      this.day3Icon = day3Icon;
      this.day4Icon = day4Icon;
      this.day5Icon = day5Icon;
      this.dayIcon = dayIcon;
      this.night2Icon = night2Icon;
      this.night3Icon = night3Icon;
      this.night4Icon = night4Icon;
      this.night5Icon = night5Icon;
      this.nightIcon = nightIcon;
      this.dayLayout = dayLayout;
      this.day2Layout = day2Layout;
      this.day3Layout = day3Layout;
      this.day4Layout = day4Layout;
      this.day5Layout = day5Layout;
      // This is the one place where a field name differs from its parameter name. Renaming either
      // side means also updating the argument list in bind.
      this.scrollView = iconsLayout;
      this.icons2Layout = icons2Layout;
      this.icons3Layout = icons3Layout;
      this.icons4Layout = icons4Layout;
      this.icons5Layout = icons5Layout;
      this.nightLayout = nightLayout;
      this.night2Layout = night2Layout;
      this.night3Layout = night3Layout;
      this.night4Layout = night4Layout;
      this.night5Layout = night5Layout;
      this.day2Name = day2Name;
      this.day3Name = day3Name;
      this.day4Name = day4Name;
      this.day5Name = day5Name;
      this.dayName = dayName;
      this.night2Name = night2Name;
      this.night3Name = night3Name;
      this.night4Name = night4Name;
      this.night5Name = night5Name;
      this.nightName = nightName;
   }

   public static SkinModeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static SkinModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is always passed false, so parent only provides layout params. The view is
      // attached by the explicit addView below, which throws NullPointerException when
      // attachToParent is true and parent is null.
      View view = inflater.inflate(2131492935, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Every inflate path goes through bind, so a layout missing any of the 35 IDs fails at
      // inflation instead of producing a binding with null fields.
      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      // Returns the same LinearLayout that bind cast from the view it searched; the return type is
      // narrowed so callers need no cast.
      return this.rootView;
   }

   public static SkinModeBinding bind(View view) {
      // Lookups follow a strict order. First come the icons, as day2–day5, then day, then
      // night2–night5, then night. Next come the containers: dayLayout, day2–day5 layouts, the
      // ScrollView, icons2–icons5, nightLayout, and night2–night5 layouts. The names come last, in
      // the same numbered-then-plain pattern as the icons. Each lookup runs only if all before it
      // succeeded.
      ImageView day2Icon = (ImageView)view.findViewById(2131296876);
      String missingId;
      if (day2Icon != null) {
         ImageView day3Icon = (ImageView)view.findViewById(2131296878);
         if (day3Icon != null) {
            ImageView day4Icon = (ImageView)view.findViewById(2131296880);
            if (day4Icon != null) {
               ImageView day5Icon = (ImageView)view.findViewById(2131296882);
               if (day5Icon != null) {
                  // In the icon series the unnumbered day view is looked up after the four
                  // numbered ones, so a missing dayIcon is found only after day2Icon through
                  // day5Icon have all resolved.
                  ImageView dayIcon = (ImageView)view.findViewById(2131296883);
                  if (dayIcon != null) {
                     // Night icons repeat the day pattern: four numbered lookups, then the
                     // unnumbered one. This lookup can only run after all five day icons were
                     // found.
                     ImageView night2Icon = (ImageView)view.findViewById(2131296961);
                     if (night2Icon != null) {
                        ImageView night3Icon = (ImageView)view.findViewById(2131296963);
                        if (night3Icon != null) {
                           ImageView night4Icon = (ImageView)view.findViewById(2131296965);
                           if (night4Icon != null) {
                              ImageView night5Icon = (ImageView)view.findViewById(2131296967);
                              if (night5Icon != null) {
                                 ImageView nightIcon = (ImageView)view.findViewById(2131296968);
                                 if (nightIcon != null) {
                                    // In the container series the unnumbered layout comes first,
                                    // the reverse of the icon and name series. This matters when
                                    // reading which ID a failure reports.
                                    LinearLayout dayLayout = (LinearLayout)view.findViewById(2131297144);
                                    if (dayLayout != null) {
                                       LinearLayout day2Layout = (LinearLayout)view.findViewById(2131297145);
                                       if (day2Layout != null) {
                                          LinearLayout day3Layout = (LinearLayout)view.findViewById(2131297146);
                                          if (day3Layout != null) {
                                             LinearLayout day4Layout = (LinearLayout)view.findViewById(2131297147);
                                             if (day4Layout != null) {
                                                LinearLayout day5Layout = (LinearLayout)view.findViewById(2131297148);
                                                if (day5Layout != null) {
                                                   // Each cast happens on the findViewById result,
                                                   // before the null check. If this ID belonged to a
                                                   // view that is not a ScrollView, a
                                                   // ClassCastException would be thrown here, not the
                                                   // missing-view exception.
                                                   ScrollView iconsLayout = (ScrollView)view.findViewById(2131297157);
                                                   if (iconsLayout != null) {
                                                      // These four lookups require DnSkinLinearLayout. A
                                                      // plain LinearLayout with one of these IDs would
                                                      // throw ClassCastException at the cast.
                                                      DnSkinLinearLayout icons2Layout = (DnSkinLinearLayout)view.findViewById(2131297158);
                                                      if (icons2Layout != null) {
                                                         DnSkinLinearLayout icons3Layout = (DnSkinLinearLayout)view.findViewById(2131297159);
                                                         if (icons3Layout != null) {
                                                            DnSkinLinearLayout icons4Layout = (DnSkinLinearLayout)view.findViewById(2131297160);
                                                            if (icons4Layout != null) {
                                                               DnSkinLinearLayout icons5Layout = (DnSkinLinearLayout)view.findViewById(2131297161);
                                                               if (icons5Layout != null) {
                                                                  // The night containers follow the day ones:
                                                                  // nightLayout first, then night2Layout to
                                                                  // night5Layout, as lookups 21 to 25 of 35.
                                                                  LinearLayout nightLayout = (LinearLayout)view.findViewById(2131297168);
                                                                  if (nightLayout != null) {
                                                                     LinearLayout night2Layout = (LinearLayout)view.findViewById(2131297169);
                                                                     if (night2Layout != null) {
                                                                        LinearLayout night3Layout = (LinearLayout)view.findViewById(2131297170);
                                                                        if (night3Layout != null) {
                                                                           LinearLayout night4Layout = (LinearLayout)view.findViewById(2131297171);
                                                                           if (night4Layout != null) {
                                                                              LinearLayout night5Layout = (LinearLayout)view.findViewById(2131297172);
                                                                              if (night5Layout != null) {
                                                                                 // The ten name lookups are the last of the chain,
                                                                                 // lookups 26 to 35. A failure among them means every
                                                                                 // icon and container was already found.
                                                                                 DnSkinTextView day2Name = (DnSkinTextView)view.findViewById(2131298358);
                                                                                 if (day2Name != null) {
                                                                                    DnSkinTextView day3Name = (DnSkinTextView)view.findViewById(2131298359);
                                                                                    if (day3Name != null) {
                                                                                       DnSkinTextView day4Name = (DnSkinTextView)view.findViewById(2131298360);
                                                                                       if (day4Name != null) {
                                                                                          DnSkinTextView day5Name = (DnSkinTextView)view.findViewById(2131298361);
                                                                                          if (day5Name != null) {
                                                                                             // The unnumbered day name comes after the four
                                                                                             // numbered ones, matching the icon order rather than
                                                                                             // the container order.
                                                                                             DnSkinTextView dayName = (DnSkinTextView)view.findViewById(2131298362);
                                                                                             if (dayName != null) {
                                                                                                DnSkinTextView night2Name = (DnSkinTextView)view.findViewById(2131298501);
                                                                                                if (night2Name != null) {
                                                                                                   DnSkinTextView night3Name = (DnSkinTextView)view.findViewById(2131298502);
                                                                                                   if (night3Name != null) {
                                                                                                      DnSkinTextView night4Name = (DnSkinTextView)view.findViewById(2131298503);
                                                                                                      if (night4Name != null) {
                                                                                                         DnSkinTextView night5Name = (DnSkinTextView)view.findViewById(2131298504);
                                                                                                         if (night5Name != null) {
                                                                                                            // The 35th and last lookup. Only when it succeeds
                                                                                                            // does bind reach the constructor call below.
                                                                                                            DnSkinTextView nightName = (DnSkinTextView)view.findViewById(2131298505);
                                                                                                            if (nightName != null) {
                                                                                                               // Arguments are passed in lookup order, which is
                                                                                                               // also the constructor's parameter order. The root
                                                                                                               // must be a LinearLayout or this cast throws
                                                                                                               // ClassCastException after all 35 children were
                                                                                                               // found.
                                                                                                               return new SkinModeBinding((LinearLayout)view, day2Icon, day3Icon, day4Icon, day5Icon, dayIcon, night2Icon, night3Icon, night4Icon, night5Icon, nightIcon, dayLayout, day2Layout, day3Layout, day4Layout, day5Layout, iconsLayout, icons2Layout, icons3Layout, icons4Layout, icons5Layout, nightLayout, night2Layout, night3Layout, night4Layout, night5Layout, day2Name, day3Name, day4Name, day5Name, dayName, night2Name, night3Name, night4Name, night5Name, nightName);
                                                                                                            }

                                                                                                            // Reaching this line means the first 34 lookups
                                                                                                            // succeeded and only nightName was absent.
                                                                                                            missingId = "tvNightName";
                                                                                                         } else {
                                                                                                            // Example: with all views present except night5Name,
                                                                                                            // the chain stops at lookup 34 and nightName is not
                                                                                                            // searched. The message is "Missing required view
                                                                                                            // with ID: tvNight5Name".
                                                                                                            missingId = "tvNight5Name";
                                                                                                         }
                                                                                                      } else {
                                                                                                         missingId = "tvNight4Name";
                                                                                                      }
                                                                                                   } else {
                                                                                                      missingId = "tvNight3Name";
                                                                                                   }
                                                                                                } else {
                                                                                                   missingId = "tvNight2Name";
                                                                                                }
                                                                                             } else {
                                                                                                // dayName is lookup 30. Its failure means the four
                                                                                                // numbered day names were found, while none of the
                                                                                                // five night names is checked.
                                                                                                missingId = "tvDayName";
                                                                                             }
                                                                                          } else {
                                                                                             missingId = "tvDay5Name";
                                                                                          }
                                                                                       } else {
                                                                                          missingId = "tvDay4Name";
                                                                                       }
                                                                                    } else {
                                                                                       missingId = "tvDay3Name";
                                                                                    }
                                                                                 } else {
                                                                                    // The first name lookup failed, so every icon and
                                                                                    // container had already resolved. This is lookup 26.
                                                                                    missingId = "tvDay2Name";
                                                                                 }
                                                                              } else {
                                                                                 // Reported names use the "ll" prefix for containers
                                                                                 // even though the fields end in "Layout".
                                                                                 // night5Layout, for instance, is reported as
                                                                                 // "llNight5".
                                                                                 missingId = "llNight5";
                                                                              }
                                                                           } else {
                                                                              missingId = "llNight4";
                                                                           }
                                                                        } else {
                                                                           missingId = "llNight3";
                                                                        }
                                                                     } else {
                                                                        missingId = "llNight2";
                                                                     }
                                                                  } else {
                                                                     // nightLayout is lookup 21. Failing here skips the
                                                                     // four numbered night containers and all ten names.
                                                                     missingId = "llNight";
                                                                  }
                                                               } else {
                                                                  // The icons containers are reported as llIcons2 to
                                                                  // llIcons5 despite their DnSkinLinearLayout type;
                                                                  // the report depends only on the ID that returned
                                                                  // null.
                                                                  missingId = "llIcons5";
                                                               }
                                                            } else {
                                                               missingId = "llIcons4";
                                                            }
                                                         } else {
                                                            missingId = "llIcons3";
                                                         }
                                                      } else {
                                                         missingId = "llIcons2";
                                                      }
                                                   } else {
                                                      // Example: with all ten icons and all five day
                                                      // containers present but no ScrollView under this
                                                      // ID, lookup 16 returns null. The message is
                                                      // "Missing required view with ID: llIcons", and the
                                                      // field scrollView would have held that view.
                                                      missingId = "llIcons";
                                                   }
                                                } else {
                                                   missingId = "llDay5";
                                                }
                                             } else {
                                                missingId = "llDay4";
                                             }
                                          } else {
                                             missingId = "llDay3";
                                          }
                                       } else {
                                          missingId = "llDay2";
                                       }
                                    } else {
                                       // dayLayout is lookup 11, the first container. A failure
                                       // here means all ten icons were found but no container or
                                       // name was checked.
                                       missingId = "llDay";
                                    }
                                 } else {
                                    // nightIcon is lookup 10, after the four numbered night icons,
                                    // so this branch means those four were all present.
                                    missingId = "ivNightIcon";
                                 }
                              } else {
                                 missingId = "ivNight5Icon";
                              }
                           } else {
                              missingId = "ivNight4Icon";
                           }
                        } else {
                           missingId = "ivNight3Icon";
                        }
                     } else {
                        missingId = "ivNight2Icon";
                     }
                  } else {
                     // dayIcon is lookup 5; its absence is reported only after day2Icon through
                     // day5Icon resolved, because the unnumbered icon is searched last in its
                     // group.
                     missingId = "ivDayIcon";
                  }
               } else {
                  missingId = "ivDay5Icon";
               }
            } else {
               missingId = "ivDay4Icon";
            }
         } else {
            missingId = "ivDay3Icon";
         }
      } else {
         // The very first lookup failed, so nothing else was searched. For a layout missing many
         // IDs, this single name is all the exception reports.
         missingId = "ivDay2Icon";
      }

      // Exactly one name is reported per call, the first null in lookup order. A layout with
      // several missing IDs reveals them one at a time as each is added back.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
