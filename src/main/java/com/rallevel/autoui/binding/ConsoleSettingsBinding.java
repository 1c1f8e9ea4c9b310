/*
 * Binds a layout whose root is a ScrollView to sixteen public references: twelve NSetItemView rows
 * and four LinearLayout groups. inflate creates the layout from its resource and defers to bind,
 * which resolves seventeen IDs in a fixed order, one more than it stores. It builds the binding
 * only when none is missing. A returned binding therefore has all sixteen fields set, while a
 * failed lookup throws a NullPointerException that names the first missing view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ConsoleSettingsBinding implements ViewBinding {
   /**
    * Typed as a plain ScrollView, so bind casts the root to ScrollView and getRoot returns it
    * without callers needing a further cast.
    */
   private final ScrollView rootView;
   public final NSetItemView setConsole;
   public final NSetItemView setDaiyuFixMode;
   public final NSetItemView setDockIconNum;
   public final NSetItemView setHomeHideItem;
   public final NSetItemView setMusicLrcLocalPath;
   public final NSetItemView setShowType;
   public final NSetItemView setUseDock;
   public final NSetItemView setUseGs;
   public final NSetItemView setUsePaper;
   public final NSetItemView setUsePaper2;
   public final NSetItemView setUsePrompt;
   public final NSetItemView simpleLauncherExplain;
   public final LinearLayout vDaiyu;
   public final LinearLayout vDock;
   public final LinearLayout vDudu;
   public final LinearLayout vLrcSet;

   // tvDockTitle is checked on bind but not kept as a field
   private ConsoleSettingsBinding(ScrollView rootView, NSetItemView setConsole, NSetItemView setDaiyuFixMode, NSetItemView setDockIconNum, NSetItemView setHomeHideItem, NSetItemView setMusicLrcLocalPath, NSetItemView setShowType, NSetItemView setUseDock, NSetItemView setUseGs, NSetItemView setUsePaper, NSetItemView setUsePaper2, NSetItemView setUsePrompt, NSetItemView simpleLauncherExplain, DnSkinTextView tvDockTitle, LinearLayout vDaiyu, LinearLayout vDock, LinearLayout vDudu, LinearLayout vLrcSet) {
      this.rootView = rootView;
      this.setConsole = setConsole;
      this.setDaiyuFixMode = setDaiyuFixMode;
      this.setDockIconNum = setDockIconNum;
      this.setHomeHideItem = setHomeHideItem;
      this.setMusicLrcLocalPath = setMusicLrcLocalPath;
      this.setShowType = setShowType;
      this.setUseDock = setUseDock;
      this.setUseGs = setUseGs;
      this.setUsePaper = setUsePaper;
      this.setUsePaper2 = setUsePaper2;
      this.setUsePrompt = setUsePrompt;
      this.simpleLauncherExplain = simpleLauncherExplain;
      this.vDaiyu = vDaiyu;
      this.vDock = vDock;
      this.vDudu = vDudu;
      this.vLrcSet = vLrcSet;
   }

   /**
    * Shortcut for inflating detached and without a parent. The inflater then builds no layout
    * params for the root, so whoever adds it to a container has to supply them.
    */
   public static ConsoleSettingsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ConsoleSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The false here keeps the inflater from attaching, because inflating with attachment would
      // return the parent rather than the new root. The parent, if non-null, is used only to
      // produce layout params, and attachment happens through the explicit addView so that bind
      // receives the inflated root.
      View view = inflater.inflate(2131493944, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Every lookup goes through findViewById on the root, which searches the root and its
    * descendants, so a view with a matching ID nested at any depth counts. If setUseGs is the only
    * absent view, the message reads Missing required view with ID: setUseGs, and views after it in
    * the order are never looked up.
    */
   public static ConsoleSettingsBinding bind(View rootView) {
      String missingId;
      // The labelled block gives each failed check one exit: it sets missingId and breaks to the
      // shared throw. This keeps missingId definitely assigned on every path that reaches the
      // throw.
      lookup: {
         NSetItemView setConsole = (NSetItemView)rootView.findViewById(2131297625);
         if(setConsole != null) {
            NSetItemView setDaiyuFixMode = (NSetItemView)rootView.findViewById(2131297627);
            if(setDaiyuFixMode != null) {
               NSetItemView setDockIconNum = (NSetItemView)rootView.findViewById(2131297652);
               if(setDockIconNum != null) {
                  NSetItemView setHomeHideItem = (NSetItemView)rootView.findViewById(2131297709);
                  if(setHomeHideItem != null) {
                     NSetItemView setMusicLrcLocalPath = (NSetItemView)rootView.findViewById(2131297797);
                     if(setMusicLrcLocalPath != null) {
                        NSetItemView setShowType = (NSetItemView)rootView.findViewById(2131297895);
                        if(setShowType != null) {
                           NSetItemView setUseDock = (NSetItemView)rootView.findViewById(2131297975);
                           if(setUseDock != null) {
                              NSetItemView setUseGs = (NSetItemView)rootView.findViewById(2131297977);
                              if(setUseGs != null) {
                                 NSetItemView setUsePaper = (NSetItemView)rootView.findViewById(2131297980);
                                 if(setUsePaper != null) {
                                    NSetItemView setUsePaper2 = (NSetItemView)rootView.findViewById(2131297981);
                                    if(setUsePaper2 != null) {
                                       NSetItemView setUsePrompt = (NSetItemView)rootView.findViewById(2131297983);
                                       if(setUsePrompt != null) {
                                          NSetItemView simpleLauncherExplain = (NSetItemView)rootView.findViewById(2131298042);
                                          if(simpleLauncherExplain != null) {
                                             // The cast still applies to this unstored view, so a
                                             // view of another class under its ID raises
                                             // ClassCastException. A missing one aborts the bind
                                             // just like a stored field.
                                             DnSkinTextView tvDockTitle = (DnSkinTextView)rootView.findViewById(2131298381);
                                             if(tvDockTitle != null) {
                                                // The four LinearLayout containers are checked last,
                                                // after all item rows, so a layout missing both a
                                                // row and a container reports the row.
                                                LinearLayout vDaiyu = (LinearLayout)rootView.findViewById(2131298797);
                                                if(vDaiyu != null) {
                                                   LinearLayout vDock = (LinearLayout)rootView.findViewById(2131298820);
                                                   if(vDock != null) {
                                                      LinearLayout vDudu = (LinearLayout)rootView.findViewById(2131298827);
                                                      if(vDudu != null) {
                                                         LinearLayout vLrcSet = (LinearLayout)rootView.findViewById(2131298911);
                                                         if(vLrcSet != null) {
                                                            // Reached only when all seventeen lookups succeeded;
                                                            // the root cast fails with ClassCastException if
                                                            // bind was handed a view that is not a ScrollView.
                                                            return new ConsoleSettingsBinding((ScrollView)rootView, setConsole, setDaiyuFixMode, setDockIconNum, setHomeHideItem, setMusicLrcLocalPath, setShowType, setUseDock, setUseGs, setUsePaper, setUsePaper2, setUsePrompt, simpleLauncherExplain, tvDockTitle, vDaiyu, vDock, vDudu, vLrcSet);
                                                         }

                                                         missingId = "vLrcSet";
                                                         break lookup;
                                                      }

                                                      missingId = "vDudu";
                                                      break lookup;
                                                   }

                                                   missingId = "vDock";
                                                   break lookup;
                                                }

                                                missingId = "vDaiyu";
                                                break lookup;
                                             }

                                             missingId = "tvDockTitle";
                                             break lookup;
                                          }

                                          missingId = "simpleLauncherExplain";
                                          break lookup;
                                       }

                                       missingId = "setUsePrompt";
                                       break lookup;
                                    }

                                    missingId = "setUsePaper2";
                                    break lookup;
                                 }

                                 missingId = "setUsePaper";
                                 break lookup;
                              }

                              missingId = "setUseGs";
                              break lookup;
                           }

                           missingId = "setUseDock";
                           break lookup;
                        }

                        missingId = "setShowType";
                        break lookup;
                     }

                     missingId = "setMusicLrcLocalPath";
                     break lookup;
                  }

                  missingId = "setHomeHideItem";
                  break lookup;
               }

               missingId = "setDockIconNum";
               break lookup;
            }

            missingId = "setDaiyuFixMode";
            break lookup;
         }

         missingId = "setConsole";
      }

      // The message is built with concat. missingId cannot be null here because each path into
      // this line assigns a literal name first.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Returns the root with the covariant ScrollView type, narrowing the View that the ViewBinding
    * interface requires.
    */
   @Override
   public ScrollView getRoot() {
      return this.rootView;
   }
}
