/*
 * Binds a layout of eight info cells, four separator views and two linear containers, so callers
 * get typed references to each. inflate builds the view tree from a fixed layout resource and
 * passes it to bind. bind looks up every child by id, in the same order as the constructor's
 * parameters, and throws on the first absent one. The fields are final references captured at bind
 * time, so a view added or replaced in the tree later is not reflected in them.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.launcher.item.ls.LsCarInfoCellView;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class CarInfoBinding3 implements androidx.viewbinding.ViewBinding {
   private final ItemFrameLayout rootView;

   public final LinearLayout contentLayout;

   public final LsCarInfoCellView infoCell1;

   public final LsCarInfoCellView infoCell2;

   public final LsCarInfoCellView infoCell3;

   public final LsCarInfoCellView infoCell4;

   public final LsCarInfoCellView infoCell5;

   public final LsCarInfoCellView infoCell6;

   public final LsCarInfoCellView infoCell7;

   public final LsCarInfoCellView infoCell8;

   /**
    * bind requires only these four separator ids, line3, line4, line7 and line8, and looks for no
    * others.
    */
   public final SkinView line3;

   public final SkinView line4;

   public final SkinView line7;

   public final SkinView line8;

   /**
    * Here msg is bound as a LinearLayout, while MessageItemBinding3 binds an id of the same name
    * as a SkinTextView. Each class casts to its own field type, so a layout that declares the
    * other type throws ClassCastException at lookup.
    */
   public final LinearLayout msgLayout;

   private CarInfoBinding3(final ItemFrameLayout rootView, final LinearLayout contentLayout,
       final LsCarInfoCellView infoCell1, final LsCarInfoCellView infoCell2,
       final LsCarInfoCellView infoCell3, final LsCarInfoCellView infoCell4,
       final LsCarInfoCellView infoCell5, final LsCarInfoCellView infoCell6,
       final LsCarInfoCellView infoCell7, final LsCarInfoCellView infoCell8, final SkinView line3,
       final SkinView line4, final SkinView line7, final SkinView line8,
       final LinearLayout msgLayout) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.infoCell1 = infoCell1;
      this.infoCell2 = infoCell2;
      this.infoCell3 = infoCell3;
      this.infoCell4 = infoCell4;
      this.infoCell5 = infoCell5;
      this.infoCell6 = infoCell6;
      this.infoCell7 = infoCell7;
      this.infoCell8 = infoCell8;
      this.line3 = line3;
      this.line4 = line4;
      this.line7 = line7;
      this.line8 = line8;
      this.msgLayout = msgLayout;
   }

   public static CarInfoBinding3 inflate(final LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CarInfoBinding3 inflate(final LayoutInflater inflater,
       final ViewGroup parent, final boolean attachToParent) {
      // Attaching happens before bind runs, so if bind then throws, the new root has already been
      // added to parent.
      View root = inflater.inflate(2131493576, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   @Override
   public ItemFrameLayout getRoot() {
      return rootView;
   }

   public static CarInfoBinding3 bind(final View rootView) {
      int id;
      // Name of the first required view that could not be found.
      String missingId;
      missingId: {
        // This id comes from the autosize library's R class, not the app's R, so the layout must
        // declare that exact id for the lookup to succeed.
        id = me.jessyan.autosize.R.id.content;
        LinearLayout contentLayout = rootView.findViewById(id);
        if (contentLayout == null) {
          missingId = "content";
          break missingId;
        }

        // info1 to info8 are each checked on their own: with info5 missing, bind stops there,
        // reports "info5" and never looks up info6 onward, the line views or msg.
        id = R.id.info1;
        LsCarInfoCellView infoCell1 = rootView.findViewById(id);
        if (infoCell1 == null) {
          missingId = "info1";
          break missingId;
        }

        id = R.id.info2;
        LsCarInfoCellView infoCell2 = rootView.findViewById(id);
        if (infoCell2 == null) {
          missingId = "info2";
          break missingId;
        }

        id = R.id.info3;
        LsCarInfoCellView infoCell3 = rootView.findViewById(id);
        if (infoCell3 == null) {
          missingId = "info3";
          break missingId;
        }

        id = R.id.info4;
        LsCarInfoCellView infoCell4 = rootView.findViewById(id);
        if (infoCell4 == null) {
          missingId = "info4";
          break missingId;
        }

        id = R.id.info5;
        LsCarInfoCellView infoCell5 = rootView.findViewById(id);
        if (infoCell5 == null) {
          missingId = "info5";
          break missingId;
        }

        id = R.id.info6;
        LsCarInfoCellView infoCell6 = rootView.findViewById(id);
        if (infoCell6 == null) {
          missingId = "info6";
          break missingId;
        }

        id = R.id.info7;
        LsCarInfoCellView infoCell7 = rootView.findViewById(id);
        if (infoCell7 == null) {
          missingId = "info7";
          break missingId;
        }

        id = R.id.info8;
        LsCarInfoCellView infoCell8 = rootView.findViewById(id);
        if (infoCell8 == null) {
          missingId = "info8";
          break missingId;
        }

        id = R.id.line3;
        SkinView line3 = rootView.findViewById(id);
        if (line3 == null) {
          missingId = "line3";
          break missingId;
        }

        id = R.id.line4;
        SkinView line4 = rootView.findViewById(id);
        if (line4 == null) {
          missingId = "line4";
          break missingId;
        }

        id = R.id.line7;
        SkinView line7 = rootView.findViewById(id);
        if (line7 == null) {
          missingId = "line7";
          break missingId;
        }

        id = R.id.line8;
        SkinView line8 = rootView.findViewById(id);
        if (line8 == null) {
          missingId = "line8";
          break missingId;
        }

        id = R.id.msg;
        LinearLayout msgLayout = rootView.findViewById(id);
        if (msgLayout == null) {
          missingId = "msg";
          break missingId;
        }

        // Only the root must be an ItemFrameLayout. The children above were found with
        // findViewById, which searches the whole subtree, so they may sit at any depth under it.
        return new CarInfoBinding3((ItemFrameLayout) rootView, contentLayout, infoCell1, infoCell2, infoCell3, infoCell4, infoCell5, infoCell6, infoCell7, infoCell8, line3, line4, line7, line8, msgLayout);
      }
      // Only the first missing id is named; fixing it may expose the next missing one on the
      // following run.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
