package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_installed_meter.xml that MeterActivity reads.
 */
public final class ItemInstalledMeterBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView coverImage;
    public final View musicTag;
    public final EditText nameText;
    public final View navTag;
    public final View obdTag;
    public final View settingTag;
    public final ImageView statusIcon;
    public final View tyTag;

    private ItemInstalledMeterBinding(FrameLayout rootView, ImageView coverImage, View musicTag, EditText nameText, View navTag, View obdTag, View settingTag, ImageView statusIcon, View tyTag) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.musicTag = musicTag;
        this.nameText = nameText;
        this.navTag = navTag;
        this.obdTag = obdTag;
        this.settingTag = settingTag;
        this.statusIcon = statusIcon;
        this.tyTag = tyTag;
    }

    public static ItemInstalledMeterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemInstalledMeterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_installed_meter, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemInstalledMeterBinding bind(View view) {
        String missingId = "coverImage";
        ImageView coverImage = (ImageView) view.findViewById(R.id.coverImage);
        if (coverImage != null) {
            missingId = "musicTag";
            View musicTag = view.findViewById(R.id.musicTag);
            if (musicTag != null) {
                missingId = "nameText";
                EditText nameText = (EditText) view.findViewById(R.id.nameText);
                if (nameText != null) {
                    missingId = "navTag";
                    View navTag = view.findViewById(R.id.navTag);
                    if (navTag != null) {
                        missingId = "obdTag";
                        View obdTag = view.findViewById(R.id.obdTag);
                        if (obdTag != null) {
                            missingId = "settingTag";
                            View settingTag = view.findViewById(R.id.settingTag);
                            if (settingTag != null) {
                                missingId = "statusIcon";
                                ImageView statusIcon = (ImageView) view.findViewById(R.id.statusIcon);
                                if (statusIcon != null) {
                                    missingId = "tyTag";
                                    View tyTag = view.findViewById(R.id.tyTag);
                                    if (tyTag != null) {
                                        return new ItemInstalledMeterBinding((FrameLayout) view, coverImage, musicTag, nameText, navTag, obdTag, settingTag, statusIcon, tyTag);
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
