/*
 * Decodes light events into on/off callbacks keyed by the light codes 1 to 8 used by
 * LightDevice.getLightState, plus turn switch and daytime running light hooks. Two per-instance
 * flags let a combined turn signal event and a separate rear fog event take over from the
 * per-light events. Nothing here clears those flags once set, so from then on only those events
 * drive codes 4, 5 and 7.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.BYDAutoFeatureIds;

public class LightListener implements BydListener {

    /**
     * Set by the first combined turn signal event; after that, single left and right turn events
     * are dropped.
     */
    private boolean turnSignalBusy = false;

    /**
     * Set by event type 950009872 with value 1 or 2; after that, plain rear fog events are
     * dropped.
     */
    private boolean rearFogBusy = false;

    @Override
    public final void onDataChanged(IBYDAutoEvent iBYDAutoEvent) {
        try {
            int val = iBYDAutoEvent.getValue();
            String type = "IBYDAutoEvent:" + iBYDAutoEvent.getEventType() + "  " + iBYDAutoEvent.getValue();
            if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_SIDE_LIGHT) {
                // Only 0 (off) and 1 (on) are acted on and other values are ignored; the same rule
                // holds for each single light below.
                if (val == 0) {
                    onLightOff(1);
                } else if (val == 1) {
                    onLightOn(1);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_LOW_BEAM_LIGHT) {
                if (val == 0) {
                    onLightOff(2);
                } else if (val == 1) {
                    onLightOn(2);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_HIGH_BEAM_LIGHT) {
                if (val == 0) {
                    onLightOff(3);
                } else if (val == 1) {
                    onLightOn(3);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_LEFT_TURN_SIGNAL_LIGHT) {
                if (turnSignalBusy) {
                    return;
                }
                if (val == 0) {
                    onLightOff(4);
                } else if (val == 1) {
                    onLightOn(4);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_RIGHT_TURN_SIGNAL_LIGHT) {
                if (turnSignalBusy) {
                    return;
                }
                if (val == 0) {
                    onLightOff(5);
                } else if (val == 1) {
                    onLightOn(5);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_FRONT_FOG_LIGHT) {
                if (val == 0) {
                    onLightOff(6);
                } else if (val == 1) {
                    onLightOn(6);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_REAR_FOG_LIGHT) {
                if (rearFogBusy) {
                    return;
                }
                if (val == 0) {
                    onLightOff(7);
                } else if (val == 1) {
                    onLightOn(7);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_LEFT_TURN_SIGNAL_LIGHT_SWITCH_STATE) {
                // Switch states are forwarded raw, with side 1 for left and 2 for right.
                onTurnSwitchChanged(1, val);
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_RIGHT_TURN_SIGNAL_LIGHT_SWITCH_STATE) {
                onTurnSwitchChanged(2, val);
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_FOOT_LIGHT) {
                if (val == 0) {
                    onLightOff(8);
                } else if (val == 1) {
                    onLightOn(8);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_DAY_RUNNING_LIGHT_AUTO_STATE) {
                // Only 0 to 2 pass, the same range setDayRunningLightAutoState accepts.
                if (val >= 0 && val <= 2) {
                    onDayRunningLightAutoChanged(val);
                }
            } else if (iBYDAutoEvent.getEventType() == BYDAutoFeatureIds.LIGHT_TURN_SIGNAL_LIGHT) {
                // The flag is set before decoding, so every value here, even one that turns both
                // lights off, silences the single turn events from now on.
                turnSignalBusy = true;
                // Decoding: 2 means left on and right off, 4 means right on and left off, 6 means
                // both on, and anything else, such as 0, means both off.
                if (val == 2) {
                    onLightOn(4);
                    onLightOff(5);
                } else if (val == 4) {
                    onLightOn(5);
                    onLightOff(4);
                } else if (val == 6) {
                    onLightOn(5);
                    onLightOn(4);
                } else {
                    onLightOff(5);
                    onLightOff(4);
                }
            } else if (iBYDAutoEvent.getEventType() == 950009872) {
                // Here 2 means off and 1 means on; any other value leaves both the flag and rear
                // fog code 7 untouched.
                if (val == 2) {
                    rearFogBusy = true;
                    onLightOff(7);
                } else if (val == 1) {
                    rearFogBusy = true;
                    onLightOn(7);
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 灯光开启事件
     */
    public void onLightOn(int type) {

    }

    /**
     * 灯关闭事件
     */
    public void onLightOff(int type) {

    }

    public void onDayRunningLightAutoChanged(int value) {

    }

    public void onTurnSwitchChanged(int turnSignalLight, int state) {

    }

}
