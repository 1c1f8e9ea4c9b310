package com.rallevel.autoui.popup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * The last-navigation prompt as LastNavReminder puts it over the home screen (a navigation under
 * 30 minutes old, its place found): Cancel closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class NavConfirmPopupTest {

    @Test
    public void cancelClosesThePrompt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        HomeScreen.open(1);
        WindowManager wm = (WindowManager) AppEx.getInstance().getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        int before = windows.size();
        new NavConfirmPopup(31.23, 121.47, StringResHelper.getString(2131692507), "People's Square", "People's Square", "People's Square").show();
        ShadowLooper.shadowMainLooper().idle();
        windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        View cancel = windows.get(windows.size() - 1).findViewById(R.id.tvCancel);
        HomeScreen.assertShown(cancel);

        cancel.performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(before, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }
}
