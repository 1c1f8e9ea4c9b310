package com.rallevel.autoui.ui.statebar.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.byd.api.BydAirConditioner;
import com.rallevel.autoui.service.StateBarPopupService;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.statebar.StateBarItem;
import com.rallevel.autoui.ui.statebar.StateBarMode;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;
import com.rallevel.autoui.user.LocalUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;

/** The state bar's BYD A/C items, chosen in the state-bar settings, drive the car's A/C. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class BydAcItemsTest {

    /**
     * The fan item, made with the fan at 3, shows rank 3's image at once, and its "+" raises the fan level one step;
     * the A/C console item's power key turns the A/C off.
     */
    @Test
    public void acItemTapsChangeTheCar() {
        BydAirConditioner ac = BydAirConditioner.getInstance();
        ac.powerOn();
        ac.setWindLevel(3);
        View wind = StateBarItem.createView(AppEx.getInstance(), StateBarItem.BYD_AC_WIND);
        View rank = wind.findViewById(R.id.ivRank);
        assertNotNull("rank image shown", rank.getBackground());
        // 2131233437: rank 3's image (BydAirWindRankView's rankBackgrounds[3]).
        assertEquals(2131233437, shadowOf(rank.getBackground()).getCreatedFromResId());
        wind.findViewById(R.id.ivJia).performClick();
        assertEquals(4, (int) ac.getWindLevel());
        View console = StateBarItem.createView(AppEx.getInstance(), StateBarItem.BYD_AC_CONTROL);
        console.findViewById(R.id.ivPower).performClick();
        assertEquals(0, (int) ac.getPowerState());
    }

    /** The A/C power item, switched on for the floating bar's custom-items style, shows its whole icon inside the bar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void powerItemIconShowsWholeInTheFloatingBar() throws Exception {
        View bar = floatingBar(StateBarItem.BYD_AC_POWER);
        int height = bar.getLayoutParams().height;
        ImageView icon = icon(bar, BydAirPowerView.class);
        RectF art = new RectF(icon.getDrawable().getBounds());
        icon.getImageMatrix().mapRect(art);
        for (View v = icon; v != bar; v = (View) v.getParent()) {
            art.offset(v.getLeft(), v.getTop());
        }
        assertTrue("icon drawn at " + art + " in a bar " + height + " px high", art.height() > 0 && art.top >= 0 && art.bottom <= height);
    }

    /** The floating state bar over the home screen of a member, with the item switched on, laid out 1280 px wide. */
    static View floatingBar(StateBarItem item) throws Exception {
        AppEx app = AppEx.getInstance();
        ShadowSettings.setCanDrawOverlays(true);
        app.login(new LocalUser().setUserId(5L).setToken("member").setNickname("member").setVipType(2), false);
        PrefUtil.putBoolean("SDATA_USER_SUPER_STATEBAR", true);
        PrefUtil.putBoolean("SDATA_STATEBAR_ITEM_OPEN_" + item.getCode(), true);
        StateBarStyle.saveStyle(100);
        StateBarMode.enableFloatOnly();
        Field cachedMode = StateBarMode.class.getDeclaredField("cachedMode");
        cachedMode.setAccessible(true);
        cachedMode.setInt(null, -1);
        BydSystemHelper.startBackgroundServices(app);
        Robolectric.buildService(StateBarPopupService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService("window"));
        assertTrue(Screen.waitFor(() -> windows.getViews().stream().anyMatch(v -> v.findViewById(R.id.statebar) != null)));

        View bar = windows.getViews().stream().filter(v -> v.findViewById(R.id.statebar) != null).findFirst().get();
        int height = bar.getLayoutParams().height;
        bar.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1280, height);
        return bar;
    }

    /** The image of the bar's item of that class. */
    static ImageView icon(View bar, Class<?> item) {
        ViewGroup row = bar.findViewById(R.id.vRoot);
        ImageView icon = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (item.isInstance(row.getChildAt(i))) {
                icon = (ImageView) ((ViewGroup) row.getChildAt(i)).getChildAt(0);
            }
        }
        return icon;
    }
}
