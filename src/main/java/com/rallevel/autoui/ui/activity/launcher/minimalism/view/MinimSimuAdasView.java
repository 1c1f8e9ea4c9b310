/*
 * DuduSimuAdasView subclass that inflates AdasRootBinding as its content and returns that layout's
 * adasRoot frame from getRootAdas.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.AdasRootBinding;
import com.rallevel.autoui.manage.peripheral.dvr.view.DuduSimuAdasView;
import com.rallevel.autoui.ui.activity.launcher.view.AutoFitWidthFrameLayout;

public class MinimSimuAdasView extends DuduSimuAdasView<AdasRootBinding> {
    public MinimSimuAdasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinimSimuAdasView(Context context) {
        super(context);
    }

    @Override
    protected AdasRootBinding createBinding(LayoutInflater inflater) {
        return AdasRootBinding.inflate(inflater);
    }

    @Override
    public AutoFitWidthFrameLayout getRootAdas() {
        return getViewBinding().adasRoot;
    }
}
