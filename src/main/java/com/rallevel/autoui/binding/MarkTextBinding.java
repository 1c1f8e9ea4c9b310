/*
 * Wraps a small FrameLayout layout holding a mark image and a text label, and gives typed access
 * to both. Inflation always passes through bind, which looks up ivMark and then text. It returns a
 * holder only when both exist; otherwise it throws with the name of the view not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class MarkTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnSkinImageView ivMark;

    @NonNull
    public final DnSkinTextView text;

    /**
     * Private, and bind is its only caller, so both child fields are non-null whenever a holder
     * exists.
     */
    private MarkTextBinding(@NonNull FrameLayout rootView, @NonNull DnSkinImageView ivMark,
            @NonNull DnSkinTextView text) {
        this.rootView = rootView;
        this.ivMark = ivMark;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. Attaching depends solely on
        // attachToParent.
        View root = inflater.inflate(2131493162, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkTextBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // ivMark is checked before text, so when both are absent the error names ivMark.
            missingId = "ivMark";
            DnSkinImageView ivMark = rootView.findViewById(2131296943);
            if (ivMark == null) {
                break missingId;
            }
            missingId = "text";
            // This ID is read from the imported R class, not from a numeric literal like the other
            // lookups.
            DnSkinTextView text = rootView.findViewById(R.id.text);
            if (text == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new MarkTextBinding((FrameLayout) rootView, ivMark, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
