/*
 * Gives typed access to an icon and a title inside a SkinLinearLayout root. bind requires three
 * children, content, icon and title, and throws NullPointerException naming the first one missing.
 * content is checked, but only icon and title are kept as fields.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import me.jessyan.autosize.R;

import androidx.viewbinding.ViewBinding;

public final class ContentHeaderBinding implements ViewBinding {
    private final SkinLinearLayout rootLayout;

    public final SkinImageView iconView;

    public final SkinTextView titleView;

    private ContentHeaderBinding(SkinLinearLayout rootLayout, SkinLinearLayout content,
            SkinImageView iconView, SkinTextView titleView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public SkinLinearLayout getRoot() {
        return rootLayout;
    }

    public static ContentHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters; attaching, when requested, goes through
        // addView and needs a non-null parent.
        final View root = inflater.inflate(2131493629, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentHeaderBinding bind(View rootView) {
        final String missingId;
        missing_id: {
            // The content id comes from me.jessyan.autosize.R, while icon and title are read from
            // com.xlsyn.light.R, so the three lookups draw on two separate id sets.
            final SkinLinearLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                missingId = "content";
                break missing_id;
            }
            final SkinImageView icon = rootView.findViewById(com.xlsyn.light.R.id.icon);
            if (icon == null) {
                missingId = "icon";
                break missing_id;
            }
            final SkinTextView title = rootView.findViewById(com.xlsyn.light.R.id.title);
            if (title == null) {
                missingId = "title";
                break missing_id;
            }
            // The root must itself be a SkinLinearLayout or this cast throws ClassCastException.
            return new ContentHeaderBinding((SkinLinearLayout) rootView, content, icon, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
