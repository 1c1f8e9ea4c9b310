/*
 * Binds a FrameLayout-rooted layout that holds six LottieAnimationView children and one plain
 * View, exposing them as public final fields. Callers either inflate the layout or pass an
 * existing tree to bind, and both paths end in bind. bind looks up all seven IDs in order and
 * throws on the first one it cannot find, so a constructed instance never holds a null view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xlsyn.light.R;

public final class FrameLottieBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView dc2MdAnim;

    @NonNull
    public final LottieAnimationView fdj2LtAnim;

    @NonNull
    public final LottieAnimationView fdj2MdAnim;

    @NonNull
    public final LottieAnimationView lt2MdAnim;

    @NonNull
    public final LottieAnimationView md2DcAnim;

    @NonNull
    public final LottieAnimationView md2LtAnim;

    @NonNull
    public final View batteryView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private FrameLottieBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView dc2MdAnim, @NonNull LottieAnimationView fdj2LtAnim,
            @NonNull LottieAnimationView fdj2MdAnim, @NonNull LottieAnimationView lt2MdAnim,
            @NonNull LottieAnimationView md2DcAnim, @NonNull LottieAnimationView md2LtAnim,
            @NonNull View batteryView) {
        this.rootView = rootView;
        this.dc2MdAnim = dc2MdAnim;
        this.fdj2LtAnim = fdj2LtAnim;
        this.fdj2MdAnim = fdj2MdAnim;
        this.lt2MdAnim = lt2MdAnim;
        this.md2DcAnim = md2DcAnim;
        this.md2LtAnim = md2LtAnim;
        this.batteryView = batteryView;
    }

    @NonNull
    public static FrameLottieBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached; add
        // getRoot() to a container yourself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLottieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build matching layout parameters. attachToRoot
        // stays false so the optional addView below is the one place the root joins the parent.
        View root = inflater.inflate(2131493554, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameLottieBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // Lookup order decides which ID is reported when several are missing: lavDc2Md is
            // checked first and vBattery last.
            LottieAnimationView dc2MdAnim = rootView.findViewById(R.id.lavDc2Md);
            if (dc2MdAnim == null) {
                missingId = "lavDc2Md";
                break missingId;
            }
            LottieAnimationView fdj2LtAnim = rootView.findViewById(R.id.lavFdj2Lt);
            if (fdj2LtAnim == null) {
                missingId = "lavFdj2Lt";
                break missingId;
            }
            LottieAnimationView fdj2MdAnim = rootView.findViewById(R.id.lavFdj2Md);
            if (fdj2MdAnim == null) {
                missingId = "lavFdj2Md";
                break missingId;
            }
            LottieAnimationView lt2MdAnim = rootView.findViewById(R.id.lavLt2Md);
            if (lt2MdAnim == null) {
                missingId = "lavLt2Md";
                break missingId;
            }
            LottieAnimationView md2DcAnim = rootView.findViewById(R.id.lavMd2Dc);
            if (md2DcAnim == null) {
                missingId = "lavMd2Dc";
                break missingId;
            }
            LottieAnimationView md2LtAnim = rootView.findViewById(R.id.lavMd2Lt);
            if (md2LtAnim == null) {
                missingId = "lavMd2Lt";
                break missingId;
            }
            // Each typed lookup above casts through findViewById's generic return, so a view of
            // another class under one of those IDs throws ClassCastException. This lookup accepts
            // any View.
            View batteryView = rootView.findViewById(R.id.vBattery);
            if (batteryView == null) {
                missingId = "vBattery";
                break missingId;
            }
            // Arguments are positional and six share the LottieAnimationView type, so swapping two
            // would still compile but bind an animation view to the wrong field.
            return new FrameLottieBinding((FrameLayout) rootView, dc2MdAnim, fdj2LtAnim, fdj2MdAnim, lt2MdAnim, md2DcAnim, md2LtAnim, batteryView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
