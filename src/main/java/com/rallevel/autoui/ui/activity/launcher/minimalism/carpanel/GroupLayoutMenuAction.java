/*
 * An app-order page opened from the group page's menu; once it reports a save, it tells that page
 * to rebuild its four slots.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.carpanel;

import com.rallevel.autoui.ui.activity.launcher.minimalism.panels.AppOrderPage;

class GroupLayoutMenuAction extends AppOrderPage {
    final GroupPageView owner;

    GroupLayoutMenuAction(GroupPageView page,boolean expanded) {
        super(expanded);
        owner = page;
    }

    @Override
    protected void onSaved() {
        owner.loadItems();
    }
}
