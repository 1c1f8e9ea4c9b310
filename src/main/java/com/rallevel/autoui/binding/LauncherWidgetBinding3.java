/*
 * Gives typed access to the views of the launcher_widget layout, whose root is a FrameLayout. The
 * views include a dock, a horizontal scroll container with an item row, touch layers and several
 * widget root layouts. Callers either inflate a fresh tree or pass an existing root to bind. bind
 * looks up each id in a fixed order, casts each result to its widget type and hands them all to
 * the private constructor, which keeps them as final fields. If any lookup returns null, no
 * binding is built and a NullPointerException names the first missing view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

/**
 * Built only by bind, since the constructor is private. The fields are final and set once from the
 * lookups, so they stay tied to the one tree that bind was given.
 */
public final class LauncherWidgetBinding3 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWidgetBg;

    @NonNull
    public final SkinView showTouch;

    @NonNull
    public final DockView vDock;

    @NonNull
    public final HorizontalScrollViewEx vItemHscroll;

    @NonNull
    public final FrameLayout vItemRoot;

    @NonNull
    public final LinearLayout vItems;

    @NonNull
    public final RelativeLayout vMainContent;

    @NonNull
    public final SkinImageView vNavBottomMask;

    @NonNull
    public final FrameLayout vTouch;

    @NonNull
    public final FrameLayout vTouchRoot;

    @NonNull
    public final WidgetRootLayout vWidget;

    @NonNull
    public final FullWidgetRootLayout vWidgetFull;

    @NonNull
    public final FullWidgetRootLayout vWidgetNav;

    @NonNull
    public final CardView vWidgetRoot;

    @NonNull
    public final FrameLayout vWin1;

    /**
     * vWidgetFull and vWidgetNav are both FullWidgetRootLayout and are adjacent, and there are
     * long runs of FrameLayout parameters. The call at the end of bind must keep this exact order,
     * because a swap of same-typed arguments compiles and quietly cross-wires the fields.
     */
    private LauncherWidgetBinding3(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
            @NonNull SkinView showTouch, @NonNull DockView vDock,
            @NonNull HorizontalScrollViewEx vItemHscroll, @NonNull FrameLayout vItemRoot,
            @NonNull LinearLayout vItems, @NonNull FrameLayout vLpendant,
            @NonNull RelativeLayout vMainContent, @NonNull SkinImageView vNavBottomMask,
            @NonNull View vRightMark, @NonNull FrameLayout vRpendant,
            @NonNull FrameLayout vTouch, @NonNull FrameLayout vTouchRoot,
            @NonNull WidgetRootLayout vWidget, @NonNull FullWidgetRootLayout vWidgetFull,
            @NonNull FullWidgetRootLayout vWidgetNav, @NonNull CardView vWidgetRoot,
            @NonNull FrameLayout vWin1) {
        this.rootView = rootView;
        this.ivWidgetBg = ivWidgetBg;
        this.showTouch = showTouch;
        this.vDock = vDock;
        this.vItemHscroll = vItemHscroll;
        this.vItemRoot = vItemRoot;
        this.vItems = vItems;
        this.vMainContent = vMainContent;
        this.vNavBottomMask = vNavBottomMask;
        this.vTouch = vTouch;
        this.vTouchRoot = vTouchRoot;
        this.vWidget = vWidget;
        this.vWidgetFull = vWidgetFull;
        this.vWidgetNav = vWidgetNav;
        this.vWidgetRoot = vWidgetRoot;
        this.vWin1 = vWin1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LauncherWidgetBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView without a null check.
     */
    @NonNull
    public static LauncherWidgetBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach (the last argument is false). parent only shapes
        // the layout params, and the single addView below adds the root, so it is never added
        // twice.
        View root = inflater.inflate(R.layout.launcher_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach has already happened when bind runs. A layout missing a required child
        // therefore throws while the root is still attached to parent.
        return bind(root);
    }

    /**
     * The ids are searched in rootView's subtree, including rootView itself. Each child must match
     * the type it is cast to, and rootView must be a FrameLayout, or a ClassCastException is
     * thrown.
     */
    @NonNull
    public static LauncherWidgetBinding3 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // The success path returns from inside the labelled block, so the throw below it runs only
        // after a break. Every break path assigns missingId first. For example, with iv_widget_bg
        // and show_touch present but v_dock absent, the block exits with "vDock" and the remaining
        // lookups are skipped.
        missingId: {
            ImageView ivWidgetBg = (ImageView) rootView.findViewById(R.id.iv_widget_bg);
            if (ivWidgetBg == null) {
                missingId = "ivWidgetBg";
                break missingId;
            }

            SkinView showTouch = (SkinView) rootView.findViewById(R.id.show_touch);
            if (showTouch == null) {
                missingId = "showTouch";
                break missingId;
            }

            DockView vDock = (DockView) rootView.findViewById(R.id.v_dock);
            if (vDock == null) {
                missingId = "vDock";
                break missingId;
            }

            HorizontalScrollViewEx vItemHscroll = (HorizontalScrollViewEx) rootView.findViewById(R.id.v_item_hscroll);
            if (vItemHscroll == null) {
                missingId = "vItemHscroll";
                break missingId;
            }

            FrameLayout vItemRoot = (FrameLayout) rootView.findViewById(R.id.v_item_root);
            if (vItemRoot == null) {
                missingId = "vItemRoot";
                break missingId;
            }

            LinearLayout vItems = (LinearLayout) rootView.findViewById(R.id.v_items);
            if (vItems == null) {
                missingId = "vItems";
                break missingId;
            }

            // This id is written in camel case (vLpendant), unlike most ids here, so the layout
            // must declare it with exactly that spelling. The same is true of vRpendant below.
            FrameLayout vLpendant = (FrameLayout) rootView.findViewById(R.id.vLpendant);
            if (vLpendant == null) {
                missingId = "vLpendant";
                break missingId;
            }

            RelativeLayout vMainContent = (RelativeLayout) rootView.findViewById(R.id.v_main_content);
            if (vMainContent == null) {
                missingId = "vMainContent";
                break missingId;
            }

            SkinImageView vNavBottomMask = (SkinImageView) rootView.findViewById(R.id.v_nav_bottom_mask);
            if (vNavBottomMask == null) {
                missingId = "vNavBottomMask";
                break missingId;
            }

            // No cast is made here, so a view of any type with this id passes the check. Only its
            // presence is required.
            View vRightMark = rootView.findViewById(R.id.v_right_mark);
            if (vRightMark == null) {
                missingId = "vRightMark";
                break missingId;
            }

            FrameLayout vRpendant = (FrameLayout) rootView.findViewById(R.id.vRpendant);
            if (vRpendant == null) {
                missingId = "vRpendant";
                break missingId;
            }

            FrameLayout vTouch = (FrameLayout) rootView.findViewById(R.id.v_touch);
            if (vTouch == null) {
                missingId = "vTouch";
                break missingId;
            }

            FrameLayout vTouchRoot = (FrameLayout) rootView.findViewById(R.id.v_touch_root);
            if (vTouchRoot == null) {
                missingId = "vTouchRoot";
                break missingId;
            }

            WidgetRootLayout vWidget = (WidgetRootLayout) rootView.findViewById(R.id.v_widget);
            if (vWidget == null) {
                missingId = "vWidget";
                break missingId;
            }

            FullWidgetRootLayout vWidgetFull = (FullWidgetRootLayout) rootView.findViewById(R.id.v_widget_full);
            if (vWidgetFull == null) {
                missingId = "vWidgetFull";
                break missingId;
            }

            FullWidgetRootLayout vWidgetNav = (FullWidgetRootLayout) rootView.findViewById(R.id.v_widget_nav);
            if (vWidgetNav == null) {
                missingId = "vWidgetNav";
                break missingId;
            }

            CardView vWidgetRoot = (CardView) rootView.findViewById(R.id.v_widget_root);
            if (vWidgetRoot == null) {
                missingId = "vWidgetRoot";
                break missingId;
            }

            FrameLayout vWin1 = (FrameLayout) rootView.findViewById(R.id.v_win1);
            if (vWin1 == null) {
                missingId = "vWin1";
                break missingId;
            }

            // The root is cast only at this point, after every child has been found. A root of the
            // wrong type therefore fails with ClassCastException, not with the missing-view
            // message.
            return new LauncherWidgetBinding3((FrameLayout) rootView, ivWidgetBg, showTouch, vDock,
                    vItemHscroll, vItemRoot, vItems, vLpendant, vMainContent, vNavBottomMask,
                    vRightMark, vRpendant, vTouch, vTouchRoot, vWidget, vWidgetFull, vWidgetNav,
                    vWidgetRoot, vWin1);
        }
        // The message uses the camel-case name set before the break, not the resource name. A
        // missing R.id.v_win1 gives "Missing required view with ID: vWin1".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
