/*
 * Collects six LottieAnimationView children and one plain View from an inflated layout into final
 * fields for direct access. Callers either call inflate, which builds the tree and passes it to
 * bind, or call bind on a tree they already have. bind resolves each id in turn and either builds
 * the binding or throws NullPointerException naming the first absent view.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class BatteryAnimBinding6 implements ViewBinding {
    private final FrameLayout rootLayout;

    /**
     * Each animation field is filled from the id with matching letters, lav_dc2md here, and so on
     * down to md2ltAnim from lav_md2lt.
     */
    public final LottieAnimationView dc2mdAnim;

    public final LottieAnimationView fdj2ltAnim;

    public final LottieAnimationView fdj2mdAnim;

    public final LottieAnimationView lt2mdAnim;

    public final LottieAnimationView md2dcAnim;

    public final LottieAnimationView md2ltAnim;

    /**
     * Filled from v_battery, the only child typed as a plain View.
     */
    public final View batteryView;

    private BatteryAnimBinding6(FrameLayout rootLayout, LottieAnimationView dc2mdAnim,
            LottieAnimationView fdj2ltAnim, LottieAnimationView fdj2mdAnim,
            LottieAnimationView lt2mdAnim, LottieAnimationView md2dcAnim,
            LottieAnimationView md2ltAnim, View batteryView) {
        this.rootLayout = rootLayout;
        this.dc2mdAnim = dc2mdAnim;
        this.fdj2ltAnim = fdj2ltAnim;
        this.fdj2mdAnim = fdj2mdAnim;
        this.lt2mdAnim = lt2mdAnim;
        this.md2dcAnim = md2dcAnim;
        this.md2ltAnim = md2ltAnim;
        this.batteryView = batteryView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static BatteryAnimBinding6 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BatteryAnimBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout parameters; attaching happens afterwards through
        // addView, which needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(2131493601, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BatteryAnimBinding6 bind(View rootView) {
        final String missingId;
        missing_id: {
            final LottieAnimationView lavDc2Md = rootView.findViewById(R.id.lav_dc2md);
            if (lavDc2Md == null) {
                // The reported name is the camel-case form, lavDc2Md, not the resource name
                // lav_dc2md, so search for the underscored id when tracing a failure.
                missingId = "lavDc2Md";
                break missing_id;
            }
            final LottieAnimationView lavFdj2Lt = rootView.findViewById(R.id.lav_fdj2lt);
            if (lavFdj2Lt == null) {
                missingId = "lavFdj2Lt";
                break missing_id;
            }
            final LottieAnimationView lavFdj2Md = rootView.findViewById(R.id.lav_fdj2md);
            if (lavFdj2Md == null) {
                missingId = "lavFdj2Md";
                break missing_id;
            }
            final LottieAnimationView lavLt2Md = rootView.findViewById(R.id.lav_lt2md);
            if (lavLt2Md == null) {
                missingId = "lavLt2Md";
                break missing_id;
            }
            final LottieAnimationView lavMd2Dc = rootView.findViewById(R.id.lav_md2dc);
            if (lavMd2Dc == null) {
                missingId = "lavMd2Dc";
                break missing_id;
            }
            final LottieAnimationView lavMd2Lt = rootView.findViewById(R.id.lav_md2lt);
            if (lavMd2Lt == null) {
                missingId = "lavMd2Lt";
                break missing_id;
            }
            final View vBattery = rootView.findViewById(R.id.v_battery);
            if (vBattery == null) {
                missingId = "vBattery";
                break missing_id;
            }
            // Reached only after all seven lookups succeed; the root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new BatteryAnimBinding6((FrameLayout) rootView, lavDc2Md, lavFdj2Lt, lavFdj2Md, lavLt2Md, lavMd2Dc, lavMd2Lt, vBattery);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
