/*
 * Binds a layout whose root is a DnSkinFrameLayout, exposing a DnSkinCustomImageView, a
 * DnSkinTextView and two DnSkinView children (IDs tvSitemSelect and tvSitemSelectMark). Both
 * inflate overloads build the tree and defer to bind. bind resolves the four IDs in order and
 * creates the holder only when every one is present. getRoot returns the DnSkinFrameLayout type
 * itself.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinFrameLayout;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.rallevel.autoui.ui.dnview.view.DnSkinView;
import com.xlsyn.light.R;

public final class SkinFrameItemBinding implements ViewBinding {
    @NonNull
    private final DnSkinFrameLayout rootView;

    /**
     * Comes from ID tvSitemIcon and must be a DnSkinCustomImageView, so a plain ImageView under
     * that ID makes bind throw ClassCastException.
     */
    @NonNull
    public final DnSkinCustomImageView icon;

    @NonNull
    public final DnSkinTextView titleText;

    @NonNull
    public final DnSkinView selectView;

    @NonNull
    public final DnSkinView selectMarkView;

    @Override
    @NonNull
    public DnSkinFrameLayout getRoot() {
        return this.rootView;
    }

    private SkinFrameItemBinding(@NonNull DnSkinFrameLayout rootView,
            @NonNull DnSkinCustomImageView icon, @NonNull DnSkinTextView titleText,
            @NonNull DnSkinView selectView, @NonNull DnSkinView selectMarkView) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.selectView = selectView;
        this.selectMarkView = selectMarkView;
    }

    @NonNull
    public static SkinFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkinFrameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given. The manual addView below
        // is the only attach, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(2131493203, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkinFrameItemBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            DnSkinCustomImageView icon = rootView.findViewById(R.id.tvSitemIcon);
            if (icon == null) {
                missingId = "tvSitemIcon";
                break missingId;
            }
            DnSkinTextView titleText = rootView.findViewById(R.id.tvSitemName);
            if (titleText == null) {
                missingId = "tvSitemName";
                break missingId;
            }
            // Both select views share the DnSkinView type, so swapping their IDs here would
            // compile and put each view in the other's field.
            DnSkinView selectView = rootView.findViewById(R.id.tvSitemSelect);
            if (selectView == null) {
                missingId = "tvSitemSelect";
                break missingId;
            }
            DnSkinView selectMarkView = rootView.findViewById(R.id.tvSitemSelectMark);
            if (selectMarkView == null) {
                missingId = "tvSitemSelectMark";
                break missingId;
            }
            // The root must itself be a DnSkinFrameLayout; a plain FrameLayout root fails this
            // cast.
            return new SkinFrameItemBinding((DnSkinFrameLayout) rootView, icon, titleText, selectView, selectMarkView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
