/*
 * Gives typed access to the views of a FrameLayout-rooted layout: a ShuPaperView, a PromptView, a
 * horizontal scroll holder with its item containers, a TopView, widget containers and a marker
 * View. inflate creates the tree and passes it to bind. bind looks up eleven children by ID in a
 * fixed order, throws NullPointerException naming the first missing one, and passes the results to
 * the private constructor. Callers then reach the views through the public final fields and the
 * root through getRoot.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.TopView;
import com.rallevel.autoui.ui.activity.launcher.shu.ShuPaperView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LauncherPaperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShuPaperView paper;

    @NonNull
    public final PromptView prompt;

    @NonNull
    public final HorizontalScrollViewEx itemHscroll;

    @NonNull
    public final FrameLayout itemRoot;

    @NonNull
    public final LinearLayout items;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final TopView topView;

    @NonNull
    public final WidgetRootLayout widget;

    @NonNull
    public final FullWidgetRootLayout widgetNav;

    @NonNull
    public final CardView widgetRoot;

    /**
     * Declared last among the fields, but passed fourth to the constructor, right after prompt.
     */
    @NonNull
    public final View topMark;

    /**
     * Arguments are positional, and bind must pass them in exactly this order. itemRoot shares the
     * FrameLayout type with rootView, and topMark accepts any View, so a swap involving these
     * compiles and silently misassigns fields.
     */
    private LauncherPaperBinding(@NonNull FrameLayout rootView, @NonNull ShuPaperView paper,
                                 @NonNull PromptView prompt, @NonNull View topMark,
                                 @NonNull HorizontalScrollViewEx itemHscroll, @NonNull FrameLayout itemRoot,
                                 @NonNull LinearLayout items, @NonNull RelativeLayout mainContent,
                                 @NonNull TopView topView, @NonNull WidgetRootLayout widget,
                                 @NonNull FullWidgetRootLayout widgetNav, @NonNull CardView widgetRoot) {
        this.rootView = rootView;
        this.paper = paper;
        this.prompt = prompt;
        this.itemHscroll = itemHscroll;
        this.itemRoot = itemRoot;
        this.items = items;
        this.mainContent = mainContent;
        this.topView = topView;
        this.widget = widget;
        this.widgetNav = widgetNav;
        this.widgetRoot = widgetRoot;
        this.topMark = topMark;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherPaperBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherPaperBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned View is always the layout root itself, which
        // bind needs. Attaching happens through addView when requested, and a null parent there
        // throws NullPointerException.
        View root = inflater.inflate(2131493791, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherPaperBinding bind(@NonNull View rootView) {
        // Lookup order sets which view is reported when several are absent; paper is checked
        // first.
        ShuPaperView paper = rootView.findViewById(2131297345);
        if (paper == null) {
            throw new NullPointerException("Missing required view with ID: paper");
        }

        PromptView prompt = rootView.findViewById(2131297381);
        if (prompt == null) {
            throw new NullPointerException("Missing required view with ID: prompt");
        }

        View topMark = rootView.findViewById(2131298265);
        if (topMark == null) {
            throw new NullPointerException("Missing required view with ID: topMark");
        }

        // The error messages for this lookup and the ones after it use the names vItemHscroll
        // through vWidgetRoot, which differ from the field names, so search for those strings when
        // tracing a failure.
        HorizontalScrollViewEx itemHscroll = rootView.findViewById(2131298867);
        if (itemHscroll == null) {
            throw new NullPointerException("Missing required view with ID: vItemHscroll");
        }

        FrameLayout itemRoot = rootView.findViewById(2131298869);
        if (itemRoot == null) {
            throw new NullPointerException("Missing required view with ID: vItemRoot");
        }

        LinearLayout items = rootView.findViewById(2131298871);
        if (items == null) {
            throw new NullPointerException("Missing required view with ID: vItems");
        }

        RelativeLayout mainContent = rootView.findViewById(2131298918);
        if (mainContent == null) {
            throw new NullPointerException("Missing required view with ID: vMainContent");
        }

        TopView topView = rootView.findViewById(2131299067);
        if (topView == null) {
            throw new NullPointerException("Missing required view with ID: vTopView");
        }

        WidgetRootLayout widget = rootView.findViewById(2131299094);
        if (widget == null) {
            throw new NullPointerException("Missing required view with ID: vWidget");
        }

        FullWidgetRootLayout widgetNav = rootView.findViewById(2131299096);
        if (widgetNav == null) {
            throw new NullPointerException("Missing required view with ID: vWidgetNav");
        }

        CardView widgetRoot = rootView.findViewById(2131299097);
        if (widgetRoot == null) {
            throw new NullPointerException("Missing required view with ID: vWidgetRoot");
        }


        // The root must be a FrameLayout or this cast throws ClassCastException; it runs only
        // after all eleven lookups succeed.
        return new LauncherPaperBinding((FrameLayout) rootView, paper, prompt, topMark, itemHscroll, itemRoot, items, mainContent, topView, widget, widgetNav, widgetRoot);
    }
}
