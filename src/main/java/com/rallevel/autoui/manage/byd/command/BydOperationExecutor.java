/*
 * Turns an integer operation code into reads and writes on a set of vehicle device singletons, and
 * reports refusals and failures through toasts. execute first confirms the vendor SDK is present,
 * then one switch picks the branch. Most branches read the current device value; when that read is
 * null they show a tagged formatted toast and return false, and otherwise they write only when the
 * value differs from the target, or they flip it between two values. Window and roof branches also
 * ask the injected console service for permission, motion state and blocking count, and check
 * stored preferences. Three private helpers serve codes 28 to 47.
 */
package com.rallevel.autoui.manage.byd.command;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.car.impl.byd.event.CheckStateEvent;
import com.rallevel.autoui.manage.console.impl.byd.api.AccessoryDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyFeatureDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.BodyworkDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.ConfigDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.ModeSwitchDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.StatisticDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.StatusDevice;
import com.rallevel.autoui.manage.console.impl.byd.api.VehicleSettingDevice;

import org.greenrobot.eventbus.EventBus;

public class BydOperationExecutor {

    /**
     * The service is queried afresh on every call for isOperationAllowed, getMotionState and
     * getBlockingCount, so the executor keeps no vehicle state of its own; the final field ties
     * one service instance to the executor for its whole life.
     */
    private final BydConsoleService service;

    public BydOperationExecutor(BydConsoleService service) {
        this.service = service;
    }

