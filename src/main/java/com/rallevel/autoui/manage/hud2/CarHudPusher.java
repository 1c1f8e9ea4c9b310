/*
 * Drives a BLE head-up display through a LanrovioHud sender. The device's state callback sets the
 * inherited active flag, and a repeating SixSecondEvent triggers connection attempts. Navigation
 * callbacks push progress, text, alerts, speed limits, timers and lane codes. Most pushes happen
 * only while navActive is set and the nav type is 1. Last-sent values are cached in fields so
 * unchanged data is not resent, several sends are limited to one per 500 ms, and onNavRouteHint
 * clears the caches so the next hints are sent in full.
 */
package com.rallevel.autoui.manage.hud2;

import android.content.Context;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.setting.HudYjBle1LightOption;
import com.rallevel.autoui.common.setting.HudYjBle1SpeedOption;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;

import lanrovio.hud.LanrovioHud;
import lanrovio.hud.StateCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarHudPusher extends NavHud {
    /**
     * Built in the constructor; its getAddress override reads the address from preferences on each
     * call. All device output goes through it.
     */
    private final LanrovioHud hudSender;

    /**
     * The last over-limit state sent with setEnabledC. It is compared with the freshly computed
     * state so the flag is sent only when it changes.
     */
    private boolean greaterFlag = false;
    /**
     * True while a timer value in 1..999 is being shown, so that exactly one closing
     * sendTimer(false, ...) is sent when the value leaves that range.
     */
    private boolean activeFlag = false;

    /**
     * Caches of values last handled: lastAValue and lastEValue belong to the alert, lastCValue and
     * lastDValue to progress, and lastBValue to the speed limit. Only lastEValue starts at -1;
     * onNavRouteHint sets them all to -1.
     */
    private int lastEValue = -1;
    private int lastAValue;
    private int lastBValue;
    private int lastCValue;
    private int lastDValue;

    private String lastText = "";


    /**
     * Send times in milliseconds for the 500 ms throttles, lastBTime for the speed limit and
     * lastATime for the timer. Starting at -1 lets the first send through.
     */
    private long lastBTime = -1;
    private long lastATime = -1;

    /**
     * lastTimeA throttles progress and lastTimeB throttles alerts in onNavTurnHint.
     */
    private long lastTimeA = -1;
    private long lastTimeB = -1;


    public CarHudPusher(Context context, final HudListener listener) {
        super(context, listener);
        StateCallback stateCallback = new StateCallback() {
            @Override
            public void onStateChanged(boolean connected) {
                // The connection state becomes the active flag that refresh and onNavRouteHint
                // check.
                CarHudPusher.this.setActive(connected);
            }
        };
        hudSender = new LanrovioHud(context, stateCallback) {
            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_HUD_ADDRESS");
            }
        };
    }

    @Override
    public void run() {
        super.run();

        // Disconnects the device after the base run; a later SixSecondEvent connects it again.
        reset();
    }


    @Override
    public void reset() {
        hudSender.disconnect();
    }

    @Override
    public void refresh() {

        // Settings are pushed only while connected: mode 3, then display mode, brightness and the
        // alarm switch, which defaults to true when the preference is unset.
        if (!active) {
            return;
        }

        hudSender.setMode(3);
        hudSender.setDisplayMode(HudYjBle1LightOption.getOption());
        hudSender.setBrightness(HudYjBle1SpeedOption.getOption());
        hudSender.setAlarmEnabled(PrefUtil.getBoolean("SDATA_HUD_YJ_BLE1_AUTOLIGHT", true));

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {

        // Connects only after the app has been running for more than 7000 ms and the car protocol
        // link is up. Because the event repeats, this also acts as a retry.
        if ((System.currentTimeMillis() - AppEx.getInstance().getStartTime()) > 7000
                && CarProtocolManager.getInstance().isConnected()) {
            hudSender.connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DataEvent dataEvent) {
    }





    @Override
    public void onNavTurnHint(final NavRouteInfo navRouteInfo) {
        if (!navActive) {
            return;
        }

        // Only nav type 1 is handled; any other type sends nothing here.
        if (NavEngineManager.getInstance().getNavType() == 1) {
            if (navRouteInfo.getTime() > -1
                    && navRouteInfo.getDistance() > -1
                    && (lastCValue != navRouteInfo.getDistance() || lastDValue != navRouteInfo.getTime())
            ) {

                // The cache is updated before the throttle check. A change that arrives within 500
                // ms of the previous send is dropped and is not sent until the distance or time
                // changes again.
                lastCValue = navRouteInfo.getDistance();
                lastDValue = navRouteInfo.getTime();

                if (System.currentTimeMillis() - lastTimeA > 500) {
                    lastTimeA = System.currentTimeMillis();
                    // Time is in seconds and is split into whole hours and leftover minutes,
                    // dropping the seconds; 3725 gives 1 hour and 2 minutes.
                    int totalSeconds = lastDValue;
                    int hours = totalSeconds / 3600;
                    int minutes = (totalSeconds % 3600) / 60;
                    hudSender.sendProgress(hours, minutes, navRouteInfo.getDistance());
                }
            }

            // The description is resent on every change with no throttle.
            if (!MiscUtils.equalsSafe(navRouteInfo.getDescription(), lastText)) {
                lastText = navRouteInfo.getDescription();

                hudSender.sendText(lastText);
            }
            if (navRouteInfo.getLength() > -1 && navRouteInfo.getDistance() > -1) {
                if (lastAValue != navRouteInfo.getDistance()
                        || lastEValue != navRouteInfo.getLength()) {

                    // As with progress, the cache is updated even when the 500 ms throttle then
                    // skips the send.
                    lastAValue = navRouteInfo.getDistance();
                    lastEValue = navRouteInfo.getLength();

                    if (System.currentTimeMillis() - lastTimeB > 500) {

                        lastTimeB = System.currentTimeMillis();
                        // The third argument tells the device whether the distance falls inside
                        // the range computed from getLocationType().
                        hudSender.sendAlert(navRouteInfo.getLength(), navRouteInfo.getDistance(), isWithinRange(navRouteInfo.getDistance(), getLocationType()));

                    }
                }

            }
        }
    }


    /**
     * True when alertDist is non-negative and at most (speed + 30) * 100 / 60, truncated to int.
     * For speed 60 the limit is 150, so 150 passes and 151 does not.
     */
    private static boolean isWithinRange(int alertDist, float speed) {
        if (alertDist <= -1) return false;

        float checkValue = (speed + 30f) * 100f / 60f;

        return alertDist <= (int) checkValue;
    }

    @Override
    public void onTrafficState(SizeInfo navTrafficStateInfo) {
        if (!navActive) {
            return;
        }

        // The state is over-limit when a positive limit from getFirst is below getLocationType();
        // a zero or negative limit never counts as over.
        boolean greaterFlag1 = navTrafficStateInfo.getFirst() > 0 && getLocationType() > navTrafficStateInfo.getFirst();

        // Acts when either the limit or the over-limit state changes.
        if (lastBValue != navTrafficStateInfo.getFirst() || greaterFlag != greaterFlag1) {
            lastBValue = navTrafficStateInfo.getFirst();
            if (lastBValue > 0) {
                // If the throttle skips this send, lastBValue is already updated but greaterFlag
                // is not. The pending flag change then still differs on the next call and is sent
                // together with the limit.
                if (System.currentTimeMillis() - lastBTime > 500) {
                    lastBTime = System.currentTimeMillis();
                    hudSender.setSpeedLimit(lastBValue);


                    if (greaterFlag != greaterFlag1) {
                        greaterFlag = greaterFlag1;
                        if (greaterFlag1) {
                            hudSender.setEnabledC(true);
                        } else {
                            hudSender.setEnabledC(false);
                        }
                    }
                }
            } else {
                // A limit of zero or less clears the display at once, without the throttle, and
                // resets the flag.
                hudSender.setSpeedLimit(0);
                hudSender.setEnabledC(false);
                greaterFlag = false;
            }
        }

        // Values 1..999 are sent as a running timer at most every 500 ms. The first value outside
        // that range sends one stop message and clears activeFlag.
        if (navTrafficStateInfo.getSecond() > 0 && navTrafficStateInfo.getSecond() < 1000) {
            activeFlag = true;
            if (System.currentTimeMillis() - lastATime > 500) {
                lastATime = System.currentTimeMillis();

                hudSender.sendTimer(true, navTrafficStateInfo.getSecond());
            }

        } else if (activeFlag) {
            hudSender.sendTimer(false, navTrafficStateInfo.getSecond());
            activeFlag = false;
        }
    }

    @Override
    public void onNavRouteHint(CountHolder countHolder) {
        if (!navActive) {
            return;
        }

        // Needs both navigation and a live device; otherwise the caches are left as they are.
        if (!active) {
            return;
        }

        if (NavEngineManager.getInstance().getNavType() == 1) {
            // Setting the caches to -1 and the text to empty makes the next progress, text, alert
            // and limit differ from the cache, so all of them are sent again.
            greaterFlag = false;
            activeFlag = false;
            lastCValue = -1;
            lastDValue = -1;

            lastEValue = -1;
            lastAValue = -1;
            lastBValue = -1;

            lastText = "";
        }

        // Sync is turned on for nav type 1 and off for any other type.
        hudSender.setSyncEnabled(NavEngineManager.getInstance().getNavType() == 1);
    }

    @Override
    public void onNavTick(final NavEventChedaoInfo navEventChedaoInfo) {
        if (!navActive) {
            return;
        }
        int[] colors;
        // When use is false, an empty array is sent in place of lane codes.
        if (navEventChedaoInfo.use) {
            colors = new int[navEventChedaoInfo.chedaos.size()];

            // map each lane type to the lane code the device expects
            for (int i = 0; i < colors.length; i++) {
                final int type = navEventChedaoInfo.chedaos.get(i).width;

                // The groups are tested in order and the first match wins.
                if (type == 16
                        || type == 31
                        || type == 34
                        || type == 37
                        || type == 43
                        || type == 47
                        || type == 64
                        || type == 72
                        || type == 76
                        || type == 82) {
                    colors[i] = 2;
                    continue;
                }


                if (type == 18
                        || type == 33
                        || type == 35
                        || type == 38
                        || type == 45
                        || type == 65
                        || type == 74
                        || type == 77
                        || type == 80) {
                    colors[i] = 3;
                    continue;
                }


                if (type == 20
                        || type == 23
                        || type == 40
                        || type == 44
                        || type == 66
                        || type == 67
                        || type == 73
                        || type == 75
                        || type == 78
                        || type == 81
                        || type == 83) {
                    colors[i] = 4;
                    continue;
                }


                if (type == 54 || type == 62 || type == 69) {
                    colors[i] = 5;
                    continue;
                }
                if (type == 1
                        || type == 2
                        || type == 11
                        || type == 14) {
                    colors[i] = 7;
                    continue;
                }

                if (type == 3
                        || type == 4
                        || type == 12) {
                    colors[i] = 8;
                    continue;
                }

                if (type == 5
                        || type == 8) {
                    colors[i] = 9;
                    continue;
                }

                // Types of 15 or more that are not listed above and fall outside 49..55 become 1.
                // The rest, such as 0, 6, 13 and 50, become 6; for example, 30 gives 1 and 50
                // gives 6.
                if (type >= 15 && (type < 49 || type > 55)) {
                    colors[i] = 1;
                } else {
                    colors[i] = 6;
                }

            }
        } else {
            colors = new int[]{};
        }
        hudSender.sendLedColors(colors);
    }

}
