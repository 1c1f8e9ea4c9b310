/*
 * Binds the pendant_lrc layout, rooted at a PendantFrameLayout, to its LrcView and its tv_nolrc
 * text. bind looks up lrc, tv_nolrc and v_front in that order and throws a NullPointerException
 * naming the first one not found. v_front must exist but is not exposed.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.view.lrc.LrcView;
import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class PendantLrcBinding implements ViewBinding {
    private final PendantFrameLayout rootView;
    public final LrcView lrcView;
    public final SkinTextView tvNoLrc;

    private PendantLrcBinding(PendantFrameLayout root, LrcView lrcView, SkinTextView tvNoLrc, SkinImageView vFront) {
        this.rootView = root;
        this.lrcView = lrcView;
        this.tvNoLrc = tvNoLrc;
    }

    @Override
    public PendantFrameLayout getRoot() {
        return this.rootView;
    }

    public static PendantLrcBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws from addView before bind runs.
     */
    public static PendantLrcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pendant_lrc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PendantLrcBinding bind(View rootView) {
        LrcView lrcView = (LrcView) rootView.findViewById(R.id.lrc);
        if (lrcView != null) {
            SkinTextView tvNoLrc = (SkinTextView) rootView.findViewById(R.id.tv_nolrc);
            if (tvNoLrc != null) {
                SkinImageView vFront = (SkinImageView) rootView.findViewById(R.id.v_front);
                if (vFront != null) {
                    // The root cast comes after all three lookups, so a root of the wrong class
                    // surfaces as ClassCastException, not as a missing-view message.
                    return new PendantLrcBinding((PendantFrameLayout) rootView, lrcView, tvNoLrc, vFront);
                }
                throw new NullPointerException("Missing required view with ID: ".concat("vFront"));
            }
            throw new NullPointerException("Missing required view with ID: ".concat("tvNolrc"));
        }
        // The message uses "lrc", the same as the resource ID, though the field is named lrcView.
        throw new NullPointerException("Missing required view with ID: ".concat("lrc"));
    }
}
