/*
 * Supplies a StrengthenView panel backed by a PipMessageBinding layout that does no work of its
 * own beyond inflating it: the model is looked up from -1 each time, setStrengthenModel ignores
 * its argument, initViews returns null and onHide does nothing.
 */
package com.rallevel.autoui.ui.activity.launcher.widget.beta;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.PipMessageBinding;
import com.rallevel.autoui.ui.activity.launcher.widget.StrengthenView;
import com.rallevel.autoui.ui.activity.launcher.widget.WidgetCallback;
import com.rallevel.autoui.ui.activity.launcher.widget.pip.PipWidgetType;

@SuppressLint("ViewConstructor")
public class StrengthenPanelBetaTwo extends StrengthenView<PipMessageBinding> {

    public StrengthenPanelBetaTwo(Context context, WidgetCallback widgetCallback) {
        super(context, widgetCallback);
    }

    @Override
    public PipWidgetType getStrengthenModel() {
        // The model is looked up from the constant -1 on every call rather than stored, so
        // setStrengthenModel has no effect on what is returned here.
        return PipWidgetType.fromValue(-1);
    }

    @Override
    public void setStrengthenModel(int model) {

    }

    @Override
    protected PipMessageBinding createBinding(LayoutInflater from) {
        // The base class receives the inflated binding from here; no views inside it are touched
        // afterwards.
        return PipMessageBinding.inflate(from);
    }

    @Override
    public String initViews() {
        return null;
    }

    @Override
    public void onHide() {

    }

}
