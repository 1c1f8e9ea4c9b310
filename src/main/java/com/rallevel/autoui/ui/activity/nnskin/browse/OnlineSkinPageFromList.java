/*
 * Online skin page that reloads the given LocalSkinPage's list when a download added a skin.
 */
package com.rallevel.autoui.ui.activity.nnskin.browse;

class OnlineSkinPageFromList extends OnlineSkinPage {
    final LocalSkinPage skinPage;

    OnlineSkinPageFromList(LocalSkinPage skinPage) {
        this.skinPage = skinPage;
    }

    @Override
    public void onSkinChanged() {
        this.skinPage.reloadSkinList();
    }
}
