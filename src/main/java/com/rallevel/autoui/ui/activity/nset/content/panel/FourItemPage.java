/*
 * Shows the four-item settings layout as inflated, with no preferences or events bound to it.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.NSetFourItemBinding;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

@SuppressLint("ViewConstructor")
public class FourItemPage extends BaseContentView<NSetFourItemBinding> {

    public FourItemPage(Activity activity) {
        super(activity);
    }

    /**
     * Nothing is bound here, so the rows keep their layout defaults.
     */
    @Override
    protected void onViewsInitialized() {
    }

    @Override
    protected NSetFourItemBinding createBinding(LayoutInflater inflater) {
        return NSetFourItemBinding.inflate(inflater);
    }
}
