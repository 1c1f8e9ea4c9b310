/*
 * Binds the wind control layout: image views for several controls, two temperature texts, a
 * message text, a progress bar and two container layouts. inflate builds the tree from a layout
 * resource given as a literal, attaches it when z is true, and passes it to bind. bind checks 14
 * children in a fixed order and builds the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first child missing. The constructor stores each child in a
 * final field and keeps the passed view, which must be a FrameLayout, as the root.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinProgressBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class WindControlBinding implements ViewBinding {
    /**
     * The seven image fields up to and including qcsImage, tengfengImage and the wind plus and
     * minus images each come from an id starting with iv_.
     */
    public final DnSkinImageView autoImage;
    public final DnSkinImageView cycleImage;
    public final DnSkinImageView hcsImage;
    public final DnSkinImageView powerImage;
    public final DnSkinImageView qcsImage;
    /**
     * The ids iv_temp1 and iv_temp2 resolve to DnSkinTextView despite the iv_ prefix, so the
     * layout must put text views there.
     */
    public final DnSkinTextView temp1Text;
    public final DnSkinTextView temp2Text;
    public final DnSkinImageView tengfengImage;
    /**
     * From iv_wind_jia; windMinusImage comes from iv_wind_jian. The field names reflect how this
     * code labels them.
     */
    public final DnSkinImageView windPlusImage;
    public final DnSkinImageView windMinusImage;
    public final DnSkinTextView msgText;
    public final DnSkinProgressBar windProgressBar;
    /**
     * Taken from v_popup, a CircleFrameLayout. rootLayout comes from v_root and is a child inside
     * the tree, not the root held in rootView.
     */
    public final CircleFrameLayout popupLayout;
    public final DnSkinFrameLayout rootLayout;

    private final FrameLayout rootView;

    /**
     * No parent means the root's XML layout params go unresolved and nothing is attached.
     */
    public static WindControlBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. addView is the only attach, and
     * it requires a non-null viewGroup when z is true.
     */
    public static WindControlBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493397, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The nesting turns the lookups into a chain in which the first miss decides the message. For
     * example, if pv_wind and v_root are both absent, the exception names pvWind because it is
     * checked first.
     */
    public static WindControlBinding bind(View view) {
        String str;
        DnSkinImageView autoImage = view.findViewById(R.id.iv_auto);
        if (autoImage != null) {
            DnSkinImageView cycleImage = view.findViewById(R.id.iv_cycle);
            if (cycleImage != null) {
                DnSkinImageView hcsImage = view.findViewById(R.id.iv_hcs);
                if (hcsImage != null) {
                    DnSkinImageView powerImage = view.findViewById(R.id.iv_power);
                    if (powerImage != null) {
                        DnSkinImageView qcsImage = view.findViewById(R.id.iv_qcs);
                        if (qcsImage != null) {
                            DnSkinTextView temp1Text = view.findViewById(R.id.iv_temp1);
                            if (temp1Text != null) {
                                DnSkinTextView temp2Text = view.findViewById(R.id.iv_temp2);
                                if (temp2Text != null) {
                                    DnSkinImageView tengfengImage = view.findViewById(R.id.iv_tengfeng);
                                    if (tengfengImage != null) {
                                        DnSkinImageView windPlusImage = view.findViewById(R.id.iv_wind_jia);
                                        if (windPlusImage != null) {
                                            DnSkinImageView windMinusImage = view.findViewById(R.id.iv_wind_jian);
                                            if (windMinusImage != null) {
                                                DnSkinTextView msgText = view.findViewById(R.id.msg);
                                                if (msgText != null) {
                                                    // The progress bar is the twelfth check, so a layout
                                                    // without it fails only after all eleven lookups
                                                    // before it succeed.
                                                    DnSkinProgressBar windProgressBar = view.findViewById(R.id.pv_wind);
                                                    if (windProgressBar != null) {
                                                        CircleFrameLayout popupLayout = view.findViewById(R.id.v_popup);
                                                        if (popupLayout != null) {
                                                            DnSkinFrameLayout rootLayout = view.findViewById(R.id.v_root);
                                                            if (rootLayout != null) {
                                                                // Arguments are positional. Ten of them are
                                                                // DnSkinImageView or DnSkinTextView, so a reordering
                                                                // compiles but binds the wrong controls. The cast to
                                                                // FrameLayout throws ClassCastException for any
                                                                // other root type.
                                                                return new WindControlBinding((FrameLayout) view, autoImage, cycleImage, hcsImage, powerImage, qcsImage, temp1Text, temp2Text, tengfengImage, windPlusImage, windMinusImage, msgText, windProgressBar, popupLayout, rootLayout);
                                                            }
                                                            // The reported names are camel-cased forms of the
                                                            // ids, such as vRoot for v_root and ivWindJian for
                                                            // iv_wind_jian.
                                                            str = "vRoot";
                                                        } else {
                                                            str = "vPopup";
                                                        }
                                                    } else {
                                                        str = "pvWind";
                                                    }
                                                } else {
                                                    str = "msg";
                                                }
                                            } else {
                                                str = "ivWindJian";
                                            }
                                        } else {
                                            str = "ivWindJia";
                                        }
                                    } else {
                                        str = "ivTengfeng";
                                    }
                                } else {
                                    str = "ivTemp2";
                                }
                            } else {
                                str = "ivTemp1";
                            }
                        } else {
                            str = "ivQcs";
                        }
                    } else {
                        str = "ivPower";
                    }
                } else {
                    str = "ivHcs";
                }
            } else {
                str = "ivCycle";
            }
        } else {
            str = "ivAuto";
        }
        // Only the single name chosen in the chain above reaches the message.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Each argument is copied into the field of the same name. Adding a view means changing the
     * fields, the lookup chain and this signature together.
     */
    private WindControlBinding(FrameLayout rootView, DnSkinImageView autoImage, DnSkinImageView cycleImage, DnSkinImageView hcsImage, DnSkinImageView powerImage, DnSkinImageView qcsImage, DnSkinTextView temp1Text, DnSkinTextView temp2Text, DnSkinImageView tengfengImage, DnSkinImageView windPlusImage, DnSkinImageView windMinusImage, DnSkinTextView msgText, DnSkinProgressBar windProgressBar, CircleFrameLayout popupLayout, DnSkinFrameLayout rootLayout) {
        this.rootView = rootView;
        this.autoImage = autoImage;
        this.cycleImage = cycleImage;
        this.hcsImage = hcsImage;
        this.powerImage = powerImage;
        this.qcsImage = qcsImage;
        this.temp1Text = temp1Text;
        this.temp2Text = temp2Text;
        this.tengfengImage = tengfengImage;
        this.windPlusImage = windPlusImage;
        this.windMinusImage = windMinusImage;
        this.msgText = msgText;
        this.windProgressBar = windProgressBar;
        this.popupLayout = popupLayout;
        this.rootLayout = rootLayout;
    }
}
