/*
 * Forwards navigation, traffic, lane and music events to a LanrovioHud device whose address is
 * read from a stored preference. The device's state callback feeds setActive; refresh and the
 * arrive hint do nothing while inactive, and the nav handlers return early unless navActive. Route
 * progress, turn alerts and the limit value are resent only on change and through per-kind 500 ms
 * gates, tracked in the last* fields. Six-second events retry the connection once the app has run
 * for over 7 s and the car protocol is connected, while run() starts from a disconnect. A type-1
 * route hint clears the tracking fields so the next valid values count as changes.
 */
package com.rallevel.autoui.manage.hud2;

import android.content.Context;

import lanrovio.hud.LanrovioHud;
import lanrovio.hud.StateCallback;
import lanrovio.hud.StatusDistance;
import ble.hud.notice.NoticeType;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.setting.HudClbBle1LightOption;
import com.rallevel.autoui.common.setting.HudClbBle1SpeedOption;
import com.rallevel.autoui.common.setting.HudClbBle1TypeOption;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Drives a NavHud over LanrovioHud. Most values are resent only when they change, and then at most
 * once per 500 ms per kind.
 */
public class HudBle1Controller extends NavHud {

    /**
     * Last state sent through setEnabledC; it is compared with the freshly computed state so the
     * call goes out only when the state flips.
     */
    private boolean lightOn = false;

    /**
     * True while a timer value in 1..999 is shown, so that sendTimer(false, ...) is sent once when
     * the value leaves that range.
     */
    private boolean hudActive = false;

    /**
     * These hold the last values seen, with -1 after a route hint. They update even when the 500
     * ms gate blocks the send, so a skipped value is not sent again until it changes.
     * lastSpeedValue holds the route distance paired with lastTimeValue; lastDistanceValue holds
     * the distance paired with lastTurnValue.
     */
    private int lastTurnValue = -1;
    private int lastRemainValue, lastSpeedValue, lastTimeValue, lastDistanceValue;
    private String lastRoadName = "";

    /**
     * Send timestamps per kind; -1 lets the first send pass its 500 ms gate.
     */
    private long lastRemainSendTime = -1;
    private long lastTripSendTime = -1;
    private long lastTimeSendTime = -1;
    private long lastDistSendTime = -1;

    private final LanrovioHud hudSender;

