/*
 * Builds a pendant that holds a MinimSimuAdasView, added in code on top of the inflated layout. It
 * reports its height as -1, so the container stretches it over the column's leftover space instead
 * of giving it a fixed height.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.binding.PendantBinding5;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.ui.activity.launcher.minimalism.view.MinimSimuAdasView;

@SuppressLint("ViewConstructor")
public class AdasPendantView extends BasePendantView<PendantBinding5> {
    private MinimSimuAdasView adasView;

    public AdasPendantView(Context context, int position) {
        super(context, position);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        adasView = new MinimSimuAdasView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(getActivity(), 480));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Index 0 puts the view first in drawing order, behind the inflated children. It is 480dp
        // tall and pinned to the bottom centre, so on a taller pendant the extra space stays empty
        // above it.
        getViewBinding().getRoot().addView(adasView, 0, layoutParams);
    }

    @Override
    protected PendantBinding5 createBinding(LayoutInflater inflater) {
        return PendantBinding5.inflate(inflater);
    }

    @Override
    public int getPendantHeight() {
        return -1;
    }
}
