/*
 * Builds a settings grid of switch cells, two per row. Which entries appear depends on device-type
 * flags from DeviceConfig and on the saved launcher mode. Each entry carries an icon, a title, a
 * preference key and a default checked state, and all four are handed to SwitchItemView. The list
 * is padded with blank cells to an even length before any row is created, so every row holds two
 * equal-width cells. Two more popup switches refresh the hidden-app list in LauncherAppManager
 * whenever either one changes.
 */
package com.rallevel.autoui.ui.activity.nset.content.panel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.SetItemScrollBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;
import com.rallevel.autoui.ui.activity.nset.NSetItemBinder2;
import com.rallevel.autoui.ui.activity.nset.setview.SwitchItemView;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class AppGridContentView extends BaseContentView<SetItemScrollBinding> {

    public AppGridContentView(Activity activity) {
        super(activity);
    }

    @Override
    protected void onViewsInitialized() {
        // Five entries are added on every device; the rest depend on the checks below.
        List<AppItem> items = new ArrayList<>();
        items.add(new AppItem(R.drawable.setting_item_switch_restart_app, StringResHelper.getString(R.string.restart_application), "SDATA_NEIZHI_RESTART_APP", false));
        items.add(new AppItem(R.drawable.set_item_driving, StringResHelper.getString(R.string.driving_record), "SDATA_NEIZHI_DRIVING", true));
        items.add(new AppItem(R.drawable.set_item_go_theme, StringResHelper.getString(R.string.settheme), "SDATA_NEIZHI_CHANGE_THEME", true));


        if (!DeviceConfig.isType5() && !DeviceConfig.isType4()) {
            items.add(new AppItem(R.drawable.set_item_go_baohudan, StringResHelper.getString(R.string.hud_display_style), "SDATA_NEIZHI_HUD_STYLE", false));
            items.add(new AppItem(R.drawable.set_item_go_fk, StringResHelper.getString(R.string.sx_change_navi_start_type), "SDATA_NEIZHI_FK", false));
            items.add(new AppItem(R.drawable.set_item_go_fwd, StringResHelper.getString(R.string.ble_navi), "SDATA_NEIZHI_FWD", false));
        }
        items.add(new AppItem(R.drawable.set_item_go_user_info, StringResHelper.getString(R.string.user_persion), "SDATA_NEIZHI_USER_PERSION", false));
        items.add(new AppItem(R.drawable.setting_item_bg_store, StringResHelper.getString(R.string.skin_center), "SDATA_SKIN_CENTER", true));

        // The two widget entries appear only when the saved launcher mode is 1.
        if (LauncherMode.loadSavedMode() == 1) {
            items.add(new AppItem(R.drawable.set_item_go_dt_wiget, StringResHelper.getString(R.string.dt_wiget), "SDATA_NEIZHI_GO_NAV_WIDGET", false));
            items.add(new AppItem(R.drawable.set_item_go_dt_paper_wiget, StringResHelper.getString(R.string.dt_paper_wiget), "SDATA_NEIZHI_GO_PAPER_WIDGET", true));
        }

        if (!DeviceConfig.isDuduOsDevice() && !DeviceConfig.isType5()) {
            items.add(new AppItem(R.drawable.set_item_go_store, StringResHelper.getString(R.string.app_market), "SDATA_NEIZHI_STORE", true));
        }

        if (!DeviceConfig.isType5()) {
            // This entry's default checked state follows DeviceConfig.notDuduOsDevice instead of a
            // constant.
            items.add(new AppItem(R.drawable.setting_item_download, StringResHelper.getString(R.string.app_download), "SDATA_NEIZHI_DOWNLOAD", DeviceConfig.notDuduOsDevice));
        }

        if (DeviceConfig.isDuduOsDevice()) {
            items.add(new AppItem(R.drawable.set_item_voice_select, StringResHelper.getString(R.string.voice_select), "SDATA_NEIZHI_VOICE_SELECT", false));
        }

        if (DeviceConfig.isMinimModel()) {
            items.add(new AppItem(R.drawable.set_item_eq_share, StringResHelper.getString(R.string.launcher_share_setting), "SDATA_EQ_SHARE", true));
        }

        if (DeviceConfig.isTypeTwo()) {
            items.add(new AppItem(R.drawable.set_item_vehicle_photos, StringResHelper.getString(R.string.vehicle_photos), "SDATA_BYD_CAR_INFO", true));
        }

        if (DeviceConfig.isTypeTwo() || DeviceConfig.isType7()) {
            items.add(new AppItem(R.drawable.set_item_rom_manage, StringResHelper.getString(R.string.rom_mananger), "SDATA_FILE_MANAGE", true));

        }
        // Pad the list with empty cells up to a multiple of two
        if (items.size() % 2 > 0) {
            // For example, 9 items leave a remainder of 1, so 1 spacer is added, giving 10.
            int s = 2 - (items.size() % 2);

            for (int i = 0; i < s; i++) {
                items.add(new AppItem());
            }
        }

        // Two cells per row
        LinearLayout ll = null;
        for (int i = 0; i < items.size(); i++) {
            // Even indexes start a new horizontal row, added to llItemRoot with full width and
            // wrapped height. Odd indexes go into the row created one step earlier, so ll is never
            // used while still null.
            if (i % 2 == 0) {
                ll = new LinearLayout(getActivity());
                ll.setOrientation(LinearLayout.HORIZONTAL);
                getViewBinding().llItemRoot.addView(ll, -1, -2);
            }
            AppItem item = items.get(i);

            // Zero width with weight 1 splits each row evenly between its two cells.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            // Every cell gets the bottom margin. Only the left cell also uses it as a right
            // margin, which opens the gap between the pair.
            int margin = lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen.set_item_up_down_up);
            if (i % 2 != 1) {
                lp.rightMargin = margin;
            }

            // A spacer is a plain empty View that just fills its half of the row.
            if (item.spacer) {
                ll.addView(new View(getActivity()), lp);
            } else {
                SwitchItemView itemView = new SwitchItemView(getActivity(), item.iconRes, item.title, item.key, item.checked);
                ll.addView(itemView, lp);
            }
        }


        // The vByd block is visible only on isTypeTwo devices, the same check that adds the
        // vehicle-photos entry above.
        getViewBinding().vByd.setVisibility(DeviceConfig.isTypeTwo() ? View.VISIBLE : View.GONE);
        // Both popup switches share this one listener, so toggling either one refreshes the hidden
        // apps.
        NSetItemBinder2.CheckChangeListener checkChangeListener = (c) -> LauncherAppManager.getInstance().refreshHiddenApps();
        NSetItemBinder2.bindCheck("SDATA_NEIZHI_AC_POPUP", false, getViewBinding().setAcPopup, checkChangeListener);
        NSetItemBinder2.bindCheck("SDATA_NEIZHI_CHAIR_POPUP", false, getViewBinding().setChairPopup, checkChangeListener);
    }

    @Override
    protected SetItemScrollBinding createBinding(LayoutInflater inflater) {
        return SetItemScrollBinding.inflate(inflater);
    }

    /**
     * One grid entry. The no-argument constructor makes a spacer and leaves the icon, title and
     * key at their defaults; those are never read, because the layout loop checks spacer first.
     */
    static class AppItem {
        int iconRes;
        String title, key;
        boolean checked, spacer;

        public AppItem(int iconRes, String title, String key, boolean checked) {
            this.iconRes = iconRes;
            this.title = title;
            this.key = key;
            this.checked = checked;
            this.spacer = false;
        }

        public AppItem() {
            this.spacer = true;
        }
    }
}
