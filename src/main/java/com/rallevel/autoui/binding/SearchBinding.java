/*
 * Binds an inflated search layout whose root is a CircleFrameLayout and exposes a text input, a
 * back image view and a RecyclerView as fields. bind looks up four children by id, including a
 * DnSkinFrameLayout, and throws NullPointerException naming the first one it cannot find. inflate
 * always builds the tree and then calls bind, so both entry points apply the same checks.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinEditText;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;

import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
    public final DnSkinEditText etSearch;
    public final DnSkinImageView ivBack;
    public final RecyclerView lvGo;
    /**
     * Private and typed as CircleFrameLayout, matching the narrowed return type of getRoot.
     */
    private final CircleFrameLayout rootView;

    private SearchBinding(CircleFrameLayout rootView, DnSkinEditText etSearch, DnSkinImageView ivBack, RecyclerView lvGo, DnSkinFrameLayout vMainContent) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.lvGo = lvGo;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams while inflating; attaching is done separately and
        // throws NullPointerException if requested with a null parent.
        View root = inflater.inflate(2131493115, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CircleFrameLayout getRoot() {
        return this.rootView;
    }

    public static SearchBinding bind(View rootView) {
        // Lookups run top to bottom, so with several views missing the exception names etSearch
        // first.
        DnSkinEditText etSearch = (DnSkinEditText) rootView.findViewById(2131296655);
        if (etSearch == null) {
            String missingId = "etSearch";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        DnSkinImageView ivBack = (DnSkinImageView) rootView.findViewById(2131296829);
        if (ivBack == null) {
            String missingId2 = "ivBack";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        // bind only locates the list; no adapter or layout manager is set on it here, so the
        // caller must configure it.
        RecyclerView lvGo = (RecyclerView) rootView.findViewById(2131297197);
        if (lvGo == null) {
            String missingId3 = "lvGo";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        DnSkinFrameLayout vMainContent = (DnSkinFrameLayout) rootView.findViewById(2131298918);
        if (vMainContent == null) {
            String missingId4 = "vMainContent";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }
        // The root must be a CircleFrameLayout, or this cast throws ClassCastException.
        return new SearchBinding((CircleFrameLayout) rootView, etSearch, ivBack, lvGo, vMainContent);
    }
}
