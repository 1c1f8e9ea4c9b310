package com.rallevel.autoui.ui.activity.launcher.prompt;

import static org.junit.Assert.assertEquals;

import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.console.impl.byd.api.SafetyBeltDevice;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBinding;
import com.rallevel.autoui.ui.base.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home's prompt bar on a type-two unit (mode 2) with the driver's belt open: its belt item opens
 * the belt card, whose rows follow the car's belts and seats while it shows, a rear belt alone
 * included (read by its SDK 32+ Safety id).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class PromptBeltCardTest {

    @Test
    public void beltCardFollowsTheCar() throws Exception {
        LauncherActivity activity = HomeScreen.open(2);
        View prompt = ((PipBinding) ((BaseView<?>) ((MinimalismPage) activity.getBinding()).host).getViewBinding()).promptView;
        HomeScreen.tap(activity.getWindow().getDecorView(), prompt.findViewById(R.id.beltInfo));
        TextView driver = (TextView) Screen.awaitPanel(activity, R.id.tvMain);

        SafetyBeltDevice belt = SafetyBeltDevice.getInstance();     // the driver fastens, someone sits rear left
        belt.set(belt.getDevicetype(), BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_MAIN, 1);
        belt.set(belt.getDevicetype(), BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_LEFT, 1);
        HomeScreen.settle();
        assertEquals(activity.getString(R.string.string_11d6), driver.getText().toString());
        View card = (View) driver.getParent().getParent();
        HomeScreen.assertShown(card.findViewById(R.id.vBleft));

        // rear left fastens, alone (no seat change after it), by its SDK 32+ id
        belt.set(belt.getDevicetype(), BYDAutoFeatureIds.Safety.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_LEFT, 1);
        HomeScreen.settle();
        assertEquals(activity.getString(R.string.string_11d6), ((TextView) card.findViewById(R.id.tvBleft)).getText().toString());
    }
}
