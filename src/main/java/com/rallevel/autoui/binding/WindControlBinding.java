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

/**
 * Several field names differ from their ids. temp1Text and temp2Text are text views under iv_temp1
 * and iv_temp2. windPlusImage is iv_wind_jia, windMinusImage is iv_wind_jian, popupLayout is
 * v_popup and rootLayout is v_root. Search by id when tracing the layout.
 */
public final class WindControlBinding implements ViewBinding {
    public final DnSkinImageView autoImage;
    public final DnSkinImageView cycleImage;
    public final DnSkinImageView hcsImage;
    public final DnSkinImageView powerImage;
    public final DnSkinImageView qcsImage;
    public final DnSkinTextView temp1Text;
    public final DnSkinTextView temp2Text;
    public final DnSkinImageView tengfengImage;
    public final DnSkinImageView windPlusImage;
    public final DnSkinImageView windMinusImage;
    public final DnSkinTextView msgText;
    public final DnSkinProgressBar windProgressBar;
    public final CircleFrameLayout popupLayout;
    public final DnSkinFrameLayout rootLayout;

    private final FrameLayout rootView;

    /**
     * A null parent means the root's layout_ attributes are dropped, so the caller sets layout
     * params when it attaches the view.
     */
    public static WindControlBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params, and the view is added by hand so bind gets the item
     * root. viewGroup must be non-null when z is true.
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
     * Fourteen lookups run in order and the first missing one is reported camel-cased, for example
     * iv_wind_jia as "ivWindJia". Each result is cast to the declared type on assignment. So
     * iv_temp1 and iv_temp2 must be text views despite their prefix, or ClassCastException is
     * thrown. The passed view must be a FrameLayout.
     */
    public static WindControlBinding bind(View view) {
        String str;
        DnSkinImageView imageView = view.findViewById(R.id.iv_auto);
        if (imageView != null) {
            DnSkinImageView imageView2 = view.findViewById(R.id.iv_cycle);
            if (imageView2 != null) {
                DnSkinImageView imageView3 = view.findViewById(R.id.iv_hcs);
                if (imageView3 != null) {
                    DnSkinImageView imageView4 = view.findViewById(R.id.iv_power);
                    if (imageView4 != null) {
                        DnSkinImageView imageView5 = view.findViewById(R.id.iv_qcs);
                        if (imageView5 != null) {
                            DnSkinTextView textView = view.findViewById(R.id.iv_temp1);
                            if (textView != null) {
                                DnSkinTextView textView2 = view.findViewById(R.id.iv_temp2);
                                if (textView2 != null) {
                                    DnSkinImageView imageView6 = view.findViewById(R.id.iv_tengfeng);
                                    if (imageView6 != null) {
                                        DnSkinImageView imageView7 = view.findViewById(R.id.iv_wind_jia);
                                        if (imageView7 != null) {
                                            DnSkinImageView imageView8 = view.findViewById(R.id.iv_wind_jian);
                                            if (imageView8 != null) {
                                                DnSkinTextView textView3 = view.findViewById(R.id.msg);
                                                if (textView3 != null) {
                                                    DnSkinProgressBar dnSkinProgressBar = view.findViewById(R.id.pv_wind);
                                                    if (dnSkinProgressBar != null) {
                                                        CircleFrameLayout circleFrameLayout = view.findViewById(R.id.v_popup);
                                                        if (circleFrameLayout != null) {
                                                            // rootLayout comes from id v_root. getRoot instead
                                                            // returns the view passed to bind.
                                                            DnSkinFrameLayout dnSkinFrameLayout = view.findViewById(R.id.v_root);
                                                            if (dnSkinFrameLayout != null) {
                                                                return new WindControlBinding((FrameLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, textView, textView2, imageView6, imageView7, imageView8, textView3, dnSkinProgressBar, circleFrameLayout, dnSkinFrameLayout);
                                                            }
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
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Eight DnSkinImageView and three DnSkinTextView parameters sit side by side. A swapped
     * argument still compiles but wires the wrong control, so the order must match the call in
     * bind exactly.
     */
    private WindControlBinding(FrameLayout frameLayout, DnSkinImageView imageView, DnSkinImageView imageView2, DnSkinImageView imageView3, DnSkinImageView imageView4, DnSkinImageView imageView5, DnSkinTextView textView, DnSkinTextView textView2, DnSkinImageView imageView6, DnSkinImageView imageView7, DnSkinImageView imageView8, DnSkinTextView textView3, DnSkinProgressBar windProgressBar, CircleFrameLayout circleFrameLayout, DnSkinFrameLayout dnSkinFrameLayout) {
        this.rootView = frameLayout;
        this.autoImage = imageView;
        this.cycleImage = imageView2;
        this.hcsImage = imageView3;
        this.powerImage = imageView4;
        this.qcsImage = imageView5;
        this.temp1Text = textView;
        this.temp2Text = textView2;
        this.tengfengImage = imageView6;
        this.windPlusImage = imageView7;
        this.windMinusImage = imageView8;
        this.msgText = textView3;
        this.windProgressBar = windProgressBar;
        this.popupLayout = circleFrameLayout;
        this.rootLayout = dnSkinFrameLayout;
    }
}
