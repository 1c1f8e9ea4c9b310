/*
 * Base for the control-panel buttons. It inflates the shared icon-and-name layout and registers
 * itself as its own click and long-click listener. It also holds an optional callback that
 * subclasses run before their own click action.
 */
package com.rallevel.autoui.ui.popup.control.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.binding.LauncherIconItemBinding;
import com.rallevel.autoui.ui.base.BaseView;

public class ControlPanelButtonView extends BaseView<LauncherIconItemBinding>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Null until setClickRunnable is called, so every subclass here checks for null before running
     * it.
     */
    protected Runnable clickRunnable;

    public ControlPanelButtonView(Context context) {
        super(context);
    }

    public ControlPanelButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onInitViews() {
        // Subclasses that override onInitViews must call super, or they lose both listeners.
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void setClickRunnable(Runnable clickRunnable) {
        this.clickRunnable = clickRunnable;
    }

    @Override
    protected LauncherIconItemBinding createBinding(LayoutInflater inflater) {
        return LauncherIconItemBinding.inflate(inflater);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returning false leaves the long press unconsumed, so Android still delivers the normal click
     * afterwards.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
