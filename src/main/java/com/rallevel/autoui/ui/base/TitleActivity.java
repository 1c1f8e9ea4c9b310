/*
 * Activity base that wraps a subclass's content binding in a toolbar layout. createBinding
 * inflates the toolbar binding, inflates the content through createContentBinding and adds the
 * content to the toolbar's content area at full size. The back image finishes the activity, and
 * the activity stays registered as a skin listener from onCreate until onDestroy.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.ToolbarContentBinding;
import com.rallevel.autoui.skin.SkinRegistry;
import com.rallevel.autoui.skin.Skinnable;

public abstract class TitleActivity<BV extends ViewBinding> extends BaseActivity<ToolbarContentBinding> implements Skinnable {

    /**
     * Set during BaseActivity.onCreate through createBinding; null before that.
     */
    private BV binding4;

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        getBinding().backImage.setOnClickListener(v -> finish());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkinRegistry.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SkinRegistry.getInstance().removeListener(this);
    }

    @Override
    protected final ToolbarContentBinding createBinding(LayoutInflater inflater) {
        ToolbarContentBinding binding = ToolbarContentBinding.inflate(inflater);
        binding4 = createContentBinding(inflater);
        binding.contentLayout.addView(binding4.getRoot(), -1, -1);
        return binding;
    }

    @Override
    public void refresh() {}

    protected abstract BV createContentBinding(LayoutInflater inflater);

    public BV getContentBinding() {
        return binding4;
    }

}
