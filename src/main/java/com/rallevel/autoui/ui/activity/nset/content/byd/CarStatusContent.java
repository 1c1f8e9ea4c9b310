/*
 * Shows two voltage and temperature pairs, two kW power readings and a percentage in a scrolling
 * list. The values come from two sources. One is callbacks registered on the car protocol when it
 * implements CarDataSource. The other is VoltageTemperatureEvent posts handled by onEvent. Both
 * sources write to the same four voltage and temperature rows, so whichever arrives last is what
 * the row shows. On first display it may also pop a one-time warning dialog controlled by a shared
 * settings flag.
 */
package com.rallevel.autoui.ui.activity.nset.content.byd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NSetItemScrollBinding;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.protocol.car.byd.event.VoltageTemperatureEvent;
import com.rallevel.autoui.ui.base.newUi.BaseContentView;
import com.rallevel.autoui.ui.dialog.MessageDialog;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ViewConstructor")
public class CarStatusContent extends BaseContentView<NSetItemScrollBinding> {
    public CarStatusContent(Activity activity) {
        super(activity);
    }

    @Override
    protected NSetItemScrollBinding createBinding(LayoutInflater inflater) {
        return NSetItemScrollBinding.inflate(inflater);
    }

    @Override
    protected void onViewsInitialized() {
        // Every row starts with the same placeholder string. A row keeps it until a callback or
        // event supplies a real value, and keeps it for good if neither ever does.
        getViewBinding().firstVoltage.setValue(StringResHelper.getString(2131691955));
        getViewBinding().firstTemperature.setValue(StringResHelper.getString(2131691955));
        getViewBinding().secondVoltage.setValue(StringResHelper.getString(2131691955));
        getViewBinding().secondTemperature.setValue(StringResHelper.getString(2131691955));
        getViewBinding().auxiliaryPower.setValue(StringResHelper.getString(2131691955));
        getViewBinding().power.setValue(StringResHelper.getString(2131691955));
        getViewBinding().percentage.setValue(StringResHelper.getString(2131691955));

        // Listeners are attached only when the active protocol implements CarDataSource. Under any
        // other protocol only onEvent can update the voltage and temperature rows, and the power
        // and percentage rows stay on the placeholder.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(18, new ValueCallback() {

                @Override
                public void onValue(int[] values) {

                    // A null array is ignored and the old text stays. A non-null array must hold
                    // at least four entries, because indices 0 to 3 are read without a length
                    // check.
                    if (values == null) {
                        return;
                    }
                    // Raw voltage is divided by 1000 as a float. For example, 3650 becomes 3.65
                    // and is shown as "3.65V". Temperature is shown as the raw integer plus a
                    // degree sign.
                    getViewBinding().firstVoltage.setValue(((float) values[0]) / 1000f + "V");
                    getViewBinding().firstTemperature.setValue(values[1] + "°");

                    getViewBinding().secondVoltage.setValue(((float) values[2]) / 1000f + "V");
                    getViewBinding().secondTemperature.setValue(values[3] + "°");

                }
            });

            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(15, new ValueCallback() {

                @Override
                public void onValue(double value) {
                    // Formatted to one decimal place in the device locale. For example, 7.26 shows
                    // as "7.3KW", or "7,3KW" in a locale that uses a comma as the decimal
                    // separator.
                    getViewBinding().power.setValue(String.format(Locale.getDefault(), "%.1fKW", value));
                }
            });

            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(13, new ValueCallback() {

                @Override
                public void onValue(double value) {
                    getViewBinding().auxiliaryPower.setValue(String.format(Locale.getDefault(), "%.1fKW", value));

                }
            });


            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(19, new ValueCallback() {

                @Override
                public void onValue(int value) {

                    getViewBinding().percentage.setValue(value + "%");
                }
            });
        }

        // The warning appears only while isBydLanvaToAvailable is false and the ZDATA_BYD_SDK_WARN
        // flag is still true (it defaults to true). Confirming stores false so the dialog stops
        // appearing. Cancelling leaves the flag set, so the dialog returns on the next
        // initialization.
        if (!BydSystemHelper.isBydLanvaToAvailable() && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            MessageDialog messageDialog = new MessageDialog(getActivity(), 3);
            messageDialog.setTitle(StringResHelper.getString(2131691968));
            messageDialog.setPositiveText(StringResHelper.getString(2131690942));
            messageDialog.setCancelTextRes(2131690465);

            messageDialog.setPositiveListener(confirmDialog -> {
                confirmDialog.dismiss();
                SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
            });
            messageDialog.show();

        }
    }

    /**
     * Delivered on the main thread by EventBus for as long as this view is registered with it.
     * Fields are boxed so that a partial event can leave rows untouched. A null field skips its
     * row, and each voltage uses the same divide-by-1000 rule as the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VoltageTemperatureEvent event) {
        if (event.firstVoltage != null) {
            getViewBinding().firstVoltage.setValue(((float) (event.firstVoltage)) / 1000f + "V");
        }
        if (event.firstTemperature != null) {
            getViewBinding().firstTemperature.setValue(event.firstTemperature + "°");
        }
        if (event.secondVoltage != null) {
            getViewBinding().secondVoltage.setValue(((float) (event.secondVoltage)) / 1000f + "V");
        }
        if (event.secondTemperature != null) {
            getViewBinding().secondTemperature.setValue(event.secondTemperature + "°");
        }
    }
}
