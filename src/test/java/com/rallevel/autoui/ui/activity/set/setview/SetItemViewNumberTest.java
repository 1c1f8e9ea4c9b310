package com.rallevel.autoui.ui.activity.set.setview;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rallevel.autoui.ui.Screen;
import com.xlsyn.light.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A numeric settings row (mode 3, 0 to 10) at 5: its reduce button lowers the number and its add
 * button raises it, in the row's text and to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class SetItemViewNumberTest {

    @Test
    public void reduceLowersAndAddRaises() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.rallevel.autoui.R.attr.setItemView_mode, "3")
                .addAttribute(com.rallevel.autoui.R.attr.setItemView_min, "0")
                .addAttribute(com.rallevel.autoui.R.attr.setItemView_max, "10").build();
        SetItemView row = new SetItemView(RuntimeEnvironment.getApplication(), attrs);
        List<Integer> told = new ArrayList<>();
        row.setOnNumChangeListener(told::add);
        row.setNum(5);
        View control = row.findViewById(R.id.content_container);

        Screen.click(control.findViewById(R.id.reduce));
        assertEquals("4", ((TextView) control.findViewById(R.id.pro_txt)).getText().toString());
        Screen.click(control.findViewById(R.id.add));
        Screen.click(control.findViewById(R.id.add));
        assertEquals(Arrays.asList(4, 5, 6), told);
    }
}
