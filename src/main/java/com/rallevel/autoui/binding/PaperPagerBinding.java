/*
 * Binds a layout with a FrameLayout root to a ViewPager2 and a PaperItemPagePostionView. Both
 * inflate overloads end in bind, which requires both children and throws on the first one missing.
 * The holder keeps no pager state and leaves it to callers to connect the position view to the
 * pager.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.item.carInfoPaper.PaperItemPagePostionView;

public final class PaperPagerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * positionView is found by the id vPostion and keeps that type name as it stands.
     */
    @NonNull
    public final PaperItemPagePostionView positionView;

    /**
     * pager is the ViewPager2 found by the id vp2. The binding sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 pager;

    private PaperPagerBinding(@NonNull FrameLayout rootView,
                              @NonNull PaperItemPagePostionView vPostion, @NonNull ViewPager2 vp2) {
        this.rootView = rootView;
        this.positionView = vPostion;
        this.pager = vp2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperPagerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams without being attached to the view. If attachToParent
        // is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(2131493618, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperPagerBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // vPostion is searched first and vp2 second. A failed lookup breaks out with missingName
        // holding that id, for example "vp2" when only the pager is absent.
        missingId: {
            missingName = "vPostion";
            PaperItemPagePostionView vPostion = rootView.findViewById(R.id.vPostion);
            if (vPostion == null) {
                break missingId;
            }

            missingName = "vp2";
            ViewPager2 vp2 = rootView.findViewById(R.id.vp2);
            if (vp2 == null) {
                break missingId;
            }

            // The root passed to bind must be a FrameLayout, or this cast throws
            // ClassCastException.
            return new PaperPagerBinding((FrameLayout) rootView, vPostion, vp2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
