package com.rallevel.autoui.ui.activity.launcher.prompt;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBinding;
import com.rallevel.autoui.ui.base.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home's prompt bar on a type-two unit (mode 2): its car view is as high as the bar, the
 * battery/range row sits in the bar's middle and the avatar is drawn square across its width.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class HomePromptCarViewTest {

    @Test
    public void carViewFillsTheBar() throws Exception {
        LauncherActivity activity = HomeScreen.open(2);
        View prompt = ((PipBinding) ((BaseView<?>) ((MinimalismPage) activity.getBinding()).host).getViewBinding()).promptView;
        View bar = prompt.findViewById(R.id.vBackground);
        View avatar = prompt.findViewById(R.id.userAvatar);
        View row = prompt.findViewById(R.id.electricInfo);
        View car = avatar;
        while (!(car instanceof LPromptBydCarView)) {
            car = (View) car.getParent();
        }
        HomeScreen.assertShown(row);
        assertEquals("car view as high as the bar", bar.getHeight(), car.getHeight());
        int[] b = HomeScreen.box(bar);
        int[] r = HomeScreen.box(row);
        assertEquals("battery/range row in the bar's middle", b[1] + b[3], r[1] + r[3], 2);
        RectF drawn = new RectF(((ImageView) avatar).getDrawable().getBounds());
        ((ImageView) avatar).getImageMatrix().mapRect(drawn);
        assertEquals("avatar drawn square across its width", avatar.getWidth() + "x" + avatar.getWidth(),
                Math.round(drawn.width()) + "x" + Math.round(drawn.height()));
    }
}
