/*
 * Titled page for the paper widget's automatic change: an on/off switch, a change time, and
 * whether a video goes to the next item when it completes. The switch shows or hides the cells
 * holding the other settings. Each control posts its own SettingIntB code on change: 5, 2 and 10
 * respectively.
 */
package com.rallevel.autoui.ui.activity.nnset.content.home.dialog;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AutoChangeSettingsBinding;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBindings;
import com.rallevel.autoui.ui.activity.nnset.setview.ViewAnimUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntB;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class PaperWidgetDialog extends TitledPage<AutoChangeSettingsBinding> {

    public PaperWidgetDialog() {
        super(12, StringResHelper.getString(R.string.auto_change));
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Read before binding so that the initial cells visibility below uses the stored value,
        // with the same default of true as the switch.
        boolean autoChange = PrefUtil.getBoolean("SDATA_WIDGET_PAPER_AUTO_CHANGE", true);

        SettingBindings.bindBoolSettingWithListener("SDATA_WIDGET_PAPER_AUTO_CHANGE", true,
                content.setAutoChange, value -> {
                    EventBus.getDefault().post(new SettingIntB(5));
                    ViewAnimUtil.animateVisibilityWithFlag(content.cells, value, true);
                });

        // INVISIBLE keeps the cells' space in the layout while auto change is off.
        content.cells.setVisibility(autoChange ? View.VISIBLE : View.INVISIBLE);

        // Change time defaults to 30 when the key is unset.
        SettingBindings.bindNumberSettingWithListener("SDATA_WIDGET_PAPER_CHANGE_TIME", 30,
                content.setChangeTime, (v, value) -> {
                    EventBus.getDefault().post(new SettingIntB(2));
                });

        SettingBindings.bindBoolSettingWithListener("SDATA_PAPER_VIDEO_AUTO_GO_NEXT", false,
                content.setVideoCompleteAutoGoNext, value -> {
                    EventBus.getDefault().post(new SettingIntB(10));
                });
    }

    @Override
    protected AutoChangeSettingsBinding createContent(LayoutInflater inflater) {
        return AutoChangeSettingsBinding.inflate(inflater);
    }
}
