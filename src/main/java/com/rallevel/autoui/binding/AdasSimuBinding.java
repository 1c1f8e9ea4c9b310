/*
 * Inflates or wraps a launcher view tree and gathers its required children into public final
 * fields, so callers reach them without repeated lookups. inflate builds the tree from a fixed
 * layout, attaches it to a parent if asked, then hands it to bind. bind searches each child ID in
 * a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * Instances keep only these references, and getRoot returns the view bind was given.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimItemBgView;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimSimuAdasView;
import com.torlarex.libs.duduSkin.view.SkinFrameLayout;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinTextView;

public final class AdasSimuBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout, so a tree whose root is another type
     * fails with ClassCastException.
     */
    private final FrameLayout rootView;

    public final MinimSimuAdasView adasView;

    public final SkinImageView hfButton;

    public final LinearLayout holdLayout;

    public final SkinImageView kgButton;

    public final SkinImageView sdButton;

    public final RelativeLayout speedLayout;

    public final SkinTextView speedText;

    public final SkinTextView speedUnitText;

    public final SkinTextView warnText;

    public final SkinFrameLayout xuhangLayout;

    /**
     * Arguments arrive in bind's lookup order, not field order, so adding a view means changing
     * this list and the single call in bind together.
     */
    private AdasSimuBinding(FrameLayout rootView, MinimSimuAdasView adasView,
            SkinImageView hfButton, SkinImageView kgButton,
            SkinImageView sdButton, SkinTextView speedText, SkinTextView speedUnitText,
            SkinTextView warnText, MinimItemBgView backgroundView, LinearLayout holdLayout,
            RelativeLayout speedLayout, SkinFrameLayout xuhangLayout) {
        this.rootView = rootView;
        this.adasView = adasView;
        this.hfButton = hfButton;
        this.kgButton = kgButton;
        this.sdButton = sdButton;
        this.speedText = speedText;
        this.speedUnitText = speedUnitText;
        this.warnText = warnText;
        this.holdLayout = holdLayout;
        this.speedLayout = speedLayout;
        this.xuhangLayout = xuhangLayout;
    }

    /**
     * Without a parent, the root's layout_width and layout_height attributes are not turned into
     * layout params, so the container that later adds it applies its own defaults.
     */
    public static AdasSimuBinding inflate(LayoutInflater inflater) {
        return AdasSimuBinding.inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater build layout params of the parent's
     * type while this method does the adding. When b is true, parent must be non-null, because
     * addView is called on it directly.
     */
    public static AdasSimuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        View v = inflater.inflate(2131493801, parent, false);
        if(b) {
            parent.addView(v);
        }
        return AdasSimuBinding.bind(v);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * s is set to a view's name just before its null test, so a failed lookup names that view. For
     * example, if adas and btn_hf resolve but btn_kg does not, the message ends in "btnKg" and no
     * later ID is searched. findViewById also checks view itself.
     */
    public static AdasSimuBinding bind(View view) {
        MinimSimuAdasView adasView = (MinimSimuAdasView)view.findViewById(R.id.adas);
        String s = "adas";
        if(adasView != null) {
            SkinImageView hfButton = (SkinImageView)view.findViewById(R.id.btn_hf);
            s = "btnHf";
            if(hfButton != null) {
                SkinImageView kgButton = (SkinImageView)view.findViewById(R.id.btn_kg);
                s = "btnKg";
                if(kgButton != null) {
                    SkinImageView sdButton = (SkinImageView)view.findViewById(R.id.btn_sd);
                    s = "btnSd";
                    if(sdButton != null) {
                        SkinTextView speedText = (SkinTextView)view.findViewById(R.id.tv_speed);
                        s = "tvSpeed";
                        if(speedText != null) {
                            SkinTextView speedUnitText = (SkinTextView)view.findViewById(R.id.tv_speed_unit);
                            s = "tvSpeedUnit";
                            if(speedUnitText != null) {
                                SkinTextView warnText = (SkinTextView)view.findViewById(R.id.tv_warn);
                                s = "tvWarn";
                                if(warnText != null) {
                                    MinimItemBgView backgroundView = (MinimItemBgView)view.findViewById(R.id.v_background);
                                    s = "vBackground";
                                    if(backgroundView != null) {
                                        LinearLayout holdLayout = (LinearLayout)view.findViewById(R.id.v_hld);
                                        s = "vHld";
                                        if(holdLayout != null) {
                                            RelativeLayout speedLayout = (RelativeLayout)view.findViewById(R.id.v_speed);
                                            s = "vSpeed";
                                            if(speedLayout != null) {
                                                SkinFrameLayout xuhangLayout = (SkinFrameLayout)view.findViewById(R.id.v_xuhang);
                                                s = "vXuhang";
                                                if(xuhangLayout != null) {
                                                    // The root is cast only here, after every child
                                                    // lookup has succeeded.
                                                    return new AdasSimuBinding(((FrameLayout)view), adasView, hfButton, kgButton, sdButton, speedText, speedUnitText, warnText, backgroundView, holdLayout, speedLayout, xuhangLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null view never gets here; calling findViewById on it throws first, without this
        // message.
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
