/*
 * Binds home-screen widget and loop preferences to their rows. The row for the home loop setting
 * ("SDATA_LAUNCHER_ALLOW_HOME_LOOP") works in two steps: a click while it is unchecked turns it
 * on, and a click while it is checked opens DockOrderPage. Its mark icon tracks the checked state.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.HomeWidgetBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

public class HomeLoopDialog extends TitledPage<HomeWidgetBinding> {

    public HomeLoopDialog() {
        super(12, StringResHelper.getString(R.string.func_set_loop_forward));
    }

    @Override
    protected void onBind() {
        super.onBind();

        SettingBindings.bindBoolSetting("SDATA_LAUNCHER_WIDGET_CHANGE_USE_ANIM", false, content.setWidgetChangeUseAnim); // 小部件切换过渡

        SettingBindings.bindBoolSetting("SDATA_ITEM_2CLICK_GO_APP", false, content.setItem2clickGoApp); // 2次点击按钮直接打开应用

        // 调整桌面小部件按钮
        content.setWidgetChangeButton.setVisibility(View.GONE);

        // The listener keeps the mark icon in step with each change of the bound boolean.
        SettingBindings.bindBoolSettingWithListener("SDATA_LAUNCHER_ALLOW_HOME_LOOP", false,
                content.setAllowHomeLoop, b -> content.setAllowHomeLoop.setMarkShow(b)); //使用启动页轮转
        content.setAllowHomeLoop.setButtonClickListener(v -> {
            // The first click only checks the row and shows the mark. Once the row is checked,
            // later clicks open the dock order page instead of unchecking it.
            if (!content.setAllowHomeLoop.getCheck()) {
                content.setAllowHomeLoop.setCheck(true);
                content.setAllowHomeLoop.setMarkShow(true);
            } else {
                new DockOrderPage().show();
            }
        });
        content.setAllowHomeLoop.setTitleAndSummary(
                StringResHelper.getString(R.string.home_enable_dock_order),
                StringResHelper.getString(R.string.dock_order_summary));
        // The initial mark comes straight from the saved preference, defaulting to false, to match
        // the bound checkbox.
        content.setAllowHomeLoop.setMarkShow(PrefUtil.getBoolean("SDATA_LAUNCHER_ALLOW_HOME_LOOP", false));

    }

    @Override
    protected HomeWidgetBinding createContent(LayoutInflater inflater) {
        return HomeWidgetBinding.inflate(inflater);
    }
}
