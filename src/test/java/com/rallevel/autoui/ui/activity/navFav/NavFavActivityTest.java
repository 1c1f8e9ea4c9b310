package com.rallevel.autoui.ui.activity.navFav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapFav;
import com.rallevel.autoui.ui.activity.navSelect.NavSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Saved places: home and company taps open the place picker while none is saved, and return the
 * saved place to the caller once there is one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class NavFavActivityTest {

    @Test
    public void homeAndCompanyReturnTheirPlaceOrOpenThePicker() {
        NavFavActivity fav = open();
        click(fav.getContentBinding().homeLayout);
        assertPicker(fav, 0);
        click(fav.getContentBinding().companyLayout);
        assertPicker(fav, 1);
        assertFalse(fav.isFinishing());

        DbManage.self().insert(new DuduAmapFav().setLat(22.54).setLon(114.06).setName("Lianhua Hill").setAddress("Futian").setType(1));
        DbManage.self().insert(new DuduAmapFav().setLat(22.53).setLon(113.95).setName("Tech Park").setAddress("Nanshan").setType(2));
        fav = open();
        assertEquals("Lianhua Hill", fav.getContentBinding().homeText.getText().toString());
        click(fav.getContentBinding().homeLayout);
        assertPlace(fav, "Lianhua Hill", "Futian", 114.06);
        fav = open();
        click(fav.getContentBinding().companyLayout);
        assertPlace(fav, "Tech Park", "Nanshan", 113.95);
    }

    private static NavFavActivity open() {
        NavFavActivity activity = Robolectric.buildActivity(NavFavActivity.class, new Intent()).setup().get();
        ShadowLooper.shadowMainLooper().idle();
        return activity;
    }

    private static void click(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    private static void assertPicker(Activity activity, int selectType) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavSelectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(selectType, next.getIntExtra("SELECT_TYPE", -1));
    }

    private static void assertPlace(Activity activity, String name, String address, double lon) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(name, result.getStringExtra("RES_NAV_NAME"));
        assertEquals(address, result.getStringExtra("RES_NAV_ADDRESS"));
        assertEquals(lon, result.getDoubleExtra("RES_NAV_LON", 0), 0);
        assertFalse(result.getBooleanExtra("RES_NAV_NEED_SEARCH_PARK", true));
    }
}
