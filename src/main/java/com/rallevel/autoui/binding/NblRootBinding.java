package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.nbl.item.left.NblLeftRootView;
import com.rallevel.autoui.ui.activity.launcher.view.ThreeItemView;

/**
 * Views of nbl_root.xml that NblRootView reads.
 */
public final class NblRootBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View borderView;
    public final CircleFrameLayout contentCard;
    public final ThreeItemView itemPager;
    public final NblLeftRootView leftItems;
    public final FrameLayout musicContainer;
    public final FrameLayout pipContainer;
    public final FrameLayout promptContainer;
    public final View rotateIcon;
    public final View switchButton;
    public final View touchView;

    private NblRootBinding(FrameLayout rootView, View borderView, CircleFrameLayout contentCard, ThreeItemView itemPager, NblLeftRootView leftItems, FrameLayout musicContainer, FrameLayout pipContainer, FrameLayout promptContainer, View rotateIcon, View switchButton, View touchView) {
        this.rootView = rootView;
        this.borderView = borderView;
        this.contentCard = contentCard;
        this.itemPager = itemPager;
        this.leftItems = leftItems;
        this.musicContainer = musicContainer;
        this.pipContainer = pipContainer;
        this.promptContainer = promptContainer;
        this.rotateIcon = rotateIcon;
        this.switchButton = switchButton;
        this.touchView = touchView;
    }

    public static NblRootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static NblRootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.nbl_root, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static NblRootBinding bind(View view) {
        String missingId = "borderView";
        View borderView = view.findViewById(R.id.borderView);
        if (borderView != null) {
            missingId = "contentCard";
            CircleFrameLayout contentCard = (CircleFrameLayout) view.findViewById(R.id.contentCard);
            if (contentCard != null) {
                missingId = "itemPager";
                ThreeItemView itemPager = (ThreeItemView) view.findViewById(R.id.itemPager);
                if (itemPager != null) {
                    missingId = "leftItems";
                    NblLeftRootView leftItems = (NblLeftRootView) view.findViewById(R.id.leftItems);
                    if (leftItems != null) {
                        missingId = "musicContainer";
                        FrameLayout musicContainer = (FrameLayout) view.findViewById(R.id.musicContainer);
                        if (musicContainer != null) {
                            missingId = "pipContainer";
                            FrameLayout pipContainer = (FrameLayout) view.findViewById(R.id.pipContainer);
                            if (pipContainer != null) {
                                missingId = "promptContainer";
                                FrameLayout promptContainer = (FrameLayout) view.findViewById(R.id.promptContainer);
                                if (promptContainer != null) {
                                    missingId = "rotateIcon";
                                    View rotateIcon = view.findViewById(R.id.rotateIcon);
                                    if (rotateIcon != null) {
                                        missingId = "switchButton";
                                        View switchButton = view.findViewById(R.id.switchButton);
                                        if (switchButton != null) {
                                            missingId = "touchView";
                                            View touchView = view.findViewById(R.id.touchView);
                                            if (touchView != null) {
                                                return new NblRootBinding((FrameLayout) view, borderView, contentCard, itemPager, leftItems, musicContainer, pipContainer, promptContainer, rotateIcon, switchButton, touchView);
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
