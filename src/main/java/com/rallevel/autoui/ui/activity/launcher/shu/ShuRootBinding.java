/*
 * Inflates one of two launcher layouts and exposes the views they share under a single set of
 * fields, so ShuRootView can work with either. inflate picks the paper layout on a Dudu OS device
 * and the home layout otherwise. The paper layout has no dock items, so all seven dock fields are
 * null there and callers must check them before use.
 */
package com.rallevel.autoui.ui.activity.launcher.shu;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.binding.LauncherHomeBinding;
import com.rallevel.autoui.binding.LauncherPaperBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.view.SkinDockItemView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;

public class ShuRootBinding implements ViewBinding {

    /**
     * Root of whichever layout was inflated; getRoot returns it.
     */
    private final FrameLayout rootLayout;

    /**
     * Dock slots one to seven; filled only from the home layout and null with the paper layout.
     */
    public final SkinDockItemView dock1;
    public final SkinDockItemView dock2;
    public final SkinDockItemView dock3;
    public final SkinDockItemView dock4;
    public final SkinDockItemView dock5;
    public final SkinDockItemView dock6;
    public final SkinDockItemView dock7;
    public final PromptView promptView;
    public final View dividerView;
    public final HorizontalScrollViewEx scrollView;
    /**
     * ShuRootView removes and rebuilds the launcher cards in this container, and computes the
     * scroll view's snap positions from its children.
     */
    public final LinearLayout cardContainer;
    public final RelativeLayout contentLayout;
    /**
     * Panel area where ShuRootView adds the strengthen and map widgets at full size.
     */
    public final WidgetRootLayout widgetRoot;

    /**
     * Maps the home layout's views, dock items included, onto the shared fields.
     */
    private ShuRootBinding(LauncherHomeBinding homeBinding) {
        rootLayout = homeBinding.getRoot();
        dock1 = homeBinding.dockItem1;
        dock2 = homeBinding.dockItem2;
        dock3 = homeBinding.dockItem3;
        dock4 = homeBinding.dockItem4;
        dock5 = homeBinding.dockItem5;
        dock6 = homeBinding.dockItem6;
        dock7 = homeBinding.dockItem7;
        ShuPaperView paperView = homeBinding.shuPaperView;
        promptView = homeBinding.promptView;
        dividerView = homeBinding.topMarkView;
        CircleFrameLayout dockView = homeBinding.dockView;
        scrollView = homeBinding.itemHscrollView;
        FrameLayout rootLayout = homeBinding.itemRootLayout;
        cardContainer = homeBinding.itemsLayout;
        contentLayout = homeBinding.mainContentLayout;
        TopView topView = homeBinding.topView;
        widgetRoot = homeBinding.widgetLayout;
        FullWidgetRootLayout widgetNavLayout = homeBinding.widgetNavLayout;
        CardView widgetRootLayout = homeBinding.widgetRootLayout;
    }

    // Layout without dock items
    private ShuRootBinding(LauncherPaperBinding paperBinding) {
        rootLayout = paperBinding.getRoot();
        // Final fields must be assigned in every constructor, so the docks this layout lacks are
        // set to null explicitly.
        dock1 = null;
        dock2 = null;
        dock3 = null;
        dock4 = null;
        dock5 = null;
        dock6 = null;
        dock7 = null;
        ShuPaperView paper = paperBinding.paper;
        promptView = paperBinding.prompt;
        dividerView = paperBinding.topMark;
        scrollView = paperBinding.itemHscroll;
        FrameLayout itemRoot = paperBinding.itemRoot;
        cardContainer = paperBinding.items;
        contentLayout = paperBinding.mainContent;
        TopView topView = paperBinding.topView;
        widgetRoot = paperBinding.widget;
        FullWidgetRootLayout widgetNav = paperBinding.widgetNav;
        CardView widgetRoot = paperBinding.widgetRoot;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * The choice is made at each inflation; ShuRootView.createBinding calls this.
     */
    public static ShuRootBinding inflate(LayoutInflater inflater) {
        if (DeviceConfig.isDuduOsDevice()) {
            LauncherPaperBinding paperBinding = LauncherPaperBinding.inflate(inflater);
            return new ShuRootBinding(paperBinding);
        } else {
            LauncherHomeBinding homeBinding = LauncherHomeBinding.inflate(inflater);
            return new ShuRootBinding(homeBinding);
        }
    }
}
