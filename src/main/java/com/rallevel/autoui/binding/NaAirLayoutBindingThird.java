package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinNiceImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of na_air_layout_third.xml that NaAirItemView reads.
 */
public final class NaAirLayoutBindingThird implements ViewBinding {
    private final FrameLayout rootView;
    public final View buttonMain;
    public final View buttonSettings;
    public final LinearLayout extraLayout;
    public final FrameLayout frameLeft;
    public final FrameLayout frameRight;
    public final DnSkinImageView iconLeft;
    public final DnSkinImageView iconRight;
    public final DnSkinNiceImageView imageSlot1;
    public final DnSkinNiceImageView imageSlot2;
    public final DnSkinNiceImageView imageSlot3;
    public final DnSkinNiceImageView imageSlot4;
    public final DnSkinNiceImageView imageSlot5;
    public final DnSkinNiceImageView imageSlot6;
    public final DnSkinNiceImageView imageSlot7;
    public final DnSkinNiceImageView imageSlot8;
    public final LinearLayout innerLayout;
    public final DnSkinImageView sideImageLeft;
    public final DnSkinImageView sideImageRight;
    public final DnSkinFrameLayout skinFrame;
    public final DnSkinTextView textCenter;
    public final DnSkinTextView textLeft;
    public final DnSkinTextView textRight;

    private NaAirLayoutBindingThird(FrameLayout rootView, View buttonMain, View buttonSettings, LinearLayout extraLayout, FrameLayout frameLeft, FrameLayout frameRight, DnSkinImageView iconLeft, DnSkinImageView iconRight, DnSkinNiceImageView imageSlot1, DnSkinNiceImageView imageSlot2, DnSkinNiceImageView imageSlot3, DnSkinNiceImageView imageSlot4, DnSkinNiceImageView imageSlot5, DnSkinNiceImageView imageSlot6, DnSkinNiceImageView imageSlot7, DnSkinNiceImageView imageSlot8, LinearLayout innerLayout, DnSkinImageView sideImageLeft, DnSkinImageView sideImageRight, DnSkinFrameLayout skinFrame, DnSkinTextView textCenter, DnSkinTextView textLeft, DnSkinTextView textRight) {
        this.rootView = rootView;
        this.buttonMain = buttonMain;
        this.buttonSettings = buttonSettings;
        this.extraLayout = extraLayout;
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.imageSlot1 = imageSlot1;
        this.imageSlot2 = imageSlot2;
        this.imageSlot3 = imageSlot3;
        this.imageSlot4 = imageSlot4;
        this.imageSlot5 = imageSlot5;
        this.imageSlot6 = imageSlot6;
        this.imageSlot7 = imageSlot7;
        this.imageSlot8 = imageSlot8;
        this.innerLayout = innerLayout;
        this.sideImageLeft = sideImageLeft;
        this.sideImageRight = sideImageRight;
        this.skinFrame = skinFrame;
        this.textCenter = textCenter;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }

    public static NaAirLayoutBindingThird inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NaAirLayoutBindingThird inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.na_air_layout_third, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NaAirLayoutBindingThird bind(View view) {
        String missingId = "buttonMain";
        View buttonMain = view.findViewById(R.id.buttonMain);
        if (buttonMain != null) {
            missingId = "buttonSettings";
            View buttonSettings = view.findViewById(R.id.buttonSettings);
            if (buttonSettings != null) {
                missingId = "extraLayout";
                LinearLayout extraLayout = (LinearLayout) view.findViewById(R.id.extraLayout);
                if (extraLayout != null) {
                    missingId = "frameLeft";
                    FrameLayout frameLeft = (FrameLayout) view.findViewById(R.id.frameLeft);
                    if (frameLeft != null) {
                        missingId = "frameRight";
                        FrameLayout frameRight = (FrameLayout) view.findViewById(R.id.frameRight);
                        if (frameRight != null) {
                            missingId = "iconLeft";
                            DnSkinImageView iconLeft = (DnSkinImageView) view.findViewById(R.id.iconLeft);
                            if (iconLeft != null) {
                                missingId = "iconRight";
                                DnSkinImageView iconRight = (DnSkinImageView) view.findViewById(R.id.iconRight);
                                if (iconRight != null) {
                                    missingId = "imageSlot1";
                                    DnSkinNiceImageView imageSlot1 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot1);
                                    if (imageSlot1 != null) {
                                        missingId = "imageSlot2";
                                        DnSkinNiceImageView imageSlot2 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot2);
                                        if (imageSlot2 != null) {
                                            missingId = "imageSlot3";
                                            DnSkinNiceImageView imageSlot3 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot3);
                                            if (imageSlot3 != null) {
                                                missingId = "imageSlot4";
                                                DnSkinNiceImageView imageSlot4 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot4);
                                                if (imageSlot4 != null) {
                                                    missingId = "imageSlot5";
                                                    DnSkinNiceImageView imageSlot5 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot5);
                                                    if (imageSlot5 != null) {
                                                        missingId = "imageSlot6";
                                                        DnSkinNiceImageView imageSlot6 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot6);
                                                        if (imageSlot6 != null) {
                                                            missingId = "imageSlot7";
                                                            DnSkinNiceImageView imageSlot7 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot7);
                                                            if (imageSlot7 != null) {
                                                                missingId = "imageSlot8";
                                                                DnSkinNiceImageView imageSlot8 = (DnSkinNiceImageView) view.findViewById(R.id.imageSlot8);
                                                                if (imageSlot8 != null) {
                                                                    missingId = "innerLayout";
                                                                    LinearLayout innerLayout = (LinearLayout) view.findViewById(R.id.innerLayout);
                                                                    if (innerLayout != null) {
                                                                        missingId = "sideImageLeft";
                                                                        DnSkinImageView sideImageLeft = (DnSkinImageView) view.findViewById(R.id.sideImageLeft);
                                                                        if (sideImageLeft != null) {
                                                                            missingId = "sideImageRight";
                                                                            DnSkinImageView sideImageRight = (DnSkinImageView) view.findViewById(R.id.sideImageRight);
                                                                            if (sideImageRight != null) {
                                                                                missingId = "skinFrame";
                                                                                DnSkinFrameLayout skinFrame = (DnSkinFrameLayout) view.findViewById(R.id.skinFrame);
                                                                                if (skinFrame != null) {
                                                                                    missingId = "textCenter";
                                                                                    DnSkinTextView textCenter = (DnSkinTextView) view.findViewById(R.id.textCenter);
                                                                                    if (textCenter != null) {
                                                                                        missingId = "textLeft";
                                                                                        DnSkinTextView textLeft = (DnSkinTextView) view.findViewById(R.id.textLeft);
                                                                                        if (textLeft != null) {
                                                                                            missingId = "textRight";
                                                                                            DnSkinTextView textRight = (DnSkinTextView) view.findViewById(R.id.textRight);
                                                                                            if (textRight != null) {
                                                                                                return new NaAirLayoutBindingThird((FrameLayout) view, buttonMain, buttonSettings, extraLayout, frameLeft, frameRight, iconLeft, iconRight, imageSlot1, imageSlot2, imageSlot3, imageSlot4, imageSlot5, imageSlot6, imageSlot7, imageSlot8, innerLayout, sideImageLeft, sideImageRight, skinFrame, textCenter, textLeft, textRight);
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
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
