/*
 * Tabbed page that browses user themes by type: three tabs, in list order status bar, navigation
 * and complex, each with a lambda that builds a new UserThemeFragment for type code 1, 0 or 2.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.nnskin.shop.UserThemeFragment;
import com.rallevel.autoui.ui.base.newUi2.dialog.TabbedPage;

import java.util.ArrayList;
import java.util.List;

public class TypeMenu extends TabbedPage {

    public TypeMenu() {
        super(12);
        // 780 wide, 50 from the top and bottom.
        setWidthAndVerticalMargin(780, 50);
    }

    /**
     * Tab order follows list order; the codes passed to UserThemeFragment do not match tab
     * positions.
     */
    @Override
    public List<TabEntry> createTabs() {
        List<TabEntry> tabs = new ArrayList<>();
        tabs.add(new TabEntry(StringResHelper.getString(R.string.theme_type_status_bar), () ->
                new UserThemeFragment(1)));
        tabs.add(new TabEntry(StringResHelper.getString(R.string.theme_type_navi), () ->
                new UserThemeFragment(0)));
        tabs.add(new TabEntry(StringResHelper.getString(R.string.theme_complex), () ->
                new UserThemeFragment(2)));
        return tabs;
    }
}
