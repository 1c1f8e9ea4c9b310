package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;

import androidx.viewbinding.ViewBinding;

/**
 * Views of item_nm_title_tab.xml that NMTitlePopup2 reads.
 */
public final class ItemNmTitleTabBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final EditText titleText;

    private ItemNmTitleTabBinding(FrameLayout rootView, EditText titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    public static ItemNmTitleTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemNmTitleTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_nm_title_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemNmTitleTabBinding bind(View view) {
        String missingId = "titleText";
        EditText titleText = (EditText) view.findViewById(R.id.titleText);
        if (titleText != null) {
            return new ItemNmTitleTabBinding((FrameLayout) view, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
