package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nbl_car_chair.xml that NblCarChairItemView reads.
 */
public final class NblCarChairBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View contentLayout;
    public final View seatFourDivider;
    public final ImageView seatFourIndicator;
    public final View seatFourLayout;
    public final View seatFourModeButton;
    public final ImageView seatFourModeIcon;
    public final TextView seatFourModeText;
    public final View seatFourTempButton;
    public final ImageView seatFourTempIcon;
    public final TextView seatFourTempText;
    public final View seatOneDivider;
    public final ImageView seatOneIndicator;
    public final View seatOneLayout;
    public final View seatOneModeButton;
    public final ImageView seatOneModeIcon;
    public final TextView seatOneModeText;
    public final View seatOneTempButton;
    public final ImageView seatOneTempIcon;
    public final TextView seatOneTempText;
    public final View seatPanel;
    public final View seatThreeDivider;
    public final ImageView seatThreeIndicator;
    public final View seatThreeLayout;
    public final View seatThreeModeButton;
    public final ImageView seatThreeModeIcon;
    public final TextView seatThreeModeText;
    public final View seatThreeTempButton;
    public final ImageView seatThreeTempIcon;
    public final TextView seatThreeTempText;
    public final View seatTwoDivider;
    public final ImageView seatTwoIndicator;
    public final View seatTwoLayout;
    public final View seatTwoModeButton;
    public final ImageView seatTwoModeIcon;
    public final TextView seatTwoModeText;
    public final View seatTwoTempButton;
    public final ImageView seatTwoTempIcon;
    public final TextView seatTwoTempText;

    private NblCarChairBinding(FrameLayout rootView, View contentLayout, View seatFourDivider, ImageView seatFourIndicator, View seatFourLayout, View seatFourModeButton, ImageView seatFourModeIcon, TextView seatFourModeText, View seatFourTempButton, ImageView seatFourTempIcon, TextView seatFourTempText, View seatOneDivider, ImageView seatOneIndicator, View seatOneLayout, View seatOneModeButton, ImageView seatOneModeIcon, TextView seatOneModeText, View seatOneTempButton, ImageView seatOneTempIcon, TextView seatOneTempText, View seatPanel, View seatThreeDivider, ImageView seatThreeIndicator, View seatThreeLayout, View seatThreeModeButton, ImageView seatThreeModeIcon, TextView seatThreeModeText, View seatThreeTempButton, ImageView seatThreeTempIcon, TextView seatThreeTempText, View seatTwoDivider, ImageView seatTwoIndicator, View seatTwoLayout, View seatTwoModeButton, ImageView seatTwoModeIcon, TextView seatTwoModeText, View seatTwoTempButton, ImageView seatTwoTempIcon, TextView seatTwoTempText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.seatFourDivider = seatFourDivider;
        this.seatFourIndicator = seatFourIndicator;
        this.seatFourLayout = seatFourLayout;
        this.seatFourModeButton = seatFourModeButton;
        this.seatFourModeIcon = seatFourModeIcon;
        this.seatFourModeText = seatFourModeText;
        this.seatFourTempButton = seatFourTempButton;
        this.seatFourTempIcon = seatFourTempIcon;
        this.seatFourTempText = seatFourTempText;
        this.seatOneDivider = seatOneDivider;
        this.seatOneIndicator = seatOneIndicator;
        this.seatOneLayout = seatOneLayout;
        this.seatOneModeButton = seatOneModeButton;
        this.seatOneModeIcon = seatOneModeIcon;
        this.seatOneModeText = seatOneModeText;
        this.seatOneTempButton = seatOneTempButton;
        this.seatOneTempIcon = seatOneTempIcon;
        this.seatOneTempText = seatOneTempText;
        this.seatPanel = seatPanel;
        this.seatThreeDivider = seatThreeDivider;
        this.seatThreeIndicator = seatThreeIndicator;
        this.seatThreeLayout = seatThreeLayout;
        this.seatThreeModeButton = seatThreeModeButton;
        this.seatThreeModeIcon = seatThreeModeIcon;
        this.seatThreeModeText = seatThreeModeText;
        this.seatThreeTempButton = seatThreeTempButton;
        this.seatThreeTempIcon = seatThreeTempIcon;
        this.seatThreeTempText = seatThreeTempText;
        this.seatTwoDivider = seatTwoDivider;
        this.seatTwoIndicator = seatTwoIndicator;
        this.seatTwoLayout = seatTwoLayout;
        this.seatTwoModeButton = seatTwoModeButton;
        this.seatTwoModeIcon = seatTwoModeIcon;
        this.seatTwoModeText = seatTwoModeText;
        this.seatTwoTempButton = seatTwoTempButton;
        this.seatTwoTempIcon = seatTwoTempIcon;
        this.seatTwoTempText = seatTwoTempText;
    }

    public static NblCarChairBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblCarChairBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_car_chair, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NblCarChairBinding bind(View view) {
        String missingId = "contentLayout";
        View contentLayout = view.findViewById(R.id.contentLayout);
        if (contentLayout != null) {
            missingId = "seatFourDivider";
            View seatFourDivider = view.findViewById(R.id.seatFourDivider);
            if (seatFourDivider != null) {
                missingId = "seatFourIndicator";
                ImageView seatFourIndicator = (ImageView) view.findViewById(R.id.seatFourIndicator);
                if (seatFourIndicator != null) {
                    missingId = "seatFourLayout";
                    View seatFourLayout = view.findViewById(R.id.seatFourLayout);
                    if (seatFourLayout != null) {
                        missingId = "seatFourModeButton";
                        View seatFourModeButton = view.findViewById(R.id.seatFourModeButton);
                        if (seatFourModeButton != null) {
                            missingId = "seatFourModeIcon";
                            ImageView seatFourModeIcon = (ImageView) view.findViewById(R.id.seatFourModeIcon);
                            if (seatFourModeIcon != null) {
                                missingId = "seatFourModeText";
                                TextView seatFourModeText = (TextView) view.findViewById(R.id.seatFourModeText);
                                if (seatFourModeText != null) {
                                    missingId = "seatFourTempButton";
                                    View seatFourTempButton = view.findViewById(R.id.seatFourTempButton);
                                    if (seatFourTempButton != null) {
                                        missingId = "seatFourTempIcon";
                                        ImageView seatFourTempIcon = (ImageView) view.findViewById(R.id.seatFourTempIcon);
                                        if (seatFourTempIcon != null) {
                                            missingId = "seatFourTempText";
                                            TextView seatFourTempText = (TextView) view.findViewById(R.id.seatFourTempText);
                                            if (seatFourTempText != null) {
                                                missingId = "seatOneDivider";
                                                View seatOneDivider = view.findViewById(R.id.seatOneDivider);
                                                if (seatOneDivider != null) {
                                                    missingId = "seatOneIndicator";
                                                    ImageView seatOneIndicator = (ImageView) view.findViewById(R.id.seatOneIndicator);
                                                    if (seatOneIndicator != null) {
                                                        missingId = "seatOneLayout";
                                                        View seatOneLayout = view.findViewById(R.id.seatOneLayout);
                                                        if (seatOneLayout != null) {
                                                            missingId = "seatOneModeButton";
                                                            View seatOneModeButton = view.findViewById(R.id.seatOneModeButton);
                                                            if (seatOneModeButton != null) {
                                                                missingId = "seatOneModeIcon";
                                                                ImageView seatOneModeIcon = (ImageView) view.findViewById(R.id.seatOneModeIcon);
                                                                if (seatOneModeIcon != null) {
                                                                    missingId = "seatOneModeText";
                                                                    TextView seatOneModeText = (TextView) view.findViewById(R.id.seatOneModeText);
                                                                    if (seatOneModeText != null) {
                                                                        missingId = "seatOneTempButton";
                                                                        View seatOneTempButton = view.findViewById(R.id.seatOneTempButton);
                                                                        if (seatOneTempButton != null) {
                                                                            missingId = "seatOneTempIcon";
                                                                            ImageView seatOneTempIcon = (ImageView) view.findViewById(R.id.seatOneTempIcon);
                                                                            if (seatOneTempIcon != null) {
                                                                                missingId = "seatOneTempText";
                                                                                TextView seatOneTempText = (TextView) view.findViewById(R.id.seatOneTempText);
                                                                                if (seatOneTempText != null) {
                                                                                    missingId = "seatPanel";
                                                                                    View seatPanel = view.findViewById(R.id.seatPanel);
                                                                                    if (seatPanel != null) {
                                                                                        missingId = "seatThreeDivider";
                                                                                        View seatThreeDivider = view.findViewById(R.id.seatThreeDivider);
                                                                                        if (seatThreeDivider != null) {
                                                                                            missingId = "seatThreeIndicator";
                                                                                            ImageView seatThreeIndicator = (ImageView) view.findViewById(R.id.seatThreeIndicator);
                                                                                            if (seatThreeIndicator != null) {
                                                                                                missingId = "seatThreeLayout";
                                                                                                View seatThreeLayout = view.findViewById(R.id.seatThreeLayout);
                                                                                                if (seatThreeLayout != null) {
                                                                                                    missingId = "seatThreeModeButton";
                                                                                                    View seatThreeModeButton = view.findViewById(R.id.seatThreeModeButton);
                                                                                                    if (seatThreeModeButton != null) {
                                                                                                        missingId = "seatThreeModeIcon";
                                                                                                        ImageView seatThreeModeIcon = (ImageView) view.findViewById(R.id.seatThreeModeIcon);
                                                                                                        if (seatThreeModeIcon != null) {
                                                                                                            missingId = "seatThreeModeText";
                                                                                                            TextView seatThreeModeText = (TextView) view.findViewById(R.id.seatThreeModeText);
                                                                                                            if (seatThreeModeText != null) {
                                                                                                                missingId = "seatThreeTempButton";
                                                                                                                View seatThreeTempButton = view.findViewById(R.id.seatThreeTempButton);
                                                                                                                if (seatThreeTempButton != null) {
                                                                                                                    missingId = "seatThreeTempIcon";
                                                                                                                    ImageView seatThreeTempIcon = (ImageView) view.findViewById(R.id.seatThreeTempIcon);
                                                                                                                    if (seatThreeTempIcon != null) {
                                                                                                                        missingId = "seatThreeTempText";
                                                                                                                        TextView seatThreeTempText = (TextView) view.findViewById(R.id.seatThreeTempText);
                                                                                                                        if (seatThreeTempText != null) {
                                                                                                                            missingId = "seatTwoDivider";
                                                                                                                            View seatTwoDivider = view.findViewById(R.id.seatTwoDivider);
                                                                                                                            if (seatTwoDivider != null) {
                                                                                                                                missingId = "seatTwoIndicator";
                                                                                                                                ImageView seatTwoIndicator = (ImageView) view.findViewById(R.id.seatTwoIndicator);
                                                                                                                                if (seatTwoIndicator != null) {
                                                                                                                                    missingId = "seatTwoLayout";
                                                                                                                                    View seatTwoLayout = view.findViewById(R.id.seatTwoLayout);
                                                                                                                                    if (seatTwoLayout != null) {
                                                                                                                                        missingId = "seatTwoModeButton";
                                                                                                                                        View seatTwoModeButton = view.findViewById(R.id.seatTwoModeButton);
                                                                                                                                        if (seatTwoModeButton != null) {
                                                                                                                                            missingId = "seatTwoModeIcon";
                                                                                                                                            ImageView seatTwoModeIcon = (ImageView) view.findViewById(R.id.seatTwoModeIcon);
                                                                                                                                            if (seatTwoModeIcon != null) {
                                                                                                                                                missingId = "seatTwoModeText";
                                                                                                                                                TextView seatTwoModeText = (TextView) view.findViewById(R.id.seatTwoModeText);
                                                                                                                                                if (seatTwoModeText != null) {
                                                                                                                                                    missingId = "seatTwoTempButton";
                                                                                                                                                    View seatTwoTempButton = view.findViewById(R.id.seatTwoTempButton);
                                                                                                                                                    if (seatTwoTempButton != null) {
                                                                                                                                                        missingId = "seatTwoTempIcon";
                                                                                                                                                        ImageView seatTwoTempIcon = (ImageView) view.findViewById(R.id.seatTwoTempIcon);
                                                                                                                                                        if (seatTwoTempIcon != null) {
                                                                                                                                                            missingId = "seatTwoTempText";
                                                                                                                                                            TextView seatTwoTempText = (TextView) view.findViewById(R.id.seatTwoTempText);
                                                                                                                                                            if (seatTwoTempText != null) {
                                                                                                                                                                return new NblCarChairBinding((FrameLayout) view, contentLayout, seatFourDivider, seatFourIndicator, seatFourLayout, seatFourModeButton, seatFourModeIcon, seatFourModeText, seatFourTempButton, seatFourTempIcon, seatFourTempText, seatOneDivider, seatOneIndicator, seatOneLayout, seatOneModeButton, seatOneModeIcon, seatOneModeText, seatOneTempButton, seatOneTempIcon, seatOneTempText, seatPanel, seatThreeDivider, seatThreeIndicator, seatThreeLayout, seatThreeModeButton, seatThreeModeIcon, seatThreeModeText, seatThreeTempButton, seatThreeTempIcon, seatThreeTempText, seatTwoDivider, seatTwoIndicator, seatTwoLayout, seatTwoModeButton, seatTwoModeIcon, seatTwoModeText, seatTwoTempButton, seatTwoTempIcon, seatTwoTempText);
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
