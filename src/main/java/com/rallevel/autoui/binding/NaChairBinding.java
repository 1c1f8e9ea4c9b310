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
 * Views of na_chair.xml that NaChairItemView reads.
 */
public final class NaChairBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View seatPanel;
    public final View zoneFourDivider;
    public final ImageView zoneFourIndicator;
    public final View zoneFourLayout;
    public final View zoneFourMainButton;
    public final ImageView zoneFourMainIcon;
    public final TextView zoneFourMainText;
    public final View zoneFourVicButton;
    public final ImageView zoneFourVicIcon;
    public final TextView zoneFourVicText;
    public final View zoneOneDivider;
    public final ImageView zoneOneIndicator;
    public final View zoneOneLayout;
    public final View zoneOneMainButton;
    public final ImageView zoneOneMainIcon;
    public final TextView zoneOneMainText;
    public final View zoneOneVicButton;
    public final ImageView zoneOneVicIcon;
    public final TextView zoneOneVicText;
    public final View zoneThreeDivider;
    public final ImageView zoneThreeIndicator;
    public final View zoneThreeLayout;
    public final View zoneThreeMainButton;
    public final ImageView zoneThreeMainIcon;
    public final TextView zoneThreeMainText;
    public final View zoneThreeVicButton;
    public final ImageView zoneThreeVicIcon;
    public final TextView zoneThreeVicText;
    public final View zoneTwoDivider;
    public final ImageView zoneTwoIndicator;
    public final View zoneTwoLayout;
    public final View zoneTwoMainButton;
    public final ImageView zoneTwoMainIcon;
    public final TextView zoneTwoMainText;
    public final View zoneTwoVicButton;
    public final ImageView zoneTwoVicIcon;
    public final TextView zoneTwoVicText;

    private NaChairBinding(FrameLayout rootView, View seatPanel, View zoneFourDivider, ImageView zoneFourIndicator, View zoneFourLayout, View zoneFourMainButton, ImageView zoneFourMainIcon, TextView zoneFourMainText, View zoneFourVicButton, ImageView zoneFourVicIcon, TextView zoneFourVicText, View zoneOneDivider, ImageView zoneOneIndicator, View zoneOneLayout, View zoneOneMainButton, ImageView zoneOneMainIcon, TextView zoneOneMainText, View zoneOneVicButton, ImageView zoneOneVicIcon, TextView zoneOneVicText, View zoneThreeDivider, ImageView zoneThreeIndicator, View zoneThreeLayout, View zoneThreeMainButton, ImageView zoneThreeMainIcon, TextView zoneThreeMainText, View zoneThreeVicButton, ImageView zoneThreeVicIcon, TextView zoneThreeVicText, View zoneTwoDivider, ImageView zoneTwoIndicator, View zoneTwoLayout, View zoneTwoMainButton, ImageView zoneTwoMainIcon, TextView zoneTwoMainText, View zoneTwoVicButton, ImageView zoneTwoVicIcon, TextView zoneTwoVicText) {
        this.rootView = rootView;
        this.seatPanel = seatPanel;
        this.zoneFourDivider = zoneFourDivider;
        this.zoneFourIndicator = zoneFourIndicator;
        this.zoneFourLayout = zoneFourLayout;
        this.zoneFourMainButton = zoneFourMainButton;
        this.zoneFourMainIcon = zoneFourMainIcon;
        this.zoneFourMainText = zoneFourMainText;
        this.zoneFourVicButton = zoneFourVicButton;
        this.zoneFourVicIcon = zoneFourVicIcon;
        this.zoneFourVicText = zoneFourVicText;
        this.zoneOneDivider = zoneOneDivider;
        this.zoneOneIndicator = zoneOneIndicator;
        this.zoneOneLayout = zoneOneLayout;
        this.zoneOneMainButton = zoneOneMainButton;
        this.zoneOneMainIcon = zoneOneMainIcon;
        this.zoneOneMainText = zoneOneMainText;
        this.zoneOneVicButton = zoneOneVicButton;
        this.zoneOneVicIcon = zoneOneVicIcon;
        this.zoneOneVicText = zoneOneVicText;
        this.zoneThreeDivider = zoneThreeDivider;
        this.zoneThreeIndicator = zoneThreeIndicator;
        this.zoneThreeLayout = zoneThreeLayout;
        this.zoneThreeMainButton = zoneThreeMainButton;
        this.zoneThreeMainIcon = zoneThreeMainIcon;
        this.zoneThreeMainText = zoneThreeMainText;
        this.zoneThreeVicButton = zoneThreeVicButton;
        this.zoneThreeVicIcon = zoneThreeVicIcon;
        this.zoneThreeVicText = zoneThreeVicText;
        this.zoneTwoDivider = zoneTwoDivider;
        this.zoneTwoIndicator = zoneTwoIndicator;
        this.zoneTwoLayout = zoneTwoLayout;
        this.zoneTwoMainButton = zoneTwoMainButton;
        this.zoneTwoMainIcon = zoneTwoMainIcon;
        this.zoneTwoMainText = zoneTwoMainText;
        this.zoneTwoVicButton = zoneTwoVicButton;
        this.zoneTwoVicIcon = zoneTwoVicIcon;
        this.zoneTwoVicText = zoneTwoVicText;
    }

    public static NaChairBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NaChairBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.na_chair, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NaChairBinding bind(View view) {
        String missingId = "seatPanel";
        View seatPanel = view.findViewById(R.id.seatPanel);
        if (seatPanel != null) {
            missingId = "zoneFourDivider";
            View zoneFourDivider = view.findViewById(R.id.zoneFourDivider);
            if (zoneFourDivider != null) {
                missingId = "zoneFourIndicator";
                ImageView zoneFourIndicator = (ImageView) view.findViewById(R.id.zoneFourIndicator);
                if (zoneFourIndicator != null) {
                    missingId = "zoneFourLayout";
                    View zoneFourLayout = view.findViewById(R.id.zoneFourLayout);
                    if (zoneFourLayout != null) {
                        missingId = "zoneFourMainButton";
                        View zoneFourMainButton = view.findViewById(R.id.zoneFourMainButton);
                        if (zoneFourMainButton != null) {
                            missingId = "zoneFourMainIcon";
                            ImageView zoneFourMainIcon = (ImageView) view.findViewById(R.id.zoneFourMainIcon);
                            if (zoneFourMainIcon != null) {
                                missingId = "zoneFourMainText";
                                TextView zoneFourMainText = (TextView) view.findViewById(R.id.zoneFourMainText);
                                if (zoneFourMainText != null) {
                                    missingId = "zoneFourVicButton";
                                    View zoneFourVicButton = view.findViewById(R.id.zoneFourVicButton);
                                    if (zoneFourVicButton != null) {
                                        missingId = "zoneFourVicIcon";
                                        ImageView zoneFourVicIcon = (ImageView) view.findViewById(R.id.zoneFourVicIcon);
                                        if (zoneFourVicIcon != null) {
                                            missingId = "zoneFourVicText";
                                            TextView zoneFourVicText = (TextView) view.findViewById(R.id.zoneFourVicText);
                                            if (zoneFourVicText != null) {
                                                missingId = "zoneOneDivider";
                                                View zoneOneDivider = view.findViewById(R.id.zoneOneDivider);
                                                if (zoneOneDivider != null) {
                                                    missingId = "zoneOneIndicator";
                                                    ImageView zoneOneIndicator = (ImageView) view.findViewById(R.id.zoneOneIndicator);
                                                    if (zoneOneIndicator != null) {
                                                        missingId = "zoneOneLayout";
                                                        View zoneOneLayout = view.findViewById(R.id.zoneOneLayout);
                                                        if (zoneOneLayout != null) {
                                                            missingId = "zoneOneMainButton";
                                                            View zoneOneMainButton = view.findViewById(R.id.zoneOneMainButton);
                                                            if (zoneOneMainButton != null) {
                                                                missingId = "zoneOneMainIcon";
                                                                ImageView zoneOneMainIcon = (ImageView) view.findViewById(R.id.zoneOneMainIcon);
                                                                if (zoneOneMainIcon != null) {
                                                                    missingId = "zoneOneMainText";
                                                                    TextView zoneOneMainText = (TextView) view.findViewById(R.id.zoneOneMainText);
                                                                    if (zoneOneMainText != null) {
                                                                        missingId = "zoneOneVicButton";
                                                                        View zoneOneVicButton = view.findViewById(R.id.zoneOneVicButton);
                                                                        if (zoneOneVicButton != null) {
                                                                            missingId = "zoneOneVicIcon";
                                                                            ImageView zoneOneVicIcon = (ImageView) view.findViewById(R.id.zoneOneVicIcon);
                                                                            if (zoneOneVicIcon != null) {
                                                                                missingId = "zoneOneVicText";
                                                                                TextView zoneOneVicText = (TextView) view.findViewById(R.id.zoneOneVicText);
                                                                                if (zoneOneVicText != null) {
                                                                                    missingId = "zoneThreeDivider";
                                                                                    View zoneThreeDivider = view.findViewById(R.id.zoneThreeDivider);
                                                                                    if (zoneThreeDivider != null) {
                                                                                        missingId = "zoneThreeIndicator";
                                                                                        ImageView zoneThreeIndicator = (ImageView) view.findViewById(R.id.zoneThreeIndicator);
                                                                                        if (zoneThreeIndicator != null) {
                                                                                            missingId = "zoneThreeLayout";
                                                                                            View zoneThreeLayout = view.findViewById(R.id.zoneThreeLayout);
                                                                                            if (zoneThreeLayout != null) {
                                                                                                missingId = "zoneThreeMainButton";
                                                                                                View zoneThreeMainButton = view.findViewById(R.id.zoneThreeMainButton);
                                                                                                if (zoneThreeMainButton != null) {
                                                                                                    missingId = "zoneThreeMainIcon";
                                                                                                    ImageView zoneThreeMainIcon = (ImageView) view.findViewById(R.id.zoneThreeMainIcon);
                                                                                                    if (zoneThreeMainIcon != null) {
                                                                                                        missingId = "zoneThreeMainText";
                                                                                                        TextView zoneThreeMainText = (TextView) view.findViewById(R.id.zoneThreeMainText);
                                                                                                        if (zoneThreeMainText != null) {
                                                                                                            missingId = "zoneThreeVicButton";
                                                                                                            View zoneThreeVicButton = view.findViewById(R.id.zoneThreeVicButton);
                                                                                                            if (zoneThreeVicButton != null) {
                                                                                                                missingId = "zoneThreeVicIcon";
                                                                                                                ImageView zoneThreeVicIcon = (ImageView) view.findViewById(R.id.zoneThreeVicIcon);
                                                                                                                if (zoneThreeVicIcon != null) {
                                                                                                                    missingId = "zoneThreeVicText";
                                                                                                                    TextView zoneThreeVicText = (TextView) view.findViewById(R.id.zoneThreeVicText);
                                                                                                                    if (zoneThreeVicText != null) {
                                                                                                                        missingId = "zoneTwoDivider";
                                                                                                                        View zoneTwoDivider = view.findViewById(R.id.zoneTwoDivider);
                                                                                                                        if (zoneTwoDivider != null) {
                                                                                                                            missingId = "zoneTwoIndicator";
                                                                                                                            ImageView zoneTwoIndicator = (ImageView) view.findViewById(R.id.zoneTwoIndicator);
                                                                                                                            if (zoneTwoIndicator != null) {
                                                                                                                                missingId = "zoneTwoLayout";
                                                                                                                                View zoneTwoLayout = view.findViewById(R.id.zoneTwoLayout);
                                                                                                                                if (zoneTwoLayout != null) {
                                                                                                                                    missingId = "zoneTwoMainButton";
                                                                                                                                    View zoneTwoMainButton = view.findViewById(R.id.zoneTwoMainButton);
                                                                                                                                    if (zoneTwoMainButton != null) {
                                                                                                                                        missingId = "zoneTwoMainIcon";
                                                                                                                                        ImageView zoneTwoMainIcon = (ImageView) view.findViewById(R.id.zoneTwoMainIcon);
                                                                                                                                        if (zoneTwoMainIcon != null) {
                                                                                                                                            missingId = "zoneTwoMainText";
                                                                                                                                            TextView zoneTwoMainText = (TextView) view.findViewById(R.id.zoneTwoMainText);
                                                                                                                                            if (zoneTwoMainText != null) {
                                                                                                                                                missingId = "zoneTwoVicButton";
                                                                                                                                                View zoneTwoVicButton = view.findViewById(R.id.zoneTwoVicButton);
                                                                                                                                                if (zoneTwoVicButton != null) {
                                                                                                                                                    missingId = "zoneTwoVicIcon";
                                                                                                                                                    ImageView zoneTwoVicIcon = (ImageView) view.findViewById(R.id.zoneTwoVicIcon);
                                                                                                                                                    if (zoneTwoVicIcon != null) {
                                                                                                                                                        missingId = "zoneTwoVicText";
                                                                                                                                                        TextView zoneTwoVicText = (TextView) view.findViewById(R.id.zoneTwoVicText);
                                                                                                                                                        if (zoneTwoVicText != null) {
                                                                                                                                                            return new NaChairBinding((FrameLayout) view, seatPanel, zoneFourDivider, zoneFourIndicator, zoneFourLayout, zoneFourMainButton, zoneFourMainIcon, zoneFourMainText, zoneFourVicButton, zoneFourVicIcon, zoneFourVicText, zoneOneDivider, zoneOneIndicator, zoneOneLayout, zoneOneMainButton, zoneOneMainIcon, zoneOneMainText, zoneOneVicButton, zoneOneVicIcon, zoneOneVicText, zoneThreeDivider, zoneThreeIndicator, zoneThreeLayout, zoneThreeMainButton, zoneThreeMainIcon, zoneThreeMainText, zoneThreeVicButton, zoneThreeVicIcon, zoneThreeVicText, zoneTwoDivider, zoneTwoIndicator, zoneTwoLayout, zoneTwoMainButton, zoneTwoMainIcon, zoneTwoMainText, zoneTwoVicButton, zoneTwoVicIcon, zoneTwoVicText);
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
