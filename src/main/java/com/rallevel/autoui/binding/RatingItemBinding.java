/*
 * Binds a layout rooted in a CircleFrameLayout, exposing two skinnable text views and a
 * CBRatingBar. bind checks four child IDs, including one for name, and throws if any is absent
 * before building the instance through the private constructor. Both inflate overloads lead into
 * bind.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.common.view.CircleFrameLayout;
import com.rallevel.autoui.common.view.ratingbar.CBRatingBar;
import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

public final class RatingItemBinding implements ViewBinding {
    @NonNull
    private final CircleFrameLayout rootView;

    @NonNull
    public final DnSkinTextView btnCancel;

    @NonNull
    public final DnSkinTextView btnOk;

    @NonNull
    public final CBRatingBar rbStar;

    private RatingItemBinding(@NonNull CircleFrameLayout rootView,
            @NonNull DnSkinTextView btnCancel, @NonNull DnSkinTextView btnOk,
            @NonNull DnSkinTextView name, @NonNull CBRatingBar rbStar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.rbStar = rbStar;
    }

    @Override
    @NonNull
    public CircleFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the inflated root, not the parent, is returned and passed to
        // bind.
        View root = inflater.inflate(2131493112, parent, false);
        // A null parent with true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingItemBinding bind(@NonNull View rootView) {
        // Holds the name of the view looked up last, for the error message.
        String missingId;
        // Fails on the first missing view in the order btn_cancel, btn_ok, name, rb_star. For
        // example, with only rb_star absent, the message ends in rbStar.
        missingId: {
            missingId = "btnCancel";
            DnSkinTextView btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            missingId = "btnOk";
            DnSkinTextView btnOk = rootView.findViewById(R.id.btn_ok);
            if (btnOk == null) {
                break missingId;
            }

            missingId = "name";
            DnSkinTextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "rbStar";
            CBRatingBar rbStar = rootView.findViewById(R.id.rb_star);
            if (rbStar == null) {
                break missingId;
            }

            // The cast needs the bound root to be a CircleFrameLayout, else it throws
            // ClassCastException.
            return new RatingItemBinding((CircleFrameLayout) rootView, btnCancel, btnOk, name,
                    rbStar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
