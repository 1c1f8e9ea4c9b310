/*
 * Binds the widget_dock layout, rooted at a FrameLayout, to twelve child views. These cover the
 * dock, a scrolling item list and several widget containers. inflate creates the tree and passes
 * it to bind. bind looks up each ID in a fixed order, from iv_widget_bg to v_win1, and throws a
 * NullPointerException naming the first one missing. Every field it fills is therefore non-null.
 * The fields are set once in the private constructor and refer to views inside the root returned
 * by getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

/**
 * Instances are created only through bind, directly or via inflate.
 */
public final class WidgetDockBinding implements ViewBinding {
    public final DockView dock;
    public final FrameLayout itemRoot;
    /**
     * itemScroll and items are looked up separately, so the binding holds both the ScrollViewEx
     * and the LinearLayout under v_items without walking the tree again.
     */
    public final ScrollViewEx itemScroll;
    public final LinearLayout items;
    public final RelativeLayout mainContent;
    public final SkinImageView navLeftMask;
    /**
     * Typed FrameLayout because bind casts the root to it. This cast is the last step before the
     * constructor runs.
     */
    private final FrameLayout rootView;
    public final ImageView widgetBgImage;
    public final WidgetRootLayout widget;
    /**
     * widgetFull and widgetNav share the class FullWidgetRootLayout but come from the distinct IDs
     * v_widget_full and v_widget_nav, so the two fields refer to different views.
     */
    public final FullWidgetRootLayout widgetFull;
    public final FullWidgetRootLayout widgetNav;
    /**
     * A CardView from androidx. The cast in bind requires the view under v_widget_root to be that
     * class or a subclass.
     */
    public final CardView widgetRoot;
    public final FrameLayout win1;

    /**
     * Stores the twelve checked views and the root with no further lookups, so the binding does
     * not change after construction.
     */
    private WidgetDockBinding(FrameLayout rootView, ImageView widgetBgImage, DockView dock, FrameLayout itemRoot, ScrollViewEx itemScroll, LinearLayout items, RelativeLayout mainContent, SkinImageView navLeftMask, WidgetRootLayout widget, FullWidgetRootLayout widgetFull, FullWidgetRootLayout widgetNav, CardView widgetRoot, FrameLayout win1) {
        this.rootView = rootView;
        this.widgetBgImage = widgetBgImage;
        this.dock = dock;
        this.itemRoot = itemRoot;
        this.itemScroll = itemScroll;
        this.items = items;
        this.mainContent = mainContent;
        this.navLeftMask = navLeftMask;
        this.widget = widget;
        this.widgetFull = widgetFull;
        this.widgetNav = widgetNav;
        this.widgetRoot = widgetRoot;
        this.win1 = win1;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the root's layout_ attributes yield no LayoutParams until a
     * container adds the view.
     */
    public static WidgetDockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater call never attaches, so its return value is the layout root. When
     * attachToParent is true, the root is added with addView, which needs parent to be non-null.
     */
    public static WidgetDockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_dock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the new root is already
        // inside parent.
        return bind(root);
    }

    /**
     * findViewById covers rootView and all of its descendants. Each cast is applied before the
     * null check, which is legal because a null result stays null.
     */
    public static WidgetDockBinding bind(View rootView) {
        ImageView widgetBgImage = (ImageView) rootView.findViewById(R.id.iv_widget_bg);
        if (widgetBgImage != null) {
            DockView dock = (DockView) rootView.findViewById(R.id.v_dock);
            if (dock != null) {
                FrameLayout itemRoot = (FrameLayout) rootView.findViewById(R.id.v_item_root);
                if (itemRoot != null) {
                    ScrollViewEx itemScroll = (ScrollViewEx) rootView.findViewById(R.id.v_item_scroll);
                    if (itemScroll != null) {
                        LinearLayout items = (LinearLayout) rootView.findViewById(R.id.v_items);
                        if (items != null) {
                            RelativeLayout mainContent = (RelativeLayout) rootView.findViewById(R.id.v_main_content);
                            if (mainContent != null) {
                                SkinImageView navLeftMask = (SkinImageView) rootView.findViewById(R.id.v_nav_left_mask);
                                if (navLeftMask != null) {
                                    WidgetRootLayout widget = (WidgetRootLayout) rootView.findViewById(R.id.v_widget);
                                    if (widget != null) {
                                        FullWidgetRootLayout widgetFull = (FullWidgetRootLayout) rootView.findViewById(R.id.v_widget_full);
                                        if (widgetFull != null) {
                                            FullWidgetRootLayout widgetNav = (FullWidgetRootLayout) rootView.findViewById(R.id.v_widget_nav);
                                            if (widgetNav != null) {
                                                CardView widgetRoot = (CardView) rootView.findViewById(R.id.v_widget_root);
                                                if (widgetRoot != null) {
                                                    FrameLayout win1 = (FrameLayout) rootView.findViewById(R.id.v_win1);
                                                    if (win1 != null) {
                                                        // Reached only when all twelve lookups have found
                                                        // views. Only then is the root cast to FrameLayout.
                                                        return new WidgetDockBinding((FrameLayout) rootView, widgetBgImage, dock, itemRoot, itemScroll, items, mainContent, navLeftMask, widget, widgetFull, widgetNav, widgetRoot, win1);
                                                    }
                                                    // The throws run in reverse lookup order, so the
                                                    // first missing ID decides the message. For example,
                                                    // with v_dock and v_win1 both absent, the v_dock
                                                    // check fails second and the message ends in
                                                    // "vDock".
                                                    throw new NullPointerException("Missing required view with ID: ".concat("vWin1"));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat("vWidgetRoot"));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat("vWidgetNav"));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat("vWidgetFull"));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat("vWidget"));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat("vNavLeftMask"));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat("vMainContent"));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat("vItems"));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat("vItemScroll"));
                }
                throw new NullPointerException("Missing required view with ID: ".concat("vItemRoot"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("vDock"));
        }
        throw new NullPointerException("Missing required view with ID: ".concat("ivWidgetBg"));
    }
}