    /**
     * Returns false when the SDK check fails, when the code is unknown, when a state read the
     * branch needs comes back null (except in code 88), when enableChannel finds both values
     * already at 1, or when code 10000 fails its write. Every other path returns true, including
     * paths where a toast refuses the action or a device write reports failure.
     */
    public boolean execute(int operation) {
        String operationTag = "BydOperation:" + operation;

        // The check runs before the switch, so no device singleton is touched when the SDK is
        // absent; the caller gets false after the toast.
        if (!BydSdkChecker.isBydSdkPresent()) {
            ToastManager.getInstance().showResource(2131689976);
            return false;
        }

        // Codes 28 to 47 come in runs of five per channel. For channel n the run starts at 28 + 5
        // × (n − 1) and holds, in order, enableChannel, then setPrimaryIfAllowed and
        // setSecondaryIfAllowed with arguments (2, 3), then both again with (3, 2). For example,
        // channel 3 is codes 38 to 42. Codes 55 and 56 have no case and fall to the default
        // branch.
        switch (operation) {
            case 31: {
                // With expectedPrimary 3 and value 2, a getSeatHeating reading of 1 or 3 is
                // replaced by 2; a reading of 2, or any other value, is left alone, and the call
                // still returns true.
                return setPrimaryIfAllowed(1, 3, 2);
            }
            case 32: {
                return setSecondaryIfAllowed(1, 3, 2);
            }
            case 33: {
                return enableChannel(2);
            }
            case 34: {
                return setPrimaryIfAllowed(2, 2, 3);
            }
            case 35: {
                return setSecondaryIfAllowed(2, 2, 3);
            }
            case 36: {
                return setPrimaryIfAllowed(2, 3, 2);
            }
            case 37: {
                return setSecondaryIfAllowed(2, 3, 2);
            }
            case 38: {
                return enableChannel(3);
            }
            case 39: {
                return setPrimaryIfAllowed(3, 2, 3);
            }
            case 40: {
                return setSecondaryIfAllowed(3, 2, 3);
            }
            case 41: {
                return setPrimaryIfAllowed(3, 3, 2);
            }
            case 42: {
                return setSecondaryIfAllowed(3, 3, 2);
            }
            case 43: {
                return enableChannel(4);
            }
            case 44: {
                return setPrimaryIfAllowed(4, 2, 3);
            }
            case 45: {
                return setSecondaryIfAllowed(4, 2, 3);
            }
            case 46: {
                return setPrimaryIfAllowed(4, 3, 2);
            }
            case 47: {
                return setSecondaryIfAllowed(4, 3, 2);
            }
            case 28: {
                return enableChannel(1);
            }
            case 29: {
                // Code 29 mirrors code 31: a reading of 1 or 2 becomes 3, and once the device
                // reports 3 a further call writes nothing.
                return setPrimaryIfAllowed(1, 2, 3);
            }
            case 30: {
                return setSecondaryIfAllowed(1, 2, 3);
            }
            case 10: {
                // Each read-then-write case passes its own tag string as the format argument of
                // the shared formatted toast, so one resource serves every null read while the tag
                // tells them apart.
                Integer state = VehicleSettingDevice.getInstance().getSwitchState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H3"});
                    return false;
                }
                // Only an exact 0 turns the switch on; a current 1, or any other non-null value,
                // is left untouched and the call still returns true.
                if (state == 0) {
                    VehicleSettingDevice.getInstance().switchOn();
                }
                return true;
            }
            case 11: {
                Integer state = VehicleSettingDevice.getInstance().getSwitchState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H4"});
                    return false;
                }
                // Code 11 is the inverse of code 10: only an exact 1 is switched off, so repeating
                // the code does not send the command again.
                if (state == 1) {
                    VehicleSettingDevice.getInstance().switchOff();
                }
                return true;
            }
            case 21: {
                Integer state = VehicleSettingDevice.getInstance().getSwitchState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H5"});
                    return false;
                }
                // This is a toggle rather than a set: 1 is switched off and every other value,
                // including 0, is switched on.
                if (state == 1) {
                    VehicleSettingDevice.getInstance().switchOff();
                } else {
                    VehicleSettingDevice.getInstance().switchOn();
                }
                return true;
            }
            case 12: {
                // Codes 12, 13 and 20 act on channel 1, and codes 14, 15 and 19 repeat the same
                // three patterns on channel 2: set to 1 unless already 1, clear to 0 only from 1,
                // and toggle.
                Integer state = VehicleSettingDevice.getInstance().getChannelState(1);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H6"});
                    return false;
                }
                // Writing only when the value is not 1 keeps the code idempotent; a current 0 and
                // a current 2 are both written as 1.
                if (state != 1) {
                    VehicleSettingDevice.getInstance().setChannelState(1, 1);
                }
                return true;
            }
            case 13: {
                Integer state = VehicleSettingDevice.getInstance().getChannelState(1);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H7"});
                    return false;
                }
                if (state == 1) {
                    VehicleSettingDevice.getInstance().setChannelState(1, 0);
                }
                return true;
            }
            case 20: {
                Integer state = VehicleSettingDevice.getInstance().getChannelState(1);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H8"});
                    return false;
                }
                // Toggle on channel 1: 1 becomes 0, and any other value, such as 0 or 2, becomes
                // 1.
                if (state == 1) {
                    VehicleSettingDevice.getInstance().setChannelState(1, 0);
                } else {
                    VehicleSettingDevice.getInstance().setChannelState(1, 1);
                }
                return true;
            }
            case 14: {
                Integer state = VehicleSettingDevice.getInstance().getChannelState(2);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H9"});
                    return false;
                }
                if (state != 1) {
                    VehicleSettingDevice.getInstance().setChannelState(2, 1);
                }
                return true;
            }
            case 15: {
                Integer state = VehicleSettingDevice.getInstance().getChannelState(2);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H10"});
                    return false;
                }
                if (state == 1) {
                    VehicleSettingDevice.getInstance().setChannelState(2, 0);
                }
                return true;
            }
            case 19: {
                Integer state = VehicleSettingDevice.getInstance().getChannelState(2);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H11"});
                    return false;
                }
                // Toggle on channel 2 with the same rule as code 20: only an exact 1 is cleared,
                // and everything else is set to 1.
                if (state == 1) {
                    VehicleSettingDevice.getInstance().setChannelState(2, 0);
                } else {
                    VehicleSettingDevice.getInstance().setChannelState(2, 1);
                }
                return true;
            }
            // The window cases differ only in which windows they pass and in the level written
            // when none of those windows is moving. Level 1 is written by codes 60, 61 and 62.
            // Level 2 is written by 57, 58, 59, 100 and 101. Level 4 is written by 63, 64, 65, 96
            // and 97. Level 5 is written by 78, 98 and 99. Codes 57, 58 and 59 skip the permission
            // and preference checks; the others need both.
            case 78: {
                boolean success;
                // The service permission is checked before the preference, so when both fail only
                // the permission toast appears; each failure has its own toast, and the code still
                // returns true.
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        // Only the windows named in the array are checked for motion. If any of
                        // them is moving, level 3 is written in place of the branch's usual level,
                        // so a call made while they move sends 3 rather than 5.
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow2Moving() || this.service.getMotionState().isWindow3Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 5);
                        }
                        // setWindowsToLevel reports failure through its boolean; the only reaction
                        // is a toast, and the branch still returns true.
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            case 66: {
                // Reads slot 6 and flips it between 1 and 2 through setFirstState; any other value
                // is left as it is, with no toast.
                Integer state = AccessoryDevice.getInstance().getState(6);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H30"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    AccessoryDevice.getInstance().setFirstState(2);
                } else if (MiscUtils.equalsSafe(state, 2)) {
                    AccessoryDevice.getInstance().setFirstState(1);
                }
                return true;
            }
            case 67: {
                // The same flip as code 66, reading slot 7 and writing through setSecondState.
                Integer state = AccessoryDevice.getInstance().getState(7);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H32"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    AccessoryDevice.getInstance().setSecondState(2);
                } else if (MiscUtils.equalsSafe(state, 2)) {
                    AccessoryDevice.getInstance().setSecondState(1);
                }
                return true;
            }
            case 68: {
                // Here the power level must equal exactly 1, whereas codes 91, 16, 17 and 18 also
                // accept 2. The permission and preference checks come only after that, and then
                // the roof is written to 100. Each refusal has its own toast.
                if (MiscUtils.equalsSafe(BodyworkDevice.getInstance().getPowerLevel(), 1)) {
                    if (this.service.isOperationAllowed()) {
                        if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                            BodyworkDevice.getInstance().setMoonRoofState(100);
                        } else {
                            ToastManager.getInstance().showResource(2131690870);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131692488);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131691953);
                }
                return true;
            }
            case 91: {
                // The power level is null-checked first so the comparisons below can unbox it.
                // Level 1 or 2 lets the write of 0 go out without reading the current percentage;
                // any other level shows a toast.
                Integer ready = BodyworkDevice.getInstance().getPowerLevel();
                if (ready == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H14"});
                    return false;
                }
                if (ready == 2 || ready == 1) {
                    BodyworkDevice.getInstance().setSunshadeState(0);
                } else {
                    ToastManager.getInstance().showResource(2131691951);
                }
                return true;
            }
            case 16: {
                Integer ready = BodyworkDevice.getInstance().getPowerLevel();
                if (ready == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H12"});
                    return false;
                }
                if (ready == 2 || ready == 1) {
                    // Slot 6 of getWindowPercent is read, and only an exact 0 is written to 100,
                    // so a partly open value such as 40 gets no write. A null percentage shows a
                    // toast but still returns true.
                    Integer result = BodyworkDevice.getInstance().getWindowPercent(6);
                    if (result != null) {
                        if (result == 0) {
                            BodyworkDevice.getInstance().setSunshadeState(100);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131691952);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131691951);
                }
                return true;
            }
            case 17: {
                Integer ready = BodyworkDevice.getInstance().getPowerLevel();
                if (ready == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H13"});
                    return false;
                }
                if (ready == 2 || ready == 1) {
                    // Any positive percentage, for example 1 or 100, is written to 0; a current 0
                    // gets no write.
                    Integer result = BodyworkDevice.getInstance().getWindowPercent(6);
                    if (result != null) {
                        if (result > 0) {
                            BodyworkDevice.getInstance().setSunshadeState(0);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131691952);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131691951);
                }
                return true;
            }
            case 18: {
                Integer ready = BodyworkDevice.getInstance().getPowerLevel();
                if (ready == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H15"});
                    return false;
                }
                if (ready == 2 || ready == 1) {
                    // Once the percentage is known there are three outcomes: a moving roof is
                    // nudged one step, a still roof that is open at all is sent to 0, and a still
                    // roof at 0 is sent to 100.
                    Integer result = BodyworkDevice.getInstance().getWindowPercent(6);
                    if (result != null) {
                        String r = "getMoonRoof OpenPercent:" + result + "  " + this.service.getMotionState().isMoonroofMoving();
                        if (this.service.getMotionState().isMoonroofMoving()) {
                            // While moving, nudge the roof one percent further in its current direction
                            int targetPercent = result;
                            // Example: opening at 99 writes 100; opening at 100 gives 101, which
                            // is clamped to 100; closing at 0 gives −1, which is clamped to 0.
                            if (this.service.getMotionState().isMoonroofOpening()) {
                                targetPercent = result + 1;
                                if (targetPercent > 100) {
                                    targetPercent = 100;
                                }
                            } else {
                                targetPercent = result - 1;
                                if (targetPercent < 0) {
                                    targetPercent = 0;
                                }
                            }
                            String str = "getMoonRoof OpenPercent:" + targetPercent;
                            BodyworkDevice.getInstance().setSunshadeState(targetPercent);
                        } else if (result > 0) {
                            BodyworkDevice.getInstance().setSunshadeState(0);
                        } else {
                            BodyworkDevice.getInstance().setSunshadeState(100);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131691952);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131691951);
                }
                return true;
            }
            case 60: {
                // Code 60 writes level 1 to all four windows, or 3 while any of them moves, behind
                // the same permission and preference checks as code 78.
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow2Moving() || this.service.getMotionState().isWindow3Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 1);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Only windows 1 and 4 are checked and written; motion of windows 2 or 3 does not
            // change the chosen level.
            case 96: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 4}, 4);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Same pair of windows, 1 and 4, as code 96, with level 5 as the target.
            case 98: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 4}, 5);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Windows 1 and 4 again, with target level 2.
            case 100: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 4}, 2);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Windows 1 and 2, with target level 4; motion of windows 3 or 4 is ignored.
            case 64: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow2Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2}, 4);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Windows 2 and 3, with target level 4; motion of windows 1 or 4 is ignored.
            case 97: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow2Moving() || this.service.getMotionState().isWindow3Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{2, 3}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{2, 3}, 4);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Windows 2 and 3, with target level 5.
            case 99: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow2Moving() || this.service.getMotionState().isWindow3Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{2, 3}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{2, 3}, 5);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Code 95 writes level 3 to all four windows without looking at motion. The boolean
            // from setWindowsToLevel is not kept, so a failed write shows no toast here.
            case 95: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 3);
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Windows 3 and 4, with target level 1.
            case 62: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow3Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{3, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{3, 4}, 1);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Code 59 has no permission or preference check. Windows 3 and 4 are written to level
            // 2, or to 3 while either moves, whatever the service or the stored flag say.
            case 59: {
                boolean success;
                if (this.service.getMotionState().isWindow3Moving() || this.service.getMotionState().isWindow4Moving()) {
                    success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{3, 4}, 3);
                } else {
                    success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{3, 4}, 2);
                }
                if (!success) {
                    ToastManager.getInstance().showResource(2131692093);
                }
                return true;
            }
            // Windows 3 and 4, with target level 4.
            case 65: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow3Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{3, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{3, 4}, 4);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Windows 1 and 2, with target level 1.
            case 61: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow2Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2}, 1);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            // Windows 2 and 3, with target level 2.
            case 101: {
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow2Moving() || this.service.getMotionState().isWindow3Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{2, 3}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{2, 3}, 2);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            case 22: {
                // Codes 22 to 24 use getFirstOption, and codes 25 to 27 repeat the pattern on
                // getSecondOption: force 0, force 1, and a toggle in which 1 becomes 0 and
                // anything else becomes 1.
                Integer state = VehicleSettingDevice.getInstance().getFirstOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H16"});
                    return false;
                }
                // A current 1, or any value other than 0, is written as 0.
                if (!MiscUtils.equalsSafe(state, 0)) {
                    VehicleSettingDevice.getInstance().setFirstOption(0);
                }
                return true;
            }
            case 23: {
                Integer state = VehicleSettingDevice.getInstance().getFirstOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H17"});
                    return false;
                }
                if (!MiscUtils.equalsSafe(state, 1)) {
                    VehicleSettingDevice.getInstance().setFirstOption(1);
                }
                return true;
            }
            case 24: {
                Integer state = VehicleSettingDevice.getInstance().getFirstOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H18"});
                    return false;
                }
                // Toggle: 0, 2 or any other value that is not 1 becomes 1, and only an exact 1
                // becomes 0.
                if (!MiscUtils.equalsSafe(state, 1)) {
                    VehicleSettingDevice.getInstance().setFirstOption(1);
                } else {
                    VehicleSettingDevice.getInstance().setFirstOption(0);
                }
                return true;
            }
            case 25: {
                Integer state = VehicleSettingDevice.getInstance().getSecondOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H19"});
                    return false;
                }
                if (!MiscUtils.equalsSafe(state, 0)) {
                    VehicleSettingDevice.getInstance().setSecondOption(0);
                }
                return true;
            }
            case 26: {
                Integer state = VehicleSettingDevice.getInstance().getSecondOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H20"});
                    return false;
                }
                if (!MiscUtils.equalsSafe(state, 1)) {
                    VehicleSettingDevice.getInstance().setSecondOption(1);
                }
                return true;
            }
            case 27: {
                Integer state = VehicleSettingDevice.getInstance().getSecondOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H21"});
                    return false;
                }
                if (!MiscUtils.equalsSafe(state, 1)) {
                    VehicleSettingDevice.getInstance().setSecondOption(1);
                } else {
                    VehicleSettingDevice.getInstance().setSecondOption(0);
                }
                return true;
            }
            case 48: {
                // The third-option codes test against 0 instead of 1. Code 48 writes 1 only from
                // an exact 0, and code 49 writes 0 only from an exact 1, so a value such as 2 is
                // left alone by both. Code 50 maps 0 to 1 and everything else to 0.
                Integer state = VehicleSettingDevice.getInstance().getThirdOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H22"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 0)) {
                    VehicleSettingDevice.getInstance().setThirdOption(1);
                }
                return true;
            }
            case 49: {
                Integer state = VehicleSettingDevice.getInstance().getThirdOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H23"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    VehicleSettingDevice.getInstance().setThirdOption(0);
                }
                return true;
            }
            case 50: {
                Integer state = VehicleSettingDevice.getInstance().getThirdOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H24"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 0)) {
                    VehicleSettingDevice.getInstance().setThirdOption(1);
                } else {
                    VehicleSettingDevice.getInstance().setThirdOption(0);
                }
                return true;
            }
            case 51: {
                // Unlike the sunshade codes, this one accepts only power level 1; level 2 shows
                // the refusal toast. The roof is written to 0 without any motion or permission
                // check.
                Integer state = BodyworkDevice.getInstance().getPowerLevel();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H25"});
                    return false;
                }
                if (state == 1) {
                    BodyworkDevice.getInstance().setMoonRoofState(0);
                } else {
                    ToastManager.getInstance().showResource(2131691954);
                }
                return true;
            }
            case 52: {
                Integer state = VehicleSettingDevice.getInstance().getLevel();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H26"});
                    return false;
                }
                // Cycle through levels 1..7
                Integer index;
                // Example: 3 becomes 4, and 7 wraps to 1. Only the exact value 7 wraps, so a
                // reading of 0 becomes 1.
                if (state == 7) {
                    index = 1;
                } else {
                    index = state + 1;
                }
                VehicleSettingDevice.getInstance().setLevel(index);
                return true;
            }
            case 53: {
                // Toggle keyed on 0: 0 becomes 1, and any other value, including 2, becomes 0.
                Integer state = VehicleSettingDevice.getInstance().getFourthOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H27"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 0)) {
                    VehicleSettingDevice.getInstance().setFourthOption(1);
                } else {
                    VehicleSettingDevice.getInstance().setFourthOption(0);
                }
                return true;
            }
            case 93: {
                // Toggle keyed on 1: 1 becomes 0, and any other value becomes 1.
                Integer state = VehicleSettingDevice.getInstance().getFifthOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H28"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    VehicleSettingDevice.getInstance().setFifthOption(0);
                } else {
                    VehicleSettingDevice.getInstance().setFifthOption(1);
                }
                return true;
            }
            case 94: {
                // This toggle works between 1 and 2 rather than 0 and 1: 1 becomes 2, and 2 or any
                // other value, such as 0, becomes 1.
                Integer state = VehicleSettingDevice.getInstance().getSixthOption();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H29"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    VehicleSettingDevice.getInstance().setSixthOption(2);
                } else {
                    VehicleSettingDevice.getInstance().setSixthOption(1);
                }
                return true;
            }
            case 57: {
                boolean success;
                // Code 57 acts on all four windows without the permission or preference checks. It
                // writes level 2, or level 3 while any of them moves; a failed write is reported
                // by toast, and the result stays true.
                if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow2Moving() || this.service.getMotionState().isWindow3Moving() || this.service.getMotionState().isWindow4Moving()) {
                    success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 3);
                } else {
                    success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 2);
                }
                if (!success) {
                    ToastManager.getInstance().showResource(2131692093);
                }
                if (!success) {
                    ToastManager.getInstance().showResource(2131692093);
                }
                return true;
            }
            case 58: {
                boolean success;
                // Code 58 is the two-window form of code 57, limited to windows 1 and 2.
                if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow2Moving()) {
                    success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2}, 3);
                } else {
                    success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2}, 2);
                }
                if (!success) {
                    ToastManager.getInstance().showResource(2131692093);
                }
                if (!success) {
                    ToastManager.getInstance().showResource(2131692093);
                }
                return true;
            }
            case 86: {
                // Codes 86 and 87 act only when the power state is exactly 1, and each writes a
                // mode only from the other known mode: 86 moves 2 to 1, and 87 moves 1 to 2. A
                // mode outside those two gets no write and no toast.
                Integer state = ModeSwitchDevice.getInstance().getPowerState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H35"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    if (MiscUtils.equalsSafe(ModeSwitchDevice.getInstance().getMode(), 2)) {
                        ModeSwitchDevice.getInstance().setMode(1);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131691992);
                }
                return true;
            }
            case 87: {
                Integer state = ModeSwitchDevice.getInstance().getPowerState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H36"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    if (MiscUtils.equalsSafe(ModeSwitchDevice.getInstance().getMode(), 1)) {
                        ModeSwitchDevice.getInstance().setMode(2);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131691992);
                }
                return true;
            }
            case 70: {
                // Code 70 gates on the same power state of 1 before toggling the mode.
                Integer state = ModeSwitchDevice.getInstance().getPowerState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H34"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    // Toggle between modes 2 and 1. Any other mode gets no write. The switch shows
                    // the resulting mode (2 = checked) from the posted CheckStateEvent.
                    if (MiscUtils.equalsSafe(ModeSwitchDevice.getInstance().getMode(), 2)) {
                        // Example: from mode 2, a successful write of 1 posts false and a failed
                        // one posts true, matching the mode that stays in place.
                        boolean ok = ModeSwitchDevice.getInstance().setMode(1);
                        EventBus.getDefault().post(new CheckStateEvent(!ok));
                    } else if (MiscUtils.equalsSafe(ModeSwitchDevice.getInstance().getMode(), 1)) {
                        boolean ok = ModeSwitchDevice.getInstance().setMode(2);
                        // From mode 1, a successful write of 2 posts true and a failed one posts
                        // false.
                        EventBus.getDefault().post(new CheckStateEvent(ok));
                    }
                } else {
                    ToastManager.getInstance().showResource(2131691992);
                }
                return true;
            }
            case 72: {
                // Codes 72 and 71 write the type directly, with no read, no null check and no
                // toast, and the result of the write is not checked.
                ConfigDevice.getInstance().setType(1);
                return true;
            }
            case 71: {
                ConfigDevice.getInstance().setType(2);
                return true;
            }
            case 73: {
                String r = "config:" + ConfigDevice.getInstance().getConfig();
                // getType is called again for each comparison rather than stored, so every test
                // uses a fresh read. 1 and 2 swap, and any other type is left unchanged.
                if (ConfigDevice.getInstance().getType() == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H37"});
                    return false;
                }
                if (MiscUtils.equalsSafe(ConfigDevice.getInstance().getType(), 1)) {
                    ConfigDevice.getInstance().setType(2);
                } else if (MiscUtils.equalsSafe(ConfigDevice.getInstance().getType(), 2)) {
                    ConfigDevice.getInstance().setType(1);
                }
                return true;
            }
            case 54: {
                // Reads door slot 6 and branches on it. 1 sends 2 now and 3 one second later. 0
                // sends 2 now and 1 one second later, but only after passing its checks. Any other
                // value, such as 2, does nothing and returns true.
                Integer state = BodyworkDevice.getInstance().getDoorState(6);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H30"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    BodyFeatureDevice.getInstance().setBackDoorVoiceCtrl(2);
                    // The follow-up write is posted to the main thread after 1000 ms, so execute
                    // returns before it runs; the lambda fetches the singleton again when it
                    // fires.
                    ThreadManager.getInstance()
                            .postToMainDelayed(() -> BodyFeatureDevice.getInstance().setBackDoorVoiceCtrl(3), 1000L);
                } else if (MiscUtils.equalsSafe(state, 0)) {
                    // For 0 the checks run in this order: service permission, then the open-window
                    // preference, and then the all-open preference decides which final test
                    // applies.
                    if (this.service.isOperationAllowed()) {
                        if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                            if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_ALL_OPEN_BACK", false)) {
                                // With the all-open preference set, a blocking count of 0 or below
                                // is enough; a positive count shows the refusal toast, and nothing
                                // is written.
                                if (this.service.getBlockingCount() <= 0) {
                                    BodyFeatureDevice.getInstance().setBackDoorVoiceCtrl(2);
                                    ThreadManager.getInstance()
                                            .postToMainDelayed(() -> BodyFeatureDevice.getInstance().setBackDoorVoiceCtrl(1), 1000L);
                                } else {
                                    ToastManager.getInstance().show(StringResHelper.getString(2131692206));
                                }
                            } else {
                                // Without that preference, StatusDevice must report exactly 1
                                // instead; otherwise the same refusal toast is shown.
                                if (StatusDevice.getInstance().getStatus() == 1) {
                                    BodyFeatureDevice.getInstance().setBackDoorVoiceCtrl(2);
                                    ThreadManager.getInstance()
                                            .postToMainDelayed(() -> BodyFeatureDevice.getInstance().setBackDoorVoiceCtrl(1), 1000L);
                                } else {
                                    ToastManager.getInstance().show(StringResHelper.getString(2131692206));
                                }
                            }

                        } else {
                            ToastManager.getInstance().showResource(2131690869);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131692489);
                    }
                }
                return true;
            }
            case 89: {
                // The boolean passed to both the read and the write is true here and false in code
                // 90, and otherwise the two codes match: 2 and 1 swap, and any other value shows a
                // toast instead of a write.
                Integer isFoldTemp = BodyFeatureDevice.getInstance().getWiperOverhaulState(true);
                if (isFoldTemp == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H1"});
                    return false;
                }
                if (MiscUtils.equalsSafe(isFoldTemp, 2)) {
                    BodyFeatureDevice.getInstance().setWiperOverhaulState(true, 1);
                } else if (MiscUtils.equalsSafe(isFoldTemp, 1)) {
                    BodyFeatureDevice.getInstance().setWiperOverhaulState(true, 2);
                } else {
                    ToastManager.getInstance().showResource(2131690645);
                }
                return true;
            }
            case 90: {
                Integer isFoldTemp = BodyFeatureDevice.getInstance().getWiperOverhaulState(false);
                if (isFoldTemp == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H2"});
                    return false;
                }
                if (MiscUtils.equalsSafe(isFoldTemp, 2)) {
                    BodyFeatureDevice.getInstance().setWiperOverhaulState(false, 1);
                } else if (MiscUtils.equalsSafe(isFoldTemp, 1)) {
                    BodyFeatureDevice.getInstance().setWiperOverhaulState(false, 2);
                } else {
                    ToastManager.getInstance().showResource(2131690645);
                }
                return true;
            }
            case 80: {
                // Swaps 2 and 1; unlike codes 89 and 90, any other value gets neither a write nor
                // a toast.
                Integer isFoldTemp = BodyFeatureDevice.getInstance().getInsideLightDoorState();
                if (isFoldTemp == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H43"});
                    return false;
                }
                if (MiscUtils.equalsSafe(isFoldTemp, 2)) {
                    BodyFeatureDevice.getInstance().setInsideLightDoor(1);
                } else if (MiscUtils.equalsSafe(isFoldTemp, 1)) {
                    BodyFeatureDevice.getInstance().setInsideLightDoor(2);
                }
                return true;
            }
            case 75: {
                // Codes 75 and 74 are one-way halves of code 66: 75 writes 2 only from 1, and 74
                // writes 1 only from 2. Codes 77 and 76 do the same for slot 7 through
                // setSecondState.
                Integer state = AccessoryDevice.getInstance().getState(6);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H38"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    AccessoryDevice.getInstance().setFirstState(2);
                }
                return true;
            }
            case 74: {
                Integer state = AccessoryDevice.getInstance().getState(6);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H39"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 2)) {
                    AccessoryDevice.getInstance().setFirstState(1);
                }
                return true;
            }
            case 77: {
                Integer state = AccessoryDevice.getInstance().getState(7);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H40"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 1)) {
                    AccessoryDevice.getInstance().setSecondState(2);
                }
                return true;
            }
            case 76: {
                Integer state = AccessoryDevice.getInstance().getState(7);
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H41"});
                    return false;
                }
                if (MiscUtils.equalsSafe(state, 2)) {
                    AccessoryDevice.getInstance().setSecondState(1);
                }
                return true;
            }
            case 92: {
                Integer isFoldTemp = BodyFeatureDevice.getInstance().getSwitchState();
                if (isFoldTemp == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H48"});
                    return false;
                }
                // The null check above lets these comparisons unbox; 1 and 2 swap, and any other
                // value shows a toast.
                if (isFoldTemp == 1) {
                    BodyFeatureDevice.getInstance().setSwitchState(2);
                } else if (isFoldTemp == 2) {
                    BodyFeatureDevice.getInstance().setSwitchState(1);
                } else {
                    ToastManager.getInstance().showResource(2131691951);
                }
                return true;
            }
            case 81: {
                // Code 81 toggles: 1 deactivates, and any other value activates. Codes 82 and 83
                // are its one-way halves, and each writes only when the state is not already at
                // its target.
                Integer state = VehicleSettingDevice.getInstance().getActiveState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H44"});
                    return false;
                }
                if (state == 1) {
                    VehicleSettingDevice.getInstance().deactivate();
                } else {
                    VehicleSettingDevice.getInstance().activate();
                }
                return true;
            }
            case 82: {
                Integer state = VehicleSettingDevice.getInstance().getActiveState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H45"});
                    return false;
                }
                if (state != 1) {
                    VehicleSettingDevice.getInstance().activate();
                }
                return true;
            }
            case 83: {
                Integer state = VehicleSettingDevice.getInstance().getActiveState();
                if (state == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H46"});
                    return false;
                }
                if (state == 1) {
                    VehicleSettingDevice.getInstance().deactivate();
                }
                return true;
            }
            case 84: {
                // Codes 84 and 85 send a fixed command value with no read, check or toast, and
                // always return true.
                BodyFeatureDevice.getInstance().sendCommand(1);
                return true;
            }
            case 85: {
                BodyFeatureDevice.getInstance().sendCommand(2);
                return true;
            }
            case 88: {
                // Both the current percentage and the setting must be known. If either is null,
                // this case shows a toast and, unlike the other null reads, returns true.
                Integer value = StatisticDevice.getInstance().getElecPercentage();
                Integer settingValue = BodyFeatureDevice.getInstance().getDrEnergyFb();
                if (value == null || settingValue == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H47"});
                    return true;
                }
                // Only settings 2 and 3 lead to a write; any other setting shows a different
                // toast, and nothing is written.
                if (MiscUtils.equalsSafe(3, settingValue) || MiscUtils.equalsSafe(2, settingValue)) {
                    // Clamp to [15, 70] for level 3 and [25, 70] for level 2
                    int cutValue = MiscUtils.equalsSafe(3, settingValue) ? 15 : 25;
                    // Example: setting 3 with 10 gives 15, setting 2 with 20 gives 25, either
                    // setting with 85 gives 70, and 50 is kept. The toast then appends the written
                    // number and a percent sign.
                    if (value < cutValue) {
                        value = cutValue;
                    } else if (value > 70) {
                        value = 70;
                    }
                    BodyFeatureDevice.getInstance().setSocTarget(value);
                    ToastManager.getInstance().show(StringResHelper.getString(2131693071) + value + "%");
                } else {
                    ToastManager.getInstance().show(StringResHelper.getString(2131690310));
                }
                return true;
            }
            case 79: {
                BodyFeatureDevice.getInstance().trigger();
                return true;
            }
            case 69: {
                int[] windows = BodyworkDevice.getInstance().getWindowPercents();
                if (windows == null) {
                    ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H33"});
                    return false;
                }
                // Index 4 of the returned array is the only one used, so at least five entries are
                // needed; a shorter array shows a toast and returns true without a write.
                if (windows.length < 5) {
                    ToastManager.getInstance().showResource(2131691950);
                    return true;
                }

                // Motion comes from the service rather than from the array, so a moving sunroof is
                // nudged even when index 4 already reads 0 or 100, and the clamps then keep the
                // target in place.
                if (this.service.getMotionState().isSunroofMoving()) {
                    // While moving, nudge the sunroof one percent further in its current direction
                    int x = windows[4];
                    // Example: opening at 30 writes 31, opening at 100 stays at 100, and closing
                    // at 0 stays at 0 after clamping.
                    if (this.service.getMotionState().isSunroofOpening()) {
                        x = windows[4] + 1;
                        if (x > 100) {
                            x = 100;
                        }
                    } else {
                        x = windows[4] - 1;
                        if (x < 0) {
                            x = 0;
                        }
                    }
                    BodyworkDevice.getInstance().setMoonRoofState(x);
                } else if (windows[4] > 0) {
                    BodyworkDevice.getInstance().setMoonRoofState(0);
                } else {
                    if (this.service.isOperationAllowed()) {
                        if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                            BodyworkDevice.getInstance().setMoonRoofState(100);
                        } else {
                            ToastManager.getInstance().showResource(2131690870);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131692488);
                    }
                }
                return true;
            }
            case 63: {
                // Code 63 writes level 4 to all four windows, or 3 while any of them moves, behind
                // the usual permission and preference checks.
                if (this.service.isOperationAllowed()) {
                    if (PrefUtil.getBoolean("SDATA_BYD_ALLOW_OPEN_WIN", false)) {
                        boolean success;
                        if (this.service.getMotionState().isWindow1Moving() || this.service.getMotionState().isWindow2Moving() || this.service.getMotionState().isWindow3Moving() || this.service.getMotionState().isWindow4Moving()) {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 3);
                        } else {
                            success = BodyworkDevice.getInstance().setWindowsToLevel(new int[]{1, 2, 3, 4}, 4);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                        if (!success) {
                            ToastManager.getInstance().showResource(2131692093);
                        }
                    } else {
                        ToastManager.getInstance().showResource(2131690869);
                    }
                } else {
                    ToastManager.getInstance().showResource(2131692490);
                }
                return true;
            }
            case 10000: {
                // The trigger call depends on the write returning true. If setSecondState(1)
                // reports failure, trigger is not called, and the code returns false after the
                // toast.
                if (AccessoryDevice.getInstance().setSecondState(1)) {
                    AccessoryDevice.getInstance().trigger();
                    return true;
                }
                ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H42"});
                return false;
            }
            default: {
                // Any code without a case, such as 0 or 55, ends here with a toast and false.
                ToastManager.getInstance().showResource(2131691956);
                return false;
            }
        }
    }

    /**
     * Counterpart of setPrimaryIfAllowed that reads and writes through getSeatVentilating and
     * setSeatVentilating, with tag H49 on a null read.
     */
    private boolean setSecondaryIfAllowed(int channel, int primaryValue, int secondaryValue) {
        Integer state = BodyFeatureDevice.getInstance().getSeatVentilating(channel);
        if (state == null) {
            ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H49"});
            return false;
        }
        // Example with channel 1 and arguments (2, 3), as used by code 30: a reading of 1 or 2 is
        // written as 3, a reading of 3 or any other value is left, and true is returned either
        // way; only a null reading returns false.
        if (MiscUtils.equalsSafe(state, 1) || MiscUtils.equalsSafe(state, primaryValue)) {
            BodyFeatureDevice.getInstance().setSeatVentilating(channel, secondaryValue);
        }
        return true;
    }

    // Sets the primary state to 1 if it is not already 1, otherwise the secondary state
    private boolean enableChannel(int channel) {
        // Example: a getSeatHeating reading of 0 or 2 is written as 1, and the call returns true.
        // A reading of 1 moves on to getSeatVentilating, which is written as 1 unless it already
        // reads 1. When both read 1, nothing is written, and false is returned without any toast.
        Integer state = BodyFeatureDevice.getInstance().getSeatHeating(channel);
        if (state == null) {
            ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H51"});
            return false;
        }
        if (state == null || MiscUtils.equalsSafe(state, 1)) {
            state = BodyFeatureDevice.getInstance().getSeatVentilating(channel);
            if (state == null) {
                ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H52"});
                return false;
            }
            if (state == null || MiscUtils.equalsSafe(state, 1)) {
                return false;
            }
            // This is reached only when getSeatHeating read 1, so each call writes at most one of
            // the two values.
            BodyFeatureDevice.getInstance().setSeatVentilating(channel, 1);
            return true;
        }
        BodyFeatureDevice.getInstance().setSeatHeating(channel, 1);
        return true;
    }

    private boolean setPrimaryIfAllowed(int channel, int expectedPrimary, int value) {
        // Example with channel 2 and arguments (3, 2), as used by code 36: a getSeatHeating
        // reading of 1 or 3 is written as 2, while a reading of 2, or anything else, is left
        // alone, and the call still returns true.
        Integer state = BodyFeatureDevice.getInstance().getSeatHeating(channel);
        if (state == null) {
            ToastManager.getInstance().showFormatted(2131691990, new Object[]{"H50"});
            return false;
        }
        // The allowed starting values are 1 and expectedPrimary. With the argument pairs execute
        // uses, (2, 3) and (3, 2), the write moves the value to the other number of the pair.
        if (MiscUtils.equalsSafe(state, 1) || MiscUtils.equalsSafe(state, expectedPrimary)) {
            BodyFeatureDevice.getInstance().setSeatHeating(channel, value);
        }
        return true;
    }
}
