package com.rallevel.autoui.ui.activity.nstore;

import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.clickable;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.StandInServer;
import com.rallevel.autoui.ui.activity.store.AppEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The store against the vendor server's stand-in: its start page lists the recommended apps of the
 * stand-in's catalogue, and the first catalogue tab lists that catalogue type's apps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StoreCatalogueTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void recommendAndCatalogueListTheServersApps() throws Exception {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        View window = store.getWindow().getDecorView();
        assertTrue("recommended apps shown", waitFor(() -> textContaining(window, "Park Finder") != null));
        assertNotNull(textContaining(window, "Fuel Prices"));

        View tab = textContaining(window, store.getString(R.string.page_title_3));
        click(clickable(tab));
        assertTrue(waitFor(() -> store.findViewById(R.id.gv_apps) != null
                && ((GridView) store.findViewById(R.id.gv_apps)).getCount() > 0));
        GridView grid = store.findViewById(R.id.gv_apps);
        assertEquals(2, grid.getCount());
        assertEquals("Road Radio", ((AppEntry) grid.getItemAtPosition(0)).getInfo().getSname());
        assertEquals("Park Finder", ((AppEntry) grid.getItemAtPosition(1)).getInfo().getSname());
    }
}
