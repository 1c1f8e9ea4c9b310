/*
 * Builds the option menu for one status-bar shortcut slot, whose assigned app class is kept in
 * preferences under the caller's key. With an app assigned, the menu offers two items, id 3 and id
 * 2; with none, it offers only id 1. Ids 1 and 3 open an app picker over the launcher's sorted
 * apps with the current app pre-selected, and id 2 clears the slot. Both paths write the
 * preference and then post StateBarNameEvent with the same key, so subscribers can redraw that
 * slot.
 */
package com.rallevel.autoui.ui.statebar.action;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.AppInfo;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.option.select.AppSelectItem;
import com.rallevel.autoui.ui.base.newUi2.dialog.ItemPickPage;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.statebar.events.StateBarNameEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShortcutMenu {

    /**
     * appInfo is null for an empty slot or an unresolved class, and that one check picks both the
     * menu items and the title. key is the preference name that every choice writes back to.
     */
    public static void showAppMenu(final AppInfo appInfo , final String key){


        List<OptionListPage.ListDialogItem> items = new ArrayList<>();
        if (appInfo != null) {
            items.add(new OptionListPage.ListDialogItem(2131558564 , StringResHelper.getString(2131692493), 3));
            items.add(new OptionListPage.ListDialogItem(2131558554 , StringResHelper.getString(2131690412), 2));
        } else {
            items.add(new OptionListPage.ListDialogItem(2131558564 , StringResHelper.getString(2131692783), 1));
        }

        // The title is the app's name when one is assigned and a fixed string otherwise. The
        // listener switches on the ids given to the items above, so a new item needs a matching
        // case here.
        OptionListPage optionListPage = new OptionListPage(appInfo != null ? appInfo.name.toString() : StringResHelper.getString(2131691809), 11,items, true, item -> {
            switch (item.getId()) {
                case 1:
                case 3: {
                    // clazz stays null for an empty slot, so the search below only matches an app
                    // whose own class compares equal to null under equalsSafe.
                    String clazz = null;
                    if (appInfo != null) {
                        clazz = appInfo.clazz;
                    }
                    List<AppSelectItem> appSelectItems = new ArrayList<>();

                    List<AppInfo> sortedApps = LauncherAppManager.getInstance().getSortedApps();
                    for (AppInfo app : sortedApps) {
                        appSelectItems.add(new AppSelectItem(app));
                    }

                    // index is raised before the test, so the first app is 0. selected stays -1
                    // when no app's class matches, and the picker then starts with nothing chosen.
                    int selected = -1;
                    int index = -1;
                    for (AppSelectItem appSelectItem : appSelectItems) {
                        ++index;
                        if (MiscUtils.equalsSafe(appSelectItem.getAppInfo().clazz, clazz)) {
                            selected = index;
                            break;
                        }
                    }

                    new ItemPickPage(11,StringResHelper.getString(2131692855), selected, appSelectItems, item2 -> {
                        // The stored value is the app's class, not its package, and it is what
                        // onShortcutClick later reads back and launches.
                        PrefUtil.putString(key, item2.getAppInfo().clazz);
                        EventBus.getDefault().post(new StateBarNameEvent(key));
                    }).show();

                }
                break;
                case 2: {
                    // Clearing writes an empty string rather than removing the key, and
                    // StateBarActions treats an empty value as an unassigned slot.
                    PrefUtil.putString(key, "");
                    EventBus.getDefault().post(new StateBarNameEvent(key));
                }
                break;
            }
        });
        optionListPage.show();

    }

    }
