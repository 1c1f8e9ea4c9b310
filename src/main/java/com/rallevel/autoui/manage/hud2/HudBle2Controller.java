/*
 * Drives a BleHud device from navigation, traffic, lane, fuel, tyre-pressure and music events,
 * using the stored device address and display settings. The device callback sets the active flag
 * and re-posts its seven status integers as a NaviIconSpec event. Traffic state and arrival data
 * are not sent on arrival; they are cached in sizeInfo and dataEvent. The next turn hint then
 * packs them with the route values into one setDriveInfo call, or, outside navigation type 1, into
 * a speed alarm. A route hint drops the cached arrival data and switches device power by
 * navigation type. Lane targets are sent at most once per 10 s; fuel warnings fire once per new
 * lowest level.
 */
package com.rallevel.autoui.manage.hud2;

import android.content.Context;

import ble.hud.BleHud;
import ble.hud.RadarTarget;
import app.device.alert.ReminderType;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.setting.HudClbBle2Light;
import com.rallevel.autoui.common.setting.HudClbBle2UiStyle;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.tag.TagHolder;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.navi.model.NaviIconSpec;
import com.rallevel.autoui.manage.obd.model.CarStatusData;
import com.rallevel.autoui.manage.tpms.event.TpmsEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.music.data.LyricResetEvent;
import com.rallevel.autoui.manage.music.data.TextHolder;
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

public class HudBle2Controller extends NavHud {

    /**
     * True while the non-type-1 alarm is shown, so the off message is sent only once.
     */
    private boolean hudActive = false;
    /**
     * -1 lets the first lane-target send pass the 10 s gate; the value updates only when a send
     * happens.
     */
    private long lastLaneSendTime = -1;

    private final BleHud hudSender;
    /**
     * Lowest fuel level already reported while below the warning level; -1 means nothing has been
     * reported since the level was last at or above it.
     */
    private int lowestWarnValue = -1;
    /**
     * Last traffic state from onTrafficState, read on the next turn hint; it stays null until the
     * first one arrives.
     */
    private SizeInfo sizeInfo;

