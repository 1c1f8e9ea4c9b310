/*
 * A widget backed by a plain frame binding, with no content of its own. onRefreshPendant,
 * initViews and onHidePendant have empty bodies, so calling them has no effect.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BaseFrameBinding;

@SuppressLint("ViewConstructor")
public class SimpleWidgetView extends BaseWidgetView<BaseFrameBinding> {

    public SimpleWidgetView(Context context, WidgetCallback callback) {
        super(context, callback);
    }

    public void onRefreshPendant() {

    }

    @Override
    protected BaseFrameBinding createBinding(LayoutInflater inflater) {
        return BaseFrameBinding.inflate(inflater);
    }

    public void initViews() {

    }

    public void onHidePendant() {

    }
}
