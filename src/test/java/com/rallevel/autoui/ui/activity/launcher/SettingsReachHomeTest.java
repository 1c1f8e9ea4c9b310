package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.Screen.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.activity.launcher.cards.MusicCardView;
import com.rallevel.autoui.ui.activity.launcher.dpip.DoublePipRootView;
import com.rallevel.autoui.ui.activity.launcher.dpip.PipBinding;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeMinimDialog;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.HomeShuDialog;
import com.rallevel.autoui.ui.activity.nset.NSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings changed while the home is open reach it at once: in mode 1 the old settings' dock icon
 * count and dock switch, the old nav page's car number (typed in its input dialog and confirmed)
 * and the old music page's quick-switch button; in mode 6, then mode 4, the prompt bar switch,
 * and in mode 4 the left layout choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class SettingsReachHomeTest {

    @Test
    public void changedSettingsReachTheOpenHome() throws Exception {
        LauncherActivity home = HomeScreen.open(1);
        NSetActivity launcherPage = oldSettings(30200);
        click(launcherPage.findViewById(R.id.setDockIconNum).findViewById(R.id.btn_add));
        HomeScreen.assertShown(home.findViewById(R.id.llDock7));
        click(launcherPage.findViewById(R.id.setDockUse));
        assertFalse("dock hidden", home.findViewById(R.id.v_dock).isShown());

        click(oldSettings(30401).findViewById(R.id.setNavCarNum));
        View input = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.etInput)).setText("A-12345");
        Thread.sleep(600);
        HomeScreen.tap(input, input.findViewById(R.id.btnOk));
        assertEquals("A-12345", ((TextView) home.findViewById(R.id.v_car_num)).getText().toString());

        click(oldSettings(30402).findViewById(R.id.setQuickChangeShow));
        click(CardPopups.popup(R.id.svOpen));
        HomeScreen.assertShown(((MusicCardView) CardPopups.card(home, MusicCardView.class)).getItemViewBinding().quickButton);

        LauncherActivity pip = HomeScreen.open(6);
        new HomeMinimDialog().show();
        HomeScreen.settle();
        ((ViewGroup) CardPopups.popup(R.id.setUsePrompt)).getChildAt(0).performClick();
        HomeScreen.settle();
        assertFalse("prompt bar hidden", ((DoublePipRootView) ((PipBinding) pip.getBinding()).lifecycle)
                .getViewBinding().promptRootLayout.isShown());

        LauncherActivity shu = HomeScreen.open(4);
        new HomeShuDialog().show();
        HomeScreen.settle();
        ((ViewGroup) CardPopups.popup(R.id.setUsePrompt)).getChildAt(0).performClick();
        HomeScreen.settle();
        HomeScreen.assertShown(shu.findViewById(R.id.prompt));
        // Its "Use left" layout choice is stored, and the home restarted in mode 4 drops dock 7.
        HomeScreen.texts(CardPopups.popup(R.id.pluginModel), "Use left").get(0).performClick();
        HomeScreen.settle();
        assertEquals(View.GONE, HomeScreen.open(4).findViewById(R.id.ll_dock7).getVisibility());
    }

    private static NSetActivity oldSettings(int page) {
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true).putExtra("GO_VIEW_ID", page);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        return activity;
    }
}
