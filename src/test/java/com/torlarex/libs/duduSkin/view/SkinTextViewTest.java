package com.torlarex.libs.duduSkin.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.torlarex.libs.duduSkin.SkinLoadResult;
import com.torlarex.libs.duduSkin.SkinLoader;
import com.torlarex.libs.duduSkin.SkinManager;
import com.torlarex.libs.duduSkin.model.ColorHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// The library stands apart from the launcher, so a plain Application hosts it.
@Config(application = Application.class)
public class SkinTextViewTest {

    /** The "night" skin turns colours red; any other skin leaves them to the app. */
    static class NightLoader implements SkinLoader {
        public SkinLoadResult loadSkinResources(Context context, String skinName) { return null; }
        public String getSkinString(Context context, String skinName, int id) { return null; }
        public ColorHolder getSkinColorHolder(Context context, String skinName, int id) {
            return "night".equals(skinName) ? new ColorHolder(Color.RED) : null;
        }
        public ColorStateList getSkinColorStateList(Context context, String skinName, int id) { return null; }
        public String getSkinResourceName(Context context, String skinName, int id) { return null; }
        public Drawable getSkinDrawable(Context context, String skinName, int id) { return null; }
    }

    @Test
    public void skinChangeRecoloursBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SkinManager.getInstance().init(activity.getApplicationContext(), new NightLoader());
        SkinTextView view = new SkinTextView(activity);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        view.setBackgroundResource(android.R.color.black);
        assertEquals(Color.BLACK, ((ColorDrawable) view.getBackground()).getColor());

        SkinManager.getInstance().changeSkin("night", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((ColorDrawable) view.getBackground()).getColor());
    }
}
