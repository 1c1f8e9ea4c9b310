/*
 * Binds the minim_item layout, whose root is a FrameLayout, to typed references to a content
 * frame, a background view and a front image. inflate builds the tree and passes the root to bind.
 * bind looks up the three children in order, throws if any is missing, and otherwise builds the
 * binding through the private constructor.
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

import me.jessyan.autosize.R;

public final class MinimItemBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final SkinImageView vFront;

    /**
     * The order of the arguments passed from bind must match these parameters.
     */
    private MinimItemBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
            @NonNull MinimItemBgView vBackground, @NonNull SkinImageView vFront) {
        this.rootView = rootView;
        this.content = content;
        this.vFront = vFront;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinimItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinimItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named with the fully qualified com.rallevel.autoui.R, because the R
        // imported into this file refers to another package. If the package were dropped, the name
        // would be looked up in the wrong class.
        View root = inflater.inflate(com.rallevel.autoui.R.layout.minim_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened when bind runs, so a missing child throws after the root
        // has been added to parent.
        return bind(root);
    }

    @NonNull
    public static MinimItemBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is named in the exception.
        String missingId;
        missingId: {
            // Through the import, this R is me.jessyan.autosize.R, so the child is matched against
            // that library's content id. The other two lookups use com.rallevel.autoui.R.
            FrameLayout content = (FrameLayout) rootView.findViewById(R.id.content);
            if (content == null) {
                missingId = "content";
                break missingId;
            }

            MinimItemBgView vBackground = (MinimItemBgView) rootView.findViewById(com.rallevel.autoui.R.id.v_background);
            if (vBackground == null) {
                missingId = "vBackground";
                break missingId;
            }

            SkinImageView vFront = (SkinImageView) rootView.findViewById(com.rallevel.autoui.R.id.v_front);
            if (vFront == null) {
                missingId = "vFront";
                break missingId;
            }

            // Reached only after all three lookups have succeeded. The root is cast here, so it
            // must be a FrameLayout or a ClassCastException is thrown.
            return new MinimItemBinding2((FrameLayout) rootView, content, vBackground, vFront);
        }
        // Reached only through a break. For example, when v_front alone is missing, the message
        // ends with "vFront".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
