/*
 * Binds a message row with an icon, title, message text and time label under a FrameLayout root.
 * bind resolves the four children in order, and callers get an instance only when every one is
 * present; otherwise a NullPointerException names the first missing label.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class MessageTimeBinding implements ViewBinding {
    public final ImageView icon;
    public final DnSkinTextView message;
    private final FrameLayout root;
    public final DnSkinTextView time;
    public final DnSkinTextView title;

    private MessageTimeBinding(FrameLayout root, ImageView icon, DnSkinTextView message, DnSkinTextView time, DnSkinTextView title) {
        this.root = root;
        this.icon = icon;
        this.message = message;
        this.time = time;
        this.title = title;
    }

    public static MessageTimeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflated view is added to viewGroup only when z is true; either way the new binding
     * wraps that view.
     */
    public static MessageTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493258, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static MessageTimeBinding bind(View view) {
        String str;
        // icon is a plain ImageView, so only that type is needed for the cast; the text fields
        // must be DnSkinTextView.
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        String str2 = "icon";
        if (icon != null) {
            // This ID comes from me.jessyan.autosize.R, while icon, time and title use
            // com.xlsyn.light.R.
            DnSkinTextView message = (DnSkinTextView) view.findViewById(me.jessyan.autosize.R.id.message);
            str2 = "message";
            if (message != null) {
                DnSkinTextView time = (DnSkinTextView) view.findViewById(R.id.time);
                str2 = "time";
                if (time != null) {
                    DnSkinTextView title = (DnSkinTextView) view.findViewById(R.id.title);
                    str2 = "title";
                    if (title != null) {
                        // Reached only after all four lookups return non-null; a non-FrameLayout
                        // root throws ClassCastException here.
                        return new MessageTimeBinding((FrameLayout) view, icon, message, time, title);
                    }
                }
            }
        }
        str = str2;
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
