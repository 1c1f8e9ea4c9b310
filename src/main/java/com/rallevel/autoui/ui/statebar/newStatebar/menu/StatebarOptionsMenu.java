/*
 * Shows a two-entry menu for one status bar slot whose setting is stored under key, with val as
 * the fallback value. Picking the first entry opens a second list of every CategoryOption and
 * saves the chosen value back under the same key. Picking the second entry sets the status bar
 * lock flag. Changes are announced on the default EventBus so other status bar code can react.
 */
package com.rallevel.autoui.ui.statebar.newStatebar.menu;

import com.rallevel.autoui.common.ValueCallback;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.setting.CategoryOption;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.base.newUi2.dialog.ListDialog2;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.statebar.events.StateBarIntEvent;
import com.rallevel.autoui.ui.statebar.events.StateBarTextEvent;

import java.util.ArrayList;
import java.util.List;

public class StatebarOptionsMenu {


    /**
     * 显示状态栏详细菜单操作
     */
    public static void showOptions(final String key, final int val) {

        // Posted as soon as the menu opens, before any pick and whether or not one is made.
        org.greenrobot.eventbus.EventBus.getDefault().post(new StateBarIntEvent(1));
        final List<OptionListPage.ListDialogItem> list = new ArrayList<>();
        list.add(new OptionListPage.ListDialogItem(R.mipmap.icon_checked, StringResHelper.getString(R.string.statebar_menu_content), 1));
        list.add(new OptionListPage.ListDialogItem(R.mipmap.icon_dayu2, StringResHelper.getString(R.string.statebar_menu_lock), 2));
        OptionListPage.OptionListener callback = new OptionListPage.OptionListener() {
            @Override
            public void onOptionPick(OptionListPage.ListDialogItem listDialogItem) {
                if (listDialogItem.getId() == 1) {
                    final int value = BydSharedPreUtil.getInteger(key, val);
                    final List<CategoryOption> datas = CategoryOption.getAll();
                    // sel stays -1 when the stored value matches no option and is passed to the
                    // dialog unchanged. Example: a stored 3 with options valued 1, 3 and 5 gives
                    // sel 1.
                    int sel = -1;
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getValue() == value) {
                            sel = i;
                            break;
                        }
                    }

                    ValueCallback<CategoryOption> callback = new ValueCallback<CategoryOption>() {
                        @Override
                        public void onValue(CategoryOption option) {
                            // The value is saved before the event is posted, so subscribers that
                            // read key on StateBarTextEvent see the new value.
                            BydSharedPreUtil.saveInteger(key, option.getValue());
                            org.greenrobot.eventbus.EventBus.getDefault().post(new StateBarTextEvent(key));
                        }
                    };

                    final ListDialog2<CategoryOption> dialog = new ListDialog2<>(11, StringResHelper.getString(R.string.statebar_content_title), sel, datas, callback);
                    dialog.show();
                } else if (listDialogItem.getId() == 2) {
                    // The lock pick only writes the preference; no event is posted.
                    PrefUtil.putBoolean("ZDATA_LOCK_STATEBAR", true);
                }
            }
        };
        final OptionListPage listDialog = new OptionListPage(StringResHelper.getString(R.string.statebar_menu_title), 11, list, true, callback);
        listDialog.show();
    }
}
