/*
 * Placeholder widget that only inflates PipMessageBinding. It reports no package and the type for
 * value -1, and ignores setStrengthenModel.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.PipMessageBinding;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipWidgetType;

@SuppressLint("ViewConstructor")
public class EmptyWidget extends StrengthenView<PipMessageBinding> {

    public EmptyWidget(Context context, WidgetCallback widgetCallback) {
        super(context, widgetCallback);
    }

    @Override
    public String initViews() {
        return null;
    }

    @Override
    public PipWidgetType getStrengthenModel() {
        return PipWidgetType.fromValue(-1);
    }

    @Override
    public void setStrengthenModel(int model) {

    }

    /**
     * Overrides without calling super, so the base class's hide behaviour does not run for this
     * widget.
     */
    @Override
    public void onHide() {
    }

    @Override
    protected PipMessageBinding createBinding(LayoutInflater inflater) {
        return PipMessageBinding.inflate(inflater);
    }
}
