/*
 * Binds a layout rooted at a DnSkinLinearLayout that contains a content container and a message
 * TextView. inflate always defers attachment and then calls bind, which looks up both children in
 * order and throws a NullPointerException naming the first one not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;

import me.jessyan.autosize.R;

/**
 * 消息内容
 */
public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    private final DnSkinLinearLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView tvMessage;

    private MessageDialogBinding(@NonNull DnSkinLinearLayout rootView,
            @NonNull LinearLayout content, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.content = content;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public DnSkinLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true, addView does
        // the attaching, so parent must then be non-null.
        View root = inflater.inflate(2131493063, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        missingId: {
            missingId = "content";
            // R.id.content resolves through the R class imported in this file, so the layout must
            // use that id for the content container.
            LinearLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "tvMessage";
            // The message view is looked up by a literal numeric id rather than an R field, but it
            // is still reported as tvMessage if it is absent.
            TextView tvMessage = rootView.findViewById(2131298478);
            if (tvMessage == null) {
                break missingId;
            }

            // The root must be a DnSkinLinearLayout; with both children present, any other root
            // type ends in ClassCastException.
            return new MessageDialogBinding((DnSkinLinearLayout) rootView, content, tvMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
