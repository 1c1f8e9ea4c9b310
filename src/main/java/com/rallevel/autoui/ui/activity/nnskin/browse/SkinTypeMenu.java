/*
 * Tabbed page with two tabs, each showing a CarMeterFragment, built with 1 and with 0; both meter
 * pages open it from their add view.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.nnskin.shop.CarMeterFragment;
import com.rallevel.autoui.ui.base.newUi2.dialog.TabbedPage;

import java.util.ArrayList;
import java.util.List;

public class SkinTypeMenu extends TabbedPage {
    public SkinTypeMenu() {
        super(12);
        setWidthAndVerticalMargin(780, 50);
    }

    @Override
    public List<TabEntry> createTabs() {
        final List<TabEntry> list = new ArrayList<>();

        // Each tab gets a lambda that creates a new fragment rather than sharing one instance.
        list.add(new TabEntry(StringResHelper.getString(2131693688), () -> new CarMeterFragment(1)));
        list.add(new TabEntry(StringResHelper.getString(2131690530), () -> new CarMeterFragment(0)));

        return list;
    }
}
