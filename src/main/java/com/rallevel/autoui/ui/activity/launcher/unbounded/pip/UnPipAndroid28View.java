/*
 * A picture-in-picture view for the base pip contract whose only content is an inflated
 * BaseFrameBinding; every lifecycle hook keeps the base class's empty behaviour.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.pip;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;

public class UnPipAndroid28View extends UnBasePipView<BaseFrameBinding> {

    public UnPipAndroid28View(Context context) {
        super(context);
    }

    @Override
    protected BaseFrameBinding createBinding(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }

}
