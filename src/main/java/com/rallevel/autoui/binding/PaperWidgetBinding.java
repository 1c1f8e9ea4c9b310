package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of paper_widget.xml that PaperWidgetView reads.
 */
public final class PaperWidgetBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout leftPendantContainer;
    public final View nightMask;
    public final FrameLayout paperContainer;
    public final FrameLayout rightPendantContainer;
    public final FrameLayout videoContainer;

    private PaperWidgetBinding(FrameLayout rootView, FrameLayout leftPendantContainer, View nightMask, FrameLayout paperContainer, FrameLayout rightPendantContainer, FrameLayout videoContainer) {
        this.rootView = rootView;
        this.leftPendantContainer = leftPendantContainer;
        this.nightMask = nightMask;
        this.paperContainer = paperContainer;
        this.rightPendantContainer = rightPendantContainer;
        this.videoContainer = videoContainer;
    }

    public static PaperWidgetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PaperWidgetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.paper_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PaperWidgetBinding bind(View view) {
        String missingId = "leftPendantContainer";
        FrameLayout leftPendantContainer = (FrameLayout) view.findViewById(R.id.leftPendantContainer);
        if (leftPendantContainer != null) {
            missingId = "nightMask";
            View nightMask = view.findViewById(R.id.nightMask);
            if (nightMask != null) {
                missingId = "paperContainer";
                FrameLayout paperContainer = (FrameLayout) view.findViewById(R.id.paperContainer);
                if (paperContainer != null) {
                    missingId = "rightPendantContainer";
                    FrameLayout rightPendantContainer = (FrameLayout) view.findViewById(R.id.rightPendantContainer);
                    if (rightPendantContainer != null) {
                        missingId = "videoContainer";
                        FrameLayout videoContainer = (FrameLayout) view.findViewById(R.id.videoContainer);
                        if (videoContainer != null) {
                            return new PaperWidgetBinding((FrameLayout) view, leftPendantContainer, nightMask, paperContainer, rightPendantContainer, videoContainer);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
