/*
 * Defines a state bar item that inflates its own layout binding and reports a fixed width through
 * getWidthDp.
 */
package com.rallevel.autoui.ui.statebar.item;

import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.Botton1ViewBinding;
import com.rallevel.autoui.ui.statebar.BaseStateBarItemView;

public class Botton1View extends BaseStateBarItemView<Botton1ViewBinding> {

    public Botton1View(Context context) {
        super(context);
    }


    /**
     * Returns a constant 110 dp that does not depend on the content.
     */
    @Override
    public int getWidthDp() {
        return 110;
    }

    @Override
    protected Botton1ViewBinding createBinding(LayoutInflater inflater) {
        return Botton1ViewBinding.inflate(inflater);
    }

}
