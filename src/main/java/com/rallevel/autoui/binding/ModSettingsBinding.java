/*
 * Wraps a form layout whose root is a LinearLayout and holds two DnSkinTextView controls and nine
 * NSetItemView rows. inflate builds the tree from a fixed layout resource and passes it to bind.
 * bind resolves eleven IDs in a fixed order, from the cancel view through the nine rows to the
 * save view. It creates the instance only if all eleven resolve. Otherwise it throws a
 * NullPointerException naming the first absent one, and callers reach every row through the public
 * final fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nset.setview.NSetItemView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ModSettingsBinding implements ViewBinding {
   private final LinearLayout rootView;
   /**
    * Both plain text views, cancelButton and saveView, are looked up at the two ends of the chain,
    * first and last.
    */
   public final DnSkinTextView cancelButton;
   public final NSetItemView color1Item;
   public final NSetItemView color2Item;
   public final NSetItemView lvdongItem;
   public final NSetItemView modItem;
   public final NSetItemView modSpeedItem;
   public final NSetItemView nameItem;
   /**
    * Spelled subModeItem, but filled from the constructor parameter subModItem and reported by
    * bind as "svSubMod" when absent.
    */
   public final NSetItemView subModeItem;
   public final NSetItemView work1Item;
   public final NSetItemView work2Item;
   public final DnSkinTextView saveView;

   /**
    * The argument order here must match the single call in bind. Nine parameters share the type
    * NSetItemView, so swapping two of them still compiles but wires the wrong rows to the fields.
    */
   private ModSettingsBinding(LinearLayout rootView, DnSkinTextView cancelButton, NSetItemView color1Item, NSetItemView color2Item, NSetItemView lvdongItem, NSetItemView modItem, NSetItemView modSpeedItem, NSetItemView nameItem, NSetItemView subModItem, NSetItemView work1Item, NSetItemView work2Item, DnSkinTextView saveView) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.color1Item = color1Item;
      this.color2Item = color2Item;
      this.lvdongItem = lvdongItem;
      this.modItem = modItem;
      this.modSpeedItem = modSpeedItem;
      this.nameItem = nameItem;
      this.subModeItem = subModItem;
      this.work1Item = work1Item;
      this.work2Item = work2Item;
      this.saveView = saveView;
   }

   public static ModSettingsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ModSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater is given false, so parent only sets layout params; when attachToParent is
      // true the view is added below, and a null parent then throws NullPointerException.
      View view = inflater.inflate(2131493081, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // Every inflate path ends in bind, so any missing row makes inflation itself fail rather
      // than leaving a field null.
      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static ModSettingsBinding bind(View view) {
      // First of eleven lookups. findViewById searches this view and its descendants, and a
      // wrongly typed match throws ClassCastException at the cast before the null check.
      DnSkinTextView cancelButton = (DnSkinTextView)view.findViewById(2131296429);
      String missingId;
      if (cancelButton != null) {
         // The nine NSetItemView lookups run in the order color1, color2, lvdong, mod, modSpeed,
         // name, subMod, work1, work2. A failure at one of them skips all later ones, including
         // saveView.
         NSetItemView color1Item = (NSetItemView)view.findViewById(2131298124);
         if (color1Item != null) {
            NSetItemView color2Item = (NSetItemView)view.findViewById(2131298125);
            if (color2Item != null) {
               NSetItemView lvdongItem = (NSetItemView)view.findViewById(2131298155);
               if (lvdongItem != null) {
                  NSetItemView modItem = (NSetItemView)view.findViewById(2131298156);
                  if (modItem != null) {
                     NSetItemView modSpeedItem = (NSetItemView)view.findViewById(2131298157);
                     if (modSpeedItem != null) {
                        NSetItemView nameItem = (NSetItemView)view.findViewById(2131298158);
                        if (nameItem != null) {
                           NSetItemView subModItem = (NSetItemView)view.findViewById(2131298182);
                           if (subModItem != null) {
                              NSetItemView work1Item = (NSetItemView)view.findViewById(2131298204);
                              if (work1Item != null) {
                                 NSetItemView work2Item = (NSetItemView)view.findViewById(2131298205);
                                 if (work2Item != null) {
                                    DnSkinTextView saveView = (DnSkinTextView)view.findViewById(2131298573);
                                    if (saveView != null) {
                                       // The root must be a LinearLayout; any other root type
                                       // throws ClassCastException here, after all eleven children
                                       // were found.
                                       return new ModSettingsBinding((LinearLayout)view, cancelButton, color1Item, color2Item, lvdongItem, modItem, modSpeedItem, nameItem, subModItem, work1Item, work2Item, saveView);
                                    }

                                    // Reaching this branch means the first ten views were all
                                    // found and only the last lookup, saveView, failed.
                                    missingId = "tvSave";
                                 } else {
                                    // Example: if every view up to work1Item resolves but
                                    // work2Item does not, the message is "Missing required view
                                    // with ID: svWork2Ld". saveView is not checked in that case.
                                    missingId = "svWork2Ld";
                                 }
                              } else {
                                 missingId = "svWork1Ld";
                              }
                           } else {
                              missingId = "svSubMod";
                           }
                        } else {
                           missingId = "svName";
                        }
                     } else {
                        missingId = "svModSpeed";
                     }
                  } else {
                     missingId = "svMod";
                  }
               } else {
                  missingId = "svLvdong";
               }
            } else {
               missingId = "svColor2";
            }
         } else {
            missingId = "svColor1";
         }
      } else {
         missingId = "btnCancel";
      }

      // The reported name is the layout ID, which differs from the field name: cancelButton
      // appears as "btnCancel" and color1Item as "svColor1".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
