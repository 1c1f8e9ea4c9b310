/*
 * Maps a settings layout with a ScrollViewEx2 root onto nineteen public child references of four
 * view types: NSetCheck2View toggles, NSetButton2View rows, one NSetButton2CheckView and one
 * LinearLayout. Callers either inflate, which builds the layout from its resource and passes the
 * result to bind, or call bind directly on a view they already hold. bind resolves the nineteen
 * IDs one after another and constructs the binding only after the last succeeds, so a binding that
 * exists has no null field. Otherwise it throws, naming the first view it failed to find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2CheckView;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;

public final class DevModeSettingsBinding implements ViewBinding {
   /**
    * Private and final; the only write is in the constructor, and getRoot hands it out with its
    * ScrollViewEx2 type.
    */
   private final ScrollViewEx2 rootView;
   /**
    * Looked up first; a root without it fails immediately with devMode named, before any other
    * lookup runs.
    */
   public final NSetCheck2View devMode;
   public final NSetButton2View setAmapClazz;
   public final NSetCheck2View setBleDebugPopup;
   public final NSetButton2View setBleDebugType;
   public final NSetButton2View setClearLrcDb;
   public final NSetButton2View setDyJz;
   public final NSetCheck2View setKeyDebug;
   public final NSetCheck2View setKillWeMapDn;
   public final NSetButton2CheckView setLocationUseAmap;
   public final NSetButton2View setLrcManage;
   public final NSetCheck2View setLrcUseDudu;
   public final NSetCheck2View setNormalNaviForceSelectClazz;
   public final NSetCheck2View setOpenDebug;
   public final NSetCheck2View setOpenLangSwitch;
   public final NSetCheck2View setPipCheck;
   public final NSetCheck2View setTestSkin;
   public final NSetCheck2View setUploadTestVersion;
   public final NSetCheck2View setUseDcPlayLrc;
   public final LinearLayout vTest;

   /**
    * Private, so bind is the only route to an instance and its non-null checks cannot be skipped.
    */
   private DevModeSettingsBinding(ScrollViewEx2 rootView, NSetCheck2View devMode, NSetButton2View setAmapClazz, NSetCheck2View setBleDebugPopup, NSetButton2View setBleDebugType, NSetButton2View setClearLrcDb, NSetButton2View setDyJz, NSetCheck2View setKeyDebug, NSetCheck2View setKillWeMapDn, NSetButton2CheckView setLocationUseAmap, NSetButton2View setLrcManage, NSetCheck2View setLrcUseDudu, NSetCheck2View setNormalNaviForceSelectClazz, NSetCheck2View setOpenDebug, NSetCheck2View setOpenLangSwitch, NSetCheck2View setPipCheck, NSetCheck2View setTestSkin, NSetCheck2View setUploadTestVersion, NSetCheck2View setUseDcPlayLrc, LinearLayout vTest) {
      this.rootView = rootView;
      this.devMode = devMode;
      this.setAmapClazz = setAmapClazz;
      this.setBleDebugPopup = setBleDebugPopup;
      this.setBleDebugType = setBleDebugType;
      this.setClearLrcDb = setClearLrcDb;
      this.setDyJz = setDyJz;
      this.setKeyDebug = setKeyDebug;
      this.setKillWeMapDn = setKillWeMapDn;
      this.setLocationUseAmap = setLocationUseAmap;
      this.setLrcManage = setLrcManage;
      this.setLrcUseDudu = setLrcUseDudu;
      this.setNormalNaviForceSelectClazz = setNormalNaviForceSelectClazz;
      this.setOpenDebug = setOpenDebug;
      this.setOpenLangSwitch = setOpenLangSwitch;
      this.setPipCheck = setPipCheck;
      this.setTestSkin = setTestSkin;
      this.setUploadTestVersion = setUploadTestVersion;
      this.setUseDcPlayLrc = setUseDcPlayLrc;
      this.vTest = vTest;
   }

   /**
    * Equivalent to inflating with a null parent and no attachment; the caller adds the returned
    * root wherever it is needed.
    */
   public static DevModeSettingsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static DevModeSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflation itself never attaches, because inflating with attachment would return the parent
      // instead of the new root. When attachToParent is true, the view is added manually so that
      // bind receives the inflated root. A null parent combined with attachToParent true throws at
      // addView.
      View view = inflater.inflate(2131493833, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      // bind runs on the inflated root whether or not it was attached. A layout missing a required
      // view therefore fails after it has already been added to the parent.
      return bind(view);
   }

   /**
    * Each findViewById result is cast to the declared field type before its null check. A wrong
    * class under a right ID surfaces as ClassCastException, while a missing ID surfaces as the
    * NullPointerException below. Order matters for the message: with setKeyDebug and vTest both
    * absent, only setKeyDebug is reported, because lookups after a miss do not run.
    */
   public static DevModeSettingsBinding bind(View rootView) {
      String missingId;
      // A miss at any depth stores its field name and breaks straight to the throw, skipping the
      // remaining nested checks; the innermost return is the only exit that does not throw.
      lookup: {
         NSetCheck2View devMode = (NSetCheck2View)rootView.findViewById(2131296602);
         if(devMode != null) {
            NSetButton2View setAmapClazz = (NSetButton2View)rootView.findViewById(2131297510);
            if(setAmapClazz != null) {
               NSetCheck2View setBleDebugPopup = (NSetCheck2View)rootView.findViewById(2131297545);
               if(setBleDebugPopup != null) {
                  NSetButton2View setBleDebugType = (NSetButton2View)rootView.findViewById(2131297546);
                  if(setBleDebugType != null) {
                     NSetButton2View setClearLrcDb = (NSetButton2View)rootView.findViewById(2131297622);
                     if(setClearLrcDb != null) {
                        NSetButton2View setDyJz = (NSetButton2View)rootView.findViewById(2131297668);
                        if(setDyJz != null) {
                           NSetCheck2View setKeyDebug = (NSetCheck2View)rootView.findViewById(2131297733);
                           if(setKeyDebug != null) {
                              NSetCheck2View setKillWeMapDn = (NSetCheck2View)rootView.findViewById(2131297735);
                              if(setKillWeMapDn != null) {
                                 // This row is the one NSetButton2CheckView in the layout, so the
                                 // cast must match that class, not NSetCheck2View or
                                 // NSetButton2View like its neighbours.
                                 NSetButton2CheckView setLocationUseAmap = (NSetButton2CheckView)rootView.findViewById(2131297778);
                                 if(setLocationUseAmap != null) {
                                    NSetButton2View setLrcManage = (NSetButton2View)rootView.findViewById(2131297785);
                                    if(setLrcManage != null) {
                                       NSetCheck2View setLrcUseDudu = (NSetCheck2View)rootView.findViewById(2131297786);
                                       if(setLrcUseDudu != null) {
                                          NSetCheck2View setNormalNaviForceSelectClazz = (NSetCheck2View)rootView.findViewById(2131297824);
                                          if(setNormalNaviForceSelectClazz != null) {
                                             NSetCheck2View setOpenDebug = (NSetCheck2View)rootView.findViewById(2131297835);
                                             if(setOpenDebug != null) {
                                                NSetCheck2View setOpenLangSwitch = (NSetCheck2View)rootView.findViewById(2131297838);
                                                if(setOpenLangSwitch != null) {
                                                   NSetCheck2View setPipCheck = (NSetCheck2View)rootView.findViewById(2131297852);
                                                   if(setPipCheck != null) {
                                                      NSetCheck2View setTestSkin = (NSetCheck2View)rootView.findViewById(2131297946);
                                                      if(setTestSkin != null) {
                                                         NSetCheck2View setUploadTestVersion = (NSetCheck2View)rootView.findViewById(2131297969);
                                                         if(setUploadTestVersion != null) {
                                                            NSetCheck2View setUseDcPlayLrc = (NSetCheck2View)rootView.findViewById(2131297974);
                                                            if(setUseDcPlayLrc != null) {
                                                               // vTest is the sole LinearLayout and the last
                                                               // lookup, so it is reported only when all eighteen
                                                               // views before it were found.
                                                               LinearLayout vTest = (LinearLayout)rootView.findViewById(2131299058);
                                                               if(vTest != null) {
                                                                  // The root cast happens only here, after all
                                                                  // children resolve, so a root of the wrong class is
                                                                  // caught last, as ClassCastException.
                                                                  return new DevModeSettingsBinding((ScrollViewEx2)rootView, devMode, setAmapClazz, setBleDebugPopup, setBleDebugType, setClearLrcDb, setDyJz, setKeyDebug, setKillWeMapDn, setLocationUseAmap, setLrcManage, setLrcUseDudu, setNormalNaviForceSelectClazz, setOpenDebug, setOpenLangSwitch, setPipCheck, setTestSkin, setUploadTestVersion, setUseDcPlayLrc, vTest);
                                                               }

                                                               missingId = "vTest";
                                                               break lookup;
                                                            }

                                                            missingId = "setUseDcPlayLrc";
                                                            break lookup;
                                                         }

                                                         missingId = "setUploadTestVersion";
                                                         break lookup;
                                                      }

                                                      missingId = "setTestSkin";
                                                      break lookup;
                                                   }

                                                   missingId = "setPipCheck";
                                                   break lookup;
                                                }

                                                missingId = "setOpenLangSwitch";
                                                break lookup;
                                             }

                                             missingId = "setOpenDebug";
                                             break lookup;
                                          }

                                          missingId = "setNormalNaviForceSelectClazz";
                                          break lookup;
                                       }

                                       missingId = "setLrcUseDudu";
                                       break lookup;
                                    }

                                    missingId = "setLrcManage";
                                    break lookup;
                                 }

                                 missingId = "setLocationUseAmap";
                                 break lookup;
                              }

                              missingId = "setKillWeMapDn";
                              break lookup;
                           }

                           missingId = "setKeyDebug";
                           break lookup;
                        }

                        missingId = "setDyJz";
                        break lookup;
                     }

                     missingId = "setClearLrcDb";
                     break lookup;
                  }

                  missingId = "setBleDebugType";
                  break lookup;
               }

               missingId = "setBleDebugPopup";
               break lookup;
            }

            missingId = "setAmapClazz";
            break lookup;
         }

         // Reached by falling out of the block when devMode itself is missing, so no break is
         // needed here.
         missingId = "devMode";
      }

      // One throw serves all nineteen failure cases; its message is the fixed prefix plus the name
      // set by whichever branch broke out.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Narrows the View return type of ViewBinding.getRoot to ScrollViewEx2 so callers need no cast.
    */
   @Override
   public ScrollViewEx2 getRoot() {
      return this.rootView;
   }
}
