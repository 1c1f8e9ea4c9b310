/*
 * Binds a compass item layout whose root is an ItemFrameLayout holding three SkinTextView children
 * and one SkinCompassView, exposed as public final fields. inflate creates the tree from a fixed
 * layout resource and passes the root to bind. bind resolves the four views in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.activity.launcher.view.ItemFrameLayout;
import com.rallevel.autoui.ui.activity.launcher.view.SkinCompassView;
import com.torlarex.libs.duduSkin.view.SkinTextView;
import com.xlsyn.light.R;

public final class CompassItemBinding3 implements ViewBinding {
    private final ItemFrameLayout rootView;
    /**
     * The missingId strings in bind use the local names tvDz, tvFx, tvHb and vCompass, not these
     * field names, so an error message names the local rather than the field.
     */
    public final SkinTextView dzText;
    public final SkinTextView fxText;
    public final SkinTextView hbText;
    public final SkinCompassView compass;

    private CompassItemBinding3(ItemFrameLayout rootView, SkinTextView dzText, SkinTextView fxText,
            SkinTextView hbText, SkinCompassView compass) {
        this.rootView = rootView;
        this.dzText = dzText;
        this.fxText = fxText;
        this.hbText = hbText;
        this.compass = compass;
    }

    @Override
    public ItemFrameLayout getRoot() {
        return rootView;
    }

    public static CompassItemBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent after inflation, so parent must be
     * non-null in that case.
     */
    public static CompassItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493550, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompassItemBinding3 bind(View rootView) {
        String missingId;
        missing: {
            SkinTextView tvDz = rootView.findViewById(R.id.tv_dz);
            if (tvDz == null) {
                missingId = "tvDz";
                break missing;
            }

            SkinTextView tvFx = rootView.findViewById(R.id.tv_fx);
            if (tvFx == null) {
                missingId = "tvFx";
                break missing;
            }

            SkinTextView tvHb = rootView.findViewById(R.id.tv_hb);
            if (tvHb == null) {
                missingId = "tvHb";
                break missing;
            }

            SkinCompassView vCompass = rootView.findViewById(R.id.v_compass);
            if (vCompass == null) {
                missingId = "vCompass";
                break missing;
            }

            // The three SkinTextView arguments share one type and go by position: tvDz to dzText,
            // tvFx to fxText, tvHb to hbText. The cast needs the root itself to be an
            // ItemFrameLayout.
            return new CompassItemBinding3((ItemFrameLayout) rootView, tvDz, tvFx, tvHb, vCompass);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
