package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismFrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of minimalism_daiyu_root.xml that MinimalismDaiyuRootView reads.
 */
public final class MinimalismDaiyuRootBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout car3DContainer;
    public final FrameLayout centerPanel;
    public final DockView dock;
    public final View firstItemGap;
    public final View infoView;
    public final LinearLayout itemContainer;
    public final MinimalismFrameLayout leftHandle;
    public final View leftHandleBar;
    public final View leftHandleTouch;
    public final FrameLayout leftSideContainer;
    public final CircleFrameLayout mainCard;
    public final FrameLayout minimalismContent;
    public final FrameLayout normalContent;
    public final View onBoardBg;
    public final View prompt;
    public final View promptSpace;
    public final MinimalismFrameLayout rightHandle;
    public final View rightHandleBar;
    public final View rightHandleTouch;
    public final FrameLayout rightSideContainer;
    public final CircleFrameLayout sideCard;
    public final View thirdItemGap;
    public final View toggleButton;

    private MinimalismDaiyuRootBinding(FrameLayout rootView, FrameLayout car3DContainer, FrameLayout centerPanel, DockView dock, View firstItemGap, View infoView, LinearLayout itemContainer, MinimalismFrameLayout leftHandle, View leftHandleBar, View leftHandleTouch, FrameLayout leftSideContainer, CircleFrameLayout mainCard, FrameLayout minimalismContent, FrameLayout normalContent, View onBoardBg, View prompt, View promptSpace, MinimalismFrameLayout rightHandle, View rightHandleBar, View rightHandleTouch, FrameLayout rightSideContainer, CircleFrameLayout sideCard, View thirdItemGap, View toggleButton) {
        this.rootView = rootView;
        this.car3DContainer = car3DContainer;
        this.centerPanel = centerPanel;
        this.dock = dock;
        this.firstItemGap = firstItemGap;
        this.infoView = infoView;
        this.itemContainer = itemContainer;
        this.leftHandle = leftHandle;
        this.leftHandleBar = leftHandleBar;
        this.leftHandleTouch = leftHandleTouch;
        this.leftSideContainer = leftSideContainer;
        this.mainCard = mainCard;
        this.minimalismContent = minimalismContent;
        this.normalContent = normalContent;
        this.onBoardBg = onBoardBg;
        this.prompt = prompt;
        this.promptSpace = promptSpace;
        this.rightHandle = rightHandle;
        this.rightHandleBar = rightHandleBar;
        this.rightHandleTouch = rightHandleTouch;
        this.rightSideContainer = rightSideContainer;
        this.sideCard = sideCard;
        this.thirdItemGap = thirdItemGap;
        this.toggleButton = toggleButton;
    }

    public static MinimalismDaiyuRootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static MinimalismDaiyuRootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.minimalism_daiyu_root, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static MinimalismDaiyuRootBinding bind(View view) {
        String missingId = "car3DContainer";
        FrameLayout car3DContainer = (FrameLayout) view.findViewById(R.id.car3DContainer);
        if (car3DContainer != null) {
            missingId = "centerPanel";
            FrameLayout centerPanel = (FrameLayout) view.findViewById(R.id.centerPanel);
            if (centerPanel != null) {
                missingId = "dock";
                DockView dock = (DockView) view.findViewById(R.id.dock);
                if (dock != null) {
                    missingId = "firstItemGap";
                    View firstItemGap = view.findViewById(R.id.firstItemGap);
                    if (firstItemGap != null) {
                        missingId = "infoView";
                        View infoView = view.findViewById(R.id.infoView);
                        if (infoView != null) {
                            missingId = "itemContainer";
                            LinearLayout itemContainer = (LinearLayout) view.findViewById(R.id.itemContainer);
                            if (itemContainer != null) {
                                missingId = "leftHandle";
                                MinimalismFrameLayout leftHandle = (MinimalismFrameLayout) view.findViewById(R.id.leftHandle);
                                if (leftHandle != null) {
                                    missingId = "leftHandleBar";
                                    View leftHandleBar = view.findViewById(R.id.leftHandleBar);
                                    if (leftHandleBar != null) {
                                        missingId = "leftHandleTouch";
                                        View leftHandleTouch = view.findViewById(R.id.leftHandleTouch);
                                        if (leftHandleTouch != null) {
                                            missingId = "leftSideContainer";
                                            FrameLayout leftSideContainer = (FrameLayout) view.findViewById(R.id.leftSideContainer);
                                            if (leftSideContainer != null) {
                                                missingId = "mainCard";
                                                CircleFrameLayout mainCard = (CircleFrameLayout) view.findViewById(R.id.mainCard);
                                                if (mainCard != null) {
                                                    missingId = "minimalismContent";
                                                    FrameLayout minimalismContent = (FrameLayout) view.findViewById(R.id.minimalismContent);
                                                    if (minimalismContent != null) {
                                                        missingId = "normalContent";
                                                        FrameLayout normalContent = (FrameLayout) view.findViewById(R.id.normalContent);
                                                        if (normalContent != null) {
                                                            missingId = "onBoardBg";
                                                            View onBoardBg = view.findViewById(R.id.onBoardBg);
                                                            if (onBoardBg != null) {
                                                                missingId = "prompt";
                                                                View prompt = view.findViewById(R.id.prompt);
                                                                if (prompt != null) {
                                                                    missingId = "promptSpace";
                                                                    View promptSpace = view.findViewById(R.id.promptSpace);
                                                                    if (promptSpace != null) {
                                                                        missingId = "rightHandle";
                                                                        MinimalismFrameLayout rightHandle = (MinimalismFrameLayout) view.findViewById(R.id.rightHandle);
                                                                        if (rightHandle != null) {
                                                                            missingId = "rightHandleBar";
                                                                            View rightHandleBar = view.findViewById(R.id.rightHandleBar);
                                                                            if (rightHandleBar != null) {
                                                                                missingId = "rightHandleTouch";
                                                                                View rightHandleTouch = view.findViewById(R.id.rightHandleTouch);
                                                                                if (rightHandleTouch != null) {
                                                                                    missingId = "rightSideContainer";
                                                                                    FrameLayout rightSideContainer = (FrameLayout) view.findViewById(R.id.rightSideContainer);
                                                                                    if (rightSideContainer != null) {
                                                                                        missingId = "sideCard";
                                                                                        CircleFrameLayout sideCard = (CircleFrameLayout) view.findViewById(R.id.sideCard);
                                                                                        if (sideCard != null) {
                                                                                            missingId = "thirdItemGap";
                                                                                            View thirdItemGap = view.findViewById(R.id.thirdItemGap);
                                                                                            if (thirdItemGap != null) {
                                                                                                missingId = "toggleButton";
                                                                                                View toggleButton = view.findViewById(R.id.toggleButton);
                                                                                                if (toggleButton != null) {
                                                                                                    return new MinimalismDaiyuRootBinding((FrameLayout) view, car3DContainer, centerPanel, dock, firstItemGap, infoView, itemContainer, leftHandle, leftHandleBar, leftHandleTouch, leftSideContainer, mainCard, minimalismContent, normalContent, onBoardBg, prompt, promptSpace, rightHandle, rightHandleBar, rightHandleTouch, rightSideContainer, sideCard, thirdItemGap, toggleButton);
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
