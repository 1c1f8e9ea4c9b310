/*
 * Gives typed access to the icon, title and author label of a list item whose root is a
 * LinearLayout. inflate creates the item from a fixed layout resource and passes its root to bind.
 * bind resolves the three children in order and throws NullPointerException naming the first one
 * it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinAppIconImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class IconTitleAuthorItemBinding
        implements ViewBinding {
    public final DnSkinTextView authorView;

    public final DnSkinAppIconImageView iconView;

    private final LinearLayout rootView;

    public final DnSkinTextView titleView;

    private IconTitleAuthorItemBinding(final LinearLayout rootView, final DnSkinAppIconImageView icon, final DnSkinTextView title, final DnSkinTextView author) {
        this.rootView = rootView;
        this.iconView = icon;
        this.titleView = title;
        this.authorView = author;
    }

    public static IconTitleAuthorItemBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IconTitleAuthorItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done separately so that
        // callers can skip it.
        final View root = inflater.inflate(2131493217, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconTitleAuthorItemBinding bind(final View rootView) {
        String missingId;
        missingId:
        {
            // Each lookup is assigned to a typed local, so a child of the wrong class fails with
            // ClassCastException rather than the missing-view message.
            final DnSkinAppIconImageView icon = rootView.findViewById(R.id.icon);
            if (icon != null) {
                final DnSkinTextView title = rootView.findViewById(R.id.title);
                if (title != null) {
                    final DnSkinTextView author = rootView.findViewById(2131299174);
                    if (author != null) {
                        return new IconTitleAuthorItemBinding((LinearLayout) rootView, icon, title, author);
                    } else {
                        // The author label is reported under this ID name, giving Missing required
                        // view with ID: zuozhe.
                        missingId = "zuozhe";
                    }
                } else {
                    missingId = "title";
                }
            } else {
                missingId = "icon";
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
