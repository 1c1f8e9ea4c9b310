/*
 * Binds a layout rooted in an ItemFrameLayout to typed fields: three text views, a compass view,
 * and two text views that are looked up without a check. Both inflate overloads end in bind. Bind
 * checks five ids in a fixed order and throws on the first one that is missing. Once bind
 * succeeds, the constructor stores what it was given and runs two more lookups of its own on the
 * root. The two extra fields therefore depend on the layout, while the other fields are guaranteed
 * non-null.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCompassView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class CompassItemBinding implements ViewBinding {
    @NonNull
    private final ItemFrameLayout rootView;

    @NonNull
    public final SkinTextView locationText;

    @NonNull
    public final SkinTextView directionText;

    @NonNull
    public final SkinTextView altitudeText;

    @NonNull
    public final SkinCompassView compassView;
    public final SkinTextView latitudeText;
    public final SkinTextView longitudeText;

    /**
     * Apart from plain assignments, the constructor runs two findViewById calls on the root.
     * Building an instance is therefore not free of view lookups.
     */
    private CompassItemBinding(@NonNull ItemFrameLayout rootView, @NonNull SkinTextView tvDz,
                               @NonNull SkinTextView tvFx, @NonNull SkinTextView tvHb,
                               @NonNull SkinTextView tvTitle, @NonNull SkinCompassView vCompass) {
        this.rootView = rootView;
        // The cast runs on whatever the lookup returns. A null result passes through the cast
        // unchanged, but a view of another type throws ClassCastException.
        this.latitudeText = (SkinTextView) rootView.findViewById(R.id.latitudeText);
        this.longitudeText = (SkinTextView) rootView.findViewById(R.id.longitudeText);
        this.locationText = tvDz;
        this.directionText = tvFx;
        this.altitudeText = tvHb;
        this.compassView = vCompass;
    }

    @Override
    @NonNull
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompassItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams while attachToRoot stays false, and attaching happens
        // on the next line. With attachToParent true, a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(2131493592, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompassItemBinding bind(@NonNull View rootView) {
        // Each lookup records its view name first, so the first missing view can be reported.
        String missingName;
        // missingName is set before each lookup, so a break reports the id that failed. If tvDz,
        // tvFx and tvHb are found but tvTitle is not, the exception message ends in "tvTitle" and
        // no later ids are tried.
        missingId: {
            missingName = "tvDz";
            SkinTextView tvDz = rootView.findViewById(R.id.tvDz);
            if (tvDz == null) {
                break missingId;
            }

            missingName = "tvFx";
            SkinTextView tvFx = rootView.findViewById(R.id.tvFx);
            if (tvFx == null) {
                break missingId;
            }

            missingName = "tvHb";
            SkinTextView tvHb = rootView.findViewById(R.id.tvHb);
            if (tvHb == null) {
                break missingId;
            }

            missingName = "tvTitle";
            SkinTextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The compass view is the last required lookup. It is found through the same root, so
            // it must be a SkinCompassView somewhere inside it, or be the root itself.
            missingName = "vCompass";
            SkinCompassView vCompass = rootView.findViewById(R.id.vCompass);
            if (vCompass == null) {
                break missingId;
            }

            // The root must be an ItemFrameLayout, or the cast throws ClassCastException before
            // the constructor runs its extra lookups.
            return new CompassItemBinding((ItemFrameLayout) rootView, tvDz, tvFx, tvHb, tvTitle,
                    vCompass);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
