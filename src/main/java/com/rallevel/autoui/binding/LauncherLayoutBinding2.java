/*
 * Binds the a_launcher_layout screen: a FrameLayout root holding the dock, a scrolling item list,
 * the main content area and several widget containers. inflate builds the tree detached, adds it
 * to the parent only on request, and calls bind. bind resolves twelve child views by id in a fixed
 * order and passes them with the root to the private constructor. The first id that is not found
 * stops the walk, and a NullPointerException naming that field is thrown, so a returned binding
 * never holds a null view.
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
import com.rallevel.autoui.common.view.ScrollViewEx;
import com.rallevel.autoui.ui.activity.launcher.DockView;
import com.rallevel.autoui.ui.activity.launcher.widget.FullWidgetRootLayout;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetRootLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;

public final class LauncherLayoutBinding2 implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a FrameLayout; bind casts the root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWidgetBg;

    @NonNull
    public final DockView vDock;

    @NonNull
    public final FrameLayout vItemRoot;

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
     * vWidgetFull and vWidgetNav share the FullWidgetRootLayout type and differ only by id, so
     * both ids must be present for bind to succeed.
     */
    @NonNull
    public final FullWidgetRootLayout vWidgetFull;

    @NonNull
    public final FullWidgetRootLayout vWidgetNav;

    @NonNull
    public final CardView vWidgetRoot;

    @NonNull
    public final FrameLayout vWin1;

    /**
     * Nine of the twelve child types are distinct, but vWidgetFull and vWidgetNav share one type,
     * and so do vItemRoot and vWin1; swapping either pair in the call from bind would compile and
     * cross the fields.
     */
    private LauncherLayoutBinding2(@NonNull FrameLayout rootView, @NonNull ImageView ivWidgetBg,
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
    public static LauncherLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; passing true would make inflate return the
        // parent, which bind would then search and cast by mistake.
        View root = inflater.inflate(R.layout.a_launcher_layout, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherLayoutBinding2 bind(@NonNull View rootView) {
        // The name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // Any null lookup breaks out past the return to the throw. For example, if v_widget_full
        // is missing, the seven lookups before it succeed, then missingId becomes "vWidgetFull"
        // and the search stops there.
        missingId: {
            id = R.id.iv_widget_bg;
            missingId = "ivWidgetBg";
            // The typed assignment casts the found view, so a view with this id but of an
            // unrelated class throws ClassCastException instead of taking the break.
            ImageView ivWidgetBg = rootView.findViewById(id);
            if (ivWidgetBg == null) {
                break missingId;
            }

            id = R.id.v_dock;
            missingId = "vDock";
            DockView vDock = rootView.findViewById(id);
            if (vDock == null) {
                break missingId;
            }

            id = R.id.v_item_root;
            missingId = "vItemRoot";
            FrameLayout vItemRoot = rootView.findViewById(id);
            if (vItemRoot == null) {
                break missingId;
            }

            id = R.id.v_item_scroll;
            missingId = "vItemScroll";
            ScrollViewEx vItemScroll = rootView.findViewById(id);
            if (vItemScroll == null) {
                break missingId;
            }

            id = R.id.v_items;
            missingId = "vItems";
            LinearLayout vItems = rootView.findViewById(id);
            if (vItems == null) {
                break missingId;
            }

            id = R.id.v_main_content;
            missingId = "vMainContent";
            RelativeLayout vMainContent = rootView.findViewById(id);
            if (vMainContent == null) {
                break missingId;
            }

            id = R.id.v_nav_left_mask;
            missingId = "vNavLeftMask";
            SkinImageView vNavLeftMask = rootView.findViewById(id);
            if (vNavLeftMask == null) {
                break missingId;
            }

            id = R.id.v_widget;
            missingId = "vWidget";
            WidgetRootLayout vWidget = rootView.findViewById(id);
            if (vWidget == null) {
                break missingId;
            }

            id = R.id.v_widget_full;
            missingId = "vWidgetFull";
            FullWidgetRootLayout vWidgetFull = rootView.findViewById(id);
            if (vWidgetFull == null) {
                break missingId;
            }

            id = R.id.v_widget_nav;
            missingId = "vWidgetNav";
            FullWidgetRootLayout vWidgetNav = rootView.findViewById(id);
            if (vWidgetNav == null) {
                break missingId;
            }

            id = R.id.v_widget_root;
            missingId = "vWidgetRoot";
            CardView vWidgetRoot = rootView.findViewById(id);
            if (vWidgetRoot == null) {
                break missingId;
            }

            id = R.id.v_win1;
            missingId = "vWin1";
            FrameLayout vWin1 = rootView.findViewById(id);
            if (vWin1 == null) {
                break missingId;
            }

            // The root cast happens only after all twelve lookups pass; a root that is not a
            // FrameLayout throws ClassCastException here.
            return new LauncherLayoutBinding2((FrameLayout) rootView, ivWidgetBg, vDock, vItemRoot,
                    vItemScroll, vItems, vMainContent, vNavLeftMask, vWidget, vWidgetFull,
                    vWidgetNav, vWidgetRoot, vWin1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
