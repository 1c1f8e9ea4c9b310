/*
 * Shows a "-" placeholder with the temperature unit symbol and an icon on the prompt bar, and
 * attaches a listener to whichever console CarServiceManager holds. On attach it adds a listener
 * and calls start(40) on a ready DuduosConsole's data channel or a connected FytConnector's
 * controller. On detach it removes the listener and calls stop(40) based on the console type
 * alone. Two background-thread event handlers repeat the registration later: one on a Fyt module
 * event, one on an enabled Duduos state. A disabled Duduos state instead schedules a delayed
 * device-specific control call on the main thread.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.binding.TempBindingA;
import com.rallevel.autoui.binding.TempBindingB;
import com.rallevel.autoui.binding.TempBindingC;
import com.rallevel.autoui.binding.TempBindingD;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.console.impl.duduos.DuduosConsole;
import com.rallevel.autoui.manage.console.impl.duduos.model.EnabledState;
import com.rallevel.autoui.manage.console.impl.duduos.command.ControlState;
import com.rallevel.autoui.manage.console.impl.duduos.command.Callback;
import com.rallevel.autoui.manage.console.impl.fyt.FytConnector;
import com.rallevel.autoui.manage.console.impl.fyt.FytCallback;
import com.rallevel.autoui.manage.console.impl.fyt.event.ModuleFlags;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptOutTempView extends BaseThemeView<LPromptOutTempView.Binding> {

    /**
     * Both listeners are created once per view, so removeListener on detach receives the same
     * references that addListener got on attach.
     */
    private final Callback duduOsListener = new OnEventTask(this);
    private final FytCallback fytListener = new OnReadyTask(this);

    public LPromptOutTempView(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void refresh() {
        super.refresh();
        if (getViewBinding().image != null) {
            if (StateBarStyle.loadStyleId() == 1) {
                getViewBinding().image.setImageResource(R.drawable.theme1_sideslip_out_temp);
            } else {
                getViewBinding().image.setImageResource(R.drawable.theme_sideslip_out_temp);
            }
        }

        // Runs on every refresh, so the text returns to "-" followed by TemperatureUnit.symbol()
        // each time.
        getViewBinding().text.setText("-" + TemperatureUnit.symbol());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The Duduos branch requires isReady() and the Fyt branch requires isConnected(). If
        // neither holds, nothing registers here, and the ModuleFlags or EnabledState handlers can
        // register later.
        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole
                && CarServiceManager.getInstance().getConsole() != null
                && ((DuduosConsole) CarServiceManager.getInstance().getConsole()).isReady()) {
            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getDataChannel().addListener(duduOsListener);
            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getDataChannel().start(40);
        } else if (CarServiceManager.getInstance().getConsole() instanceof FytConnector
                && ((FytConnector) CarServiceManager.getInstance().getConsole()).isConnected()
        ) {
            ((FytConnector) CarServiceManager.getInstance().getConsole()).getController().addListener(fytListener);
            ((FytConnector) CarServiceManager.getInstance().getConsole()).getController().start(40);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The DuduOs branch removes the listener and unsubscribes whether or not the service is
        // ready. The Fyt branch does so whether or not its service is connected.
        if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getDataChannel().removeListener(duduOsListener);
            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getDataChannel().stop(40);
        } else if (CarServiceManager.getInstance().getConsole() instanceof FytConnector) {
            ((FytConnector) CarServiceManager.getInstance().getConsole()).getController().removeListener(fytListener);
            ((FytConnector) CarServiceManager.getInstance().getConsole()).getController().stop(40);
        }
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ModuleFlags event) {
        // The event's content is not read. Any ModuleFlags event re-checks the connection, and
        // nothing checks for a prior registration, so each qualifying event repeats addListener
        // and start(40).
        if (CarServiceManager.getInstance().getConsole() instanceof FytConnector
                && ((FytConnector) CarServiceManager.getInstance().getConsole()).isConnected()
        ) {
            ((FytConnector) CarServiceManager.getInstance().getConsole()).getController().addListener(fytListener);
            ((FytConnector) CarServiceManager.getInstance().getConsole()).getController().start(40);
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EnabledState event) {
        // Three outcomes: enabled on a DuduosConsole registers and starts the channel, not enabled
        // on a DuduosConsole schedules the control call, and any other console does nothing.
        if (event.isEnabled() && CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getDataChannel().addListener(duduOsListener);
            ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getDataChannel().start(40);
        } else if (CarServiceManager.getInstance().getConsole() instanceof DuduosConsole) {
            // Runs the device-specific control call after a delay.
            Runnable action = () -> {
                // The console is read again when the runnable runs, and the cast assumes it is
                // still a DuduosConsole at that point. At most one series init runs, checked in
                // order from first to fourth. A device that matches no series gets no call.
                if (DeviceConfig.isMinimModel()) {
                    // The control state is fetched only after the isMinimModel check passes. A
                    // non-matching device never reads it.
                    ControlState control = ((DuduosConsole) CarServiceManager.getInstance().getConsole()).getControlState();
                    if (DeviceConfig.isType8()) {
                        control.handleType8();
                    } else if (DeviceConfig.isType1()) {
                        control.handleType1();
                    } else if (DeviceConfig.isType15()) {
                        control.handleType15();
                    } else if (DeviceConfig.isType11()) {
                        control.handleType11();
                    }
                }
            };
            // Posted to the main thread with a 5000 ms delay, so the control call runs on the main
            // thread even though this handler runs on a background thread.
            ThreadManager.getInstance().postToMainDelayed(action, 5000L);
        }
    }


    @Override
    protected Binding createBinding(LayoutInflater inflater) {
        Binding binding;
        if (StateBarStyle.loadStyleId() == 1) {
            // Same layout choice as the other prompt items: style 1 uses D, mode 2 uses B, mode 1
            // uses C, and anything else uses A.
            binding = new Binding(TempBindingD.inflate(inflater));
        } else {
            int level = PromptLayoutUtil.getPromptMode(inflater.getContext());
            if (level == 2) {
                binding = new Binding(TempBindingB.inflate(inflater));
            } else if (level == 1) {
                binding = new Binding(TempBindingC.inflate(inflater));
            } else {
                binding = new Binding(TempBindingA.inflate(inflater));
            }
        }

        return binding;
    }

    // Common accessors over the theme- and size-specific layout variants.
    public static class Binding implements ViewBinding {

        /**
         * Kept private and returned through getRoot, as ViewBinding requires.
         */
        private final SkinLinearLayout root;
        public final SkinTextView text;
        public final SkinImageView image;

        private Binding(TempBindingA binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
        }

        private Binding(TempBindingC binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
        }

        private Binding(TempBindingB binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
        }

        private Binding(TempBindingD binding) {
            this.root = binding.getRoot();
            this.text = binding.text;
            this.image = binding.image;
            // Only the D variant is passed to CameraSettings.apply, after its fields are copied.
            CameraSettings.apply(binding);
        }

        @Override
        public SkinLinearLayout getRoot() {
            return this.root;
        }
    }


}
