/*
 * Specialises DuduSimuAdasView for AdasBinding. The base class gets its layout by inflating
 * AdasBinding through createBinding and its rootAdas container through getRootAdas. Skin changes
 * also rescale the car image.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.AdasBinding;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasView;
import com.rallevel.autoui.manage.skin.SkinManager;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;

public class UnSimuAdasView extends DuduSimuAdasView<AdasBinding> {

    public UnSimuAdasView(Context context) {
        super(context);
    }

    public UnSimuAdasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected AdasBinding createBinding(LayoutInflater inflater) {
        return AdasBinding.inflate(inflater);
    }

    @Override
    public AutoFitWidthFrameLayout getRootAdas() {
        return getViewBinding().rootAdas;
    }

    @Override
    public void apply() {
        super.apply();
        // The car is drawn at 90% size for built-in themes and at full size otherwise. Both
        // branches set both axes, so switching theme restores the other scale.
        if (SkinManager.getInstance().isBuiltinTheme()) {
            getViewBinding().car.setScaleX(0.9F);
            getViewBinding().car.setScaleY(0.9F);
        } else {
            getViewBinding().car.setScaleX(1.0F);
            getViewBinding().car.setScaleY(1.0F);
        }
    }

}
