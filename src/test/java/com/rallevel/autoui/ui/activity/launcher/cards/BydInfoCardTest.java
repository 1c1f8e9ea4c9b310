package com.rallevel.autoui.ui.activity.launcher.cards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.manage.console.impl.byd.api.EngineDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.GearboxDevice;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The car-info card on the home screen follows the car SDK stand-in's values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydInfoCardTest {

    /** The card shows D while the car is in D, and R once it shifts to reverse. */
    @Test
    public void carInfoCardFollowsTheGear() throws Exception {
        GearboxDevice gearbox = GearboxDevice.getInstance();
        gearbox.set(1011, BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE, 4);
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        FrameLayout card = LauncherItem.createItemView(home, LauncherItem.BYD_INFO, new CardHost() { });
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(card, new FrameLayout.LayoutParams(620, 300));
        TextView gear = card.findViewById(R.id.info2).findViewById(R.id.value);
        idle(() -> "D".contentEquals(gear.getText()));
        assertEquals("D", gear.getText().toString());
        gearbox.set(1011, BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE, 2);
        idle(() -> "R".contentEquals(gear.getText()));
        assertEquals("R", gear.getText().toString());
    }

    /** The card's engine-speed slot (the third, in the DM car's default items) follows the car's engine speed. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void carInfoCardFollowsTheEngineSpeed() throws Exception {
        LauncherActivity home = HomeScreen.open(2);
        FrameLayout card = LauncherItem.createItemView(home, LauncherItem.BYD_INFO, new CardHost() { });
        ((ViewGroup) home.findViewById(android.R.id.content)).addView(card, new FrameLayout.LayoutParams(620, 300));
        HomeScreen.settle();
        TextView rpm = card.findViewById(R.id.info3).findViewById(R.id.value);
        EngineDevice.getInstance().set(1012, BYDAutoFeatureIds.ENGINE_SPEED_GB, 2300);
        idle(() -> "2300".contentEquals(rpm.getText()));
        assertEquals("2300", rpm.getText().toString());
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(20));
        }
    }
}
