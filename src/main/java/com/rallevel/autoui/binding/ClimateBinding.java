/*
 * Binds the views of a climate panel layout: eleven image and text controls, a wind progress bar,
 * a popup container and an inner root container. The inflate overloads create the tree and defer
 * to bind, which resolves fourteen ids one after another and builds the binding only when every
 * lookup succeeds. The first id that is not found stops the search and is reported in a
 * NullPointerException. Callers then use the public fields, all non-null, and getRoot for the top
 * view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinProgressBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ClimateBinding implements ViewBinding {
    /**
     * Top of the inflated tree as returned by getRoot; distinct from rootLayout, which is found by
     * id.
     */
    private final FrameLayout rootView;

    public final DnSkinImageView autoIcon;

    public final DnSkinImageView cycleIcon;

    public final DnSkinImageView hcsIcon;

    public final DnSkinImageView powerIcon;

    public final DnSkinImageView qcsIcon;

    /**
     * Bound from the ivTemp1 id even though the view is a text view, not an image view; temp2Text
     * is bound from ivTemp2 the same way.
     */
    public final DnSkinTextView temp1Text;

    public final DnSkinTextView temp2Text;

    public final DnSkinImageView tengfengIcon;

    /**
     * Bound from the ivWindJia id, while windMinusIcon below is bound from ivWindJian, so swapping
     * those ids in the layout swaps the two fields.
     */
    public final DnSkinImageView windPlusIcon;

    public final DnSkinImageView windMinusIcon;

    public final DnSkinTextView messageText;

    /**
     * Bound from the pvWind id.
     */
    public final DnSkinProgressBar windProgress;

    public final CircleFrameLayout popupLayout;

    /**
     * Found through the vRoot id; because findViewById also checks the view it is called on, this
     * can be the same object as rootView if the top view carries that id.
     */
    public final DnSkinFrameLayout rootLayout;

    /**
     * Private, so bind is the only way to create an instance, and bind passes only views it has
     * already null-checked.
     */
    private ClimateBinding(FrameLayout rootView, DnSkinImageView autoIcon, DnSkinImageView cycleIcon, DnSkinImageView hcsIcon, DnSkinImageView powerIcon, DnSkinImageView qcsIcon, DnSkinTextView temp1Text, DnSkinTextView temp2Text, DnSkinImageView tengfengIcon, DnSkinImageView windPlusIcon, DnSkinImageView windMinusIcon, DnSkinTextView messageText, DnSkinProgressBar windProgress, CircleFrameLayout popupLayout, DnSkinFrameLayout rootLayout) {
        this.rootView = rootView;
        this.autoIcon = autoIcon;
        this.cycleIcon = cycleIcon;
        this.hcsIcon = hcsIcon;
        this.powerIcon = powerIcon;
        this.qcsIcon = qcsIcon;
        this.temp1Text = temp1Text;
        this.temp2Text = temp2Text;
        this.tengfengIcon = tengfengIcon;
        this.windPlusIcon = windPlusIcon;
        this.windMinusIcon = windMinusIcon;
        this.messageText = messageText;
        this.windProgress = windProgress;
        this.popupLayout = popupLayout;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with no parent, so the layout's root receives no layout parameters from a parent
     * and nothing is attached.
     */
    public static ClimateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClimateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does it, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(2131493396, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ClimateBinding bind(View rootView) {
        // Tracks which id is being looked up so the exception can name it; for example, a layout
        // with the first nine ids but without ivWindJian fails with a message ending in
        // "ivWindJian".
        String missingId;
        missingId = "ivAuto";
        DnSkinImageView ivAuto = rootView.findViewById(R.id.ivAuto);
        if (ivAuto != null) {
            missingId = "ivCycle";
            DnSkinImageView ivCycle = rootView.findViewById(R.id.ivCycle);
            if (ivCycle != null) {
                missingId = "ivHcs";
                DnSkinImageView ivHcs = rootView.findViewById(R.id.ivHcs);
                if (ivHcs != null) {
                    missingId = "ivPower";
                    DnSkinImageView ivPower = rootView.findViewById(R.id.ivPower);
                    if (ivPower != null) {
                        missingId = "ivQcs";
                        DnSkinImageView ivQcs = rootView.findViewById(R.id.ivQcs);
                        if (ivQcs != null) {
                            missingId = "ivTemp1";
                            DnSkinTextView ivTemp1 = rootView.findViewById(R.id.ivTemp1);
                            if (ivTemp1 != null) {
                                missingId = "ivTemp2";
                                DnSkinTextView ivTemp2 = rootView.findViewById(R.id.ivTemp2);
                                if (ivTemp2 != null) {
                                    missingId = "ivTengfeng";
                                    DnSkinImageView ivTengfeng = rootView.findViewById(R.id.ivTengfeng);
                                    if (ivTengfeng != null) {
                                        missingId = "ivWindJia";
                                        DnSkinImageView ivWindJia = rootView.findViewById(R.id.ivWindJia);
                                        if (ivWindJia != null) {
                                            missingId = "ivWindJian";
                                            DnSkinImageView ivWindJian = rootView.findViewById(R.id.ivWindJian);
                                            if (ivWindJian != null) {
                                                missingId = "msg";
                                                DnSkinTextView msg = rootView.findViewById(R.id.msg);
                                                if (msg != null) {
                                                    missingId = "pvWind";
                                                    DnSkinProgressBar pvWind = rootView.findViewById(R.id.pvWind);
                                                    if (pvWind != null) {
                                                        missingId = "vPopup";
                                                        CircleFrameLayout vPopup = rootView.findViewById(R.id.vPopup);
                                                        if (vPopup != null) {
                                                            missingId = "vRoot";
                                                            DnSkinFrameLayout vRoot = rootView.findViewById(R.id.vRoot);
                                                            if (vRoot != null) {
                                                                // Argument order matches the constructor's
                                                                // parameters one for one; the cast throws
                                                                // ClassCastException if the top view is not a
                                                                // FrameLayout.
                                                                return new ClimateBinding((FrameLayout) rootView, ivAuto, ivCycle, ivHcs, ivPower, ivQcs, ivTemp1, ivTemp2, ivTengfeng, ivWindJia, ivWindJian, msg, pvWind, vPopup, vRoot
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, and missingId then holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
