/*
 * Holds typed references to the views of a FrameLayout-rooted layout: an ImageView, a DockView, a
 * ScrollViewEx with its item containers, a SkinImageView, three widget containers, a CardView and
 * a FrameLayout named win1. inflate builds the tree and hands it to bind. bind resolves twelve
 * children by ID in a fixed order and throws NullPointerException naming the first one missing,
 * before any binding exists. Afterwards callers read the public final fields; no view state is
 * changed here.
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

import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LauncherWidgetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DockView dock;

    @NonNull
    public final FrameLayout itemRoot;

    @NonNull
    public final ScrollViewEx itemScroll;

    @NonNull
    public final LinearLayout items;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final SkinImageView navLeftMask;

    @NonNull
    public final CardView widgetRoot;

    @NonNull
    public final WidgetRootLayout widget;

    /**
     * widgetFull and widgetNav share the type FullWidgetRootLayout, so swapping their constructor
     * arguments would compile; only the ID each came from tells them apart.
     */
    @NonNull
    public final FullWidgetRootLayout widgetFull;

    @NonNull
    public final FullWidgetRootLayout widgetNav;

    @NonNull
    public final FrameLayout win1;

    /**
     * Declared last, but passed first to the constructor, right after rootView.
     */
    @NonNull
    public final ImageView widgetBackground;


    /**
     * Parameters follow bind's lookup order, not field order. Each vX argument is stored in the
     * field without the v prefix, except ivWidgetBg, which becomes widgetBackground. vItemRoot and
     * vWin1 share the FrameLayout type with rootView.
     */
    private LauncherWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
                                  @NonNull DockView vDock, @NonNull FrameLayout vItemRoot,
                                  @NonNull ScrollViewEx vItemScroll, @NonNull LinearLayout vItems,
                                  @NonNull RelativeLayout vMainContent, @NonNull SkinImageView vNavLeftMask, @NonNull WidgetRootLayout vWidget, @NonNull FullWidgetRootLayout vWidgetFull,
                                  @NonNull FullWidgetRootLayout vWidgetNav, @NonNull CardView vWidgetRoot,
                                  @NonNull FrameLayout vWin1) {
        this.rootView = rootView;
        this.dock = vDock;
        this.itemRoot = vItemRoot;
        this.itemScroll = vItemScroll;
        this.items = vItems;
        this.mainContent = vMainContent;
        this.widget = vWidget;
        this.widgetFull = vWidgetFull;
        this.widgetNav = vWidgetNav;
        this.widgetRoot = vWidgetRoot;
        this.win1 = vWin1;
        this.navLeftMask = vNavLeftMask;
        this.widgetBackground = ivWidgetBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent, while
        // the return value stays the root itself for bind. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(2131493765, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherWidgetBinding bind(@NonNull View rootView) {
        // The first failed lookup throws and skips the remaining ones, so each call reports only
        // one missing view, the earliest in this order.
        ImageView ivWidgetBg = rootView.findViewById(2131297042);
        if (ivWidgetBg == null) {
            throw new NullPointerException("Missing required view with ID: ivWidgetBg");
        }
        DockView vDock = rootView.findViewById(2131298820);
        if (vDock == null) {
            throw new NullPointerException("Missing required view with ID: vDock");
        }

        FrameLayout vItemRoot = rootView.findViewById(2131298869);
        if (vItemRoot == null) {
            throw new NullPointerException("Missing required view with ID: vItemRoot");
        }

        ScrollViewEx vItemScroll = rootView.findViewById(2131298870);
        if (vItemScroll == null) {
            throw new NullPointerException("Missing required view with ID: vItemScroll");
        }

        LinearLayout vItems = rootView.findViewById(2131298871);
        if (vItems == null) {
            throw new NullPointerException("Missing required view with ID: vItems");
        }

        RelativeLayout vMainContent = rootView.findViewById(2131298918);
        if (vMainContent == null) {
            throw new NullPointerException("Missing required view with ID: vMainContent");
        }
        SkinImageView vNavLeftMask = rootView.findViewById(2131298962);
        if (vNavLeftMask == null) {
            throw new NullPointerException("Missing required view with ID: vNavLeftMask");
        }

        WidgetRootLayout vWidget = rootView.findViewById(2131299094);
        if (vWidget == null) {
            throw new NullPointerException("Missing required view with ID: vWidget");
        }

        FullWidgetRootLayout vWidgetFull = rootView.findViewById(2131299095);
        if (vWidgetFull == null) {
            throw new NullPointerException("Missing required view with ID: vWidgetFull");
        }

        FullWidgetRootLayout vWidgetNav = rootView.findViewById(2131299096);
        if (vWidgetNav == null) {
            throw new NullPointerException("Missing required view with ID: vWidgetNav");
        }

        CardView vWidgetRoot = rootView.findViewById(2131299097);
        if (vWidgetRoot == null) {
            throw new NullPointerException("Missing required view with ID: vWidgetRoot");
        }

        FrameLayout vWin1 = rootView.findViewById(2131299100);
        if (vWin1 == null) {
            throw new NullPointerException("Missing required view with ID: vWin1");
        }

        // The argument order here must match the constructor's parameter list exactly. The root
        // cast throws ClassCastException if the layout root is not a FrameLayout.
        return new LauncherWidgetBinding((FrameLayout) rootView, ivWidgetBg, vDock, vItemRoot, vItemScroll, vItems, vMainContent, vNavLeftMask, vWidget, vWidgetFull, vWidgetNav, vWidgetRoot, vWin1);
    }
}
