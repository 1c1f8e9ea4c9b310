/*
 * Binds a FrameLayout-rooted layout with two RecyclerViews, two DnSkinTextViews, a DnSkinImageView
 * and a DnSkinLinearLayout, exposed as public final fields. Both inflate paths end in bind. bind
 * needs all seven IDs, including vRoot, to resolve before the constructor runs. A missing one
 * aborts with a NullPointerException naming that ID.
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

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinLinearLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView nowList;

    @NonNull
    public final RecyclerView waitAddList;

    @NonNull
    public final DnSkinTextView cancelText;

    @NonNull
    public final DnSkinTextView morenText;

    /**
     * The layout ID is tvSave, but the view must be a DnSkinImageView; a TextView under that ID
     * would make bind throw ClassCastException.
     */
    @NonNull
    public final DnSkinImageView saveButton;

    @NonNull
    public final DnSkinLinearLayout popupLayout;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FrameRecyclerBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvNow, @NonNull RecyclerView rvWaitAdd, @NonNull DnSkinTextView tvCancel, @NonNull DnSkinTextView tvMoren, @NonNull DnSkinImageView tvSave, @NonNull DnSkinLinearLayout vPopup, @NonNull FrameLayout vRoot) {
        this.rootView = rootView;
        this.nowList = rvNow;
        this.waitAddList = rvWaitAdd;
        this.cancelText = tvCancel;
        this.morenText = tvMoren;
        this.saveButton = tvSave;
        this.popupLayout = vPopup;
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters during inflation and is attached in the next
        // step. So attachToParent true cannot be combined with a null parent.
        View root = inflater.inflate(2131493419, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRecyclerBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookups run in the constructor's parameter order, and the first null ends the block,
            // so later IDs go unchecked. With rvNow absent, the message is "Missing required view
            // with ID: rvNow".
            RecyclerView rvNow = rootView.findViewById(R.id.rvNow);
            if (rvNow == null) {
                missingId = "rvNow";
                break missingId;
            }
            RecyclerView rvWaitAdd = rootView.findViewById(R.id.rvWaitAdd);
            if (rvWaitAdd == null) {
                missingId = "rvWaitAdd";
                break missingId;
            }
            DnSkinTextView tvCancel = rootView.findViewById(R.id.tvCancel);
            if (tvCancel == null) {
                missingId = "tvCancel";
                break missingId;
            }
            DnSkinTextView tvMoren = rootView.findViewById(R.id.tvMoren);
            if (tvMoren == null) {
                missingId = "tvMoren";
                break missingId;
            }
            DnSkinImageView tvSave = rootView.findViewById(R.id.tvSave);
            if (tvSave == null) {
                missingId = "tvSave";
                break missingId;
            }
            DnSkinLinearLayout vPopup = rootView.findViewById(R.id.vPopup);
            if (vPopup == null) {
                missingId = "vPopup";
                break missingId;
            }
            // findViewById also checks the view it is called on. So vRoot can be a FrameLayout
            // nested in the tree, or the root itself if the root carries that ID.
            FrameLayout vRoot = rootView.findViewById(R.id.vRoot);
            if (vRoot == null) {
                missingId = "vRoot";
                break missingId;
            }
            return new FrameRecyclerBinding((FrameLayout) rootView, rvNow, rvWaitAdd, tvCancel, tvMoren, tvSave, vPopup, vRoot);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
