/*
 * Supplies a plain view for an NContentActivity whose only content is the inflated
 * BaseFrameBinding frame, adding no behaviour beyond choosing that binding.
 */
package com.rallevel.autoui.ui.activity.nnset.panel;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;

@SuppressLint("ViewConstructor")
public class ScenePanelPage extends NBaseView<BaseFrameBinding> {
    public ScenePanelPage(NContentActivity context) {
        super(context);
    }

    @Override
    protected BaseFrameBinding createBinding(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }
}