    public HudBle2Controller(Context context, HudListener listener) {
        super(context, listener);

        // Fully qualified because the app's own HudListener, imported above, has the same simple
        // name.
        ble.hud.HudListener callback = new ble.hud.HudListener() {
            @Override
            public void onActiveChanged(boolean active) {
                setActive(active);
            }

            @Override
            public void onStatus(int first, int second, int third, int fourth,
                    int fifth, int sixth, int seventh) {
                // Re-posts the device's seven status values as a NaviIconSpec event for other
                // subscribers.
                HudBle2Controller.this.postEvent(
                        new NaviIconSpec(first, second, third, fourth, fifth, sixth, seventh));
            }
        };

        hudSender = new BleHud(context, callback) {
            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_HUD_ADDRESS");
            }
        };
    }

    @Override
    public void run() {
        super.run();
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
        // Unset preferences fall back to the defaults shown: 20 for the speed value, 0 for the
        // three speeds, 30 and 70 for the two ranges.
        hudSender.setMode(HudClbBle2Light.stored());
        hudSender.setSpeed((short) PrefUtil.getInt("SDATA_HUD_CLB_BLE2_CLOSE_SCREEN", 20));
        hudSender.setIndicators(
                (byte) PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1", 0),
                (byte) PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2", 0),
                (byte) PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED3", 0),
                (byte) PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED1_QUJIAN", 30),
                (byte) PrefUtil.getInt("SDATA_HUD_CLB_BLE2_SPEED2_QUJIAN", 70));
        String lightMessage = "LanrovioBle2HudLight.getIdBySp():" + HudClbBle2Light.stored();
    }

    public void toggleUiStyle() {

        // Saving and the change event happen even while inactive, so the stored style and
        // listeners stay current; the device is updated only when active. A style of 4 wraps to 0,
        // and 2 becomes 3.
        int uiStyle = HudClbBle2UiStyle.stored();

        // Cycles through styles 0..4
        if (uiStyle == 4) {
            uiStyle = 0;
        } else {
            uiStyle += 1;
        }

        HudClbBle2UiStyle.save(uiStyle);

        postEvent(new TagHolder("com.rallevel.action.change_hud_ui_style"));

        if (!active) {
            return;
        }

        refreshUiStyle();
    }

    public void refreshUiStyle() {
        if (!active) {
            return;
        }
        // The stored style value is sent through setVolume.
        hudSender.setVolume(HudClbBle2UiStyle.stored());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // Each six-second event retries connect, once the app is over 7000 ms old and the car
        // protocol link is up.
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

        // limit comes from the traffic state's second value and type from its first. Both stay -1
        // when no traffic state has arrived.
        int limit = -1;
        int type = -1;

        SizeInfo tmpSizeInfo = sizeInfo;
        if (null != tmpSizeInfo) {
            limit = tmpSizeInfo.getSecond();
            type = sizeInfo.getFirst();
        }

        if (NavEngineManager.getInstance().getNavType() == 1) {
            String routeJson = "!!!!" + JsonUtils.getGson().toJson(routeInfo);
            // Example: 3725 s gives hour 1, minute 2 (125 / 60), second 5 (125 % 60). Each is cast
            // to a byte.
            int hour = routeInfo.getTime() / 3600;
            int minute = (routeInfo.getTime() % 3600) / 60;
            int second = (routeInfo.getTime() % 3600) % 60;

            boolean bm = false;
            byte bmRoad = 0;
            byte bmRoadSub = 0;
            int bmDistance = 0;

            // Arrival data is included only when a cached DataEvent exists and is active.
            // Otherwise bm stays false with zeroed fields.
            DataEvent tmp = dataEvent;
            if (null != tmp && tmp.active) {
                bm = true;
                bmRoad = (byte) tmp.getSpeed();
                bmRoadSub = (byte) tmp.getAverageSpeed();
                bmDistance = (int) tmp.distance;
            }

            // The limit is shown when it is positive. The over flag needs both values positive and
            // getLocationType() above type: type 60 with location type 72 sets it.
            hudSender.setDriveInfo(routeInfo.lanes, routeInfo.lanes
                            - routeInfo.getDistance(), (byte) hour, (byte) minute,
                    (byte) second, routeInfo.getType(), routeInfo.getType(),
                    routeInfo.getDistance(), isWithinLimit(routeInfo.getDistance(), getLocationType()),
                    limit > 0, (short) limit, type,
                    type > 0 && limit > 0 && getLocationType() > type,
                    bm, bmRoad, bmRoadSub, bmDistance);
            // The description is resent on every type-1 turn hint, with no change check.
            if (routeInfo.getDescription() != null) {
                hudSender.showText(routeInfo.getDescription());
            }
        } else {
            // Outside type 1, a limit of 1..999 turns the alarm on at every hint. Leaving the
            // range sends one off message.
            if (limit > 0 && limit < 1000) {
                hudSender.setAlarm(true, type, (short) limit);
                hudActive = true;
            } else if (hudActive) {
                hudSender.setAlarm(false, 0, (short) 0);
                hudActive = false;
            }
        }
    }

    private DataEvent dataEvent;

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DataEvent dataEvent) {
        // Arrival data is cached only while both navigation and the device are active; the next
        // turn hint consumes it.
        if (!navActive) {
            return;
        }

        if (!active) {
            return;
        }

        this.dataEvent = dataEvent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TextHolder textHolder) {
        if (!active) {
            return;
        }
        // Lyric lines show only when the preference is on (default off) and the text is not empty.
        // They are wrapped in brackets.
        if (PrefUtil.getBoolean("SDATA_HUD_CLB_BLE2_SHOW_LRC", false)) {
            String text = textHolder.getText();
            if (MiscUtils.isNotEmpty(text)) {
                hudSender.showNotice(ReminderType.MUSIC, "[" + text + "]");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(LyricResetEvent event) {
        if (!active) {
            return;
        }
        hudSender.showNotice(ReminderType.MUSIC, event.getArtist() + "-" + event.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(CarStatusData carStatusData) {
        if (!active) {
            return;
        }

        // Levels of 0 or below are ignored. Below the warning level (default 10), a notice goes
        // out only for a new lowest level: 9, 9, 8 gives notices at 9 and 8. A level at or above
        // the warning level resets tracking, so a later 9 notifies again.
        if (carStatusData.getFuelLevel() != -1 && carStatusData.getFuelLevel() > 0) {

            int warnLevel = PrefUtil.getInt("SDATA_TY_WARN_YOULIANG", 10);

            if (carStatusData.getFuelLevel() < warnLevel) {
                if (lowestWarnValue < 0 || carStatusData.getFuelLevel() < lowestWarnValue) {
                    lowestWarnValue = carStatusData.getFuelLevel();
                    hudSender.showNotice(ReminderType.MESSAGE, String.format(
                            StringResHelper.getString(2131692056),
                            lowestWarnValue));
                }
            } else {
                lowestWarnValue = -1;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TpmsEvent tpmsEvent) {
        if (!active) {
            return;
        }

        // warningText is built in the order front-left, front-right, rear-left, rear-right. Each later
        // tyre formats the text so far into its own string, so this order shapes the final
        // message.
        String warningText = "";
        boolean show = false;

        float max = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MAX", 3.5f);
        float min = PrefUtil.getFloat("SDATA_TY_WARN_NUM_MIN", 2.0f);

        // A tyre counts when its pressure is present, positive and outside [min, max], which
        // defaults to [2.0, 3.5]. For example, 1.8 and 3.6 both count.
        if (null != tpmsEvent.getLfPressure() && tpmsEvent.getLfPressure() > 0
                && (tpmsEvent.getLfPressure() < min || tpmsEvent.getLfPressure() > max)) {
            warningText = StringResHelper.getString(2131691301);

            show = true;
        }

        if (null != tpmsEvent.getRfPressure() && tpmsEvent.getRfPressure() > 0
                && (tpmsEvent.getRfPressure() < min || tpmsEvent.getRfPressure() > max)) {
            warningText = String.format(StringResHelper.getString(2131692607), warningText);
            show = true;
        }

        if (null != tpmsEvent.getLbPressure() && tpmsEvent.getLbPressure() > 0
                && (tpmsEvent.getLbPressure() < min || tpmsEvent.getLbPressure() > max)) {
            warningText = String.format(StringResHelper.getString(2131690765), warningText);
            show = true;
        }

        if (null != tpmsEvent.getRbPressure() && tpmsEvent.getRbPressure() > 0
                && (tpmsEvent.getRbPressure() < min || tpmsEvent.getRbPressure() > max)) {
            warningText = String.format(StringResHelper.getString(2131692598), warningText);
            show = true;
        }

        // One notice wraps the combined text of every tyre that counted.
        if (show) {
            hudSender.showNotice(ReminderType.MESSAGE,
                    String.format(StringResHelper.getString(2131693383), warningText));
        }
    }


    @Override
    public void onTrafficState(SizeInfo sizeInfo) {
        // Only cached; nothing is sent until the next turn hint reads it. navActive is not checked
        // here.
        this.sizeInfo = sizeInfo;
    }

    @Override
    public void onNavRouteHint(CountHolder countHolder) {

        if (!navActive) {
            return;
        }

        // Drops cached arrival data so a new route does not send stale data. Power is then on only
        // for navigation type 1.
        dataEvent = null;

        hudSender.setPower(NavEngineManager.getInstance().getNavType() == 1);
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
                        // Codes not listed above map by range. 15..48 and above 55 give 1; below
                        // 15 and 49..55 give 6. For example, 30 gives 1 and 50 gives 6.
                        type = chedaoInfo.chedaos.get(i).width >= 15 && (chedaoInfo.chedaos.get(i).width < 49 || chedaoInfo.chedaos.get(i).width > 55) ? 1 : 6;
                }

                ls[i] = type;
            }

            hudSender.setBarHeights(ls);
        } else {
            // An empty array is sent when lane data is not in use.
            hudSender.setBarHeights(new int[]{});
        }
    }

    @Override
    public void onNavHint(ChedaoListInfo chedaos) {

        if (!navActive) {
            return;
        }

        if (!active) {
            return;
        }

        // Sent at most once per 10 s. Each right value adds to total, and it also adds to
        // totalDanger when that entry's left value is 10. Entries (10, 4) and (3, 6) give total 10
        // and danger 4.
        if (chedaos.enabled && System.currentTimeMillis() - lastLaneSendTime > 10000) {
            List<RadarTarget> targets = new ArrayList<>();

            int total = 0;
            int totalDanger = 0;
            for (ChedaoRect ch : chedaos.getChedaos()) {
                targets.add(new RadarTarget(ch.left, ch.right));

                total += ch.right;

                if (ch.left == 10) {
                    totalDanger += ch.right;
                }
            }

            lastLaneSendTime = System.currentTimeMillis();
            hudSender.setTargets(total, totalDanger, targets);
        }
    }

    // True when the distance is not negative and at most (limitKmh + 30) * 100 / 60
    private static boolean isWithinLimit(int distance, float limitKmh) {
        // With limitKmh 60 the bound is (90 * 100 / 60) = 150. A distance of 150 passes, while 151
        // or -1 fails.
        return distance > -1 && distance <= (int) ((30 + limitKmh) * 100 / 60);
    }

}
