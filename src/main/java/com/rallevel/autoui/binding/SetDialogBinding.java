/*
 * Binds a LinearLayout-rooted settings dialog layout that holds an ok DnSkinTextView, four
 * NDSetButton2View rows and two NDSetNumView rows. bind resolves eight ids in a fixed order,
 * starting with the btns container, and throws a NullPointerException naming the first absent
 * view. Otherwise it passes every reference to the private constructor. The inflate overloads only
 * create the tree, optionally attach it, and delegate to bind, so bind is the one place where the
 * layout's required views are enforced.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

/**
 * 设置
 */
public final class SetDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnSkinTextView ok;

    /**
     * svColor, svGroup, svName and svType are NDSetButton2View, while svLd and svLd2 are
     * NDSetNumView; each layout view must be of the declared class, or the assignment from
     * findViewById in bind throws ClassCastException.
     */
    @NonNull
    public final NDSetButton2View svColor;

    @NonNull
    public final NDSetButton2View svGroup;

    @NonNull
    public final NDSetNumView svLd;

    @NonNull
    public final NDSetNumView svLd2;

    @NonNull
    public final NDSetButton2View svName;

    @NonNull
    public final NDSetButton2View svType;

    private SetDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btns,
                             @NonNull DnSkinTextView ok, @NonNull NDSetButton2View svColor,
                             @NonNull NDSetButton2View svGroup, @NonNull NDSetNumView svLd,
                             @NonNull NDSetNumView svLd2, @NonNull NDSetButton2View svName,
                             @NonNull NDSetButton2View svType) {
        this.rootView = rootView;
        this.ok = ok;
        this.svColor = svColor;
        this.svGroup = svGroup;
        this.svLd = svLd;
        this.svLd2 = svLd2;
        this.svName = svName;
        this.svType = svType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout parameters without attaching; a true
        // attachToParent leads to the explicit addView, so parent must then be non-null.
        View root = inflater.inflate(2131492948, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetDialogBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        missingId: {
            // btns is checked first, so a layout that lacks it is reported as btns even if later
            // views are also missing.
            missingId = "btns";
            LinearLayout btns = rootView.findViewById(R.id.btns);
            if (btns == null) {
                break missingId;
            }

            missingId = "ok";
            DnSkinTextView ok = rootView.findViewById(R.id.ok);
            if (ok == null) {
                break missingId;
            }

            missingId = "svColor";
            NDSetButton2View svColor = rootView.findViewById(R.id.svColor);
            if (svColor == null) {
                break missingId;
            }

            missingId = "svGroup";
            NDSetButton2View svGroup = rootView.findViewById(R.id.svGroup);
            if (svGroup == null) {
                break missingId;
            }

            missingId = "svLd";
            NDSetNumView svLd = rootView.findViewById(R.id.svLd);
            if (svLd == null) {
                break missingId;
            }

            missingId = "svLd2";
            NDSetNumView svLd2 = rootView.findViewById(R.id.svLd2);
            if (svLd2 == null) {
                break missingId;
            }

            missingId = "svName";
            NDSetButton2View svName = rootView.findViewById(R.id.svName);
            if (svName == null) {
                break missingId;
            }

            missingId = "svType";
            NDSetButton2View svType = rootView.findViewById(R.id.svType);
            if (svType == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded; the cast needs the root to be a
            // LinearLayout, or ClassCastException is thrown.
            return new SetDialogBinding((LinearLayout) rootView, btns, ok, svColor, svGroup, svLd,
                    svLd2, svName, svType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
