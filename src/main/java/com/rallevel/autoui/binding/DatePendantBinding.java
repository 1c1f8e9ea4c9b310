/*
 * Binds a layout whose root is a PendantFrameLayout and exposes its date and time text views. bind
 * verifies date, time and vFront in that order before building the instance, so a layout lacking
 * any of them fails with a NullPointerException that names it.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.ui.activity.launcher.view.PendantFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class DatePendantBinding implements ViewBinding {
    private final PendantFrameLayout rootView;

    public final SkinTextView date;

    public final SkinTextView time;

    private DatePendantBinding(PendantFrameLayout rootView, SkinTextView date, SkinTextView time,
            SkinImageView vFront) {
        this.rootView = rootView;
        this.date = date;
        this.time = time;
    }

    @Override
    public PendantFrameLayout getRoot() {
        return rootView;
    }

    public static DatePendantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DatePendantBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is consulted only for layout parameters here. Attaching is the separate addView
        // step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493690, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each check stops the labeled block at its own view, so if date is absent, time and vFront
     * are never looked up. The final cast throws ClassCastException if the root is not a
     * PendantFrameLayout.
     */
    public static DatePendantBinding bind(View rootView) {
        String missingId;
        missingId: {
            missingId = "date";
            SkinTextView date = rootView.findViewById(2131296585);
            if (date == null) {
                break missingId;
            }

            missingId = "time";
            SkinTextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            missingId = "vFront";
            SkinImageView vFront = rootView.findViewById(2131298849);
            if (vFront == null) {
                break missingId;
            }

            return new DatePendantBinding((PendantFrameLayout) rootView, date, time, vFront);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
