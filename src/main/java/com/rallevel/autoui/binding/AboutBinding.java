/*
 * Inflates a fixed layout resource and finds four child views by id, keeping them as final fields
 * next to the frame root. Callers use either inflate overload, which both end in bind, or they
 * call bind directly on a view they already inflated. bind checks each child in turn, and the
 * first one it cannot find stops it with a NullPointerException that names that child.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class AboutBinding implements androidx.viewbinding.ViewBinding {
    private final FrameLayout rootView;

    public final NiceImageView icon;
    public final DnSkinTextView about;
    public final AppUpdateButton button;
    public final DnSkinTextView title;

    private AboutBinding(FrameLayout rootView, NiceImageView icon, DnSkinTextView about, AppUpdateButton button, DnSkinTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.about = about;
        this.button = button;
        this.title = title;
    }

    public static AboutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AboutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can give the root the
        // parent's layout params while attaching stays under this method's control. Passing true
        // for attachToParent with a null parent fails at addView.
        View root = layoutInflater.inflate(2131493870, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root itself must be a FrameLayout, or the final cast throws ClassCastException. A child
     * that is found but is of the wrong class fails the same way when it is assigned.
     */
    public static AboutBinding bind(View rootView) {
        int id = 2131296918;
        NiceImageView icon = rootView.findViewById(id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivIcon"));
        }
        id = 2131298308;
        DnSkinTextView about = rootView.findViewById(id);
        if (about == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvAbout"));
        }
        id = 2131298336;
        AppUpdateButton button = rootView.findViewById(id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvButton"));
        }
        id = 2131298620;
        DnSkinTextView title = rootView.findViewById(id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }
        return new AboutBinding((FrameLayout) rootView, icon, about, button, title);
    }
}
