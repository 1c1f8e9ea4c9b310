package com.rallevel.autoui.manage.byd.command;

import static org.junit.Assert.assertEquals;

import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.ui.activity.launcher.prompt.PromptViewType;
import com.rallevel.autoui.ui.statebar.StateBarItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The A/C temperatures of a BYD head unit (device type 2), as its screens show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydAcTemperatureTest {

    /**
     * A freezing day (-5 outside) shows as -5 on the home's outside-temperature prompt, and the
     * driver zone set to 72 °F as 72 on the state bar's driver-temperature item: the car's
     * readings, not -1.
     */
    @Test
    public void outsideAndFahrenheitTemperaturesShowAsTheCarGivesThem() {
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.setTemperature(1, 72, 0);
        ac.set(ac.getDevicetype(), BYDAutoFeatureIds.AC_TEMP_OUT, -5);
        View out = PromptViewType.createView(PromptViewType.W_TEMP_OUT, AppEx.getInstance());
        assertEquals("-5" + TemperatureUnit.degreeSymbol, ((TextView) out.findViewById(R.id.tempText)).getText().toString());
        View main = StateBarItem.createView(AppEx.getInstance(), StateBarItem.BYD_AC_TEMP_MAIN);
        assertEquals("72°", ((TextView) main.findViewById(R.id.tvTemp)).getText().toString());
    }

}
