package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of shu_card_root.xml that ShuCardRootView reads.
 */
public final class ShuCardRootBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout cardArea;
    public final LinearLayout cardList;
    public final HorizontalScrollViewEx cardScroll;
    public final SkinDockItemView dock1;
    public final SkinDockItemView dock2;
    public final SkinDockItemView dock3;
    public final SkinDockItemView dock4;
    public final SkinDockItemView dock5;
    public final SkinDockItemView dock6;
    public final SkinDockItemView dock7;
    public final View minimDivider;
    public final View minimPrompt;
    public final FrameLayout pipContainer;
    public final View touchView;

    private ShuCardRootBinding(FrameLayout rootView, FrameLayout cardArea, LinearLayout cardList, HorizontalScrollViewEx cardScroll, SkinDockItemView dock1, SkinDockItemView dock2, SkinDockItemView dock3, SkinDockItemView dock4, SkinDockItemView dock5, SkinDockItemView dock6, SkinDockItemView dock7, View minimDivider, View minimPrompt, FrameLayout pipContainer, View touchView) {
        this.rootView = rootView;
        this.cardArea = cardArea;
        this.cardList = cardList;
        this.cardScroll = cardScroll;
        this.dock1 = dock1;
        this.dock2 = dock2;
        this.dock3 = dock3;
        this.dock4 = dock4;
        this.dock5 = dock5;
        this.dock6 = dock6;
        this.dock7 = dock7;
        this.minimDivider = minimDivider;
        this.minimPrompt = minimPrompt;
        this.pipContainer = pipContainer;
        this.touchView = touchView;
    }

    public static ShuCardRootBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ShuCardRootBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.shu_card_root, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ShuCardRootBinding bind(View view) {
        String missingId = "cardArea";
        FrameLayout cardArea = (FrameLayout) view.findViewById(R.id.cardArea);
        if (cardArea != null) {
            missingId = "cardList";
            LinearLayout cardList = (LinearLayout) view.findViewById(R.id.cardList);
            if (cardList != null) {
                missingId = "cardScroll";
                HorizontalScrollViewEx cardScroll = (HorizontalScrollViewEx) view.findViewById(R.id.cardScroll);
                if (cardScroll != null) {
                    missingId = "dock1";
                    SkinDockItemView dock1 = (SkinDockItemView) view.findViewById(R.id.dock1);
                    if (dock1 != null) {
                        missingId = "dock2";
                        SkinDockItemView dock2 = (SkinDockItemView) view.findViewById(R.id.dock2);
                        if (dock2 != null) {
                            missingId = "dock3";
                            SkinDockItemView dock3 = (SkinDockItemView) view.findViewById(R.id.dock3);
                            if (dock3 != null) {
                                missingId = "dock4";
                                SkinDockItemView dock4 = (SkinDockItemView) view.findViewById(R.id.dock4);
                                if (dock4 != null) {
                                    missingId = "dock5";
                                    SkinDockItemView dock5 = (SkinDockItemView) view.findViewById(R.id.dock5);
                                    if (dock5 != null) {
                                        missingId = "dock6";
                                        SkinDockItemView dock6 = (SkinDockItemView) view.findViewById(R.id.dock6);
                                        if (dock6 != null) {
                                            missingId = "dock7";
                                            SkinDockItemView dock7 = (SkinDockItemView) view.findViewById(R.id.dock7);
                                            if (dock7 != null) {
                                                missingId = "minimDivider";
                                                View minimDivider = view.findViewById(R.id.minimDivider);
                                                if (minimDivider != null) {
                                                    missingId = "minimPrompt";
                                                    View minimPrompt = view.findViewById(R.id.minimPrompt);
                                                    if (minimPrompt != null) {
                                                        missingId = "pipContainer";
                                                        FrameLayout pipContainer = (FrameLayout) view.findViewById(R.id.pipContainer);
                                                        if (pipContainer != null) {
                                                            missingId = "touchView";
                                                            View touchView = view.findViewById(R.id.touchView);
                                                            if (touchView != null) {
                                                                return new ShuCardRootBinding((FrameLayout) view, cardArea, cardList, cardScroll, dock1, dock2, dock3, dock4, dock5, dock6, dock7, minimDivider, minimPrompt, pipContainer, touchView);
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
