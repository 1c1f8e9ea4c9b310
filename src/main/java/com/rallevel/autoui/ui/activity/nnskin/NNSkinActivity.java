/*
 * Skin settings screen built on NContentActivity, which consumes the menu list produced here.
 * createMenuItems builds the entries according to device checks in DeviceConfig. Most entries
 * supply a page factory (skin, wallpaper, navigation bar, head photo, driver app). The exit and
 * download entries run an action instead: exit goes back through superBackPressed, and download
 * opens DownloadManageDialog. On ultra-wide screens shouldDeferOpen reports true to the base
 * class.
 */
package com.rallevel.autoui.ui.activity.nnskin;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.screen.ScreenMetrics;
import com.rallevel.autoui.ui.activity.nnskin.skin.AppIconPage;
import com.rallevel.autoui.ui.activity.nnskin.skin.BlankPage;
import com.rallevel.autoui.ui.activity.nnskin.skin.DriverAppPage;
import com.rallevel.autoui.ui.activity.nnskin.skin.PaperPage;
import com.rallevel.autoui.ui.activity.nnskin.skin.SkinBarPage;
import com.rallevel.autoui.ui.activity.nnskin.skin.SkinPage;
import com.rallevel.autoui.ui.activity.nnskin.skin.TestPage;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NMenuItem;
import com.rallevel.autoui.ui.dialog.panel.DownloadManageDialog;

import java.util.ArrayList;
import java.util.List;

public class NNSkinActivity extends NContentActivity {

    @Override
    protected int getDefaultIconRes() {
        return R.drawable.ic_n_nav_skin;
    }

    @Override
    protected boolean shouldDeferOpen() {
        // The return value depends only on ScreenMetrics.isUltraWide, so every other screen shape
        // gets false.
        return ScreenMetrics.isUltraWide();
    }

    @Override
    protected List<NMenuItem> createMenuItems() {
        // Items are appended in the order they should be returned. Their numeric ids are not in
        // that order: head photo (50000) comes after the navigation bar (80000).
        List<NMenuItem> menuItems = new ArrayList<>();


        // Devices for which isDuduOsDevice is true get no exit entry, so the list starts with the
        // skin item.
        if (!DeviceConfig.isDuduOsDevice()) {
            NMenuItem exit = new NMenuItem(10000);
            exit.setTitle(StringResHelper.getString(R.string.common_exit));
            // setOrder is given a drawable resource here, as in every item below.
            exit.setOrder(R.drawable.ic_n_exit);
            exit.setOnClick(this::superBackPressed);
            menuItems.add(exit);
        }

        NMenuItem skin = new NMenuItem(30000);
        skin.setTitle(StringResHelper.getString(R.string.mabel_item_skin));
        skin.setOrder(R.drawable.ic_n_skin);
        skin.setViewFactory(SkinPage::new);
        menuItems.add(skin);

        NMenuItem paper = new NMenuItem(60000);
        paper.setTitle(StringResHelper.getString(R.string.mabel_item_skin_picture));
        paper.setOrder(R.drawable.ic_n_paper);
        paper.setViewFactory(PaperPage::new);
        menuItems.add(paper);

        // Only the first matching branch adds a navigation-bar item, each with id 80000 but a
        // different page (TestPage, BlankPage or SkinBarPage). A device that matches none of the
        // three checks gets no navigation-bar entry at all.
        if (DeviceConfig.isMiniOrTypeThree()) {
            NMenuItem navBar = new NMenuItem(80000);
            navBar.setTitle(StringResHelper.getString(R.string.mabel_item_navigation_bar));
            navBar.setOrder(R.drawable.ic_n_test);
            navBar.setViewFactory(TestPage::new);
            menuItems.add(navBar);
        }
        else if (DeviceConfig.isTypeThirteenOrSixteen()) {
            NMenuItem navBar = new NMenuItem(80000);
            navBar.setTitle(StringResHelper.getString(R.string.mabel_item_navigation_bar));
            navBar.setOrder(R.drawable.ic_n_test);
            navBar.setViewFactory(BlankPage::new);
            menuItems.add(navBar);
        } else if (DeviceConfig.isTypeTwo() || DeviceConfig.isType7() || DeviceConfig.isType10()) {
            NMenuItem navBar = new NMenuItem(80000);
            navBar.setTitle(StringResHelper.getString(R.string.mabel_item_navigation_bar));
            navBar.setOrder(R.drawable.ic_n_test);
            navBar.setViewFactory(SkinBarPage::new);
            menuItems.add(navBar);
        }

        NMenuItem headPhoto = new NMenuItem(50000);
        headPhoto.setTitle(StringResHelper.getString(R.string.mabel_item_headPhoto));
        headPhoto.setOrder(R.drawable.ic_n_logo);
        headPhoto.setViewFactory(AppIconPage::new);
        menuItems.add(headPhoto);

        NMenuItem driverApp = new NMenuItem(40000);
        driverApp.setTitle(StringResHelper.getString(R.string.mabel_item_driver_app));
        driverApp.setOrder(R.drawable.ic_n_driver_application);
        driverApp.setViewFactory(DriverAppPage::new);
        menuItems.add(driverApp);

        NMenuItem download = new NMenuItem(70000);
        download.setTitle(StringResHelper.getString(R.string.set_download_manage));
        download.setOrder(R.drawable.ic_n_download);
        // This item has no view factory. Selecting it builds and shows a new DownloadManageDialog
        // each time.
        download.setOnClick(()->new DownloadManageDialog().show());
        menuItems.add(download);

        return menuItems;
    }
}
