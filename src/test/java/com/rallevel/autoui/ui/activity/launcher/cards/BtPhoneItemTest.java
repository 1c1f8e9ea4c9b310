package com.rallevel.autoui.ui.activity.launcher.cards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.LauncherItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's BT phone card follows the phone link the car console reports through
 * CarProtocolManager: disconnected first, then the connected phone's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BtPhoneItemTest {

    @Test
    public void phoneLinkReachesTheCard() {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        BtPhoneItem card = (BtPhoneItem) LauncherItem.createItemView(home, LauncherItem.BTPHONE, new CardHost() { });
        home.addContentView(card, new FrameLayout.LayoutParams(360, 300));
        card.refresh();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(StringResHelper.getString(R.string.a1072), card.getItemViewBinding().label1.getText().toString());

        CarProtocolManager.getInstance().getProtocol().getCallback().onBtChanged(true, "Pixel 7");
        ShadowLooper.shadowMainLooper().idle();

        assertEquals("Pixel 7", card.getItemViewBinding().label1.getText().toString());
    }
}
