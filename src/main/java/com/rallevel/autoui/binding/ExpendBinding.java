/*
 * Binds a tree with a FrameLayout root to typed fields for its ExpendRootView, found under id
 * items, and its ExpendTimeView, found under id time. bind checks six ids in a fixed order and
 * constructs the object only when every one of them resolves, but the binding keeps only the root
 * and these two views. inflate creates the tree and routes it through bind, so both entry points
 * apply the same checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.PromptView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendRootView;
import com.rallevel.autoui.ui.activity.launcher.expendView.ExpendTimeView;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnPaperView;
import com.torlarex.libs.duduSkin.view.SkinView;
import com.xlsyn.light.R;

public final class ExpendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up by id items rather than by this field's name, so a layout change must keep that
     * id.
     */
    @NonNull
    public final ExpendRootView expendRoot;

    /**
     * Comes from id time; it is non-null because bind constructs only after this lookup succeeds.
     */
    @NonNull
    public final ExpendTimeView timeView;

    private ExpendBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout car3d,
            @NonNull ExpendRootView expendRoot, @NonNull UnPaperView paper,
            @NonNull SkinView skinPaper, @NonNull ExpendTimeView timeView,
            @NonNull PromptView vPrompt) {
        this.rootView = rootView;
        this.expendRoot = expendRoot;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the parent only supplies layout params, and the
        // addView below attaches when attachToParent is true.
        View root = inflater.inflate(2131493793, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpendBinding bind(@NonNull View rootView) {
        String missingId;
        // Each id name is stored before its lookup, so a null result breaks to the throw carrying
        // that name. The view reported is the first one missing in the order car3d, items, paper,
        // skinPaper, time, vPrompt; if paper and vPrompt are both absent, the message names paper.
        missingId: {
            missingId = "car3d";
            FrameLayout car3d = rootView.findViewById(R.id.car3d);
            if (car3d == null) {
                break missingId;
            }

            missingId = "items";
            ExpendRootView expendRoot = rootView.findViewById(R.id.items);
            if (expendRoot == null) {
                break missingId;
            }

            missingId = "paper";
            UnPaperView paper = rootView.findViewById(R.id.paper);
            if (paper == null) {
                break missingId;
            }

            missingId = "skinPaper";
            SkinView skinPaper = rootView.findViewById(R.id.skinPaper);
            if (skinPaper == null) {
                break missingId;
            }

            missingId = "time";
            ExpendTimeView timeView = rootView.findViewById(R.id.time);
            if (timeView == null) {
                break missingId;
            }

            missingId = "vPrompt";
            PromptView vPrompt = rootView.findViewById(R.id.vPrompt);
            if (vPrompt == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's top element must be one or this
            // throws ClassCastException.
            return new ExpendBinding((FrameLayout) rootView, car3d, expendRoot, paper, skinPaper,
                    timeView, vPrompt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
