/*
 * Empty status-bar item that inflates a bare root binding, registers no listeners and reports a
 * width of -1 to the base class.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.RootViewBinding;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;

public class BlankView extends BaseStateBarItemView<RootViewBinding> {

    public BlankView(Context context) {
        super(context);
    }

    @Override
    protected RootViewBinding createBinding(LayoutInflater inflater) {
        return RootViewBinding.inflate(inflater);
    }

    @Override
    public int getWidthDp() {
        return -1;
    }
}
