/*
 * Server paper list page whose dismissal makes the owning manage page rescan its local paper
 * files.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

class PaperListRefreshPage extends PaperListPage {

    final PaperManagePage owner;

    PaperListRefreshPage(PaperManagePage owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        owner.loadPaperFiles();
    }
}
