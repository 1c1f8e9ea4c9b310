/*
 * Keeps a cache of vehicle feature values, grouped by a group number, and runs a background thread
 * that reads them in batches and reports each value that changed. The constructor fills `groups`
 * with FeatureGroup entries. Each cycle walks those entries, passes each group's ID list to
 * readInts or readFloats, which choose the device field for that group number, and compares the
 * returned array position by position with the cache. A changed value is written to the cache
 * first and then passed to the IShellAliveMark that a subclass supplies through getAliveMark.
 * stopPolling only clears a flag, which the thread checks between cycles.
 */
package com.rallevel.autoui.manage.shellManage.bydSdk;

import android.annotation.SuppressLint;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.util.SparseArray;

import com.rallevel.autoui.manage.console.impl.byd.api.AcTempFeatureIds;
import com.rallevel.shell.aidl.IShellAliveMark;

import java.util.HashSet;
import java.util.Set;

/**
 * BYD data polling dispatcher.
 * Polls all BYD feature groups on a background thread, sleeping 40 ms between cycles.
 * Fast int features are polled every cycle; the other int features and the float
 * features are polled on cycles where the cycle counter is a multiple of 4.
 * Changed values are reported through IShellAliveMark.
 */
public abstract class BydDataPoller {

    // Cached values of one feature group, split by poll interval and value type
    @SuppressLint("UseSparseArrays")
    private static class FeatureGroup {
        /**
         * Maps a feature ID to the last value read, or to null while the ID has never been read
         * successfully. Because of the null, the first real read always counts as a change.
         * Entries in this map are read on every cycle.
         */
        SparseArray<Integer> fastIntValues = new SparseArray<>();
        /**
         * Uses the same rule that null means not yet read. These IDs are read only on cycles where
         * cycleCounter % 4 == 0.
         */
        SparseArray<Integer> slowIntValues = new SparseArray<>();
        /**
         * Values arrive from readFloats as float and are widened to double before caching, so
         * comparing a new float with its cached copy is exact. These IDs are read on the same
         * cycles as slowIntValues.
         */
        SparseArray<Double> doubleValues = new SparseArray<>();
        // Feature IDs in this group whose changes are not reported during the first poll cycle
        Set<Integer> silentIds = new HashSet<>();
    }

    /**
     * The key is also the group argument for readInts, readFloats, reportState and reportDouble.
     * Each key must match a case in the read switches; otherwise the default returns null and the
     * loop never reports that group. SparseArray keeps its keys sorted, so groups are polled in
     * ascending key order, not in the order they were put.
     */
    private final SparseArray<FeatureGroup> groups = new SparseArray<>();
    /**
     * Written by startPolling and stopPolling on the caller's thread and read by the poll thread
     * before each cycle. volatile makes the change visible across threads without a lock.
     */
    private volatile boolean running = false;
    // The current polling thread; an older thread exits once this no longer refers to it.
    private volatile Thread pollThread;
    // True during the first poll cycle; changes of silent IDs only warm the cache then.
    private boolean initialPass = true;

    // Poll counter for slow features (runs from 0 to 4)
    private int cycleCounter = 0;

    // Device instance references — set via setters before calling startPolling()
    private DDBYDAutoOtaDevice otaDevice;
    /**
     * Each device field is read only inside readInts or readFloats on the poll thread. A field
     * whose setter was never called is passed to BydDeviceCalls as null.
     */
    private DDBYDAutoADASDevice adasDevice;
    private DDBYDAutoLightDevice lightDevice;
    private DDBYDAutoAudioDevice audioDevice;
    private DDBYDAutoAcDevice acDevice;
    private DDBYDAutoBodyworkDevice bodyworkDevice;
    private DDBYDAutoChargingDevice chargingDevice;
    private DDBYDAutoDoorLockDevice doorLockDevice;
    private DDBYDAutoEnergyDevice energyDevice;
    private DDBYDAutoEngineDevice engineDevice;
    private DDBYDAutoGearboxDevice gearboxDevice;
    private DDBYDAutoInstrumentDevice instrumentDevice;
    private DDBYDAutoLocationDevice locationDevice;
    private DDBYDAutoPanoramaDevice panoramaDevice;
    private DDBYDAutoPM2p5Device pm2p5Device;
    private DDBYDAutoRadarDevice radarDevice;
    private DDBYDAutoSafetyBeltDevice safetyBeltDevice;
    private DDBYDAutoSensorDevice sensorDevice;
    private DDBYDAutoSettingDevice settingDevice;
    private DDBYDAutoSpeedDevice speedDevice;
    private DDBYDAutoStatisticDevice statisticDevice;
    private DDBYDAutoTyreDevice tyreDevice;
    private DDBYDAutoWiperDevice wiperDevice;

