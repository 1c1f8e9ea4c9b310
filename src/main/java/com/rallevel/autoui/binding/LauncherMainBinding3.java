/*
 * Holds typed references to the widget containers, dock, horizontally scrolling item strip, touch
 * layers, window layout and bottom mask inside one root FrameLayout. The inflate overloads create
 * that root and hand it to bind, and bind can also be called on a hierarchy that is already
 * inflated. bind runs eighteen lookups in a fixed order and builds a binding only when every one
 * returns a view, so no public field is null after construction.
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

import com.rallevel.autoui.common.view.HorizontalScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinView;

import androidx.viewbinding.ViewBinding;

public final class LauncherMainBinding3 implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to FrameLayout, so subclasses of FrameLayout
     * also qualify.
     */
    private final FrameLayout rootView;

    public final ImageView widgetBgImage;

    public final FrameLayout touchLayout;

    public final SkinView showTouchView;

    public final WidgetRootLayout widgetLayout;

    public final FullWidgetRootLayout widgetFullLayout;

    /**
     * Same type as widgetFullLayout but a separate child, taken from the "vWidgetNav" lookup in
     * bind.
     */
    public final FullWidgetRootLayout widgetNavLayout;

    public final CardView widgetRootCardView;

    public final DockView dockView;

    public final HorizontalScrollViewEx itemHscrollView;

    public final FrameLayout itemRootLayout;

    public final LinearLayout itemsLayout;

    public final FrameLayout touchRootLayout;

    public final FrameLayout win1Layout;

    public final RelativeLayout mainContentLayout;

    public final SkinImageView navBottomMaskView;

    /**
     * Parameters follow the lookup order in bind, not the field order. Some neighbours share a
     * type, such as touchLayout and touchRootLayout, so swapped arguments still compile and bind
     * the wrong view.
     */
    private LauncherMainBinding3(FrameLayout rootView, ImageView widgetBgImage,
            SkinView showTouchView, DockView dockView, HorizontalScrollViewEx itemHscrollView,
            FrameLayout itemRootLayout, LinearLayout itemsLayout, FrameLayout leftPendantView,
            RelativeLayout mainContentLayout, SkinImageView navBottomMaskView, View rightMarkView,
            FrameLayout rightPendantLayout, FrameLayout touchLayout, FrameLayout touchRootLayout,
            WidgetRootLayout widgetLayout, FullWidgetRootLayout widgetFullLayout,
            FullWidgetRootLayout widgetNavLayout, CardView widgetRootCardView,
            FrameLayout win1Layout) {
        this.rootView = rootView;
        this.widgetBgImage = widgetBgImage;
        this.touchLayout = touchLayout;
        this.showTouchView = showTouchView;
        this.widgetLayout = widgetLayout;
        this.widgetFullLayout = widgetFullLayout;
        this.widgetNavLayout = widgetNavLayout;
        this.widgetRootCardView = widgetRootCardView;
        this.dockView = dockView;
        this.itemHscrollView = itemHscrollView;
        this.itemRootLayout = itemRootLayout;
        this.itemsLayout = itemsLayout;
        this.touchRootLayout = touchRootLayout;
        this.win1Layout = win1Layout;
        this.mainContentLayout = mainContentLayout;
        this.navBottomMaskView = navBottomMaskView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LauncherMainBinding3 inflate(LayoutInflater inflater) {
        // Same as passing a null parent and false: the root gets no container layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static LauncherMainBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, which bind
        // casts; with true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(2131493774, parent, false);
        // Adds the root as the parent's last child, so the parent must be non-null when the flag
        // is true; if bind then throws, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LauncherMainBinding3 bind(View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // Each lookup records its name first and then breaks on null, so the throw reports the
        // first absent view and the later lookups never run.
        missingId: {
            missingId = "ivWidgetBg";
            // findViewById is generic, so this assignment casts to the declared type; a view of
            // another class under this ID raises ClassCastException rather than yielding null.
            ImageView widgetBgImage = rootView.findViewById(2131297042);
            if (widgetBgImage == null) {
                break missingId;
            }

            missingId = "showTouch";
            SkinView showTouchView = rootView.findViewById(2131298037);
            if (showTouchView == null) {
                break missingId;
            }

            missingId = "vDock";
            DockView dockView = rootView.findViewById(2131298820);
            if (dockView == null) {
                break missingId;
            }

            missingId = "vItemHscroll";
            HorizontalScrollViewEx itemHscrollView = rootView.findViewById(2131298867);
            if (itemHscrollView == null) {
                break missingId;
            }

            missingId = "vItemRoot";
            FrameLayout itemRootLayout = rootView.findViewById(2131298869);
            if (itemRootLayout == null) {
                break missingId;
            }

            missingId = "vItems";
            LinearLayout itemsLayout = rootView.findViewById(2131298871);
            if (itemsLayout == null) {
                break missingId;
            }

            missingId = "vLpendant";
            FrameLayout leftPendantView = rootView.findViewById(2131298906);
            if (leftPendantView == null) {
                break missingId;
            }

            missingId = "vMainContent";
            RelativeLayout mainContentLayout = rootView.findViewById(2131298918);
            if (mainContentLayout == null) {
                break missingId;
            }

            missingId = "vNavBottomMask";
            SkinImageView navBottomMaskView = rootView.findViewById(2131298961);
            if (navBottomMaskView == null) {
                break missingId;
            }

            missingId = "vRightMark";
            // Held as plain View, so a view of any class under this ID passes; only its presence
            // is checked.
            View rightMarkView = rootView.findViewById(2131299016);
            if (rightMarkView == null) {
                break missingId;
            }

            missingId = "vRpendant";
            FrameLayout rightPendantLayout = rootView.findViewById(2131299021);
            if (rightPendantLayout == null) {
                break missingId;
            }

            missingId = "vTouch";
            FrameLayout touchLayout = rootView.findViewById(2131299073);
            if (touchLayout == null) {
                break missingId;
            }

            missingId = "vTouchRoot";
            FrameLayout touchRootLayout = rootView.findViewById(2131299082);
            if (touchRootLayout == null) {
                break missingId;
            }

            missingId = "vWidget";
            WidgetRootLayout widgetLayout = rootView.findViewById(2131299094);
            if (widgetLayout == null) {
                break missingId;
            }

            missingId = "vWidgetFull";
            FullWidgetRootLayout widgetFullLayout = rootView.findViewById(2131299095);
            if (widgetFullLayout == null) {
                break missingId;
            }

            missingId = "vWidgetNav";
            FullWidgetRootLayout widgetNavLayout = rootView.findViewById(2131299096);
            if (widgetNavLayout == null) {
                break missingId;
            }

            missingId = "vWidgetRoot";
            CardView widgetRootCardView = rootView.findViewById(2131299097);
            if (widgetRootCardView == null) {
                break missingId;
            }

            missingId = "vWin1";
            FrameLayout win1Layout = rootView.findViewById(2131299100);
            if (win1Layout == null) {
                break missingId;
            }

            // Arguments go in the same order as the lookups above, which is also the order of the
            // constructor parameters.
            return new LauncherMainBinding3((FrameLayout) rootView, widgetBgImage, showTouchView,
                    dockView, itemHscrollView, itemRootLayout, itemsLayout, leftPendantView,
                    mainContentLayout, navBottomMaskView, rightMarkView, rightPendantLayout,
                    touchLayout, touchRootLayout, widgetLayout, widgetFullLayout, widgetNavLayout,
                    widgetRootCardView, win1Layout);
        }
        // For example, if the first two lookups succeed but the dock lookup returns null, the
        // message is "Missing required view with ID: vDock".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
