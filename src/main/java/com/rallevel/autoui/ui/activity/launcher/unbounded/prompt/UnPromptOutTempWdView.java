/*
 * Shows the outside temperature as text, fed by whichever console protocol CarProtocolManager
 * holds: a DuduosConsole through its setting channel, or a FytConnector through its controller. On
 * attach, a listener is added and the channel is started only if that protocol is already ready or
 * connected. If it is not, the EnabledState and ModuleFlags events make the same subscription
 * later. Detach removes the listener and stops the channel for whichever of the two protocol types
 * is present.
 */
package com.rallevel.autoui.ui.activity.launcher.unbounded.prompt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.binding.SkinTextRowBinding;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.command.Callback;
import com.rallevel.autoui.manage.console.impl.duduos.command.ControlState;
import com.rallevel.autoui.manage.console.impl.duduos.model.EnabledState;
import com.rallevel.autoui.manage.console.impl.fyt.FytConnector;
import com.rallevel.autoui.manage.console.impl.fyt.FytCallback;
import com.rallevel.autoui.manage.console.impl.fyt.event.ModuleFlags;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnPromptOutTempWdView extends BaseThemeView<SkinTextRowBinding> {

    /**
     * The listeners are kept in fields so the same instance added on attach can be removed on
     * detach.
     */
    private final Callback duduListener = new OutTempWdDuduosCallback(this);
    private final FytCallback fytListener = new OutTempWdFytCallback(this);

    public UnPromptOutTempWdView(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onInitViews() {
        super.onInitViews();

        getViewBinding().tvWd.setText("-" + TemperatureUnit.symbol());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Under any other protocol, or before the protocol is ready, nothing is subscribed here
        // and the dash placeholder stays until one of the events below subscribes.
        if ((CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole)
                && ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).isReady()) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().addListener(duduListener);
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().start(40);
        } else if ((CarProtocolManager.getInstance().getProtocol() instanceof FytConnector)
                && ((FytConnector) CarProtocolManager.getInstance().getProtocol()).isConnected()) {
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().addListener(fytListener);
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().start(40);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Neither branch checks readiness or connection before removing its callback.
        if (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().removeListener(duduListener);
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().stop(40);
        } else if ((CarProtocolManager.getInstance().getProtocol() instanceof FytConnector)) {
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().removeListener(fytListener);
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().stop(40);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(EnabledState event) {
        // Runs on a background thread. An enabled DuduosConsole gets the same listener and
        // start(40) as in onAttachedToWindow.
        if (event.isEnabled() && (CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole)) {
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().addListener(duduListener);
            ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getSettingB().start(40);
        } else if ((CarProtocolManager.getInstance().getProtocol() instanceof DuduosConsole)) {
            // When the console is not enabled, a model-specific handler on the console's control
            // state runs after 5000 ms. It only runs on minim-model devices, and at most one of
            // the four type checks applies, in the order shown.
            ThreadManager.getInstance().schedule(() -> {
                if (DeviceConfig.isMinimModel()) {
                    ControlState state = ((DuduosConsole) CarProtocolManager.getInstance().getProtocol()).getControlState();
                    if (DeviceConfig.isType8()) {
                        state.handleType8();
                    } else if (DeviceConfig.isTypeOneOrThree()) {
                        state.handleType1();
                    } else if (DeviceConfig.isType15()) {
                        state.handleType15();
                    } else if (DeviceConfig.isType11()) {
                        state.handleType11();
                    }
                }
            }, 5000L);
        }
    }

    @Override
    protected SkinTextRowBinding createBinding(LayoutInflater inflater) {
        return SkinTextRowBinding.inflate(inflater);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(ModuleFlags event) {
        // Runs on a background thread. It subscribes to the FYT controller once the connector
        // reports connected, as onAttachedToWindow does.
        if ((CarProtocolManager.getInstance().getProtocol() instanceof FytConnector) &&
                ((FytConnector) CarProtocolManager.getInstance().getProtocol()).isConnected()) {
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().addListener(fytListener);
            ((FytConnector) CarProtocolManager.getInstance().getProtocol()).getController().start(40);
        }
    }
}
