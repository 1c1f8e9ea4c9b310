package com.rallevel.autoui.ui.activity.store;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.repertory.server.model.AEInfoResponse;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.store.view.AppUpdateButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The store's app detail dialog opened over the home screen for an app that is not installed: it
 * shows the entry's name, size and date, and offers the download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppDetailFragmentTest {

    @Test
    public void showsTheEntryItWasOpenedFor() throws Exception {
        LauncherActivity home = HomeScreen.open(1);
        AEInfoResponse info = new AEInfoResponse().setId(7L).setSname("Radio").setApkPackage("org.example.radio")
                .setVersion(3).setVersionName("1.2").setDownTime(12).setApkSize(5767168L).setUpdateType(0)
                .setCreateTime("2024-05-06 10:00:00").setUrl("http://127.0.0.1:9/radio.apk").setAbout("A radio");
        AppDetailFragment dialog = new AppDetailFragment(home, info);
        dialog.show();
        HomeScreen.settle();

        View root = dialog.getWindow().getDecorView();
        assertEquals("Radio", ((TextView) root.findViewById(R.id.title)).getText().toString());
        assertEquals("5.5MB", ((TextView) root.findViewById(R.id.tvSize)).getText().toString());
        assertEquals("2024-05-06", ((TextView) root.findViewById(R.id.tvUpdatetime)).getText().toString());
        assertEquals(AppUpdateButton.DOWNLOAD_ST, ((AppUpdateButton) root.findViewById(R.id.tvUpdate)).getState());
    }
}
