/*
 * Wraps a dialog layout whose root is a LinearLayout and binds two DnSkinEditText inputs and four
 * DnSkinTextView labels and buttons. inflate builds the tree from one fixed layout resource and
 * hands it to bind. bind needs seven IDs to resolve, checking them one after another, before it
 * calls the private constructor. On the first absent ID it throws a NullPointerException carrying
 * that ID's layout name. Callers then use the public fields directly, for example to read the two
 * edit fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class LoginDialogBinding2 implements ViewBinding {
   private final LinearLayout rootView;
   public final DnSkinTextView cancelView;
   public final DnSkinEditText idEdit;
   public final DnSkinEditText passEdit;
   public final DnSkinTextView okView;
   public final DnSkinTextView idTextView;
   public final DnSkinTextView passTextView;

   private LoginDialogBinding2(LinearLayout rootView, LinearLayout buttonsLayout, DnSkinTextView cancelView, DnSkinEditText idEdit, DnSkinEditText passEdit, DnSkinTextView okView, DnSkinTextView idTextView, DnSkinTextView passTextView) {
      this.rootView = rootView;
      this.cancelView = cancelView;
      this.idEdit = idEdit;
      this.passEdit = passEdit;
      this.okView = okView;
      this.idTextView = idTextView;
      this.passTextView = passTextView;
   }

   public static LoginDialogBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static LoginDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The inflater gets false even when attaching is wanted, so parent only provides layout
      // params; addView below does the attaching and needs parent to be non-null.
      View view = inflater.inflate(2131492963, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static LoginDialogBinding2 bind(View view) {
      // The lookups run in a fixed order, and each later one happens only after the earlier ones
      // succeed. A view whose ID exists but whose type differs from the cast throws
      // ClassCastException, not the missing-view error.
      LinearLayout buttonsLayout = (LinearLayout)view.findViewById(2131296503);
      String missingId;
      if (buttonsLayout != null) {
         DnSkinTextView cancelView = (DnSkinTextView)view.findViewById(2131296515);
         if (cancelView != null) {
            // Example: if the layout has the buttons and cancel views but no idEdit, the chain
            // stops on this lookup. passEdit, okView and the two labels are never searched, and
            // the message ends with "etId".
            DnSkinEditText idEdit = (DnSkinEditText)view.findViewById(2131296652);
            if (idEdit != null) {
               DnSkinEditText passEdit = (DnSkinEditText)view.findViewById(2131296654);
               if (passEdit != null) {
                  DnSkinTextView okView = (DnSkinTextView)view.findViewById(2131297330);
                  if (okView != null) {
                     DnSkinTextView idTextView = (DnSkinTextView)view.findViewById(2131298436);
                     if (idTextView != null) {
                        DnSkinTextView passTextView = (DnSkinTextView)view.findViewById(2131298521);
                        if (passTextView != null) {
                           // The root must be a LinearLayout for this cast; the children's
                           // presence does not protect against a root of another type.
                           return new LoginDialogBinding2((LinearLayout)view, buttonsLayout, cancelView, idEdit, passEdit, okView, idTextView, passTextView);
                        }

                        // The reported names are layout IDs and differ from the field names:
                        // passTextView is reported as "tvPass" and idTextView as "tvId".
                        missingId = "tvPass";
                     } else {
                        missingId = "tvId";
                     }
                  } else {
                     missingId = "ok";
                  }
               } else {
                  missingId = "etPass";
               }
            } else {
               missingId = "etId";
            }
         } else {
            missingId = "cancel";
         }
      } else {
         missingId = "btns";
      }

      // Only one name is ever reported, the first failing one in lookup order, so fixing it can
      // expose the next missing view on the following run.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
