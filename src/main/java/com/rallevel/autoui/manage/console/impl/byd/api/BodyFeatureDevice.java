/*
 * Reads and writes vehicle body features through the inherited get and set. Each call passes the
 * device id from getDevicetype plus a feature id, and the result is turned into a nullable Integer
 * or a boolean. Most setters range-check their arguments before any device call. Every method
 * catches Throwable, so callers get null or false instead of an exception. hasFeature probes the
 * same ids to decide which controls are present, and BodyEventListener instances added through
 * addListener receive the change events.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.byd.command.GlobalSettings;

public class BodyFeatureDevice extends AbsBYDAutoDeviceEx {

    /**
     * The holder idiom builds the instance on the first getInstance call, when the JVM initialises
     * this nested class, so AppEx.getInstance() must already return the application context by
     * then.
     */
    @SuppressLint("StaticFieldLeak")
    private static final class InstanceHolder {
        private static final BodyFeatureDevice instance = new BodyFeatureDevice(AppEx.getInstance());
    }

    public static BodyFeatureDevice getInstance() {
        return InstanceHolder.instance;
    }



    private BodyFeatureDevice(Context context) {
        super(context);
    }

    /**
     * Returns the same number as getDevicetype, but only getDevicetype is used by the calls in
     * this class.
     */
    public int getType() {
        return 1023;
    }

    /**
     * Null is ignored and any failure while registering is swallowed, so a caller cannot tell
     * whether the listener was added; removeListener behaves the same way.
     */
    public void addListener(BodyEventListener bodyEventListener) {
        if (bodyEventListener == null) {
            return;
        }
        try {
            super.registerListener(bodyEventListener);
        } catch (Throwable e) {
        }
    }

    public void removeListener(BodyEventListener bodyEventListener) {
        if (bodyEventListener == null) {
            return;
        }
        try {
            super.unregisterListener(bodyEventListener);
        } catch (Throwable e) {
        }
    }




    /**
     * carName selects the front (1), back (2) or all (3) id, and any other value gives null. The
     * raw reading is reduced by one before it is returned, so a raw 3 becomes 2; hasFeature treats
     * 0..5 as valid after this shift.
     */
    public Integer getIalBrightness(int carName) {
        int eventType;
        if (carName == 1) {
            eventType = BYDAutoFeatureIds.SET_IAL_FRONT_BRIGHTNESS;
        } else if (carName == 2) {
            eventType = BYDAutoFeatureIds.SET_IAL_BACK_BRIGHTNESS;
        } else if (carName == 3) {
            eventType = BYDAutoFeatureIds.SET_IAL_ALL_BRIGHTNESS;
        } else {
            return null;
        }
        try {
            return super.get(getDevicetype(), eventType) -1;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Uses the same carName selection as getIalBrightness but applies no offset. An unknown
     * carName returns a fixed negative constant rather than null, so callers must range-check the
     * result instead of only null-checking it.
     */
    public Integer getIalColor(int carName) {
        int eventType;
        if (carName == 1) {
            eventType = BYDAutoFeatureIds.SET_IAL_FRONT_COLOR;
        } else if (carName == 2) {
            eventType = BYDAutoFeatureIds.SET_IAL_BACK_COLOR;
        } else if (carName == 3) {
            eventType = BYDAutoFeatureIds.SET_IAL_ALL_COLOR;
        } else {
            return -2147482645;
        }
        try {
            return super.get(getDevicetype(), eventType);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Writes are refused unless the global setting insight_light_online equals 1. Only status 1 or
     * 2 is sent, and a non-zero set result counts as failure.
     */
    public boolean setInsideLight(int status) {
        try {
            if (GlobalSettings.getInt(AppEx.getInstance().getContentResolver(), "insight_light_online") != 1) {
                return false;
            }
            if (status != 1 && status != 2) {
                return false;
            }

            if (super.set(getDevicetype(), BYDAutoFeatureIds.SET_INSIDE_LIGHT_STATE_SET, status) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Unlike setInsideLight, this does not consult the global setting; status must be 1 or 2 and
     * set must return 0.
     */
    public boolean setInsideLightDoor(int status) {
        if (status != 1 && status != 2) {
            return false;
        }
        try {
            if (super.set(getDevicetype(), BYDAutoFeatureIds.SET_INSIDE_LIGHT_DOOR_STATE_SET, status) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Writes 1 to all eight seat ventilating and heating set ids in one batched set call. The
     * boolean reflects the single return code of that batch.
     */
    public boolean turnOffAllSeats() {
        try {
            if (super.set(getDevicetype(),
                    new int[]{BYDAutoFeatureIds.SET_DRIVER_SEAT_VENTILATING_STATE_SET, BYDAutoFeatureIds.SET_PASSENGER_SEAT_VENTILATING_STATE_SET, BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_VENTILATING_STATE_SET, BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_VENTILATING_STATE_SET, BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE_SET, BYDAutoFeatureIds.SET_PASSENGER_SEAT_HEATING_STATE_SET, BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_HEATING_STATE_SET, BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_HEATING_STATE_SET},
                    new int[]{1, 1, 1, 1, 1, 1, 1, 1}) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Readings other than 1 or 2 give null, exactly like a failed read.
     */
    public Integer getInsideLightDoorState() {
        try {
            int state = super.get(getDevicetype(), BYDAutoFeatureIds.SET_INSIDE_LIGHT_DOOR_STATE);
            if (state == 1 || state == 2) {
                return state;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    public Integer getAtmosphereColor() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.SET_INTERIOR_ATMOSPHERE_LAMP_COLOR);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Returns the raw reading minus one, the reverse of the +1 applied by setAtmosphereBrightness,
     * so a stored 1 reads back as 0.
     */
    public Integer getAtmosphereBrightness() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.SET_INTERIOR_ATMOSPHERE_LAMP_BRIGHTNESS) - 1;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The colour index must be 0..31. The set return code is not examined, so true means only that
     * the call did not throw.
     */
    public boolean setAtmosphereColor(int color) {
        if (color < 0 || color > 31) {
            return false;
        }
        try {
            super.set(getDevicetype(), BYDAutoFeatureIds.SET_INTERIOR_ATMOSPHERE_LAMP_COLOR_SET, color);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Brightness 0..5 is stored as 1..6, so 5 is written as 6. As with setAtmosphereColor, only a
     * thrown exception gives false.
     */
    public boolean setAtmosphereBrightness(int brightness) {
        if (brightness < 0 || brightness > 5) {
            return false;
        }
        try {
            super.set(getDevicetype(), BYDAutoFeatureIds.SET_INTERIOR_ATMOSPHERE_LAMP_BRIGHTNESS_SET, brightness + 1);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * All three arguments are validated before anything is sent, so nothing is written if any one
     * is out of range. Colour, shifted brightness and area then go out together in one batched
     * set; for example, (3, 10, 2) writes 10, 3 and 3.
     */
    public boolean setAtmosphereLamp(int carName, int color, int brightness) {
        if (carName != 1 && carName != 2 && carName != 3) {
            return false;
        }
        if (color < 0 || color > 31) {
            return false;
        }
        if (brightness < 0 || brightness > 5) {
            return false;
        }
        try {
            super.set(getDevicetype(), new int[]{BYDAutoFeatureIds.SET_INTERIOR_ATMOSPHERE_LAMP_COLOR_SET, BYDAutoFeatureIds.SET_INTERIOR_ATMOSPHERE_LAMP_BRIGHTNESS_SET, BYDAutoFeatureIds.SET_INTERIOR_ATMOSPHERE_LAMP_AREA_SET}, new int[]{color, brightness + 1, carName});
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Accepts only state 1..3; success requires set to return 0.
     */
    public boolean setBackDoorVoiceCtrl(int state) {
        if (state < 1 || state > 3) {
            return false;
        }
        try {
            if (super.set(
                    getDevicetype(),
                    BYDAutoFeatureIds.SET_VOICE_CTRL_BACK_DOOR_SET,
                    state) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Only 1 and 2 are accepted, and getDrEnergyFb and BodyEventListener filter readings to the
     * same pair.
     */
    public boolean setDrEnergyFb(int value) {
        if (value != 2 && value != 1) {
            return false;
        }
        try {
            if (super.set(getDevicetype(), BYDAutoFeatureIds.SET_DR_ENERGY_FB_SET, value) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Out-of-range readings come back as null, so callers need not check the value again.
     */
    public Integer getDrEnergyFb() {
        try {
            int state = super.get(getDevicetype(), BYDAutoFeatureIds.SET_DR_ENERGY_FB);
            if (state == 2 || state == 1) {
                return state;
            }
        } catch (Throwable th) {
            return null;
        }
        return null;
    }

    /**
     * The SOC target is bounded to 15..70 inclusive on both write and read; for example,
     * getSocTarget returns null for a raw 80.
     */
    public boolean setSocTarget(int soc) {
        if (soc < 15 || soc > 70) {
            return false;
        }
        try {
            if (super.set(getDevicetype(), BYDAutoFeatureIds.SET_DR_SOC_TARGET_SET, soc) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
        }
        return false;
    }

    public Integer getSocTarget() {
        try {
            int soc = super.get(getDevicetype(), BYDAutoFeatureIds.SET_DR_SOC_TARGET);
            if (soc < 15 || soc > 70) {
                return null;
            }
            return soc;
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * front picks the front or rear windscreen id. The raw value is returned without a range
     * check, although setWiperOverhaulState writes only 1 or 2.
     */
    public Integer getWiperOverhaulState(boolean front) {
        try {
            int adress;
            if (front) {
                adress = BYDAutoFeatureIds.SET_FRONT_WINDSCREEN_WIPER_OVERHAUL_STATE;
            } else {
                adress = BYDAutoFeatureIds.SET_REAR_WINDSCREEN_WIPER_OVERHAUL_STATE;
            }
            return super.get(getDevicetype(), adress);
        } catch (Throwable th) {
            return null;
        }
    }

    public boolean setWiperOverhaulState(boolean front, int status) {
        if (status != 1 && status != 2) {
            return false;
        }
        try {
            int adress;
            if (front) {
                adress = BYDAutoFeatureIds.SET_FRONT_WINDSCREEN_WIPER_OVERHAUL_STATE_SET;
            } else {
                adress = BYDAutoFeatureIds.SET_REAR_WINDSCREEN_WIPER_OVERHAUL_STATE_SET;
            }
            if (super.set(getDevicetype(), adress, status) != 0) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Only 1, 2, 3 and 65535 are passed through; every other reading gives null.
     */
    public Integer getSocDmVersion() {
        try {
            int state = super.get(getDevicetype(), BYDAutoFeatureIds.SET_SOC_DM_VERSION);
            if (state == 1 || state == 2 || state == 3 || state == 65535) {
                return state;
            }
            return null;

        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Area numbering is 1 driver, 2 passenger, 3 rear left and 4 rear right. Any other area, or a
     * failure, gives null, and a valid reading is returned unfiltered.
     */
    public Integer getSeatHeating(int area) {
        try {
            int adress;
            if (area == 1) {
                adress = BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE;
            } else if (area == 2) {
                adress = BYDAutoFeatureIds.SET_PASSENGER_SEAT_HEATING_STATE;
            } else if (area == 3) {
                adress = BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_HEATING_STATE;
            } else if (area == 4) {
                adress = BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_HEATING_STATE;
            } else {
                return null;
            }
            return super.get(getDevicetype(), adress);
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * The level is checked before the area, so level 0 returns null even for a valid area. The
     * result is set's raw return code, which the other setters here read as success when 0, and
     * null covers invalid arguments or an exception.
     */
    public Integer setSeatHeating(int area, int level) {
        int adress;
        if (level != 1 && level != 2 && level != 3) {
            return null;
        }

        try {
            if (area == 1) {
                adress = BYDAutoFeatureIds.SET_DRIVER_SEAT_HEATING_STATE_SET;
            } else if (area == 2) {
                adress = BYDAutoFeatureIds.SET_PASSENGER_SEAT_HEATING_STATE_SET;
            } else if (area == 3) {
                adress = BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_HEATING_STATE_SET;
            } else if (area == 4) {
                adress = BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_HEATING_STATE_SET;
            } else {
                return null;
            }
            return super.set(getDevicetype(), adress, level);
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Follows getSeatHeating with the ventilating ids and the same area numbering.
     */
    public Integer getSeatVentilating(int area) {
        try {
            int adress;
            if (area == 1) {
                adress = BYDAutoFeatureIds.SET_DRIVER_SEAT_VENTILATING_STATE;
            } else if (area == 2) {
                adress = BYDAutoFeatureIds.SET_PASSENGER_SEAT_VENTILATING_STATE;
            } else if (area == 3) {
                adress = BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_VENTILATING_STATE;
            } else if (area == 4) {
                adress = BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_VENTILATING_STATE;
            } else {
                return null;
            }
            return super.get(getDevicetype(), adress);
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Follows setSeatHeating: the level must be 1..3, the area 1..4, and set's raw code or null is
     * returned.
     */
    public Integer setSeatVentilating(int area, int level) {
        int adress;
        if (level != 1 && level != 2 && level != 3) {
            return null;
        }

        try {
            if (area == 1) {
                adress = BYDAutoFeatureIds.SET_DRIVER_SEAT_VENTILATING_STATE_SET;
            } else if (area == 2) {
                adress = BYDAutoFeatureIds.SET_PASSENGER_SEAT_VENTILATING_STATE_SET;
            } else if (area == 3) {
                adress = BYDAutoFeatureIds.SET_REAR_LEFT_SEAT_VENTILATING_STATE_SET;
            } else if (area == 4) {
                adress = BYDAutoFeatureIds.SET_REAR_RIGHT_SEAT_VENTILATING_STATE_SET;
            } else {
                return null;
            }
            return super.set(getDevicetype(), adress, level);
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Maps a feature name to a capability probe. The two IAL names accept an in-range reading from
     * either the IAL all-area id or the interior atmosphere id, and the other names read a
     * dedicated id and accept 1..3 (1..2 for the Level1 names, exactly 1 for IALAreaConfig).
     * Unknown names, null readings and exceptions all give false, and a null type throws inside
     * the switch and is caught.
     */
    public boolean hasFeature(String type) {
        try {
            String message = "hasFeature   " + type;
            switch (type) {
                case "IALBrightnessConfig": {
                    Integer ioalal = getIalBrightness(3);

                    String brightnessMessage = "FEATURE_IAL_BRIGHTNESS_CONFIG   " + ioalal;

                    // For example, if getIalBrightness(3) returns null or 7,
                    // getAtmosphereBrightness is tried, and a fallback value of 0..5 still reports
                    // the feature as present.
                    if (ioalal == null || ioalal < 0 || ioalal > 5) {
                        ioalal = getAtmosphereBrightness();
                        String fallbackMessage = "FEATURE_IAL_BRIGHTNESS_CONFIG   " + ioalal;
                        if (ioalal == null || ioalal < 0 || ioalal > 5) {
                            return false;
                        }
                    }
                    return true;
                }

                case "IALColorConfig": {
                    Integer ioalal = getIalColor(3);
                    String colorMessage = "FEATURE_IAL_COLOR_CINFIG   " + ioalal;
                    // The 0..31 range matches setAtmosphereColor's bounds; a null or out-of-range
                    // value falls back to getAtmosphereColor before giving up.
                    if (ioalal == null || ioalal < 0 || ioalal > 31) {
                        ioalal = getAtmosphereColor();
                        String fallbackMessage = "FEATURE_IAL_COLOR_CINFIG   " + ioalal;
                        if (ioalal == null || ioalal < 0 || ioalal > 31) {
                            return false;
                        }
                    }
                    return true;
                }

                case "IALAreaConfig": {
                    // This case and the seat cases call get directly rather than through a helper,
                    // so an exception jumps to the outer catch and yields false.
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_IAL_AREA_CONFIG);
                    if (sdfdfxcf == 1) {
                        return true;
                    }
                    return false;
                }

                case "DriverSeatHeating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_DRIVER_SEAT_HEATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "DriverSeatHeatingLevel1": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_DRIVER_SEAT_HEATING1);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2) {
                        return true;
                    }
                    return false;
                }

                case "DriverSeatVentilating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_DRIVER_SEAT_VENTILATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "PassengerSeatHeating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_PASSENGER_SEAT_HEATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "PassengerSeatVentilating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_PASSENGER_SEAT_VENTILATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "RearLeftSeatHeating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_REAR_LEFT_SEAT_HEATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "RearLeftSeatVentilating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_REAR_LEFT_SEAT_VENTILATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "RearRightSeatHeating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_REAR_RIGHT_SEAT_HEATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "RearRightSeatVentilating": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_REAR_RIGHT_SEAT_VENTILATING);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2 || sdfdfxcf == 3) {
                        return true;
                    }

                    return false;
                }

                case "PassengerSeatHeatingLevel1": {
                    int sdfdfxcf = super.get(getDevicetype(), BYDAutoFeatureIds.SET_HAS_PASSENGER_SEAT_HEATING1);
                    if (sdfdfxcf == 1 || sdfdfxcf == 2) {
                        return true;
                    }

                    return false;
                }

                default:


                    return false;
            }
        } catch (Throwable th) {
        }

        return false;
    }

    /**
     * This device id is the first argument to every get and set in the class.
     */
    @Override
    public int getDevicetype() {
        return 1023;
    }

    public Integer getSwitchState() {
        try {
            return super.get(getDevicetype(), BYDAutoFeatureIds.SET_FEATURE_SWITCH_STATE);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * setSwitchState and sendCommand pass their argument without a range check; a set result of 0
     * counts as success.
     */
    public boolean setSwitchState(int state) {
        try {
            return super.set(getDevicetype(), BYDAutoFeatureIds.SET_FEATURE_SWITCH_STATE_SET, state) == 0;
        } catch (Throwable th) {
            return false;
        }
    }

    public boolean sendCommand(int command) {
        try {
            return super.set(getDevicetype(), BYDAutoFeatureIds.SET_FEATURE_COMMAND_SET, command) == 0;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Writes the constant 1 to the trigger id.
     */
    public boolean trigger() {
        try {
            return super.set(getDevicetype(), BYDAutoFeatureIds.SET_FEATURE_TRIGGER_SET, 1) == 0;
        } catch (Throwable th) {
            return false;
        }
    }
}
