/*
 * A BaseMinimPipView that inflates BaseFrameBinding and overrides nothing else, so all its
 * behaviour comes from the base class.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;

public class PipLowAndroidView extends BaseMinimPipView<BaseFrameBinding> {
    public PipLowAndroidView(Context context) {
        super(context);
    }

    @Override
    protected BaseFrameBinding createBinding(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }
}
