/*
 * Wraps a subclass's content binding inside a shared title layout. createBinding, called from
 * BaseDialog's onCreate, inflates the title layout, asks createContent for the inner binding,
 * places its root in the content container and sets the title text. getContentBinding returns null
 * until that has run.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.CircleTitleBinding;

public abstract class TitledDialog<BV extends ViewBinding> extends BaseObserverDialog<CircleTitleBinding> {
    private BV contentBinding;
    private final String title;

    public TitledDialog(Activity activity, String title) {
        super(activity);
        this.title = title;
    }

    public BV getContentBinding() {
        return this.contentBinding;
    }

    @Override
    protected CircleTitleBinding createBinding(LayoutInflater inflater) {
        CircleTitleBinding binding = CircleTitleBinding.inflate(inflater);
        this.contentBinding = createContent(inflater);
        // The two -1 arguments are MATCH_PARENT for width and height, so the content fills the
        // container.
        binding.content.addView(this.contentBinding.getRoot(), -1, -1);
        binding.title.setText(this.title);
        return binding;
    }

    /**
     * Called during onCreate, after construction, so the title and any subclass fields are already
     * set.
     */
    protected abstract BV createContent(LayoutInflater inflater);
}
