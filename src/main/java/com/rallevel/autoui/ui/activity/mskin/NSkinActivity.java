/*
 * A skin settings screen that builds its menu from local and online skin pages and holds the
 * online pages back until a user is logged in. Unless the launching intent sets GO_OLD to true,
 * onCreate forwards to NNSkinActivity and finishes. applyFullScreen chooses a page list by device
 * type and falls back to a list built here, where each online page is intercepted by checkLogin.
 * checkLogin and onEvent share pendingPage: a page blocked for lack of a user is remembered, and
 * it is reopened either by the login callback or by a later DualFlagEvent once a user exists.
 */
package com.rallevel.autoui.ui.activity.mskin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.mskin.content.MyIconView;
import com.rallevel.autoui.ui.activity.mskin.content.MyMeterView;
import com.rallevel.autoui.ui.activity.mskin.content.MySkinView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlineIconView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlineMeterView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlinePaperView;
import com.rallevel.autoui.ui.activity.mskin.content.OnlineSkinView;
import com.rallevel.autoui.ui.activity.mskin.content.PaperSelectView;
import com.rallevel.autoui.ui.activity.nnskin.NNSkinActivity;
import com.rallevel.autoui.ui.base.newUi.ContentActivity;
import com.rallevel.autoui.ui.base.newUi.MenuItem;
import com.rallevel.autoui.ui.base.newUi.MenuItemInterceptor;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.dialog.dialogs.SkinTipDialog;
import com.rallevel.autoui.user.event.DualFlagEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NSkinActivity extends ContentActivity {

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // GO_OLD defaults to false, so a plain launch takes the else branch and opens
        // NNSkinActivity.
        if (getIntent().getBooleanExtra("GO_OLD", false)) {
            super.onCreate(savedInstanceState);
        } else {
            // On this path onCreateSuper stands in for super.onCreate. The zero transition asks
            // for no animation, and finish() closes this activity right after NNSkinActivity
            // starts.
            onCreateSuper(savedInstanceState);
            overridePendingTransition(0, 0);
            startActivity(new Intent(this, NNSkinActivity.class));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(DualFlagEvent event) {


        // Runs on the main thread. The remembered page opens and is cleared only when a local user
        // exists; otherwise pendingPage is kept for a later event.
        if (AppEx.getInstance().getLocalUser() != null) {
            if (pendingPage != null) {
                selectMenu(pendingPage);
                pendingPage = null;
            }
        }
    }

    /**
     * The page that checkLogin blocked for lack of a user. checkLogin sets and clears it, onEvent
     * opens and clears it, and it is null when no page is waiting.
     */
    private MenuItem pendingPage;

    @Override
    protected List<MenuItem> applyFullScreen() {
        // The device checks run in this order and the first match wins, so a device that passes
        // several checks gets the earliest list. Type-two devices get SkinPageFactory's list, and
        // the four Empty lists give no pages.
        if (DeviceConfig.isMiniOrTypeThree()) {
            return EmptySkinPageListFour.createPages(this);
        }

        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            return EmptySkinPageListThree.createPages(this);
        }

        if (DeviceConfig.isTypeTwo()) {
            return SkinPageFactory.createPages(this);
        }

        if (DeviceConfig.isType7()) {
            return EmptySkinPageListOne.createPages(this);
        }

        if (DeviceConfig.isType10()) {
            return EmptySkinPageListTwo.createPages(this);
        }

        // The default list for all other devices: back, a tabbed local-skin group, then online
        // pages that each pass through checkLogin.
        List<MenuItem> items = new ArrayList<>();

        MenuItem returns = new MenuItem(10000);
        returns.setTitle(StringResHelper.getString(2131689766));
        returns.setIconRes(2131558616);
        returns.setAction(this::onBackPressed);
        items.add(returns);

        // These four local pages become tabs under the group item built below, not top-level
        // entries.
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
        myCustomizedIcons.setTitle(StringResHelper.getString(2131689656));
        myCustomizedIcons.setViewFactory(MyIconView::new);

        skinChildren.add(myCustomizedIcons);


        MenuItem dudu = new MenuItem(20000);
        dudu.setTitle(StringResHelper.getString(2131692083));
        dudu.setIconRes(2131558629);
        dudu.setChildren(skinChildren);
        dudu.setUseTabs(true);
        // Outside the normal region the group gets no selectable flag, no sort order and no
        // long-press dialog.
        if (RegionManager.isNormalRegion()) {
            dudu.setSelectable(true);
            dudu.setSortOrder(2131231567);
            dudu.setLongPressAction(this::sendPauseEvent);
        }
        items.add(dudu);


        MenuItem onlineSkin = new MenuItem(30000);

        onlineSkin.setTitle(StringResHelper.getString(2131693416));
        onlineSkin.setIconRes(2131558637);
        onlineSkin.setViewFactory(OnlineSkinView::new);
        // The cast targets the checkLogin method reference at MenuItemInterceptor, so the online
        // skin page is gated by login.
        onlineSkin.setInterceptor((MenuItemInterceptor) this::checkLogin);
        items.add(onlineSkin);

        // Type-five devices get no online meter page; the rest of the list stays the same.
        if (!DeviceConfig.isType5()) {
            MenuItem onlineMeter = new MenuItem(40000);
            onlineMeter.setTitle(StringResHelper.getString(2131691613));
            onlineMeter.setIconRes(2131558633);
            onlineMeter.setViewFactory(OnlineMeterView::new);
            onlineMeter.setInterceptor((MenuItemInterceptor) this::checkLogin);

            items.add(onlineMeter);
        }

        MenuItem onlinePaper = new MenuItem(60000);
        onlinePaper.setTitle(StringResHelper.getString(2131693374));
        onlinePaper.setIconRes(2131558612);
        onlinePaper.setViewFactory(OnlinePaperView::new);
        onlinePaper.setInterceptor((MenuItemInterceptor) this::checkLogin);

        items.add(onlinePaper);

        MenuItem meterSkin = new MenuItem(50000);
        meterSkin.setTitle(StringResHelper.getString(2131691017));
        meterSkin.setIconRes(2131558627);

        // The online icon packs, behind the same login gate as the other online pages.
        meterSkin.setViewFactory(OnlineIconView::new);
        meterSkin.setInterceptor((MenuItemInterceptor) this::checkLogin);
        items.add(meterSkin);


        return items;
    }

    protected void sendPauseEvent() {
        // Bound as the long-press action of the local-skin group item here and in SkinPageFactory.
        new SkinTipDialog(this).show();
    }

    // Asks for login first; the page is opened once the user has logged in.
    protected boolean checkLogin(MenuItem item, Runnable action) {
        // With no local user, the item is remembered, a login dialog is shown and the result is
        // false. With a user, any earlier pending page is dropped and the result is true.
        if (AppEx.getInstance().getLocalUser() == null) {

            // Stored so that a later DualFlagEvent with a user present can open this page through
            // onEvent.
            pendingPage = item;

            ButtonDialog buttonDialog = new ButtonDialog(3);
            buttonDialog.setMessage(StringResHelper.getString(2131693914));
            buttonDialog.setTitle(StringResHelper.getString(2131692079));
            buttonDialog.setBottomText(StringResHelper.getString(2131690465));
            buttonDialog.setLeftText(StringResHelper.getString(2131691414));
            // The left button closes the dialog and starts WeChat login, and the login callback
            // selects this same item directly, without going through pendingPage.
            buttonDialog.setLeftClickListener(panel -> {
                panel.dismiss();
                WeChatLogin.loginWithWeChat(this, () -> selectMenu(item));
            });
            buttonDialog.show();
            return false;
        }
        // Clearing here keeps an earlier blocked page from opening on a later DualFlagEvent after
        // the user has already got through.
        pendingPage = null;
        return true;
    }

    protected boolean showNotLoggedInDialog(MenuItem item, Runnable action) {
        // Takes the same parameters as checkLogin, shows a notice dialog and returns false
        // whatever the item or action.
        ButtonDialog buttonDialog = new ButtonDialog(1);
        buttonDialog.setTitle(StringResHelper.getString(2131690804));
        buttonDialog.setBottomText(StringResHelper.getString(2131690466));
        buttonDialog.show();
        return false;
    }


}
