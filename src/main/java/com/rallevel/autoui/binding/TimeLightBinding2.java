/*
 * Binds a small layout rooted in a LinearLayout that holds one SkinImageView and one SkinTextView.
 * inflate creates the tree from a fixed layout resource, and bind resolves R.id.light and then
 * R.id.time, throwing NullPointerException naming the first one absent.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class TimeLightBinding2 implements ViewBinding {
    private final LinearLayout rootView;
    public final SkinImageView lightIcon;
    public final SkinTextView timeText;

    /**
     * light is stored as lightIcon and time as timeText. The two have different types, so a
     * swapped argument in bind would not compile.
     */
    private TimeLightBinding2(LinearLayout rootView, SkinImageView lightIcon,
            SkinTextView timeText) {
        this.rootView = rootView;
        this.lightIcon = lightIcon;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TimeLightBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimeLightBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies the root's layout params here; attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131493632, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimeLightBinding2 bind(View rootView) {
        String missingId;
        missing: {
            SkinImageView light = rootView.findViewById(R.id.light);
            if (light == null) {
                missingId = "light";
                break missing;
            }

            SkinTextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                missingId = "time";
                break missing;
            }

            return new TimeLightBinding2((LinearLayout) rootView, light, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
