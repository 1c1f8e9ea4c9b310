/*
 * A launcher widget that inflates the BackgroundBinding layout and marks itself as
 * LauncherWidgetKind.BYD_CAR; beyond that, it relies entirely on BaseWidgetView.
 */
package com.rallevel.autoui.ui.activity.launcher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.BackgroundBinding;
import com.rallevel.autoui.ui.activity.launcher.LauncherWidgetKind;

@SuppressLint("ViewConstructor")
public class BydPhoneDialWidget extends BaseWidgetView<BackgroundBinding> {
    public BydPhoneDialWidget(Context context, WidgetCallback callback) {
        super(context, callback);
        this.widgetType = LauncherWidgetKind.BYD_CAR;
    }

    @Override
    protected BackgroundBinding createBinding(LayoutInflater inflater) {
        return BackgroundBinding.inflate(inflater);
    }
}
