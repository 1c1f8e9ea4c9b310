/*
 * Frame layout base that inflates a subclass's view binding on construction and adds its root at
 * full size. Both constructors run the same setup: ContextHelper.init, then createBinding, then
 * onInitViews and onViewsInitialized in that order. The view registers with the event bus when
 * attached and unregisters when detached, calling onAttached after registering.
 */
package com.rallevel.autoui.ui.base;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallevel.autoui.common.context.ContextHelper;
import com.rallevel.autoui.common.util.EventBusHelper;

public abstract class BaseView<BV extends ViewBinding> extends FrameLayout {

    protected BV binding;
    protected Context context;

    public BaseView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        ContextHelper.init(getContext());
        // createBinding runs from this class's constructor, before a subclass's field initializers
        // have run, so it may rely only on its inflater argument and not on any subclass field.
        binding = createBinding(LayoutInflater.from(getContext()));
        addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        onInitViews();

        onViewsInitialized();
    }

    public BV getViewBinding() {
        return binding;
    }

    protected void onInitViews() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusHelper.registerSubscriber(this);
        onAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterSubscriber(this);
    }

    protected void onAttached() {
    }

    protected void onViewsInitialized() {
    }

    protected abstract BV createBinding(LayoutInflater inflater);

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }
}
