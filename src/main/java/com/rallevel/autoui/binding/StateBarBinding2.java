/*
 * Binds a status-bar layout whose root is a StateBarViewBgLayout, exposing dock app icons,
 * BydAcStateView indicators, skinned base back, home and task images, a temperature text, button
 * containers and separator views. Both inflate overloads end in bind, which requires nineteen
 * children and throws a NullPointerException naming the first absent one. Two more fields, ivAc5
 * and ivAc6, are resolved inside the constructor without any check, so they are the only fields
 * that can be null. Every field is final and refers to the tree passed to bind.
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
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;

/**
 * 状态栏
 */
public final class StateBarBinding2 implements ViewBinding {
    @NonNull
    private final StateBarViewBgLayout rootView;

    /**
     * The three dock icons come from btn_dock_1 through btn_dock_3; a missing one is reported
     * under its camelCase field name, such as btnDock2.
     */
    @NonNull
    public final NbSkinStatebarAppIconImageView btnDock1;

    @NonNull
    public final NbSkinStatebarAppIconImageView btnDock2;

    @NonNull
    public final NbSkinStatebarAppIconImageView btnDock3;

    /**
     * ivAc1 to ivAc4 are required by bind; each must be declared in the layout as a
     * BydAcStateView, or the assignment from findViewById throws ClassCastException.
     */
    @NonNull
    public final BydAcStateView ivAc1;

    @NonNull
    public final BydAcStateView ivAc2;

    @NonNull
    public final BydAcStateView ivAc3;

    @NonNull
    public final BydAcStateView ivAc4;

    /**
     * ivAcJia and ivAcJian come from the ids iv_ac_jia and iv_ac_jian and use the duduSkin2
     * SkinImageView imported above.
     */
    @NonNull
    public final SkinImageView ivAcJia;

    @NonNull
    public final SkinImageView ivAcJian;

    @NonNull
    public final SkinImageView ivBaseBack;

    @NonNull
    public final SkinImageView ivBaseHome;

    @NonNull
    public final SkinImageView ivBaseTask;

    @NonNull
    public final SkinView ivTopLine;

    @NonNull
    public final SkinTextView tvAcTemp;

    /**
     * vBtnLeft and vBtnRight are plain LinearLayouts, while vCenter is a
     * StateBarViewBgLinearLayout.
     */
    @NonNull
    public final LinearLayout vBtnLeft;

    @NonNull
    public final LinearLayout vBtnRight;

    @NonNull
    public final StateBarViewBgLinearLayout vCenter;

    @NonNull
    public final SkinView vJiange1;

    @NonNull
    public final SkinView vJiange2;
    public final BydAcStateView ivAc5;
    public final BydAcStateView ivAc6;

    /**
     * Called from bind with the nineteen verified views; it also runs two lookups of its own on
     * the root, so building the binding queries the tree beyond the arguments passed in.
     */
    private StateBarBinding2(@NonNull StateBarViewBgLayout rootView, @NonNull NbSkinStatebarAppIconImageView btnDock1, @NonNull NbSkinStatebarAppIconImageView btnDock2, @NonNull NbSkinStatebarAppIconImageView btnDock3, @NonNull BydAcStateView ivAc1, @NonNull BydAcStateView ivAc2, @NonNull BydAcStateView ivAc3, @NonNull BydAcStateView ivAc4, @NonNull SkinImageView ivAcJia, @NonNull SkinImageView ivAcJian, @NonNull SkinImageView ivBaseBack, @NonNull SkinImageView ivBaseHome, @NonNull SkinImageView ivBaseTask, @NonNull SkinView ivTopLine, @NonNull SkinTextView tvAcTemp, @NonNull LinearLayout vBtnLeft, @NonNull LinearLayout vBtnRight, @NonNull StateBarViewBgLinearLayout vCenter, @NonNull SkinView vJiange1, @NonNull SkinView vJiange2) {
        this.rootView = rootView;
        // These lookups run before the other fields are assigned, but they query rootView
        // directly, so their order relative to the assignments below has no effect.
        this.ivAc5 = (BydAcStateView) rootView.findViewById(R.id.ivAc5);
        this.ivAc6 = (BydAcStateView) rootView.findViewById(R.id.ivAc6);
        this.btnDock1 = btnDock1;
        this.btnDock2 = btnDock2;
        this.btnDock3 = btnDock3;
        this.ivAc1 = ivAc1;
        this.ivAc2 = ivAc2;
        this.ivAc3 = ivAc3;
        this.ivAc4 = ivAc4;
        this.ivAcJia = ivAcJia;
        this.ivAcJian = ivAcJian;
        this.ivBaseBack = ivBaseBack;
        this.ivBaseHome = ivBaseHome;
        this.ivBaseTask = ivBaseTask;
        this.ivTopLine = ivTopLine;
        this.tvAcTemp = tvAcTemp;
        this.vBtnLeft = vBtnLeft;
        this.vBtnRight = vBtnRight;
        this.vCenter = vCenter;
        this.vJiange1 = vJiange1;
        this.vJiange2 = vJiange2;
    }

