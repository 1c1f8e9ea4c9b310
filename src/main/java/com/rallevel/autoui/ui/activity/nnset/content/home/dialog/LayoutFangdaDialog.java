/*
 * Edits two layout settings that take effect only after an app restart: the boolean
 * SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA and the DaiyuLeftToRightOption index. Both are read into
 * fields on bind and changed only in memory by the controls. They are written to preferences only
 * when the user confirms restart in the ButtonDialog, after which the app restarts.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NdSetDaiyuBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.DaiyuLeftToRightOption;
import com.rallevel.autoui.common.util.AppUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.option.binding.OptionSelector;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class LayoutFangdaDialog extends TitledPage<NdSetDaiyuBinding> {

    public LayoutFangdaDialog() {
        super(12, StringResHelper.getString(R.string.home_full_screen));
    }

    /**
     * Pending left-to-right option value. It holds the saved option until the selector changes it
     * and is saved only on restart confirmation.
     */
    private int selectedIndex;
    /**
     * Pending value of the fangda toggle, defaulting to true when no preference exists.
     */
    private boolean layoutFangda;

    @Override
    protected void onBind() {
        super.onBind();
        //适配全面屏
        layoutFangda = PrefUtil.getBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA",true);
        //左右交换内容
        selectedIndex = DaiyuLeftToRightOption.getOption();

        getContent().fangdaButton.setCheck(layoutFangda);
        // Toggling only updates the field; the preference is untouched until restart is confirmed.
        getContent().fangdaButton.setOnCheckChangeListener((checkable, checked) -> layoutFangda = checked);

        getContent().okText.setOnClickListener(v -> {
            // The dialog title depends on the device: DuduOS devices get the system-launcher
            // restart text and all others the app restart text.
            String curName = DeviceConfig.isDuduOsDevice() ? StringResHelper.getString(R.string.restart_app_system_launcher) : StringResHelper.getString(R.string.remote_tips_restart_app);
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(curName);
            dialog.setBottomText(StringResHelper.getString(R.string.cancel));
            dialog.setLeftText(StringResHelper.getString(R.string.restart));
            // Only the restart button persists both pending values. The cancel text has no
            // listener here, so dismissing that way discards the changes.
            dialog.setLeftClickListener(v1 -> {
                PrefUtil.putBoolean("SDATA_LAUNCHER_LAYOUT_DAIYU_FANGDA", layoutFangda);
                //左右交换内容
                DaiyuLeftToRightOption.saveOption(selectedIndex);
                // The restart is scheduled 300 ms later on ThreadManager, after both values have
                // been written.
                ThreadManager.getInstance().schedule(AppUtils::restartApp, 300L);
            });
            dialog.show();
        });

        SettingBindings.bindSelectList(new OptionSelector() {
                                           @Override
                                           public boolean apply(DaiyuLeftToRightOption option) {
                                               // The selector records the chosen option's value and
                                               // returns true to accept it, deferring the save as
                                               // with the toggle.
                                               selectedIndex = option.getValue();
                                               return true;
                                           }
                                       }, getContent().layoutModeSelect
        );
    }

    @Override
    protected NdSetDaiyuBinding createContent(LayoutInflater inflater) {
        return NdSetDaiyuBinding.inflate(inflater);
    }
}
