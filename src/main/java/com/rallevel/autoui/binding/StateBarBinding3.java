/*
 * Wraps a layout rooted in a StateBarViewBgLayout and exposes twenty-three required children:
 * three btnDock views of NbSkinStatebarAppIconImageView, five BydAcStateView views, skin image,
 * text and plain skin views, two LinearLayout containers and a StateBarViewBgLinearLayout. The
 * skin types come from the duduSkin2 package, not the duduSkin package used by RightInfoBinding
 * and UnboundedMiniBinding, so the layout must hold those exact classes or their subclasses. Both
 * inflate overloads end in bind, which checks the children in field order and returns a fully
 * populated binding or throws naming the first one absent. Fields are final and set once by the
 * private constructor.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLayout;
import com.rallevel.autoui.ui.statebar.StateBarViewBgLinearLayout;
import com.rallevel.autoui.ui.statebar.newStatebar.view.BydAcStateView;
import com.torlarex.libs.duduSkin2.view.SkinImageView;
import com.torlarex.libs.duduSkin2.view.SkinTextView;
import com.torlarex.libs.duduSkin2.view.SkinView;

public final class StateBarBinding3 implements ViewBinding {
    /**
     * Typed as StateBarViewBgLayout so getRoot can return it without callers casting from View.
     */
    private final StateBarViewBgLayout rootView;

    public final NbSkinStatebarAppIconImageView btnDock1;

    public final NbSkinStatebarAppIconImageView btnDock2;

    public final NbSkinStatebarAppIconImageView btnDock3;

    /**
     * ivAc1 through ivAc5 are BydAcStateView, unlike the neighbouring SkinImageView fields, and
     * bind's assignment casts each lookup to that class.
     */
    public final BydAcStateView ivAc1;

    public final BydAcStateView ivAc2;

    public final BydAcStateView ivAc3;

    public final BydAcStateView ivAc4;

    public final BydAcStateView ivAc5;

    /**
     * The Jia and Jian pairs are both SkinImageView, so the compiler cannot catch a swap between
     * them. bind resolves Jia1, Jia2, Jian1 and Jian2 in that order.
     */
    public final SkinImageView ivAcJia1;

    public final SkinImageView ivAcJia2;

    public final SkinImageView ivAcJian1;

    public final SkinImageView ivAcJian2;

    public final SkinImageView ivBaseBack;

    public final SkinImageView ivBaseHome;

    public final SkinImageView ivBaseTask;

    /**
     * ivTopLine is declared as SkinView, not SkinImageView, so bind accepts any SkinView or
     * subclass under that id.
     */
    public final SkinView ivTopLine;

    public final SkinTextView tvAcTemp1;

    public final SkinTextView tvAcTemp2;

    public final LinearLayout vBtnLeft;

    public final LinearLayout vBtnRight;

    /**
     * vCenter is the only child typed StateBarViewBgLinearLayout; a plain LinearLayout under
     * v_center throws ClassCastException in bind.
     */
    public final StateBarViewBgLinearLayout vCenter;

    public final SkinView vJiange1;

    public final SkinView vJiange2;

    /**
     * Private so only bind builds instances, which guarantees non-null views. Many arguments share
     * a type, such as the five BydAcStateView and seven SkinImageView ones, so their order must
     * match bind's call exactly.
     */
    private StateBarBinding3(StateBarViewBgLayout rootView,
            NbSkinStatebarAppIconImageView btnDock1,
            NbSkinStatebarAppIconImageView btnDock2,
            NbSkinStatebarAppIconImageView btnDock3, BydAcStateView ivAc1,
            BydAcStateView ivAc2, BydAcStateView ivAc3,
            BydAcStateView ivAc4, BydAcStateView ivAc5,
            SkinImageView ivAcJia1, SkinImageView ivAcJia2,
            SkinImageView ivAcJian1, SkinImageView ivAcJian2,
            SkinImageView ivBaseBack, SkinImageView ivBaseHome,
            SkinImageView ivBaseTask, SkinView ivTopLine,
            SkinTextView tvAcTemp1, SkinTextView tvAcTemp2,
            LinearLayout vBtnLeft, LinearLayout vBtnRight,
            StateBarViewBgLinearLayout vCenter, SkinView vJiange1,
            SkinView vJiange2) {
        this.rootView = rootView;
        this.btnDock1 = btnDock1;
        this.btnDock2 = btnDock2;
        this.btnDock3 = btnDock3;
        this.ivAc1 = ivAc1;
        this.ivAc2 = ivAc2;
        this.ivAc3 = ivAc3;
        this.ivAc4 = ivAc4;
        this.ivAc5 = ivAc5;
        this.ivAcJia1 = ivAcJia1;
        this.ivAcJia2 = ivAcJia2;
        this.ivAcJian1 = ivAcJian1;
        this.ivAcJian2 = ivAcJian2;
        this.ivBaseBack = ivBaseBack;
        this.ivBaseHome = ivBaseHome;
        this.ivBaseTask = ivBaseTask;
        this.ivTopLine = ivTopLine;
        this.tvAcTemp1 = tvAcTemp1;
        this.tvAcTemp2 = tvAcTemp2;
        this.vBtnLeft = vBtnLeft;
        this.vBtnRight = vBtnRight;
        this.vCenter = vCenter;
        this.vJiange1 = vJiange1;
        this.vJiange2 = vJiange2;
    }

    @Override
    public StateBarViewBgLayout getRoot() {
        return rootView;
    }

    public static StateBarBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StateBarBinding3 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root for bind to cast. A true attachToParent
        // with a null parent throws NullPointerException at addView, and a later failure in bind
        // leaves the root attached.
        View root = inflater.inflate(2131493991, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StateBarBinding3 bind(View rootView) {
        int id;
        String missingName;
        // A failed check breaks to the throw. With iv_ac2 and tv_ac_temp1 both absent, the block
        // stops at the fifth lookup and reports only ivAc2.
        missingId: {
            // The btnDock views are resolved first, so a layout lacking btn_dock_1 fails before
            // any other child is examined.
            id = R.id.btn_dock_1;
            NbSkinStatebarAppIconImageView btnDock1 = rootView.findViewById(id);
            if (btnDock1 == null) {
                missingName = "btnDock1";
                break missingId;
            }

            id = R.id.btn_dock_2;
            NbSkinStatebarAppIconImageView btnDock2 = rootView.findViewById(id);
            if (btnDock2 == null) {
                missingName = "btnDock2";
                break missingId;
            }

            id = R.id.btn_dock_3;
            NbSkinStatebarAppIconImageView btnDock3 = rootView.findViewById(id);
            if (btnDock3 == null) {
                missingName = "btnDock3";
                break missingId;
            }

            id = R.id.iv_ac1;
            BydAcStateView ivAc1 = rootView.findViewById(id);
            if (ivAc1 == null) {
                missingName = "ivAc1";
                break missingId;
            }

            id = R.id.iv_ac2;
            BydAcStateView ivAc2 = rootView.findViewById(id);
            if (ivAc2 == null) {
                missingName = "ivAc2";
                break missingId;
            }

            id = R.id.iv_ac3;
            BydAcStateView ivAc3 = rootView.findViewById(id);
            if (ivAc3 == null) {
                missingName = "ivAc3";
                break missingId;
            }

            id = R.id.iv_ac4;
            BydAcStateView ivAc4 = rootView.findViewById(id);
            if (ivAc4 == null) {
                missingName = "ivAc4";
                break missingId;
            }

            id = R.id.iv_ac5;
            BydAcStateView ivAc5 = rootView.findViewById(id);
            if (ivAc5 == null) {
                missingName = "ivAc5";
                break missingId;
            }

            id = R.id.iv_ac_jia1;
            SkinImageView ivAcJia1 = rootView.findViewById(id);
            if (ivAcJia1 == null) {
                missingName = "ivAcJia1";
                break missingId;
            }

            id = R.id.iv_ac_jia2;
            SkinImageView ivAcJia2 = rootView.findViewById(id);
            if (ivAcJia2 == null) {
                missingName = "ivAcJia2";
                break missingId;
            }

            id = R.id.iv_ac_jian1;
            SkinImageView ivAcJian1 = rootView.findViewById(id);
            if (ivAcJian1 == null) {
                missingName = "ivAcJian1";
                break missingId;
            }

            id = R.id.iv_ac_jian2;
            SkinImageView ivAcJian2 = rootView.findViewById(id);
            if (ivAcJian2 == null) {
                missingName = "ivAcJian2";
                break missingId;
            }

            // The three ivBase lookups follow the four Jia and Jian views and precede ivTopLine.
            id = R.id.iv_base_back;
            SkinImageView ivBaseBack = rootView.findViewById(id);
            if (ivBaseBack == null) {
                missingName = "ivBaseBack";
                break missingId;
            }

            id = R.id.iv_base_home;
            SkinImageView ivBaseHome = rootView.findViewById(id);
            if (ivBaseHome == null) {
                missingName = "ivBaseHome";
                break missingId;
            }

            id = R.id.iv_base_task;
            SkinImageView ivBaseTask = rootView.findViewById(id);
            if (ivBaseTask == null) {
                missingName = "ivBaseTask";
                break missingId;
            }

            id = R.id.iv_top_line;
            SkinView ivTopLine = rootView.findViewById(id);
            if (ivTopLine == null) {
                missingName = "ivTopLine";
                break missingId;
            }

            // tvAcTemp1 and tvAcTemp2 are the only text children, and they must be the duduSkin2
            // SkinTextView, not the duduSkin one.
            id = R.id.tv_ac_temp1;
            SkinTextView tvAcTemp1 = rootView.findViewById(id);
            if (tvAcTemp1 == null) {
                missingName = "tvAcTemp1";
                break missingId;
            }

            id = R.id.tv_ac_temp2;
            SkinTextView tvAcTemp2 = rootView.findViewById(id);
            if (tvAcTemp2 == null) {
                missingName = "tvAcTemp2";
                break missingId;
            }

            id = R.id.v_btn_left;
            LinearLayout vBtnLeft = rootView.findViewById(id);
            if (vBtnLeft == null) {
                missingName = "vBtnLeft";
                break missingId;
            }

            id = R.id.v_btn_right;
            LinearLayout vBtnRight = rootView.findViewById(id);
            if (vBtnRight == null) {
                missingName = "vBtnRight";
                break missingId;
            }

            // vCenter is checked after both button containers and before the two vJiange views,
            // which close the sequence.
            id = R.id.v_center;
            StateBarViewBgLinearLayout vCenter = rootView.findViewById(id);
            if (vCenter == null) {
                missingName = "vCenter";
                break missingId;
            }

            id = R.id.v_jiange1;
            SkinView vJiange1 = rootView.findViewById(id);
            if (vJiange1 == null) {
                missingName = "vJiange1";
                break missingId;
            }

            // vJiange2 is the twenty-third and last lookup, and passing it is the only path to the
            // constructor.
            id = R.id.v_jiange2;
            SkinView vJiange2 = rootView.findViewById(id);
            if (vJiange2 == null) {
                missingName = "vJiange2";
                break missingId;
            }

            // The root cast comes after all children are resolved, so a root that is not a
            // StateBarViewBgLayout throws ClassCastException only when every child exists.
            return new StateBarBinding3((StateBarViewBgLayout) rootView, btnDock1, btnDock2,
                    btnDock3, ivAc1, ivAc2, ivAc3, ivAc4, ivAc5, ivAcJia1, ivAcJia2, ivAcJian1,
                    ivAcJian2, ivBaseBack, ivBaseHome, ivBaseTask, ivTopLine, tvAcTemp1, tvAcTemp2,
                    vBtnLeft, vBtnRight, vCenter, vJiange1, vJiange2);
        }
        // The message names the camelCase field: an absent v_jiange1 gives "Missing required view
        // with ID: vJiange1".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
