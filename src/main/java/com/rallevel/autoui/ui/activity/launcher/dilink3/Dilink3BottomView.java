/*
 * Supplies the Dilink3BottomBinding layout to BaseThemeView through createBinding and adds no
 * behaviour of its own; onInitViews only defers to the parent setup.
 */
package com.rallevel.autoui.ui.activity.launcher.dilink3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.Dilink3BottomBinding;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

public class Dilink3BottomView extends BaseThemeView<Dilink3BottomBinding> {
    public Dilink3BottomView(Context context) {
        super(context);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
    }

    public Dilink3BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Dilink3BottomBinding createBinding(LayoutInflater inflater) {
        return Dilink3BottomBinding.inflate(inflater);
    }
}
