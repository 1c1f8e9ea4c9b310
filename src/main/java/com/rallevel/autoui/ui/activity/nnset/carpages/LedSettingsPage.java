/*
 * A settings page for the speed LED that binds three preferences. "SDATA_LED_FOLLOW" toggles an
 * animated show or hide of the content layout. The day and night brightness numbers, with defaults
 * 15 and 7, each call LedManager.onTrigger(1) on change so the new level is applied.
 */
package com.rallevel.autoui.ui.activity.nnset.carpages;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetLightBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.led.LedManager;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.callback.NumberView;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class LedSettingsPage extends TitledPage<NDSetLightBinding> {

    public LedSettingsPage() {
        super(12, StringResHelper.getString(R.string.speedled));
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBind() {
        super.onBind();
        SettingBindings.bindBoolSettingWithListener("SDATA_LED_FOLLOW", false, content.followLightView,
                (SettingBindings.BoolCallback) b -> ViewAnimUtil.animateVisibilityWithFlag(content.contentLayout, b, true));
        // The initial visibility is set straight from the stored flag so the layout opens in the
        // right state without animation. INVISIBLE, unlike GONE, keeps its space in the layout.
        content.contentLayout.setVisibility(PrefUtil.getBoolean("SDATA_LED_FOLLOW", false) ? View.VISIBLE : View.INVISIBLE);
        SettingBindings.bindNumberSettingWithListener("SDATA_LED_LIGHT_DAY", 15, content.lightDayView, new SettingBindings.NumberCallback() {
            @Override
            public void onNumberChanged(NumberView numberView, int val) {
                // The same trigger value is sent for both the day and the night level.
                LedManager.getInstance().onTrigger(1);
            }
        });
        SettingBindings.bindNumberSettingWithListener("SDATA_LED_LIGHT_NIGHT", 7, content.lightNightView, new SettingBindings.NumberCallback() {
            @Override
            public void onNumberChanged(NumberView numberView, int val) {
                LedManager.getInstance().onTrigger(1);
            }
        });

    }

    @Override
    protected NDSetLightBinding createContent(LayoutInflater inflater) {
        return NDSetLightBinding.inflate(inflater);
    }
}
