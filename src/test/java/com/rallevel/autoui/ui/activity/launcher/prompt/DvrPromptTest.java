package com.rallevel.autoui.ui.activity.launcher.prompt;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home screen's prompt strip shows the driving recorder's state as the recorder broadcasts it:
 * recording, stopped, and idle again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class DvrPromptTest {

    private static LPromptCarDvrView find(View v) {
        if (v instanceof LPromptCarDvrView) return (LPromptCarDvrView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                LPromptCarDvrView f = find(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static int icon(LPromptCarDvrView view, LauncherActivity home, int state) {
        home.sendBroadcast(new Intent("android.cdr.action.STATE_CHANGED").putExtra("android.cdr.extra.STATE", state));
        ShadowLooper.shadowMainLooper().idle();
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recorderStateReachesThePromptIcon() {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup().get();
        ShadowLooper.shadowMainLooper().idle();
        LPromptCarDvrView dvr = find(home.getWindow().getDecorView());

        assertEquals(R.drawable.raw_dvr_start_rec, icon(dvr, home, 1));
        assertEquals(R.drawable.raw_dvr_stoprec, icon(dvr, home, 3));
        assertEquals(R.drawable.raw_dvr_torch, icon(dvr, home, 2));
    }
}
