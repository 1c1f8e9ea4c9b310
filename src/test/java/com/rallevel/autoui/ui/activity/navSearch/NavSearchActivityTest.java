package com.rallevel.autoui.ui.activity.navSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.DuduAmapGoHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * Another app starts the destination search for a result: an empty search returns nothing, two
 * keyword searches each return type 100 with the keyword, the stored keyword history offers them
 * again, and a past destination returns type 102 with its name, address and point.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class NavSearchActivityTest {

    @Test
    public void searchResultsGoBackToTheCaller() throws Exception {
        DbManage.self().insert(new DuduAmapGoHistory().setName("Airport T3").setSname("Bao'an")
                .setLat(22.63).setLon(113.81).setMtime(1L));
        NavSearchActivity search = open();
        click(search.getBinding().searchEntry);
        assertEquals(View.VISIBLE, search.getBinding().searchPanel.getVisibility());
        click(search.getBinding().searchButton);
        assertFalse(search.isFinishing());
        assertNull(shadowOf(search).getResultIntent());

        for (String keyword : new String[]{"North Station", "Window of the World"}) {
            search = open();
            click(search.getBinding().searchEntry);
            search.getBinding().searchInput.setText(keyword);
            click(search.getBinding().searchButton);
            assertResult(search, 100, "RES_NAV_SEARCH_KEY", keyword);
        }

        search = open();
        ListView history = search.getBinding().resultList;
        assertEquals(2, history.getAdapter().getCount());
        history.performItemClick(history.getChildAt(1), 1, 1);
        assertResult(search, 100, "RES_NAV_SEARCH_KEY", "North Station");

        search = open();
        ListView past = search.getBinding().goHistoryList;
        past.performItemClick(past.getChildAt(0), 0, 0);
        assertResult(search, 102, "RES_NAV_SEARCH_NAME", "Airport T3");
        Intent result = shadowOf(search).getResultIntent();
        assertEquals("Bao'an", result.getStringExtra("RES_NAV_SEARCH_ADDRESS"));
        assertEquals(113.81, result.getDoubleExtra("RES_NAV_SEARCH_LON", 0), 0);
    }

    private static NavSearchActivity open() throws InterruptedException {
        Intent intent = new Intent().setClassName("com.rallevel.autoui", NavSearchActivity.class.getName());
        NavSearchActivity activity = Robolectric.buildActivity(NavSearchActivity.class, intent).setup().get();
        // The histories load on worker threads and reach the lists through the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    private static void click(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        ShadowLooper.shadowMainLooper().idle();
    }

    private static void assertResult(NavSearchActivity activity, int type, String key, String value) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(type, result.getIntExtra("RES_NAV_SEARCH_TYPE", 0));
        assertEquals(value, result.getStringExtra(key));
    }
}
