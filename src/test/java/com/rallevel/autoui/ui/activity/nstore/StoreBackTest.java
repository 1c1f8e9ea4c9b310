package com.rallevel.autoui.ui.activity.nstore;

import static com.rallevel.autoui.ui.Screen.awaitPanel;
import static com.rallevel.autoui.ui.Screen.click;
import static com.rallevel.autoui.ui.Screen.clickable;
import static com.rallevel.autoui.ui.Screen.inPanel;
import static com.rallevel.autoui.ui.Screen.textContaining;
import static com.rallevel.autoui.ui.Screen.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Back over an app's detail panel in the store closes only the panel; the next Back closes the
 * store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class StoreBackTest {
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
    public void backClosesTheDetailThenTheStore() throws Exception {
        StoreActivity store = StoreInstallTest.openStore();
        View window = store.getWindow().getDecorView();
        assertTrue(waitFor(() -> textContaining(window, "Park Finder") != null));
        click(clickable(textContaining(window, "Park Finder")));
        awaitPanel(store, R.id.tv_update);

        back(store);
        assertTrue("detail closed", waitFor(() -> inPanel(store, R.id.tv_update) == null));
        assertFalse("store stays", store.isFinishing());
        back(store);
        assertTrue("store closed", store.isFinishing());
    }

    private static void back(StoreActivity store) {
        store.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        store.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
