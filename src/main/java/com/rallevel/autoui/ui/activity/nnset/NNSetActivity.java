/*
 * Builds a settings screen on top of NContentActivity, with createMenuItems assembling the side
 * menu from device-type checks, the lite flag and the saved launcher mode. Each NMenuItem gets an
 * id, title, animation path, order value, view factory and sometimes a click handler. findCellById
 * turns extra ids that have no menu entry into their own views and passes every other id to the
 * superclass. getDefaultViewId picks the first id shown. onEvent jumps to item 1000000 when a
 * DualFlagEvent arrives with its flag off.
 */
package com.rallevel.autoui.ui.activity.nnset;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.ThemeHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.RegionManager;
import com.rallevel.autoui.common.SystemPropertyUtil;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.permission.WeChatLogin;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nnset.content.home.AppShortcutsContent;
import com.rallevel.autoui.ui.activity.nnset.content.home.CarHomeSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.DefaultHomeSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.HomeSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.home.NavbarSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.EdgeGestureContent;
import com.rallevel.autoui.ui.activity.nnset.content.more.MoreSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.content.more.TtsSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.AboutPage;
import com.rallevel.autoui.ui.activity.nnset.settings.BindingSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.CarProtocolEntryPage;
import com.rallevel.autoui.ui.activity.nnset.settings.EmptySettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.ExtraSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.MapSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.MiniExtraSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.MinimCarSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.NavSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.QuickAppPage;
import com.rallevel.autoui.ui.activity.nnset.settings.SoundSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.ThemeSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.AdbShellPage;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.DebugSettingsPage;
import com.rallevel.autoui.ui.activity.nnset.settings.byd.PipManagePage;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.LsDvrPage;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.SettingsListPage;
import com.rallevel.autoui.ui.activity.nnset.fangkong.page.TpmsSettingView;
import com.rallevel.autoui.ui.activity.nnset.member.MemberCenterView;
import com.rallevel.autoui.ui.activity.nnset.member.VipCenterPage;
import com.rallevel.autoui.ui.activity.nnset.skin.SkinSettingsPage;
import com.rallevel.autoui.ui.activity.nset.NSetLabelSets;
import com.rallevel.autoui.ui.base.newUi2.NBaseView;
import com.rallevel.autoui.ui.base.newUi2.NContentActivity;
import com.rallevel.autoui.ui.base.newUi2.NMenuItem;
import com.rallevel.autoui.user.event.DualFlagEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NNSetActivity extends NContentActivity {

    /**
     * Returns a new view on every call for a fixed set of ids that createMenuItems never adds, so
     * these pages open only when some code asks for the id directly.
     */
    @Override
    protected NBaseView<?> findCellById(int id) {
        // Both 40400 and 40401 lead to the same EdgeGestureContent page, so callers may use either
        // id.
        if (id == 40400 || id == 40401) {
            return new EdgeGestureContent(this);
        }
        if (id == 50200) {
            return new TpmsSettingView(this);
        }
        if (id == 70103) {
            return new PipManagePage(this);
        }
        if (id == 70400) {
            return new AdbShellPage(this);
        }
        if (id == 40201) {
            return new TtsSettingsPage(this);
        }

        // 9999999 is also what getDefaultViewId returns on devices where isDuduOsDevice is false,
        // so QuickAppPage is the first page shown there.
        if (id == 9999999) {
            return new QuickAppPage(this);
        }

        if (id == 50600) {
            return new LsDvrPage(this);
        }


        // Any id not matched above, including every menu item id, is resolved by the superclass.
        return super.findCellById(id);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, which is needed because it
     * changes the visible page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(DualFlagEvent event) {

        // Only a disabled flag reacts; an event with enabled true is ignored. The target 1000000
        // is added by every branch of the last block in createMenuItems, so it exists on all
        // device types.
        if(!event.enabled){
            openItemById(1000000);
        }
    }


    /**
     * Conditions are read once per call, so a change in device mode, launcher mode or settings
     * shows only when the list is built again. Items appear in the order they are appended here.
     */
    @Override
    protected List<NMenuItem> createMenuItems() {

        // Lite UI: menu items get no animation and use the alternate icons
        boolean lite = DeviceConfig.isDuduOsDevice() && DeviceInfo.isLiteMode();


        // Entries stay in insertion order, and several branches below reuse the same ids, such as
        // 30000, 90300 and 1000000, with different pages behind them.
        List<NMenuItem> menuItems = new ArrayList<>();


        // This back entry has no view factory; its click just calls onBackPressed. Because lite
        // needs isDuduOsDevice, lite is always false wherever this item is built.
        if (!DeviceConfig.isDuduOsDevice()) {
            NMenuItem item10000 = new NMenuItem(10000);
            item10000.setTitle(StringResHelper.getString(2131691883));
            item10000.setOrder(2131231630);
            item10000.setOnClick(this::onBackPressed);
            menuItems.add(item10000);
        }

        {
            // Item 20000 is added on every device.
            NMenuItem item20000 = new NMenuItem(20000);
            item20000.setTitle(StringResHelper.getString(2131691894));
            item20000.setLabel(NSetLabelSets.userInfoLabels);
            // Summary is null under lite. Otherwise a Minim model takes the theme's animation path
            // and any other model takes the fixed JSON path.
            item20000.setSummary(lite ? null : (DeviceConfig.isMinimModel() ? ThemeHelper.getThemeAnimPath() : "jsonAnim/set/menu_zhhl2_l.json"));
            // On a Minim model the order comes from the theme whether or not lite is set. Other
            // models pick between two fixed values by lite.
            item20000.setOrder(DeviceConfig.isMinimModel() ? ThemeHelper.getThemeIconRes() : (lite ? 2131231670 : 2131231668));
            // The page behind this item depends only on RegionManager.isNormalRegion, not on the
            // device type.
            item20000.setViewFactory(RegionManager.isNormalRegion() ? MemberCenterView::new : VipCenterPage::new);
            // Returning true lets the click open the page. Returning false stops it.
            item20000
                    .setClickHandler((clickItem, parentDoClick) -> {
                        // A non-null local user lets the click go through straight away.
                        if (AppEx.getInstance().getLocalUser() != null) {
                            return true;
                        }
                        // Without a user, the login flow starts and the click is held back. The
                        // callback reopens this same item through openMenuItem once login
                        // completes.
                        WeChatLogin.loginWithWeChat(this, () -> openMenuItem(clickItem));
                        return false;
                    });
            menuItems.add(item20000);
        }


        // At most one of these four branches runs, checked in this order. A device that matches
        // isTypeTwo gets item 70000 even if a later check would also match. The three 100000 items
        // share an id because only one can ever be added.
        if (DeviceConfig.isTypeTwo()) {
            NMenuItem item70000 = new NMenuItem(70000);
            item70000.setTitle(StringResHelper.getString(2131689891));
            item70000.setSummary("jsonAnim/set/menu_byd_l.json");
            item70000.setOrder(2131231626);
            item70000.setViewFactory(DebugSettingsPage::new);
            menuItems.add(item70000);
        } else if (DeviceConfig.isType7()) {
            NMenuItem item100000 = new NMenuItem(100000);
            item100000.setTitle(StringResHelper.getString(2131690918));
            item100000.setSummary("jsonAnim/set/menu_clxy_l.json");
            item100000.setOrder(2131231662);
            item100000.setViewFactory(MapSettingsPage::new);
            menuItems.add(item100000);
        } else if (DeviceConfig.isType10()) {
            NMenuItem item100000 = new NMenuItem(100000);
            item100000.setTitle("LYNK&CO");
            item100000.setSummary("jsonAnim/set/menu_clxy_l.json");
            item100000.setOrder(2131231662);
            item100000.setViewFactory(ThemeSettingsPage::new);
            menuItems.add(item100000);
        } else if (DeviceConfig.isType4()) {
            NMenuItem item100000 = new NMenuItem(100000);
            item100000.setTitle(StringResHelper.getString(2131689683));
            item100000.setSummary("jsonAnim/set/menu_bt_l.json");
            item100000.setOrder(2131231662);
            item100000.setViewFactory(NavSettingsPage::new);
            menuItems.add(item100000);
        }


        // isMiniOrTypeThree is tested before isTypeThirteenOrSixteen. Both add id 160000 with the
        // same title and icons, differing only in the page factory.
        if (DeviceConfig.isMiniOrTypeThree()) {
            NMenuItem menuItem = new NMenuItem(160000);
            menuItem.setSummary(lite ? null : "jsonAnim/set/menu_wxlj_l.json");
            menuItem.setTitle(StringResHelper.getString(2131691895));
            menuItem.setOrder(lite ? 2131231658 : 2131231656);
            menuItem.setViewFactory(MiniExtraSettingsPage::new);
            menuItems.add(menuItem);
        } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
            NMenuItem menuItem = new NMenuItem(160000);
            menuItem.setSummary(lite ? null : "jsonAnim/set/menu_wxlj_l.json");
            menuItem.setTitle(StringResHelper.getString(2131691895));
            menuItem.setOrder(lite ? 2131231658 : 2131231656);
            menuItem.setViewFactory(ExtraSettingsPage::new);
            menuItems.add(menuItem);
        }

        // Exactly one item 30000 is always added; the branches only differ in the page factory.
        // Saved mode 4 gives AppShortcutsContent and mode 2 gives HomeSettingsPage. Car mode comes
        // next, then modes 6 or 7 give NavbarSettingsPage, and anything else gives
        // DefaultHomeSettingsPage. For example, saved mode 6 while isCarMode is true picks
        // CarHomeSettingsPage, because the car check comes first.
        if (LauncherMode.loadSavedMode() == 4) {
            NMenuItem item30000 = new NMenuItem(30000);
            item30000.setTitle(StringResHelper.getString(2131691889));
            item30000.setSummary(lite ? null : "jsonAnim/set/menu_zmbj_l.json");
            item30000.setOrder(lite ? 2131231680 : 2131231678);
            item30000.setViewFactory(AppShortcutsContent::new);
            menuItems.add(item30000);
        } else if (LauncherMode.loadSavedMode() == 2) {
            NMenuItem item30000 = new NMenuItem(30000);
            item30000.setTitle(StringResHelper.getString(2131691889));
            item30000.setSummary(lite ? null : "jsonAnim/set/menu_zmbj_l.json");
            item30000.setOrder(lite ? 2131231680 : 2131231678);
            item30000.setViewFactory(HomeSettingsPage::new);
            menuItems.add(item30000);
        } else if (LauncherMode.isCarMode()) {
            NMenuItem item30000 = new NMenuItem(30000);
            item30000.setTitle(StringResHelper.getString(2131691889));
            item30000.setSummary(lite ? null : "jsonAnim/set/menu_zmbj_l.json");
            item30000.setOrder(lite ? 2131231680 : 2131231678);
            item30000.setViewFactory(CarHomeSettingsPage::new);
            menuItems.add(item30000);
        } else if (LauncherMode.loadSavedMode() == 6 || LauncherMode.loadSavedMode() == 7) {
            NMenuItem item30000 = new NMenuItem(30000);
            item30000.setTitle(StringResHelper.getString(2131691889));
            item30000.setSummary(lite ? null : "jsonAnim/set/menu_zmbj_l.json");
            item30000.setOrder(lite ? 2131231680 : 2131231678);
            item30000.setViewFactory(NavbarSettingsPage::new);
            menuItems.add(item30000);
        } else {
            NMenuItem item30000 = new NMenuItem(30000);
            item30000.setTitle(StringResHelper.getString(2131691889));
            item30000.setSummary(lite ? null : "jsonAnim/set/menu_zmbj_l.json");
            item30000.setOrder(lite ? 2131231680 : 2131231678);
            item30000.setViewFactory(DefaultHomeSettingsPage::new);
            menuItems.add(item30000);
        }

        // A Minim model gets item 90300, possibly 90500, and the sound item 120101. Otherwise a
        // isTypeThree device gets only 90300, here backed by CarProtocolEntryPage with a different
        // title.
        if(DeviceConfig.isMinimModel()){
            NMenuItem minimCarItem = new NMenuItem(90300);
            minimCarItem.setTitle(StringResHelper.getString(2131693348));
            minimCarItem.setSummary(lite ? null : "jsonAnim/set/menu_clxy_l.json");
            minimCarItem.setOrder(lite ? 2131231664 : 2131231662);
            minimCarItem.setViewFactory(MinimCarSettingsPage::new);
            menuItems.add(minimCarItem);

            // Both flags default to false when unset, so item 90500 shows only when the cached
            // dev-mode setting and the system property are both true.
            if(SettingsCache.getBoolean("ZDATA_DEV_MODE", false)
                    && SystemPropertyUtil.getSystemPropertyBool("persist.duduos.carui.use_new", false)){
                NMenuItem ycszMenuItem = new NMenuItem(90500);
                ycszMenuItem.setTitle(StringResHelper.getString(2131692977));
                ycszMenuItem.setSummary(lite ? null : "jsonAnim/set/menu_ycsz_l.json");
                ycszMenuItem.setOrder(lite ? 2131231948 : 2131231946);
                ycszMenuItem.setViewFactory(CarProtocolEntryPage::new);
                // When the canbus check passes, the page opens normally.
                ycszMenuItem.setClickHandler((clickItem, parentDoClick) -> {
                    if(ThemeHelper.isCanbusReady()){
                        return true;
                    }
                    // Not ready here: hand over to the canbus app instead
                    Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.valdetra.canbus");
                    // getLaunchIntentForPackage returns null when the package is absent or has no
                    // launcher entry. In that case the click does nothing at all.
                    if(launchIntentForPackage != null){
                        startActivity(launchIntentForPackage);
                    }
                    // False keeps CarProtocolEntryPage from opening after the other app has been
                    // launched.
                    return false;
                });
                menuItems.add(ycszMenuItem);
            }

            NMenuItem sound = new NMenuItem(120101);
            sound.setTitle(StringResHelper.getString(2131691893));
            sound.setSummary(lite ? null : "jsonAnim/set/menu_sysz_l.json");
            sound.setOrder(lite ? 2131231648 : 2131231646);
            sound.setViewFactory(SoundSettingsPage::new);
            menuItems.add(sound);
        } else if (DeviceConfig.isTypeThree()) {
            NMenuItem carProtocolItem = new NMenuItem(90300);
            carProtocolItem.setTitle(StringResHelper.getString(2131693349));
            carProtocolItem.setSummary(lite ? null : "jsonAnim/set/menu_clxy_l.json");
            carProtocolItem.setOrder(lite ? 2131231664 : 2131231662);
            carProtocolItem.setViewFactory(CarProtocolEntryPage::new);
            menuItems.add(carProtocolItem);
        }

        // Item 150000 is always added with SkinSettingsPage. The non-isDuduOsDevice branch uses
        // fixed non-lite values, which match the lite-false case since lite cannot be true there.
        if (DeviceConfig.isDuduOsDevice()) {
            NMenuItem item2 = new NMenuItem(150000);
            item2.setTitle(StringResHelper.getString(2131691886));
            item2.setSummary(lite ? null : "jsonAnim/set/menu_zyxs_l.json");
            item2.setOrder(lite ? 2131231684 : 2131231682);
            item2.setViewFactory(SkinSettingsPage::new);
            menuItems.add(item2);
        } else {
            NMenuItem item2 = new NMenuItem(150000);
            item2.setTitle(StringResHelper.getString(2131692926));
            item2.setSummary("jsonAnim/set/menu_zyxs_l.json");
            item2.setOrder(2131231682);
            item2.setViewFactory(SkinSettingsPage::new);
            menuItems.add(item2);
        }

        // This adds its own 90300 entry, backed by EmptySettingsPage, for these device types. It
        // is independent of the earlier Minim and TypeThree block.
        if (DeviceConfig.isTypeThirteenOrSixteen()) {
            NMenuItem item = new NMenuItem(90300);
            item.setTitle(StringResHelper.getString(2131689842));
            item.setSummary(lite ? null : "jsonAnim/set/menu_clxy_l.json");
            item.setOrder(lite ? 2131231664 : 2131231662);
            item.setViewFactory(EmptySettingsPage::new);
            menuItems.add(item);
        }
        // Item 50000 depends only on ThemeHelper.isFeatureEnabled, not on the device type.
        if(ThemeHelper.isFeatureEnabled()){
            NMenuItem item50000 = new NMenuItem(50000);
            item50000.setTitle(StringResHelper.getString(2131691884));
            item50000.setSummary(lite ? null : "jsonAnim/set/menu_sblj_l.json");
            item50000.setOrder(lite ? 2131231654 : 2131231652);
            item50000.setViewFactory(SettingsListPage::new);
            menuItems.add(item50000);
        }
        {
            // Item 60000 is added on every device.
            NMenuItem item60000 = new NMenuItem(60000);
            item60000.setTitle(StringResHelper.getString(2131691891));
            item60000.setSummary(lite ? null : "jsonAnim/set/menu_gdgn_l.json");
            item60000.setOrder(lite ? 2131231634 : 2131231632);
            item60000.setViewFactory(MoreSettingsPage::new);
            menuItems.add(item60000);
        }

        {
            // One of these three branches always adds 1000000, the id onEvent opens. Mini or
            // TypeThree devices get AboutPage, and TypeThirteenOrSixteen devices get
            // BindingSettingsPage.
            if(DeviceConfig.isMiniOrTypeThree() ){
                NMenuItem item10 = new NMenuItem(1000000);
                item10.setTitle(StringResHelper.getString(2131691882));
                item10.setSummary(lite ? null : "jsonAnim/set/menu_gysb_l.json");
                item10.setOrder(lite ? 2131231640 : 2131231638);
                item10.setViewFactory(AboutPage::new);
                menuItems.add(item10);
            } else if (DeviceConfig.isTypeThirteenOrSixteen()) {
                NMenuItem item10 = new NMenuItem(1000000);
                item10.setTitle(StringResHelper.getString(2131691882));
                item10.setSummary(lite ? null : "jsonAnim/set/menu_gysb_l.json");
                item10.setOrder(lite ? 2131231640 : 2131231638);
                item10.setViewFactory(BindingSettingsPage::new);
                menuItems.add(item10);
            } else {
                // The fallback uses a different title string and fixed non-lite values. It still
                // opens AboutPage, like the first branch.
                NMenuItem item10 = new NMenuItem(1000000);
                item10.setTitle(StringResHelper.getString(2131691881));
                item10.setSummary("jsonAnim/set/menu_gysb_l.json");
                item10.setOrder(2131231638);
                item10.setViewFactory(AboutPage::new);
                menuItems.add(item10);
            }
        }
        // The caller gets the list as built. None of its entries are removed or reordered here.
        return menuItems;
    }

    /**
     * Devices where isDuduOsDevice is false start on 9999999, which has no menu entry and is
     * resolved by findCellById to QuickAppPage. Other devices start on 30000, the home item that
     * createMenuItems always adds.
     */
    @Override
    protected int getDefaultViewId() {
        return !DeviceConfig.isDuduOsDevice() ? 9999999 : 30000;
    }

}
