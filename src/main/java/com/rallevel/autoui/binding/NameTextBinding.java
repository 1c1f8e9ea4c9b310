/*
 * Binds a layout whose root is a SkinTextView and exposes one text view found by ID. inflate
 * inflates the layout and optionally attaches it, then bind checks the single lookup. bind throws
 * a NullPointerException naming tvName when that lookup fails.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class NameTextBinding implements ViewBinding {
    private final SkinTextView root;

    public final SkinTextView tvName;

    private NameTextBinding(SkinTextView root, SkinTextView tvName) {
        this.root = root;
        this.tvName = tvName;
    }

    @Override
    public SkinTextView getRoot() {
        return root;
    }

    public static NameTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NameTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout params. When attachToParent is true, the parent
        // must not be null for addView.
        View root = inflater.inflate(2131493206, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NameTextBinding bind(View rootView) {
        // Looks up the child view; a missing one is reported by its ID name.
        String missingId;
        missingId = "tvName";
        missing: {
            // findViewById also matches the view it is called on, so when the root itself carries
            // this ID, tvName and getRoot return the same view.
            SkinTextView tvName = rootView.findViewById(2131298490);
            if (tvName == null) {
                break missing;
            }
            return new NameTextBinding((SkinTextView) rootView, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
