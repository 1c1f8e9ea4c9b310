/*
 * Binds an inflated dialog layout whose root is a LinearLayout to its controls. These are cancel
 * and ok text views, six NDSetButton2View rows, an NDSetNumView and a LinearLayout that holds the
 * buttons. inflate builds the tree and always calls bind. bind resolves all ten children by id in
 * a fixed order and throws NullPointerException naming the first missing one, so every field of a
 * returned instance is non-null. For the two text views, the fields svCancel and svOk are filled
 * from the views reported as "cancel" and "ok".
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetButton2View;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class TriggerSelectBinding implements ViewBinding {
    /**
     * svCancel and svOk share the DnSkinTextView type, so only their ids keep them apart.
     */
    public final DnSkinTextView svCancel;
    public final DnSkinTextView svOk;
    private final LinearLayout rootView;
    /**
     * Six fields share NDSetButton2View and differ only by id, so swapping two ids in bind would
     * swap the rows without any cast failure.
     */
    public final NDSetButton2View svInputActionValue;
    public final NDSetButton2View svSelectAction;
    public final NDSetButton2View svSelectActionValue;
    /**
     * svSelectDelay is the only NDSetNumView; a wrong id here would fail with ClassCastException,
     * or with the null check if nothing matches.
     */
    public final NDSetNumView svSelectDelay;
    public final NDSetButton2View svSelectTrigger;
    public final NDSetButton2View svSelectTriggerMethod;
    public final NDSetButton2View svSelectTriggerValue;

    private TriggerSelectBinding(LinearLayout rootView, LinearLayout btns, DnSkinTextView cancel, DnSkinTextView ok, NDSetButton2View svInputActionValue, NDSetButton2View svSelectAction, NDSetButton2View svSelectActionValue, NDSetNumView svSelectDelay, NDSetButton2View svSelectTrigger, NDSetButton2View svSelectTriggerMethod, NDSetButton2View svSelectTriggerValue) {
        this.rootView = rootView;
        // The constructor's cancel and ok parameters are stored under the sv-prefixed field names.
        this.svCancel = cancel;
        this.svOk = ok;
        this.svInputActionValue = svInputActionValue;
        this.svSelectAction = svSelectAction;
        this.svSelectActionValue = svSelectActionValue;
        this.svSelectDelay = svSelectDelay;
        this.svSelectTrigger = svSelectTrigger;
        this.svSelectTriggerMethod = svSelectTriggerMethod;
        this.svSelectTriggerValue = svSelectTriggerValue;
    }

    public static TriggerSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TriggerSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed for LayoutParams only; addView below does the attaching and throws
        // NullPointerException with a null parent.
        View root = inflater.inflate(2131493040, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TriggerSelectBinding bind(View rootView) {
        // btns is checked first, so a layout missing it and other views reports "btns" in the
        // exception.
        LinearLayout btns = (LinearLayout) rootView.findViewById(2131296503);
        if (btns == null) {
            String missingId = "btns";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        DnSkinTextView cancel = (DnSkinTextView) rootView.findViewById(2131296515);
        if (cancel == null) {
            String missingId2 = "cancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        DnSkinTextView ok = (DnSkinTextView) rootView.findViewById(2131297330);
        if (ok == null) {
            String missingId3 = "ok";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        // From here on, each lookup's message string matches its field name, unlike cancel and ok
        // above.
        NDSetButton2View svInputActionValue = (NDSetButton2View) rootView.findViewById(2131298149);
        if (svInputActionValue == null) {
            String missingId4 = "svInputActionValue";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        NDSetButton2View svSelectAction = (NDSetButton2View) rootView.findViewById(2131298167);
        if (svSelectAction == null) {
            String missingId5 = "svSelectAction";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId5));
        }
        NDSetButton2View svSelectActionValue = (NDSetButton2View) rootView.findViewById(2131298168);
        if (svSelectActionValue == null) {
            String missingId6 = "svSelectActionValue";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
        }
        NDSetNumView svSelectDelay = (NDSetNumView) rootView.findViewById(2131298171);
        if (svSelectDelay == null) {
            String missingId7 = "svSelectDelay";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
        }
        NDSetButton2View svSelectTrigger = (NDSetButton2View) rootView.findViewById(2131298172);
        if (svSelectTrigger == null) {
            String missingId8 = "svSelectTrigger";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId8));
        }
        NDSetButton2View svSelectTriggerMethod = (NDSetButton2View) rootView.findViewById(2131298173);
        if (svSelectTriggerMethod == null) {
            String missingId9 = "svSelectTriggerMethod";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId9));
        }
        NDSetButton2View svSelectTriggerValue = (NDSetButton2View) rootView.findViewById(2131298174);
        if (svSelectTriggerValue == null) {
            String missingId10 = "svSelectTriggerValue";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId10));
        }
        // Arguments must follow the constructor's parameter order. Many neighbouring parameters
        // share a type, so for example swapping svSelectAction and svSelectActionValue would still
        // compile and silently mislabel the rows.
        return new TriggerSelectBinding((LinearLayout) rootView, btns, cancel, ok, svInputActionValue, svSelectAction, svSelectActionValue, svSelectDelay, svSelectTrigger, svSelectTriggerMethod, svSelectTriggerValue);
    }
}
