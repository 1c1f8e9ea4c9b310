/*
 * Maps incoming vehicle and trip data to card values. Each default method formats the fields of
 * one payload as strings and passes them, with a card id, to setValue, which the implementing
 * class supplies. Readings equal to a sentinel are skipped, so the card keeps its previous text.
 * Disabled-feature and reset events overwrite groups of cards with "--". Time values carry an "H"
 * or "M" suffix that CardManager.updateValue strips and turns into a subtitle.
 */
package com.rallevel.autoui.ui.activity.launcher.minimalism.cards.bind;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.util.DateUtils;
import com.rallevel.autoui.common.util.NumberUtils;
import com.rallevel.autoui.common.setting.SpeedUnit;
import com.rallevel.autoui.common.setting.TemperatureUnit;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.trip.TripStats;
import com.rallevel.autoui.manage.trip2.TripUpdatedEvent;
import com.rallevel.autoui.manage.model.BooleanFlag;
import com.rallevel.autoui.manage.stats.event.TripStatsEvent;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.obd.model.TyrePressureData;
import com.rallevel.autoui.manage.obd.model.FeatureFlag;
import com.rallevel.autoui.manage.electric.params.SceneParams;
import com.rallevel.autoui.manage.electric.params.FlagParams;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public interface DataEventListener {

    /**
     * Receives a card id and its already formatted text; DefaultCardManager forwards it to
     * CardManager.updateValue.
     */
    void setValue(Integer getId, String value);

    default void updateFuel(SpeedEvent ev) {
        // Card 1900 shows the speed converted to the unit chosen in settings.
        setValue(1900, "" + SpeedUnit.convertSpeed(ev.speed));
    }

    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    default void callEvent(CarStatusData ev) {
        if (ev.getRpm() != -1) {
            setValue(1002, ev.getRpm() + "");
        }
        if (ev.getVoltage() != 0.0) {
            setValue(1003, NumberUtils.formatOneDecimal(ev.getVoltage()));
        }
        if (ev.getCoolantTemp() != -40) {
            // The int cast drops the fraction of the converted temperature, so for example 90.7
            // becomes "90".
            setValue(1004, (int) TemperatureUnit.convert(ev.getCoolantTemp()) + "");
        }
        if (ev.getSpeed() != -1) {
            setValue(1005, ev.getSpeed() + "");
        }
    }

    default void clearValues(BooleanFlag ev) {
        setValue(1902, "--");
        setValue(1903, "--");
        setValue(1904, "--");
        setValue(1905, "--");
        setValue(1911, "--");
    }

    /**
     * Reads only the TripStats singleton, not the event, so any TripUpdatedEvent instance triggers
     * the same full recompute.
     */
    default void updateTrip(TripUpdatedEvent ev) {
        setValue(1902, "" + (TripStats.getInstance().getDistance() / 1000));

        if (TripStats.getInstance().getStartTime() > 0) {
            setValue(1903, DateUtils.formatDate(new Date(TripStats.getInstance().getStartTime()), "HH:mm"));
        } else {
            setValue(1903, "--");
        }

        setValue(1904, "" + TripStats.getInstance().getAverageSpeed());
        setValue(1905, "" + TripStats.getInstance().getMaxSpeed());

        if (TripStats.getInstance().getStartTime() > 0) {
            long duration = System.currentTimeMillis() - TripStats.getInstance().getStartTime();
            if (duration > 0) {
                float minutes = duration / 1000f / 60;
                if (minutes > 60) {
                    // Over an hour the value is hours with one decimal plus "H", so 90 minutes
                    // gives "1.5H". Otherwise it is whole minutes plus "M", so 45.8 minutes gives
                    // "45M". If duration is not positive, card 1911 is left unchanged.
                    setValue(1911, String.format(Locale.getDefault(), "%.1f", (minutes / 60.0)) + "H");
                } else {
                    setValue(1911, ((int) minutes) + "M");
                }
            }
        } else {
            setValue(1911, "--H");
        }
    }
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    default void callEvent(TyrePressureData ev) {
        if (ev.lfPressure != -1) setValue(1006, "" + ev.lfPressure);
        if (ev.rfPressure != -1) setValue(1007, "" + ev.rfPressure);
        if (ev.lfTemperature != -40) setValue(1008, (int) TemperatureUnit.convert(ev.lfTemperature) + "");
        if (ev.lbPressure != -1) setValue(1009, "" + ev.lbPressure);
        // Only this pressure is divided by 1000 and formatted with one decimal in the default
        // locale, so 2400 gives "2.4". The other pressures are sent as they arrive.
        if (ev.rbPressure != -1) setValue(1010, String.format(Locale.getDefault(), "%.1f", (ev.rbPressure / 1000.0f)) + "");
        if (ev.rfTemperature != -1) setValue(1011, "" + ev.rfTemperature);
        if (ev.rbTemperature != -40) setValue(1012, (int) TemperatureUnit.convert(ev.rbTemperature) + "");
        if (ev.alarmThreshold != -65) setValue(1013, ev.alarmThreshold + "");
        if (ev.lfAlarm != -1) setValue(1014, "" + ev.lfAlarm);
        if (ev.rfAlarm != -1) setValue(1016, "" + ev.rfAlarm);
        if (ev.lbAlarm != -1) setValue(1015, "" + ev.lbAlarm);
    }

    /**
     * Unlike CardValueDispatcher, this does not check hasRefreshed, so it writes whatever the
     * stats singleton currently holds.
     */
    default void updateStats(TripStatsEvent ev) {
        setValue(1906, "" + (com.rallevel.autoui.manage.limits.TripStats.getInstance().getDistance() / 1000));
        double minutes = com.rallevel.autoui.manage.limits.TripStats.getInstance().getDtime() / 60.0;
        if (minutes > 60) {
            setValue(1907, String.format(Locale.getDefault(), "%.1f", (minutes / 60.0)) + "H");
        } else {
            setValue(1907, ((int) minutes) + "M");
        }

        setValue(1908, "" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDistance() / 1000);

        // For 1909, CardManager maps the "H" suffix to the highway average speed title and "M" to
        // the speed title.
        minutes = com.rallevel.autoui.manage.limits.TripStats.getInstance().getAvgDtime() / 60.0;
        if (minutes > 60) {
            setValue(1909, String.format(Locale.getDefault(), "%.1f", (minutes / 60.0)) + "H");
        } else {
            setValue(1909, ((int) minutes) + "M");
        }
        setValue(1910, "" + com.rallevel.autoui.manage.limits.TripStats.getInstance().getTripCount());
    }

    default void updateTemperature(SceneParams ev) {
        if (ev.getVoltage() != null) {
            // The converted value is not cast to int, so its fractional part stays in the text.
            setValue(1101, "" + TemperatureUnit.convert(ev.getVoltage().floatValue()));
        }
        if (ev.getLevel() != null) {
            setValue(1102, "" + ev.getLevel());
        }
    }
    @SuppressLint({"SetTextI18n", "SwitchIntDef"})
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    default void callEvent(FeatureFlag ev) {
        // When the feature is turned off, every tyre and engine card is reset to "--" so stale
        // readings are not left on screen.
        if (!ev.getEnabled()) {
            setValue(1006, "--");
            setValue(1007, "--");
            setValue(1008, "--");
            setValue(1009, "--");
            setValue(1010, "--");
            setValue(1011, "--");
            setValue(1012, "--");
            setValue(1013, "--");
            setValue(1014, "--");
            setValue(1016, "--");
            setValue(1015, "--");

            setValue(1002, "--");
            setValue(1003, "--");
            setValue(1004, "--");
            setValue(1005, "--");
        }
    }

    default void updateSceneState(FlagParams event) {
        // Only a disabled flag clears cards 1101 and 1102; an enabled flag changes nothing until
        // the next SceneParams event.
        if (!event.isEnabled()) {
            setValue(1101, "--");
            setValue(1102, "--");
        }
    }
}
