/*
 * Minimal titled page with the fixed title "test", whose content is an empty base frame; it
 * overrides only the content binding, the content root and the title.
 */
package com.rallevel.autoui.ui.activity.nnskin.skin;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NTitledIconView;

@SuppressLint("ViewConstructor")
public class TestPage extends NTitledIconView<BaseFrameBinding> {
    public TestPage(NContentActivity nContentActivity) {
        super(nContentActivity);
    }

    @Override
    protected View getContentView() {
        // The binding's root serves as the content view, since the base frame has no separate root
        // field in use here.
        return this.contentView.getRoot();
    }

    @Override
    protected String getTitleString() {
        return "test";
    }

    @Override
    protected BaseFrameBinding inflateContent(LayoutInflater layoutInflater) {
        return BaseFrameBinding.inflate(layoutInflater);
    }
}
