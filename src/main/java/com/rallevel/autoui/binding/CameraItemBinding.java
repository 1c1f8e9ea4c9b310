package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of camera_item.xml that AmapCameraOverlayEx reads.
 */
public final class CameraItemBinding implements ViewBinding {
    private final DnSkinFrameLayout rootView;
    public final DnSkinTextView distanceText;
    public final DnSkinFrameLayout frameView;
    public final DnSkinImageView iconView;
    public final DnSkinTextView speedText;

    private CameraItemBinding(DnSkinFrameLayout rootView, DnSkinTextView distanceText, DnSkinFrameLayout frameView, DnSkinImageView iconView, DnSkinTextView speedText) {
        this.rootView = rootView;
        this.distanceText = distanceText;
        this.frameView = frameView;
        this.iconView = iconView;
        this.speedText = speedText;
    }

    public static CameraItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CameraItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.camera_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /** alternateView picks the mirrored layout, whose marker anchor sits at the right edge. */
    public static CameraItemBinding inflate(LayoutInflater layoutInflater, boolean alternateView) {
        return bind(layoutInflater.inflate(alternateView ? R.layout.camera_item_alt : R.layout.camera_item, null, false));
    }

    @Override
    public DnSkinFrameLayout getRoot() {
        return this.rootView;
    }

    public static CameraItemBinding bind(View view) {
        String missingId = "distanceText";
        DnSkinTextView distanceText = (DnSkinTextView) view.findViewById(R.id.distanceText);
        if (distanceText != null) {
            missingId = "frameView";
            DnSkinFrameLayout frameView = (DnSkinFrameLayout) view.findViewById(R.id.frameView);
            if (frameView != null) {
                missingId = "iconView";
                DnSkinImageView iconView = (DnSkinImageView) view.findViewById(R.id.iconView);
                if (iconView != null) {
                    missingId = "speedText";
                    DnSkinTextView speedText = (DnSkinTextView) view.findViewById(R.id.speedText);
                    if (speedText != null) {
                        return new CameraItemBinding((DnSkinFrameLayout) view, distanceText, frameView, iconView, speedText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
