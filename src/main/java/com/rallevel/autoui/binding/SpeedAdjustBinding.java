/*
 * Binds a speed adjustment control: a FrameLayout holding add and minus image buttons and a rank
 * image inside its own frame. inflate creates it from a fixed layout and passes it to bind. bind
 * checks five IDs in order, starting with fl_base, and builds the binding only if all are found;
 * otherwise it throws, naming the first missing ID.
 */
package com.rallevel.autoui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.rallevel.autoui.R;
import com.torlarex.libs.duduSkin2.view.SkinImageView;

public final class SpeedAdjustBinding implements ViewBinding {
    /**
     * Set to the view given to bind, which must be a FrameLayout.
     */
    private final FrameLayout rootView;

    public final SkinImageView addButton;

    public final SkinImageView minusButton;

    public final SkinImageView rankImage;

    public final FrameLayout rankLayout;

    /**
     * Arguments follow bind's lookup order, with baseLayout immediately after the root.
     */
    private SpeedAdjustBinding(FrameLayout rootView, FrameLayout baseLayout,
            SkinImageView addButton, SkinImageView minusButton, SkinImageView rankImage,
            FrameLayout rankLayout) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.minusButton = minusButton;
        this.rankImage = rankImage;
        this.rankLayout = rankLayout;
    }

    public static SpeedAdjustBinding inflate(LayoutInflater inflater) {
        return SpeedAdjustBinding.inflate(inflater, null, false);
    }

    /**
     * parent shapes the root's layout params here. If b is true, parent must exist, because it
     * receives addView directly.
     */
    public static SpeedAdjustBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean b) {
        View v = inflater.inflate(2131493974, parent, false);
        if(b) {
            parent.addView(v);
        }
        return SpeedAdjustBinding.bind(v);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static SpeedAdjustBinding bind(View view) {
        // fl_base is the first required ID, so a tree without it fails with "flBase" before any
        // button is searched.
        FrameLayout baseLayout = (FrameLayout)view.findViewById(R.id.fl_base);
        String s = "flBase";
        if(baseLayout != null) {
            SkinImageView addButton = (SkinImageView)view.findViewById(R.id.iv_jia);
            s = "ivJia";
            if(addButton != null) {
                SkinImageView minusButton = (SkinImageView)view.findViewById(R.id.iv_jian);
                s = "ivJian";
                if(minusButton != null) {
                    SkinImageView rankImage = (SkinImageView)view.findViewById(R.id.iv_rank);
                    s = "ivRank";
                    if(rankImage != null) {
                        FrameLayout rankLayout = (FrameLayout)view.findViewById(R.id.v_rank);
                        s = "vRank";
                        if(rankLayout != null) {
                            // The root cast comes last, so a missing child is reported even when
                            // the root's type is also wrong.
                            return new SpeedAdjustBinding(((FrameLayout)view), baseLayout, addButton, minusButton, rankImage, rankLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + s);
    }
}
