/*
 * Binds a single item layout rooted in a FrameLayout. inflate loads a fixed layout, and bind
 * resolves five children by resource ID. It keeps tvMsg, vFront and vMsg as public fields and
 * requires ivIcon and vBackground to be present without storing them. An instance exists only when
 * all five were found.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import androidx.viewbinding.ViewBinding;

public final class MinimItemBinding4 implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to FrameLayout to fill it.
     */
    private final FrameLayout rootView;

    public final SkinTextView tvMsg;

    public final SkinImageView vFront;

    public final LinearLayout vMsg;

    // ivIcon and vBackground are required by bind() but not kept as fields.
    private MinimItemBinding4(FrameLayout rootView, SkinImageView ivIcon, SkinTextView tvMsg,
            MinimItemBgView vBackground, SkinImageView vFront, LinearLayout vMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
        this.vFront = vFront;
        this.vMsg = vMsg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MinimItemBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MinimItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens in the next step, which
        // needs a non-null parent and runs before bind.
        View root = inflater.inflate(2131493800, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivIcon, tvMsg, vBackground, vFront and vMsg in that order and throws at the first one
     * missing. For example, if vBackground is absent, the message names vBackground, and vFront
     * and vMsg are never looked up.
     */
    public static MinimItemBinding4 bind(View rootView) {
        SkinImageView ivIcon = rootView.findViewById(R.id.ivIcon);
        String missingId;
        if (ivIcon != null) {
            SkinTextView tvMsg = rootView.findViewById(R.id.tvMsg);
            if (tvMsg != null) {
                MinimItemBgView vBackground = rootView.findViewById(R.id.vBackground);
                if (vBackground != null) {
                    SkinImageView vFront = rootView.findViewById(R.id.vFront);
                    if (vFront != null) {
                        LinearLayout vMsg = rootView.findViewById(R.id.vMsg);
                        if (vMsg != null) {
                            // Reached only with all five views found; the root must be a
                            // FrameLayout or the cast throws.
                            return new MinimItemBinding4((FrameLayout) rootView, ivIcon, tvMsg,
                                    vBackground, vFront, vMsg);
                        } else {
                            missingId = "vMsg";
                        }
                    } else {
                        missingId = "vFront";
                    }
                } else {
                    missingId = "vBackground";
                }
            } else {
                missingId = "tvMsg";
            }
        } else {
            missingId = "ivIcon";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
