/*
 * Builds the settings navigation tree: buildSettingsMenu returns the top-level MenuItem list,
 * mostly groups whose children are further groups or leaf pages made by a view factory. Which
 * items exist is decided once, during the build, from the saved launcher mode, the SDK level, the
 * language, BydSdkChecker, the saved status bar style and a preference flag, so a later change
 * does not alter a list already returned. Leaves usually carry a label set from NSetLabelSets as
 * their tag. Only the back, search and account entries add behaviour beyond a page: an action, a
 * search dialog, or a login check.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.os.Build;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.byd.command.BydSdkChecker;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nset.content.paper.PaperSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.byd.BydShellManageView;
import com.rallevel.autoui.ui.activity.nset.content.byd.BydCarInfoView;
import com.rallevel.autoui.ui.activity.nset.content.byd.LightColorContent;
import com.rallevel.autoui.ui.activity.nset.content.byd.FeatureToggleContent;
import com.rallevel.autoui.ui.activity.nset.content.byd.CarStatusContent;
import com.rallevel.autoui.ui.activity.nset.content.byd.MiscToggleContent;
import com.rallevel.autoui.ui.activity.nset.content.byd.BydRadarView2;
import com.rallevel.autoui.ui.activity.nset.content.byd.BydAcView;
import com.rallevel.autoui.ui.activity.nset.content.byd.BydDebugToolsView;
import com.rallevel.autoui.ui.activity.nset.content.tools.AccountView;
import com.rallevel.autoui.ui.activity.nset.content.tools.MiscSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.FangKongSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.SwidgetSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.LocationContentView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.PlanListContentView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.QuickAppContentView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.ScreenCornerContentView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.WifiApTimeCheckContent;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.FangkongKeyContent;
import com.rallevel.autoui.ui.activity.nset.content.statebar.StateBarAcSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.statebar.StateBarSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.statebar.StateBarDockView;
import com.rallevel.autoui.ui.activity.nset.content.items.ItemListContentView;
import com.rallevel.autoui.ui.activity.nset.content.items.ForwardContentView;
import com.rallevel.autoui.ui.activity.nset.content.items.HudContentView;
import com.rallevel.autoui.ui.activity.nset.content.items.InCarContentView;
import com.rallevel.autoui.ui.activity.nset.content.items.ObdContentView;
import com.rallevel.autoui.ui.activity.nset.content.items.TpmsContentView;
import com.rallevel.autoui.ui.activity.nset.content.panel.AppGridContentView;
import com.rallevel.autoui.ui.activity.nset.content.panel.LauncherPromptView;
import com.rallevel.autoui.ui.activity.nset.content.panel.HomeSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.panel.AboutView;
import com.rallevel.autoui.ui.activity.nset.content.panel.PipWidgetView;
import com.rallevel.autoui.ui.activity.nset.content.panel.BydCarControlView2;
import com.rallevel.autoui.ui.activity.nset.content.panel.SkinTimeView;
import com.rallevel.autoui.ui.activity.nset.content.panel.LauncherSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.panel.AppWidgetSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.panel.MusicWidgetSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.panel.GpsPage;
import com.rallevel.autoui.ui.activity.nset.content.panel.DataPage;
import com.rallevel.autoui.ui.activity.nset.content.panel.PowerPage;
import com.rallevel.autoui.ui.activity.nset.content.alerts.LocationNoticeView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.MyPhoneView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.SuperConsoleView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.QuickPanelDockView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.BydFollowControlView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.TtsSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.WarnSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.EdgeGestureView;
import com.rallevel.autoui.ui.activity.nset.content.user.UserInfoView;
import com.rallevel.autoui.ui.activity.nset.dialogs.SearchMenuDialog;
import com.rallevel.autoui.ui.base.newUi.ContentActivity;
import com.rallevel.autoui.ui.base.newUi.MenuItem;
import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import java.util.ArrayList;
import java.util.List;

public class SettingsMenuBuilder {

    /**
     * Items go into ArrayLists in the order they are added, and the returned list has eight to ten
     * entries: back, optional search, account, car, launcher, status bar, car info, tools,
     * optional developer group, and about last.
     */
    public static List<MenuItem> buildSettingsMenu(ContentActivity activity) {
        // The launcher mode is read once here, and both launcher branches below test this same
        // local value, so they agree within one build.
        int launcherMode = LauncherMode.loadSavedMode();
        List<MenuItem> menuItems = new ArrayList<>();
        // The back entry has no page; its action is a method reference bound to this activity, so
        // choosing it calls that activity's onBackPressed.
        MenuItem backItem = new MenuItem(10000);
        backItem.setTitle(StringResHelper.getString(2131693311));
        backItem.setIconRes(2131558616);
        backItem.setAction(activity::onBackPressed);
        menuItems.add(backItem);
        // Search is offered only when LanguageManager reports Chinese; otherwise the list goes
        // straight from back to account.
        if (LanguageManager.isChinese()) {
            MenuItem search = new MenuItem(-10000);
            search.setTitle(StringResHelper.getString(2131693961));
            search.setIconRes(2131558623);
            // The item list is fetched from activity.getItems() each time search is tapped, not
            // while building, so the dialog gets whatever the activity returns at that moment; a
            // picked item is turned back into a selection through its menuId.
            search.setAction(() -> {
                new SearchMenuDialog(activity, activity.getItems()) {
                    @Override
                    protected void onItemPicked(MenuItem it) {
                        ((ContentActivity) activity).selectMenuId(it.menuId);
                    }
                }.show();
            });
            menuItems.add(search);
        }
        // The account entry is a top-level page with both an icon and a label set, unlike the
        // groups, which have icons but no tag.
        MenuItem accountItem = new MenuItem(20000);
        accountItem.setTitle(StringResHelper.getString(2131693295));
        accountItem.setTag(NSetLabelSets.userInfoLabels);
        accountItem.setIconRes(2131558635);
        accountItem.setViewFactory(UserInfoView::new);
        // Without a logged-in user, log in first and reopen the item afterwards
        accountItem.setInterceptor(( MenuItem selectItem, Runnable goRun) -> {
            // Returning true when AppEx has a local user lets the selection go on; otherwise the
            // method returns false, and the item comes back only through the login callback
            // passing the same item to activity.selectMenu.
            if (AppEx.getInstance().getLocalUser() != null) {
                return true;
            }
            WeChatLogin.loginWithWeChat(activity, () -> {
                activity.selectMenu(selectItem);
            });
            return false;
        });
        menuItems.add(accountItem);
        // carList collects the car group's children, and labaChild is the nested first sub-group
        // inside it.
        List<MenuItem> carList = new ArrayList<>();
        List<MenuItem> labaChild = new ArrayList<>();
        // The feature toggle page and its parent group 70100 use the same title resource, as do
        // the other first pages of sub-groups built below.
        MenuItem featureToggle = new MenuItem(70101);
        featureToggle.setTitle(StringResHelper.getString(2131693351));
        featureToggle.setTag(NSetLabelSets.featureToggleLabels);
        featureToggle.setViewFactory(FeatureToggleContent::new);
        labaChild.add(featureToggle);
        MenuItem miscToggle = new MenuItem(70102);
        miscToggle.setTitle(StringResHelper.getString(2131692210));
        miscToggle.setTag(NSetLabelSets.miscToggleLabels);
        miscToggle.setViewFactory(MiscToggleContent::new);
        labaChild.add(miscToggle);
        // The shell page is added only on Android 9 (API 28, VERSION_CODES.P) or newer, so older
        // systems get a sub-group with two pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MenuItem shell = new MenuItem(70103);
            shell.setTitle(StringResHelper.getString(2131692306));
            shell.setTag(NSetLabelSets.bydShellLabels);
            shell.setViewFactory(BydShellManageView::new);
            labaChild.add(shell);
        }
        // Group 70100 has no view factory of its own, only children; it holds two pages below API
        // 28 and three from API 28 on.
        MenuItem cari = new MenuItem(70100);
        cari.setTitle(StringResHelper.getString(2131693351));
        cari.setChildren(labaChild);
        carList.add(cari);
        // The AC page appears only when BydSdkChecker.isBydSdkPresent() returns true, so the car
        // group ends up with five or six children.
        if (BydSdkChecker.isBydSdkPresent()) {
            MenuItem bydAc = new MenuItem(70300);
            bydAc.setTitle(StringResHelper.getString(2131692997));
            bydAc.setTag(NSetLabelSets.bydAcLabels);
            bydAc.setViewFactory(BydAcView::new);
            carList.add(bydAc);
        }
        // Light colour, radar, car status and debug tools are added unconditionally, in that
        // order, after the optional AC page.
        MenuItem lightColor = new MenuItem(70700);
        lightColor.setTitle(StringResHelper.getString(2131690429));
        lightColor.setTag(NSetLabelSets.lightColorLabels);
        lightColor.setViewFactory(LightColorContent::new);
        carList.add(lightColor);
        MenuItem radar = new MenuItem(70500);
        radar.setTitle(StringResHelper.getString(2131690628));
        radar.setTag(NSetLabelSets.radarLabels);
        radar.setViewFactory(BydRadarView2::new);
        carList.add(radar);
        MenuItem carStatus = new MenuItem(70600);
        carStatus.setTitle(StringResHelper.getString(2131689997));
        carStatus.setTag(NSetLabelSets.carStatusLabels);
        carStatus.setViewFactory(CarStatusContent::new);
        carList.add(carStatus);
        MenuItem debugTools = new MenuItem(70400);
        debugTools.setTitle(StringResHelper.getString(2131689519));
        debugTools.setTag(NSetLabelSets.debugToolsLabels);
        debugTools.setViewFactory(BydDebugToolsView::new);
        carList.add(debugTools);
        // Top-level entries such as this one get an icon resource; the nested items built in this
        // method set none.
        MenuItem car = new MenuItem(70000);
        car.setTitle(StringResHelper.getString(2131689891));
        car.setIconRes(2131558611);
        car.setChildren(carList);
        menuItems.add(car);
        // launcherChildren becomes the launcher group; its first entry always uses id 30200, but
        // the page behind it depends on the mode.
        List<MenuItem> launcherChildren = new ArrayList<>();
        // Mode 2 gets PowerPage as the style page plus a widget group holding only
        // BydCarControlView2; every other mode gets LauncherSettingsContent as the style page
        // instead.
        if (launcherMode == 2) {
            MenuItem launcherStyle = new MenuItem(30200);
            launcherStyle.setTag(NSetLabelSets.launcherStyleLabels);
            launcherStyle.setTitle(StringResHelper.getString(2131693354));
            launcherStyle.setViewFactory(PowerPage::new);
            launcherChildren.add(launcherStyle);
            List<MenuItem> widgetChildren = new ArrayList<>();
            // Id 30405 also appears in the mode 1 branch below, there with BydCarInfoView; only
            // one of the two branches can run for a given mode.
            MenuItem bydinfo_car = new MenuItem(30405);
            bydinfo_car.setTitle(StringResHelper.getString(2131689929));
            bydinfo_car.setTag(NSetLabelSets.labelSetUM);
            bydinfo_car.setViewFactory(BydCarControlView2::new);
            widgetChildren.add(bydinfo_car);
            MenuItem widgetContainer = new MenuItem(30400);
            widgetContainer.setTitle(StringResHelper.getString(2131693357));
            widgetContainer.setChildren(widgetChildren);
            launcherChildren.add(widgetContainer);
        } else {
            MenuItem launcherStyle = new MenuItem(30200);
            launcherStyle.setTag(NSetLabelSets.launcherStyleLabels);
            launcherStyle.setTitle(StringResHelper.getString(2131693354));
            launcherStyle.setViewFactory(LauncherSettingsContent::new);
            launcherChildren.add(launcherStyle);
        }
        // Mode 1 adds its own widget group with five pages, or six on API 28 and above; any mode
        // other than 1 and 2 gets no widget group. Example: mode 1 on API 27 yields style, widgets
        // (5 pages), skin, paper, prompt, grid, home.
        if (launcherMode == 1) {
            List<MenuItem> widgetChildren = new ArrayList<>();
            MenuItem panelGps = new MenuItem(30401);
            panelGps.setTitle(StringResHelper.getString(2131693319));
            panelGps.setTag(NSetLabelSets.gpsWidgetLabels);
            panelGps.setViewFactory(GpsPage::new);
            widgetChildren.add(panelGps);
            MenuItem musicWidget = new MenuItem(30402);
            musicWidget.setTitle(StringResHelper.getString(2131693318));
            musicWidget.setTag(NSetLabelSets.musicWidgetLabels);
            musicWidget.setViewFactory(MusicWidgetSettingsContent::new);
            widgetChildren.add(musicWidget);
            MenuItem bydinfo_car = new MenuItem(30405);
            bydinfo_car.setTitle(StringResHelper.getString(2131689929));
            bydinfo_car.setTag(NSetLabelSets.labelSetUM);
            bydinfo_car.setViewFactory(BydCarInfoView::new);
            widgetChildren.add(bydinfo_car);
            MenuItem dataWidget = new MenuItem(30404);
            dataWidget.setTitle(StringResHelper.getString(2131693320));
            dataWidget.setTag(NSetLabelSets.dataWidgetLabels);
            dataWidget.setViewFactory(DataPage::new);
            widgetChildren.add(dataWidget);
            MenuItem appWidget = new MenuItem(30403);
            appWidget.setTitle(StringResHelper.getString(2131693313));
            appWidget.setTag(NSetLabelSets.appWidgetLabels);
            appWidget.setViewFactory(AppWidgetSettingsContent::new);
            widgetChildren.add(appWidget);
            // The picture-in-picture widget page needs API 28 or newer, matching the shell page
            // check above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                MenuItem pipWidget = new MenuItem(30406);
                pipWidget.setTitle(StringResHelper.getString(2131692328));
                pipWidget.setTag(NSetLabelSets.pipWidgetLabels);
                pipWidget.setViewFactory(PipWidgetView::new);
                widgetChildren.add(pipWidget);
            }
            MenuItem widgetContainer = new MenuItem(30400);
            widgetContainer.setTitle(StringResHelper.getString(2131693357));
            widgetContainer.setChildren(widgetChildren);
            launcherChildren.add(widgetContainer);
        }
        // The five pages from here on are added in every mode, after the mode-dependent style and
        // widget entries, so they always end the launcher group.
        MenuItem skinTime = new MenuItem(30500);
        skinTime.setTitle(StringResHelper.getString(2131693352));
        skinTime.setTag(NSetLabelSets.skinTimeLabels);
        skinTime.setViewFactory(SkinTimeView::new);
        launcherChildren.add(skinTime);
        MenuItem paperSettingItem = new MenuItem(30600);
        paperSettingItem.setTitle(StringResHelper.getString(2131693359));
        paperSettingItem.setTag(NSetLabelSets.paperLabels);
        paperSettingItem.setViewFactory(PaperSettingsView::new);
        launcherChildren.add(paperSettingItem);
        MenuItem launcherPrompt = new MenuItem(30300);
        launcherPrompt.setTitle(StringResHelper.getString(2131693358));
        launcherPrompt.setTag(NSetLabelSets.launcherPromptLabels);
        launcherPrompt.setViewFactory(LauncherPromptView::new);
        launcherChildren.add(launcherPrompt);
        MenuItem appGrid = new MenuItem(30100);
        appGrid.setTitle(StringResHelper.getString(2131693356));
        appGrid.setTag(NSetLabelSets.appGridLabels);
        appGrid.setViewFactory(AppGridContentView::new);
        launcherChildren.add(appGrid);
        MenuItem homeItem = new MenuItem(30700);
        homeItem.setTitle(StringResHelper.getString(2131693353));
        homeItem.setTag(NSetLabelSets.homeLabels);
        homeItem.setViewFactory(HomeSettingsView::new);
        launcherChildren.add(homeItem);

        // The launcher group holds six or seven children: the style page, an optional widget
        // group, then the five common pages.
        MenuItem itemPage = new MenuItem(30000);
        itemPage.setTitle(StringResHelper.getString(2131693312));
        itemPage.setIconRes(2131558636);
        itemPage.setChildren(launcherChildren);
        menuItems.add(itemPage);
        // statusBarChildren becomes the status bar group, and statusPage is its first sub-group.
        List<MenuItem> statusBarChildren = new ArrayList<>();
        List<MenuItem> statusPage = new ArrayList<>();
        MenuItem statusGeneral = new MenuItem(40301);
        statusGeneral.setTitle(StringResHelper.getString(2131693351));
        statusGeneral.setTag(NSetLabelSets.stateBarGeneralLabels);
        statusGeneral.setViewFactory(StateBarSettingsView::new);
        statusPage.add(statusGeneral);
        // Only a saved status bar style id equal to 100 adds the AC and dock pages; any other id
        // leaves statusPage with just the general page.
        if (StateBarStyle.loadStyleId() == 100) {
            MenuItem statusAc = new MenuItem(40302);
            statusAc.setTitle(StringResHelper.getString(2131693328));
            statusAc.setTag(NSetLabelSets.stateBarAcLabels);
            statusAc.setViewFactory(StateBarAcSettingsView::new);
            statusPage.add(statusAc);
            MenuItem statusDock = new MenuItem(40303);
            statusDock.setTitle(StringResHelper.getString(2131693336));
            statusDock.setTag(NSetLabelSets.stateBarDockLabels);
            statusDock.setViewFactory(StateBarDockView::new);
            statusPage.add(statusDock);
        }
        MenuItem statusPageItem = new MenuItem(40300);
        statusPageItem.setTitle(StringResHelper.getString(2131693368));
        statusPageItem.setChildren(statusPage);
        statusBarChildren.add(statusPageItem);
        // The dial sub-group always holds two pages: edge gestures and the quick panel dock.
        List<MenuItem> dialPage = new ArrayList<>();
        MenuItem dialEdge = new MenuItem(40401);
        dialEdge.setTitle(StringResHelper.getString(2131693351));
        dialEdge.setTag(NSetLabelSets.edgeGestureLabels);
        dialEdge.setViewFactory(EdgeGestureView::new);
        dialPage.add(dialEdge);
        MenuItem dialQuick = new MenuItem(40402);
        dialQuick.setTitle(StringResHelper.getString(2131692995));
        dialQuick.setTag(NSetLabelSets.quickPanelDockLabels);
        dialQuick.setViewFactory(QuickPanelDockView::new);
        dialPage.add(dialQuick);
        MenuItem dialPageItem = new MenuItem(40400);
        dialPageItem.setTitle(StringResHelper.getString(2131693365));
        dialPageItem.setChildren(dialPage);
        statusBarChildren.add(dialPageItem);


        // The warning sub-group always holds a TTS page followed by a warning page, with ids 40201
        // and 40204.
        List<MenuItem> warnPage = new ArrayList<>();
        MenuItem warnTts = new MenuItem(40201);
        warnTts.setTitle(StringResHelper.getString(2131693351));
        warnTts.setTag(NSetLabelSets.ttsLabels);
        warnTts.setViewFactory(TtsSettingsView::new);
        warnPage.add(warnTts);
        MenuItem warnWarn = new MenuItem(40204);
        warnWarn.setTitle(StringResHelper.getString(2131693531));
        warnWarn.setTag(NSetLabelSets.warnLabels);
        warnWarn.setViewFactory(WarnSettingsView::new);
        warnPage.add(warnWarn);
        MenuItem warnPageItem = new MenuItem(40200);
        warnPageItem.setTitle(StringResHelper.getString(2131693067));
        warnPageItem.setChildren(warnPage);
        statusBarChildren.add(warnPageItem);
        // Four direct leaves follow the three sub-groups: super console, phone, location notice
        // and follow control, in that order.
        MenuItem superConsole = new MenuItem(40100);
        superConsole.setTitle(StringResHelper.getString(2131693366));
        superConsole.setTag(NSetLabelSets.superConsoleLabels);
        superConsole.setViewFactory(SuperConsoleView::new);
        statusBarChildren.add(superConsole);
        MenuItem myPhone = new MenuItem(40801);
        myPhone.setTitle(StringResHelper.getString(2131691863));
        myPhone.setTag(NSetLabelSets.myPhoneLabels);
        myPhone.setViewFactory(MyPhoneView::new);
        statusBarChildren.add(myPhone);
        MenuItem locationNotice = new MenuItem(40802);
        locationNotice.setTitle(StringResHelper.getString(2131689657));
        locationNotice.setTag(NSetLabelSets.locationNoticeLabels);
        locationNotice.setViewFactory(LocationNoticeView::new);
        statusBarChildren.add(locationNotice);


        MenuItem followCar = new MenuItem(40900);
        followCar.setTitle(StringResHelper.getString(2131690290));
        followCar.setTag(NSetLabelSets.followCarLabels);
        followCar.setViewFactory(BydFollowControlView::new);
        statusBarChildren.add(followCar);

        // The status bar group always has seven children, so nothing at this level is conditional;
        // only the status sub-group inside it varies.
        MenuItem barMenu = new MenuItem(40000);
        barMenu.setTitle(StringResHelper.getString(2131693327));
        barMenu.setIconRes(2131558619);
        barMenu.setChildren(statusBarChildren);
        menuItems.add(barMenu);
        // carinfo_ collects the car info group's children; the OBD and HUD titles are literal
        // strings rather than resource lookups, so they stay the same in every language.
        List<MenuItem> carinfo_ = new ArrayList<>();
        MenuItem obd = new MenuItem(50100);
        obd.setTitle("OBD");
        obd.setTag(NSetLabelSets.obdLabels);
        obd.setViewFactory(ObdContentView::new);
        carinfo_.add(obd);
        MenuItem tpms = new MenuItem(50200);
        tpms.setTitle(StringResHelper.getString(2131693364));
        tpms.setTag(NSetLabelSets.tpmsLabels);
        tpms.setViewFactory(TpmsContentView::new);
        carinfo_.add(tpms);

        MenuItem hud = new MenuItem(50300);
        hud.setTitle("HUD");
        hud.setTag(NSetLabelSets.hudLabels);
        hud.setViewFactory(HudContentView::new);
        carinfo_.add(hud);
        MenuItem inCar = new MenuItem(50400);
        inCar.setTitle(StringResHelper.getString(2131693360));
        inCar.setTag(NSetLabelSets.inCarLabels);
        inCar.setViewFactory(InCarContentView::new);
        carinfo_.add(inCar);

        // The forward sub-group pairs a strategy page with an item list page; neither is
        // conditional.
        List<MenuItem> forward = new ArrayList<>();
        MenuItem forwardStrategy = new MenuItem(50501);
        forwardStrategy.setTitle(StringResHelper.getString(2131693351));
        forwardStrategy.setTag(NSetLabelSets.forwardStrategyLabels);
        forwardStrategy.setViewFactory(ForwardContentView::new);
        forward.add(forwardStrategy);
        MenuItem forwardItems = new MenuItem(50502);
        forwardItems.setTitle(StringResHelper.getString(2131693325));
        forwardItems.setTag(NSetLabelSets.forwardItemsLabels);
        forwardItems.setViewFactory(ItemListContentView::new);
        forward.add(forwardItems);

        MenuItem foContents = new MenuItem(50500);
        foContents.setTitle(StringResHelper.getString(2131693361));
        foContents.setChildren(forward);
        carinfo_.add(foContents);

        // The car info group always has five children: OBD, TPMS, HUD, in-car and the forward
        // sub-group.
        MenuItem carinfo = new MenuItem(50000);
        carinfo.setTitle(StringResHelper.getString(2131693343));
        carinfo.setIconRes(2131558630);
        carinfo.setChildren(carinfo_);
        menuItems.add(carinfo);
        // other collects the tools group's children, and fangkong is its first sub-group with a
        // general page and a key page.
        List<MenuItem> other = new ArrayList<>();
        List<MenuItem> fangkong = new ArrayList<>();
        MenuItem fangkongGeneral = new MenuItem(60101);
        fangkongGeneral.setTitle(StringResHelper.getString(2131693351));
        // labelSetUM is the same label set given to both 30405 widget pages in the launcher
        // branches.
        fangkongGeneral.setTag(NSetLabelSets.labelSetUM);
        fangkongGeneral.setViewFactory(FangKongSettingsContent::new);
        fangkong.add(fangkongGeneral);
        MenuItem fangkongKey = new MenuItem(60102);
        fangkongKey.setTitle(StringResHelper.getString(2131693332));
        fangkongKey.setTag(NSetLabelSets.fangkongKeyLabels);
        fangkongKey.setViewFactory(FangkongKeyContent::new);
        fangkong.add(fangkongKey);
        MenuItem fangkongPage = new MenuItem(60100);
        fangkongPage.setTitle(StringResHelper.getString(2131693362));
        fangkongPage.setChildren(fangkong);

        other.add(fangkongPage);
        // The screen corner page exists only on API 28 and 29 (P through Q inclusive); on API 27
        // or API 30 it is left out. Its tag is a literal set directly rather than a label set from
        // NSetLabelSets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            MenuItem screenCorner = new MenuItem(60601);
            screenCorner.setTitle(StringResHelper.getString(2131692675));
            screenCorner.setTag("");
            screenCorner.setViewFactory(ScreenCornerContentView::new);
            other.add(screenCorner);
        }
        // The plan sub-group wraps a single page, so the group adds one level of nesting around
        // it.
        List<MenuItem> planList = new ArrayList<>();
        MenuItem planPage = new MenuItem(60201);
        planPage.setTitle(StringResHelper.getString(2131693340));
        planPage.setTag(NSetLabelSets.planLabels);
        planPage.setViewFactory(PlanListContentView::new);
        planList.add(planPage);
        MenuItem planPageItem = new MenuItem(60200);
        planPageItem.setTitle(StringResHelper.getString(2131693372));
        planPageItem.setChildren(planList);
        other.add(planPageItem);

        // The quick-app sub-group also wraps one page, and the group and its page share one title
        // resource.
        List<MenuItem> appList = new ArrayList<>();
        MenuItem appPage = new MenuItem(60301);
        appPage.setTitle(StringResHelper.getString(2131693373));
        appPage.setTag(NSetLabelSets.quickAppLabels);
        appPage.setViewFactory(QuickAppContentView::new);
        appList.add(appPage);
        MenuItem appPageItem = new MenuItem(60300);
        appPageItem.setTitle(StringResHelper.getString(2131693373));
        appPageItem.setChildren(appList);
        other.add(appPageItem);

        MenuItem location = new MenuItem(60400);
        location.setTitle(StringResHelper.getString(2131693371));
        location.setTag(NSetLabelSets.locationLabels);
        location.setViewFactory(LocationContentView::new);
        other.add(location);

        // Of the four pages in this sub-group only the account page carries a label set; the
        // widget, WiFi AP time and misc pages have no tag.
        List<MenuItem> swidgetGroupChildren = new ArrayList<>();
        MenuItem swidgetItem = new MenuItem(60501);
        swidgetItem.setTitle(StringResHelper.getString(2131693370));
        swidgetItem.setViewFactory(SwidgetSettingsView::new);
        swidgetGroupChildren.add(swidgetItem);

        MenuItem wifiApTime = new MenuItem(60502);
        wifiApTime.setTitle(StringResHelper.getString(2131693341));
        wifiApTime.setViewFactory(WifiApTimeCheckContent::new);
        swidgetGroupChildren.add(wifiApTime);

        MenuItem account = new MenuItem(990200);
        account.setTitle(StringResHelper.getString(2131693339));
        account.setTag(NSetLabelSets.accountLabels);
        account.setViewFactory(AccountView::new);
        swidgetGroupChildren.add(account);

        MenuItem miscSettings = new MenuItem(990100);
        miscSettings.setTitle(StringResHelper.getString(2131693338));
        miscSettings.setViewFactory(MiscSettingsView::new);
        swidgetGroupChildren.add(miscSettings);

        MenuItem swidgetGroup = new MenuItem(60500);
        swidgetGroup.setTitle(StringResHelper.getString(2131693370));
        swidgetGroup.setChildren(swidgetGroupChildren);
        other.add(swidgetGroup);

        // The tools group has five children, or six on API 28 and 29 where the screen corner page
        // is added.
        MenuItem toolsMenu = new MenuItem(60000);
        toolsMenu.setTitle(StringResHelper.getString(2131693344));
        toolsMenu.setIconRes(2131558622);
        toolsMenu.setChildren(other);
        menuItems.add(toolsMenu);
        // The developer group appears only when the stored boolean ZDATA_APP_OPEN_DEV is true;
        // with no stored value the default false hides it. It is the only group built with
        // setUseTabs(true), and its two pages carry no tag.
        if (PrefUtil.getBoolean("ZDATA_APP_OPEN_DEV", false)) {
            List<MenuItem> devChildren = new ArrayList<>();
            MenuItem devMiscSettings = new MenuItem(990100);
            devMiscSettings.setTitle(StringResHelper.getString(2131693338));
            devMiscSettings.setViewFactory(MiscSettingsView::new);
            devChildren.add(devMiscSettings);

            MenuItem devAccount = new MenuItem(990200);
            devAccount.setTitle(StringResHelper.getString(2131693339));
            devAccount.setViewFactory(AccountView::new);
            devChildren.add(devAccount);

            MenuItem devGroup = new MenuItem(990000);
            devGroup.setTitle(StringResHelper.getString(2131693322));
            devGroup.setIconRes(2131558620);
            devGroup.setChildren(devChildren);
            devGroup.setUseTabs(true);
            menuItems.add(devGroup);

        }
        // About is added last in every case, after the optional developer group, and is a
        // top-level page with an icon rather than a group.
        MenuItem aboutItem = new MenuItem(1000000);
        aboutItem.setTitle(StringResHelper.getString(2131693342));
        aboutItem.setIconRes(2131558618);
        aboutItem.setViewFactory(AboutView::new);
        menuItems.add(aboutItem);
        return menuItems;
    }
}
