/*
 * Shows a temperature in the unit chosen by TemperatureUnit and picks its source from whatever is
 * available. While the in-car list state is enabled, the value comes from the level state's
 * voltage. Otherwise it falls back to the protocol held by CarProtocolManager, either through a
 * value listener for id 60 or a single code read. Index and ValueHolder events change the text
 * only while the list state is disabled. The placeholder is a dash followed by the unit symbol.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.car.byd.stats.event.Index;
import com.rallevel.autoui.manage.control.nullcode.NullCodeController;
import com.rallevel.autoui.manage.control.nullcode.data.ValueHolder;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptIncarWdView extends BaseThemeView<LPromptWdBinding> {
    public LPromptIncarWdView(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onPrepare() {
        if (DeviceConfig.isType7()) {
            getViewBinding().text.setIncludeFontPadding(true);
        }
        // The dash placeholder stays until the first value arrives.
        getViewBinding().text.setText("-" + TemperatureUnit.symbol());
    }

    @Override
    protected LPromptWdBinding createBinding(LayoutInflater inflater) {
        return LPromptWdBinding.inflate(inflater);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onRefresh() {
        // The branches are tried in order and the first match wins: the level state if enabled,
        // then the console-service protocol, then the null-code controller.
        FlagParams flagParams = ProtocolManager.getInstance().getListState();
        onEvent(flagParams);
        if (flagParams.isEnabled()) {
            onEvent(ProtocolManager.getInstance().getLevelState());
        } else if (CarProtocolManager.getInstance().getProtocol() instanceof BydConsoleService) {
            ((BydConsoleService) CarProtocolManager.getInstance().getProtocol()).addListener(60, new ValueCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onValue(int value) {
                    // The text is set through postToMain, so the view is touched only on the main
                    // thread, whatever thread calls onValue.
                    ThreadManager.getInstance().postToMain(() -> getViewBinding().text.setText(TemperatureUnit.format(value)));
                }
            });
        } else if (CarProtocolManager.getInstance().getProtocol() instanceof NullCodeController) {
            // A null code leaves the current text unchanged.
            Integer code = ((NullCodeController) CarProtocolManager.getInstance().getProtocol()).readCode();
            if (code != null) {
                getViewBinding().text.setText(TemperatureUnit.format(code.intValue()));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagParams lampParams) {
        if (!lampParams.isEnabled()) {
            getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        }

    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SceneParams data) {
        if (data.getVoltage() != null) {
            // Scaling by ten and casting to int truncates the value to one decimal: 23.47 becomes
            // 234 and then 23.4. The cast truncates toward zero, so -5.68 gives -5.6.
            int value = (int) (data.getVoltage() * 10);
            getViewBinding().text.setText(TemperatureUnit.format(value / 10f));
        } else {
            getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Index index) {

        // Pushed Index values are ignored while the list state is enabled, so they cannot
        // overwrite the level-state reading.
        if (!ProtocolManager.getInstance().getListState().isEnabled()) {
            getViewBinding().text.setText(TemperatureUnit.format(index.index));
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder valueHolder) {
        // The same rule as for Index applies: the value is used only while the list state is
        // disabled.
        if (!ProtocolManager.getInstance().getListState().isEnabled()) {
            getViewBinding().text.setText(TemperatureUnit.format(valueHolder.value));
        }
    }
}
