/*
 * Binds a settings-style row: a title and summary, four icon slots, a go-mark image and an info
 * container, all under a FrameLayout root. bind walks eight lookups in a fixed order and builds
 * the instance only when all succeed. If one fails, it throws a NullPointerException whose message
 * carries the label set just before that check.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class InfoRowBinding implements ViewBinding {
    public final DnSkinImageView extra;
    public final DnSkinImageView gomark;
    public final DnSkinImageView icon;
    public final DnSkinImageView icon2;
    public final DnSkinImageView icon3;
    public final LinearLayout info;
    private final FrameLayout root;
    public final DnSkinTextView summary;
    public final DnSkinTextView title;

    /**
     * The constructor takes gomark first and extra last, the same order bind uses; field
     * declaration order plays no part.
     */
    private InfoRowBinding(FrameLayout root, DnSkinImageView gomark, DnSkinImageView icon, DnSkinImageView icon2, DnSkinImageView icon3, LinearLayout info, DnSkinTextView summary, DnSkinTextView title, DnSkinImageView extra) {
        this.root = root;
        this.gomark = gomark;
        this.icon = icon;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.info = info;
        this.summary = summary;
        this.title = title;
        this.extra = extra;
    }

    public static InfoRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With z false, viewGroup only supplies layout params and may be null; with z true it must be
     * non-null for addView.
     */
    public static InfoRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493335, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static InfoRowBinding bind(View view) {
        String str;
        // gomark is checked first, so on a layout missing every child the message names "gomark".
        DnSkinImageView gomark = (DnSkinImageView) view.findViewById(2131296724);
        String str2 = "gomark";
        if (gomark != null) {
            // icon, info and title use constants from com.xlsyn.light.R; the other lookups use
            // integer literals.
            DnSkinImageView icon = (DnSkinImageView) view.findViewById(R.id.icon);
            str2 = "icon";
            if (icon != null) {
                // Missing icon2 or icon3 reports "icon21" or "icon22", the labels as they stand in
                // bind.
                DnSkinImageView icon2 = (DnSkinImageView) view.findViewById(2131296761);
                str2 = "icon21";
                if (icon2 != null) {
                    DnSkinImageView icon3 = (DnSkinImageView) view.findViewById(2131296762);
                    str2 = "icon22";
                    if (icon3 != null) {
                        LinearLayout info = (LinearLayout) view.findViewById(R.id.info);
                        str2 = "info";
                        if (info != null) {
                            DnSkinTextView summary = (DnSkinTextView) view.findViewById(2131298098);
                            str2 = "summary";
                            if (summary != null) {
                                DnSkinTextView title = (DnSkinTextView) view.findViewById(R.id.title);
                                str2 = "title";
                                if (title != null) {
                                    // The last lookup; a null here reports "yiwen", even though
                                    // the field is named extra.
                                    DnSkinImageView extra = (DnSkinImageView) view.findViewById(2131299172);
                                    str2 = "yiwen";
                                    if (extra != null) {
                                        // The root cast throws ClassCastException if the view is
                                        // not a FrameLayout.
                                        return new InfoRowBinding((FrameLayout) view, gomark, icon, icon2, icon3, info, summary, title, extra);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
