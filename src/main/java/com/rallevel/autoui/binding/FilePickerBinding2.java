/*
 * Binds an inflated layout with a LinearLayout root to four required children: two skinned text
 * views, a file picker view and a nested LinearLayout. The inflate overloads create the tree and
 * delegate to bind. bind looks up each child by id and throws NullPointerException naming the
 * first one it cannot find, so a returned instance has every field set.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.filepicker.LFilePickerView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class FilePickerBinding2 implements ViewBinding {
    public final DnSkinTextView btnOk;
    public final LFilePickerView filePicker;
    public final DnSkinTextView mmsg;
    private final LinearLayout rootView;
    public final LinearLayout vButtons;

    private FilePickerBinding2(LinearLayout rootView, DnSkinTextView btnOk, LFilePickerView filePicker, DnSkinTextView mmsg, LinearLayout vButtons) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.filePicker = filePicker;
        this.mmsg = mmsg;
        this.vButtons = vButtons;
    }

    /**
     * Shorthand for inflating without a parent, which leaves the root detached and without
     * parent-generated LayoutParams.
     */
    public static FilePickerBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilePickerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is only used to build LayoutParams here; addView below does the attaching,
        // and throws NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(2131493078, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FilePickerBinding2 bind(View rootView) {
        // The order of these checks decides which name appears in the exception when more than one
        // view is missing.
        DnSkinTextView btnOk = (DnSkinTextView) rootView.findViewById(2131296477);
        if (btnOk == null) {
            String missingId = "btnOk";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LFilePickerView filePicker = (LFilePickerView) rootView.findViewById(2131296670);
        if (filePicker == null) {
            String missingId2 = "filePicker";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        DnSkinTextView mmsg = (DnSkinTextView) rootView.findViewById(2131297259);
        if (mmsg == null) {
            String missingId3 = "mmsg";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        LinearLayout vButtons = (LinearLayout) rootView.findViewById(2131298757);
        if (vButtons == null) {
            String missingId4 = "vButtons";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        // Casting to LinearLayout throws ClassCastException if bind is handed a view of another
        // type.
        return new FilePickerBinding2((LinearLayout) rootView, btnOk, filePicker, mmsg, vButtons);
    }
}
