package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallevel.autoui.common.view.CircleFrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of nbl_pip_byd.xml that BaseBydPipView reads.
 */
public final class NblPipBydBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CircleFrameLayout cover;
    public final View iconView;
    public final View msgContent;
    public final ImageView msgIcon;
    public final TextView msgText;
    public final View msgView;
    public final FrameLayout pipContainer;
    public final TextView subtitleView;
    public final TextView titleView;

    private NblPipBydBinding(FrameLayout rootView, CircleFrameLayout cover, View iconView, View msgContent, ImageView msgIcon, TextView msgText, View msgView, FrameLayout pipContainer, TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.cover = cover;
        this.iconView = iconView;
        this.msgContent = msgContent;
        this.msgIcon = msgIcon;
        this.msgText = msgText;
        this.msgView = msgView;
        this.pipContainer = pipContainer;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public static NblPipBydBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblPipBydBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_pip_byd, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NblPipBydBinding bind(View view) {
        String missingId = "cover";
        CircleFrameLayout cover = (CircleFrameLayout) view.findViewById(R.id.cover);
        if (cover != null) {
            missingId = "iconView";
            View iconView = view.findViewById(R.id.iconView);
            if (iconView != null) {
                missingId = "msgContent";
                View msgContent = view.findViewById(R.id.msgContent);
                if (msgContent != null) {
                    missingId = "msgIcon";
                    ImageView msgIcon = (ImageView) view.findViewById(R.id.msgIcon);
                    if (msgIcon != null) {
                        missingId = "msgText";
                        TextView msgText = (TextView) view.findViewById(R.id.msgText);
                        if (msgText != null) {
                            missingId = "msgView";
                            View msgView = view.findViewById(R.id.msgView);
                            if (msgView != null) {
                                missingId = "pipContainer";
                                FrameLayout pipContainer = (FrameLayout) view.findViewById(R.id.pipContainer);
                                if (pipContainer != null) {
                                    missingId = "subtitleView";
                                    TextView subtitleView = (TextView) view.findViewById(R.id.subtitleView);
                                    if (subtitleView != null) {
                                        missingId = "titleView";
                                        TextView titleView = (TextView) view.findViewById(R.id.titleView);
                                        if (titleView != null) {
                                            return new NblPipBydBinding((FrameLayout) view, cover, iconView, msgContent, msgIcon, msgText, msgView, pipContainer, subtitleView, titleView);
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
