/*
 * Shows an outside-temperature text that starts as a dash plus the unit symbol, and attaches a
 * callback, built with this view, to whichever protocol CarProtocolManager holds. On attach, a
 * ready console protocol gets duduOsListener on its data channel, or a connected connector
 * protocol gets fytListener on its controller, and start(40) is called. On detach, the listener is
 * removed and stop(40) is called. EnabledState and ModuleFlags events repeat the attach step after
 * the view is already attached.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.LPromptOutTempWdBinding;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.EnabledState;
import com.rallevel.autoui.manage.console.impl.duduos.command.Callback;
import com.rallevel.autoui.manage.console.impl.duduos.command.ControlState;
import com.rallevel.autoui.manage.console.impl.fyt.FytCallback;
import com.rallevel.autoui.manage.console.impl.fyt.FytConnector;
import com.rallevel.autoui.manage.console.impl.fyt.event.ModuleFlags;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptOutTempWdView extends BaseThemeView<LPromptOutTempWdBinding> {

    /**
     * Each callback is created once per view, so the same instance is the one added and later
     * removed.
     */
    private final Callback duduOsListener = new DuduosOutTempCallback(this);

    private final FytCallback fytListener = new FytOutTempCallback(this);

    public LPromptOutTempWdView(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onInitViews() {
        super.onInitViews();
        getViewBinding().text.setText("-" + TemperatureUnit.symbol());
    }

    @Override
    protected LPromptOutTempWdBinding createBinding(LayoutInflater inflater) {
        return LPromptOutTempWdBinding.inflate(inflater);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only one branch runs, and the console check comes first. A protocol of neither type, or
        // one that is not ready or connected, gets no listener.
        if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole && ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).isReady()) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getDataChannel().addListener(duduOsListener);
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getDataChannel().start(40);
        } else if (CarProtocolManager.getInstance().getProtocol() instanceof FytConnector && ((FytConnector) CarProtocolManager.getInstance().getProtocol()).isConnected()) {
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().addListener(fytListener);
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().start(40);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleanup here is chosen by protocol type alone.
        if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getDataChannel().removeListener(duduOsListener);
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getDataChannel().stop(40);
        } else if (CarProtocolManager.getInstance().getProtocol() instanceof FytConnector) {
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().removeListener(fytListener);
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().stop(40);
        }
    }

    /**
     * EventBus delivers this event off the main thread, so the listener setup and the scheduling
     * run there.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(EnabledState data) {
        // An enabled state on a console protocol repeats the attach-time setup. A disabled state
        // on one instead schedules a device-specific handler on its control state 5000 ms later.
        if (data.isEnabled()
                && CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getDataChannel().addListener(duduOsListener);
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getDataChannel().start(40);
        } else if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
            ThreadManager.getInstance().schedule(() -> {
                // The checks run when the task fires. When isMinimModel is false nothing happens;
                // otherwise types 8, 1, 15 and 11 are tested in that order, and any other type
                // does nothing.
                if(DeviceConfig.isMinimModel()) {
                    // The protocol is fetched again when the task runs, not when the event
                    // arrived.
                    ControlState controlState = ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getControlState();
                    if (DeviceConfig.isType8()) {
                        controlState.handleType8();
                    } else if (DeviceConfig.isType1()) {
                        controlState.handleType1();
                    } else if (DeviceConfig.isType15()) {
                        controlState.handleType15();
                    } else if (DeviceConfig.isType11()) {
                        controlState.handleType11();
                    }
                }
            }, 5000L);
        }
    }
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(ModuleFlags data) {
        // A ModuleFlags event repeats the connector attach step if that protocol is connected; the
        // event's own fields are not read.
        if (CarProtocolManager.getInstance().getProtocol() instanceof FytConnector && ((FytConnector) CarProtocolManager.getInstance().getProtocol()).isConnected()) {
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().addListener(fytListener);
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().start(40);
        }
    }

}
