package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rallevel.autoui.common.view.skin.SkinImageView2;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendTimeView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPaperView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemRootView;
import com.rallevel.autoui.ui.activity.launcher.view.FrameLayoutEx;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

import com.rallevel.autoui.R;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of default_paper.xml that PipBinding reads.
 */
public final class DefaultPaperBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout car3dLayout;
    public final CardView fullMaskCard;
    public final CardView fullMask2Card;
    public final SkinFrameLayout fullMask2Layout;
    public final SkinImageView fullMask2Icon;
    public final SkinFrameLayout fullMaskLayout;
    public final SkinImageView fullMaskIcon;
    public final SkinImageView2 minimShowIcon;
    public final ExpendTimeView minimTime;
    public final MinimalismPaperView paperView;
    public final SkinView skinPaper;
    public final DockView dockView;
    public final MinimItemRootView itemRootView;
    public final LinearLayout mainContentLayout;
    public final RelativeLayout paperTopLayout;
    public final View markEndView;
    public final View markStartView;
    public final FrameLayout promptPaperLayout;
    public final PromptView promptView;
    public final FrameLayout promptRootLayout;
    public final FrameLayoutEx touch1Layout;
    public final SkinView touch1CView;
    public final View touch1DoView;
    public final FrameLayoutEx touch2Layout;
    public final SkinView touch2CView;
    public final View touch2DoView;

    private DefaultPaperBinding(FrameLayout rootView, FrameLayout car3dLayout, CardView fullMaskCard, CardView fullMask2Card, SkinFrameLayout fullMask2Layout, SkinImageView fullMask2Icon, SkinFrameLayout fullMaskLayout, SkinImageView fullMaskIcon, SkinImageView2 minimShowIcon, ExpendTimeView minimTime, MinimalismPaperView paperView, SkinView skinPaper, DockView dockView, MinimItemRootView itemRootView, LinearLayout mainContentLayout, RelativeLayout paperTopLayout, View markEndView, View markStartView, FrameLayout promptPaperLayout, PromptView promptView, FrameLayout promptRootLayout, FrameLayoutEx touch1Layout, SkinView touch1CView, View touch1DoView, FrameLayoutEx touch2Layout, SkinView touch2CView, View touch2DoView) {
        this.rootView = rootView;
        this.car3dLayout = car3dLayout;
        this.fullMaskCard = fullMaskCard;
        this.fullMask2Card = fullMask2Card;
        this.fullMask2Layout = fullMask2Layout;
        this.fullMask2Icon = fullMask2Icon;
        this.fullMaskLayout = fullMaskLayout;
        this.fullMaskIcon = fullMaskIcon;
        this.minimShowIcon = minimShowIcon;
        this.minimTime = minimTime;
        this.paperView = paperView;
        this.skinPaper = skinPaper;
        this.dockView = dockView;
        this.itemRootView = itemRootView;
        this.mainContentLayout = mainContentLayout;
        this.paperTopLayout = paperTopLayout;
        this.markEndView = markEndView;
        this.markStartView = markStartView;
        this.promptPaperLayout = promptPaperLayout;
        this.promptView = promptView;
        this.promptRootLayout = promptRootLayout;
        this.touch1Layout = touch1Layout;
        this.touch1CView = touch1CView;
        this.touch1DoView = touch1DoView;
        this.touch2Layout = touch2Layout;
        this.touch2CView = touch2CView;
        this.touch2DoView = touch2DoView;
    }

    public static DefaultPaperBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static DefaultPaperBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.default_paper, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DefaultPaperBinding bind(View view) {
        String missingId = "car3dLayout";
        FrameLayout car3dLayout = (FrameLayout) view.findViewById(R.id.car3dLayout);
        if (car3dLayout != null) {
            missingId = "fullMaskCard";
            CardView fullMaskCard = (CardView) view.findViewById(R.id.fullMaskCard);
            if (fullMaskCard != null) {
                missingId = "fullMask2Card";
                CardView fullMask2Card = (CardView) view.findViewById(R.id.fullMask2Card);
                if (fullMask2Card != null) {
                    missingId = "fullMask2Layout";
                    SkinFrameLayout fullMask2Layout = (SkinFrameLayout) view.findViewById(R.id.fullMask2Layout);
                    if (fullMask2Layout != null) {
                        missingId = "fullMask2Icon";
                        SkinImageView fullMask2Icon = (SkinImageView) view.findViewById(R.id.fullMask2Icon);
                        if (fullMask2Icon != null) {
                            missingId = "fullMaskLayout";
                            SkinFrameLayout fullMaskLayout = (SkinFrameLayout) view.findViewById(R.id.fullMaskLayout);
                            if (fullMaskLayout != null) {
                                missingId = "fullMaskIcon";
                                SkinImageView fullMaskIcon = (SkinImageView) view.findViewById(R.id.fullMaskIcon);
                                if (fullMaskIcon != null) {
                                    missingId = "minimShowIcon";
                                    SkinImageView2 minimShowIcon = (SkinImageView2) view.findViewById(R.id.minimShowIcon);
                                    if (minimShowIcon != null) {
                                        missingId = "minimTime";
                                        ExpendTimeView minimTime = (ExpendTimeView) view.findViewById(R.id.minimTime);
                                        if (minimTime != null) {
                                            missingId = "paperView";
                                            MinimalismPaperView paperView = (MinimalismPaperView) view.findViewById(R.id.paperView);
                                            if (paperView != null) {
                                                missingId = "skinPaper";
                                                SkinView skinPaper = (SkinView) view.findViewById(R.id.skinPaper);
                                                if (skinPaper != null) {
                                                    missingId = "dockView";
                                                    DockView dockView = (DockView) view.findViewById(R.id.dockView);
                                                    if (dockView != null) {
                                                        missingId = "itemRootView";
                                                        MinimItemRootView itemRootView = (MinimItemRootView) view.findViewById(R.id.itemRootView);
                                                        if (itemRootView != null) {
                                                            missingId = "mainContentLayout";
                                                            LinearLayout mainContentLayout = (LinearLayout) view.findViewById(R.id.mainContentLayout);
                                                            if (mainContentLayout != null) {
                                                                missingId = "paperTopLayout";
                                                                RelativeLayout paperTopLayout = (RelativeLayout) view.findViewById(R.id.paperTopLayout);
                                                                if (paperTopLayout != null) {
                                                                    missingId = "markEndView";
                                                                    View markEndView = view.findViewById(R.id.markEndView);
                                                                    if (markEndView != null) {
                                                                        missingId = "markStartView";
                                                                        View markStartView = view.findViewById(R.id.markStartView);
                                                                        if (markStartView != null) {
                                                                            missingId = "promptPaperLayout";
                                                                            FrameLayout promptPaperLayout = (FrameLayout) view.findViewById(R.id.promptPaperLayout);
                                                                            if (promptPaperLayout != null) {
                                                                                missingId = "promptView";
                                                                                PromptView promptView = (PromptView) view.findViewById(R.id.promptView);
                                                                                if (promptView != null) {
                                                                                    missingId = "promptRootLayout";
                                                                                    FrameLayout promptRootLayout = (FrameLayout) view.findViewById(R.id.promptRootLayout);
                                                                                    if (promptRootLayout != null) {
                                                                                        missingId = "touch1Layout";
                                                                                        FrameLayoutEx touch1Layout = (FrameLayoutEx) view.findViewById(R.id.touch1Layout);
                                                                                        if (touch1Layout != null) {
                                                                                            missingId = "touch1CView";
                                                                                            SkinView touch1CView = (SkinView) view.findViewById(R.id.touch1CView);
                                                                                            if (touch1CView != null) {
                                                                                                missingId = "touch1DoView";
                                                                                                View touch1DoView = view.findViewById(R.id.touch1DoView);
                                                                                                if (touch1DoView != null) {
                                                                                                    missingId = "touch2Layout";
                                                                                                    FrameLayoutEx touch2Layout = (FrameLayoutEx) view.findViewById(R.id.touch2Layout);
                                                                                                    if (touch2Layout != null) {
                                                                                                        missingId = "touch2CView";
                                                                                                        SkinView touch2CView = (SkinView) view.findViewById(R.id.touch2CView);
                                                                                                        if (touch2CView != null) {
                                                                                                            missingId = "touch2DoView";
                                                                                                            View touch2DoView = view.findViewById(R.id.touch2DoView);
                                                                                                            if (touch2DoView != null) {
                                                                                                                return new DefaultPaperBinding((FrameLayout) view, car3dLayout, fullMaskCard, fullMask2Card, fullMask2Layout, fullMask2Icon, fullMaskLayout, fullMaskIcon, minimShowIcon, minimTime, paperView, skinPaper, dockView, itemRootView, mainContentLayout, paperTopLayout, markEndView, markStartView, promptPaperLayout, promptView, promptRootLayout, touch1Layout, touch1CView, touch1DoView, touch2Layout, touch2CView, touch2DoView);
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
