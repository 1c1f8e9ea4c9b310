/*
 * Item view built on BaseView that inflates AppUpdateBinding as its layout and adds no behaviour
 * of its own.
 */
package com.rallevel.autoui.ui.activity.store.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.AppUpdateBinding;
import com.rallevel.autoui.ui.base.BaseView;

public class TuijianItemView extends BaseView<AppUpdateBinding> {

    public TuijianItemView(Context context) {
        super(context);
    }

    @Override
    protected AppUpdateBinding createBinding(LayoutInflater inflater) {
        return AppUpdateBinding.inflate(inflater);
    }
}
