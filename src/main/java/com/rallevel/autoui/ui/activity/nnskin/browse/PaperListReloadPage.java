/*
 * Server paper list page that, once dismissed, has the owning manage page rescan the paper cache
 * for newly downloaded files.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

class PaperListReloadPage extends PaperListPage {

    final PaperManagePage owner;

    PaperListReloadPage(PaperManagePage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onDismissed() {
        super.onDismissed();
        owner.loadPaperFiles();
    }
}
