/*
 * Feeds navigation data to a BLE wearable display through WearableBleProtocol, whose keep-alive
 * callback sets the inherited active flag. SixSecondEvent attempts the connection once the app has
 * run past 7000 ms and the car link is up. onTrafficState only stores the latest SizeInfo, and
 * each turn hint sends one display message that merges route distance, length and description with
 * that stored info. Lane lists arrive as NavEventChedaoInfo events and are mapped to one byte per
 * lane.
 */
package com.rallevel.autoui.manage.hud2;

import android.content.Context;

import app.device.ble.ConnectionCallback;
import app.device.ble.WearableBleProtocol;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.hud.HudListener;
import com.rallevel.autoui.manage.hud.NavHud;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.CarProtocolManager;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NaviHudPusher extends NavHud {

    private final WearableBleProtocol hudSender;

    /**
     * The latest traffic state, stored even while navigation is inactive; null until the first
     * onTrafficState call.
     */
    private SizeInfo navInfo;

    public NaviHudPusher(Context context, final HudListener listener) {
        super(context, listener);
        ConnectionCallback connectionCallback = new ConnectionCallback() {
            @Override
            public void onKeepAliveChanged(boolean alive) {
                // The keep-alive state becomes the inherited active flag.
                NaviHudPusher.this.setActive(alive);
            }
        };
        hudSender = new WearableBleProtocol(context, connectionCallback) {

            @Override
            public String getAddress() {
                return PrefUtil.getString("SDATA_HUD_ADDRESS");
            }
        };
    }

    @Override
    public void run() {
        super.run();
        // Stops the keep-alive after the base run; the next SixSecondEvent reconnects.
        reset();
    }


    @Override
    public void reset() {
        hudSender.stopKeepAlive();
    }

    @Override
    public void refresh() {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {

        if ((System.currentTimeMillis() - AppEx.getInstance().getStartTime()) > 7000
                && CarProtocolManager.getInstance().isConnected()) {
            hudSender.connect();
        }

    }


    @Override
    public void onNavTurnHint(final NavRouteInfo navRouteInfo) {
        if (!navActive) {
            return;
        }

        // The route distance fills three argument positions. Without stored traffic info, -1 is
        // sent for both of its fields.
        if (navInfo != null) {
            hudSender.sendDisplayInfo(navRouteInfo.getDistance(),
                    navRouteInfo.getDistance(),
                    navRouteInfo.getLength(),
                    navRouteInfo.getDistance(), navRouteInfo.getDescription(), navInfo.getSecond(), navInfo.getFirst());
        } else {
            hudSender.sendDisplayInfo(navRouteInfo.getDistance(), navRouteInfo.getDistance(), navRouteInfo.getLength(), navRouteInfo.getDistance(), navRouteInfo.getDescription(), -1, -1);
        }

    }

    /**
     * Received as an EventBus event on a background thread rather than through onNavTick.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(final NavEventChedaoInfo navEventChedaoInfo) {
        if (!navActive) {
            return;
        }

        // Stays null when use is false, so sendBytes receives null instead of an array.
        byte[] colors = null;

        if (navEventChedaoInfo.use) {
            colors = new byte[navEventChedaoInfo.chedaos.size()];
            // map each lane type to the lane byte the device expects
            for (int i = 0; i < colors.length; i++) {
                final int type = navEventChedaoInfo.chedaos.get(i).width;
                // Types below 13 are sent as their own value, and 13 and 14 get fixed bytes. Any
                // other type up to 29 becomes 0x80 before the later lists are checked, so 16, 18,
                // 20 and 23 give 0x80 here.
                if (type < 13) {
                    colors[i] = (byte) type;
                    continue;
                }
                if (type == 13) {
                    colors[i] = 0x01;
                    continue;
                }

                if (type == 14) {
                    colors[i] = 0x0b;
                    continue;
                }

                if (type <= 29) {
                    colors[i] = (byte) 0x80;
                    continue;
                }

                if (type == 30
                        || type == 32
                        || type == 36
                        || type == 39
                        || type == 41
                        || type == 71
                        || type == 79
                        || type == 63) {
                    colors[i] = (byte) 0x80;
                    continue;
                }

                // Checks run in order and the first match wins; for example, 43 gives 0x81 and 67
                // gives 0x88.
                if (type == 31
                        || type == 34
                        || type == 37
                        || type == 43
                        || type == 47
                        || type == 64
                        || type == 72
                        || type == 76 || type == 82) {
                    colors[i] = (byte) 0x81;
                    continue;
                }


                if (type == 33
                        || type == 35
                        || type == 38
                        || type == 45
                        || type == 65
                        || type == 74
                        || type == 77
                        || type == 80) {
                    colors[i] = (byte) 0x83;
                    continue;
                }


                if (type == 40
                        || type == 44
                        || type == 66
                        || type == 73
                        || type == 75
                        || type == 78
                        || type == 81) {
                    colors[i] = (byte) 0x85;
                    continue;
                }

                if (type == 67
                        || type == 83) {
                    colors[i] = (byte) 0x88;
                    continue;
                }


                if (type == 54 || type == 62 || type == 69) {
                    colors[i] = 0;
                    continue;
                }


                // Remaining types in 49..55 give 0, and all others give 0x80; for example, 50
                // gives 0 and 60 gives 0x80.
                if (type >= 49 && type <= 55) {
                    colors[i] = 0;
                } else {
                    colors[i] = (byte) 0x80;
                }

            }
        }

        hudSender.sendBytes(colors);
    }

    @Override
    public void onTrafficState(SizeInfo navTrafficStateInfo) {
        // Stored without sending anything; the next onNavTurnHint carries these values.
        navInfo = navTrafficStateInfo;
    }

    @Override
    public void onNavRouteHint(CountHolder countHolder) {
        if (!navActive) {
            return;
        }

        // A reset is sent only when the nav type is not 1.
        if (NavEngineManager.getInstance().getNavType() != 1) {
            hudSender.sendReset();
        }
    }

}
