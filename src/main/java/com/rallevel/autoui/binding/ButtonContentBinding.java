/*
 * Builds a binding for a LinearLayout-rooted layout that holds a start button, a code layout, an
 * image and two content text views, each exposed as a final field. Both inflate overloads lead
 * into bind. bind finds the five children by id, throws a NullPointerException for the first one
 * missing and casts the root to LinearLayout.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class ButtonContentBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final DnSkinTextView startButton;
    public final LinearLayout codeLayout;
    public final ImageView icon;
    public final DnSkinTextView contentText;
    public final DnSkinTextView contentText2;

    /**
     * Parameters carry the layout's id names, while the fields use other names: btnStart becomes
     * startButton, flCodeLayout becomes codeLayout, iv becomes icon, ivContent becomes contentText
     * and ivContent2 becomes contentText2.
     */
    private ButtonContentBinding(LinearLayout rootView, DnSkinTextView btnStart, LinearLayout flCodeLayout, ImageView iv, DnSkinTextView ivContent, DnSkinTextView ivContent2) {
        this.rootView = rootView;
        this.startButton = btnStart;
        this.codeLayout = flCodeLayout;
        this.icon = iv;
        this.contentText = ivContent;
        this.contentText2 = ivContent2;
    }

    public static ButtonContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ButtonContentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from adding the view, so it is added at most once,
        // by the branch below.
        View root = layoutInflater.inflate(2131492946, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Error messages report the layout id names rather than the field names, so search the layout
     * by the name in the message.
     */
    public static ButtonContentBinding bind(View rootView) {
        int id = 2131296491;
        DnSkinTextView btnStart = rootView.findViewById(id);
        if (btnStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btnStart"));
        }
        id = 2131296683;
        LinearLayout flCodeLayout = rootView.findViewById(id);
        if (flCodeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flCodeLayout"));
        }
        id = 2131296799;
        ImageView iv = rootView.findViewById(id);
        if (iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("iv"));
        }
        id = 2131296869;
        // The two content views are looked up separately, and each must exist or bind fails with
        // its own id name.
        DnSkinTextView ivContent = rootView.findViewById(id);
        if (ivContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivContent"));
        }
        id = 2131296870;
        DnSkinTextView ivContent2 = rootView.findViewById(id);
        if (ivContent2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivContent2"));
        }
        return new ButtonContentBinding((LinearLayout) rootView, btnStart, flCodeLayout, iv, ivContent, ivContent2);
    }
}
