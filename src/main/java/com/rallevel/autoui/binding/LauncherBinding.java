/*
 * Binds the launcher's main layout, rooted at a FrameLayout, to twelve child views: a dock, a
 * scrolling item list, several widget containers, a window frame and background and mask images.
 * inflate builds the view tree and hands the root to bind. bind resolves all twelve children by ID
 * in a fixed order and constructs the binding only when each one is found. Apart from these view
 * references the binding holds no other state.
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

import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class LauncherBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final DockView dock;

    public final FrameLayout itemRoot;

    public final ScrollViewEx itemScroll;

    public final LinearLayout items;

    public final RelativeLayout mainContent;

    public final SkinImageView navLeftMask;

    public final WidgetRootLayout vWidget;

    /**
     * vWidgetFull and vWidgetNav share the FullWidgetRootLayout type but come from different IDs,
     * so the compiler cannot catch the two being confused.
     */
    public final FullWidgetRootLayout vWidgetFull;

    public final FullWidgetRootLayout vWidgetNav;

    public final CardView vWidgetRoot;

    public final FrameLayout vWin1;

    public final ImageView widgetBackground;

    /**
     * The parameter order differs from the field declaration order: widgetBackground comes first,
     * matching the first lookup in bind.
     */
    private LauncherBinding(FrameLayout rootView, ImageView widgetBackground,
            DockView dock, FrameLayout itemRoot, ScrollViewEx itemScroll,
            LinearLayout items, RelativeLayout mainContent, SkinImageView navLeftMask,
            WidgetRootLayout vWidget, FullWidgetRootLayout vWidgetFull,
            FullWidgetRootLayout vWidgetNav, CardView vWidgetRoot, FrameLayout vWin1) {
        this.rootView = rootView;
        this.widgetBackground = widgetBackground;
        this.dock = dock;
        this.itemRoot = itemRoot;
        this.itemScroll = itemScroll;
        this.items = items;
        this.mainContent = mainContent;
        this.navLeftMask = navLeftMask;
        this.vWidget = vWidget;
        this.vWidgetFull = vWidgetFull;
        this.vWidgetNav = vWidgetNav;
        this.vWidgetRoot = vWidgetRoot;
        this.vWin1 = vWin1;
    }

    public static LauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; addView does so afterwards when attachToParent
     * is true, so parent must be non-null in that case.
     */
    public static LauncherBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493770, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The missingId strings use the local names in bind, such as "ivWidgetBg" and "vDock", not the
     * field names widgetBackground and dock. An error message should therefore be matched against
     * these lookups.
     */
    public static LauncherBinding bind(View rootView) {
        String missingId = "ivWidgetBg";
        ImageView ivWidgetBg = rootView.findViewById(2131297042);
        if (ivWidgetBg != null) {
            missingId = "vDock";
            DockView vDock = rootView.findViewById(2131298820);
            if (vDock != null) {
                missingId = "vItemRoot";
                FrameLayout vItemRoot = rootView.findViewById(2131298869);
                if (vItemRoot != null) {
                    missingId = "vItemScroll";
                    ScrollViewEx vItemScroll = rootView.findViewById(2131298870);
                    if (vItemScroll != null) {
                        missingId = "vItems";
                        LinearLayout vItems = rootView.findViewById(2131298871);
                        if (vItems != null) {
                            missingId = "vMainContent";
                            RelativeLayout vMainContent = rootView.findViewById(2131298918);
                            if (vMainContent != null) {
                                missingId = "vNavLeftMask";
                                SkinImageView vNavLeftMask = rootView.findViewById(2131298962);
                                if (vNavLeftMask != null) {
                                    missingId = "vWidget";
                                    WidgetRootLayout vWidget = rootView.findViewById(2131299094);
                                    if (vWidget != null) {
                                        missingId = "vWidgetFull";
                                        FullWidgetRootLayout vWidgetFull = rootView.findViewById(2131299095);
                                        if (vWidgetFull != null) {
                                            missingId = "vWidgetNav";
                                            FullWidgetRootLayout vWidgetNav = rootView.findViewById(2131299096);
                                            if (vWidgetNav != null) {
                                                missingId = "vWidgetRoot";
                                                CardView vWidgetRoot = rootView.findViewById(2131299097);
                                                if (vWidgetRoot != null) {
                                                    missingId = "vWin1";
                                                    FrameLayout vWin1 = rootView.findViewById(2131299100);
                                                    if (vWin1 != null) {
                                                        // Arguments are matched by position: ivWidgetBg
                                                        // becomes widgetBackground and vDock becomes dock.
                                                        // Swapping the adjacent vWidgetFull and vWidgetNav
                                                        // would still compile but would bind each field to
                                                        // the other view.
                                                        return new LauncherBinding((FrameLayout) rootView, ivWidgetBg, vDock, vItemRoot, vItemScroll, vItems, vMainContent, vNavLeftMask, vWidget, vWidgetFull, vWidgetNav, vWidgetRoot, vWin1);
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
        // Reached when any lookup returns null. If the first six resolve but vNavLeftMask does
        // not, the message ends in "vNavLeftMask" and the widget lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
