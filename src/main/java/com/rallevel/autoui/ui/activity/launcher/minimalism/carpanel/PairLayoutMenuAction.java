/*
 * An app-order page opened from the pair page's menu; after a save it rebuilds that page's two
 * slot views.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.AppOrderPage;

class PairLayoutMenuAction extends AppOrderPage {

    final PairPageView owner;

    PairLayoutMenuAction(PairPageView page,boolean expanded) {
        super(expanded);
        owner = page;
    }

    @Override
    protected void onSaved() {
        owner.loadItems();
    }
}
