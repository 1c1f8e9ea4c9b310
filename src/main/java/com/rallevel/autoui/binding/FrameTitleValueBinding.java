/*
 * Binds a FrameLayout-rooted layout with three SkinTextView children (IDs title, unit and value)
 * and a plain View with ID warn. The inflate overloads create the tree and defer to bind. bind
 * checks all four IDs in a fixed order before building the holder, whose fields are final.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class FrameTitleValueBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SkinTextView titleText;

    @NonNull
    public final SkinTextView unitText;

    @NonNull
    public final SkinTextView valueText;

    @NonNull
    public final View warnView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FrameTitleValueBinding(@NonNull FrameLayout rootView, @NonNull SkinTextView titleText,
            @NonNull SkinTextView unitText, @NonNull SkinTextView valueText,
            @NonNull View warnView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.unitText = unitText;
        this.valueText = valueText;
        this.warnView = warnView;
    }

    @NonNull
    public static FrameTitleValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree. Callers who need it inside a container must add getRoot()
        // themselves or use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTitleValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493525, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameTitleValueBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // If the view under title is not a SkinTextView, this fails with ClassCastException
            // rather than the NullPointerException raised for missing IDs.
            SkinTextView titleText = rootView.findViewById(R.id.title);
            if (titleText == null) {
                missingId = "title";
                break missingId;
            }
            SkinTextView unitText = rootView.findViewById(R.id.unit);
            if (unitText == null) {
                missingId = "unit";
                break missingId;
            }
            SkinTextView valueText = rootView.findViewById(R.id.value);
            if (valueText == null) {
                missingId = "value";
                break missingId;
            }
            View warnView = rootView.findViewById(R.id.warn);
            if (warnView == null) {
                missingId = "warn";
                break missingId;
            }
            // Because of the root cast, bind rejects any tree whose top view is not a FrameLayout,
            // even if every child ID is present.
            return new FrameTitleValueBinding((FrameLayout) rootView, titleText, unitText, valueText, warnView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
