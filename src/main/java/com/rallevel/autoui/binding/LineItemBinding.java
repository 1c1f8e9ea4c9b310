/*
 * Binds a FrameLayout-rooted row that holds a skinned divider view plus state and title texts.
 * inflate builds the view tree and delegates to bind, which finds the three children in order and
 * throws a NullPointerException naming the first one missing. A returned binding therefore has no
 * null fields, and its root stays fixed for its lifetime.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class LineItemBinding implements ViewBinding {
    public final DnSkinView lineView;
    private final FrameLayout rootView;
    public final DnSkinTextView stateText;
    public final DnSkinTextView titleText;

    private LineItemBinding(FrameLayout rootView, DnSkinView lineView, DnSkinTextView stateText, DnSkinTextView titleText) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.stateText = stateText;
        this.titleText = titleText;
    }

    public static LineItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LineItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the row root itself.
        // attachToParent then adds the row by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131493159, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LineItemBinding bind(View view) {
        String str;
        // Order is line, state, title. These IDs are single words, so the reported names equal the
        // resource names.
        DnSkinView lineView = (DnSkinView) view.findViewById(R.id.line);
        if (lineView != null) {
            DnSkinTextView stateText = (DnSkinTextView) view.findViewById(R.id.state);
            if (stateText != null) {
                DnSkinTextView titleText = (DnSkinTextView) view.findViewById(R.id.title);
                if (titleText != null) {
                    // The cast to FrameLayout runs last, so a different root type throws
                    // ClassCastException rather than the missing-view message.
                    return new LineItemBinding((FrameLayout) view, lineView, stateText, titleText);
                }
                str = "title";
            } else {
                str = "state";
            }
        } else {
            str = "line";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
