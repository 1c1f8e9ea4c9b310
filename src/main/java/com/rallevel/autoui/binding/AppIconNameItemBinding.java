/*
 * Gives typed access to an icon, a name label and an inner skinned linear layout that sit under a
 * circular frame root. inflate builds the view tree from a fixed layout resource, attaches it to a
 * parent only when asked, and hands the root to bind. bind looks up each child and either
 * constructs the holder or throws naming the first missing child.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class AppIconNameItemBinding
        implements ViewBinding {
    public final DnSkinAppIconImageView iconView;

    public final DnSkinTextView nameView;

    public final DnSkinLinearLayout rootLayout;

    /**
     * Kept private; callers reach it through getRoot, which returns it as a CircleFrameLayout
     * rather than a plain View.
     */
    private final CircleFrameLayout rootView;

    private AppIconNameItemBinding(final CircleFrameLayout rootView, final DnSkinAppIconImageView icon, final DnSkinTextView name, final DnSkinLinearLayout root) {
        this.rootView = rootView;
        this.iconView = icon;
        this.nameView = name;
        this.rootLayout = root;
    }

    public static AppIconNameItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppIconNameItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout parameters from it without
        // attaching, because attachment is done by addView below; with attachToParent true the
        // parent must therefore be non-null.
        final View root = inflater.inflate(2131493182, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppIconNameItemBinding bind(final View rootView) {
        String missingId;
        // A failed check stores a name and falls out of this labeled block to the throw below;
        // only the path where every lookup succeeds returns.
        missingId:
        {
            final DnSkinAppIconImageView icon = rootView.findViewById(R.id.icon);
            if (icon != null) {
                final DnSkinTextView name = rootView.findViewById(2131297302);
                if (name != null) {
                    final DnSkinLinearLayout root = rootView.findViewById(2131297422);
                    if (root != null) {
                        // The cast requires the layout's top element to be a CircleFrameLayout;
                        // otherwise a ClassCastException is raised instead of the missing-view
                        // error.
                        return new AppIconNameItemBinding((CircleFrameLayout) rootView, icon, name, root);
                    } else {
                        missingId = "root";
                    }
                } else {
                    missingId = "name";
                }
            } else {
                missingId = "icon";
            }
        }
        // If icon and name are found but the third lookup fails, the message reads Missing
        // required view with ID: root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CircleFrameLayout getRoot() {
        return rootView;
    }
}
