package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import com.rallevel.autoui.ui.dnview.view.DnSkinNiceImageView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_nbl_car_air_ten.xml that NblCarAirItemView reads.
 */
public final class ItemNblCarAirTenBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final DnSkinNiceImageView btn1;
    public final DnSkinNiceImageView btn10;
    public final DnSkinNiceImageView btn2;
    public final DnSkinNiceImageView btn3;
    public final DnSkinNiceImageView btn4;
    public final DnSkinNiceImageView btn5;
    public final DnSkinNiceImageView btn6;
    public final DnSkinNiceImageView btn7;
    public final DnSkinNiceImageView btn8;
    public final DnSkinNiceImageView btn9;
    public final LinearLayout btnLine;
    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final SkinImageView imageBtn1;
    public final SkinImageView imageBtn2;
    public final SkinImageView imageBtn3;
    public final SkinImageView imageBtn4;
    public final SkinFrameLayout panel;
    public final SkinTextView text1;
    public final SkinTextView text2;
    public final SkinTextView text3;

    private ItemNblCarAirTenBinding(FrameLayout rootView, DnSkinNiceImageView btn1, DnSkinNiceImageView btn10, DnSkinNiceImageView btn2, DnSkinNiceImageView btn3, DnSkinNiceImageView btn4, DnSkinNiceImageView btn5, DnSkinNiceImageView btn6, DnSkinNiceImageView btn7, DnSkinNiceImageView btn8, DnSkinNiceImageView btn9, LinearLayout btnLine, FrameLayout frame1, FrameLayout frame2, SkinImageView imageBtn1, SkinImageView imageBtn2, SkinImageView imageBtn3, SkinImageView imageBtn4, SkinFrameLayout panel, SkinTextView text1, SkinTextView text2, SkinTextView text3) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn10 = btn10;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnLine = btnLine;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.imageBtn1 = imageBtn1;
        this.imageBtn2 = imageBtn2;
        this.imageBtn3 = imageBtn3;
        this.imageBtn4 = imageBtn4;
        this.panel = panel;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    public static ItemNblCarAirTenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemNblCarAirTenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_nbl_car_air_ten, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemNblCarAirTenBinding bind(View view) {
        String missingId = "btn1";
        DnSkinNiceImageView btn1 = (DnSkinNiceImageView) view.findViewById(R.id.btn1);
        if (btn1 != null) {
            missingId = "btn10";
            DnSkinNiceImageView btn10 = (DnSkinNiceImageView) view.findViewById(R.id.btn10);
            if (btn10 != null) {
                missingId = "btn2";
                DnSkinNiceImageView btn2 = (DnSkinNiceImageView) view.findViewById(R.id.btn2);
                if (btn2 != null) {
                    missingId = "btn3";
                    DnSkinNiceImageView btn3 = (DnSkinNiceImageView) view.findViewById(R.id.btn3);
                    if (btn3 != null) {
                        missingId = "btn4";
                        DnSkinNiceImageView btn4 = (DnSkinNiceImageView) view.findViewById(R.id.btn4);
                        if (btn4 != null) {
                            missingId = "btn5";
                            DnSkinNiceImageView btn5 = (DnSkinNiceImageView) view.findViewById(R.id.btn5);
                            if (btn5 != null) {
                                missingId = "btn6";
                                DnSkinNiceImageView btn6 = (DnSkinNiceImageView) view.findViewById(R.id.btn6);
                                if (btn6 != null) {
                                    missingId = "btn7";
                                    DnSkinNiceImageView btn7 = (DnSkinNiceImageView) view.findViewById(R.id.btn7);
                                    if (btn7 != null) {
                                        missingId = "btn8";
                                        DnSkinNiceImageView btn8 = (DnSkinNiceImageView) view.findViewById(R.id.btn8);
                                        if (btn8 != null) {
                                            missingId = "btn9";
                                            DnSkinNiceImageView btn9 = (DnSkinNiceImageView) view.findViewById(R.id.btn9);
                                            if (btn9 != null) {
                                                missingId = "btnLine";
                                                LinearLayout btnLine = (LinearLayout) view.findViewById(R.id.btnLine);
                                                if (btnLine != null) {
                                                    missingId = "frame1";
                                                    FrameLayout frame1 = (FrameLayout) view.findViewById(R.id.frame1);
                                                    if (frame1 != null) {
                                                        missingId = "frame2";
                                                        FrameLayout frame2 = (FrameLayout) view.findViewById(R.id.frame2);
                                                        if (frame2 != null) {
                                                            missingId = "imageBtn1";
                                                            SkinImageView imageBtn1 = (SkinImageView) view.findViewById(R.id.imageBtn1);
                                                            if (imageBtn1 != null) {
                                                                missingId = "imageBtn2";
                                                                SkinImageView imageBtn2 = (SkinImageView) view.findViewById(R.id.imageBtn2);
                                                                if (imageBtn2 != null) {
                                                                    missingId = "imageBtn3";
                                                                    SkinImageView imageBtn3 = (SkinImageView) view.findViewById(R.id.imageBtn3);
                                                                    if (imageBtn3 != null) {
                                                                        missingId = "imageBtn4";
                                                                        SkinImageView imageBtn4 = (SkinImageView) view.findViewById(R.id.imageBtn4);
                                                                        if (imageBtn4 != null) {
                                                                            missingId = "panel";
                                                                            SkinFrameLayout panel = (SkinFrameLayout) view.findViewById(R.id.panel);
                                                                            if (panel != null) {
                                                                                missingId = "text1";
                                                                                SkinTextView text1 = (SkinTextView) view.findViewById(R.id.text1);
                                                                                if (text1 != null) {
                                                                                    missingId = "text2";
                                                                                    SkinTextView text2 = (SkinTextView) view.findViewById(R.id.text2);
                                                                                    if (text2 != null) {
                                                                                        missingId = "text3";
                                                                                        SkinTextView text3 = (SkinTextView) view.findViewById(R.id.text3);
                                                                                        if (text3 != null) {
                                                                                            return new ItemNblCarAirTenBinding((FrameLayout) view, btn1, btn10, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnLine, frame1, frame2, imageBtn1, imageBtn2, imageBtn3, imageBtn4, panel, text1, text2, text3);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
