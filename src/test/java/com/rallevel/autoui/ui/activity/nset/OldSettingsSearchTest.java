package com.rallevel.autoui.ui.activity.nset;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.nset.content.items.ObdContentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The old settings screen (GO_OLD) in Chinese has a search entry: its back icon closes the search,
 * and a search for "OBD" lists the OBD page, which a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w1280dp-h720dp-land-mdpi")
public class OldSettingsSearchTest {

    @Test
    public void searchClosesWithItsBackIconAndOpensThePickedPage() throws Exception {
        HomeScreen.open(2);
        Intent old = new Intent().setClassName("com.rallevel.autoui", NSetActivity.class.getName())
                .putExtra("GO_OLD", true);
        NSetActivity activity = Robolectric.buildActivity(NSetActivity.class, old).setup().get();
        HomeScreen.settle();
        RecyclerView menu = activity.findViewById(R.id.menu);

        Dialog search = openSearch(menu);
        Screen.click(search.findViewById(R.id.ivBack));
        HomeScreen.settle();
        assertFalse(search.isShowing());

        search = openSearch(menu);
        ((EditText) search.findViewById(R.id.etSearch)).setText("OBD");
        RecyclerView hits = search.findViewById(R.id.lvGo);
        assertTrue(Screen.waitFor(() -> hits.getAdapter().getItemCount() > 0 && hits.getChildCount() > 0));
        Screen.click(hits.findViewHolderForAdapterPosition(0).itemView);
        HomeScreen.settle();
        assertTrue(shownObd(activity.getWindow().getDecorView()));
    }

    private static Dialog openSearch(RecyclerView menu) throws InterruptedException {
        Screen.click(menu.findViewHolderForAdapterPosition(1).itemView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static boolean shownObd(View view) {
        if (view instanceof ObdContentView) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownObd(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
