/*
 * Binds a FrameLayout-rooted layout holding one image view and seven text views to typed fields.
 * inflate inflates the layout, optionally attaches it to a parent, and passes the root to bind.
 * bind resolves the children one by one in a fixed order. It constructs the binding only if none
 * is null and otherwise throws a NullPointerException naming the first missing ID. Once built, the
 * binding holds only final references.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinCustomImageView;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;

import androidx.viewbinding.ViewBinding;

public final class MapRouteBinding implements ViewBinding {
    /**
     * This is the same view object that was passed to bind, so getRoot never creates or
     * re-inflates anything.
     */
    private final FrameLayout root;

    /**
     * This field and the text view fields after it are assigned once, from bind, and are never
     * null in a constructed binding.
     */
    public final DnSkinCustomImageView ivMap;

    public final DnSkinTextView tvEndaddress;

    public final DnSkinTextView tvEndtime;

    public final DnSkinTextView tvLc;

    public final DnSkinTextView tvSd;

    public final DnSkinTextView tvSj;

    public final DnSkinTextView tvStartaddress;

    public final DnSkinTextView tvStarttime;

    private MapRouteBinding(FrameLayout root, DnSkinCustomImageView ivMap, DnSkinTextView tvEndaddress,
            DnSkinTextView tvEndtime, DnSkinTextView tvLc, DnSkinTextView tvSd, DnSkinTextView tvSj,
            DnSkinTextView tvStartaddress, DnSkinTextView tvStarttime) {
        this.root = root;
        this.ivMap = ivMap;
        this.tvEndaddress = tvEndaddress;
        this.tvEndtime = tvEndtime;
        this.tvLc = tvLc;
        this.tvSd = tvSd;
        this.tvSj = tvSj;
        this.tvStartaddress = tvStartaddress;
        this.tvStarttime = tvStarttime;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * This is the same as inflating with a null parent and no attaching, so the root has no
     * container layout params.
     */
    public static MapRouteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapRouteBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, a non-null parent still shapes the layout params; attaching
        // happens only in the following addView, which needs a non-null parent.
        View root = inflater.inflate(2131493249, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MapRouteBinding bind(View rootView) {
        // Looks up every child view; the first missing one is reported by its ID name.
        String missingId;
        missingId = "ivMap";
        // The block is left at the first null, so only one ID is ever reported. If both tvLc and
        // tvSj are missing, the message names tvLc, because it is looked up earlier.
        missing: {
            DnSkinCustomImageView ivMap = rootView.findViewById(2131296942);
            if (ivMap == null) {
                break missing;
            }
            DnSkinTextView tvEndaddress = rootView.findViewById(2131298392);
            if (tvEndaddress == null) {
                missingId = "tvEndaddress";
                break missing;
            }
            DnSkinTextView tvEndtime = rootView.findViewById(2131298393);
            if (tvEndtime == null) {
                missingId = "tvEndtime";
                break missing;
            }
            DnSkinTextView tvLc = rootView.findViewById(2131298448);
            if (tvLc == null) {
                missingId = "tvLc";
                break missing;
            }
            DnSkinTextView tvSd = rootView.findViewById(2131298575);
            if (tvSd == null) {
                missingId = "tvSd";
                break missing;
            }
            DnSkinTextView tvSj = rootView.findViewById(2131298588);
            if (tvSj == null) {
                missingId = "tvSj";
                break missing;
            }
            DnSkinTextView tvStartaddress = rootView.findViewById(2131298600);
            if (tvStartaddress == null) {
                missingId = "tvStartaddress";
                break missing;
            }
            DnSkinTextView tvStarttime = rootView.findViewById(2131298601);
            if (tvStarttime == null) {
                missingId = "tvStarttime";
                break missing;
            }
            // The cast to FrameLayout throws ClassCastException when bind is given a root of
            // another type.
            return new MapRouteBinding((FrameLayout) rootView, ivMap, tvEndaddress, tvEndtime, tvLc, tvSd, tvSj, tvStartaddress, tvStarttime);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
