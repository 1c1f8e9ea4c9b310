/*
 * Stores the chosen page transition for the app widget pager as an integer in PrefUtil. It turns
 * that integer into either a selectable labeled item or a PageTransition object. The same integers
 * drive three switches: getAll lists the offered values, fromValue gives each a label, and
 * createTransitionView builds the matching transition, so a new transition has to be added to all
 * three to be listed, named and applied. getCurrent and createTransitionView both read through
 * loadTransition, and applyTransition or saveTransition write the selection back.
 */
package com.rallevel.autoui.common.setting;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.pagetransition.AccordionTransition;
import com.rallevel.autoui.common.pagetransition.BackgroundToForegroundTransition;
import com.rallevel.autoui.common.pagetransition.CubeOutTransition;
import com.rallevel.autoui.common.pagetransition.DefaultPageTransition;
import com.rallevel.autoui.common.pagetransition.DepthPageTransition;
import com.rallevel.autoui.common.pagetransition.FlipHorizontalTransition;
import com.rallevel.autoui.common.pagetransition.FlipVerticalTransition;
import com.rallevel.autoui.common.pagetransition.ForegroundToBackgroundTransition;
import com.rallevel.autoui.common.pagetransition.PageTransition;
import com.rallevel.autoui.common.pagetransition.RotateDownTransition;
import com.rallevel.autoui.common.pagetransition.RotateUpTransition;
import com.rallevel.autoui.common.pagetransition.ScaleInOutTransition;
import com.rallevel.autoui.common.pagetransition.StackTransition;
import com.rallevel.autoui.common.pagetransition.TabletTransition;
import com.rallevel.autoui.common.pagetransition.ZoomInTransition;
import com.rallevel.autoui.common.pagetransition.ZoomOutSlideTransition;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.launcher.widget.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class EventItem implements NamedItem {
    private final String label;
    private final int value;

    EventItem(String label, int value) {
        this.label = label;
        this.value = value;
    }

    /**
     * Null falls back to 16, the same value loadTransition uses when nothing is stored, so an
     * unset preference and a saved null both select ZoomOutSlide.
     */
    public static void saveTransition(Integer value) {
        if (value == null) {
            value = 16;
        }
        PrefUtil.putInt("SDATA_APP_WIDGET_PAGE_TRAN", value);
    }

    /**
     * Builds a new item on each call from the stored value. EventItem keeps Object's equals, so
     * compare getValue results rather than items when matching it against getAll.
     */
    public static EventItem getCurrent() {
        return fromValue(loadTransition());
    }

    public static int loadTransition() {
        return PrefUtil.getInt("SDATA_APP_WIDGET_PAGE_TRAN", 16);
    }

    /**
     * Reads the preference on every call and returns a new instance each time. Value 0, the gaps 3
     * and 6, and any unknown number all produce DefaultPageTransition.
     */
    public static PageTransition createTransitionView() {
        int value = loadTransition();

        switch (value) {
            case 1:
                return new BackgroundToForegroundTransition();
            case 2:
                return new AccordionTransition();
            case 4:
                return new CubeOutTransition();
            case 5:
                return new DepthPageTransition();
            case 7:
                return new FlipHorizontalTransition();
            case 8:
                return new FlipVerticalTransition();
            case 9:
                return new ForegroundToBackgroundTransition();
            case 10:
                return new RotateDownTransition();
            case 11:
                return new RotateUpTransition();
            case 12:
                return new ScaleInOutTransition();
            case 13:
                return new StackTransition();
            case 14:
                return new TabletTransition();
            case 15:
                return new ZoomInTransition();
            case 16:
                return new ZoomOutSlideTransition();
        }

        return new DefaultPageTransition();
    }

    public static List<EventItem> getAll() {
        // Values 3 and 6 are skipped, matching the numbers that have no case in fromValue or
        // createTransitionView.
        int[] transitions = new int[]{
            0,
            1,
            2,
            4,
            5,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16
        };

        List<EventItem> result = new ArrayList<EventItem>();
        for (int transition : transitions) {
            result.add(fromValue(transition));
        }
        return result;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return label;
    }

    /**
     * Labels 1 to 16 are fixed English names, while 0 uses a string resource. Null becomes 0 here,
     * not the storage default 16. An unknown value maps to value 0, so fromValue(6) yields the
     * same item as fromValue(0), and createTransitionView likewise gives the default transition
     * for 6.
     */
    public static EventItem fromValue(Integer value) {
        if (value == null) {
            value = 0;
        }

        switch (value) {
            case 0:
                return new EventItem(StringResHelper.getString(2131690388), value);
            case 1:
                return new EventItem("BackgroundToForeground", value);
            case 2:
                return new EventItem("Accordion", value);
            case 4:
                return new EventItem("CubeOut", value);
            case 5:
                return new EventItem("DepthPage", value);
            case 7:
                return new EventItem("FlipHorizontal", value);
            case 8:
                return new EventItem("FlipVertical", value);
            case 9:
                return new EventItem("ForegroundToBackground", value);
            case 10:
                return new EventItem("RotateDown", value);
            case 11:
                return new EventItem("RotateUp", value);
            case 12:
                return new EventItem("ScaleInOut", value);
            case 13:
                return new EventItem("Stack", value);
            case 14:
                return new EventItem("Tablet", value);
            case 15:
                return new EventItem("ZoomIn", value);
            case 16:
                return new EventItem("ZoomOutSlide", value);
        }
        return new EventItem(StringResHelper.getString(2131690388), 0);
    }

    /**
     * A null item is ignored and the stored transition stays unchanged.
     */
    public static void applyTransition(EventItem opt) {
        if (opt == null) {
            return;
        }
        saveTransition(opt.getValue());
    }


}
