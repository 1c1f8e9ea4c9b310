package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.LauncherActivity;
import com.torlarex.libs.duduSkin.view.SkinView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old settings' light colour page (GO_VIEW_ID 70700) while the home is open: "use colour" on
 * the left, the colour row's picker, a hex colour and Save colour the open home's left side at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class OldSettingsSideColourTest {

    @Test
    public void savedColourShowsOnTheOpenHomesSide() throws Exception {
        LauncherActivity home = HomeScreen.open(1);
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", 70700);
        NSetActivity page = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        View useColour = Screen.textContaining(page.findViewById(R.id.setLauncherLeftUseColor), StringResHelper.getString(2131690326));
        Screen.click(Screen.clickable(useColour));
        Screen.click(page.findViewById(R.id.setLauncherLeftUseColorValue));
        HomeScreen.settle();

        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.etInput)).setText("0000FF");
        Thread.sleep(600);
        HomeScreen.tap(root, root.findViewById(R.id.tvSave));
        View homeRoot = home.getWindow().getDecorView();
        assertTrue("home side shows the saved blue: " + sideColours(homeRoot),
                Screen.waitFor(() -> sideColours(homeRoot).contains(0x660000FF)));
    }

    /** The colours of the home's side views drawn as a colour gradient. */
    public static java.util.List<Integer> sideColours(View view) {
        java.util.List<Integer> found = new java.util.ArrayList<>();
        if (view instanceof SkinView && view.getBackground() instanceof GradientDrawable
                && ((GradientDrawable) view.getBackground()).getColors() != null) {
            int[] colors = ((GradientDrawable) view.getBackground()).getColors();
            found.add(colors[colors.length - 1]);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(sideColours(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
