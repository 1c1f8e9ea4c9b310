package com.rallevel.autoui.ui.activity.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.binding.UnboundedLauncherBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.unbounded.UnboundedRootHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Mode 3 with its expand view on: while the main screen shows, the expand view is unseen and a
 * finger on the PiP's Open button reaches that button (it offers PiP management); a drag on the
 * touch bar puts the expand view in the main screen's place, and the same spot then reaches the
 * strip's card under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UnboundedExpandTest {

    @Test
    public void mainControlsTakeTheirTapsAndTheBarDragShowsTheExpandView() throws Exception {
        PrefUtil.putBoolean("SDATA_UN_CAN_GO_NEXT", true);
        HomeScreen.install("com.example.navi", "Navi");
        LauncherActivity activity = HomeScreen.open(3);
        View decor = activity.getWindow().getDecorView();
        ((View) HomeScreen.texts(decor, "Navi").get(0).getParent()).performClick();
        HomeScreen.settle();
        UnboundedLauncherBinding views = ((UnboundedRootHolder) activity.getBinding()).rootView.getViewBinding();
        assertFalse("expand view unseen while main shows", views.expandContainer.isShown());

        HomeScreen.tap(decor, views.rightContainer.findViewById(R.id.vOpenPip));
        String offer = activity.getString(R.string.string_0c24);
        assertNotNull("PiP management offered", Screen.textContaining(decor, offer));
        assertTrue("no app picker", HomeScreen.texts(decor, "Navi").isEmpty());
        Screen.click(Screen.textContaining(decor, offer).getRootView().findViewById(R.id.cancel));
        Screen.waitFor(() -> Screen.textContaining(decor, offer) == null);

        HomeScreen.drag(decor, views.touchBarContainer, -250);
        assertFalse("main hidden", views.unRootView.isShown());
        HomeScreen.assertShown(views.expandContainer.findViewById(R.id.items));

        HomeScreen.tap(decor, views.rightContainer.findViewById(R.id.vOpenPip));
        assertNull("no PiP management", Screen.textContaining(decor, offer));
        assertFalse("the strip's app slot asks for its app", HomeScreen.texts(decor, "Navi").isEmpty());
    }
}
