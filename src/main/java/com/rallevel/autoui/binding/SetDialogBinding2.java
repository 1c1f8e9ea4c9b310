/*
 * Binds a settings dialog whose root is a FrameLayout, and exposes its CardView and three
 * NDSetNum2View number controls. inflate builds the tree and passes it to bind. bind requires five
 * children in a fixed order and throws a NullPointerException at the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNum2View;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.zhy.android.percent.support.R;

public final class SetDialogBinding2 implements ViewBinding {
    private final FrameLayout rootView;
    public final CardView dialog;
    public final NDSetNum2View setItemOpacity;
    public final NDSetNum2View setNightMask;
    public final NDSetNum2View setPendantOpacity;

    /**
     * dialogRoot is accepted but kept in no field. bind still requires it, so it must stay in the
     * layout for binding to succeed, even though callers cannot reach it through this class.
     */
    private SetDialogBinding2(FrameLayout rootView,
            CardView dialog,
            DnSkinFrameLayout dialogRoot,
            NDSetNum2View setItemOpacity,
            NDSetNum2View setNightMask,
            NDSetNum2View setPendantOpacity) {
        this.rootView = rootView;
        this.dialog = dialog;
        this.setItemOpacity = setItemOpacity;
        this.setNightMask = setNightMask;
        this.setPendantOpacity = setPendantOpacity;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SetDialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetDialogBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated detached and added to the parent only when attachToParent is true.
        // In that case a null parent makes the call below throw.
        View root = inflater.inflate(2131492956, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Every child view is required; the first one not found is reported by name.
    public static SetDialogBinding2 bind(View rootView) {
        String missingId;
        missing: {
            // Unlike the other lookups, this ID is read from the imported
            // com.zhy.android.percent.support.R class rather than written as a literal. The
            // CardView is therefore found only if that constant is the ID this layout gives it.
            int id = R.id.dialog;
            CardView dialog = rootView.findViewById(id);
            if (dialog == null) {
                missingId = "dialog";
                break missing;
            }

            // If the CardView lookup above fails, this and the later lookups never run, and the
            // reported name is dialog.
            id = 2131296607;
            DnSkinFrameLayout dialogRoot = rootView.findViewById(id);
            if (dialogRoot == null) {
                missingId = "dialogRoot";
                break missing;
            }

            id = 2131297728;
            NDSetNum2View setItemOpacity = rootView.findViewById(id);
            if (setItemOpacity == null) {
                missingId = "setItemOpacity";
                break missing;
            }

            id = 2131297823;
            NDSetNum2View setNightMask = rootView.findViewById(id);
            if (setNightMask == null) {
                missingId = "setNightMask";
                break missing;
            }

            id = 2131297851;
            NDSetNum2View setPendantOpacity = rootView.findViewById(id);
            if (setPendantOpacity == null) {
                missingId = "setPendantOpacity";
                break missing;
            }

            // The cast to FrameLayout throws ClassCastException for any other root type, after all
            // five children have been found.
            return new SetDialogBinding2((FrameLayout) rootView, dialog, dialogRoot, setItemOpacity,
                    setNightMask, setPendantOpacity);
        }
        // Example: if only the view with ID 2131297823 is missing, the first three lookups pass
        // and the message ends in setNightMask.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
