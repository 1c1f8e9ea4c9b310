/*
 * Inflates a screen rooted in a ScrollViewEx2 and collects eight children: two NSetButton2View
 * rows, a pair of app-icon image views, a pair of skin frame layouts for day and night, a top
 * LinearLayout and a content LinearLayout. inflate creates the hierarchy and optionally attaches
 * it. bind then finds each child by id in a fixed order and stops with a NullPointerException at
 * the first one that is absent. The binding holds direct references, so callers reach the views
 * without further lookups.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;

public final class DayNightBinding implements androidx.viewbinding.ViewBinding {
    private final ScrollViewEx2 rootView;

    public final NSetButton2View down;
    public final DnSkinAppIconImageView dayIcon;
    public final DnSkinAppIconImageView nightIcon;
    public final NSetButton2View manage;
    public final LinearLayout topView;
    public final DnSkinFrameLayout dayView;
    public final DnSkinFrameLayout nightView;
    public final LinearLayout contentRoot;

    /**
     * Argument order must match the call at the end of bind. Several parameters share a type, so
     * swapping two of them would compile but wire the wrong views.
     */
    private DayNightBinding(ScrollViewEx2 rootView, NSetButton2View down, DnSkinAppIconImageView dayIcon, DnSkinAppIconImageView nightIcon, NSetButton2View manage, LinearLayout topView, DnSkinFrameLayout dayView, DnSkinFrameLayout nightView, LinearLayout contentRoot) {
        this.rootView = rootView;
        this.down = down;
        this.dayIcon = dayIcon;
        this.nightIcon = nightIcon;
        this.manage = manage;
        this.topView = topView;
        this.dayView = dayView;
        this.nightView = nightView;
        this.contentRoot = contentRoot;
    }

    public static DayNightBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DayNightBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // With a parent given, the inflater builds layout params for the root from it but does not
        // add the root. Only the attachToParent branch adds it, and that branch needs a non-null
        // parent.
        View root = layoutInflater.inflate(2131493897, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    /**
     * Fields are named differently from the layout ids reported in the messages: dayIcon is ivDay,
     * nightIcon is ivNight, dayView is vDay, nightView is vNight and contentRoot is vRoot.
     */
    public static DayNightBinding bind(View rootView) {
        int id = 2131296622;
        NSetButton2View down = rootView.findViewById(id);
        if (down == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("down"));
        }
        id = 2131296873;
        DnSkinAppIconImageView dayIcon = rootView.findViewById(id);
        if (dayIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivDay"));
        }
        id = 2131296958;
        DnSkinAppIconImageView nightIcon = rootView.findViewById(id);
        if (nightIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivNight"));
        }
        id = 2131297205;
        NSetButton2View manage = rootView.findViewById(id);
        if (manage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("manage"));
        }
        id = 2131298268;
        LinearLayout topView = rootView.findViewById(id);
        if (topView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("topView"));
        }
        id = 2131298802;
        DnSkinFrameLayout dayView = rootView.findViewById(id);
        if (dayView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vDay"));
        }
        id = 2131298965;
        DnSkinFrameLayout nightView = rootView.findViewById(id);
        if (nightView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vNight"));
        }
        id = 2131299020;
        LinearLayout contentRoot = rootView.findViewById(id);
        if (contentRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vRoot"));
        }
        // The cast requires the inflated root to be a ScrollViewEx2, and any other root type makes
        // bind throw ClassCastException.
        return new DayNightBinding((ScrollViewEx2) rootView, down, dayIcon, nightIcon, manage, topView, dayView, nightView, contentRoot);
    }
}
