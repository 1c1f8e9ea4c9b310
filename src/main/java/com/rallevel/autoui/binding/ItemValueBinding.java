/*
 * Binds the item_value layout, a root holding one icon and one text view. inflate builds the tree
 * detached, adds it to the parent only when asked, and then calls bind. bind finds the base, icon
 * and value views by id and either returns a binding with all three plus the root, or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class ItemValueBinding implements ViewBinding {
    @NonNull
    private final SkinLinearLayout rootView;

    @NonNull
    public final SkinLinearLayout flBase;

    @NonNull
    public final SkinImageView ivIcon;

    @NonNull
    public final SkinTextView tvValue;

    private ItemValueBinding(@NonNull SkinLinearLayout rootView, @NonNull SkinLinearLayout flBase,
            @NonNull SkinImageView ivIcon, @NonNull SkinTextView tvValue) {
        this.rootView = rootView;
        this.flBase = flBase;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public SkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams; attaching is done separately below, so
        // bind always receives the item's own root. A null parent together with attachToParent set
        // to true fails at addView.
        View root = inflater.inflate(R.layout.item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValueBinding bind(@NonNull View rootView) {
        // The name of the view being looked up is kept for the error message.
        int id;
        String missingId;
        // The lookups run in the order base, icon, value. If both ivIcon and tvValue are missing,
        // the message names only "ivIcon", because the first break ends the search.
        missingId: {
            id = R.id.fl_base;
            missingId = "flBase";
            SkinLinearLayout flBase = rootView.findViewById(id);
            if (flBase == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            missingId = "ivIcon";
            SkinImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_value;
            missingId = "tvValue";
            SkinTextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            // The root has to be a SkinLinearLayout; any other class makes this cast throw after
            // all three lookups have passed.
            return new ItemValueBinding((SkinLinearLayout) rootView, flBase, ivIcon, tvValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
