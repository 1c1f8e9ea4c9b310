package com.rallevel.autoui.ui.activity.launcher.minimalism;

import static com.rallevel.autoui.ui.Screen.clickable;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.HomeScreen;
import com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel.PairPageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The pair card's "Change item position" opens the order page with its items laid out, not 0 wide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class AppOrderPageTest {

    @Test
    public void orderPageOpensFromThePairCardMenu() throws Exception {
        PrefUtil.putInt("SDATA_MINIM_ITEM3", 108);
        View decor = HomeScreen.open(2).getWindow().getDecorView();
        find(decor, PairPageView.class).findViewById(R.id.v_touch).performClick();
        HomeScreen.settle();
        View item = HomeScreen.texts(decor, "Change item position").get(0);
        clickable(item).performClick();
        HomeScreen.settle();

        ViewGroup list = find(decor, androidx.recyclerview.widget.RecyclerView.class);
        HomeScreen.assertShown(list);
        View first = list.getChildAt(0).findViewById(R.id.tvName);
        View second = list.getChildAt(1).findViewById(R.id.tvName);
        HomeScreen.assertShown(first);
        assertTrue("items apart", HomeScreen.box(second)[1] >= HomeScreen.box(first)[1] + first.getHeight());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
