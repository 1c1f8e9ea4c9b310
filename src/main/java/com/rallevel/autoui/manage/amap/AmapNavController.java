/*
 * Drives a navigation app over broadcasts and turns its status broadcasts into NavCallback calls.
 * navReceiver decodes each incoming KEY_TYPE into guidance, traffic, camera, mute, lane and state
 * callbacks, and stamps lastBroadcastTime. That timestamp decides whether outgoing commands are
 * sent at once or after launching the app, and whether guiding is dropped on the periodic
 * SixSecondEvent. Outgoing commands go through AmapBroadcastSender. Lane data carries a one-minute
 * timeout, and a generation counter guarded by this instance keeps a stale timeout from clearing
 * newer lanes. The constructor registers receivers and EventBus, and onDestroy undoes both.
 */
package com.rallevel.autoui.manage.amap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PairTable;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.action.LauncherAppManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.DayNightMode;
import com.rallevel.autoui.manage.hud.HudManager;
import com.rallevel.autoui.manage.hud2.SerialHudProtocol;
import com.rallevel.autoui.manage.capture.buffer.BufferArrays;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.nav.amapProtocl.model.AMapChedao;
import com.rallevel.autoui.manage.nav.amapProtocl.model.AMapLukuang;
import com.rallevel.autoui.manage.nav.byd.DuduAmapBydReceiver;
import com.rallevel.autoui.manage.nav.NavCallback;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavIconResolver;
import com.rallevel.autoui.manage.navi.event.IdHolder;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.ui.activity.launcher.LauncherMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AmapNavController extends NavEngine {
    /**
     * Last day/night state reported by the app through states 37/38. It starts false, so a first
     * report of 37 posts no event.
     */
    private boolean nightMode = false;
    /**
     * Mirrors the last value passed to callback.onState through setGuiding.
     */
    private boolean guiding;

    private final BroadcastReceiver navReceiver = new BroadcastReceiver() {
        // Kept inside the receiver, so the traffic throttle is per controller instance.
        private long lastTmcTime = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("AUTONAVI_STANDARD_BROADCAST_SEND".equals(intent.getAction())) {
                // Set for every broadcast with this action, including unhandled types, before the
                // switch runs.
                lastBroadcastTime = System.currentTimeMillis();
                int type = intent.getIntExtra("KEY_TYPE", -1);
                switch (type) {
                    case 10001:
                        int extra_icon = intent.getIntExtra("ICON", -1);
                        // Icons 65 and 66 are folded onto 4 and 5 before any lookup. For example,
                        // ICON 65 becomes 4, picks the text for case 4 and gives idx 3.
                        if (extra_icon == 65) {
                            extra_icon = 4;
                        } else if (extra_icon == 66) {
                            extra_icon = 5;
                        }
                        String turnStr = "";
                        int idx = -1;
                        // Icons 0 and 1, and the -1 used when ICON is absent, keep an empty text
                        // and idx -1. An icon above 1 without a case, such as 15, still gets idx
                        // 14 but an empty text.
                        if (extra_icon > 1) {
                            switch (extra_icon) {
                                case 2:
                                    turnStr = StringResHelper.getString(2131693617);
                                    break;
                                case 3:
                                    turnStr = StringResHelper.getString(2131693630);
                                    break;
                                case 4:
                                    turnStr = StringResHelper.getString(2131690775);
                                    break;
                                case 5:
                                    turnStr = StringResHelper.getString(2131690781);
                                    break;
                                case 6:
                                    turnStr = StringResHelper.getString(2131689768);
                                    break;
                                case 7:
                                    turnStr = StringResHelper.getString(2131689775);
                                    break;
                                case 8:
                                    turnStr = StringResHelper.getString(2131693616);
                                    break;
                                case 9:
                                    turnStr = StringResHelper.getString(2131693223);
                                    break;
                                case 20:
                                    turnStr = StringResHelper.getString(2131689647);
                                    break;
                                default:
                                    break;
                            }
                            idx = extra_icon - 1;
                        }

                        int spdLimit = intent.getIntExtra("CAMERA_SPEED", -1);
                        // A missing value (-1) and any limit below 20 are both reported as -1.
                        if (spdLimit < 20) {
                            spdLimit = -1;
                        }
                        int segRemainDis = intent.getIntExtra("SEG_REMAIN_DIS", -1);
                        String nextRoadName = intent.getStringExtra("NEXT_ROAD_NAME");
                        String curRoadName = intent.getStringExtra("CUR_ROAD_NAME");

                        // Guiding is switched on only when the icon, segment distance and both
                        // road names are all present. The callbacks below still run when that
                        // check fails.
                        if (extra_icon > 0 && segRemainDis >= 0 && MiscUtils.isNotEmpty((Object) curRoadName) && MiscUtils.isNotEmpty((Object) nextRoadName)) {
                            if (!guiding) {
                                setGuiding(true);
                            }
                        }

                        callback.onProgress(spdLimit,
                                intent.getIntExtra("CAMERA_DIST", -1),
                                intent.getIntExtra("CAMERA_TYPE", -1));
                        callback.onRouteDetail(
                                idx,
                                turnStr,
                                extra_icon,
                                extra_icon,
                                segRemainDis,
                                curRoadName,
                                intent.getIntExtra("ROUTE_REMAIN_DIS", -1),
                                intent.getIntExtra("ROUTE_REMAIN_TIME", -1),
                                nextRoadName,
                                intent.getIntExtra("ROUTE_ALL_DIS", -1),
                                intent.getIntExtra("ROUTE_ALL_TIME", -1),
                                intent.getIntExtra("ROUNG_ABOUT_NUM", 0),
                                1);
                        EventBus.getDefault().post(new IdHolder(intent.getIntExtra("CUR_SPEED", -1)));
                        break;
                    case 13011:
                        // traffic segments are handled at most once every 3 seconds
                        if (System.currentTimeMillis() - lastTmcTime < 3000) break;
                        lastTmcTime = System.currentTimeMillis();
                        String json = intent.getStringExtra("EXTRA_TMC_SEGMENT");
                        String str = "RECEIVER_LUKUANG_INFO:" + json;
                        try {
                            AMapLukuang aMapLukuang = JsonUtils.getGson().fromJson(json, AMapLukuang.class);
                            if (aMapLukuang != null) {
                                List<ChedaoRect> rects = new ArrayList<>();
                                // When segments are disabled, an empty list is still passed on
                                // together with the false flag.
                                if (aMapLukuang.isTmc_segment_enabled()) {
                                    for (AMapLukuang.TmcInfo tmcInfo : aMapLukuang.getTmc_info()) {
                                        int status = tmcInfo.getTmc_status();
                                        // Status 5 is reported the same as status 1.
                                        if (status == 5) {
                                            status = 1;
                                        }
                                        rects.add(new ChedaoRect(status, tmcInfo.getTmc_segment_number(), tmcInfo.getTmc_segment_distance(), tmcInfo.getTmc_segment_percent()));
                                    }
                                }
                                callback.onRouteList(aMapLukuang.isTmc_segment_enabled(), rects);
                            }
                        } catch (Exception e) {
                            // malformed payloads are ignored
                        }
                        break;
                    case 12110:
                        int isEye = intent.getIntExtra("EXTRA_STATE", 0);
                        int eyeSpeed = intent.getIntExtra("LIMITED_SPEED", 0);
                        int eyeSpeed2 = intent.getIntExtra("AVERAGE_SPEED", 0);
                        float endDistance = intent.getFloatExtra("END_DISTANCE", 0.0f);

                        // The fourth metrics argument is always passed as 0 by this type.
                        callback.onMetrics(isEye == 1, eyeSpeed, eyeSpeed2, 0, endDistance);
                        break;
                    case 10072:
                        int muteState = intent.getIntExtra("EXTRA_MUTE", 0);
                        int casualMuteState = intent.getIntExtra("EXTRA_CASUAL_MUTE", 0);
                        // Either the permanent or the casual mute flag set to 1 reports true.
                        callback.onEnabled(muteState == 1 || casualMuteState == 1);
                        break;
                    case 13012:
                        String driveWayJson = intent.getStringExtra("EXTRA_DRIVE_WAY");
                        String strCd = "RECEIVER_CHEDAO_INFO:" + driveWayJson;
                        try {
                            AMapChedao aMapChedao = JsonUtils.getGson().fromJson(driveWayJson, AMapChedao.class);
                            final int laneGen;
                            // Any pending timeout is cancelled and the generation is bumped before
                            // the payload is judged. An invalid payload therefore also invalidates
                            // the timer of earlier lanes.
                            synchronized (AmapNavController.this) {
                                if (laneTimeoutTask != null) {
                                    laneTimeoutTask.cancel(true);
                                    laneTimeoutTask = null;
                                }
                                laneGen = ++laneGeneration;
                            }
                            // The payload is rejected unless lanes are enabled, the list exists
                            // and the declared size is positive and equals the list length. For
                            // example, size 3 with two entries hides the lanes.
                            if (aMapChedao == null || !aMapChedao.isDrive_way_enabled() || aMapChedao.getDrive_way_info() == null || aMapChedao.getDrive_way_size() <= 0 || aMapChedao.getDrive_way_size() != aMapChedao.getDrive_way_info().size()) {
                                callback.onLaneList(false, null, 1);
                            } else {
                                // Lanes are ordered by lane number, so both the callback list and
                                // the HUD array follow that order and not the payload order.
                                Collections.sort(aMapChedao.getDrive_way_info(), (left, right) -> left.getDrive_way_number() - right.getDrive_way_number());
                                List<ChedaoItem> chedaoItems = new ArrayList<>();
                                for (AMapChedao.WayInfo wayInfo : aMapChedao.getDrive_way_info()) {
                                    // Each lane's raw icon is kept, together with its entry in
                                    // turnIconMap, where -1 is the fallback argument.
                                    chedaoItems.add(new ChedaoItem(wayInfo.getDrive_way_number(), NavIconResolver.turnIconMap.get(wayInfo.getDrive_way_lane_Back_icon(), -1), wayInfo.getDrive_way_lane_Back_icon()));
                                }
                                callback.onLaneList(aMapChedao.isDrive_way_enabled(), chedaoItems, 1);
                                // The raw icon array is posted only while the serial HUD protocol
                                // is in use and the HUD is active.
                                if ((HudManager.getInstance().getProtocol() instanceof SerialHudProtocol) && HudManager.getInstance().isActive()) {
                                    int[] drive_way_lane_Back_icon = new int[aMapChedao.getDrive_way_info().size()];
                                    int i = 0;
                                    Iterator<AMapChedao.WayInfo> it = aMapChedao.getDrive_way_info().iterator();
                                    while (it.hasNext()) {
                                        drive_way_lane_Back_icon[i] = it.next().getDrive_way_lane_Back_icon();
                                        i++;
                                    }
                                    EventBus.getDefault().post(new BufferArrays(PairTable.toFlags(drive_way_lane_Back_icon), PairTable.expandPairs(drive_way_lane_Back_icon), PairTable.expandAltPairs(drive_way_lane_Back_icon)));
                                }
                                // lane info is hidden again if no update arrives within a minute
                                laneTimeoutTask = ThreadManager.getInstance().schedule(() -> {
                                    synchronized (AmapNavController.this) {
                                        if (laneGen != laneGeneration) {
                                            return;
                                        }
                                        callback.onLaneList(false, null, 1);
                                        if (laneTimeoutTask != null) {
                                            laneTimeoutTask.cancel(true);
                                            laneTimeoutTask = null;
                                        }
                                    }
                                }, 60000L);
                                // Leaves the switch straight away, so the outer break is reached
                                // only on the rejected path or after an exception.
                                break;
                            }
                        } catch (Exception e) {
                            // malformed payloads are ignored
                        }
                        break;
                    case 10019:
                        int state = intent.getIntExtra("EXTRA_STATE", -1);
                        // States 8/10 turn guiding on only when it is off. States 9/12/2/19 always
                        // call setGuiding(false), so onState(0) is repeated even when guiding is
                        // already off.
                        if (state == 8 || state == 10) {
                            if (!guiding) {
                                setGuiding(true);
                            }
                        } else if (state == 9 || state == 12 || state == 2 || state == 19) {
                            setGuiding(false);
                        }

                        // 37: day mode, 38: night mode
                        if (state == 37 || state == 38) {
                            // An event is posted only on a change. This controller also subscribes
                            // to that event type, so the change can be sent back to the app as a
                            // day/night command.
                            if ((state == 38) != nightMode) {
                                nightMode = (state == 38);
                                EventBus.getDefault().post(new NightModeEvent(nightMode));
                                String strState = "RECEIVE_ACTION!!!RECEIVER_STATE_INFO:isNight:" + nightMode;
                            }
                        }

                        // States 0 and 4 ask the app to send its state again through command
                        // 10071.
                        if (state == 0 || state == 4) {
                            sendStateRefresh();
                        }
                        break;
                }
            }
        }
    };
    /**
     * Created and registered only on type-two devices. It stays null otherwise, which onDestroy
     * checks.
     */
    private DuduAmapBydReceiver bydReceiver;

    public boolean isNavReady() {
        // Readiness means some broadcast arrived in the last 5 seconds. Because lastBroadcastTime
        // starts at 0, the controller is not ready before the first broadcast.
        return System.currentTimeMillis() - lastBroadcastTime < 5000L;
    }

    public AmapNavController(Context context, NavCallback callback) {
        super(context, callback);


        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("AUTONAVI_STANDARD_BROADCAST_SEND");
        // Must be registered before any status can arrive. Without it lastBroadcastTime never
        // moves, and every navigation request takes the launch-and-wait path.
        context.registerReceiver(navReceiver, filter1);

        EventBus.getDefault().register(this);

        // The extra receiver listens for the two dudu byd actions on type-two devices only.
        if (DeviceConfig.isTypeTwo()) {
            bydReceiver = new DuduAmapBydReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("dudu.intent.action.byd.nav.goto");
            filter.addAction("dudu.intent.action.byd.nav.exitNav");
            context.registerReceiver(bydReceiver, filter);
        }
    }


    private void sendStateRefresh() {
        AmapBroadcastSender.sendCommand(10071, null);
    }

    @Override
    public void startSimulation() {
        // Built by hand instead of through sendCommand. It therefore has no explicit receiver
        // class and no stopped-package flag, and it always uses the standard action.
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("AUTONAVI_STANDARD_BROADCAST_RECV");
        intent.putExtra("KEY_TYPE", 10076);
        // A fixed pair of destination and start coordinates.
        intent.putExtra("EXTRA_DLAT", 36.155990);
        intent.putExtra("EXTRA_DLON", 120.381231);
        intent.putExtra("EXTRA_SLAT", 36.257280);
        intent.putExtra("EXTRA_SLON", 120.240807);
        intent.putExtra("KEY_RECYLE_SIMUNAVI", true);
        getContext().sendBroadcast(intent);
        ToastManager.getInstance().showResource(2131693032);
    }


    public boolean isAmapInstalled() {
        // Checks the launcher's package list, which is a separate source from the AppUtils check
        // used to choose the package.
        return LauncherAppManager.getInstance().containsPackage(AmapBroadcastSender.getAmapPackage());
    }

    private long lastBroadcastTime = 0;

    public boolean isRecentlyActive() {
        // This is a wider window than isNavReady (15 s against 5 s). It gates the guiding timeout
        // and the day/night pushes.
        return System.currentTimeMillis() - lastBroadcastTime < 15000L;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent event) {
        // If guiding is on and no broadcast came for 15 seconds, guiding is dropped. At most about
        // six seconds pass before this check notices.
        if (guiding && !isRecentlyActive()) {
            setGuiding(false);
        }
    }

    private void setGuiding(boolean isOn) {
        guiding = isOn;
        if (isOn) {
            callback.onState(1);
        } else {
            callback.onState(0);
        }
    }

    @Override
    public void onDestroy() {
        getContext().unregisterReceiver(navReceiver);
        EventBus.getDefault().unregister(this);
        if (bydReceiver != null) {
            getContext().unregisterReceiver(bydReceiver);
        }
        // The generation is bumped under the same lock the timeout task takes. A task that is
        // already running then sees a mismatch and skips its callback.
        synchronized (this) {
            if (laneTimeoutTask != null) {
                laneTimeoutTask.cancel(true);
                laneTimeoutTask = null;
            }
            laneGeneration++;
        }
    }

    private ScheduledFuture<?> laneTimeoutTask;
    private int laneGeneration;

    @Override
    public String getPackageName() {
        return AmapBroadcastSender.getAmapPackage();
    }

    @Override
    public void stopNavigation() {
        if (!isAmapInstalled()) {
            ToastManager.getInstance().showResource(2131691913);
            return;
        }
        // Guiding is cleared locally at once, without waiting for the app to confirm.
        AmapBroadcastSender.sendCommand(10010, null);
        setGuiding(false);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getAppName() {
        return getContext().getString(2131689670);
    }


    @Override
    public void navigateToCompany() {
        if (!isAmapInstalled()) {
            ToastManager.getInstance().showResource(2131691913);
            return;
        }
        // When ready, the three commands go out at once. Otherwise the app is launched and the
        // same three commands, in the same order, are sent after 5 seconds to give it time to
        // start. The company request uses EXTRA_TYPE 2 and DEST 1.
        if (isNavReady()) {
            Map<String, Object> companyParams = new HashMap<>();
            companyParams.put("EXTRA_TYPE", 2);
            AmapBroadcastSender.sendCommand(10045, companyParams);

            Map<String, Object> goParams = new HashMap<>();
            goParams.put("DEST", 1);
            goParams.put("IS_START_NAVI", 0);
            AmapBroadcastSender.sendCommand(10040, goParams);

            AmapBroadcastSender.sendCommand(10031, null);
        } else {
            LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
            ThreadManager.getInstance().schedule(() -> {

                Map<String, Object> companyParams = new HashMap<>();
                companyParams.put("EXTRA_TYPE", 2);
                AmapBroadcastSender.sendCommand(10045, companyParams);

                Map<String, Object> goParams = new HashMap<>();
                goParams.put("DEST", 1);
                goParams.put("IS_START_NAVI", 0);
                AmapBroadcastSender.sendCommand(10040, goParams);

                AmapBroadcastSender.sendCommand(10031, null);
            }, 5000L);
        }
    }

    @Override
    public void navigateToHome() {
        if (!isAmapInstalled()) {
            ToastManager.getInstance().showResource(2131691913);
            return;
        }
        // Same flow as navigateToCompany, but with EXTRA_TYPE 1 and DEST 0.
        if (isNavReady()) {
            Map<String, Object> companyParams = new HashMap<>();
            companyParams.put("EXTRA_TYPE", 1);
            AmapBroadcastSender.sendCommand(10045, companyParams);

            Map<String, Object> goParams = new HashMap<>();
            goParams.put("DEST", 0);
            goParams.put("IS_START_NAVI", 0);
            AmapBroadcastSender.sendCommand(10040, goParams);

            AmapBroadcastSender.sendCommand(10031, null);
        } else {
            LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
            ThreadManager.getInstance().schedule(() -> {
                Map<String, Object> companyParams = new HashMap<>();
                companyParams.put("EXTRA_TYPE", 1);
                AmapBroadcastSender.sendCommand(10045, companyParams);

                Map<String, Object> goParams = new HashMap<>();
                goParams.put("DEST", 0);
                goParams.put("IS_START_NAVI", 0);
                AmapBroadcastSender.sendCommand(10040, goParams);

                AmapBroadcastSender.sendCommand(10031, null);
            }, 5000L);
        }
    }

    @Override
    public void onShow() {
        if (!isAmapInstalled()) {
            ToastManager.getInstance().showResource(2131691913);
            return;
        }
        // When the package has no launch intent, nothing is started and command 10036 is not sent.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            AmapBroadcastSender.sendCommand(10036, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent periodicEvent) {
        // Saved day/night id 4 sends command 13030 every ten seconds, and no mode value is pushed.
        // Otherwise the current mode (2 for night, 1 for day) is pushed only when a sync condition
        // holds and the app was active in the last 15 seconds.
        if (DayNightMode.getSavedId() == 4) {
            AmapBroadcastSender.sendCommand(13030, null);
        } else if (DeviceConfig.isDuduOsDevice() || PrefUtil.getBoolean("SDATA_AMAP_SYNC_SKIN", false) || LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6 || LauncherMode.isCarMode() || LauncherMode.loadSavedMode() == 4) {
            if (isRecentlyActive()) {
                Map<String, Object> modeParams = new HashMap<>();
                if (DayNightManager.getInstance().isNightMode()) {
                    modeParams.put("EXTRA_DAY_NIGHT_MODE", 2);
                } else {
                    modeParams.put("EXTRA_DAY_NIGHT_MODE", 1);
                }
                AmapBroadcastSender.sendCommand(10048, modeParams);
            }
        }
    }

    @Override
    public void onPositionChanged(double lat, double lon) {
        if (!isAmapInstalled()) {
            ToastManager.getInstance().showResource(2131691913);
            return;
        }
        // When ready, the position command and command 10031 go out at once. Otherwise they are
        // sent 5 seconds after launching the app. DEV 0 and STYLE -1 are passed unchanged in both
        // paths.
        if (isNavReady()) {
            Map<String, Object> params = new HashMap<>();
            params.put("LAT", lat);
            params.put("LON", lon);
            params.put("DEV", 0);
            params.put("STYLE", -1);
            AmapBroadcastSender.sendCommand(10038, params);
            AmapBroadcastSender.sendCommand(10031, null);
        } else {
            LauncherAppManager.getInstance().launchApp(NavEngineManager.getInstance().getEngineInfo());
            ThreadManager.getInstance().schedule(() -> {
                Map<String, Object> params = new HashMap<>();
                params.put("LAT", lat);
                params.put("LON", lon);
                params.put("DEV", 0);
                params.put("STYLE", -1);
                AmapBroadcastSender.sendCommand(10038, params);
                AmapBroadcastSender.sendCommand(10031, null);
            }, 5000L);
        }
    }

    @Override
    public void setMute(boolean mute) {
        if (!isAmapInstalled()) {
            ToastManager.getInstance().showResource(2131691913);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Muting sets only EXTRA_MUTE. Unmuting clears both EXTRA_MUTE and EXTRA_CASUAL_MUTE, and
        // a state refresh is requested afterwards.
        if (mute) {
            params.put("EXTRA_MUTE", 1);
        } else {
            params.put("EXTRA_MUTE", 0);
            params.put("EXTRA_CASUAL_MUTE", 0);
        }
        AmapBroadcastSender.sendCommand(10047, params);
        sendStateRefresh();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NightModeEvent dayNightEvent) {
        // Uses the same conditions as the ten-second push, but takes the mode from the event, so a
        // change goes out without waiting for the next tick.
        if (DayNightMode.getSavedId() != 4 && (DeviceConfig.isDuduOsDevice() || PrefUtil.getBoolean("SDATA_AMAP_SYNC_SKIN", false) || LauncherMode.loadSavedMode() == 2 || LauncherMode.loadSavedMode() == 6 || LauncherMode.isCarMode() || LauncherMode.loadSavedMode() == 4)) {
            if (isRecentlyActive()) {
                Map<String, Object> modeParams = new HashMap<>();
                if (dayNightEvent.isNight()) {
                    modeParams.put("EXTRA_DAY_NIGHT_MODE", 2);
                } else {
                    modeParams.put("EXTRA_DAY_NIGHT_MODE", 1);
                }
                AmapBroadcastSender.sendCommand(10048, modeParams);
            }
        }
    }
}
