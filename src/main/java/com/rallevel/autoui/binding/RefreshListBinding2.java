/*
 * Wraps a FrameLayout-rooted list screen made of an error container, a RecyclerView and a
 * PullToRefreshView, and gives callers a direct field for each. Both inflate overloads end in
 * bind, which is the single place where views are resolved. Missing children stop binding with a
 * NullPointerException that names the first absent one, checked in the order error, lvList,
 * refresh.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.PullToRefreshView;

/**
 * 刷新列表
 */
public final class RefreshListBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * All three children are fixed when bind runs, so if a child is later replaced in the tree,
     * these fields still point at the old objects.
     */
    @NonNull
    public final FrameLayout error;

    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final PullToRefreshView refresh;

    private RefreshListBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout error,
                                @NonNull RecyclerView lvList, @NonNull PullToRefreshView refresh) {
        this.rootView = rootView;
        this.error = error;
        this.lvList = lvList;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; attaching happens only through addView when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(2131492976, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding2 bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported by name.
        String missingId;
        missingId: {
            missingId = "error";
            // If error is present but lvList is not, the block exits at the next check and the
            // message names lvList, even if refresh is also missing.
            FrameLayout error = rootView.findViewById(R.id.error);
            if (error == null) {
                break missingId;
            }

            missingId = "lvList";
            RecyclerView lvList = rootView.findViewById(R.id.lvList);
            if (lvList == null) {
                break missingId;
            }

            missingId = "refresh";
            PullToRefreshView refresh = rootView.findViewById(R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            // The cast to FrameLayout fails with ClassCastException if the layout's root element
            // is any other type.
            return new RefreshListBinding2((FrameLayout) rootView, error, lvList, refresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
