/*
 * Turns vehicle log lines into app state: parseVehicleMessage matches a line against fixed device
 * and event prefixes, parses the trailing number, and keeps tyre pressure, gear, charge and fuel
 * levels, ranges and mileage in fields and in TempSettings so they survive restarts. Changes go
 * out as EventBus Measure and LightStateEvent posts, as callbacks on the BydConsoleImpl passed in,
 * as warning sounds and forward keys, or as LogOverlay lines. The constructor subscribes to
 * SettingIntJ events and replays the persisted values once on a worker thread. Gear and lamp
 * changes pass through updateGear and applyLightState, which filter repeats and hold lamp
 * callbacks back in the first seconds after app start.
 */
package com.rallevel.autoui.manage.vehicle.status;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.ForwardSceneManager;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.byd.command.BydConsoleImpl;
import com.rallevel.autoui.manage.byd.command.LightUseType;
import com.rallevel.autoui.manage.console.impl.byd.event.LightStateEvent;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.protocol.car.byd.cache.SafetyBeltState;
import com.rallevel.autoui.manage.warn.WarnSoundManager;
import com.rallevel.autoui.popup.LogOverlay;
import com.rallevel.autoui.repertory.sp.BydSharedPreUtil;
import com.rallevel.autoui.ui.activity.set.event.SettingIntJ;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * State lives in plain instance fields that parseVehicleMessage, onEvent and the ThreadManager
 * tasks started by updateGear and applyLightState all read and write.
 */
public class VehicleStateMonitor {

    /**
     * Source of the callback that receives brake, lamp, air and tyre-pressure notifications;
     * getCallback() is fetched again on every notification rather than stored.
     */
    private final BydConsoleImpl manager;

    /**
     * Last known pressure per wheel, the parsed integer divided by 100; null means no positive
     * value was persisted. Field initializers run before the constructor body, so sendInitialState
     * already sees these persisted values.
     */
    private Float tyreLeftFront = loadFloatSetting("MARK_TAIYA_LF");
    private Float tyreRightFront = loadFloatSetting("MARK_TAIYA_RF");
    private Float tyreLeftRear = loadFloatSetting("MARK_TAIYA_LB");
    private Float tyreRightRear = loadFloatSetting("MARK_TAIYA_RB");

    /**
     * -1 marks no reading yet; the int fields below follow the same rule and are reloaded from
     * TempSettings on construction.
     */
    private int gearboxLevel = TempSettings.readInt("MARK_GEARBOX_LEVEL", -1);

    private int elecPercentage = TempSettings.readInt("MARK_ELEC_PERCENTAGE", -1);
    private int elecDrivingRange = TempSettings.readInt("MARK_ELEC_DRIVING_RANGE", -1);
    private int fuelPercentage = TempSettings.readInt("MARK_FUEL_PERCENTAGE", -1);
    private int fuelDrivingRange = TempSettings.readInt("MARK_FUEL_DRIVING_RANGE", -1);

    /**
     * Persisted and logged only; no Measure is posted for it and sendInitialState does not replay
     * it.
     */
    private int totalMileage = TempSettings.readInt("MARK_TOTAL_MILEAGE", -1);

    /**
     * Each flag mirrors the last 0 or 1 seen for the light device event with the same number. All
     * five travel together in every LightStateEvent, and flags 4 and 5 also feed the lamp callback
     * depending on LightUseType.
     */
    private boolean lightEvent7State = false;
    private boolean lightEvent8State = false;
    private boolean lightEvent5State = false;
    private boolean lightEvent6State = false;
    private boolean lightEvent4State = false;

    /**
     * Filters for updateGear: lastGearLevel suppresses a repeat of the exact gear, lastGearGroup
     * suppresses the sound and forward key when moving only within the 4/5/6 group. Starting at -1
     * lets the first valid gear through both.
     */
    private int lastGearLevel = -1;
    private int lastGearGroup = -1;

    /**
     * Pending lamp callback scheduled by applyLightState during the start-up window; null when
     * none is pending.
     */
    private ScheduledFuture<?> delayedTask;

    public VehicleStateMonitor(BydConsoleImpl manager) {
        this.manager = manager;
        new SafetyBeltState();
        // From here on onEvent receives every SettingIntJ posted on the default bus.
        EventBus.getDefault().register(this);
        // Replays persisted readings so listeners get the last known values without waiting for
        // fresh log lines.
        sendInitialState();
    }

