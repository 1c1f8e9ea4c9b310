/*
 * Binds a LinearLayout root that holds an image and a DnSkinTextView, and exposes both once bind
 * has found them.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallevel.autoui.ui.dnview.view.DnSkinTextView;
import com.xlsyn.light.R;

import androidx.viewbinding.ViewBinding;

public final class LightTimeBinding5 implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView lightImage;

    public final DnSkinTextView timeText;

    private LightTimeBinding5(LinearLayout rootView, ImageView lightImage, DnSkinTextView timeText) {
        this.rootView = rootView;
        this.lightImage = lightImage;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LightTimeBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LightTimeBinding5 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // bind casts the inflated root to LinearLayout; attachToRoot stays false so that root, not
        // the parent, is returned.
        View root = inflater.inflate(2131493692, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LightTimeBinding5 bind(View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // A null lookup breaks to the throw with missingId naming it; "light" is checked before
        // "time", so when both are absent only "light" is reported.
        missingId: {
            missingId = "light";
            ImageView lightImage = rootView.findViewById(2131297113);
            if (lightImage == null) {
                break missingId;
            }

            missingId = "time";
            // Unlike the other lookup, this ID comes from the imported R class rather than a
            // literal, so the view must carry that class's time ID.
            DnSkinTextView timeText = rootView.findViewById(R.id.time);
            if (timeText == null) {
                break missingId;
            }

            return new LightTimeBinding5((LinearLayout) rootView, lightImage, timeText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
