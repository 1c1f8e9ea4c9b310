/*
 * Binds a CircleFrameLayout-rooted layout to typed references for its image, scroll, container,
 * button and text views. inflate inflates the layout and optionally attaches it to a parent, then
 * delegates to bind. bind performs twelve lookups in a fixed order and builds the binding only
 * when all succeed. On the first null it throws a NullPointerException naming that ID. The fields
 * are final and set only by the private constructor, which is called only from bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.NiceImageView;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class UpdateDetailBinding implements ViewBinding {
    /**
     * This is the root view given to bind, cast to CircleFrameLayout; getRoot returns it as that
     * type.
     */
    private final CircleFrameLayout root;

    public final NiceImageView cover;

    public final HorizontalScrollView hsv;

    public final LinearLayout llImages;

    public final DnSkinTextView title;

    public final DnSkinTextView tvDebug;

    public final DnSkinTextView tvDowncounts;

    public final DnSkinTextView tvSize;

    public final AppUpdateButton tvUpdate;

    public final DnSkinTextView tvUpdatetime;

    public final DnSkinTextView tvVersion;

    public final DnSkinTextView updateMsg;

    /**
     * All arguments arrive from bind after the null checks, so every stored field is non-null.
     */
    private UpdateDetailBinding(CircleFrameLayout root, NiceImageView cover, CircleFrameLayout flBase,
            HorizontalScrollView hsv, LinearLayout llImages, DnSkinTextView title, DnSkinTextView tvDebug,
            DnSkinTextView tvDowncounts, DnSkinTextView tvSize, AppUpdateButton tvUpdate,
            DnSkinTextView tvUpdatetime, DnSkinTextView tvVersion, DnSkinTextView updateMsg) {
        this.root = root;
        this.cover = cover;
        this.hsv = hsv;
        this.llImages = llImages;
        this.title = title;
        this.tvDebug = tvDebug;
        this.tvDowncounts = tvDowncounts;
        this.tvSize = tvSize;
        this.tvUpdate = tvUpdate;
        this.tvUpdatetime = tvUpdatetime;
        this.tvVersion = tvVersion;
        this.updateMsg = updateMsg;
    }

    @Override
    public CircleFrameLayout getRoot() {
        return root;
    }

    /**
     * This inflates without a parent, so the root is neither attached nor given container layout
     * params.
     */
    public static UpdateDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater; a non-null parent only provides layout
        // params for the root.
        View root = inflater.inflate(2131493120, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateDetailBinding bind(View rootView) {
        // Looks up every child view; the first missing one is reported by its ID name.
        String missingId;
        missingId = "cover";
        // Every lookup, including the ones not kept in fields, has to succeed before the return is
        // reached. For example, if cover, flBase and hsv are found but llImages is not, the block
        // breaks with missingId set to llImages.
        missing: {
            NiceImageView cover = rootView.findViewById(2131296575);
            if (cover == null) {
                break missing;
            }
            CircleFrameLayout flBase = rootView.findViewById(2131296682);
            if (flBase == null) {
                missingId = "flBase";
                break missing;
            }
            HorizontalScrollView hsv = rootView.findViewById(2131296755);
            if (hsv == null) {
                missingId = "hsv";
                break missing;
            }
            LinearLayout llImages = rootView.findViewById(2131297162);
            if (llImages == null) {
                missingId = "llImages";
                break missing;
            }
            DnSkinTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missing;
            }
            DnSkinTextView tvDebug = rootView.findViewById(2131298371);
            if (tvDebug == null) {
                missingId = "tvDebug";
                break missing;
            }
            DnSkinTextView tvDowncounts = rootView.findViewById(2131298384);
            if (tvDowncounts == null) {
                missingId = "tvDowncounts";
                break missing;
            }
            DnSkinTextView tvSize = rootView.findViewById(2131298587);
            if (tvSize == null) {
                missingId = "tvSize";
                break missing;
            }
            AppUpdateButton tvUpdate = rootView.findViewById(2131298645);
            if (tvUpdate == null) {
                missingId = "tvUpdate";
                break missing;
            }
            DnSkinTextView tvUpdatetime = rootView.findViewById(2131298646);
            if (tvUpdatetime == null) {
                missingId = "tvUpdatetime";
                break missing;
            }
            DnSkinTextView tvVersion = rootView.findViewById(2131298655);
            if (tvVersion == null) {
                missingId = "tvVersion";
                break missing;
            }
            DnSkinTextView updateMsg = rootView.findViewById(2131298697);
            if (updateMsg == null) {
                missingId = "updateMsg";
                break missing;
            }
            // The cast throws ClassCastException if the root is not a CircleFrameLayout, even when
            // all twelve lookups succeeded.
            return new UpdateDetailBinding((CircleFrameLayout) rootView, cover, flBase, hsv, llImages, title, tvDebug, tvDowncounts, tvSize, tvUpdate, tvUpdatetime, tvVersion, updateMsg);
        }
        // The missing ID is appended to a fixed prefix; for a missing tvVersion the message reads
        // "Missing required view with ID: tvVersion".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