    @Override
    @NonNull
    public StateBarViewBgLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StateBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only takes layout parameters from the parent; attaching is done by addView
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(2131493987, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateBarBinding2 bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        // The first null ends the labeled block and sends its name to the throw below; for
        // example, the message is "Missing required view with ID: ivAc3" when iv_ac_3 is absent
        // and the earlier views exist.
        missingId: {
            missingId = "btnDock1";
            NbSkinStatebarAppIconImageView btnDock1 = rootView.findViewById(R.id.btn_dock_1);
            if (btnDock1 == null) {
                break missingId;
            }

            missingId = "btnDock2";
            NbSkinStatebarAppIconImageView btnDock2 = rootView.findViewById(R.id.btn_dock_2);
            if (btnDock2 == null) {
                break missingId;
            }

            missingId = "btnDock3";
            NbSkinStatebarAppIconImageView btnDock3 = rootView.findViewById(R.id.btn_dock_3);
            if (btnDock3 == null) {
                break missingId;
            }

            missingId = "ivAc1";
            BydAcStateView ivAc1 = rootView.findViewById(R.id.iv_ac_1);
            if (ivAc1 == null) {
                break missingId;
            }

            missingId = "ivAc2";
            BydAcStateView ivAc2 = rootView.findViewById(R.id.iv_ac_2);
            if (ivAc2 == null) {
                break missingId;
            }

            missingId = "ivAc3";
            BydAcStateView ivAc3 = rootView.findViewById(R.id.iv_ac_3);
            if (ivAc3 == null) {
                break missingId;
            }

            missingId = "ivAc4";
            BydAcStateView ivAc4 = rootView.findViewById(R.id.iv_ac_4);
            if (ivAc4 == null) {
                break missingId;
            }

            missingId = "ivAcJia";
            SkinImageView ivAcJia = rootView.findViewById(R.id.iv_ac_jia);
            if (ivAcJia == null) {
                break missingId;
            }

            missingId = "ivAcJian";
            SkinImageView ivAcJian = rootView.findViewById(R.id.iv_ac_jian);
            if (ivAcJian == null) {
                break missingId;
            }

            missingId = "ivBaseBack";
            SkinImageView ivBaseBack = rootView.findViewById(R.id.iv_base_back);
            if (ivBaseBack == null) {
                break missingId;
            }

            missingId = "ivBaseHome";
            SkinImageView ivBaseHome = rootView.findViewById(R.id.iv_base_home);
            if (ivBaseHome == null) {
                break missingId;
            }

            missingId = "ivBaseTask";
            SkinImageView ivBaseTask = rootView.findViewById(R.id.iv_base_task);
            if (ivBaseTask == null) {
                break missingId;
            }

            missingId = "ivTopLine";
            SkinView ivTopLine = rootView.findViewById(R.id.iv_top_line);
            if (ivTopLine == null) {
                break missingId;
            }

            missingId = "tvAcTemp";
            SkinTextView tvAcTemp = rootView.findViewById(R.id.tv_ac_temp);
            if (tvAcTemp == null) {
                break missingId;
            }

            missingId = "vBtnLeft";
            LinearLayout vBtnLeft = rootView.findViewById(R.id.v_btn_left);
            if (vBtnLeft == null) {
                break missingId;
            }

            missingId = "vBtnRight";
            LinearLayout vBtnRight = rootView.findViewById(R.id.v_btn_right);
            if (vBtnRight == null) {
                break missingId;
            }

            missingId = "vCenter";
            StateBarViewBgLinearLayout vCenter = rootView.findViewById(R.id.v_center);
            if (vCenter == null) {
                break missingId;
            }

            missingId = "vJiange1";
            SkinView vJiange1 = rootView.findViewById(R.id.v_jiange_1);
            if (vJiange1 == null) {
                break missingId;
            }

            missingId = "vJiange2";
            SkinView vJiange2 = rootView.findViewById(R.id.v_jiange_2);
            if (vJiange2 == null) {
                break missingId;
            }

            // The cast means this binding fits only layouts whose root element is a
            // StateBarViewBgLayout; ivAc5 and ivAc6 are filled inside the constructor called here.
            return new StateBarBinding2((StateBarViewBgLayout) rootView, btnDock1, btnDock2,
                    btnDock3, ivAc1, ivAc2, ivAc3, ivAc4, ivAcJia, ivAcJian, ivBaseBack,
                    ivBaseHome, ivBaseTask, ivTopLine, tvAcTemp, vBtnLeft, vBtnRight, vCenter,
                    vJiange1, vJiange2);
        }
        // Reached only through break, and the message carries the field-style name rather than the
        // resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
