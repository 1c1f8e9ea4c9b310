/*
 * Base for launcher pendants: keeps the slot position given at construction and, on long press,
 * opens the widget menu for that position, consuming the press.
 */
package com.rallevel.autoui.ui.activity.launcher.pendant;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.View;

import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.WidgetMenuHelper;

public abstract class BasePendantView<BV extends ViewBinding> extends BaseThemeView<BV> implements View.OnLongClickListener {
    protected final int position;

    public BasePendantView(Context context, int position) {
        super(context);
        this.position = position;
        setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        WidgetMenuHelper.showWidgetMenu(getActivity(), this, position);
        return true;
    }

    /**
     * The container reads -1 as "share the leftover column height" and any other value as fixed
     * pixels. This default of 0 therefore yields a zero-height row.
     */
    public int getPendantHeight() {
        return 0;
    }
}
