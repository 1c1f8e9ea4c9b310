/*
 * Gives typed access to a single TextView with ID msg inside a FrameLayout-rooted layout. inflate
 * builds the tree and defers to bind, which throws NullPointerException naming msg when that view
 * is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xlsyn.light.R;

public final class FrameMsgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView msgText;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FrameMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView msgText) {
        this.rootView = rootView;
        this.msgText = msgText;
    }

    @NonNull
    public static FrameMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Here the parent only informs layout parameters. When attachToParent is true it must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(2131493393, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameMsgBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            TextView msgText = rootView.findViewById(R.id.msg);
            if (msgText == null) {
                missingId = "msg";
                break missingId;
            }
            // The cast requires the root itself to be a FrameLayout, not merely to contain the msg
            // view.
            return new FrameMsgBinding((FrameLayout) rootView, msgText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
