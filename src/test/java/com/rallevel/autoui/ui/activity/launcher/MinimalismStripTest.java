package com.rallevel.autoui.ui.activity.launcher;

import static com.rallevel.autoui.ui.activity.launcher.HomeScreen.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.Screen;
import com.rallevel.autoui.ui.activity.launcher.binding.ImageTextLayout;
import com.rallevel.autoui.ui.activity.launcher.cards.BtPhoneItem;
import com.rallevel.autoui.ui.activity.launcher.minimalism.MinimalismPage;
import com.rallevel.autoui.ui.activity.launcher.minimalism.PipBinding;
import com.rallevel.autoui.ui.base.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Mode 2 with its quick strip on: a three-finger drag down brings the strip in place of the item
 * cards, with the clock (time, date and weekday apart) and the phone card's name and state sized; a
 * tap on the nav card's company button asks for the company route (with no map app: its toast); a
 * card's long-press menu opens the editor, and a card taken off there leaves the strip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class MinimalismStripTest {

    @Test
    public void stripOpensAndItsEditorTakesACardOff() throws Exception {
        PrefUtil.putBoolean("SDATA_UN_CAN_GO_NEXT", true);
        LauncherActivity activity = HomeScreen.open(2);
        View decor = activity.getWindow().getDecorView();
        PipBinding views = (PipBinding) ((BaseView<?>) ((MinimalismPage) activity.getBinding()).host).getViewBinding();
        threeFingersDown(decor);
        settle();
        ViewGroup strip = views.frameStatus.findViewById(R.id.vItems);
        HomeScreen.assertShown(strip);
        HomeScreen.assertShown(strip.getChildAt(1));
        BtPhoneItem phoneCard = null;
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (strip.getChildAt(i) instanceof BtPhoneItem) {
                phoneCard = (BtPhoneItem) strip.getChildAt(i);
            }
        }
        ImageTextLayout phone = phoneCard.getItemViewBinding();
        assertTrue("the phone card's name and state have room in the strip card",
                phone.label1.isShown() && phone.label1.getHeight() > 0 && phone.label2.getHeight() > 0);
        View clock = decor.findViewById(R.id.minimTime);
        int[] time = HomeScreen.box(clock.findViewById(R.id.time));
        int[] date = HomeScreen.box(clock.findViewById(R.id.date));
        assertTrue("the date stands apart from the time", date[0] > time[2]);
        assertTrue("the weekday under the date", HomeScreen.box(clock.findViewById(R.id.week))[1] >= date[3]);
        View company = strip.getChildAt(0).findViewById(R.id.btnGongsi);     // the nav card's company button
        HomeScreen.tap(decor, company);
        assertEquals("with no map app, the company route is refused",
                activity.getString(R.string.string_0989), ShadowToast.getTextOfLatestToast());
        int cards = strip.getChildCount();
        Class<?> first = strip.getChildAt(0).getClass();

        strip.getChildAt(1).performLongClick();
        settle();
        Screen.click(Screen.clickable(Screen.textContaining(decor, activity.getString(R.string.edit))));
        settle();
        RecyclerView shown = decor.findViewById(R.id.rvNow);
        shown.getChildAt(0).findViewById(R.id.icon).performClick();
        decor.findViewById(R.id.tvSave).performClick();
        settle();
        decor.findViewById(R.id.ok).performClick();
        settle();

        strip = views.frameStatus.findViewById(R.id.vItems);
        assertEquals(cards - 1, strip.getChildCount());
        assertNotEquals(first, strip.getChildAt(0).getClass());
    }

    private static void threeFingersDown(View root) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(fingers(t, t, MotionEvent.ACTION_DOWN, 1, 150));
        root.dispatchTouchEvent(fingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 150));
        root.dispatchTouchEvent(fingers(t, t + 20, MotionEvent.ACTION_POINTER_DOWN | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 3, 150));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(fingers(t, t + 20 + 30 * i, MotionEvent.ACTION_MOVE, 3, 150 + 45 * i));
        }
        root.dispatchTouchEvent(fingers(t, t + 400, MotionEvent.ACTION_POINTER_UP | (2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 3, 600));
        root.dispatchTouchEvent(fingers(t, t + 410, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 600));
        root.dispatchTouchEvent(fingers(t, t + 420, MotionEvent.ACTION_UP, 1, 600));
    }

    /** n fingers side by side at height y. */
    private static MotionEvent fingers(long down, long time, int action, int n, float y) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 500 + 100 * i;
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
