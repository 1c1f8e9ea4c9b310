/*
 * Shows a car's energy flow as six looping Lottie animations, and each flow state turns some on
 * and hides the rest. setFlowState from the base class picks the state and initViews applies it;
 * apply loads the day or night JSON assets into all six views, then calls initViews again so the
 * visible ones play the new files. States 1 to 7 each have a fixed pattern, and any other state,
 * including the starting 0, hides all six.
 */
package com.rallevel.autoui.ui.activity.launcher.item.byd;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.rallevel.autoui.binding.LottieAnimsBinding;
import com.rallevel.autoui.manage.daynight.DayNightManager;

/**
 * The lint check is suppressed because the view has only a Context constructor and so cannot be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class BydEnergyFlowDmAnimView extends BaseBydEnergyFlowAnimView<LottieAnimsBinding> {

    public BydEnergyFlowDmAnimView(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // Each case sets all six views, so no animation from the previous state is left running.
        switch (flowState) {
            // State 1: only mdToLtAnim and dcToMdAnim play.
            case 1:
                applyAnimState(getViewBinding().fdjToMdAnim, false);
                applyAnimState(getViewBinding().fdjToLtAnim, false);
                applyAnimState(getViewBinding().ltToMdAnim, false);
                applyAnimState(getViewBinding().mdToDcAnim, false);
                applyAnimState(getViewBinding().mdToLtAnim, true);
                applyAnimState(getViewBinding().dcToMdAnim, true);
                break;
            // State 2 is the reverse of state 1: ltToMdAnim and mdToDcAnim play.
            case 2:
                applyAnimState(getViewBinding().fdjToMdAnim, false);
                applyAnimState(getViewBinding().fdjToLtAnim, false);
                applyAnimState(getViewBinding().mdToLtAnim, false);
                applyAnimState(getViewBinding().dcToMdAnim, false);
                applyAnimState(getViewBinding().ltToMdAnim, true);
                applyAnimState(getViewBinding().mdToDcAnim, true);
                break;
            // States 3 to 5 add fdjToMdAnim: 3 with ltToMdAnim and mdToDcAnim, 4 with mdToDcAnim
            // alone, 5 with mdToLtAnim and dcToMdAnim.
            case 3:
                applyAnimState(getViewBinding().fdjToMdAnim, true);
                applyAnimState(getViewBinding().fdjToLtAnim, false);
                applyAnimState(getViewBinding().ltToMdAnim, true);
                applyAnimState(getViewBinding().mdToDcAnim, true);
                applyAnimState(getViewBinding().mdToLtAnim, false);
                applyAnimState(getViewBinding().dcToMdAnim, false);
                break;
            case 4:
                applyAnimState(getViewBinding().fdjToMdAnim, true);
                applyAnimState(getViewBinding().fdjToLtAnim, false);
                applyAnimState(getViewBinding().ltToMdAnim, false);
                applyAnimState(getViewBinding().mdToDcAnim, true);
                applyAnimState(getViewBinding().mdToLtAnim, false);
                applyAnimState(getViewBinding().dcToMdAnim, false);
                break;
            case 5:
                applyAnimState(getViewBinding().fdjToMdAnim, true);
                applyAnimState(getViewBinding().fdjToLtAnim, false);
                applyAnimState(getViewBinding().ltToMdAnim, false);
                applyAnimState(getViewBinding().mdToDcAnim, false);
                applyAnimState(getViewBinding().mdToLtAnim, true);
                applyAnimState(getViewBinding().dcToMdAnim, true);
                break;
            // fdjToLtAnim plays only in states 6 and 7; state 6 pairs it with mdToLtAnim and
            // dcToMdAnim.
            case 6:
                applyAnimState(getViewBinding().fdjToMdAnim, false);
                applyAnimState(getViewBinding().fdjToLtAnim, true);
                applyAnimState(getViewBinding().ltToMdAnim, false);
                applyAnimState(getViewBinding().mdToDcAnim, false);
                applyAnimState(getViewBinding().mdToLtAnim, true);
                applyAnimState(getViewBinding().dcToMdAnim, true);
                break;
            // State 7 plays fdjToMdAnim, fdjToLtAnim and mdToDcAnim.
            case 7:
                applyAnimState(getViewBinding().fdjToMdAnim, true);
                applyAnimState(getViewBinding().fdjToLtAnim, true);
                applyAnimState(getViewBinding().ltToMdAnim, false);
                applyAnimState(getViewBinding().mdToDcAnim, true);
                applyAnimState(getViewBinding().mdToLtAnim, false);
                applyAnimState(getViewBinding().dcToMdAnim, false);
                break;
            // Covers 0, the value before any setFlowState call, and any unknown state.
            default:
                applyAnimState(getViewBinding().fdjToMdAnim, false);
                applyAnimState(getViewBinding().fdjToLtAnim, false);
                applyAnimState(getViewBinding().ltToMdAnim, false);
                applyAnimState(getViewBinding().mdToDcAnim, false);
                applyAnimState(getViewBinding().mdToLtAnim, false);
                applyAnimState(getViewBinding().dcToMdAnim, false);
                break;
        }
    }

    @Override
    protected LottieAnimsBinding createBinding(LayoutInflater inflater) {
        return LottieAnimsBinding.inflate(inflater);
    }

    @Override
    public void apply() {
        // The base class applies its own theme first; then the assets are chosen by the day or
        // night mode in effect at this call.
        super.apply();
        if (!DayNightManager.getInstance().isNightMode()) {
            getViewBinding().fdjToLtAnim.setAnimation("jsonAnim/dm_f2l.json");
            getViewBinding().fdjToMdAnim.setAnimation("jsonAnim/dm_f2m.json");
            getViewBinding().ltToMdAnim.setAnimation("jsonAnim/dm_l2m.json");
            getViewBinding().mdToLtAnim.setAnimation("jsonAnim/dm_m2l.json");
            getViewBinding().mdToDcAnim.setAnimation("jsonAnim/dm_m2d.json");
            getViewBinding().dcToMdAnim.setAnimation("jsonAnim/dm_d2m.json");
        } else {
            getViewBinding().fdjToLtAnim.setAnimation("jsonAnim/dm_f2l_drak.json");
            getViewBinding().fdjToMdAnim.setAnimation("jsonAnim/dm_f2m_drak.json");
            getViewBinding().ltToMdAnim.setAnimation("jsonAnim/dm_l2m_drak.json");
            getViewBinding().mdToLtAnim.setAnimation("jsonAnim/dm_m2l_drak.json");
            getViewBinding().mdToDcAnim.setAnimation("jsonAnim/dm_m2d_drak.json");
            getViewBinding().dcToMdAnim.setAnimation("jsonAnim/dm_d2m_drak.json");
        }
        // setAnimation loads new files, so initViews is re-run to make the views of the current
        // state play them.
        initViews();
    }

    /**
     * Pausing first stops a view that is about to be hidden, and a view that stays visible is
     * started again by playAnimation; a hidden view keeps its composition but takes no space.
     */
    private void applyAnimState(LottieAnimationView animView, boolean anim) {
        animView.pauseAnimation();
        if (anim) {
            animView.setVisibility(VISIBLE);
            // repeat forever
            animView.setRepeatCount(ValueAnimator.INFINITE);
            animView.playAnimation();
        } else {
            animView.setVisibility(GONE);
        }
    }

}
