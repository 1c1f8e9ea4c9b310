/*
 * Minimalism pip view with no behaviour beyond its base, using the plain BaseFrameBinding layout.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;

public class PipAndroid29View extends BaseMinimPipView<BaseFrameBinding> {
    public PipAndroid29View(Context context) {
        super(context);
    }

    @Override
    protected BaseFrameBinding createBinding(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }
}
