/*
 * Binds a list dialog layout whose LinearLayout root holds a RecyclerView and cancel, default and
 * save texts. inflate builds the view and passes it to bind. bind looks the four children up by ID
 * in a fixed order and throws on the first one missing, so a returned instance has all four public
 * fields set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class ListDialogBinding4 implements ViewBinding {
    public final DnSkinTextView cancelText;
    public final DnSkinTextView defaultText;
    public final RecyclerView listView;
    private final LinearLayout rootView;
    public final DnSkinTextView saveText;

    private ListDialogBinding4(LinearLayout linearLayout, RecyclerView recyclerView, DnSkinTextView cancelText, DnSkinTextView defaultText, DnSkinTextView saveText) {
        this.rootView = linearLayout;
        this.listView = recyclerView;
        this.cancelText = cancelText;
        this.defaultText = defaultText;
        this.saveText = saveText;
    }

    public static ListDialogBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListDialogBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root, not the parent.
        // Attaching is left to addView.
        View view = inflater.inflate(2131493091, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListDialogBinding4 bind(View view) {
        // There is no initial value here. Each of the four failure branches assigns one, which is
        // what lets the throw below compile.
        String str;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.lv_list);
        if (recyclerView != null) {
            DnSkinTextView cancelText = (DnSkinTextView) view.findViewById(R.id.tv_cancel);
            if (cancelText != null) {
                DnSkinTextView defaultText = (DnSkinTextView) view.findViewById(R.id.tv_moren);
                if (defaultText != null) {
                    DnSkinTextView saveText = (DnSkinTextView) view.findViewById(R.id.tv_save);
                    if (saveText != null) {
                        return new ListDialogBinding4((LinearLayout) view, recyclerView, cancelText, defaultText, saveText);
                    }
                    str = "tvSave";
                } else {
                    str = "tvMoren";
                }
            } else {
                str = "tvCancel";
            }
        } else {
            str = "lvList";
        }
        // Example: lv_list is found but tv_cancel is absent, so str becomes "tvCancel" and the
        // message reads "Missing required view with ID: tvCancel".
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
