/*
 * Binds a status-bar layout whose root is a custom background layout. It holds a top line, left
 * and right button groups, two separator views and an inner panel. inflate passes the new tree to
 * bind, which checks six children in order and builds the instance only when all are present. The
 * fields then give callers typed access without more lookups.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.torlarex.libs.duduSkin2.view.SkinView;

public final class StateBarViewBinding2 implements ViewBinding {
   @NonNull
   private final StateBarViewBgLayout root;

   @NonNull
   public final SkinView topLine;

   @NonNull
   public final LinearLayout btnLeft;

   @NonNull
   public final LinearLayout btnRight;

   @NonNull
   public final SkinView jiange1;

   @NonNull
   public final SkinView jiange2;

   @NonNull
   public final LinearLayout rootPanel;

   private StateBarViewBinding2(
      @NonNull StateBarViewBgLayout root,
      @NonNull SkinView topLine,
      @NonNull LinearLayout btnLeft,
      @NonNull LinearLayout btnRight,
      @NonNull SkinView jiange1,
      @NonNull SkinView jiange2,
      @NonNull LinearLayout rootPanel
   ) {
      this.root = root;
      this.topLine = topLine;
      this.btnLeft = btnLeft;
      this.btnRight = btnRight;
      this.jiange1 = jiange1;
      this.jiange2 = jiange2;
      this.rootPanel = rootPanel;
   }

   @NonNull
   @Override
   public StateBarViewBgLayout getRoot() {
      return this.root;
   }

   @NonNull
   public static StateBarViewBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static StateBarViewBinding2 inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
   ) {
      // The parent supplies layout params only. attachToParent true requires a non-null parent
      // because addView is called on it directly.
      View root = inflater.inflate(2131493972, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static StateBarViewBinding2 bind(@NonNull View rootView) {
      // Looks up each required child; the first missing one is reported by its binding name.
      String missingId;
      missingId: {
         // Each found view is cast to its declared type; a view of another class under the id
         // throws ClassCastException.
         SkinView topLine = rootView.findViewById(2131297030);
         if (topLine == null) {
            missingId = "ivTopLine";
            break missingId;
         }

         LinearLayout btnLeft = rootView.findViewById(2131298752);
         if (btnLeft == null) {
            missingId = "vBtnLeft";
            break missingId;
         }

         LinearLayout btnRight = rootView.findViewById(2131298753);
         if (btnRight == null) {
            missingId = "vBtnRight";
            break missingId;
         }

         // The two separator views have adjacent ids and the same type, so mixing them up would
         // compile and bind without error.
         SkinView jiange1 = rootView.findViewById(2131298872);
         if (jiange1 == null) {
            missingId = "vJiange1";
            break missingId;
         }

         SkinView jiange2 = rootView.findViewById(2131298873);
         if (jiange2 == null) {
            missingId = "vJiange2";
            break missingId;
         }

         // rootPanel is whatever this id lookup finds, while getRoot returns the view given to
         // bind; the two fields are set independently.
         LinearLayout rootPanel = rootView.findViewById(2131299020);
         if (rootPanel == null) {
            missingId = "vRoot";
            break missingId;
         }

         // The root cast needs a StateBarViewBgLayout. Arguments of equal type must stay in
         // constructor order.
         return new StateBarViewBinding2((StateBarViewBgLayout) rootView, topLine, btnLeft, btnRight, jiange1, jiange2, rootPanel);
      }

      // Only reached after a break; the message names the first child missing in lookup order.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
