/*
 * Page that shows only an inflated base frame; unlike the titled pages, it extends the plain base
 * view and supplies nothing but its binding and constructor.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

@SuppressLint("ViewConstructor")
public class BlankPage extends NBaseView<BaseFrameBinding> {
    @Override
    protected BaseFrameBinding createBinding(LayoutInflater layoutInflater) {
        return BaseFrameBinding.inflate(layoutInflater);
    }

    public BlankPage(NContentActivity nContentActivity) {
        super(nContentActivity);
    }
}
