/*
 * Binds a layout whose root and one child, content, are both PendantLinearLayout, together with a
 * SkinImageView icon and a SkinTextView title. inflate creates the tree and hands it to bind,
 * which requires all three children and throws a NullPointerException with the first absent label.
 * getRoot returns the root that bind received.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.launcher.view.PendantLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

public final class PendantBinding6 implements ViewBinding {
    /**
     * rootView and content share a type but are separate references: rootView is the view passed
     * to bind, and content is a descendant found by id.
     */
    private final PendantLinearLayout rootView;

    public final PendantLinearLayout content;

    public final SkinImageView icon;

    public final SkinTextView title;

    private PendantBinding6(PendantLinearLayout rootView, PendantLinearLayout content,
            SkinImageView icon, SkinTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    public static PendantBinding6 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PendantBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's root is returned; a true attachToParent then
        // calls addView and needs a non-null parent.
        View root = inflater.inflate(2131493670, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public PendantLinearLayout getRoot() {
        return rootView;
    }

    public static PendantBinding6 bind(View rootView) {
        // Look up each required child view; the first missing one is reported by name.
        String missingId;
        missingId: {
            missingId = "content";
            // The content id comes from the autosize library's R class, while the icon and title
            // ids below come from the R class of com.xlsyn.light.
            PendantLinearLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "icon";
            SkinImageView icon = rootView.findViewById(com.xlsyn.light.R.id.icon);
            if (icon == null) {
                break missingId;
            }

            missingId = "title";
            SkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; a root that is not a
            // PendantLinearLayout makes this cast throw ClassCastException.
            return new PendantBinding6((PendantLinearLayout) rootView, content, icon, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
