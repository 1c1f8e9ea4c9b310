/*
 * Blank titled page: NTitledView hosts an inflated BaseFrameBinding as its content and shows an
 * empty title.
 */
package com.rallevel.autoui.ui.activity.nnset.blankpage;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledView;

@SuppressLint("ViewConstructor")
public class BlankSetPageTwo extends NTitledView<BaseFrameBinding> {
    public BlankSetPageTwo(NContentActivity mContentActivity) {
        super(mContentActivity);
    }

    /**
     * Hands NTitledView a new, empty frame binding; no later step in this class fills or
     * configures it.
     */
    @Override
    protected BaseFrameBinding inflateContent(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }

    @Override
    protected String getTitleString() {
        return "";
    }

}
