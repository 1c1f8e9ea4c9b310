/*
 * Binds a row layout rooted in a RelativeLayout to typed references for four descendants: three
 * skinnable text views and a skinnable linear layout. Both inflate overloads end in bind, which
 * can also be called on a tree inflated elsewhere; bind either returns a binding with every field
 * set or throws.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class ActionItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnSkinTextView action;

    @NonNull
    public final DnSkinLinearLayout itemRoot;

    @NonNull
    public final DnSkinTextView laction;

    @NonNull
    public final DnSkinTextView name;

    private ActionItemBinding(@NonNull RelativeLayout rootView, @NonNull DnSkinTextView action,
            @NonNull DnSkinLinearLayout itemRoot, @NonNull DnSkinTextView laction,
            @NonNull DnSkinTextView name) {
        this.rootView = rootView;
        this.action = action;
        this.itemRoot = itemRoot;
        this.laction = laction;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when a parent is given: the parent still supplies layout params for
        // the root, and inflate returns the layout root itself rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(2131493167, parent, false);
        // When this flag is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionItemBinding bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // Each step sets the field name before its lookup, so the first null breaks out with
        // missingId naming that view. For example, if action is found but item_root is not, the
        // message ends in itemRoot, the field name rather than the ID.
        missingId: {
            missingId = "action";
            DnSkinTextView action = rootView.findViewById(R.id.action);
            if (action == null) {
                break missingId;
            }

            missingId = "itemRoot";
            DnSkinLinearLayout itemRoot = rootView.findViewById(R.id.item_root);
            if (itemRoot == null) {
                break missingId;
            }

            missingId = "laction";
            DnSkinTextView laction = rootView.findViewById(R.id.laction);
            if (laction == null) {
                break missingId;
            }

            missingId = "name";
            DnSkinTextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            // Even after all four children are found, the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ActionItemBinding((RelativeLayout) rootView, action, itemRoot, laction,
                    name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
