/*
 * Binds a list item layout rooted in a RelativeLayout to four descendants: a skinnable image, an
 * inner RelativeLayout, a plain TextView and a skinnable text view. Both inflate overloads funnel
 * into bind, which resolves the four children by ID and throws on the first missing one, so no
 * instance exists with a null field.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.dnview.view.DnSkinImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class TypeItemBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnSkinImageView ivType;

    /**
     * A descendant found by ID, separate from rootView. findViewById also checks the root's own
     * ID, so if the root carried layout_item_root, both fields would reference the same view.
     */
    @NonNull
    public final RelativeLayout layoutItemRoot;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final DnSkinTextView tvName;

    private TypeItemBinding2(@NonNull RelativeLayout rootView, @NonNull DnSkinImageView ivType,
            @NonNull RelativeLayout layoutItemRoot, @NonNull TextView tvDetail,
            @NonNull DnSkinTextView tvName) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.layoutItemRoot = layoutItemRoot;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TypeItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment follows separately and requires a
        // non-null parent.
        View root = inflater.inflate(2131493194, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TypeItemBinding2 bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // This order decides which name is reported when several views are absent. For example,
        // with both tv_detail and tv_name missing, the message reports tvDetail.
        missingId: {
            missingId = "ivType";
            DnSkinImageView ivType = rootView.findViewById(R.id.iv_type);
            if (ivType == null) {
                break missingId;
            }

            missingId = "layoutItemRoot";
            RelativeLayout layoutItemRoot = rootView.findViewById(R.id.layout_item_root);
            if (layoutItemRoot == null) {
                break missingId;
            }

            missingId = "tvDetail";
            TextView tvDetail = rootView.findViewById(R.id.tv_detail);
            if (tvDetail == null) {
                break missingId;
            }

            missingId = "tvName";
            DnSkinTextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new TypeItemBinding2((RelativeLayout) rootView, ivType, layoutItemRoot, tvDetail,
                    tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
