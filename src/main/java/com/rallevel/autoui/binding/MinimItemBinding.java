/*
 * Binds an item layout with a FrameLayout root and exposes two content FrameLayouts and a
 * SkinImageView as fields. bind requires four views, including a MinimItemBgView under id
 * vBackground, and it constructs the binding only after all four are found. inflate builds the
 * tree and delegates to bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.xlsyn.light.R;

public final class MinimItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names differ from the ids: content1 comes from vContent1, content2 from vContent2, and
     * frontView from vFront.
     */
    @NonNull
    public final FrameLayout content1;

    @NonNull
    public final FrameLayout content2;

    @NonNull
    public final SkinImageView frontView;

    private MinimItemBinding(@NonNull FrameLayout rootView,
            @NonNull MinimItemBgView vBackground, @NonNull FrameLayout content1,
            @NonNull FrameLayout content2, @NonNull SkinImageView vFront) {
        this.rootView = rootView;
        this.content1 = content1;
        this.content2 = content2;
        this.frontView = vFront;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching; the parent only supplies layout params, and
        // addView below attaches it on request.
        View root = inflater.inflate(2131493819, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinimItemBinding bind(@NonNull View rootView) {
        String missingId;
        // The lookup order is vBackground, vContent1, vContent2, vFront, and missingId holds the
        // current name, so the exception reports the first one absent; a missing vContent1 stops
        // the search before vContent2 and vFront.
        missingId: {
            missingId = "vBackground";
            MinimItemBgView vBackground = rootView.findViewById(R.id.vBackground);
            if (vBackground == null) {
                break missingId;
            }

            missingId = "vContent1";
            FrameLayout content1 = rootView.findViewById(R.id.vContent1);
            if (content1 == null) {
                break missingId;
            }

            missingId = "vContent2";
            FrameLayout content2 = rootView.findViewById(R.id.vContent2);
            if (content2 == null) {
                break missingId;
            }

            missingId = "vFront";
            SkinImageView vFront = rootView.findViewById(R.id.vFront);
            if (vFront == null) {
                break missingId;
            }

            // content1 and content2 are both FrameLayouts, so their argument order must match the
            // constructor's or the fields would swap without a compile error.
            return new MinimItemBinding((FrameLayout) rootView, vBackground, content1, content2,
                    vFront);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
