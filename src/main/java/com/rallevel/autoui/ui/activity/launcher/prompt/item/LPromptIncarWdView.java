/*
 * Shows a temperature in a themed prompt item and picks its source from the in-car ProtocolManager
 * list state. When that state is enabled the value comes from the SceneParams voltage. When it is
 * not, onRefresh asks the current car service: a query on a BydConsoleService, or the cached value
 * of a StandardCarService. OnStoppedTask and CarTemperatureEvent updates are also accepted only in
 * that disabled case. createBinding and WdViewHolder pick and wrap one of four layouts the same
 * way as the sibling prompt items, and every text goes through TemperatureUnit for formatting or
 * the placeholder symbol.
 */
package com.rallevel.autoui.ui.activity.launcher.prompt.item;

import com.rallevel.autoui.ui.statebar.settings.StateBarStyle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;

import com.rallevel.autoui.R;
import com.rallevel.autoui.common.DeviceInfo;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.binding.TempBindingA;
import com.rallevel.autoui.binding.TempBindingB;
import com.rallevel.autoui.binding.TempBindingC;
import com.rallevel.autoui.binding.TempBindingD;
import com.rallevel.autoui.manage.car.CarServiceManager;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.byd.command.BydConsoleService;
import com.rallevel.autoui.manage.car.impl.property.event.OnStoppedTask;
import com.rallevel.autoui.manage.car.impl.standard.StandardCarService;
import com.rallevel.autoui.manage.car.impl.standard.event.CarTemperatureEvent;
import com.rallevel.autoui.manage.incar.ProtocolManager;
import com.rallevel.autoui.manage.electric.params.FlagParams;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.ui.activity.launcher.BaseThemeView;
import com.rallevel.autoui.ui.activity.launcher.PromptLayoutUtil;
import com.torlarex.libs.duduSkin.view.SkinImageView;
import com.torlarex.libs.duduSkin.view.SkinLinearLayout;
import com.torlarex.libs.duduSkin.view.SkinTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPromptIncarWdView extends BaseThemeView<LPromptIncarWdView.WdViewHolder> {

    public LPromptIncarWdView(Context context) {
        super(context);
    }


    @Override
    @SuppressLint("SetTextI18n")
    protected void onPrepare() {
        if (DeviceInfo.needsFontPadding()) {
            getViewBinding().text.setIncludeFontPadding(true);
        }

        // Placeholder is a dash plus the unit symbol, the same text the disabled and null-voltage
        // cases show.
        getViewBinding().text.setText("-" + TemperatureUnit.symbol());

        if (getViewBinding().icon != null) {
            if (StateBarStyle.loadStyleId() == 1) {
                getViewBinding().icon.setImageResource(R.drawable.incar_wd_icon_01_400);
            } else {
                getViewBinding().icon.setImageResource(R.drawable.incar_wd_icon);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onRefresh() {
        // Routing the snapshot through onEvent writes the disabled placeholder first, so if no car
        // service answers, the text stays as a dash plus the symbol.
        FlagParams cameraContract = ProtocolManager.getInstance().getListState();
        onEvent(cameraContract);
        if (cameraContract.isEnabled()) {
            onEvent(ProtocolManager.getInstance().getLevelState());
        } else {
            // Without the in-car sensor, read the temperature from the car itself
            if (CarServiceManager.getInstance().getCurrent() instanceof BydConsoleService) {
                BydConsoleService carServiceManager = (BydConsoleService) CarServiceManager.getInstance().getCurrent();
                // The callback posts the value to the main thread with postToMain before writing
                // it to the TextView.
                carServiceManager.query(60).get(new ValueCallback() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onValue(int value) {
                        ThreadManager.getInstance().postToMain(() -> {
                            getViewBinding().text.setText(TemperatureUnit.format(value));
                        });
                    }
                });
            } else if (CarServiceManager.getInstance().getCurrent() instanceof StandardCarService) {
                StandardCarService carServiceManager = (StandardCarService) CarServiceManager.getInstance().getCurrent();
                // A null cached temperature leaves the placeholder in place instead of writing a
                // value.
                Integer cachedData = carServiceManager.getTemperature();
                if (cachedData != null) {
                    getViewBinding().text.setText(TemperatureUnit.format(cachedData.intValue()));
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(SceneParams cameraInfo) {
        // Scaling truncates the voltage to one decimal: 23.47 becomes int 234, and 234 / 10f gives
        // 23.4 for TemperatureUnit.format; negative values truncate toward zero, so -5.67 becomes
        // -56 and then -5.6.
        if (cameraInfo.getVoltage() != null) {
            int temp = (int) (10 * cameraInfo.getVoltage());
            getViewBinding().text.setText(TemperatureUnit.format(temp / 10f));
        } else {
            getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        }
    }

    @Override
    protected WdViewHolder createBinding(LayoutInflater inflater) {
        // Style 1 always uses TempBindingD; otherwise mode 2 picks B, mode 1 picks C and any other
        // mode picks A.
        if (StateBarStyle.loadStyleId() == 1) {
            return new WdViewHolder(TempBindingD.inflate(inflater));
        }

        int type = PromptLayoutUtil.getPromptMode(inflater.getContext());
        if (type == 2) {
            return new WdViewHolder(TempBindingB.inflate(inflater));
        } else if (type == 1) {
            return new WdViewHolder(TempBindingC.inflate(inflater));
        } else {
            return new WdViewHolder(TempBindingA.inflate(inflater));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(FlagParams status) {
        // Only disabling resets the text; after re-enabling, the text waits for the next
        // SceneParams event.
        if (!status.isEnabled()) {
            getViewBinding().text.setText("-" + TemperatureUnit.symbol());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(OnStoppedTask task) {
        // Car-side temperatures are ignored while the in-car list state is enabled, so they never
        // overwrite the SceneParams value.
        if (!ProtocolManager.getInstance().getListState().isEnabled()) {
            getViewBinding().text.setText(TemperatureUnit.format(task.temperature));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(CarTemperatureEvent info) {
        // Same gate as the OnStoppedTask handler: the car temperature is shown only while the
        // in-car list state is disabled.
        if (!ProtocolManager.getInstance().getListState().isEnabled()) {
            getViewBinding().text.setText(TemperatureUnit.format(info.temperature));
        }
    }

    /**
     * Same adapter as the other prompt items, wrapping whichever of the four bindings
     * createBinding inflated.
     */
    public static class WdViewHolder implements androidx.viewbinding.ViewBinding {

        private final SkinLinearLayout root;
        public final SkinTextView text;
        public final SkinImageView icon;

        @Override
        public SkinLinearLayout getRoot() {
            return root;
        }

        private WdViewHolder(TempBindingA b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private WdViewHolder(TempBindingC b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private WdViewHolder(TempBindingB b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
        }

        private WdViewHolder(TempBindingD b) {
            root = b.getRoot();
            text = b.text;
            icon = b.icon;
            // Only the TempBindingD layout gets CameraSettings.apply.
            CameraSettings.apply(b);
        }
    }
}
