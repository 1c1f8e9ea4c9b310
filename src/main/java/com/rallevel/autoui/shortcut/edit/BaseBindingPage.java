package com.rallevel.autoui.shortcut.edit;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.ui.base.newUi2.dialog.EventPanel;

/**
 * Full-page panel for the shortcut editors: the subclass inflates its binding, which is filled in
 * onBind each time the page is shown.
 */
public abstract class BaseBindingPage<BV extends ViewBinding> extends EventPanel<BV> {

    public BaseBindingPage(int type) {
        super(type);
    }

    protected abstract BV inflateBinding(LayoutInflater inflater);

    @Override
    protected BV createBinding(LayoutInflater inflater) {
        return inflateBinding(inflater);
    }
}
