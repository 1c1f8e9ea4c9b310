/*
 * Shows the outside temperature from a car data source as text on one row. The text starts as a
 * dash placeholder. It is filled from the source's integer value at key 4 once the views are
 * ready. After that, it follows IntPair events that carry that same key.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.SkinTextRowBinding;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.car.byd.stats.event.IntPair;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnPromptBydOutTempWdView extends BaseThemeView<SkinTextRowBinding> {


    public UnPromptBydOutTempWdView(Context context) {
        super(context);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().tvWd.setText("-" + TemperatureUnit.degreeSymbol);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onViewsInitialized() {
        // Only a CarDataSource protocol has the value, so under any other protocol the dash
        // placeholder stays.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            int bydValue = ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).getIntValue(4);
            // Readings of -40 or below are not shown and the placeholder stays. For example, -41
            // is skipped and -39 becomes "-39" plus the degree symbol.
            if (bydValue > -40) {
                getViewBinding().tvWd.setText(bydValue + TemperatureUnit.degreeSymbol);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(IntPair event) {
        // Only pairs keyed 4 apply, the same key read at startup. The event value is shown as
        // received, with no -40 check.
        if (event.first == 4) {
            getViewBinding().tvWd.setText(event.second + TemperatureUnit.degreeSymbol);
        }
    }

    @Override
    protected SkinTextRowBinding createBinding(LayoutInflater inflater) {
        return SkinTextRowBinding.inflate(inflater);
    }
}
