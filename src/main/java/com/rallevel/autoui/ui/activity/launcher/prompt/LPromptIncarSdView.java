/*
 * Shows a percentage from the in-car ProtocolManager's level state, or a placeholder string while
 * its list state is disabled. onRefresh reads the current list and level states and passes them to
 * the same subscriber methods that FlagParams and SceneParams events reach, so polled values and
 * pushed updates are formatted the same way.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptIncarSdView extends BaseThemeView<LPromptSdBinding> {
    public LPromptIncarSdView(Context context) {
        super(context);
    }

    @Override
    protected LPromptSdBinding createBinding(LayoutInflater inflater) {
        return LPromptSdBinding.inflate(inflater);
    }

    @Override
    protected void onPrepare() {
        // Only type-7 devices have font padding switched on; other devices keep the layout's
        // setting.
        if (DeviceConfig.isType7()) {
            getViewBinding().text.setIncludeFontPadding(true);
        }
    }

    @Override
    protected void onRefresh() {
        FlagParams flagParams = ProtocolManager.getInstance().getListState();
        onEvent(flagParams);
        // The level state is read only when the list state is enabled; otherwise the placeholder
        // just set stays.
        if (flagParams.isEnabled()) {
            onEvent(ProtocolManager.getInstance().getLevelState());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams lampParams) {
        // An enabled flag leaves the text unchanged until a SceneParams value arrives.
        if (!lampParams.isEnabled()) {
            getViewBinding().text.setText(R.string.empty_placeholder);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SceneParams data) {
        // A null level shows the placeholder; a level of 42, for example, shows "42%".
        if (data.getLevel() != null) {
            getViewBinding().text.setText(data.getLevel() + "%");
        } else {
            getViewBinding().text.setText(R.string.empty_placeholder);
        }
    }
}