    /**
     * Maps the stored float to null unless it is above 0, so the -1 default and a saved 0 both
     * read as no value.
     */
    private Float loadFloatSetting(String key) {
        float value = TempSettings.readFloat(key, -1f);
        return value > 0f ? value : null;
    }

    /**
     * With BACKGROUND mode, a post from the main thread is handled off it, and one from another
     * thread runs on that thread. Only value 3 is acted on: it re-derives the lamp state from the
     * cached light flags instead of waiting for a new light message.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingIntJ event) {
        if (event.value == 3) {
            boolean headLightsOn = false;
            if (BydSystemHelper.isBydManagerPresent()) {
                // Type code 1 reads flag 4 and code 2 reads flag 5, the same mapping
                // parseVehicleMessage uses; any other code, or no BYD manager present, sends
                // false.
                if (LightUseType.getSavedTypeCode() == 1) {
                    headLightsOn = lightEvent4State;
                } else if (LightUseType.getSavedTypeCode() == 2) {
                    headLightsOn = lightEvent5State;
                }
            }
            applyLightState(headLightsOn);
        }
    }

    /**
     * Posts only values above 0, each with the same Measure code parseVehicleMessage posts for
     * that field; readings still at -1 or persisted as 0 are skipped.
     */
    public void sendInitialState() {
        ThreadManager.getInstance().execute(() -> {
            if (elecPercentage > 0)
                EventBus.getDefault().post(new Measure(20, elecPercentage));
            if (elecDrivingRange > 0)
                EventBus.getDefault().post(new Measure(61, elecDrivingRange));
            if (fuelPercentage > 0)
                EventBus.getDefault().post(new Measure(27, fuelPercentage));
            if (fuelDrivingRange > 0)
                EventBus.getDefault().post(new Measure(62, fuelDrivingRange));

            // Goes through updateGear with both filters still at -1, so a persisted gear from 1 to
            // 4 also plays its warning sound and sends its forward key, as a live change would.
            if (gearboxLevel > 0)
                updateGear(gearboxLevel);
        });
    }

