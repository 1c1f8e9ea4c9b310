package com.rallevel.autoui.ui.activity.nnskin.browse;

/**
 * Server wallpaper list opened from the picker; its only addition is reloading that picker.
 */
class RefreshTask extends PaperListPage {
    final WallpaperPicker page;

    RefreshTask(WallpaperPicker page) {
        this.page = page;
    }

    // Reload the local papers once this page is closed
    @Override
    public void onDismissed() {
        super.onDismissed();
        page.reloadPapers();
    }
}
