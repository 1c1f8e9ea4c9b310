/*
 * Displays battery voltages, temperatures and power readings on a five-row page. Every row starts
 * with the unknown-value text. When the active car protocol is a CarDataSource, four listeners
 * fill the rows in, and VoltageTemperatureEvent bus events also update the voltage and temperature
 * rows. Both paths write the same four cached strings, so an update keeps the last known value of
 * any field it does not carry. Binding may also show a warning dialog whose "do not remind" flag
 * is shared with other pages.
 */
package com.rallevel.autoui.ui.activity.nnset.panels;

import android.view.LayoutInflater;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.NDSetFiveItemBinding;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.byd.command.CarDataSource;
import com.rallevel.autoui.manage.byd.command.ValueCallback;
import com.rallevel.autoui.manage.protocol.car.byd.event.VoltageTemperatureEvent;
import com.rallevel.autoui.ui.base.newUi2.dialog.ButtonDialog;
import com.rallevel.autoui.ui.base.newUi2.dialog.TitledPage;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarInfoPage extends TitledPage<NDSetFiveItemBinding> {

    public CarInfoPage() {
        super(12, StringResHelper.getString(R.string.set_byd_item_car_info));
        heightDp = 500;
    }

    /**
     * Cached display strings for the two voltage/temperature pairs. They start as dash
     * placeholders and are replaced piece by piece, and a row always shows "second - first".
     */
    private String voltageOne = "--V";
    private String voltageTwo = "--V";
    private String tempOne = "--°";
    private String tempTwo = "--°";

    /**
     * Runs on the main thread because it writes to views. A null field leaves its cached string
     * unchanged: an event carrying only firstVoltage = 12650 turns voltageOne into "12.65V", while
     * the temperature row repeats its previous text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VoltageTemperatureEvent event) {
        if (event.firstVoltage != null) {
            voltageOne = event.firstVoltage / 1000.0f + "V";
        }
        if (event.firstTemperature != null) {
            tempOne = event.firstTemperature + "°";
        }
        if (event.secondVoltage != null) {
            voltageTwo = event.secondVoltage / 1000.0f + "V";
        }
        if (event.secondTemperature != null) {
            tempTwo = event.secondTemperature + "°";
        }

        // Values are shown second before first, the same order the protocol listener below uses.
        content.optV.setValue(voltageTwo + " - " + voltageOne);
        content.optT.setValue(tempTwo + " - " + tempOne);
    }

    @Override
    protected void onBind() {
        super.onBind();

        content.optV.setValue(StringResHelper.getString(R.string.unknown_value));
        content.optT.setValue(StringResHelper.getString(R.string.unknown_value));
        content.optV.setValue(StringResHelper.getString(R.string.unknown_value));
        content.optT.setValue(StringResHelper.getString(R.string.unknown_value));
        content.opt100E.setValue(StringResHelper.getString(R.string.unknown_value));
        content.optTE.setValue(StringResHelper.getString(R.string.unknown_value));
        content.optBH.setValue(StringResHelper.getString(R.string.unknown_value));

        // Listeners are registered only when the protocol implements CarDataSource; otherwise the
        // rows keep the unknown-value text.
        if (CarProtocolManager.getInstance().getProtocol() instanceof CarDataSource) {
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(18, new ValueCallback() {
                @Override
                public void onValue(int[] list) {
                    if (list == null) {
                        return;
                    }
                    // Expects at least four entries: two voltages in thousandths, each followed by
                    // a temperature. The list [12650, 25, 12700, 27] displays "12.7V - 12.65V" and
                    // "27° - 25°".
                    voltageOne = list[0] / 1000.0f + "V";
                    tempOne = list[1] + "°";
                    voltageTwo = list[2] / 1000.0f + "V";
                    tempTwo = list[3] + "°";
                    content.optV.setValue(voltageTwo + " - " + voltageOne);
                    content.optT.setValue(tempTwo + " - " + tempOne);
                }
            });
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(15, new ValueCallback() {
                @Override
                public void onValue(double kw) {
                    // Formats with the device locale and one decimal place, so 12.34 shows as
                    // "12.3KW". Some locales use a comma instead of the dot.
                    content.optTE.setValue(String.format(Locale.getDefault(), "%.1fKW", kw));
                }
            });
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(13, new ValueCallback() {
                @Override
                public void onValue(double kw) {
                    content.opt100E.setValue(String.format(Locale.getDefault(), "%.1fKW", kw));
                }
            });
            ((CarDataSource) CarProtocolManager.getInstance().getProtocol()).addListener(19, new ValueCallback() {
                @Override
                public void onValue(int percent) {
                    // Shown as an integer percentage with no range check.
                    content.optBH.setValue(percent + "%");
                }
            });
        }

        // The warning appears while the helper reports unavailable and the shared flag is still
        // true. Pressing the left button dismisses it and clears the flag, so no page that checks
        // this key shows it again.
        if (!BydSystemHelper.isBydLanvaToAvailable() && SettingsCache.getBoolean("ZDATA_BYD_SDK_WARN", true)) {
            ButtonDialog dialog = new ButtonDialog(3);
            dialog.setTitle(StringResHelper.getString(R.string.dialog_warn_title));
            dialog.setLeftText(StringResHelper.getString(R.string.dialog_i_know));
            dialog.setBottomTextRes(R.string.dialog_this_will_not_remind_again);
            dialog.setLeftClickListener(view -> {
                view.dismiss();
                SettingsCache.putBoolean("ZDATA_BYD_SDK_WARN", false);
            });
            dialog.show();
        }
    }

    @Override
    protected NDSetFiveItemBinding createContent(LayoutInflater inflater) {
        return NDSetFiveItemBinding.inflate(inflater);
    }
}
