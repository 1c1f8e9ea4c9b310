/*
 * Binds a LinearLayout-rooted status-bar strip of six NbSkinStatebarAppIconImageView slots,
 * exposed as appIcon1 to appIcon6. bind looks up btn1 through btn6 and then flBase by id, throwing
 * a NullPointerException for the first one missing. It then passes all seven to the private
 * constructor together with the root cast to LinearLayout. Callers reach the binding through
 * inflate, which also handles optional attachment, or through bind on a view they already
 * inflated.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.statebar.NbSkinStatebarAppIconImageView;

public final class StatebarAppIconsBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout rootView;

    public final NbSkinStatebarAppIconImageView appIcon1;
    public final NbSkinStatebarAppIconImageView appIcon2;
    public final NbSkinStatebarAppIconImageView appIcon3;
    public final NbSkinStatebarAppIconImageView appIcon4;
    public final NbSkinStatebarAppIconImageView appIcon5;
    public final NbSkinStatebarAppIconImageView appIcon6;

    /**
     * Slots map by position, so btnN becomes appIconN for N from 1 to 6. Reordering the arguments
     * here or in bind would swap icons without any error.
     */
    private StatebarAppIconsBinding(LinearLayout rootView, NbSkinStatebarAppIconImageView btn1, NbSkinStatebarAppIconImageView btn2, NbSkinStatebarAppIconImageView btn3, NbSkinStatebarAppIconImageView btn4, NbSkinStatebarAppIconImageView btn5, NbSkinStatebarAppIconImageView btn6, LinearLayout flBase) {
        this.rootView = rootView;
        this.appIcon1 = btn1;
        this.appIcon2 = btn2;
        this.appIcon3 = btn3;
        this.appIcon4 = btn4;
        this.appIcon5 = btn5;
        this.appIcon6 = btn6;
    }

    public static StatebarAppIconsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StatebarAppIconsBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Attachment happens only in the branch below, after inflating with attach set to false,
        // and a true flag needs a non-null parent.
        View root = layoutInflater.inflate(2131493985, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StatebarAppIconsBinding bind(View rootView) {
        // The six ids do not form a contiguous run, since btn1 is two below btn2, so looping from
        // a base id plus an offset would not find them.
        int id = 2131296411;
        NbSkinStatebarAppIconImageView btn1 = rootView.findViewById(id);
        if (btn1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btn1"));
        }
        id = 2131296413;
        NbSkinStatebarAppIconImageView btn2 = rootView.findViewById(id);
        if (btn2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btn2"));
        }
        id = 2131296414;
        NbSkinStatebarAppIconImageView btn3 = rootView.findViewById(id);
        if (btn3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btn3"));
        }
        id = 2131296415;
        NbSkinStatebarAppIconImageView btn4 = rootView.findViewById(id);
        if (btn4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btn4"));
        }
        id = 2131296416;
        NbSkinStatebarAppIconImageView btn5 = rootView.findViewById(id);
        if (btn5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btn5"));
        }
        id = 2131296417;
        NbSkinStatebarAppIconImageView btn6 = rootView.findViewById(id);
        if (btn6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("btn6"));
        }
        // The container check runs last, so a layout missing both an icon and flBase reports the
        // icon.
        id = 2131296682;
        LinearLayout flBase = rootView.findViewById(id);
        if (flBase == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("flBase"));
        }
        return new StatebarAppIconsBinding((LinearLayout) rootView, btn1, btn2, btn3, btn4, btn5, btn6, flBase);
    }
}
