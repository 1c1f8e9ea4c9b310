/*
 * Gives typed access to a tree with a FrameLayout root and twelve child views: a dock, scroll and
 * item containers, several widget layouts, a mask image and a window frame. bind looks up every
 * child by its id and constructs the binding only after all twelve are found, so each public field
 * is non-null for the life of the object. inflate produces the tree and passes it to bind, and
 * bind can also wrap a tree that was inflated by other means. getRoot returns the same view that
 * bind received, typed as FrameLayout.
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

import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.xlsyn.light.R;

public final class LauncherMainBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWidgetBg;

    @NonNull
    public final DockView vDock;

    @NonNull
    public final FrameLayout vItemRoot;

    /**
     * A ScrollViewEx found by id vItemScroll; it is distinct from vItems, the LinearLayout under
     * id vItems.
     */
    @NonNull
    public final ScrollViewEx vItemScroll;

    @NonNull
    public final LinearLayout vItems;

    @NonNull
    public final RelativeLayout vMainContent;

    @NonNull
    public final SkinImageView vNavLeftMask;

    @NonNull
    public final WidgetRootLayout vWidget;

    /**
     * vWidgetFull and vWidgetNav share the type FullWidgetRootLayout and differ only by id, so
     * swapping the ids would still compile but bind each field to the other view.
     */
    @NonNull
    public final FullWidgetRootLayout vWidgetFull;

    @NonNull
    public final FullWidgetRootLayout vWidgetNav;

    /**
     * The CardView under id vWidgetRoot, separate from vWidget, which is a WidgetRootLayout.
     */
    @NonNull
    public final CardView vWidgetRoot;

    @NonNull
    public final FrameLayout vWin1;

    /**
     * Parameters follow the same order as the fields and as the lookups in bind; adding a view
     * means changing this list, bind's lookups and the constructor call together.
     */
    private LauncherMainBinding2(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
            @NonNull DockView vDock, @NonNull FrameLayout vItemRoot,
            @NonNull ScrollViewEx vItemScroll, @NonNull LinearLayout vItems,
            @NonNull RelativeLayout vMainContent, @NonNull SkinImageView vNavLeftMask,
            @NonNull WidgetRootLayout vWidget, @NonNull FullWidgetRootLayout vWidgetFull,
            @NonNull FullWidgetRootLayout vWidgetNav, @NonNull CardView vWidgetRoot,
            @NonNull FrameLayout vWin1) {
        this.rootView = rootView;
        this.ivWidgetBg = ivWidgetBg;
        this.vDock = vDock;
        this.vItemRoot = vItemRoot;
        this.vItemScroll = vItemScroll;
        this.vItems = vItems;
        this.vMainContent = vMainContent;
        this.vNavLeftMask = vNavLeftMask;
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
    public static LauncherMainBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherMainBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params; attaching happens below
        // only when attachToParent is true.
        View root = inflater.inflate(2131493767, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherMainBinding2 bind(@NonNull View rootView) {
        String missingId;
        // Each id name is assigned before its lookup, so breaking out of this labeled block leaves
        // the name of the first absent view. Lookups run from ivWidgetBg to vWin1 in field order;
        // if vDock and vWin1 are both missing, the message names vDock and vWin1 is never
        // searched.
        missingId: {
            missingId = "ivWidgetBg";
            ImageView ivWidgetBg = rootView.findViewById(R.id.ivWidgetBg);
            if (ivWidgetBg == null) {
                break missingId;
            }

            missingId = "vDock";
            DockView vDock = rootView.findViewById(R.id.vDock);
            if (vDock == null) {
                break missingId;
            }

            missingId = "vItemRoot";
            FrameLayout vItemRoot = rootView.findViewById(R.id.vItemRoot);
            if (vItemRoot == null) {
                break missingId;
            }

            missingId = "vItemScroll";
            ScrollViewEx vItemScroll = rootView.findViewById(R.id.vItemScroll);
            if (vItemScroll == null) {
                break missingId;
            }

            missingId = "vItems";
            LinearLayout vItems = rootView.findViewById(R.id.vItems);
            if (vItems == null) {
                break missingId;
            }

            missingId = "vMainContent";
            RelativeLayout vMainContent = rootView.findViewById(R.id.vMainContent);
            if (vMainContent == null) {
                break missingId;
            }

            missingId = "vNavLeftMask";
            SkinImageView vNavLeftMask = rootView.findViewById(R.id.vNavLeftMask);
            if (vNavLeftMask == null) {
                break missingId;
            }

            missingId = "vWidget";
            WidgetRootLayout vWidget = rootView.findViewById(R.id.vWidget);
            if (vWidget == null) {
                break missingId;
            }

            missingId = "vWidgetFull";
            FullWidgetRootLayout vWidgetFull = rootView.findViewById(R.id.vWidgetFull);
            if (vWidgetFull == null) {
                break missingId;
            }

            missingId = "vWidgetNav";
            FullWidgetRootLayout vWidgetNav = rootView.findViewById(R.id.vWidgetNav);
            if (vWidgetNav == null) {
                break missingId;
            }

            missingId = "vWidgetRoot";
            CardView vWidgetRoot = rootView.findViewById(R.id.vWidgetRoot);
            if (vWidgetRoot == null) {
                break missingId;
            }

            missingId = "vWin1";
            FrameLayout vWin1 = rootView.findViewById(R.id.vWin1);
            if (vWin1 == null) {
                break missingId;
            }

            // The arguments are positional, and three of them are FrameLayouts (the root,
            // vItemRoot and vWin1), so a wrong order here would still compile. The cast needs the
            // top element to be a FrameLayout.
            return new LauncherMainBinding2((FrameLayout) rootView, ivWidgetBg, vDock, vItemRoot,
                    vItemScroll, vItems, vMainContent, vNavLeftMask, vWidget, vWidgetFull,
                    vWidgetNav, vWidgetRoot, vWin1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