    /**
     * Registers every polled ID with a null placeholder. The map an ID is put in decides both how
     * often it is read and whether it goes through readInts or readFloats. Each put has its own
     * try/catch, so a Throwable while resolving or storing one ID drops only that ID and the rest
     * of the group still registers.
     */
    public BydDataPoller() {
        // Group: AC
        FeatureGroup acGroup = new FeatureGroup();
        // A failed put here leaves the other AC IDs untouched, because each registration is caught
        // on its own.
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_DEFROST_FRONT_STATE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_DEFROST_REAR_STATE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_TEMPCTRL_SEPARATE_STATE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_POWER_STATE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_CYCLE_MODE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_CTRL_MODE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_WIND_LEVEL, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_VENTILATION_STATE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_WIND_MODE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_COMPRESSOR_MODE, null); } catch (Throwable t) {}
        // Registered by its raw numeric ID rather than a named constant. It is still read every
        // cycle, like the rest of this map.
        try { acGroup.fastIntValues.put(1077936141, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_REAR_POWER_STATE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_TEMP_REAR, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_TEMP_DEPUTY, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_TEMP_MAIN, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_MAX_COOLING_STATE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR_TIP, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_QUICK_CLEAN_AIR_3DA_ONLINE, null); } catch (Throwable t) {}
        try { acGroup.fastIntValues.put(BYDAutoFeatureIds.AC_AUTO_CLEAN_AIR, null); } catch (Throwable t) {}
        // Outside temperature and the two inside-temperature IDs are slow reads. At the shortest
        // period they refresh on two of every five cycles, not every 40 ms.
        try { acGroup.slowIntValues.put(BYDAutoFeatureIds.AC_TEMP_OUT, null); } catch (Throwable t) {}
        // The ID comes from a method call at construction time; if the call throws, the catch
        // leaves the ID out. If it returns the same ID as the fallback on the next line,
        // SparseArray.put keeps one entry, so that ID is read and reported once per slow cycle.
        try { acGroup.slowIntValues.put(AcTempFeatureIds.getAcTempInsideId(), null); } catch (Throwable t) {}
        try { acGroup.slowIntValues.put(AcTempFeatureIds.getAcTempInsideFallbackId(), null); } catch (Throwable t) {}
        // Key 1000 makes readInts use acDevice. This group has both fast and slow entries, so a
        // slow cycle makes two int reads for it.
        groups.put(1000, acGroup);

        // Group: Bodywork
        FeatureGroup bodyworkGroup = new FeatureGroup();
        // The bodywork open/closed states and percentages are all slow reads. A change shows up
        // within a few cycles, not on the next one.
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_FUEL_TANK_CAP, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_LEFT_FRONT_WINDOW, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_RIGHT_FRONT_WINDOW, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_LEFT_REAR_WINDOW, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_RIGHT_REAR_WINDOW, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_MOON_ROOF, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_LEFT_HAND_FRONT_DOOR, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_FRONT_DOOR, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_LEFT_HAND_REAR_DOOR, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_RIGHT_HAND_REAR_DOOR, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_HOOD, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_LUGGAGE_DOOR, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_FRONT_PERCENT, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_FRONT_PERCENT, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_WINDOW_RIGHT_REAR_PERCENT, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_MOON_ROOF_OPEN_PERCENT, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL_PERCENT, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_SUNSHADE_PANEL, null); } catch (Throwable t) {}
        try { bodyworkGroup.slowIntValues.put(BYDAutoFeatureIds.BODYWORK_WINDOW_LEFT_REAR_PERCENT, null); } catch (Throwable t) {}
        // BODYWORK_POWER_LEVEL is the only bodywork ID read every cycle, so off slow cycles this
        // group costs one read of one ID.
        try { bodyworkGroup.fastIntValues.put(BYDAutoFeatureIds.BODYWORK_POWER_LEVEL, null); } catch (Throwable t) {}
        // Key 1001 routes reads to bodyworkDevice.
        groups.put(1001, bodyworkGroup);

        // Group: Charging
        FeatureGroup chargingGroup = new FeatureGroup();
        // Every charging ID is slow and fastIntValues stays empty. On other cycles the count > 0
        // checks skip this group with no device call.
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_CHARGE_WIRELESS_CHARGING_SWITCH, null); } catch (Throwable t) {}
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_SOC_SAVE_SWITCH, null); } catch (Throwable t) {}
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_POWER, null); } catch (Throwable t) {}
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_CAP_STATE_DC, null); } catch (Throwable t) {}
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_CAP_STATE_AC, null); } catch (Throwable t) {}
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_FULL_REST_TIME_CHANGE, null); } catch (Throwable t) {}
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_CAPACITY, null); } catch (Throwable t) {}
        try { chargingGroup.slowIntValues.put(BYDAutoFeatureIds.CHARGING_CHARGER_WORK_STATE, null); } catch (Throwable t) {}
        // Key 1009 routes reads to chargingDevice.
        groups.put(1009, chargingGroup);

        // Group: DoorLock
        FeatureGroup doorLockGroup = new FeatureGroup();
        // The door-lock IDs are slow reads only, so this group is idle on three of every five
        // cycles.
        try { doorLockGroup.slowIntValues.put(BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_LEFT_FRONT, null); } catch (Throwable t) {}
        try { doorLockGroup.slowIntValues.put(BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_RIGHT_FRONT, null); } catch (Throwable t) {}
        try { doorLockGroup.slowIntValues.put(BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_LEFT_REAR, null); } catch (Throwable t) {}
        try { doorLockGroup.slowIntValues.put(BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_RIGHT_REAR, null); } catch (Throwable t) {}
        try { doorLockGroup.slowIntValues.put(BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_BACK, null); } catch (Throwable t) {}
        try { doorLockGroup.slowIntValues.put(BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT, null); } catch (Throwable t) {}
        try { doorLockGroup.slowIntValues.put(BYDAutoFeatureIds.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT, null); } catch (Throwable t) {}
        // Key 1041 routes reads to doorLockDevice.
        groups.put(1041, doorLockGroup);

        // Group: Energy
        FeatureGroup energyGroup = new FeatureGroup();
        // The three energy IDs are slow reads.
        try { energyGroup.slowIntValues.put(BYDAutoFeatureIds.ENERGY_STATE, null); } catch (Throwable t) {}
        try { energyGroup.slowIntValues.put(BYDAutoFeatureIds.ENERGY_MODE_INSTRUMENT, null); } catch (Throwable t) {}
        try { energyGroup.slowIntValues.put(BYDAutoFeatureIds.ENERGY_POWER_GENERATION_VALUE, null); } catch (Throwable t) {}
        // Key 1006 routes reads to energyDevice.
        groups.put(1006, energyGroup);

        // Group: Engine
        FeatureGroup engineGroup = new FeatureGroup();
        // The engine group fills all three maps. On a slow cycle it makes three device calls:
        // readInts for the fast IDs, readInts for the slow IDs and readFloats for the torque IDs.
        try { engineGroup.slowIntValues.put(BYDAutoFeatureIds.ENGINE_FRONT_MOTOR_SPEED, null); } catch (Throwable t) {}
        try { engineGroup.slowIntValues.put(BYDAutoFeatureIds.ENGINE_REAR_MOTOR_SPEED, null); } catch (Throwable t) {}
        // Torque entries live in doubleValues, so they are read through readFloats and reported
        // with reportDouble rather than reportState.
        try { engineGroup.doubleValues.put(BYDAutoFeatureIds.ENGINE_FRONT_MOTOR_TORQUE, null); } catch (Throwable t) {}
        try { engineGroup.doubleValues.put(BYDAutoFeatureIds.ENGINE_REAR_MOTOR_TORQUE, null); } catch (Throwable t) {}
        // Registered by raw numeric ID and read on the slow interval like its neighbours.
        try { engineGroup.slowIntValues.put(339738642, null); } catch (Throwable t) {}
        try { engineGroup.slowIntValues.put(BYDAutoFeatureIds.ENGINE_POWER, null); } catch (Throwable t) {}
        try { engineGroup.slowIntValues.put(BYDAutoFeatureIds.ENGINE_VOICE_SIMULATOR_STATE, null); } catch (Throwable t) {}
        // ENGINE_SPEED and ENGINE_SPEED_GB are the engine IDs read every cycle.
        try { engineGroup.fastIntValues.put(BYDAutoFeatureIds.ENGINE_SPEED, null); } catch (Throwable t) {}
        try { engineGroup.fastIntValues.put(BYDAutoFeatureIds.ENGINE_SPEED_GB, null); } catch (Throwable t) {}
        // Key 1012 routes reads to engineDevice.
        groups.put(1012, engineGroup);

        // Group: Gearbox
        FeatureGroup gearboxGroup = new FeatureGroup();
        // Four gearbox IDs, all slow reads. Two of them are muted during the first cycle below.
        try { gearboxGroup.slowIntValues.put(BYDAutoFeatureIds.GEARBOX_PARK_BRAKE_SWITCH, null); } catch (Throwable t) {}
        try { gearboxGroup.slowIntValues.put(BYDAutoFeatureIds.GEARBOX_MANUAL_MODE_LEVEL, null); } catch (Throwable t) {}
        try { gearboxGroup.slowIntValues.put(BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE, null); } catch (Throwable t) {}
        try { gearboxGroup.slowIntValues.put(BYDAutoFeatureIds.GEARBOX_EPB_STATE, null); } catch (Throwable t) {}
        // Changes of these are not reported during the first poll cycle
        try { gearboxGroup.silentIds.add(BYDAutoFeatureIds.GEARBOX_AUTO_MODE_TYPE); } catch (Throwable t) {}
        // silentIds is checked for every map of a group. These two IDs are slow reads, so they are
        // muted only if the first cycle is a slow one. On the first start that holds, because
        // cycleCounter begins at 0.
        try { gearboxGroup.silentIds.add(BYDAutoFeatureIds.GEARBOX_MANUAL_MODE_LEVEL); } catch (Throwable t) {}
        // Key 1011 routes reads to gearboxDevice.
        groups.put(1011, gearboxGroup);

        // Group: Light
        FeatureGroup lightGroup = new FeatureGroup();
        // The light states, including turn signals, are slow reads.
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_SIDE_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_LOW_BEAM_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_HIGH_BEAM_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_LEFT_TURN_SIGNAL_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_RIGHT_TURN_SIGNAL_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_FRONT_FOG_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_REAR_FOG_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_LEFT_TURN_SIGNAL_LIGHT_SWITCH_STATE, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_RIGHT_TURN_SIGNAL_LIGHT_SWITCH_STATE, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_FOOT_LIGHT, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_DAY_RUNNING_LIGHT_AUTO_STATE, null); } catch (Throwable t) {}
        try { lightGroup.slowIntValues.put(BYDAutoFeatureIds.LIGHT_TURN_SIGNAL_LIGHT, null); } catch (Throwable t) {}
        // Key 1004 routes reads to lightDevice.
        groups.put(1004, lightGroup);

        // Group: Location
        FeatureGroup locationGroup = new FeatureGroup();
        // A single slow ID. The group still costs one device call on each slow cycle.
        try { locationGroup.slowIntValues.put(BYDAutoFeatureIds.LOCATION_CHANGE, null); } catch (Throwable t) {}
        // Key 1017 routes reads to locationDevice.
        groups.put(1017, locationGroup);

        // Group: Panorama
        FeatureGroup panoramaGroup = new FeatureGroup();
        // Two slow panorama states.
        try { panoramaGroup.slowIntValues.put(BYDAutoFeatureIds.PANORAMA_OUTPUT_STATE, null); } catch (Throwable t) {}
        try { panoramaGroup.slowIntValues.put(BYDAutoFeatureIds.PANORAMA_WORK_STATE, null); } catch (Throwable t) {}
        // Key 1031 routes reads to panoramaDevice.
        groups.put(1031, panoramaGroup);

        // Group: PM2p5
        FeatureGroup pm2p5Group = new FeatureGroup();
        // Two slow PM2.5 IDs.
        try { pm2p5Group.slowIntValues.put(BYDAutoFeatureIds.PM2P5_ONLINE_STATE, null); } catch (Throwable t) {}
        try { pm2p5Group.slowIntValues.put(BYDAutoFeatureIds.PM2P5_VALUE_CHANGED, null); } catch (Throwable t) {}
        // Key 1008 routes reads to pm2p5Device.
        groups.put(1008, pm2p5Group);

        // Group: Radar
        FeatureGroup radarGroup = new FeatureGroup();
        // The radar distance and probe-state IDs are all slow. They are fetched in one batched
        // readInts call, so this group makes one device call per slow cycle.
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_FRONT, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_FRONT_LEFT_MID, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_FRONT_RIGHT_MID, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_RIGHT_FRONT, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_LEFT_REAR, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_RIGHT_REAR, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_OBSTACLE_DISTANCE_RIGHT, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_MR_OBSTACLE_DIS, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_PROBE_STATE_LEFT_FRONT, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_PROBE_STATE_FRONT_LEFT_MID, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_PROBE_STATE_FRONT_RIGHT_MID, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_PROBE_STATE_LEFT, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_PROBE_STATE_LEFT_REAR, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_PROBE_STATE_RIGHT_REAR, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_PROBE_STATE_RIGHT, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_MR_SONDE_STATUS, null); } catch (Throwable t) {}
        try { radarGroup.slowIntValues.put(BYDAutoFeatureIds.RADAR_REVERSE_RADAR_SWITCH_STATE, null); } catch (Throwable t) {}
        // Key 1025 routes reads to radarDevice.
        groups.put(1025, radarGroup);

        // Group: SafetyBelt
        FeatureGroup safetyBeltGroup = new FeatureGroup();
        // The safety-belt IDs are slow reads.
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_MID, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_MID, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_DEPUTY, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_LEFT, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_PASSENGER_COMMAND_SECOND_ROW_SEAT_RIGHT, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_MAIN, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_DEPUTY, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_LEFT, null); } catch (Throwable t) {}
        try { safetyBeltGroup.slowIntValues.put(BYDAutoFeatureIds.SAFETY_BELT_COMMAND_AREA_SECOND_ROW_SEAT_RIGHT, null); } catch (Throwable t) {}
        // Key 1042 routes reads to safetyBeltDevice.
        groups.put(1042, safetyBeltGroup);

        // Group: Sensor
        FeatureGroup sensorGroup = new FeatureGroup();
        // Temperature and humidity are float reads, and SENSOR_LIGHT and SENSOR_AUTO_SLOPE below
        // are int reads, so this group makes two calls on each slow cycle.
        try { sensorGroup.doubleValues.put(BYDAutoFeatureIds.SENSOR_TEMPERATURE, null); } catch (Throwable t) {}
        try { sensorGroup.doubleValues.put(BYDAutoFeatureIds.SENSOR_HUMIDITY, null); } catch (Throwable t) {}
        try { sensorGroup.slowIntValues.put(BYDAutoFeatureIds.SENSOR_LIGHT, null); } catch (Throwable t) {}
        try { sensorGroup.slowIntValues.put(BYDAutoFeatureIds.SENSOR_AUTO_SLOPE, null); } catch (Throwable t) {}
        // Key 1043 routes reads to sensorDevice.
        groups.put(1043, sensorGroup);

        // Group: Setting
        FeatureGroup settingGroup = new FeatureGroup();
        // The seat heating and ventilation states and the other settings are slow reads.
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_PASSENGER_SEAT_HEATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_HEATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_HEATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_DRIVER_SEAT_VENTILATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_PASSENGER_SEAT_VENTILATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_VENTILATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_VENTILATING_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE1, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_PASSENGER_SEAT_HEATING_STATE1, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_DR_ENERGY_FB, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_DR_SOC_TARGET, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_FRONT_WINDSCREEN_WIPER_OVERHAUL_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_REAR_WINDSCREEN_WIPER_OVERHAUL_STATE, null); } catch (Throwable t) {}
        try { settingGroup.slowIntValues.put(BYDAutoFeatureIds.SET_INSIDE_LIGHT_DOOR_STATE, null); } catch (Throwable t) {}
        // Key 1023 routes reads to settingDevice.
        groups.put(1023, settingGroup);

        // Group: Speed
        FeatureGroup speedGroup = new FeatureGroup();
        // Vehicle speed is a float read on the slow interval, not on the every-cycle path.
        try { speedGroup.doubleValues.put(BYDAutoFeatureIds.SPEED_AUTO_SPEED, null); } catch (Throwable t) {}
        try { speedGroup.slowIntValues.put(BYDAutoFeatureIds.SPEED_BRAKE_S, null); } catch (Throwable t) {}
        try { speedGroup.slowIntValues.put(BYDAutoFeatureIds.SPEED_ACCELERATOR_S, null); } catch (Throwable t) {}
        // Key 1013 routes reads to speedDevice.
        groups.put(1013, speedGroup);

        // Group: Statistic
        FeatureGroup statisticGroup = new FeatureGroup();
        // The consumption and percentage figures go through readFloats. The mileage, range,
        // voltage and temperature IDs below go through readInts.
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_INSTANT_EV_CONSUME, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_INSTANT_FUEL_CONSUME, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_ELEC_PERCENTAGE, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_LAST_FUEL_CON_PHM, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_LAST_ELEC_CON_PHM, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_TOTAL_FUEL_CON_PHM, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_TOTAL_ELEC_CON_PHM, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_TOTAL_FUEL_CONSUMPTION, null); } catch (Throwable t) {}
        try { statisticGroup.doubleValues.put(BYDAutoFeatureIds.STATISTIC_TOTAL_ELEC_CONSUMPTION, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_FUEL_PERCENTAGE, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_WATER_TEMPERATURE, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_TOTAL_MILEAGE, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_LOWEST_BATTERY_VOLTAGE, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_HIGHEST_BATTERY_VOLTAGE, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_LOWEST_BATTERY_TEMP, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_HIGHEST_BATTERY_TEMP, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_MILEAGE_EV, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_MILEAGE_HEV, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_ELEC_DRIVING_RANGE, null); } catch (Throwable t) {}
        try { statisticGroup.slowIntValues.put(BYDAutoFeatureIds.STATISTIC_FUEL_DRIVING_RANGE, null); } catch (Throwable t) {}
        // Key 1014 routes reads to statisticDevice.
        groups.put(1014, statisticGroup);

        // Group: Tyre
        FeatureGroup tyreGroup = new FeatureGroup();
        // The four tyre pressures are slow int reads.
        try { tyreGroup.slowIntValues.put(BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_LEFT_FRONT, null); } catch (Throwable t) {}
        try { tyreGroup.slowIntValues.put(BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_RIGHT_FRONT, null); } catch (Throwable t) {}
        try { tyreGroup.slowIntValues.put(BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_LEFT_REAR, null); } catch (Throwable t) {}
        try { tyreGroup.slowIntValues.put(BYDAutoFeatureIds.TYRE_PRESSURE_VALUE_RIGHT_REAR, null); } catch (Throwable t) {}
        // Key 1016 routes reads to tyreDevice.
        groups.put(1016, tyreGroup);

        // Group: Wiper
        FeatureGroup wiperGroup = new FeatureGroup();
        // The wiper states and level are slow reads.
        try { wiperGroup.slowIntValues.put(BYDAutoFeatureIds.WIPER_AREA_FRONT_STATE, null); } catch (Throwable t) {}
        try { wiperGroup.slowIntValues.put(BYDAutoFeatureIds.WIPER_AREA_REAR_STATE, null); } catch (Throwable t) {}
        try { wiperGroup.slowIntValues.put(BYDAutoFeatureIds.WIPER_RELAY_STATE, null); } catch (Throwable t) {}
        try { wiperGroup.slowIntValues.put(BYDAutoFeatureIds.WIPER_FRONT_WIPER_LEVEL, null); } catch (Throwable t) {}
        // Key 1046 routes reads to wiperDevice.
        groups.put(1046, wiperGroup);

        // Group: Adas
        FeatureGroup adasGroup = new FeatureGroup();
        // The only ADAS ID polled.
        try { adasGroup.slowIntValues.put(BYDAutoFeatureIds.ADAS_AVH_STATE, null); } catch (Throwable t) {}
        // Changes of AVH state are not reported during the first poll cycle
        try { adasGroup.silentIds.add(BYDAutoFeatureIds.ADAS_AVH_STATE); } catch (Throwable t) {}
        // Key 1038 routes reads to adasDevice.
        groups.put(1038, adasGroup);

        // Group: Instrument
        FeatureGroup instrumentGroup = new FeatureGroup();
        // Tyre temperatures and pressures from the instrument are slow int reads.
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_LF_TYRE_TEMPERATURE, null); } catch (Throwable t) {}
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_LB_TYRE_TEMPERATURE, null); } catch (Throwable t) {}
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_RB_TYRE_TEMPERATURE, null); } catch (Throwable t) {}
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_RF_TYRE_TEMPERATURE, null); } catch (Throwable t) {}
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_LF_TYRE_PRESSURE, null); } catch (Throwable t) {}
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_LB_TYRE_PRESSURE, null); } catch (Throwable t) {}
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_RB_TYRE_PRESSURE, null); } catch (Throwable t) {}
        try { instrumentGroup.slowIntValues.put(BYDAutoFeatureIds.INSTRUMENT_2IN1_RF_TYRE_PRESSURE, null); } catch (Throwable t) {}
        // Key 1007 routes reads to instrumentDevice.
        groups.put(1007, instrumentGroup);

        // Group: Ota
        FeatureGroup otaGroup = new FeatureGroup();
        // This group holds only float entries, so nothing is read for it except on slow cycles.
        try { otaGroup.doubleValues.put(BYDAutoFeatureIds.OTA_BATTERY_POWER_VOLTAGE, null); } catch (Throwable t) {}
        try { otaGroup.doubleValues.put(BYDAutoFeatureIds.OTA_BATTERY_VOLTAGE, null); } catch (Throwable t) {}
        // Key 1032 routes reads to otaDevice.
        groups.put(1032, otaGroup);
    }

    /** Start the polling thread */
    public void startPolling() {
        // A second call while the loop is running is ignored. After stopPolling, running is false,
        // so a new thread is created even if the old one has not finished its last cycle.
        if (running) return;
        running = true;
        // Captured before pollThread is replaced, so the new thread can wait for the old one.
        final Thread previous = pollThread;

        // The thread owns the caches, cycleCounter and initialPass while it runs. Everything below
        // touches them without locking, which works only because one loop runs at a time.
        Thread thread = new Thread(() -> {
            // Joining the previous thread keeps two loops from touching the shared caches and
            // cycleCounter at the same time. The old thread exits once pollThread no longer names
            // it, at worst after its current cycle and sleep.
            if (previous != null) {
                try {
                    previous.join();
                } catch (InterruptedException e) {
                    // An interrupt while waiting ends this thread before it polls anything.
                    return;
                }
            }
            // Reset for each new thread, so silent IDs are muted on that thread's first cycle and
            // not only on the very first start.
            initialPass = true;
            // The loop ends when stopPolling clears running or when a newer startPolling puts a
            // different thread in pollThread. Both are checked only between cycles, never in the
            // middle of one.
            while (running && pollThread == Thread.currentThread()) {
                // Any error in a cycle is swallowed so the polling thread keeps running.
                try {
                    long loopStart = System.currentTimeMillis();

                    // The walk is by index; SparseArray index order is ascending key order.
                    for (int i = 0; i < groups.size(); i++) {
                        int group = groups.keyAt(i);
                        FeatureGroup featureGroup = groups.valueAt(i);

                        // --- Fast int features (every cycle) ---
                        {
                            // An empty map skips the device call entirely.
                            int count = featureGroup.fastIntValues.size();
                            if (count > 0) {
                                // ids is rebuilt each cycle from the map keys. The loop below
                                // relies on position j in ids matching position j in the returned
                                // array.
                                int[] ids = new int[count];
                                for (int i2 = 0; i2 < count; i2++) {
                                    ids[i2] = featureGroup.fastIntValues.keyAt(i2);
                                }
                                // A null result skips the whole fast batch for this group and
                                // leaves its cache unchanged, so the same IDs are tried again next
                                // cycle.
                                int[] values = readInts(group, ids);
                                if (values != null) {
                                    for (int j = 0; j < count; j++) {
                                        // cached is a boxed Integer. The null check must come
                                        // first, both to spot a never-read ID and to avoid
                                        // unboxing null. After it, != unboxes and compares values.
                                        Integer cached = featureGroup.fastIntValues.get(ids[j]);
                                        if (cached == null || cached != values[j]) {
                                            // The cache is updated before reporting. If the report
                                            // is skipped or throws, the new value stays cached and
                                            // is not reported again until it changes.
                                            featureGroup.fastIntValues.put(ids[j], values[j]);
                                            // Example: cached 3, read 5, initialPass false, ID not
                                            // silent. The cache becomes 5 and reportState(group,
                                            // id, 5) is sent, and a later read of 5 sends nothing.
                                            // If getAliveMark returns null, the change is cached
                                            // without being reported.
                                            if (getAliveMark() != null
                                                    && !(initialPass && featureGroup.silentIds.contains(ids[j]))) {
                                                try {
                                                    // Each report has its own catch, so one failing
                                                    // report does not stop the remaining IDs or groups.
                                                    getAliveMark().reportState(group, ids[j], values[j]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // --- Slow int features (when the cycle counter is a multiple of 4) ---
                        if (cycleCounter % 4 == 0) {
                            // cycleCounter values 0 and 4 both pass the % 4 test. Slow reads
                            // therefore run on two consecutive cycles and then skip three: counter
                            // 0 reads, 1 to 3 skip, 4 reads, 0 reads again.
                            int count = featureGroup.slowIntValues.size();
                            if (count > 0) {
                                int[] ids = new int[count];
                                for (int i2 = 0; i2 < count; i2++) {
                                    ids[i2] = featureGroup.slowIntValues.keyAt(i2);
                                }
                                // Same null rule as the fast path. A null result leaves every slow
                                // entry of the group as it was until the next slow cycle.
                                int[] values = readInts(group, ids);
                                if (values != null) {
                                    for (int j = 0; j < count; j++) {
                                        Integer cached = featureGroup.slowIntValues.get(ids[j]);
                                        // A never-read (null) entry always counts as changed, so
                                        // the first slow read of each ID is reported unless it is
                                        // silent.
                                        if (cached == null || cached != values[j]) {
                                            featureGroup.slowIntValues.put(ids[j], values[j]);
                                            // Silent IDs only warm the cache during the first cycle.
                                            if (getAliveMark() != null
                                                    && !(initialPass && featureGroup.silentIds.contains(ids[j]))) {
                                                try {
                                                    // The group number passed here is the same
                                                    // SparseArray key used for the read, which ties each
                                                    // report to its group.
                                                    getAliveMark().reportState(group, ids[j], values[j]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // --- Float features (same interval as slow int features) ---
                        if (cycleCounter % 4 == 0) {
                            // The float entries share the slow schedule, so they are read on two
                            // of every five cycles.
                            int count = featureGroup.doubleValues.size();
                            if (count > 0) {
                                int[] ids = new int[count];
                                for (int i2 = 0; i2 < count; i2++) {
                                    ids[i2] = featureGroup.doubleValues.keyAt(i2);
                                }
                                // readFloats returns primitive floats, while the cache keeps
                                // Double.
                                float[] floats = readFloats(group, ids);
                                if (floats != null) {
                                    for (int j = 0; j < count; j++) {
                                        Double cached = featureGroup.doubleValues.get(ids[j]);
                                        // The float is widened to double for both the comparison
                                        // and the cache, so an unchanged float always compares
                                        // equal. There is no tolerance. Example: cached 12.5 and
                                        // read 12.5f gives no report; a read of 12.75f caches
                                        // 12.75 and reports it.
                                        if (cached == null || cached != (double) floats[j]) {
                                            featureGroup.doubleValues.put(ids[j], (double) floats[j]);
                                            if (getAliveMark() != null
                                                    && !(initialPass && featureGroup.silentIds.contains(ids[j]))) {
                                                try {
                                                    // reportDouble is given the original float, not the
                                                    // widened Double held in the cache.
                                                    getAliveMark().reportDouble(group, ids[j], floats[j]);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Advanced once per completed cycle, after all groups. If the cycle throws
                    // before this point, the counter does not advance, and the next cycle runs
                    // with the same counter value.
                    cycleCounter++;
                    // Wrapping at 5 rather than 4 is what makes both 0 and 4 land on slow cycles.
                    if (cycleCounter >= 5) { // counter runs from 0 to 4
                        cycleCounter = 0;
                    }
                } catch (Exception outerEx) {
                    // Report calls have their own catches, so this block sees failures from reads,
                    // array handling or getAliveMark itself. The loop carries on to the sleep and
                    // the next cycle.
                    String msg = "!!!!!!!!!!" + outerEx.getMessage();
                }
                // After the first cycle, changes of silent IDs are reported too.
                initialPass = false;

                // Poll every 40 ms
                try {
                    // The pause comes after the cycle's own work, so the real period is 40 ms plus
                    // the time the reads took. At that minimum a fast ID is read about 25 times a
                    // second and a slow ID about 10 times a second.
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    // An interrupt during the pause does not end the loop. Only a change to
                    // running or pollThread does.
                    e.printStackTrace();
                }
            }
        });
        // Assigned before start, so the new thread's own pollThread check passes and any older
        // thread sees it is no longer current.
        pollThread = thread;
        thread.start();
    }

    /** Stop the polling thread */
    public void stopPolling() {
        // Does not interrupt or join the thread. The loop notices at its next check, so one more
        // cycle and sleep may still run after this returns.
        running = false;
    }

    // Setters for device dependencies
    public BydDataPoller setOtaDevice(DDBYDAutoOtaDevice otaDevice) { this.otaDevice = otaDevice; return this; }
    /**
     * Each setter returns this, so calls can be chained. They write plain fields, and Thread.start
     * makes writes done before startPolling visible to the poll thread.
     */
    public BydDataPoller setAdasDevice(DDBYDAutoADASDevice adasDevice) { this.adasDevice = adasDevice; return this; }
    public BydDataPoller setLightDevice(DDBYDAutoLightDevice lightDevice) { this.lightDevice = lightDevice; return this; }
    public BydDataPoller setAudioDevice(DDBYDAutoAudioDevice audioDevice) { this.audioDevice = audioDevice; return this; }
    public BydDataPoller setAcDevice(DDBYDAutoAcDevice acDevice) { this.acDevice = acDevice; return this; }
    public BydDataPoller setBodyworkDevice(DDBYDAutoBodyworkDevice bodyworkDevice) { this.bodyworkDevice = bodyworkDevice; return this; }
    public BydDataPoller setChargingDevice(DDBYDAutoChargingDevice chargingDevice) { this.chargingDevice = chargingDevice; return this; }
    public BydDataPoller setDoorLockDevice(DDBYDAutoDoorLockDevice doorLockDevice) { this.doorLockDevice = doorLockDevice; return this; }
    public BydDataPoller setEnergyDevice(DDBYDAutoEnergyDevice energyDevice) { this.energyDevice = energyDevice; return this; }
    public BydDataPoller setEngineDevice(DDBYDAutoEngineDevice engineDevice) { this.engineDevice = engineDevice; return this; }
    public BydDataPoller setGearboxDevice(DDBYDAutoGearboxDevice gearboxDevice) { this.gearboxDevice = gearboxDevice; return this; }
    public BydDataPoller setInstrumentDevice(DDBYDAutoInstrumentDevice instrumentDevice) { this.instrumentDevice = instrumentDevice; return this; }
    public BydDataPoller setLocationDevice(DDBYDAutoLocationDevice locationDevice) { this.locationDevice = locationDevice; return this; }
    public BydDataPoller setPanoramaDevice(DDBYDAutoPanoramaDevice panoramaDevice) { this.panoramaDevice = panoramaDevice; return this; }
    public BydDataPoller setPm2p5Device(DDBYDAutoPM2p5Device pm2p5Device) { this.pm2p5Device = pm2p5Device; return this; }
    public BydDataPoller setRadarDevice(DDBYDAutoRadarDevice radarDevice) { this.radarDevice = radarDevice; return this; }
    public BydDataPoller setSafetyBeltDevice(DDBYDAutoSafetyBeltDevice safetyBeltDevice) { this.safetyBeltDevice = safetyBeltDevice; return this; }
    public BydDataPoller setSensorDevice(DDBYDAutoSensorDevice sensorDevice) { this.sensorDevice = sensorDevice; return this; }
    public BydDataPoller setSettingDevice(DDBYDAutoSettingDevice settingDevice) { this.settingDevice = settingDevice; return this; }
    public BydDataPoller setSpeedDevice(DDBYDAutoSpeedDevice speedDevice) { this.speedDevice = speedDevice; return this; }
    public BydDataPoller setStatisticDevice(DDBYDAutoStatisticDevice statisticDevice) { this.statisticDevice = statisticDevice; return this; }
    public BydDataPoller setTyreDevice(DDBYDAutoTyreDevice tyreDevice) { this.tyreDevice = tyreDevice; return this; }
    public BydDataPoller setWiperDevice(DDBYDAutoWiperDevice wiperDevice) { this.wiperDevice = wiperDevice; return this; }

    // Pure data dispatch — reads from device instance fields
    public int[] readInts(int group, int[] ids) {
        // Maps a group number to its device field and delegates the batch read. An unknown group
        // returns null, which the poll loop treats as no data this cycle. The caller indexes the
        // result by the same positions as ids.
        switch (group) {
            case 1004: return BydDeviceCalls.readIntArrayOrNull(lightDevice, ids);
            case 1000: return BydDeviceCalls.readIntArrayOrNull(acDevice, ids);
            case 1006: return BydDeviceCalls.readIntArrayOrNull(energyDevice, ids);
            case 1013: return BydDeviceCalls.readIntArrayOrNull(speedDevice, ids);
            case 1042: return BydDeviceCalls.readIntArrayOrNull(safetyBeltDevice, ids);
            case 1025: return BydDeviceCalls.readIntArrayOrNull(radarDevice, ids);
            case 1012: return BydDeviceCalls.readIntArrayOrNull(engineDevice, ids);
            case 1011: return BydDeviceCalls.readIntArrayOrNull(gearboxDevice, ids);
            case 1014: return BydDeviceCalls.readIntArrayOrNull(statisticDevice, ids);
            case 1016: return BydDeviceCalls.readIntArrayOrNull(tyreDevice, ids);
            case 1046: return BydDeviceCalls.readIntArrayOrNull(wiperDevice, ids);
            case 1023: return BydDeviceCalls.readIntArrayOrNull(settingDevice, ids);
            case 1001: return BydDeviceCalls.readIntArrayOrNull(bodyworkDevice, ids);
            case 1017: return BydDeviceCalls.readIntArrayOrNull(locationDevice, ids);
            case 1043: return BydDeviceCalls.readIntArrayOrNull(sensorDevice, ids);
            case 1007: return BydDeviceCalls.readIntArrayOrNull(instrumentDevice, ids);
            case 1031: return BydDeviceCalls.readIntArrayOrNull(panoramaDevice, ids);
            case 1008: return BydDeviceCalls.readIntArrayOrNull(pm2p5Device, ids);
            case 1041: return BydDeviceCalls.readIntArrayOrNull(doorLockDevice, ids);
            case 1009: return BydDeviceCalls.readIntArrayOrNull(chargingDevice, ids);
            case 1002: return BydDeviceCalls.readIntArrayOrNull(audioDevice, ids);
            case 1032: return BydDeviceCalls.readIntArrayOrNull(otaDevice, ids);
            case 1038: return BydDeviceCalls.readIntArrayOrNull(adasDevice, ids);
            default: return null;
        }
    }

    /**
     * Uses the same group-to-device table as readInts. The poll loop calls it only for groups
     * whose doubleValues map has entries.
     */
    public float[] readFloats(int group, int[] ids) {
        switch (group) {
            case 1004: return BydDeviceCalls.readFloatArrayOrNull(lightDevice, ids);
            case 1000: return BydDeviceCalls.readFloatArrayOrNull(acDevice, ids);
            case 1006: return BydDeviceCalls.readFloatArrayOrNull(energyDevice, ids);
            case 1013: return BydDeviceCalls.readFloatArrayOrNull(speedDevice, ids);
            case 1042: return BydDeviceCalls.readFloatArrayOrNull(safetyBeltDevice, ids);
            case 1025: return BydDeviceCalls.readFloatArrayOrNull(radarDevice, ids);
            case 1012: return BydDeviceCalls.readFloatArrayOrNull(engineDevice, ids);
            case 1011: return BydDeviceCalls.readFloatArrayOrNull(gearboxDevice, ids);
            case 1014: return BydDeviceCalls.readFloatArrayOrNull(statisticDevice, ids);
            case 1016: return BydDeviceCalls.readFloatArrayOrNull(tyreDevice, ids);
            case 1046: return BydDeviceCalls.readFloatArrayOrNull(wiperDevice, ids);
            case 1023: return BydDeviceCalls.readFloatArrayOrNull(settingDevice, ids);
            case 1001: return BydDeviceCalls.readFloatArrayOrNull(bodyworkDevice, ids);
            case 1017: return BydDeviceCalls.readFloatArrayOrNull(locationDevice, ids);
            case 1043: return BydDeviceCalls.readFloatArrayOrNull(sensorDevice, ids);
            case 1007: return BydDeviceCalls.readFloatArrayOrNull(instrumentDevice, ids);
            case 1031: return BydDeviceCalls.readFloatArrayOrNull(panoramaDevice, ids);
            case 1008: return BydDeviceCalls.readFloatArrayOrNull(pm2p5Device, ids);
            case 1041: return BydDeviceCalls.readFloatArrayOrNull(doorLockDevice, ids);
            case 1009: return BydDeviceCalls.readFloatArrayOrNull(chargingDevice, ids);
            case 1002: return BydDeviceCalls.readFloatArrayOrNull(audioDevice, ids);
            case 1032: return BydDeviceCalls.readFloatArrayOrNull(otaDevice, ids);
            case 1038: return BydDeviceCalls.readFloatArrayOrNull(adasDevice, ids);
            default: return null;
        }
    }

    /**
     * Called on the poll thread for every changed value. A subclass may return null; changes are
     * then cached without being reported and are not sent later unless the value changes again.
     */
    public abstract IShellAliveMark getAliveMark();
}
