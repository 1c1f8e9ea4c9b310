/*
 * Builds and shows the long-press options menu for a launcher pendant or widget, then opens the
 * dialog for whichever option the user picks. The items depend on the pressed view's type, the
 * main widget kind, the launcher mode and a screen-share preference. Each item carries a numeric
 * id, and the selection callback switches on that id to open the matching settings dialog. The
 * mode passed in is forwarded to the dialogs and events, so their changes apply to that mode.
 */
package com.rallevel.autoui.ui.activity.launcher;

import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.launcher.events.ModeEvent;
import com.rallevel.autoui.ui.activity.launcher.pendant.byd.BydControlItemStore;
import com.rallevel.autoui.ui.activity.launcher.pendant.CarInfoPendant;
import com.rallevel.autoui.ui.activity.launcher.pendant.CarInfoPendantView;
import com.rallevel.autoui.ui.activity.launcher.pendant.ExpandPendant;
import com.rallevel.autoui.ui.activity.launcher.pendant.MusicPendantView;
import com.rallevel.autoui.ui.activity.nnset.content.home.dialog.QuickAppOrderDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.OptionListPage;
import com.rallevel.autoui.ui.dialog.panel.FollowSettingDialog;
import com.rallevel.autoui.ui.dialog.panel.IconGridDialog;
import com.rallevel.autoui.ui.dialog.panel.MusicPendantDialog;
import com.rallevel.autoui.ui.dialog.panel.PaperOpacityDialog;
import com.rallevel.autoui.ui.dialog.panel.PendantCarInfoDialog;
import com.rallevel.autoui.ui.dialog.panel.PendantViewDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WidgetMenuHelper {

    public static void showWidgetMenu(final LauncherActivity context, View view, final int mode){
        List<OptionListPage.ListDialogItem> items = new ArrayList<>();

        // At most one of these type branches adds its view-specific entry, and it comes first in
        // the menu.
        if (view instanceof ExpandPendant) {
            items.add(new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_close_1
                    , StringResHelper.getString(R.string.s_1350)
                    , DIALOG_ID_EXPAND
            ));
            items.add(new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_set_1
                    , StringResHelper.getString(R.string.s_10075)
                    , DIALOG_ID_KEY_SETTING
            ));
        } else if (view instanceof MusicPendantView) {
            items.add(new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_set_1
                    , StringResHelper.getString(R.string.s_292)
                    , DIALOG_ID_MUSIC_SETTING
            ));
        } else if (view instanceof CarInfoPendantView) {
            // The list is still empty at this point, so inserting at index 0 places the entry
            // first, as appending would.
            items.add(0, new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_set_1
                    , StringResHelper.getString(R.string.s_16429)
                    , DIALOG_ID_CAR_INFO_SETTING
            ));
        } else if (view instanceof CarInfoPendant) {
            items.add(0, new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_set_1
                    , StringResHelper.getString(R.string.s_16429)
                    , DIALOG_ID_CAR_INFO_SETTING2
            ));
        }

        // The opacity entry appears for every view.
        items.add(new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_eye_1
                , StringResHelper.getString(R.string.s_10570)
                , DIALOG_ID_ALPHA
        ));

        if (MiscUtils.equalsSafe(context.getMainWidgetType(), LauncherWidgetKind.PAPER)) {
            items.add(new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_setcolor_1
                    , StringResHelper.getString(R.string.s_16171)
                    , DIALOG_ID_PAPER_ALPHA
            ));
        }

        // The phone-home entry needs launcher mode 3, a type two or type 8 device, and screen
        // sharing allowed (off unless saved).
        if (mode == 3
                && (DeviceConfig.isTypeTwo()||DeviceConfig.isType8())
                && PrefUtil.getBoolean("SDATA_MY_PHONE_ALLOW_SHARE_SCREEN", false)) {
            items.add(new OptionListPage.ListDialogItem(R.drawable.ic_dialogl_btn_projection_1
                    , StringResHelper.getString(R.string.s_1897)
                    , DIALOG_ID_PHONE_HOME
            ));
        }


        // Runs only when the user picks an item. The mode it uses is the one captured when the
        // menu was built.
        new OptionListPage(StringResHelper.getString(R.string.s_16855), items
                , true,item -> {
            switch (item.getId()) {
                case DIALOG_ID_EXPAND: {
                    new FollowSettingDialog(mode).show();
                    break;
                }
                case DIALOG_ID_MUSIC_SETTING: {
                    new MusicPendantDialog(mode).show();
                    break;
                }
                case DIALOG_ID_ALPHA: {
                    // The entry labelled for opacity opens QuickAppOrderDialog with the mode.
                    new QuickAppOrderDialog(mode).show();
                    break;
                }
                case DIALOG_ID_PAPER_ALPHA: {
                    new PaperOpacityDialog().show();
                    break;
                }
                case DIALOG_ID_KEY_SETTING: {
                    new IconGridDialog(3, 3, false) {

                        // Saving and clearing post a ModeEvent so that listeners rebuild for this
                        // mode. Loading posts nothing.
                        @Override
                        public void saveItems(List<Integer> items) {
                            BydControlItemStore.saveUseItems(items, mode);
                            EventBus.getDefault().post(new ModeEvent(mode));
                        }

                        @Override
                        public List<Integer> loadItems() {
                            return BydControlItemStore.loadUseItems(mode);
                        }

                        @Override
                        public void clearItems() {
                            BydControlItemStore.resetUseItems(mode);
                            EventBus.getDefault().post(new ModeEvent(mode));
                        }
                    }.show();
                    break;
                }
                case DIALOG_ID_CAR_INFO_SETTING:
                case DIALOG_ID_CAR_INFO_SETTING2: {
                    // Passes true only for the car-info pendant view, which lets one dialog class
                    // serve both car-info variants.
                    new PendantCarInfoDialog(mode,item.getId()==DIALOG_ID_CAR_INFO_SETTING).show();
                    break;
                }
                case DIALOG_ID_PHONE_HOME: {
                    new PendantViewDialog().show();
                }
                // This break sits outside the braces but still ends the case.
                break;
            }
        }).show();
    }

    /**
     * Only distinctness matters for these ids, because they are the keys the callback switches on.
     * The menu order comes from the order of the add calls.
     */
    private static final int DIALOG_ID_MUSIC_SETTING = 5;
    private static final int DIALOG_ID_EXPAND = 4;
    private static final int DIALOG_ID_KEY_SETTING = 3;
    private static final int DIALOG_ID_ALPHA = 1;
    private static final int DIALOG_ID_PAPER_ALPHA = 99;
    private static final int DIALOG_ID_CAR_INFO_SETTING = 9;
    private static final int DIALOG_ID_CAR_INFO_SETTING2 = 10;
    private static final int DIALOG_ID_PHONE_HOME = 7;
}
