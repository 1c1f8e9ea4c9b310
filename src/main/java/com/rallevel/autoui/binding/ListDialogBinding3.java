/*
 * Binds a list dialog layout with a RecyclerView and three text actions under a LinearLayout root.
 * The inflate overloads build the tree and call bind, which resolves four ids in order and returns
 * a binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * id that was not found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class ListDialogBinding3 implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bound from the lvList id; the view is a RecyclerView.
     */
    public final RecyclerView listView;

    public final DnSkinTextView cancelText;

    /**
     * Bound from the tvMoren id.
     */
    public final DnSkinTextView defaultText;

    public final DnSkinTextView saveText;

    private ListDialogBinding3(LinearLayout rootView, RecyclerView listView, DnSkinTextView cancelText, DnSkinTextView defaultText, DnSkinTextView saveText) {
        this.rootView = rootView;
        this.listView = listView;
        this.cancelText = cancelText;
        this.defaultText = defaultText;
        this.saveText = saveText;
    }

    public static ListDialogBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListDialogBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131493423, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListDialogBinding3 bind(View rootView) {
        // Updated before each lookup; if lvList and tvCancel resolve but tvMoren does not, the
        // message ends with "tvMoren".
        String missingId;
        missingId = "lvList";
        RecyclerView lvList = rootView.findViewById(R.id.lvList);
        if (lvList != null) {
            missingId = "tvCancel";
            DnSkinTextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel != null) {
                missingId = "tvMoren";
                DnSkinTextView tvMoren = rootView.findViewById(R.id.tvMoren);
                if (tvMoren != null) {
                    missingId = "tvSave";
                    DnSkinTextView tvSave = rootView.findViewById(R.id.tvSave);
                    if (tvSave != null) {
                        // The cast fails with ClassCastException unless the top view is a
                        // LinearLayout.
                        return new ListDialogBinding3((LinearLayout) rootView, lvList, tvCancel, tvMoren, tvSave
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
