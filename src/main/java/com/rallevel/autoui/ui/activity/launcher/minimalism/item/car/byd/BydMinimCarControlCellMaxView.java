/*
 * A variant of the minimal BYD control cell that only switches isMaxLayout to true, so the
 * inherited createBinding asks BydItemBinding for its max layout.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.item.car.byd;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Minimalism 风格
 * 比亚迪车控制项 - 扩展
 */
public class BydMinimCarControlCellMaxView extends BydMinimCarControlCellView {

    public BydMinimCarControlCellMaxView(@NonNull Context context) {
        this(context, null);
    }

    public BydMinimCarControlCellMaxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isMaxLayout() {
        return true;
    }
}
