/*
 * Binds a LinearLayout-rooted dialog layout to a single-select view and a prompt check view.
 * inflate creates the tree from a fixed resource and hands it to bind. bind looks up the two IDs
 * in order and throws a NullPointerException naming the first one that is missing. Otherwise it
 * returns a binding whose two fields are non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2Check2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetSingleSelectView;

public final class NDSetSingleSelectBinding implements ViewBinding {
    public final NDSetButton2Check2View promptCheckView;
    public final NDSetSingleSelectView singleSelectView;
    private final LinearLayout rootView;

    private NDSetSingleSelectBinding(LinearLayout rootView2, NDSetSingleSelectView singleSelectView2, NDSetButton2Check2View promptCheckView2) {
        this.rootView = rootView2;
        this.singleSelectView = singleSelectView2;
        this.promptCheckView = promptCheckView2;
    }

    /**
     * Inflates detached, with no parent to provide layout params.
     */
    public static NDSetSingleSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by hand only when attachToParent is true, which requires a non-null
     * parent.
     */
    public static NDSetSingleSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493007, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The single-select view is looked up first, under the ID reported as "pluginModel", and the
     * prompt check view second, under "setUsePrompt". Example: if the first is found but the
     * second is not, the message is "Missing required view with ID: setUsePrompt".
     */
    public static NDSetSingleSelectBinding bind(View rootView2) {
        String missingId;
        NDSetSingleSelectView singleSelectView2 = (NDSetSingleSelectView) rootView2.findViewById(2131297370);
        if (singleSelectView2 != null) {
            NDSetButton2Check2View promptCheckView2 = (NDSetButton2Check2View) rootView2.findViewById(2131297983);
            if (promptCheckView2 != null) {
                // The root cast requires a LinearLayout, and both children must match their cast
                // classes.
                return new NDSetSingleSelectBinding((LinearLayout) rootView2, singleSelectView2, promptCheckView2);
            }
            missingId = "setUsePrompt";
        } else {
            missingId = "pluginModel";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
