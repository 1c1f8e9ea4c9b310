/*
 * Binds a ScrollView-rooted layout holding one NDSetButton2Check2View, exposed as usePromptView.
 * inflate builds the tree and passes its root to bind. bind either returns the binding or throws a
 * NullPointerException ending in "setUsePrompt" when that view is absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;

import androidx.viewbinding.ViewBinding;

public final class SetUsePromptBinding implements ViewBinding {
    /**
     * Set once by the constructor, and never null because bind checks it first.
     */
    private final ScrollView rootView;
    public final NDSetButton2Check2View usePromptView;

    private SetUsePromptBinding(ScrollView rootView, NDSetButton2Check2View usePromptView) {
        this.rootView = rootView;
        this.usePromptView = usePromptView;
    }

    public static SetUsePromptBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static SetUsePromptBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131492994, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static SetUsePromptBinding bind(View view) {
        String missingId = "setUsePrompt";
        NDSetButton2Check2View usePromptView = (NDSetButton2Check2View) view.findViewById(2131297983);
        if (usePromptView != null) {
            // The root must be a ScrollView, or the cast throws ClassCastException.
            return new SetUsePromptBinding((ScrollView) view, usePromptView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
