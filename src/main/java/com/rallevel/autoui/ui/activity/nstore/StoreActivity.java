/*
 * Builds the side menu of the app store screen, with one NMenuItem per entry, shown in the order
 * they are added to the list. The back item is added only when DeviceConfig.isDuduOsDevice returns
 * false. Page items build their content through a view factory, while the back and download items
 * run a click action instead. The activity also selects wide mode and a default store icon.
 */
package com.rallevel.autoui.ui.activity.nstore;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.ui.activity.nstore.list.AppListTab100;
import com.rallevel.autoui.ui.activity.nstore.list.AppListTab101;
import com.rallevel.autoui.ui.activity.nstore.list.AppListTab102;
import com.rallevel.autoui.ui.activity.nstore.list.AppListTab103;
import com.rallevel.autoui.ui.activity.nstore.list.AppUpdatePage;
import com.rallevel.autoui.ui.activity.nstore.list.RecommendPage;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NMenuItem;
import com.rallevel.autoui.ui.dialog.panel.DownloadManageDialog;
import com.xlsyn.light.R;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends NContentActivity {

    @Override
    protected List<NMenuItem> createMenuItems() {
        List<NMenuItem> items = new ArrayList<>();

        // The back item is left out when isDuduOsDevice is true.
        if (!DeviceConfig.isDuduOsDevice()) {
            NMenuItem item1 = new NMenuItem(10000);
            item1.setTitle(StringResHelper.getString(R.string.back));
            item1.setOrder(R.drawable.ic_menu_10000);
            // Back runs superBackPressed on click instead of opening a page.
            item1.setOnClick(this::superBackPressed);
            items.add(item1);
        }

        NMenuItem recommend = new NMenuItem(20000);
        recommend.setTitle(StringResHelper.getString(R.string.recommend));
        recommend.setOrder(R.drawable.ic_menu_20000);
        // The page is built from RecommendPage's constructor through the view factory.
        recommend.setViewFactory(RecommendPage::new);
        items.add(recommend);

        NMenuItem item2 = new NMenuItem(30000);
        item2.setTitle(getResources().getString(R.string.page_title_3));
        item2.setOrder(R.drawable.ic_menu_30000);
        // Titles and tab classes are paired out of numeric order: page_title_4 uses AppListTab102,
        // page_title_6 AppListTab103 and page_title_7 AppListTab101.
        item2.setViewFactory(AppListTab100::new);
        items.add(item2);

        NMenuItem item3 = new NMenuItem(40000);
        item3.setTitle(getResources().getString(R.string.page_title_4));
        item3.setOrder(R.drawable.ic_menu_40000);
        item3.setViewFactory(AppListTab102::new);
        items.add(item3);

        NMenuItem item5 = new NMenuItem(50000);
        item5.setTitle(getResources().getString(R.string.page_title_6));
        item5.setOrder(R.drawable.ic_menu_50000);
        item5.setViewFactory(AppListTab103::new);
        items.add(item5);

        NMenuItem item6 = new NMenuItem(60000);
        item6.setTitle(getResources().getString(R.string.page_title_7));
        item6.setOrder(R.drawable.ic_menu_60000);
        item6.setViewFactory(AppListTab101::new);
        items.add(item6);


        // The updates item (id 80000) is added before the download item (id 70000); the list keeps
        // insertion order, not id order.
        NMenuItem uItem = new NMenuItem(80000);
        uItem.setTitle(StringResHelper.getString(R.string.updates));
        uItem.setOrder(R.drawable.ic_menu_80000);
        uItem.setViewFactory(AppUpdatePage::new);
        items.add(uItem);

        NMenuItem dlItem = new NMenuItem(70000);
        dlItem.setTitle(StringResHelper.getString(R.string.download_list));
        dlItem.setOrder(R.drawable.ic_download);
        // The download item opens a new DownloadManageDialog on each click instead of a page.
        dlItem.setOnClick(() -> {
            new DownloadManageDialog().show();
        });
        items.add(dlItem);

        return items;
    }

    @Override
    protected boolean isWideMode() {
        // Always returns true.
        return true;
    }

    @Override
    protected int getDefaultIconRes() {
        // Store icon passed to NContentActivity as the default icon resource.
        return R.drawable.fa_store;
    }
}
