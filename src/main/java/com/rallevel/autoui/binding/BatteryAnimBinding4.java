/*
 * Gives typed access to a layout with a FrameLayout root holding six LottieAnimationView children
 * and one plain View. inflate produces the view tree and hands it to bind. bind fetches each child
 * by ID in a fixed order and throws NullPointerException naming the first child not found; only
 * then does it build the binding. The resulting object just holds references and does not start or
 * configure any animation itself.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BatteryAnimBinding4 implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animFirst;

    @NonNull
    public final LottieAnimationView animSecond;

    @NonNull
    public final LottieAnimationView animThird;

    @NonNull
    public final LottieAnimationView animFourth;

    @NonNull
    public final LottieAnimationView animFifth;

    @NonNull
    public final LottieAnimationView animSixth;

    @NonNull
    public final View batteryView;

    /**
     * Parameters arrive in bind's lookup order and are stored by position: lavDc2Md becomes
     * animFirst, lavFdj2Lt animSecond, lavFdj2Md animThird, lavLt2Md animFourth, lavMd2Dc
     * animFifth, lavMd2Lt animSixth and vBattery batteryView. Because the six animation arguments
     * share one type, reordering them in bind compiles and silently swaps which animation each
     * field holds.
     */
    private BatteryAnimBinding4(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lavDc2Md,
                                @NonNull LottieAnimationView lavFdj2Lt, @NonNull LottieAnimationView lavFdj2Md,
                                @NonNull LottieAnimationView lavLt2Md, @NonNull LottieAnimationView lavMd2Dc,
                                @NonNull LottieAnimationView lavMd2Lt, @NonNull View vBattery) {
        this.rootView = rootView;
        this.animFirst = lavDc2Md;
        this.animSecond = lavFdj2Lt;
        this.animThird = lavFdj2Md;
        this.animFourth = lavLt2Md;
        this.animFifth = lavMd2Dc;
        this.animSixth = lavMd2Lt;
        this.batteryView = vBattery;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BatteryAnimBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryAnimBinding4 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false even when attaching is requested, so the same root View is
        // both added to parent and returned to bind; a null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(2131493653, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BatteryAnimBinding4 bind(@NonNull View rootView) {
        LottieAnimationView lavDc2Md = rootView.findViewById(2131297078);
        if (lavDc2Md == null) {
            throw new NullPointerException("Missing required view with ID: lavDc2Md");
        }

        LottieAnimationView lavFdj2Lt = rootView.findViewById(2131297079);
        if (lavFdj2Lt == null) {
            throw new NullPointerException("Missing required view with ID: lavFdj2Lt");
        }

        LottieAnimationView lavFdj2Md = rootView.findViewById(2131297080);
        if (lavFdj2Md == null) {
            throw new NullPointerException("Missing required view with ID: lavFdj2Md");
        }

        LottieAnimationView lavLt2Md = rootView.findViewById(2131297081);
        if (lavLt2Md == null) {
            throw new NullPointerException("Missing required view with ID: lavLt2Md");
        }

        LottieAnimationView lavMd2Dc = rootView.findViewById(2131297082);
        if (lavMd2Dc == null) {
            throw new NullPointerException("Missing required view with ID: lavMd2Dc");
        }

        LottieAnimationView lavMd2Lt = rootView.findViewById(2131297083);
        if (lavMd2Lt == null) {
            throw new NullPointerException("Missing required view with ID: lavMd2Lt");
        }

        View vBattery = rootView.findViewById(2131298721);
        if (vBattery == null) {
            throw new NullPointerException("Missing required view with ID: vBattery");
        }

        // A root that is not a FrameLayout throws ClassCastException here, after all seven lookups
        // have passed.
        return new BatteryAnimBinding4((FrameLayout) rootView, lavDc2Md, lavFdj2Lt, lavFdj2Md, lavLt2Md, lavMd2Dc, lavMd2Lt, vBattery);
    }
}
