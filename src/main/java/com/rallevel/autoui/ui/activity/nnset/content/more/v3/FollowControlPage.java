/*
 * Shows three follow-control switches, each defaulting to true, plus a state panel row that opens
 * ReorderGridPage. Every switch change posts the same SettingIntA(1) on the default EventBus,
 * whatever the new value. A subscriber therefore cannot tell from the event which switch changed
 * or to what. The bindings go through SettingBinder, whereas the other pages here use
 * SettingBindings.
 */
package com.rallevel.autoui.ui.activity.nnset.content.more.v3;

import android.view.LayoutInflater;
import android.view.View;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NdSetCheckPanelBinding;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.ui.activity.nnset.setview.SettingBinder;
import com.rallevel.autoui.ui.activity.set.event.SettingIntA;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import org.greenrobot.eventbus.EventBus;

public class FollowControlPage extends TitledPage<NdSetCheckPanelBinding>
        implements View.OnClickListener {

    public FollowControlPage() {
        super(12, StringResHelper.getString(R.string.autoui_text_autoui_group_title_follow_control));
        // Fixed 700 dp height, taller than the other pages here, to fit the three switches and the
        // panel row.
        heightDp = 700;
    }

    @Override
    protected void onBind() {
        super.onBind();
        content.statePanel.setButtonClickListener(this);

        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_AWINA_FOLLOW_CONTROL", true, content.awinoFollow, check -> {
            EventBus.getDefault().post(new SettingIntA(1));
        });
        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_AWINH_FOLLOW_CONTROL", true, content.awinhFollow, check -> {
            EventBus.getDefault().post(new SettingIntA(1));
        });
        SettingBinder.bindBoolSettingWithListener("SDATA_BYD_WIN_VENTILATE_FOLLOW_CONTROL", true, content.winvFollow, check -> {
            EventBus.getDefault().post(new SettingIntA(1));
        });
    }

    @Override
    public void onClick(View v) {
        // Each click creates and shows a new ReorderGridPage; no instance is kept or reused.
        if (MiscUtils.equalsSafe(content.statePanel, v)) {
            new ReorderGridPage().show();
        }
    }

    @Override
    protected NdSetCheckPanelBinding createContent(LayoutInflater inflater) {
        return NdSetCheckPanelBinding.inflate(inflater);
    }
}
