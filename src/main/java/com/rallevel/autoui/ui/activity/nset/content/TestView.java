/*
 * A content page over the NSetFourItemBinding layout that registers itself as the click listener
 * for four test views after the base class has created the binding.
 */
package com.rallevel.autoui.ui.activity.nset.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.NSetFourItemBinding;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

public class TestView extends BaseContentView<NSetFourItemBinding> implements View.OnClickListener {

    public TestView(Context context) {
        super(context);
    }

    @Override
    protected void onViewsInitialized() {
        // The base class's setup runs before the listeners below are attached.
        super.onViewsInitialized();

        // All four views share this object as listener, so onClick has to tell them apart by its
        // View argument.
        getViewBinding().testOne.setOnClickListener(this);
        getViewBinding().testTwo.setOnClickListener(this);
        getViewBinding().testThree.setOnClickListener(this);
        getViewBinding().testFour.setOnClickListener(this);

    }

    @Override
    protected NSetFourItemBinding createBinding(LayoutInflater inflater) {
        return NSetFourItemBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {

    }
}
