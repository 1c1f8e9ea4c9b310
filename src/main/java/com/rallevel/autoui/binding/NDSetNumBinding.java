/*
 * Exposes the number view and the confirm text view of a LinearLayout-rooted dialog layout.
 * inflate builds the tree and bind checks three IDs in order, throwing on the first missing one.
 * The button container under the "btns" ID must be present for bind to succeed, although the
 * binding exposes only the other two views.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.ui.activity.nnset.setview.dialog.NDSetNumView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

public final class NDSetNumBinding implements ViewBinding {
    public final NDSetNumView numView;
    public final DnSkinTextView okButton;
    private final LinearLayout rootView;

    /**
     * Only bind calls this, after all of its arguments have been checked to be non-null.
     */
    private NDSetNumBinding(LinearLayout rootView2, LinearLayout btnsLayout, NDSetNumView numView2, DnSkinTextView okButton2) {
        this.rootView = rootView2;
        this.numView = numView2;
        this.okButton = okButton2;
    }

    public static NDSetNumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the root is added to it
     * directly.
     */
    public static NDSetNumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493035, parent, false);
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
     * Order is btns, num, ok. Example: if btns and num exist but ok does not, the call throws
     * "Missing required view with ID: ok". numView is cast to NDSetNumView, so another view class
     * under that ID throws a ClassCastException instead.
     */
    public static NDSetNumBinding bind(View rootView2) {
        String missingId;
        LinearLayout btnsLayout = (LinearLayout) rootView2.findViewById(2131296503);
        if (btnsLayout != null) {
            NDSetNumView numView2 = (NDSetNumView) rootView2.findViewById(2131297323);
            if (numView2 != null) {
                DnSkinTextView okButton2 = (DnSkinTextView) rootView2.findViewById(2131297330);
                if (okButton2 != null) {
                    // The root must be a LinearLayout, otherwise this cast fails.
                    return new NDSetNumBinding((LinearLayout) rootView2, btnsLayout, numView2, okButton2);
                }
                missingId = "ok";
            } else {
                missingId = "num";
            }
        } else {
            missingId = "btns";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
