/*
 * Binds a popup layout rooted at a FrameLayout that holds a content frame, a back image, a
 * CircleFrameLayout popup, two text views and a frame with the id vRoot. inflate creates the tree
 * and passes it to bind. bind looks up all six children in order and throws on the first missing
 * one. content, ivBack, popup, stitle and title are kept as fields, and getRoot returns the outer
 * frame.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;
import me.jessyan.autosize.R;

public final class PopupTitleBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout content;

    public final DnSkinImageView ivBack;

    public final CircleFrameLayout popup;

    public final DnSkinTextView stitle;

    public final DnSkinTextView title;

    private PopupTitleBinding(FrameLayout rootView, FrameLayout content,
            DnSkinImageView ivBack, CircleFrameLayout popup,
            DnSkinTextView stitle, DnSkinTextView title,
            DnSkinFrameLayout vRoot) {
        this.rootView = rootView;
        this.content = content;
        this.ivBack = ivBack;
        this.popup = popup;
        this.stitle = stitle;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PopupTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the view to parent only when asked, so bind works on the new
     * view whether or not it is attached.
     */
    public static PopupTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493434, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupTitleBinding bind(View rootView) {
        String missingId;
        // missingId is reassigned before every lookup, so a break out of this block carries the
        // name of the lookup that returned null.
        missingId: {
            missingId = "content";
            // content comes from the autosize library's R class and title from the app's R class;
            // the other ids are literal values.
            FrameLayout content = (FrameLayout) rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "ivBack";
            DnSkinImageView ivBack = (DnSkinImageView) rootView.findViewById(2131296829);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "popup";
            CircleFrameLayout popup = (CircleFrameLayout) rootView.findViewById(2131297373);
            if (popup == null) {
                break missingId;
            }

            missingId = "stitle";
            DnSkinTextView stitle = (DnSkinTextView) rootView.findViewById(2131298093);
            if (stitle == null) {
                break missingId;
            }

            missingId = "title";
            DnSkinTextView title = (DnSkinTextView) rootView.findViewById(com.xlsyn.light.R.id.title);
            if (title == null) {
                break missingId;
            }

            // vRoot is required too, so a layout without it fails bind.
            missingId = "vRoot";
            DnSkinFrameLayout vRoot = (DnSkinFrameLayout) rootView.findViewById(2131299020);
            if (vRoot == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless rootView is a FrameLayout.
            return new PopupTitleBinding((FrameLayout) rootView, content, ivBack, popup, stitle,
                    title, vRoot);
        }
        // If stitle is absent, the message reads "Missing required view with ID: stitle", and
        // title and vRoot are not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
