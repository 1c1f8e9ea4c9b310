/*
 * Binds a dialog layout rooted in a LinearLayout to its content container, title, info area and
 * warning icon. Calls flow from inflate to bind to the private constructor. bind resolves four IDs
 * in order and throws on the first missing one, so a returned binding holds four non-null views.
 * The content and title IDs come from named R constants, while the other two are literal.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import me.jessyan.autosize.R;

public final class InfoDialogBinding implements ViewBinding {
    public final DnSkinLinearLayout contentView;
    public final LinearLayout infoLayout;
    public final DnSkinTextView titleView;
    public final DnSkinImageView warnIcon;
    private final LinearLayout rootView;

    private InfoDialogBinding(LinearLayout rootView2, DnSkinLinearLayout contentView2, DnSkinTextView titleView2, LinearLayout infoLayout2, DnSkinImageView warnIcon2) {
        this.rootView = rootView2;
        this.contentView = contentView2;
        this.titleView = titleView2;
        this.infoLayout = infoLayout2;
        this.warnIcon = warnIcon2;
    }

    /**
     * Inflates with no parent, leaving the root detached and without container layout params.
     */
    public static InfoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent by hand, which needs a non-null parent.
     */
    public static InfoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493346, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookup order is content, title, vInfo, yiwen, and each runs only after the previous one
     * succeeds. Example: if content, title and vInfo exist but the warning icon's ID does not, the
     * message is "Missing required view with ID: yiwen".
     */
    public static InfoDialogBinding bind(View rootView2) {
        String missingId;
        DnSkinLinearLayout contentView2 = (DnSkinLinearLayout) rootView2.findViewById(R.id.content);
        if (contentView2 != null) {
            DnSkinTextView titleView2 = (DnSkinTextView) rootView2.findViewById(com.xlsyn.light.R.id.title);
            if (titleView2 != null) {
                LinearLayout infoLayout2 = (LinearLayout) rootView2.findViewById(2131298863);
                if (infoLayout2 != null) {
                    DnSkinImageView warnIcon2 = (DnSkinImageView) rootView2.findViewById(2131299172);
                    if (warnIcon2 != null) {
                        // The root cast requires a LinearLayout. Another root class throws a
                        // ClassCastException.
                        return new InfoDialogBinding((LinearLayout) rootView2, contentView2, titleView2, infoLayout2, warnIcon2);
                    }
                    missingId = "yiwen";
                } else {
                    missingId = "vInfo";
                }
            } else {
                missingId = "title";
            }
        } else {
            missingId = "content";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
