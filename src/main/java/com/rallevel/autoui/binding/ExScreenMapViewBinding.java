package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.launcher.view.ScaleFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCustomImageView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of ex_screen_map_view.xml that ExScreenMapRootView reads.
 */
public final class ExScreenMapViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayout bottomContainer;
    public final View content;
    public final View cover;
    public final ScaleFrameLayout mapContainer;
    public final SkinCustomImageView musicImage;
    public final View musicPanel;
    public final EditText musicText;
    public final LinearLayout timeContainer;

    private ExScreenMapViewBinding(FrameLayout rootView, LinearLayout bottomContainer, View content, View cover, ScaleFrameLayout mapContainer, SkinCustomImageView musicImage, View musicPanel, EditText musicText, LinearLayout timeContainer) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.content = content;
        this.cover = cover;
        this.mapContainer = mapContainer;
        this.musicImage = musicImage;
        this.musicPanel = musicPanel;
        this.musicText = musicText;
        this.timeContainer = timeContainer;
    }

    public static ExScreenMapViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ExScreenMapViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ex_screen_map_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ExScreenMapViewBinding bind(View view) {
        String missingId = "bottomContainer";
        LinearLayout bottomContainer = (LinearLayout) view.findViewById(R.id.bottomContainer);
        if (bottomContainer != null) {
            missingId = "content";
            View content = view.findViewById(R.id.content);
            if (content != null) {
                missingId = "cover";
                View cover = view.findViewById(R.id.cover);
                if (cover != null) {
                    missingId = "mapContainer";
                    ScaleFrameLayout mapContainer = (ScaleFrameLayout) view.findViewById(R.id.mapContainer);
                    if (mapContainer != null) {
                        missingId = "musicImage";
                        SkinCustomImageView musicImage = (SkinCustomImageView) view.findViewById(R.id.musicImage);
                        if (musicImage != null) {
                            missingId = "musicPanel";
                            View musicPanel = view.findViewById(R.id.musicPanel);
                            if (musicPanel != null) {
                                missingId = "musicText";
                                EditText musicText = (EditText) view.findViewById(R.id.musicText);
                                if (musicText != null) {
                                    missingId = "timeContainer";
                                    LinearLayout timeContainer = (LinearLayout) view.findViewById(R.id.timeContainer);
                                    if (timeContainer != null) {
                                        return new ExScreenMapViewBinding((FrameLayout) view, bottomContainer, content, cover, mapContainer, musicImage, musicPanel, musicText, timeContainer);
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
