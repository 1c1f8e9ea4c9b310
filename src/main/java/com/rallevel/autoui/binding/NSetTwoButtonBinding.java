/*
 * Binds a tree with a ScrollViewEx2 root and exposes two NSetButton2View entries and one
 * NSetCheck2View. bind checks four ids, displayId, open, test and vRoot, in that order, and builds
 * the binding only when all four resolve. inflate creates the tree and passes it through bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.ScrollViewEx2;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.NSetCheck2View;
import com.xlsyn.light.R;

public final class NSetTwoButtonBinding implements ViewBinding {
    @NonNull
    private final ScrollViewEx2 rootView;

    /**
     * Comes from id displayId; testButton comes from id test, and both are NSetButton2View, so the
     * two ids must not be swapped.
     */
    @NonNull
    public final NSetButton2View displayButton;

    /**
     * Comes from id open and is the only NSetCheck2View in this binding.
     */
    @NonNull
    public final NSetCheck2View openCheck;

    @NonNull
    public final NSetButton2View testButton;

    private NSetTwoButtonBinding(@NonNull ScrollViewEx2 rootView,
            @NonNull NSetButton2View displayId, @NonNull NSetCheck2View open,
            @NonNull NSetButton2View test, @NonNull LinearLayout vRoot) {
        this.rootView = rootView;
        this.displayButton = displayId;
        this.openCheck = open;
        this.testButton = test;
    }

    @Override
    @NonNull
    public ScrollViewEx2 getRoot() {
        return rootView;
    }

    @NonNull
    public static NSetTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NSetTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent supplies layout params, and addView below
        // attaches when attachToParent is true.
        View root = inflater.inflate(2131493849, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NSetTwoButtonBinding bind(@NonNull View rootView) {
        String missingId;
        // The name set before each lookup is what the exception reports, so the first absent id in
        // the order displayId, open, test, vRoot is named; with open and test both missing, the
        // message names open.
        missingId: {
            missingId = "displayId";
            NSetButton2View displayId = rootView.findViewById(R.id.displayId);
            if (displayId == null) {
                break missingId;
            }

            missingId = "open";
            NSetCheck2View open = rootView.findViewById(R.id.open);
            if (open == null) {
                break missingId;
            }

            missingId = "test";
            NSetButton2View test = rootView.findViewById(R.id.test);
            if (test == null) {
                break missingId;
            }

            missingId = "vRoot";
            LinearLayout vRoot = rootView.findViewById(R.id.vRoot);
            if (vRoot == null) {
                break missingId;
            }

            // The cast requires the top element to be a ScrollViewEx2.
            return new NSetTwoButtonBinding((ScrollViewEx2) rootView, displayId, open, test, vRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
