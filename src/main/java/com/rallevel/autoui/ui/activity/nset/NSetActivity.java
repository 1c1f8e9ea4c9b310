/*
 * Settings screen built on ContentActivity, whose applyFullScreen returns a tree of MenuItem
 * objects: each entry opens a content view through a view factory, runs an action, or groups child
 * entries. Unless the launching intent sets GO_OLD to true, onCreate hands off to NNSetActivity
 * and finishes at once. Four device-type checks can return a prebuilt list from a helper instead
 * of the full tree, and further checks, the locale, the saved launcher mode and a developer
 * preference decide which entries the full tree holds. On type-8 devices onPreCreate first turns
 * the system animation scales back to 1.0 when they are 0, and a DualFlagEvent with enabled false
 * forces the entry with id 1000000 to be selected.
 */
package com.rallevel.autoui.ui.activity.nset;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import app.flag.NavBarFlag;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.LanguageManager;
import com.rallevel.autoui.common.PluginAppList;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.NNSetActivity;
import com.rallevel.autoui.ui.activity.nset.content.BlankContentView;
import com.rallevel.autoui.ui.activity.nset.content.paper.PaperSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.tools.AdbShellView;
import com.rallevel.autoui.ui.activity.nset.content.tools.AccountView;
import com.rallevel.autoui.ui.activity.nset.content.tools.MiscSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.FangKongSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.SwidgetSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.LocationContentView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.PlanListContentView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.QuickAppContentView;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.WifiApTimeCheckContent;
import com.rallevel.autoui.ui.activity.nset.content.fangkong.FangkongKeyContent;
import com.rallevel.autoui.ui.activity.nset.content.statebar.StateBarDockView;
import com.rallevel.autoui.ui.activity.nset.content.statebar.general.StateBarSkinView;
import com.rallevel.autoui.ui.activity.nset.content.statebar2.StateBarSkinContentView;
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
import com.rallevel.autoui.ui.activity.nset.content.panel.SystemLauncherView;
import com.rallevel.autoui.ui.activity.nset.content.panel.SkinTimeView;
import com.rallevel.autoui.ui.activity.nset.content.panel.WidgetAppView;
import com.rallevel.autoui.ui.activity.nset.content.panel.LauncherSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.panel.AppWidgetSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.panel.MusicWidgetSettingsContent;
import com.rallevel.autoui.ui.activity.nset.content.panel.GpsPage;
import com.rallevel.autoui.ui.activity.nset.content.panel.DataPage;
import com.rallevel.autoui.ui.activity.nset.dialogs.SearchMenuDialog;
import com.rallevel.autoui.ui.activity.nset.content.panel.PowerPage;
import com.rallevel.autoui.ui.activity.nset.content.alerts.LocationNoticeView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.MyPhoneView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.SuperConsoleView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.EdgeGestureView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.TtsSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.WarnSettingsView;
import com.rallevel.autoui.ui.activity.nset.content.alerts.QuickPanelDockView;
import com.rallevel.autoui.ui.activity.nset.content.user.UserInfoView;
import com.rallevel.autoui.ui.base.newUi.ContentActivity;
import com.rallevel.autoui.ui.base.newUi.MenuItem;
import com.rallevel.autoui.user.event.DualFlagEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NSetActivity extends ContentActivity {

    @Override
    public void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        ThemeHelper.applyTheme();
        // On type-8 devices, each of the three global animation scales that reads exactly 0 is set
        // back to 1.0; any other value, such as 0.5, is left unchanged.
        if (DeviceConfig.isType8()) {
            ContentResolver contentResolver = AppEx.getInstance().getContentResolver();
            // Each scale has its own try block, so a failure on one is printed and skipped without
            // stopping the other two. Such a failure can be Settings.Global.getFloat throwing
            // SettingNotFoundException when the key is absent, or a SecurityException when the app
            // may not write global settings.
            try {
                float f = Settings.Global.getFloat(contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE);
                if (f == 0F) {
                    Settings.Global.putFloat(contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE, 1.0F);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                float f = Settings.Global.getFloat(contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE);
                if (f == 0F) {
                    Settings.Global.putFloat(contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1.0F);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                float f = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE);
                if (f == 0F) {
                    Settings.Global.putFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // GO_OLD defaults to false, so an intent without the extra takes the redirect branch.
        boolean goOld = getIntent().getBooleanExtra("GO_OLD", false);
        if (goOld) {
            // With GO_OLD true, creation goes through the inherited onCreate unchanged.
            super.onCreate(savedInstanceState);
        } else {
            // Otherwise onCreateSuper is called instead of super.onCreate and
            // overridePendingTransition(0, 0) asks for no transition animation. NNSetActivity is
            // then started and this activity finishes, so it leaves the back stack and pressing
            // back from NNSetActivity does not come back here.
            this.onCreateSuper(savedInstanceState);
            this.overridePendingTransition(0, 0);
            Intent intent = new Intent(this, NNSetActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * EventBus delivers this on the main thread, so selectMenu can update views; only events with
     * enabled false are acted on, and enabled true is ignored.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DualFlagEvent e) {
        if (e.enabled == false) {
            if (DeviceConfig.isDuduOsDevice()) {
                // Both branches select a new entry with id 1000000, the same id as the final About
                // entry built in applyFullScreen. Only the content view differs: a page from
                // PlaceholderMenuBuilder on DuduOs devices, AboutView everywhere else.
                MenuItem menuItem = new MenuItem(1000000);
                menuItem.setViewFactory(PlaceholderMenuBuilder.buildNullPage(this));
                selectMenu(menuItem);
            } else {
                MenuItem menuItem = new MenuItem(1000000);
                menuItem.setViewFactory(AboutView::new);
                selectMenu(menuItem);
            }
        }
    }

    @Override
    protected int adjustBottomMargin() {
        return DeviceConfig.isDuduOsDevice() ? 80000 : 1000000;
    }

    /**
     * The four device checks run in order, and the first one that matches returns its prebuilt
     * list at once. For example, a device that passes both isMiniOrTypeThree and isTypeTwo gets
     * the placeholder list. On those paths the saved launcher mode is never read and NavBarFlag is
     * never called.
     */
    @Override
    protected List<MenuItem> applyFullScreen() {

        if (DeviceConfig.isMiniOrTypeThree()) {
            return PlaceholderMenuBuilder.buildEmptyList(this);
        }

        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            return EmptyMenuBuilder.buildEmptyMenu(this);
        }

        if (DeviceConfig.isTypeTwo()) {
            return SettingsMenuBuilder.buildSettingsMenu(this);
        }

        if (DeviceConfig.isType4()) {
            return EmptyItemListProvider.createEmptyItems(this);
        }

        // The saved mode is read once and decides two things below. Mode 2 gives entry 30200 the
        // PowerPage view, mode 1 adds the widget group 30400, and any other value gets
        // LauncherSettingsContent with no widget group.
        int savedLauncherMode = LauncherMode.loadSavedMode();
        NavBarFlag.applyFlag(false);

        List<MenuItem> items = new ArrayList<>();

        // On Chinese locales a search entry with the negative id -10000 is placed first, ahead of
        // the back entry.
        if (LanguageManager.isChinese()) {
            MenuItem modeSelector = new MenuItem(-10000);
            modeSelector.setTitle(StringResHelper.getString(2131693961));
            modeSelector.setIconRes(2131558623);
            // getItems() is evaluated each time the action runs, not when the menu is built. The
            // picked result is then selected through its menuId rather than as an object.
            modeSelector.setAction(() -> new SearchMenuDialog(this, getItems()) {
                @Override
                protected void onItemPicked(MenuItem it) {
                    selectMenuId(it.menuId);
                }
            }.show());
            items.add(modeSelector);
        }

        // Back is an action-only entry with no view factory; tapping it calls onBackPressed.
        MenuItem back = new MenuItem(10000);
        back.setTitle(StringResHelper.getString(2131693311));
        back.setIconRes(2131558616);
        back.setAction(this::onBackPressed);
        items.add(back);

        MenuItem userNav = new MenuItem(20000);
        userNav.setTitle(StringResHelper.getString(2131693295));
        userNav.setTag(MenuTags.USER_INFO);
        userNav.setIconRes(2131558635);
        userNav.setViewFactory(UserInfoView::new);
        // The interceptor's return value decides whether the selection goes ahead. With a local
        // user it returns true and UserInfoView opens. Without one it starts the WeChat login and
        // returns false, and the login callback calls selectMenu with this same entry, which runs
        // through the interceptor again. The cb argument is not used.
        userNav.setInterceptor((menuItem, cb) -> {
            if (AppEx.getInstance().getLocalUser() != null) {
                return true;
            }
            WeChatLogin.loginWithWeChat(this, () -> selectMenu(menuItem));
            return false;
        });
        items.add(userNav);

        // Type-7 devices get entry 110000 with a blank view. All other devices, type 10 included,
        // get entry 100000 with SystemLauncherView.
        if (DeviceConfig.isType7()) {
            MenuItem setStyle = new MenuItem(110000);
            setStyle.setTitle(StringResHelper.getString(2131690918));
            setStyle.setIconRes(2131558613);
            setStyle.setViewFactory(BlankContentView::new);
            items.add(setStyle);
        } else if (!DeviceConfig.isType10()) {
            MenuItem defaultLauncher = new MenuItem(100000);
            defaultLauncher.setTitle(StringResHelper.getString(2131689683));
            defaultLauncher.setIconRes(2131558613);
            defaultLauncher.setViewFactory(SystemLauncherView::new);
            items.add(defaultLauncher);
        } else {
            MenuItem defaultLauncher = new MenuItem(100000);
            defaultLauncher.setTitle(StringResHelper.getString(2131689683));
            defaultLauncher.setIconRes(2131558613);
            defaultLauncher.setViewFactory(SystemLauncherView::new);
            items.add(defaultLauncher);
        }

        // Children of the launcher group 30000. Ids share the leading digits of their group: 30401
        // sits in 30400, which sits in 30000.
        List<MenuItem> launcherChild = new ArrayList<>();
        // Both branches give the entry id 30200 and the same tag and title, so a lookup by id or
        // tag finds it in every mode; only the page differs.
        if (savedLauncherMode == 2) {
            MenuItem launcherStyle = new MenuItem(30200);
            launcherStyle.setTag(MenuTags.LAUNCHER_STYLE);
            launcherStyle.setTitle(StringResHelper.getString(2131693354));
            launcherStyle.setViewFactory(PowerPage::new);
            launcherChild.add(launcherStyle);
        } else {
            MenuItem launcherStyle = new MenuItem(30200);
            launcherStyle.setTag(MenuTags.LAUNCHER_STYLE);
            launcherStyle.setTitle(StringResHelper.getString(2131693354));
            launcherStyle.setViewFactory(LauncherSettingsContent::new);
            launcherChild.add(launcherStyle);
        }
        if (savedLauncherMode == 1) {
            List<MenuItem> launcherWidget = new ArrayList<>();

            MenuItem gpsWidget = new MenuItem(30401);
            gpsWidget.setTitle(StringResHelper.getString(2131693319));
            gpsWidget.setTag(MenuTags.WIDGET_GPS);
            gpsWidget.setViewFactory(GpsPage::new);
            launcherWidget.add(gpsWidget);

            MenuItem musicWidget = new MenuItem(30402);
            musicWidget.setTitle(StringResHelper.getString(2131693318));
            musicWidget.setTag(MenuTags.WIDGET_MUSIC);
            musicWidget.setViewFactory(MusicWidgetSettingsContent::new);
            launcherWidget.add(musicWidget);

            // Entry 30406 is added only when both checks pass, and unlike its siblings it carries
            // no tag.
            if (DeviceConfig.isLegacyGroup() && PluginAppList.isLegacyAndroid()) {
                MenuItem launcherWidgetTpms = new MenuItem(30406);
                launcherWidgetTpms.setTitle(StringResHelper.getString(2131692328));
                launcherWidgetTpms.setViewFactory(WidgetAppView::new);
                launcherWidget.add(launcherWidgetTpms);
            }

            MenuItem dataWidget = new MenuItem(30404);
            dataWidget.setTitle(StringResHelper.getString(2131693320));
            dataWidget.setTag(MenuTags.WIDGET_DATA);
            dataWidget.setViewFactory(DataPage::new);
            launcherWidget.add(dataWidget);

            MenuItem appWidget = new MenuItem(30403);
            appWidget.setTitle(StringResHelper.getString(2131693313));
            appWidget.setTag(MenuTags.WIDGET_APP);
            appWidget.setViewFactory(AppWidgetSettingsContent::new);
            launcherWidget.add(appWidget);

            // The widget group only holds children; it has no view factory of its own.
            MenuItem launcherWidgetContainer = new MenuItem(30400);
            launcherWidgetContainer.setTitle(StringResHelper.getString(2131693357));
            launcherWidgetContainer.setChildren(launcherWidget);
            launcherChild.add(launcherWidgetContainer);
        }
        // The remaining launcher children are added in this fixed order for every mode: 30500,
        // 30600, 30300, 30100, then 30700. Their ids do not ascend, so it is the insertion order,
        // not the id, that sets each one's position in the list.
        MenuItem wallpaper = new MenuItem(30500);
        wallpaper.setTitle(StringResHelper.getString(2131693352));
        wallpaper.setTag(MenuTags.SKIN_TIME);
        wallpaper.setViewFactory(SkinTimeView::new);
        launcherChild.add(wallpaper);
        MenuItem bootAnim = new MenuItem(30600);
        bootAnim.setTitle(StringResHelper.getString(2131693359));
        bootAnim.setTag(MenuTags.PAPER_SETTINGS);
        bootAnim.setViewFactory(PaperSettingsView::new);
        launcherChild.add(bootAnim);
        MenuItem settingLauncher = new MenuItem(30300);
        settingLauncher.setTitle(StringResHelper.getString(2131693358));
        settingLauncher.setTag(MenuTags.LAUNCHER_PROMPT);
        settingLauncher.setViewFactory(LauncherPromptView::new);
        launcherChild.add(settingLauncher);
        MenuItem launcherSmallWidget = new MenuItem(30100);
        launcherSmallWidget.setTitle(StringResHelper.getString(2131693356));
        launcherSmallWidget.setTag(MenuTags.APP_GRID);
        launcherSmallWidget.setViewFactory(AppGridContentView::new);

        launcherChild.add(launcherSmallWidget);

        MenuItem launcher = new MenuItem(30700);
        launcher.setTitle(StringResHelper.getString(2131693353));
        launcher.setTag(MenuTags.HOME_SETTINGS);
        launcher.setViewFactory(HomeSettingsView::new);
        launcherChild.add(launcher);

        // Top-level order so far: search (Chinese only), back, user, launcher choice, then this
        // launcher group.
        MenuItem launcherContainer = new MenuItem(30000);
        launcherContainer.setTitle(StringResHelper.getString(2131693312));
        launcherContainer.setIconRes(2131558636);
        launcherContainer.setChildren(launcherChild);
        items.add(launcherContainer);

        // ex collects the children of the 40000 group: device-specific status bar and gesture
        // groups first, then the TTS group and three fixed entries.
        List<MenuItem> ex = new ArrayList<>();
        // Type 7 gets status bar group 40300 built on StateBarSkinView plus gesture group 40400.
        // The type-10 block below reuses id 40300 and the dock page, but uses
        // StateBarSkinContentView and adds no gesture group.
        if (DeviceConfig.isType7()) {
            List<MenuItem> statusBarItems = new ArrayList<>();
            MenuItem statusBarSkin = new MenuItem(40301);
            statusBarSkin.setTitle(StringResHelper.getString(2131693351));
            statusBarSkin.setTag(MenuTags.STATE_BAR_SKIN);
            statusBarSkin.setViewFactory(StateBarSkinView::new);
            statusBarItems.add(statusBarSkin);

            MenuItem statusBarDock = new MenuItem(40303);
            statusBarDock.setTitle(StringResHelper.getString(2131693336));
            statusBarDock.setTag(MenuTags.STATE_BAR_DOCK);
            statusBarDock.setViewFactory(StateBarDockView::new);
            statusBarItems.add(statusBarDock);

            MenuItem statusBarContainer = new MenuItem(40300);
            statusBarContainer.setTitle(StringResHelper.getString(2131693368));
            statusBarContainer.setChildren(statusBarItems);

            ex.add(statusBarContainer);

            List<MenuItem> sn = new ArrayList<>();
            MenuItem edgeGesture = new MenuItem(40401);
            edgeGesture.setTitle(StringResHelper.getString(2131693351));
            edgeGesture.setTag(MenuTags.EDGE_GESTURE);
            edgeGesture.setViewFactory(EdgeGestureView::new);
            sn.add(edgeGesture);

            MenuItem quickPanelDock = new MenuItem(40402);
            quickPanelDock.setTitle(StringResHelper.getString(2131692995));
            quickPanelDock.setTag(MenuTags.QUICK_PANEL_DOCK);
            quickPanelDock.setViewFactory(QuickPanelDockView::new);
            sn.add(quickPanelDock);

            MenuItem sn2 = new MenuItem(40400);
            sn2.setTitle(StringResHelper.getString(2131693365));
            sn2.setChildren(sn);

            ex.add(sn2);
        }
        if (DeviceConfig.isType10()) {
            List<MenuItem> statusBarCtx = new ArrayList<>();
            MenuItem statusBarSkin = new MenuItem(40301);
            statusBarSkin.setTitle(StringResHelper.getString(2131693351));
            statusBarSkin.setTag(MenuTags.STATE_BAR_SKIN);
            statusBarSkin.setViewFactory(StateBarSkinContentView::new);
            statusBarCtx.add(statusBarSkin);

            MenuItem statusBarDock = new MenuItem(40303);
            statusBarDock.setTitle(StringResHelper.getString(2131693336));
            statusBarDock.setTag(MenuTags.STATE_BAR_DOCK);
            statusBarDock.setViewFactory(StateBarDockView::new);
            statusBarCtx.add(statusBarDock);

            MenuItem statusBar = new MenuItem(40300);
            statusBar.setTitle(StringResHelper.getString(2131693368));
            statusBar.setChildren(statusBarCtx);

            ex.add(statusBar);
        }

        // Every device that reaches this point gets the TTS group 40200.
        List<MenuItem> tts = new ArrayList<>();

        // Several first children (40201, 40301, 40401, 50501, 60101) reuse one title string id,
        // while their content views differ.
        MenuItem ttsSimple = new MenuItem(40201);
        ttsSimple.setTitle(StringResHelper.getString(2131693351));
        ttsSimple.setTag(MenuTags.TTS_SETTINGS);
        ttsSimple.setViewFactory(TtsSettingsView::new);
        tts.add(ttsSimple);

        MenuItem warnSettings = new MenuItem(40204);
        warnSettings.setTitle(StringResHelper.getString(2131693531));
        warnSettings.setTag(MenuTags.WARN_SETTINGS);
        warnSettings.setViewFactory(WarnSettingsView::new);
        tts.add(warnSettings);

        MenuItem ttsContainer = new MenuItem(40200);
        ttsContainer.setTitle(StringResHelper.getString(2131693067));
        ttsContainer.setChildren(tts);

        ex.add(ttsContainer);

        MenuItem superConsole = new MenuItem(40100);
        superConsole.setTitle(StringResHelper.getString(2131693366));
        superConsole.setTag(MenuTags.SUPER_CONSOLE);
        superConsole.setViewFactory(SuperConsoleView::new);
        ex.add(superConsole);

        MenuItem myPhone = new MenuItem(40801);
        myPhone.setTitle(StringResHelper.getString(2131691863));
        myPhone.setTag(MenuTags.MY_PHONE);
        myPhone.setViewFactory(MyPhoneView::new);
        ex.add(myPhone);

        MenuItem locationNotice = new MenuItem(40802);
        locationNotice.setTitle(StringResHelper.getString(2131689657));
        locationNotice.setTag(MenuTags.LOCATION_NOTICE);
        locationNotice.setViewFactory(LocationNoticeView::new);
        ex.add(locationNotice);

        MenuItem alertSettingsContainer = new MenuItem(40000);
        alertSettingsContainer.setTitle(StringResHelper.getString(2131693327));
        alertSettingsContainer.setIconRes(2131558619);
        alertSettingsContainer.setChildren(ex);
        items.add(alertSettingsContainer);

        // The whole vehicle group 50000 is left out on type-5 devices, together with its OBD,
        // TPMS, HUD, in-car and nested 50500 entries.
        if (!DeviceConfig.isType5()) {

            List<MenuItem> obd = new ArrayList<>();
            MenuItem obdWidget = new MenuItem(50100);
            // The OBD and HUD titles are literal strings rather than resource lookups, so they
            // read the same in every language.
            obdWidget.setTitle("OBD");
            obdWidget.setTag(MenuTags.OBD);
            obdWidget.setViewFactory(ObdContentView::new);
            obd.add(obdWidget);

            MenuItem tpmsWidget = new MenuItem(50200);
            tpmsWidget.setTitle(StringResHelper.getString(2131693364));
            tpmsWidget.setTag(MenuTags.TPMS);
            tpmsWidget.setViewFactory(TpmsContentView::new);
            obd.add(tpmsWidget);

            MenuItem hud = new MenuItem(50300);
            hud.setTitle("HUD");
            hud.setTag(MenuTags.HUD);
            hud.setViewFactory(HudContentView::new);
            obd.add(hud);

            MenuItem inCarInfo = new MenuItem(50400);
            inCarInfo.setTitle(StringResHelper.getString(2131693360));
            inCarInfo.setTag(MenuTags.IN_CAR);
            inCarInfo.setViewFactory(InCarContentView::new);
            obd.add(inCarInfo);

            List<MenuItem> itemList = new ArrayList<>();

            MenuItem passThroughWidget = new MenuItem(50501);
            passThroughWidget.setTitle(StringResHelper.getString(2131693351));
            passThroughWidget.setTag(MenuTags.FORWARD);
            passThroughWidget.setViewFactory(ForwardContentView::new);
            itemList.add(passThroughWidget);

            MenuItem simpleWidget = new MenuItem(50502);
            simpleWidget.setTitle(StringResHelper.getString(2131693325));
            simpleWidget.setTag(MenuTags.ITEM_LIST);
            simpleWidget.setViewFactory(ItemListContentView::new);
            itemList.add(simpleWidget);

            // Nested group: 50500 sits inside 50000 and holds 50501 and 50502, which gives three
            // levels.
            MenuItem itemList2 = new MenuItem(50500);
            itemList2.setTitle(StringResHelper.getString(2131693361));
            itemList2.setChildren(itemList);

            obd.add(itemList2);

            MenuItem obdWidgetContainer = new MenuItem(50000);
            obdWidgetContainer.setTitle(StringResHelper.getString(2131693343));
            obdWidgetContainer.setIconRes(2131558630);
            obdWidgetContainer.setChildren(obd);
            items.add(obdWidgetContainer);

        }
        // tools feeds the 60000 group, and key feeds its 60100 subgroup.
        List<MenuItem> tools = new ArrayList<>();
        List<MenuItem> key = new ArrayList<>();
        MenuItem fangKong = new MenuItem(60101);
        fangKong.setTitle(StringResHelper.getString(2131693351));
        fangKong.setTag(MenuTags.FANGKONG_SETTINGS);
        fangKong.setViewFactory(FangKongSettingsContent::new);
        key.add(fangKong);

        MenuItem keyMap = new MenuItem(60102);
        keyMap.setTitle(StringResHelper.getString(2131693332));
        keyMap.setTag(MenuTags.FANGKONG_KEY);
        keyMap.setViewFactory(FangkongKeyContent::new);
        key.add(keyMap);

        MenuItem keyContainer = new MenuItem(60100);
        keyContainer.setTitle(StringResHelper.getString(2131693362));
        keyContainer.setChildren(key);
        tools.add(keyContainer);

        List<MenuItem> schedule = new ArrayList<>();
        MenuItem plan = new MenuItem(60201);
        plan.setTitle(StringResHelper.getString(2131693340));
        plan.setTag(MenuTags.PLAN_LIST);
        plan.setViewFactory(PlanListContentView::new);
        schedule.add(plan);

        MenuItem scheduleContainer = new MenuItem(60200);
        scheduleContainer.setTitle(StringResHelper.getString(2131693372));
        scheduleContainer.setChildren(schedule);
        tools.add(scheduleContainer);
        // Quick app group 60300 wraps a single child and uses the same title string as that child.
        List<MenuItem> quickApp = new ArrayList<>();
        MenuItem quickApp2 = new MenuItem(60301);
        quickApp2.setTitle(StringResHelper.getString(2131693373));
        quickApp2.setTag(MenuTags.QUICK_APP);
        quickApp2.setViewFactory(QuickAppContentView::new);
        quickApp.add(quickApp2);

        MenuItem quickAppSetting = new MenuItem(60300);
        quickAppSetting.setTitle(StringResHelper.getString(2131693373));
        quickAppSetting.setChildren(quickApp);
        tools.add(quickAppSetting);

        // Location entry 60400 is a direct leaf of the tools group, with no subgroup and no tag.
        MenuItem location = new MenuItem(60400);
        location.setTitle(StringResHelper.getString(2131693371));
        location.setViewFactory(LocationContentView::new);
        tools.add(location);

        List<MenuItem> light = new ArrayList<>();
        MenuItem swidget = new MenuItem(60501);
        swidget.setTitle(StringResHelper.getString(2131693370));
        swidget.setViewFactory(SwidgetSettingsView::new);
        light.add(swidget);

        MenuItem wifi = new MenuItem(60502);
        wifi.setTitle(StringResHelper.getString(2131693341));
        wifi.setViewFactory(WifiApTimeCheckContent::new);
        light.add(wifi);

        MenuItem acc = new MenuItem(990200);
        acc.setTitle(StringResHelper.getString(2131693339));
        acc.setViewFactory(AccountView::new);
        light.add(acc);

        MenuItem misc = new MenuItem(990100);
        misc.setTitle(StringResHelper.getString(2131693338));
        misc.setViewFactory(MiscSettingsView::new);
        light.add(misc);

        MenuItem shell = new MenuItem(990300);
        shell.setTitle(StringResHelper.getString(2131689519));
        shell.setViewFactory(AdbShellView::new);
        light.add(shell);

        MenuItem lightContainer = new MenuItem(60500);
        lightContainer.setTitle(StringResHelper.getString(2131693370));
        lightContainer.setChildren(light);
        tools.add(lightContainer);

        MenuItem extraContainer = new MenuItem(60000);
        extraContainer.setTitle(StringResHelper.getString(2131693303));
        extraContainer.setIconRes(2131558622);
        extraContainer.setChildren(tools);
        items.add(extraContainer);

        // The developer group appears only when the ZDATA_APP_OPEN_DEV preference is true; an
        // unset preference counts as false and hides it.
        if (PrefUtil.getBoolean("ZDATA_APP_OPEN_DEV", false)) {
            List<MenuItem> dev = new ArrayList<>();

            MenuItem misc2 = new MenuItem(990100);
            misc2.setTitle(StringResHelper.getString(2131693338));
            misc2.setViewFactory(MiscSettingsView::new);
            dev.add(misc2);

            MenuItem acc2 = new MenuItem(990200);
            acc2.setTitle(StringResHelper.getString(2131693339));
            acc2.setViewFactory(AccountView::new);
            dev.add(acc2);

            MenuItem shell2 = new MenuItem(990300);
            shell2.setTitle(StringResHelper.getString(2131689519));
            shell2.setViewFactory(AdbShellView::new);
            dev.add(shell2);

            MenuItem devContainer = new MenuItem(990000);
            devContainer.setTitle(StringResHelper.getString(2131693322));
            devContainer.setIconRes(2131558620);
            devContainer.setChildren(dev);
            // Unlike the other groups, this one is flagged to show its children as tabs.
            devContainer.setUseTabs(true);
            items.add(devContainer);
        }

        // The About entry is always appended last in the full tree. Its id 1000000 is the one
        // onEvent selects when the dual flag turns off.
        MenuItem v = new MenuItem(1000000);
        v.setTitle(StringResHelper.getString(2131693342));
        v.setIconRes(2131558618);
        v.setViewFactory(AboutView::new);
        items.add(v);

        // Example: a non-Chinese locale on a device that is not type 5, with the developer flag
        // off, yields eight top-level entries. They are back, user, launcher choice, launcher,
        // alerts, vehicle, tools and About.
        return items;
    }

}
