/*
 * Plays a looping Lottie animation for the flow state: mode 0 hides it, mode 1 loads ev_out and
 * any other mode loads ev_in, each in its drak variant when the skin is enabled. setFlowState
 * reruns initViews on a change or when forced, and apply reruns it so the asset follows skin
 * changes.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.LottieViewBinding;
import com.rallevel.autoui.skin.SkinRegistry;
import com.torlarex.libs.duduSkin.Skinnable;

@SuppressLint("ViewConstructor")
public class BydEnergyFlowEvAnimView extends BaseBydEnergyFlowAnimView<LottieViewBinding> implements Skinnable {


    /**
     * Starts at 0, the hidden state.
     */
    private int mode;


    public BydEnergyFlowEvAnimView(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {

        // Pausing first stops the old animation, both before an asset swap and when mode 0 hides
        // the view.
        getViewBinding().getRoot().pauseAnimation();


        if (mode == 0) {
            getViewBinding().getRoot().setVisibility(GONE);
        } else {
            // Mode 2, and any other nonzero value, falls through to the ev_in assets.
            if (mode == 1) {
                if (SkinRegistry.getInstance().isSkinEnabled()) {
                    getViewBinding().getRoot().setAnimation("jsonAnim/ev_out_drak.json");

                } else {
                    getViewBinding().getRoot().setAnimation("jsonAnim/ev_out.json");

                }
            } else {
                if (SkinRegistry.getInstance().isSkinEnabled()) {
                    getViewBinding().getRoot().setAnimation("jsonAnim/ev_in_drak.json");

                } else {
                    getViewBinding().getRoot().setAnimation("jsonAnim/ev_in.json");
                }

            }
            // Loop forever
            getViewBinding().getRoot().setRepeatCount(ValueAnimator.INFINITE);

            getViewBinding().getRoot().setVisibility(VISIBLE);
            getViewBinding().getRoot().playAnimation();
        }
    }

    @Override
    protected LottieViewBinding createBinding(LayoutInflater inflater) {
        return LottieViewBinding.inflate(inflater);
    }

    @Override
    public void setFlowState(int mode, boolean force) {
        if (mode != this.mode || force) {
            this.mode = mode;
            initViews();
        }
    }

    @Override
    public void apply() {
        initViews();
    }


}
