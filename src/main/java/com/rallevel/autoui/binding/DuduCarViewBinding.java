package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallevel.autoui.common.view.skin.SkinBydElecProgress;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of dudu_car_view.xml that LPromptBydCarView reads.
 */
public final class DuduCarViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView batteryPercentText;
    public final SkinBydElecProgress batteryProgress;
    public final LinearLayout beltInfo;
    public final LinearLayout electricInfo;
    public final TextView electricRangeText;
    public final ImageView extraIcon;
    public final ImageView frontFogIcon;
    public final LinearLayout fuelInfo;
    public final TextView fuelPercentText;
    public final SkinBydElecProgress fuelProgress;
    public final TextView fuelRangeText;
    public final LinearLayout headLayout;
    public final View hevDivider;
    public final TextView hevLabel;
    public final ImageView highBeamIcon;
    public final ImageView leftTurnIcon;
    public final TextView levelDownText;
    public final TextView levelLeftText;
    public final TextView levelRightText;
    public final TextView levelUpText;
    public final ImageView lowBeamIcon;
    public final ImageView rearFogIcon;
    public final ImageView rightTurnIcon;
    public final ImageView stateIcon;
    public final LinearLayout timeLayout;
    public final TextView timeText;
    public final SkinCustomImageView userAvatar;

    private DuduCarViewBinding(LinearLayout rootView, TextView batteryPercentText, SkinBydElecProgress batteryProgress, LinearLayout beltInfo, LinearLayout electricInfo, TextView electricRangeText, ImageView extraIcon, ImageView frontFogIcon, LinearLayout fuelInfo, TextView fuelPercentText, SkinBydElecProgress fuelProgress, TextView fuelRangeText, LinearLayout headLayout, View hevDivider, TextView hevLabel, ImageView highBeamIcon, ImageView leftTurnIcon, TextView levelDownText, TextView levelLeftText, TextView levelRightText, TextView levelUpText, ImageView lowBeamIcon, ImageView rearFogIcon, ImageView rightTurnIcon, ImageView stateIcon, LinearLayout timeLayout, TextView timeText, SkinCustomImageView userAvatar) {
        this.rootView = rootView;
        this.batteryPercentText = batteryPercentText;
        this.batteryProgress = batteryProgress;
        this.beltInfo = beltInfo;
        this.electricInfo = electricInfo;
        this.electricRangeText = electricRangeText;
        this.extraIcon = extraIcon;
        this.frontFogIcon = frontFogIcon;
        this.fuelInfo = fuelInfo;
        this.fuelPercentText = fuelPercentText;
        this.fuelProgress = fuelProgress;
        this.fuelRangeText = fuelRangeText;
        this.headLayout = headLayout;
        this.hevDivider = hevDivider;
        this.hevLabel = hevLabel;
        this.highBeamIcon = highBeamIcon;
        this.leftTurnIcon = leftTurnIcon;
        this.levelDownText = levelDownText;
        this.levelLeftText = levelLeftText;
        this.levelRightText = levelRightText;
        this.levelUpText = levelUpText;
        this.lowBeamIcon = lowBeamIcon;
        this.rearFogIcon = rearFogIcon;
        this.rightTurnIcon = rightTurnIcon;
        this.stateIcon = stateIcon;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.userAvatar = userAvatar;
    }

    public static DuduCarViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DuduCarViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dudu_car_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DuduCarViewBinding bind(View view) {
        String missingId = "batteryPercentText";
        TextView batteryPercentText = (TextView) view.findViewById(R.id.batteryPercentText);
        if (batteryPercentText != null) {
            missingId = "batteryProgress";
            SkinBydElecProgress batteryProgress = (SkinBydElecProgress) view.findViewById(R.id.batteryProgress);
            if (batteryProgress != null) {
                missingId = "beltInfo";
                LinearLayout beltInfo = (LinearLayout) view.findViewById(R.id.beltInfo);
                if (beltInfo != null) {
                    missingId = "electricInfo";
                    LinearLayout electricInfo = (LinearLayout) view.findViewById(R.id.electricInfo);
                    if (electricInfo != null) {
                        missingId = "electricRangeText";
                        TextView electricRangeText = (TextView) view.findViewById(R.id.electricRangeText);
                        if (electricRangeText != null) {
                            missingId = "extraIcon";
                            ImageView extraIcon = (ImageView) view.findViewById(R.id.extraIcon);
                            if (extraIcon != null) {
                                missingId = "frontFogIcon";
                                ImageView frontFogIcon = (ImageView) view.findViewById(R.id.frontFogIcon);
                                if (frontFogIcon != null) {
                                    missingId = "fuelInfo";
                                    LinearLayout fuelInfo = (LinearLayout) view.findViewById(R.id.fuelInfo);
                                    if (fuelInfo != null) {
                                        missingId = "fuelPercentText";
                                        TextView fuelPercentText = (TextView) view.findViewById(R.id.fuelPercentText);
                                        if (fuelPercentText != null) {
                                            missingId = "fuelProgress";
                                            SkinBydElecProgress fuelProgress = (SkinBydElecProgress) view.findViewById(R.id.fuelProgress);
                                            if (fuelProgress != null) {
                                                missingId = "fuelRangeText";
                                                TextView fuelRangeText = (TextView) view.findViewById(R.id.fuelRangeText);
                                                if (fuelRangeText != null) {
                                                    missingId = "headLayout";
                                                    LinearLayout headLayout = (LinearLayout) view.findViewById(R.id.headLayout);
                                                    if (headLayout != null) {
                                                        missingId = "hevDivider";
                                                        View hevDivider = view.findViewById(R.id.hevDivider);
                                                        if (hevDivider != null) {
                                                            missingId = "hevLabel";
                                                            TextView hevLabel = (TextView) view.findViewById(R.id.hevLabel);
                                                            if (hevLabel != null) {
                                                                missingId = "highBeamIcon";
                                                                ImageView highBeamIcon = (ImageView) view.findViewById(R.id.highBeamIcon);
                                                                if (highBeamIcon != null) {
                                                                    missingId = "leftTurnIcon";
                                                                    ImageView leftTurnIcon = (ImageView) view.findViewById(R.id.leftTurnIcon);
                                                                    if (leftTurnIcon != null) {
                                                                        missingId = "levelDownText";
                                                                        TextView levelDownText = (TextView) view.findViewById(R.id.levelDownText);
                                                                        if (levelDownText != null) {
                                                                            missingId = "levelLeftText";
                                                                            TextView levelLeftText = (TextView) view.findViewById(R.id.levelLeftText);
                                                                            if (levelLeftText != null) {
                                                                                missingId = "levelRightText";
                                                                                TextView levelRightText = (TextView) view.findViewById(R.id.levelRightText);
                                                                                if (levelRightText != null) {
                                                                                    missingId = "levelUpText";
                                                                                    TextView levelUpText = (TextView) view.findViewById(R.id.levelUpText);
                                                                                    if (levelUpText != null) {
                                                                                        missingId = "lowBeamIcon";
                                                                                        ImageView lowBeamIcon = (ImageView) view.findViewById(R.id.lowBeamIcon);
                                                                                        if (lowBeamIcon != null) {
                                                                                            missingId = "rearFogIcon";
                                                                                            ImageView rearFogIcon = (ImageView) view.findViewById(R.id.rearFogIcon);
                                                                                            if (rearFogIcon != null) {
                                                                                                missingId = "rightTurnIcon";
                                                                                                ImageView rightTurnIcon = (ImageView) view.findViewById(R.id.rightTurnIcon);
                                                                                                if (rightTurnIcon != null) {
                                                                                                    missingId = "stateIcon";
                                                                                                    ImageView stateIcon = (ImageView) view.findViewById(R.id.stateIcon);
                                                                                                    if (stateIcon != null) {
                                                                                                        missingId = "timeLayout";
                                                                                                        LinearLayout timeLayout = (LinearLayout) view.findViewById(R.id.timeLayout);
                                                                                                        if (timeLayout != null) {
                                                                                                            missingId = "timeText";
                                                                                                            TextView timeText = (TextView) view.findViewById(R.id.timeText);
                                                                                                            if (timeText != null) {
                                                                                                                missingId = "userAvatar";
                                                                                                                SkinCustomImageView userAvatar = (SkinCustomImageView) view.findViewById(R.id.userAvatar);
                                                                                                                if (userAvatar != null) {
                                                                                                                    return new DuduCarViewBinding((LinearLayout) view, batteryPercentText, batteryProgress, beltInfo, electricInfo, electricRangeText, extraIcon, frontFogIcon, fuelInfo, fuelPercentText, fuelProgress, fuelRangeText, headLayout, hevDivider, hevLabel, highBeamIcon, leftTurnIcon, levelDownText, levelLeftText, levelRightText, levelUpText, lowBeamIcon, rearFogIcon, rightTurnIcon, stateIcon, timeLayout, timeText, userAvatar);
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
