/*
 * Binds a small LinearLayout-rooted layout holding a SkinImageView and a SkinTextView, stored as
 * icon and timeText. inflate builds the tree and delegates to bind, which requires both children
 * and throws a NullPointerException naming whichever is absent first; getRoot returns the bound
 * root.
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

public final class LightTimeBinding6 implements ViewBinding {
    private final LinearLayout rootView;

    public final SkinImageView icon;

    public final SkinTextView timeText;

    private LightTimeBinding6(LinearLayout rootView, SkinImageView light, SkinTextView time) {
        this.rootView = rootView;
        this.icon = light;
        this.timeText = time;
    }

    public static LightTimeBinding6 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LightTimeBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's root is returned; a true attachToParent then
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(2131493725, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LightTimeBinding6 bind(View rootView) {
        // Look up each required child view; the first missing one is reported by name.
        String missingId;
        // missingId is set before each lookup, so a break leaves the failing label: light absent
        // gives light, and light present but time absent gives time.
        missingId: {
            missingId = "light";
            SkinImageView light = rootView.findViewById(2131297113);
            if (light == null) {
                break missingId;
            }

            missingId = "time";
            // Unlike the light lookup, this id comes from the R class of com.xlsyn.light rather
            // than a numeric literal.
            SkinTextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            return new LightTimeBinding6((LinearLayout) rootView, light, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
