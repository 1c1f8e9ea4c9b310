/*
 * Binds the views of a settings dialog whose root is a skinned FrameLayout. The dialog holds a
 * CardView container, an image, an OK button, a title, two LinearLayout sections, and a group of
 * selector, number and toggle rows plus a set of item labels. inflate loads the layout and hands
 * the root to bind. bind resolves each child by ID in a fixed order and builds the holder only
 * after every lookup succeeds. If any child is absent, bind throws a NullPointerException naming
 * it, so a layout edit that drops or renames a view fails at bind time instead of at first use.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.zhy.android.percent.support.R;

public final class NDSetDialogBinding implements ViewBinding {
    @NonNull
    private final DnSkinFrameLayout rootView;

    @NonNull
    public final CardView dialog;

    @NonNull
    public final DnSkinImageView ivYl;

    /**
     * Toggle rows use NDSetButton2Check2View, selector rows NDSetSingleSelectView and numeric rows
     * NDSetNumView. The classes in the layout must match these types, or the assignments in bind
     * throw ClassCastException.
     */
    @NonNull
    public final NDSetButton2Check2View layout1DockUse;

    @NonNull
    public final NDSetButton2Check2View layout1LeftToRight;

    @NonNull
    public final NDSetSingleSelectView layout1MiniItem;

    @NonNull
    public final NDSetNumView layout1Scale;

    @NonNull
    public final NDSetButton2Check2View layout2DockUse;

    @NonNull
    public final NDSetSingleSelectView layout2UsePendant;

    @NonNull
    public final NDSetSingleSelectView layoutType;

    @NonNull
    public final DnSkinTextView ok;

    @NonNull
    public final NDSetSingleSelectView set2kMiniItem;

    @NonNull
    public final NDSetNumView set2kScale;

    @NonNull
    public final DnSkinTextView tv1item35;

    @NonNull
    public final DnSkinTextView tv1item4;

    @NonNull
    public final DnSkinTextView tv1item45;

    @NonNull
    public final DnSkinTextView tv1item5;

    @NonNull
    public final DnSkinTextView tv2item4;

    @NonNull
    public final DnSkinTextView tv2item45;

    @NonNull
    public final DnSkinTextView tv2item5;

    @NonNull
    public final DnSkinTextView tv2item6;

    @NonNull
    public final DnSkinTextView tv2item7;

    @NonNull
    public final LinearLayout vLayout1;

    @NonNull
    public final LinearLayout vLayout2;

    /**
     * The argument order here differs from the lookup order in bind. A view added to this binding
     * must go in the same position both here and in the constructor call at the end of bind.
     */
    private NDSetDialogBinding(@NonNull DnSkinFrameLayout rootView, @NonNull CardView dialog,
            @NonNull DnSkinImageView ivYl, @NonNull NDSetButton2Check2View layout1DockUse,
            @NonNull NDSetButton2Check2View layout1LeftToRight,
            @NonNull NDSetSingleSelectView layout1MiniItem,
            @NonNull NDSetNumView layout1Scale,
            @NonNull NDSetButton2Check2View layout2DockUse,
            @NonNull NDSetSingleSelectView layout2UsePendant,
            @NonNull NDSetSingleSelectView layoutType,
            @NonNull DnSkinTextView ok, @NonNull NDSetSingleSelectView set2kMiniItem,
            @NonNull NDSetNumView set2kScale, @NonNull DnSkinTextView title,
            @NonNull DnSkinTextView tv1item35, @NonNull DnSkinTextView tv1item4,
            @NonNull DnSkinTextView tv1item45, @NonNull DnSkinTextView tv1item5,
            @NonNull DnSkinTextView tv2item4, @NonNull DnSkinTextView tv2item45,
            @NonNull DnSkinTextView tv2item5, @NonNull DnSkinTextView tv2item6,
            @NonNull DnSkinTextView tv2item7, @NonNull LinearLayout vLayout1,
            @NonNull LinearLayout vLayout2) {
        this.rootView = rootView;
        this.dialog = dialog;
        this.ivYl = ivYl;
        this.layout1DockUse = layout1DockUse;
        this.layout1LeftToRight = layout1LeftToRight;
        this.layout1MiniItem = layout1MiniItem;
        this.layout1Scale = layout1Scale;
        this.layout2DockUse = layout2DockUse;
        this.layout2UsePendant = layout2UsePendant;
        this.layoutType = layoutType;
        this.ok = ok;
        this.set2kMiniItem = set2kMiniItem;
        this.set2kScale = set2kScale;
        this.tv1item35 = tv1item35;
        this.tv1item4 = tv1item4;
        this.tv1item45 = tv1item45;
        this.tv1item5 = tv1item5;
        this.tv2item4 = tv2item4;
        this.tv2item45 = tv2item45;
        this.tv2item5 = tv2item5;
        this.tv2item6 = tv2item6;
        this.tv2item7 = tv2item7;
        this.vLayout1 = vLayout1;
        this.vLayout2 = vLayout2;
    }

    @Override
    @NonNull
    public DnSkinFrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the dialog root stays detached and gets no container layout
     * parameters.
     */
    @NonNull
    public static NDSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NDSetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters for
        // that parent. The attach itself is done below, and only on request.
        View root = inflater.inflate(2131493006, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NDSetDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // Every lookup first stores its ID name in missingId. A null result breaks out of the
        // block, so the throw always reports the earliest absent view in this sequence.
        missingId: {
            missingId = "dialog";
            // The dialog ID comes from the percent-support library's R class, and title below uses
            // the app's R class. The remaining IDs are numeric literals.
            CardView dialog = rootView.findViewById(R.id.dialog);
            if (dialog == null) {
                break missingId;
            }
            missingId = "ivYl";
            DnSkinImageView ivYl = rootView.findViewById(2131297060);
            if (ivYl == null) {
                break missingId;
            }
            missingId = "ok";
            DnSkinTextView ok = rootView.findViewById(2131297330);
            if (ok == null) {
                break missingId;
            }
            // The error names set2kElayoutMiniItem and set2kElayoutScale differ from the field
            // names set2kMiniItem and set2kScale. Match a failure message against these strings,
            // not the fields.
            missingId = "set2kElayoutMiniItem";
            NDSetSingleSelectView set2kMiniItem = rootView.findViewById(2131297488);
            if (set2kMiniItem == null) {
                break missingId;
            }
            missingId = "set2kElayoutScale";
            NDSetNumView set2kScale = rootView.findViewById(2131297489);
            if (set2kScale == null) {
                break missingId;
            }
            // The layout1 rows are checked before the layout2 rows. If, say, setLayout1Scale and
            // setLayout2DockUse are both absent, the message names setLayout1Scale.
            missingId = "setLayout1DockUse";
            NDSetButton2Check2View layout1DockUse = rootView.findViewById(2131297747);
            if (layout1DockUse == null) {
                break missingId;
            }
            missingId = "setLayout1LeftToRight";
            NDSetButton2Check2View layout1LeftToRight = rootView.findViewById(2131297748);
            if (layout1LeftToRight == null) {
                break missingId;
            }
            missingId = "setLayout1MiniItem";
            NDSetSingleSelectView layout1MiniItem = rootView.findViewById(2131297749);
            if (layout1MiniItem == null) {
                break missingId;
            }
            missingId = "setLayout1Scale";
            NDSetNumView layout1Scale = rootView.findViewById(2131297750);
            if (layout1Scale == null) {
                break missingId;
            }
            missingId = "setLayout2DockUse";
            NDSetButton2Check2View layout2DockUse = rootView.findViewById(2131297753);
            if (layout2DockUse == null) {
                break missingId;
            }
            missingId = "setLayout2UsePendant";
            NDSetSingleSelectView layout2UsePendant = rootView.findViewById(2131297755);
            if (layout2UsePendant == null) {
                break missingId;
            }
            missingId = "setLayoutType";
            NDSetSingleSelectView layoutType = rootView.findViewById(2131297757);
            if (layoutType == null) {
                break missingId;
            }
            // The title view is required but not kept in a field
            missingId = "title";
            DnSkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
            if (title == null) {
                break missingId;
            }
            // The nine item labels are looked up one after another. Each is required, and a single
            // absent label fails the whole bind just as an absent control does.
            missingId = "tv1item35";
            DnSkinTextView tv1item35 = rootView.findViewById(2131298298);
            if (tv1item35 == null) {
                break missingId;
            }
            missingId = "tv1item4";
            DnSkinTextView tv1item4 = rootView.findViewById(2131298299);
            if (tv1item4 == null) {
                break missingId;
            }
            missingId = "tv1item45";
            DnSkinTextView tv1item45 = rootView.findViewById(2131298300);
            if (tv1item45 == null) {
                break missingId;
            }
            missingId = "tv1item5";
            DnSkinTextView tv1item5 = rootView.findViewById(2131298301);
            if (tv1item5 == null) {
                break missingId;
            }
            missingId = "tv2item4";
            DnSkinTextView tv2item4 = rootView.findViewById(2131298302);
            if (tv2item4 == null) {
                break missingId;
            }
            missingId = "tv2item45";
            DnSkinTextView tv2item45 = rootView.findViewById(2131298303);
            if (tv2item45 == null) {
                break missingId;
            }
            missingId = "tv2item5";
            DnSkinTextView tv2item5 = rootView.findViewById(2131298304);
            if (tv2item5 == null) {
                break missingId;
            }
            missingId = "tv2item6";
            DnSkinTextView tv2item6 = rootView.findViewById(2131298305);
            if (tv2item6 == null) {
                break missingId;
            }
            missingId = "tv2item7";
            DnSkinTextView tv2item7 = rootView.findViewById(2131298306);
            if (tv2item7 == null) {
                break missingId;
            }
            // The two section containers are checked last. Both must exist before the holder is
            // built.
            missingId = "vLayout1";
            LinearLayout vLayout1 = rootView.findViewById(2131298880);
            if (vLayout1 == null) {
                break missingId;
            }
            missingId = "vLayout2";
            LinearLayout vLayout2 = rootView.findViewById(2131298883);
            if (vLayout2 == null) {
                break missingId;
            }

            // The root must be a DnSkinFrameLayout. A plain FrameLayout root passes every lookup
            // but then fails this cast with ClassCastException.
            return new NDSetDialogBinding((DnSkinFrameLayout) rootView, dialog, ivYl, layout1DockUse,
                    layout1LeftToRight, layout1MiniItem, layout1Scale, layout2DockUse,
                    layout2UsePendant, layoutType, ok, set2kMiniItem, set2kScale, title, tv1item35,
                    tv1item4, tv1item45, tv1item5, tv2item4, tv2item45, tv2item5, tv2item6,
                    tv2item7, vLayout1, vLayout2);
        }
        // Reached only through a break, with missingId holding the name set just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