    public HudBle1Controller(Context context, HudListener listener) {
        super(context, listener);

        // Relays the device connection state into setActive, which sets the active flag that
        // refresh and onNavArriveHint check.
        StateCallback callback = new StateCallback() {
            @Override
            public void onStateChanged(boolean active) {
                setActive(active);
            }
        };


        // Supplies the device address from the stored preference whenever the library calls
        // getAddress.
        hudSender = new LanrovioHud(context, callback) {
            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_HUD_ADDRESS");
            }
        };
    }

    @Override
    public void run() {
        super.run();
        // Starts disconnected; connecting is left to the SixSecondEvent handler.
        reset();
    }

    @Override
    public void reset() {
        hudSender.disconnect();

    }

    @Override
    public void refresh() {
        if (!active) {
            return;
        }
        // Pushes the four stored display settings; the alarm flag defaults to true when the
        // preference is unset.
        hudSender.setMode(HudClbBle1TypeOption.getOption());
        hudSender.setDisplayMode(HudClbBle1LightOption.getOption());
        hudSender.setBrightness(HudClbBle1SpeedOption.getOption());
        hudSender.setAlarmEnabled(
                PrefUtil.getBoolean("SDATA_HUD_CLB_BLE1_AUTOLIGHT", true));
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // Each six-second event retries connect, but only once more than 7000 ms have passed since
        // app start and the car protocol link is up.
        if (System.currentTimeMillis() - AppEx.getInstance().getStartTime() > 7000) {
            if (CarProtocolManager.getInstance().isConnected()) {
                hudSender.connect();
            }
        }
    }

    @Override
    public void onNavTurnHint(NavRouteInfo routeInfo) {

        if (!navActive) {
            return;
        }

        // Only navigation type 1 drives the HUD here; other types send nothing from turn hints.
        if (NavEngineManager.getInstance().getNavType() == 1) {

            if (routeInfo.getTime() > -1 && routeInfo.getDistance() > -1 &&
                    (lastSpeedValue != routeInfo.getDistance() ||
                            lastTimeValue != routeInfo.getTime())) {

                lastSpeedValue = routeInfo.getDistance();
                lastTimeValue = routeInfo.getTime();

                if (System.currentTimeMillis() - lastTimeSendTime > 500) {
                    lastTimeSendTime = System.currentTimeMillis();

                    // Seconds are split into hours and minutes, and leftover seconds are dropped:
                    // 3725 s gives 1 h (3725 / 3600) and 2 min (125 / 60).
                    int remainSecond = lastTimeValue;
                    int remainHours = remainSecond / 3600;
                    int remainMin = (remainSecond % 3600) / 60;
                    hudSender.sendProgress(remainHours, remainMin, routeInfo.getDistance());
                }
            }


            // equalsSafe tolerates a null description. Any change is sent at once, with no time
            // gate.
            if (!MiscUtils.equalsSafe(routeInfo.getDescription(), lastRoadName)) {
                lastRoadName = routeInfo.getDescription();
                hudSender.sendText(routeInfo.getDescription());
            }

            if (routeInfo.getType() > -1 && routeInfo.getDistance() > -1
                    && (lastDistanceValue != routeInfo.getDistance() || lastTurnValue != routeInfo.getType())) {
                lastDistanceValue = routeInfo.getDistance();
                lastTurnValue = routeInfo.getType();

                if (System.currentTimeMillis() - lastDistSendTime > 500) {
                    lastDistSendTime = System.currentTimeMillis();

                    // The third argument flags a distance that is within the limit computed from
                    // getLocationType().
                    hudSender.sendAlert(routeInfo.getType(), routeInfo.getDistance(),
                            isWithinLimit(routeInfo.getDistance(), getLocationType()));
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LyricResetEvent event) {
        // Sent whatever the active or navActive state is.
        hudSender.sendMessage(NoticeType.MUSIC, event.getArtist() + "-" + event.getTitle());
    }


    @Override
    public void onTrafficState(SizeInfo sizeInfo) {

        if (!navActive) {
            return;
        }

        // Example: first value 60 with getLocationType() 72 gives true; a first value of 0 always
        // gives false.
        boolean on =
                sizeInfo.getFirst() > 0 && getLocationType() > sizeInfo.getFirst();

        // Runs only when the first value or that result changes. A positive value is sent under
        // the 500 ms gate. Zero or below clears the limit and C immediately.
        if (lastRemainValue != sizeInfo.getFirst() || lightOn != on) {
            lastRemainValue = sizeInfo.getFirst();

            if (sizeInfo.getFirst() > 0) {
                if (System.currentTimeMillis() - lastRemainSendTime > 500) {
                    lastRemainSendTime = System.currentTimeMillis();

                    hudSender.setSpeedLimit(lastRemainValue);

                    // This toggle sits inside the gate. If the gate blocks, lightOn keeps its old
                    // value, so the next call still sees the mismatch and retries.
                    if (lightOn != on) {
                        lightOn = on;

                        if (lightOn) {
                            hudSender.setEnabledC(true);
                        } else {
                            hudSender.setEnabledC(false);
                        }
                    }
                }
            } else {
                hudSender.setSpeedLimit(0);
                hudSender.setEnabledC(false);
                lightOn = false;
            }
        }

        // A second value of 1..999 shows the timer under its own 500 ms gate. Leaving the range
        // sends one off message that carries the current value.
        if (sizeInfo.getSecond() > 0 && sizeInfo.getSecond() < 1000) {
            hudActive = true;

            if (System.currentTimeMillis() - lastTripSendTime > 500) {
                lastTripSendTime = System.currentTimeMillis();
                hudSender.sendTimer(true, sizeInfo.getSecond());
            }
        } else {
            if (hudActive) {
                hudSender.sendTimer(false, sizeInfo.getSecond());
            }

            hudActive = false;
        }
    }

    @Override
    public void onNavRouteHint(CountHolder countHolder) {

        if (!navActive) {
            return;
        }

        // Clears every tracked value so the next route data is treated as new, then turns the
        // navigation panel off.
        if (NavEngineManager.getInstance().getNavType() == 1) {
            lightOn = false;
            hudActive = false;
            lastRemainValue = lastSpeedValue = lastTimeValue = lastDistanceValue = -1;
            lastTurnValue = -1;
            lastRoadName = "";

            hudSender.sendNavigation(false, (byte) 0, (byte) 0, 0);
        }

        // Sent on every route hint: sync is on only for navigation type 1.
        hudSender.setSyncEnabled(NavEngineManager.getInstance().getNavType() == 1);
    }

    @Override
    public void onNavTick(NavEventChedaoInfo chedaoInfo) {
        if (!navActive) {
            return;
        }

        if (chedaoInfo.use) {
            int[] ls = new int[chedaoInfo.chedaos.size()];
            for (int i = 0; i < ls.length; i++) {

                // Translate each entry's type code to the code expected by the HUD
                int type = 0;
                switch (chedaoInfo.chedaos.get(i).width) {
                    case 16:
                    case 31:
                    case 34:
                    case 37:
                    case 43:
                    case 47:
                    case 64:
                    case 72:
                    case 76:
                    case 82:
                        type = 2;
                        break;
                    case 18:
                    case 33:
                    case 35:
                    case 38:
                    case 45:
                    case 65:
                    case 74:
                    case 77:
                    case 80:
                        type = 3;
                        break;
                    case 20:
                    case 23:
                    case 40:
                    case 44:
                    case 66:
                    case 67:
                    case 73:
                    case 75:
                    case 78:
                    case 81:
                    case 83:
                        type = 4;
                        break;
                    case 54:
                    case 62:
                    case 69:
                        type = 5;
                        break;
                    case 1:
                    case 2:
                    case 11:
                    case 14:
                        type = 7;
                        break;
                    case 3:
                    case 4:
                    case 12:
                        type = 8;
                        break;
                    case 5:
                    case 8:
                        type = 9;
                        break;
                    default:
                        // Codes not listed above map by range. 15..48 and anything above 55 give
                        // 1; below 15 and 49..55 give 6. For example, 30 gives 1 and 50 gives 6.
                        type = chedaoInfo.chedaos.get(i).width >= 15 && (chedaoInfo.chedaos.get(i).width < 49 || chedaoInfo.chedaos.get(i).width > 55) ? 1 : 6;
                }

                ls[i] = type;
            }

            hudSender.sendLedColors(ls);
        } else {
            // An empty array is sent when lane data is not in use.
            hudSender.sendLedColors(new int[]{});
        }

    }

    @Override
    public void onNavHint(ChedaoListInfo chedaos) {
        if (!navActive) {
            return;
        }

        // Each entry's right value adds to total, and right values equal to 10 also add to
        // totalDanger. Rights 10 and 5 give total 15 and danger 10.
        if (chedaos.enabled) {
            List<StatusDistance> targets = new ArrayList<>();

            int total = 0;
            int totalDanger = 0;
            for (ChedaoRect ch : chedaos.getChedaos()) {
                targets.add(new StatusDistance(ch.left, ch.right));

                total += ch.right;

                if (ch.right == 10) {
                    totalDanger += ch.right;
                }
            }

            hudSender.sendTrafficList(total, totalDanger, targets);
        }

    }

    @Override
    public void onNavArriveHint(DataEvent event) {
        // This checks active rather than navActive. The (byte) casts keep only the low 8 bits of
        // speed and average speed.
        if (!active) {
            return;
        }
        if (event.active) {
            hudSender.sendNavigation(true, (byte) event.getSpeed(), (byte) event.getAverageSpeed(), (int) event.distance);
        } else {
            hudSender.sendNavigation(false, (byte) 0, (byte) 0, 0);
        }
    }

    // True when the distance is not negative and at most (limitKmh + 30) * 100 / 60
    private static boolean isWithinLimit(int distance, float limitKmh) {
        // With limitKmh 60 the bound is (90 * 100 / 60) = 150, so 150 passes and 151 fails; a
        // distance of -1 always fails.
        return distance > -1 && distance <= (int) ((30 + limitKmh) * 100 / 60);
    }

}