    /**
     * All work happens inside a ThreadManager task; the caller returns before any event is posted.
     */
    private void updateGear(final int gearLevel) {
        ThreadManager.getInstance().execute(() -> {
            // normalizeGear passes 1 to 6 through and turns anything else into null, so a gear of
            // 0 or 7 stops here.
            Integer newGear = normalizeGear(gearLevel);
            if (newGear == null || MiscUtils.equalsSafe(lastGearLevel, newGear))
                return;

            // Example: 3 then 4 posts Measure(26, 4), calls onBrakeChanged(false), finds group 4
            // differs from 3, plays warn 109 and sends forward key 100 when SDATA_BYD_FWD_GEAR is
            // on, which it is by default.
            lastGearLevel = newGear;
            EventBus.getDefault().post(new Measure(26, newGear.intValue()));
            // The brake callback gets true only for gear 2 and false for every other valid gear,
            // once per gear change.
            manager.getCallback().onBrakeChanged(2 == newGear);

            int group = newGear;
            // Gears 5 and 6 share group 4 with gear 4, so moves among 4, 5 and 6 still post the
            // Measure and brake callback above but return before any sound.
            if (group == 5 || group == 6) group = 4;

            if (lastGearGroup == group)
                return;
            lastGearGroup = group;
            // Announce the gear change and forward it when enabled
            switch (gearLevel) {
                // The switch uses the raw gearLevel, which equals newGear here; only 1 to 4 have a
                // case, so 5 and 6 reach none.
                case 4:
                    WarnSoundManager.getInstance().postWarn(109);
                    // The setting is read on each change, so toggling it takes effect on the next
                    // gear change.
                    if (BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_GEAR", true))
                        ForwardSceneManager.applyForwardKey(100);
                    break;
                case 1:
                    WarnSoundManager.getInstance().postWarn(111);
                    if (BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_GEAR", true))
                        ForwardSceneManager.applyForwardKey(101);
                    break;
                case 2:
                    WarnSoundManager.getInstance().postWarn(112);
                    if (BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_GEAR", true))
                        ForwardSceneManager.applyForwardKey(102);
                    break;
                case 3:
                    WarnSoundManager.getInstance().postWarn(110);
                    if (BydSharedPreUtil.getBoolean("SDATA_BYD_FWD_GEAR", true))
                        ForwardSceneManager.applyForwardKey(103);
                    break;
            }
        });
    }

    private void applyLightState(boolean headLightsOn) {
        // A newer state replaces a pending one: the old task is cancelled, interrupting it if
        // already running, so only the latest lamp state is delivered.
        if (delayedTask != null) {
            delayedTask.cancel(true);
            delayedTask = null;
        }
        // Within 3000 ms of AppEx's start time the callback waits 2000 ms; later calls deliver at
        // once. Example: a call 1200 ms after start fires at about 3200 ms; a second call at 2500
        // ms cancels it and fires at about 4500 ms.
        long delay = System.currentTimeMillis() - AppEx.getInstance().getStartTime() < 3000L ? 2000L : 0L;
        if (delay > 0L) {
            delayedTask = ThreadManager.getInstance().schedule(() -> {
                // Cleared before the callback so a later applyLightState made while this one
                // delivers finds nothing to cancel.
                delayedTask = null;
                manager.getCallback().onLampChanged(headLightsOn);
            }, delay);
        } else {
            manager.getCallback().onLampChanged(headLightsOn);
        }
    }

    /**
     * Handles one log line per call, and only the first matching branch runs. Each branch finds
     * its full prefix, keeps the text from there, removes the prefix, trims and parses the rest;
     * any text after the number makes parsing fail, which leaves the -1 sentinel so the branch
     * does nothing.
     */
    public void parseVehicleMessage(final String message) {
        // Every branch except the PM2.5 line needs both markers.
        if ((!message.contains("Device: postEvent device_type:") || !message.contains("event_type ="))
                && !message.contains("BYDAutoPM2p5Device: getPM2p5Value value in is:"))
            return;

        // Tyre pressure
        if (message.contains("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =3, value = ")) {
            // Example: a line ending in "value = 250" parses to 250 and becomes 2.5f.
            // Integer.parseInt rejects a decimal such as 2.5, so that line is dropped.
            float pressure = -1f;
            try { pressure = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =3, value = "))
                            .replace("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =3, value = ", "").trim()
            ) / 100.0f; } catch (Exception ignored) {}
            // A pressure of 0 passes this check and is persisted, but loadFloatSetting reads a
            // stored 0 back as null after a restart.
            if (pressure >= 0 && MiscUtils.notEquals(tyreLeftFront, pressure)) {
                tyreLeftFront = pressure;
                TempSettings.writeFloat("MARK_TAIYA_LF", pressure);
                manager.getCallback().onAirChanged(true);
                // Each tyre update resends all four wheels, so wheels not yet seen go out as null,
                // and the second slot of each pair is always null.
                manager.getCallback().onTirePressure(tyreLeftFront, null, tyreRightFront, null, tyreLeftRear, null, tyreRightRear, null);
            }

        } else if (message.contains("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =8, value = ")) {
            float pressure = -1f;
            try { pressure = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =8, value = "))
                            .replace("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =8, value = ", "").trim()
            ) / 100.0f; } catch (Exception ignored) {}
            // Same flow as the event 3 branch, for tyreRightFront and key MARK_TAIYA_RF.
            if (pressure >= 0 && MiscUtils.notEquals(tyreRightFront, pressure)) {
                tyreRightFront = pressure;
                TempSettings.writeFloat("MARK_TAIYA_RF", pressure);
                manager.getCallback().onAirChanged(true);
                manager.getCallback().onTirePressure(tyreLeftFront, null, tyreRightFront, null, tyreLeftRear, null, tyreRightRear, null);
            }

        } else if (message.contains("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =13, value = ")) {
            float pressure = -1f;
            try { pressure = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =13, value = "))
                            .replace("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =13, value = ", "").trim()
            ) / 100.0f; } catch (Exception ignored) {}
            // Same flow, for tyreLeftRear and key MARK_TAIYA_LB.
            if (pressure >= 0 && MiscUtils.notEquals(tyreLeftRear, pressure)) {
                tyreLeftRear = pressure;
                TempSettings.writeFloat("MARK_TAIYA_LB", pressure);
                manager.getCallback().onAirChanged(true);
                manager.getCallback().onTirePressure(tyreLeftFront, null, tyreRightFront, null, tyreLeftRear, null, tyreRightRear, null);
            }

        } else if (message.contains("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =18, value = ")) {
            float pressure = -1f;
            try { pressure = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =18, value = "))
                            .replace("BYDAutoTyreDevice: postEvent device_type: 1016, event_type =18, value = ", "").trim()
            ) / 100.0f; } catch (Exception ignored) {}
            // Same flow, for tyreRightRear and key MARK_TAIYA_RB.
            if (pressure >= 0 && MiscUtils.notEquals(tyreRightRear, pressure)) {
                tyreRightRear = pressure;
                TempSettings.writeFloat("MARK_TAIYA_RB", pressure);
                manager.getCallback().onAirChanged(true);
                manager.getCallback().onTirePressure(tyreLeftFront, null, tyreRightFront, null, tyreLeftRear, null, tyreRightRear, null);
            }

            // Gear level
        } else if (message.contains("BYDAutoGearboxDevice: postEvent device_type: 1011, event_type =2, value = ")) {
            int gear = -1;
            try { gear = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoGearboxDevice: postEvent device_type: 1011, event_type =2, value = "))
                            .replace("BYDAutoGearboxDevice: postEvent device_type: 1011, event_type =2, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Gear 0 passes this check and is persisted, but normalizeGear rejects it, so no gear
            // event follows and sendInitialState skips it.
            if (gear >= 0 && MiscUtils.notEquals(gear, gearboxLevel)) {
                gearboxLevel = gear;
                // Persisted here on the calling thread, before updateGear schedules its own work
                // on a worker.
                TempSettings.writeInt("MARK_GEARBOX_LEVEL", gearboxLevel);
                updateGear(gearboxLevel);
            }

            // Seatbelts
        } else if (message.contains("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =1, value = ")) {
            int belt = -1;
            try { belt = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =1, value = "))
                            .replace("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =1, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Seatbelt values are only logged, and only when 0 or 1; the four branches below
            // follow the same rule with their own log tag.
            if (belt == 0 || belt == 1)
                LogOverlay.getInstance().appendLog("MARK_SAFETY_BELT1:" + belt);

        } else if (message.contains("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =2, value = ")) {
            int belt = -1;
            try { belt = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =2, value = "))
                            .replace("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =2, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (belt == 0 || belt == 1)
                LogOverlay.getInstance().appendLog("MARK_SAFETY_BELT2:" + belt);

        } else if (message.contains("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =3, value = ")) {
            int belt = -1;
            try { belt = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =3, value = "))
                            .replace("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =3, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (belt == 0 || belt == 1)
                LogOverlay.getInstance().appendLog("MARK_SAFETY_BELT3:" + belt);

        } else if (message.contains("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =4, value = ")) {
            int belt = -1;
            try { belt = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =4, value = "))
                            .replace("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =4, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (belt == 0 || belt == 1)
                LogOverlay.getInstance().appendLog("MARK_SAFETY_BELT4:" + belt);

        } else if (message.contains("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =5, value = ")) {
            int belt = -1;
            try { belt = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =5, value = "))
                            .replace("BYDAutoSafetyBeltDevice: postEvent device_type: 1042, event_type =5, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (belt == 0 || belt == 1)
                LogOverlay.getInstance().appendLog("MARK_SAFETY_BELT5:" + belt);

            // Elec percentage
        } else if (message.contains("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =12, value = ")) {
            int val = -1;
            // Parsed as a double and cast, so the fraction is cut off toward zero: "57.9" yields
            // 57; values outside 0 to 100 are ignored.
            try { val = (int) Double.parseDouble(
                    message.substring(message.indexOf("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =12, value = "))
                            .replace("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =12, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (val >= 0 && val <= 100 && MiscUtils.notEquals(elecPercentage, val)) {
                elecPercentage = val;
                TempSettings.writeInt("MARK_ELEC_PERCENTAGE", elecPercentage);
                // Measure code 20 is the one sendInitialState replays for this field, so live and
                // replayed values reach listeners the same way.
                EventBus.getDefault().post(new Measure(20, elecPercentage));
                LogOverlay.getInstance().appendLog("MARK_ELEC_PERCENTAGE:" + elecPercentage);
            }

            // Elec driving range
        } else if (message.contains("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =9, value = ")) {
            int val = -1;
            try { val = (int) Double.parseDouble(
                    message.substring(message.indexOf("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =9, value = "))
                            .replace("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =9, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Ranges accept 0 to 800; larger values are dropped without being persisted.
            if (val >= 0 && val <= 800 && MiscUtils.notEquals(elecDrivingRange, val)) {
                elecDrivingRange = val;
                TempSettings.writeInt("MARK_ELEC_DRIVING_RANGE", elecDrivingRange);
                EventBus.getDefault().post(new Measure(61, elecDrivingRange));
                LogOverlay.getInstance().appendLog("MARK_ELEC_DRIVING_RANGE:" + elecDrivingRange);
            }

            // Fuel percentage
        } else if (message.contains("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =11, value = ")) {
            int val = -1;
            try { val = (int) Double.parseDouble(
                    message.substring(message.indexOf("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =11, value = "))
                            .replace("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =11, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Same 0 to 100 window and truncation as the charge percentage, with Measure code 27.
            if (val >= 0 && val <= 100 && MiscUtils.notEquals(fuelPercentage, val)) {
                fuelPercentage = val;
                TempSettings.writeInt("MARK_FUEL_PERCENTAGE", fuelPercentage);
                EventBus.getDefault().post(new Measure(27, fuelPercentage));
                LogOverlay.getInstance().appendLog("MARK_FUEL_PERCENTAGE:" + fuelPercentage);
            }

            // Fuel driving range
        } else if (message.contains("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =10, value = ")) {
            int val = -1;
            try { val = (int) Double.parseDouble(
                    message.substring(message.indexOf("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =10, value = "))
                            .replace("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =10, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Same 0 to 800 window as the electric range, with Measure code 62.
            if (val >= 0 && val <= 800 && MiscUtils.notEquals(fuelDrivingRange, val)) {
                fuelDrivingRange = val;
                TempSettings.writeInt("MARK_FUEL_DRIVING_RANGE", fuelDrivingRange);
                EventBus.getDefault().post(new Measure(62, fuelDrivingRange));
                LogOverlay.getInstance().appendLog("MARK_FUEL_DRIVING_RANGE:" + fuelDrivingRange);
            }

            // Light state
        } else if (message.contains("BYDAutoLightDevice: postEvent device_type: 1004, event_type =7, value = ")) {
            int state = -1;
            try { state = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoLightDevice: postEvent device_type: 1004, event_type =7, value = "))
                            .replace("BYDAutoLightDevice: postEvent device_type: 1004, event_type =7, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Values other than 0 and 1 leave the flag unchanged and post nothing. Every light
            // branch posts all five flags as a full snapshot, with the last two constructor
            // arguments always false.
            if (state == 0 || state == 1) {
                lightEvent7State = state == 1;
                EventBus.getDefault().post(new LightStateEvent(lightEvent4State, lightEvent5State, lightEvent6State, lightEvent7State, lightEvent8State, false, false));
            }

        } else if (message.contains("BYDAutoLightDevice: postEvent device_type: 1004, event_type =8, value = ")) {
            int state = -1;
            try { state = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoLightDevice: postEvent device_type: 1004, event_type =8, value = "))
                            .replace("BYDAutoLightDevice: postEvent device_type: 1004, event_type =8, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (state == 0 || state == 1) {
                lightEvent8State = state == 1;
                EventBus.getDefault().post(new LightStateEvent(lightEvent4State, lightEvent5State, lightEvent6State, lightEvent7State, lightEvent8State, false, false));
            }

        } else if (message.contains("BYDAutoLightDevice: postEvent device_type: 1004, event_type =5, value = ")) {
            int state = -1;
            try { state = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoLightDevice: postEvent device_type: 1004, event_type =5, value = "))
                            .replace("BYDAutoLightDevice: postEvent device_type: 1004, event_type =5, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (state == 0 || state == 1) {
                lightEvent5State = state == 1;
                EventBus.getDefault().post(new LightStateEvent(lightEvent4State, lightEvent5State, lightEvent6State, lightEvent7State, lightEvent8State, false, false));
                // Event 5 drives the lamp callback only when the saved type code is 2, matching
                // onEvent.
                if (LightUseType.getSavedTypeCode() == 2)
                    applyLightState(lightEvent5State);
            }

        } else if (message.contains("BYDAutoLightDevice: postEvent device_type: 1004, event_type =6, value = ")) {
            int state = -1;
            try { state = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoLightDevice: postEvent device_type: 1004, event_type =6, value = "))
                            .replace("BYDAutoLightDevice: postEvent device_type: 1004, event_type =6, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (state == 0 || state == 1) {
                // Event 6 only updates its flag and the snapshot; it never reaches the lamp
                // callback.
                lightEvent6State = state == 1;
                EventBus.getDefault().post(new LightStateEvent(lightEvent4State, lightEvent5State, lightEvent6State, lightEvent7State, lightEvent8State, false, false));
            }

        } else if (message.contains("BYDAutoLightDevice: postEvent device_type: 1004, event_type =4, value = ")) {
            int state = -1;
            try { state = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoLightDevice: postEvent device_type: 1004, event_type =4, value = "))
                            .replace("BYDAutoLightDevice: postEvent device_type: 1004, event_type =4, value = ", "").trim()
            ); } catch (Exception ignored) {}
            if (state == 0 || state == 1) {
                lightEvent4State = state == 1;
                EventBus.getDefault().post(new LightStateEvent(lightEvent4State, lightEvent5State, lightEvent6State, lightEvent7State, lightEvent8State, false, false));
                // Event 4 drives the lamp callback only when the saved type code is 1, matching
                // onEvent.
                if (LightUseType.getSavedTypeCode() == 1)
                    applyLightState(lightEvent4State);
            }

            // Outside temp
        } else if (message.contains("BYDAutoAcDevice: postEvent device_type: 1000, event_type =7, value = ")) {
            int val = -1;
            try { val = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoAcDevice: postEvent device_type: 1000, event_type =7, value = "))
                            .replace("BYDAutoAcDevice: postEvent device_type: 1000, event_type =7, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Only 0 or 1 is logged; any other value of this event is dropped.
            if (val == 0 || val == 1)
                LogOverlay.getInstance().appendLog("MARK_AC_OUT_TEMP:" + val);

            // Gearbox event 5
        } else if (message.contains("BYDAutoGearboxDevice: postEvent device_type: 1011, event_type =5, value = ")) {
            int val = -1;
            try { val = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoGearboxDevice: postEvent device_type: 1011, event_type =5, value = "))
                            .replace("BYDAutoGearboxDevice: postEvent device_type: 1011, event_type =5, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Logged under the same MARK_AC_OUT_TEMP tag as the branch above, and again only for 0
            // or 1.
            if (val == 0 || val == 1)
                LogOverlay.getInstance().appendLog("MARK_AC_OUT_TEMP:" + val);

            // PM2.5 (in & out)
        } else if (message.contains("BYDAutoPM2p5Device: getPM2p5Value value in is:") &&
                message.contains("value out is: ")) {
            int pmIn = -1;
            int pmOut = -1;
            try {
                // Example: "...value in is: 35 value out is: 60" becomes "35 value out is: 60"
                // after the prefix is removed and trimmed, splits into "35 " and "60", and gives
                // 35 and 60.
                String[] parts = message.substring(message.indexOf("BYDAutoPM2p5Device: getPM2p5Value value in is:"))
                        .replace("BYDAutoPM2p5Device: getPM2p5Value value in is:", "").trim().split("value out is: ");
                pmIn = Integer.parseInt(parts[0].trim());
                pmOut = Integer.parseInt(parts[1].trim());
            } catch (Exception ignored) {}
            // Both readings must be above 0; an unparsable part leaves -1 and nothing is posted. A
            // line with the in marker but no out marker passes the early check yet matches no
            // branch.
            if (pmIn > 0 && pmOut > 0) {
                LogOverlay.getInstance().appendLog("MARK_PM25_1:" + pmIn + "  " + pmOut);
                EventBus.getDefault().post(new Measure(10, new int[]{pmIn, pmOut}));
            }

            // Total mileage
        } else if (message.contains("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =1, value = ")) {
            int val = -1;
            // Integer.parseInt rejects a decimal mileage, so such a line is dropped.
            try { val = Integer.parseInt(
                    message.substring(message.indexOf("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =1, value = "))
                            .replace("BYDAutoStatisticDevice: postEvent device_type: 1014, event_type =1, value = ", "").trim()
            ); } catch (Exception ignored) {}
            // Only positive changes are kept, persisted and logged.
            if (val > 0 && MiscUtils.notEquals(totalMileage, val)) {
                totalMileage = val;
                TempSettings.writeInt("MARK_TOTAL_MILEAGE", totalMileage);
                LogOverlay.getInstance().appendLog("MARK_TOTAL_MILEAGE:" + totalMileage);
            }
        }
    }

    /**
     * Returns the input unchanged for 1 through 6 and null for null or any other value; valid
     * tracks that rejection.
     */
    private Integer normalizeGear(Integer input) {
        int v;
        boolean valid = true;

        if (input != null) {
            if (input.intValue() == 4) {
                v = 4;
            } else if (input.intValue() == 3) {
                v = 3;
            } else if (input.intValue() == 2) {
                v = 2;
            } else if (input.intValue() == 5) {
                v = 5;
            } else if (input.intValue() == 1) {
                v = 1;
            } else if (input.intValue() == 6) {
                v = 6;
            } else {
                v = 0;
                valid = false;
            }
        } else {
            valid = false;
            v = 0;
        }

        if (valid) {
            return Integer.valueOf(v);
        }
        return null;
    }

    public void release() {
        // no-op
    }
}
