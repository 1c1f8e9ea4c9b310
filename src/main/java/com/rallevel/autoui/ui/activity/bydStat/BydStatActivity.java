/*
 * Supplies the menu for a statistics screen built on NContentActivity. createMenuItems returns
 * three entries in insertion order: one that leaves the screen when clicked, then two whose view
 * factories build the energy consumption page and the full-charge mileage page.
 */
package com.rallevel.autoui.ui.activity.bydStat;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.bydStat.content.EnergyStatView;
import com.rallevel.autoui.ui.activity.bydStat.content.FullElecMileagetView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NMenuItem;

import java.util.ArrayList;
import java.util.List;

public class BydStatActivity extends NContentActivity {
    @Override
    protected List<NMenuItem> createMenuItems() {
        List<NMenuItem> items = new ArrayList<>();

        NMenuItem gotoEnergy = new NMenuItem(10000);
        gotoEnergy.setTitle(StringResHelper.getString(R.string.energy_stats));
        gotoEnergy.setOrder(2131231630);
        // This entry has no view factory; clicking it leaves the screen instead of opening a page.
        gotoEnergy.setOnClick(this::superBackPressed);
        items.add(gotoEnergy);

        NMenuItem energy = new NMenuItem(20000);
        energy.setTitle(StringResHelper.getString(R.string.energy_consumption_stats));
        energy.setOrder(R.drawable.ic_charge);
        // EnergyStatView::new fits the factory because that view's only constructor takes the
        // NContentActivity; FullElecMileagetView below is wired the same way.
        energy.setViewFactory(EnergyStatView::new);
        items.add(energy);


        NMenuItem mileage = new NMenuItem(40000);
        mileage.setTitle(StringResHelper.getString(R.string.full_elec_mileage));
        mileage.setOrder(R.drawable.ic_charge);
        mileage.setViewFactory(FullElecMileagetView::new);
        items.add(mileage);

        return items;
    }
}
