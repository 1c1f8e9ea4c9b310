/*
 * Rating dialog that opens with its star bar preset to the given score. A caller registers a
 * listener with setListener before the user clicks, and when the btn_ok view is clicked the chosen
 * star count goes to that listener. Both buttons are wired in onAttachedReady, once the binding
 * exists.
 */
package com.rallevel.autoui.ui.activity.mskin.meter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.RatingItemBinding;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.base.BaseObserverDialog;

/**
 * 通过该Dialog进行打分
 */
public class ScoreDialog extends BaseObserverDialog<RatingItemBinding> implements View.OnClickListener {

    // 显示的评分
    private final Integer score;

    interface ScoreSelectListener {
        void onScoreSelected(Integer score);
    }

    private ScoreSelectListener listener;

    public ScoreDialog(Activity activity, Integer score) {
        super(activity);

        this.score = score;
        // The dialog width is fixed at 300 dp, converted to pixels for this activity's display
        // density.
        width = DensityUtils.dpToPx(activity, 300.0F);
    }

    @Override
    protected void onAttachedReady() {
        getBinding().btnOk.setOnClickListener(this);
        getBinding().btnCancel.setOnClickListener(this);

        // Starts the bar at the score the caller passed; ThemeDetailDialog passes the score it
        // fetched with getStar.
        getBinding().rbStar.setStarProgress(score);
    }

    /**
     * Any click dismisses the dialog first. Only the btn_ok view reports a score: the
     * star progress truncated to int, sent to the listener if one is set.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_ok) {
            if (listener != null) {
                listener.onScoreSelected((int) getBinding().rbStar.getStarProgress());
            }
        }
    }

    @Override
    protected RatingItemBinding createBinding(LayoutInflater inflate) {
        return RatingItemBinding.inflate(inflate);
    }

    public void setListener(ScoreSelectListener listener) {
        this.listener = listener;
    }
}
