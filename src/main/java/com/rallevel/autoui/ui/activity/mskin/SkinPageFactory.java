/*
 * Builds the skin menu that NSkinActivity uses on type-two devices. It follows the activity's
 * default list and adds a fifth local tab (Statebar skins, id 20400) and an online Statebar page
 * (id 80000). Unlike the default list, the local group is always selectable, with its sort order
 * and long-press dialog whatever the region, and the online meter page is always present. Back
 * navigation, the long-press dialog and checkLogin all come from the given activity, so every
 * online page shares that activity's pendingPage state.
 */
package com.rallevel.autoui.ui.activity.mskin;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ui.activity.mskin.content.MyIconView;
import com.rallevel.autoui.ui.activity.mskin.content.MyMeterView;
import com.rallevel.autoui.ui.activity.mskin.content.MySkinView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlineIconView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlineMeterView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlinePaperView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlineSkinView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlineStatebarView;
import com.rallevel.autoui.ui.activity.mskin.content.PaperSelectView;
import com.rallevel.autoui.ui.activity.mskin.content.StatebarSkinView;
import com.rallevel.autoui.ui.base.newUi.MenuItem;
import com.rallevel.autoui.ui.base.newUi.MenuItemInterceptor;

import java.util.ArrayList;
import java.util.List;

public class SkinPageFactory {
    /**
     * Lives in the activity's package because it calls the protected checkLogin and
     * sendPauseEvent. The pending page state therefore stays in the
     * activity.
     */
    public static List<MenuItem> createPages(NSkinActivity activity) {
        // The order of adds is the menu order: back, the local group, then five online pages,
        // ending with the Statebar one.
        List<MenuItem> items = new ArrayList<>();

        MenuItem returns = new MenuItem(10000);
        returns.setTitle(StringResHelper.getString(2131689766));
        returns.setIconRes(2131558616);
        // Back is bound to the given activity, so the list has to be built for the activity that
        // shows it.
        returns.setAction(activity::onBackPressed);
        items.add(returns);

        // Five local pages here, one more than the activity's default list, all shown as tabs of
        // the group item.
        List<MenuItem> skinChildren = new ArrayList<>();
        MenuItem mySkin = new MenuItem(20000);
        mySkin.setTitle(StringResHelper.getString(2131691785));
        mySkin.setViewFactory(MySkinView::new);
        skinChildren.add(mySkin);

        MenuItem myThemes = new MenuItem(20100);
        myThemes.setTitle(StringResHelper.getString(2131691784));
        myThemes.setViewFactory(MyMeterView::new);

        skinChildren.add(myThemes);
        MenuItem myBottomWallpaper = new MenuItem(20300);
        myBottomWallpaper.setTitle(StringResHelper.getString(2131693848));
        myBottomWallpaper.setViewFactory(PaperSelectView::new);

        skinChildren.add(myBottomWallpaper);
        MenuItem myCustomizedIcons = new MenuItem(20200);
        myCustomizedIcons.setTitle(StringResHelper.getString(2131691782));
        myCustomizedIcons.setViewFactory(MyIconView::new);

        skinChildren.add(myCustomizedIcons);


        // The extra Statebar tab, which appears only in this list.
        MenuItem myCustomizedStatebar = new MenuItem(20400);
        myCustomizedStatebar.setTitle(StringResHelper.getString(2131691801));
        myCustomizedStatebar.setViewFactory(StatebarSkinView::new);

        skinChildren.add(myCustomizedStatebar);

        MenuItem dudu = new MenuItem(20000);
        dudu.setTitle(StringResHelper.getString(2131692083));
        dudu.setIconRes(2131558629);
        dudu.setChildren(skinChildren);
        dudu.setUseTabs(true);
        // Set without the RegionManager.isNormalRegion() check that the activity's default list
        // makes.
        dudu.setSelectable(true);
        dudu.setSortOrder(2131231567);
        dudu.setLongPressAction(activity::sendPauseEvent);
        items.add(dudu);

        MenuItem onlineSkin = new MenuItem(30000);
        onlineSkin.setTitle(StringResHelper.getString(2131693416));
        onlineSkin.setIconRes(2131558637);
        onlineSkin.setViewFactory(OnlineSkinView::new);
        // Each online page passes through the activity's checkLogin, so a blocked page lands in
        // that activity's pendingPage and reopens through its onEvent or through the login
        // callback.
        onlineSkin.setInterceptor((MenuItemInterceptor) activity::checkLogin);
        items.add(onlineSkin);

        // There is no isType5 check here, so the meter page is always added.
        MenuItem onlineMeter = new MenuItem(40000);
        onlineMeter.setTitle(StringResHelper.getString(2131691613));
        onlineMeter.setIconRes(2131558633);
        onlineMeter.setViewFactory(OnlineMeterView::new);
        onlineMeter.setInterceptor((MenuItemInterceptor) activity::checkLogin);
        items.add(onlineMeter);

        MenuItem onlinePaper = new MenuItem(60000);
        onlinePaper.setTitle(StringResHelper.getString(2131693374));
        onlinePaper.setIconRes(2131558612);
        onlinePaper.setViewFactory(OnlinePaperView::new);
        onlinePaper.setInterceptor((MenuItemInterceptor) activity::checkLogin);

        items.add(onlinePaper);

        MenuItem meterSkin = new MenuItem(50000);
        meterSkin.setTitle(StringResHelper.getString(2131691017));
        meterSkin.setIconRes(2131558627);

        // The online icon packs, behind the same login gate as the other online pages.
        meterSkin.setViewFactory(OnlineIconView::new);
        meterSkin.setInterceptor((MenuItemInterceptor) activity::checkLogin);
        items.add(meterSkin);


        // The online Statebar page is gated by the same login check as the other online pages.
        MenuItem onlineStatebar = new MenuItem(80000);
        onlineStatebar.setTitle(StringResHelper.getString(2131691809));
        onlineStatebar.setIconRes(2131558615);
        onlineStatebar.setViewFactory(OnlineStatebarView::new);
        onlineStatebar.setInterceptor((MenuItemInterceptor) activity::checkLogin);

        items.add(onlineStatebar);


        return items;
    }
}
