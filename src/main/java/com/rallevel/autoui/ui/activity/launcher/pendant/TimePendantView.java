/*
 * Shows the clock pendant on a blurred background; after the base class has prepared, onPrepare
 * rebuilds the layout's blur view with radius 10 and a downsample factor of 1.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.PendantTimeBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import net.center.blurview.ShapeBlurView;

public class TimePendantView extends BaseThemeView<PendantTimeBinding> {

    public TimePendantView(Context context) {
        super(context);
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
        ShapeBlurView blurView = getViewBinding().blurView;
        ShapeBlurView.Builder blurBuilder = ShapeBlurView.build(getContext());
        blurBuilder.setBlurRadius(10f);
        blurBuilder.setDownSampleFactor(1f);
        // The builder only carries settings, and nothing changes on screen until refreshView
        // passes them to the view held in the binding.
        blurView.refreshView(blurBuilder);
    }

    @Override
    protected PendantTimeBinding createBinding(LayoutInflater inflater) {
        return PendantTimeBinding.inflate(inflater);
    }

}
