/*
 * Another UnBasePipView variant with a bare BaseFrameBinding layout; it adds no behaviour beyond
 * inflating that frame.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.pip;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;

public class UnPipLs7870View extends UnBasePipView<BaseFrameBinding> {
    public UnPipLs7870View(Context context) { super(context);
    }


    @Override
    protected BaseFrameBinding createBinding(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }

}
