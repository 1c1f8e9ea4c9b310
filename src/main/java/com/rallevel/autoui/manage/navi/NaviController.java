/*
 * Connects a navigation SDK to the app's NavEngine and RenderListener interfaces. The constructor
 * starts the SDK singleton, then registers a road-condition listener and a protocol listener.
 * These listeners turn SDK messages into NavCallback calls for route-bar segments, turn details,
 * speed metrics, lane icons and navigation state. The navigating flag is changed only through
 * setNavigating, which also fetches route totals and lane info when navigation begins. Map-surface
 * calls forward handles to the SDK, while onTouch and seek switch a follow mode under this
 * object's lock with a 5-second resume task. EventBus events drive the periodic work, and the
 * EventBus registration made by the constructor is removed by onDestroy.
 */
package com.rallevel.autoui.manage.navi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.Surface;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.monitor.event.TenSecondEvent;
import com.rallevel.autoui.manage.monitor.event.TickEvent;
import com.rallevel.autoui.manage.nav.NavCallback;
import com.rallevel.autoui.manage.nav.NavEngine;
import com.rallevel.autoui.manage.nav.RenderListener;
import com.rallevel.autoui.manage.navi.event.UseFlag;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.tencent.wecarnavi.sdk.SdkManager;
import com.tencent.wecarnavi.sdk.bean.ProtocolMessage;
import com.tencent.wecarnavi.sdk.bean.ErrorBean;
import com.tencent.wecarnavi.sdk.bean.NaviBroadcastMode;
import com.tencent.wecarnavi.sdk.bean.guide.MultiLightCountdownTimerInfo;
import com.tencent.wecarnavi.sdk.bean.guide.LaneDrawableInfo;
import com.tencent.wecarnavi.sdk.bean.guide.LineInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.OverSpeedInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.RoadConditionModel;
import com.tencent.wecarnavi.sdk.bean.guide.SpeedLimitZoneInfoModel;
import com.tencent.wecarnavi.sdk.bean.guide.StartStopEventModel;
import com.tencent.wecarnavi.sdk.bean.guide.ViaListEtaInfoModel;
import com.tencent.wecarnavi.sdk.bean.route.RouteRequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Results go out through callback, which this class uses without declaring it, so it comes from
 * NavEngine via the super constructor; the RenderListener methods work on map handles identified
 * by uniqueId.
 */
public class NaviController extends NavEngine implements RenderListener<SdkManager> {

    /**
     * Obtained from SdkManager.getInstance() in the constructor; every SDK call in this class goes
     * through it, and onDestroy destroys it.
     */
    private final SdkManager naviSdk;

    /**
     * Mirrors naviSdk.isLinkerConnected(). The tick handler resyncs it and posts UseFlag only when the two differ.
     */
    private boolean mapReady = false;
    /**
     * Pending resume scheduled by onTouch; each new touch and each seek cancels it under this
     * object's lock before anything else happens.
     */
    private ScheduledFuture<?> resumeTask;

    /**
     * Assigned only inside setNavigating, which compares before writing, so onState fires once per
     * real transition rather than once per SDK message.
     */
    private boolean navigating = false;
    /**
     * Distance and time of the first route from getNewestRouteInfo, truncated to int. They start
     * at 0, become -1 when navigation stops, and are passed along with every guide update.
     */
    private int navDistance = 0;
    private int navTime = 0;
    /**
     * Told false when a touch leaves follow mode and true when restoreFollowing re-enters it;
     * every use checks for null, so an unset listener is skipped.
     */
    private RenderListener.ResultCallback stateListener;

    /**
     * Stays -1 until the first speed-limit message arrives, so the tick handler's "> 0" test never
     * clears metrics before any were shown.
     */
    private long lastSpeedInfoTime = -1;

    /**
     * Holds only modes 0 or 1. When broadcastMode is 4, setMute uses it to choose between SIMPLE
     * (if it is 1) and DETAIL (otherwise, including -1).
     */
    private int lastBroadcastMode = -1;
    /**
     * Latest broadcast mode from either the initial settings query or a BroadcastModeModel
     * message; -1 until one arrives.
     */
    private int broadcastMode = -1;
    /**
     * Stamped by navigateToHome and navigateToCompany; a ROUTE_SHOW_FINISH within 5 seconds of it
     * auto-starts navigation, after which it is reset to 0.
     */
    private long lastRouteRequestTime = 0;
    /**
     * Volatile because isRunning reads it without the lock, while onTouch and restoreFollowing
     * write it while holding this object's monitor.
     */
    private volatile boolean mapFollowing = true;
    /**
     * Last zoom from onFloatUpdate, 0 until then; restoreFollowing re-applies it 100 ms after
     * follow mode returns.
     */
    private float mapZoomLevel = 0;
    /**
     * Set from the onResult of the surface listeners in bindMapSurface and the id-less
     * attachSurface overload.
     */
    private long lastMapHandle;

    /**
     * The SDK init is asynchronous; the listeners registered below are attached right after the
     * init call, without waiting for its result.
     */
    public NaviController(Context context, NavCallback callback) {
        super(context, callback);
        EventBus.getDefault().register(this);

        naviSdk = SdkManager.getInstance();
        // Success and failure both post UseFlag, so subscribers learn the link state either way;
        // the tick handler later corrects it if the link changes.
        naviSdk.init(context, new com.tencent.wecarnavi.sdk.listener.ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                // Seeds the navigating flag from the SDK, so a navigation already running at
                // startup is reported; plain and AR navigation both count as navigating.
                naviSdk.getNaviSdkApi().getNaviState(new EmptyCallback<com.tencent.wecarnavi.sdk.bean.route.NaviState>() {
                    @Override
                    public void onSuccess(com.tencent.wecarnavi.sdk.bean.route.NaviState naviState) {
                        setNavigating(naviState.isNaviMode || naviState.isARNaviMode);

                    }
                });

                // Reads setting 5006 as JSON into BroadcastModeModel and applies it the same way
                // as the BroadcastModeModel protocol branch; a null parse result is ignored.
                naviSdk.getNaviSdkApi().requestMapSetting(5006, new EmptyCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        com.tencent.wecarnavi.sdk.bean.setting.BroadcastModeModel broadcastModeModel = JsonUtils.getGson().fromJson(s, com.tencent.wecarnavi.sdk.bean.setting.BroadcastModeModel.class);
                        if (broadcastModeModel != null) {
                            int mode = broadcastModeModel.mode;
                            // Only 0 and 1 are remembered as the fallback mode. Any other value,
                            // such as 4, updates broadcastMode alone, so the last 0/1 mode
                            // survives for setMute.
                            if (mode == 1 || mode == 0) {
                                lastBroadcastMode = broadcastModeModel.mode;
                            }
                            broadcastMode = broadcastModeModel.mode;
                            applyBroadcastMode();
                            String msg = "nowNavBroadcastMode:" + s;
                        }


                    }
                });

                // Set right after the two queries are issued, not when they complete, since both
                // reply asynchronously.
                mapReady = true;
                EventBus.getDefault().post(new UseFlag(true));
            }

            @Override
            public void onFail(ErrorBean errorBean) {

                mapReady = false;
                EventBus.getDefault().post(new UseFlag(false));
            }
        });


        // Turns the route's condition segments into ChedaoRect items with a percent width.
        // Segments up to and including the one containing the passed distance collapse into one
        // condition-10 item plus that segment's remainder. Example: lengths 300, 500, 200 (total
        // 1000) with 400 passed gives (10, 0, 400, 40%), (cond, 1, 400, 40%), (cond, 2, 200, 20%).
        // Percentages use integer division, so they can sum to less than 100.
        naviSdk.getNaviSdkApi().registerRoadConditionListener((com.tencent.wecarnavi.sdk.listener.StateListener<RoadConditionModel>) model -> {
            ArrayList<RoadConditionModel.RoadConditionEvent> cons = model.getRouteCondition();

            if (cons != null) {

                String s = "RoadConditionModel:" + JsonUtils.getGson().toJson(model);

                List<ChedaoRect> list = new ArrayList<>();

                // The total of all segment lengths is the denominator for every percentage below.
                int total = 0;
                for (RoadConditionModel.RoadConditionEvent roadConditionEvent : model.getRouteCondition()) {
                    total += roadConditionEvent.length;
                }

                // The segment holding the passed distance is split into a passed part (condition 10) and the rest
                boolean foundPassedCond = false;
                int count = 0;
                int passedLength = 0;
                for (RoadConditionModel.RoadConditionEvent roadConditionEvent : model.getRouteCondition()) {
                    if (foundPassedCond) {
                        list.add(new ChedaoRect(roadConditionEvent.roadCond, count, roadConditionEvent.length, roadConditionEvent.length * 100 / total));
                        count++;
                    } else {
                        passedLength += roadConditionEvent.length;
                        // The strict comparison sends an exact boundary to the next segment. With
                        // 300 passed and lengths 300 and 500, the first check is 300 > 300
                        // (false), and the second segment then yields a passed item of 300 and a
                        // remainder of 500. If the passed distance is not below the total, nothing
                        // is added.
                        if (passedLength > model.getPassedDistance()) {
                            list.add(new ChedaoRect(10, count, model.getPassedDistance(), model.getPassedDistance() * 100 / total));
                            count++;
                            list.add(new ChedaoRect(roadConditionEvent.roadCond, count, passedLength - model.getPassedDistance(), (passedLength - model.getPassedDistance()) * 100 / total));
                            count++;
                            foundPassedCond = true;
                        }
                    }
                }
                // Reports true with the built list, which is empty when the passed distance
                // reaches the route's end; a null condition list reports false with null instead.
                callback.onRouteList(true, list);
            } else {
                callback.onRouteList(false, null);
            }
        });


        // Dispatches each protocol message by its concrete type; a null message returns at once,
        // and unmatched types fall through to the last branch.
        naviSdk.getNaviSdkApi().setProtocolListener(new com.tencent.wecarnavi.sdk.listener.ProtocolListener() {
            @Override
            public void onMessage(ProtocolMessage protocolMessage) {
                if (protocolMessage == null) {
                    return;
                }

                if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.map.AutoStatusModel) {
                    com.tencent.wecarnavi.sdk.bean.map.AutoStatusModel autoStatusModel = (com.tencent.wecarnavi.sdk.bean.map.AutoStatusModel) protocolMessage;
                    com.tencent.wecarnavi.sdk.bean.map.UsageEvent usageEvent = com.tencent.wecarnavi.sdk.bean.map.UsageEvent.findByValue(autoStatusModel.status);

                    if (usageEvent == com.tencent.wecarnavi.sdk.bean.map.UsageEvent.ROUTE_SHOW_FINISH) {
                        // Both conditions are needed. A zero stamp means no home or company
                        // request is pending, and clearing it afterwards ensures one request
                        // starts navigation only once.
                        if (lastRouteRequestTime > 0 && System.currentTimeMillis() - lastRouteRequestTime < 5 * 1000) {
                            lastRouteRequestTime = 0;
                            naviSdk.getNaviSdkApi().clickStartNavi(new EmptyCallback());
                        }
                    } else if (usageEvent == com.tencent.wecarnavi.sdk.bean.map.UsageEvent.APP_FOREGROUND ||
                            usageEvent == com.tencent.wecarnavi.sdk.bean.map.UsageEvent.APP_BACKGROUND ||
                            usageEvent == com.tencent.wecarnavi.sdk.bean.map.UsageEvent.MAP_LOCATION_STATUS_INFO) {
                        // do nothing
                    } else if (usageEvent == com.tencent.wecarnavi.sdk.bean.map.UsageEvent.NAVIGATION_START) {

                        // Start and stop events go through setNavigating, so a repeated event with
                        // the same state triggers no callbacks.
                        setNavigating(true);

                    } else if (usageEvent == com.tencent.wecarnavi.sdk.bean.map.UsageEvent.NAVIGATION_STOP) {
                        setNavigating(false);
                    } else if (usageEvent == com.tencent.wecarnavi.sdk.bean.map.UsageEvent.MAP_NAVI_TRAFFIC_LIGHT_INFO) {
                        //红绿灯信息。jsondata解析MultiLightCountdownTimerInfo类
                        MultiLightCountdownTimerInfo trafficLightInfo = (MultiLightCountdownTimerInfo) autoStatusModel.jsonData;
                        for (MultiLightCountdownTimerInfo.MultiLightCountdowntimerBubbleInfo bubbleInfo : trafficLightInfo.bubbleInfo) {
                            String font="MultiLightCountdownTimerInfo:" + bubbleInfo.id  + "  time："+ System.currentTimeMillis();
                            for (MultiLightCountdownTimerInfo.OneLightCountdownInfo info : bubbleInfo.lightInfo) {
                               String font_info="OneLightCountdownInfo:"+info.remainTime+" "+info.totalTime;
                            }

                        }



                    } else {
                        String s = "autoStatus:" + usageEvent;
                    }
                } else if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.guide.GuideInfo) {
                    com.tencent.wecarnavi.sdk.bean.guide.GuideInfo guideInfo = (com.tencent.wecarnavi.sdk.bean.guide.GuideInfo) protocolMessage;
                } else if (protocolMessage instanceof OverSpeedInfoModel) {
                    OverSpeedInfoModel overSpeedInfoModel = (OverSpeedInfoModel) protocolMessage;

                } else if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel) {
                    // Uses the same lane mapping as the initial lane fetch done in setNavigating.
                    refreshLaneInfo((com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel) protocolMessage);
                } else if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.guide.GuideInfoModel) {
                    com.tencent.wecarnavi.sdk.bean.guide.GuideInfoModel guideInfoModel = (com.tencent.wecarnavi.sdk.bean.guide.GuideInfoModel) protocolMessage;
                    // nextIntersectionType is passed twice, with fixed " ", 0 and 20 around it.
                    // navTime and navDistance come from the last route fetch: 0 before any fetch,
                    // and -1 after navigation stopped.
                    callback.onRouteDetail(guideInfoModel.nextIntersectionType,
                                        " ",
                                        0, guideInfoModel.nextIntersectionType,
                                        guideInfoModel.newRemainDistance,
                                        guideInfoModel.roadName,
                                        guideInfoModel.totalRemainDistance,
                                        guideInfoModel.remainSeconds,
                                        guideInfoModel.newRoadName,
                                        navTime, navDistance, 0, 20);
                } else if (protocolMessage instanceof LineInfoModel) {
                    LineInfoModel lineInfoModel = (LineInfoModel) protocolMessage;
                } else if (protocolMessage instanceof StartStopEventModel) {
                    StartStopEventModel startStopEventModel = (StartStopEventModel) protocolMessage;
                } else if (protocolMessage instanceof SpeedLimitZoneInfoModel) {
                    SpeedLimitZoneInfoModel speedLimitZoneInfoModel = (SpeedLimitZoneInfoModel) protocolMessage;
                    // Stamps the time so the tick handler can blank the metrics once these
                    // messages stop for more than 3 seconds.
                    callback.onMetrics(true, speedLimitZoneInfoModel.speedLimit, speedLimitZoneInfoModel.averageSpeedKmph, 0, speedLimitZoneInfoModel.remainLength);
                    lastSpeedInfoTime = System.currentTimeMillis();
                } else if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.route.RoadNameInfo) {
                    com.tencent.wecarnavi.sdk.bean.route.RoadNameInfo roadNameInfo = (com.tencent.wecarnavi.sdk.bean.route.RoadNameInfo) protocolMessage;
                } else if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.setting.BroadcastModeModel) {
                    // Same 0/1 filtering as the settings query, so both sources keep
                    // lastBroadcastMode and broadcastMode consistent.
                    com.tencent.wecarnavi.sdk.bean.setting.BroadcastModeModel broadcastModeModel = (com.tencent.wecarnavi.sdk.bean.setting.BroadcastModeModel) protocolMessage;
                    int mode = broadcastModeModel.mode;
                    if (mode == 1 || mode == 0) {
                        lastBroadcastMode = broadcastModeModel.mode;
                    }
                    broadcastMode = broadcastModeModel.mode;
                    applyBroadcastMode();
                } else if (protocolMessage instanceof ViaListEtaInfoModel) {
                    ViaListEtaInfoModel info = (ViaListEtaInfoModel) protocolMessage;
                } else if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.guide.ApproachCameraUpdateModel) {
                    com.tencent.wecarnavi.sdk.bean.guide.ApproachCameraUpdateModel info = (com.tencent.wecarnavi.sdk.bean.guide.ApproachCameraUpdateModel) protocolMessage;
                } else if (protocolMessage instanceof com.tencent.wecarnavi.sdk.bean.setting.CruiseBackgroundSpeakModel) {
                    com.tencent.wecarnavi.sdk.bean.setting.CruiseBackgroundSpeakModel info = (com.tencent.wecarnavi.sdk.bean.setting.CruiseBackgroundSpeakModel) protocolMessage;
                } else {
                    String s = "protocolID:" + protocolMessage;
                }

            }

            @Override
            public void onHide(String s) {

            }

        });
    }

    /**
     * The explicit component makes the broadcast go to the named receiver; applyDayNightSkin uses
     * it when the SDK link is down.
     */
    private Intent createBroadcastIntent() {
        Intent intent = new Intent("WECARNAVIAUTO_STANDARD_BROADCAST_RECV");
        intent.setComponent(new ComponentName("com.tencent.wecarnavi", "com.tencent.wecarnavi.sdk.broadcast.NaviBroadcastReceiver"));
        return intent;
    }

    /**
     * onEnabled is reported only while navigating and is true only for broadcast mode 4; outside
     * navigation a mode change reports nothing.
     */
    private void applyBroadcastMode() {
        if (navigating) {
            callback.onEnabled(broadcastMode == 4);
        }
    }

    /**
     * A route list that is not empty overwrites the totals from its first entry; an empty list or
     * a failed request leaves the previous values.
     */
    private void requestRouteInfo() {
        naviSdk.getNaviSdkApi().getNewestRouteInfo(new com.tencent.wecarnavi.sdk.listener.ResultCallback<com.tencent.wecarnavi.sdk.bean.route.RouteInfo2>() {
            @Override
            public void onSuccess(com.tencent.wecarnavi.sdk.bean.route.RouteInfo2 routeInfo) {
                if (routeInfo.protocolRouteInfos.size() > 0) {
                    navDistance = (int) routeInfo.protocolRouteInfos.get(0).distance;
                    navTime = (int) routeInfo.protocolRouteInfos.get(0).time;
                    String s = "navDistance:" + navDistance + "  navTime:" + navTime;
                }

            }

            @Override
            public void onFail(ErrorBean errorBean) {
            }
        });
    }

    /**
     * Called on every NightModeEvent and TenSecondEvent, so the skin is re-sent every ten seconds
     * whether or not the mode changed.
     */
    private void applyDayNightSkin() {

        // When the cached boolean is true, skin switching is skipped entirely; it defaults to
        // false when the key is not set.
        if (SettingsCache.getBoolean("ZDATA_KILL_WE_MAP_DN", false)) {
            return;
        }

        if (naviSdk.isLinkerConnected()) {
            com.tencent.wecarnavi.sdk.bean.MapSkinStyle style;
            if (DayNightManager.getInstance().isNightMode()) {
                style = com.tencent.wecarnavi.sdk.bean.MapSkinStyle.SKIN_NIGHT;
            } else {
                style = com.tencent.wecarnavi.sdk.bean.MapSkinStyle.SKIN_DAY;
            }
            // Setting 5003 receives the MapSkinStyle value that matches DayNightManager's current
            // mode.
            naviSdk.getNaviSdkApi().setMapSetting(5003, style.value, new EmptyCallback<>());
        } else {
            // Without an SDK connection the skin is switched by broadcast
            Intent intent = createBroadcastIntent();
            intent.putExtra("KEY_TPYE", 1001);
            intent.putExtra("EXTRA_TYPE", 3);
            // The broadcast path encodes night as 1 and day as 0 in EXTRA_OPERA.
            intent.putExtra("EXTRA_OPERA",
                    DayNightManager.getInstance().isNightMode() ? 1 : 0);
            AppEx.getInstance().sendBroadcast(intent);
        }
    }

    @Override
    public void stopNavigation() {
        // onState(0) is reported before the SDK acts; the navigating flag itself stays set until a
        // NAVIGATION_STOP message or the tick resync calls setNavigating(false).
        callback.onState(0);
        naviSdk.getNaviSdkApi().naviOperation(0, new EmptyCallback<>());
    }

    @Override
    public String getAppName() {
        return StringResHelper.getString(R.string.w_2002);
    }

    @Override
    public void navigateToCompany() {
        RouteRequestParams params = new RouteRequestParams();
        // The two route methods differ only in this flag; both use action type 1 and strategy 4.
        params.setGoHomeOrCompany(false);
        params.setActionType(1);
        params.setStrategy(4);
        naviSdk.getNaviSdkApi().goHomeOrCompany(params, new EmptyCallback<>());
        // The stamp is taken after the request is issued, which starts the 5-second auto-start
        // window checked on ROUTE_SHOW_FINISH.
        lastRouteRequestTime = System.currentTimeMillis();
    }

    @Override
    public void navigateToHome() {
        RouteRequestParams params = new RouteRequestParams();
        params.setGoHomeOrCompany(true);
        params.setActionType(1);
        params.setStrategy(4);
        naviSdk.getNaviSdkApi().goHomeOrCompany(params, new EmptyCallback<>());
        lastRouteRequestTime = System.currentTimeMillis();
    }

    @Override
    public void cancelRoute() {
        naviSdk.getNaviSdkApi().quitNaviView(null);
    }

    /**
     * Runs on an EventBus background thread, so the SDK call or broadcast in applyDayNightSkin
     * stays off the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NightModeEvent event) {
        applyDayNightSkin();
    }

    @Override
    public boolean isSupported(long uniqueId) {
        // Reports false whenever naviSdk.isLinkerConnected() is false, without asking the SDK.
        if (naviSdk.isLinkerConnected()) {
            // When the link is connected, the result comes straight from refreshMap for that
            // handle.
            return naviSdk.getMapSurfaceSdkApi().refreshMap(uniqueId);
        }
        return false;
    }

    /**
     * Example: if the last speed message came at 10000 ms and the tick runs at 13500 ms, metrics
     * are cleared. The stamp is then reset to 13500, so clearing repeats at most every 3 seconds
     * rather than on every tick.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TickEvent event) {
        // Clear the speed display when no speed info arrived for 3 seconds
        if (lastSpeedInfoTime > 0 && System.currentTimeMillis() - lastSpeedInfoTime > 3000) {
            lastSpeedInfoTime = System.currentTimeMillis();
            callback.onMetrics(false, 0, 0, 0, 0);
        }

        // Resyncs mapReady with the live link state and posts UseFlag only on a change; losing the
        // link also ends navigation, so onState(0) is reported.
        if (mapReady != naviSdk.isLinkerConnected()) {
            mapReady = naviSdk.isLinkerConnected();
            EventBus.getDefault().post(new UseFlag(mapReady));
            if (!mapReady) {
                if (navigating) {
                    setNavigating(false);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters before destroying the SDK, so EventBus stops delivering events to this
        // object before its SDK calls go away.
        EventBus.getDefault().unregister(this);
        naviSdk.destroy();
    }


    /**
     * Entering navigation reports onState(1), refreshes route totals and pulls current lane info;
     * leaving it reports onState(0) and sets the totals to -1.
     */
    private void setNavigating(boolean nav) {
        String s_domap = "refreshNavState:" + nav;
        if (navigating != nav) {
            this.navigating = nav;
            callback.onState(navigating ? 1 : 0);
            if (navigating) {
                requestRouteInfo();

                naviSdk.getNaviSdkApi().requestLaneLineInfo(new EmptyCallback<com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel>() {
                    @Override
                    public void onSuccess(com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel laneLineInfoModel) {
                        refreshLaneInfo(laneLineInfoModel);
                    }
                });


            } else {
                navDistance = -1;
                navTime = -1;
            }
        }
    }

    @Override
    public void setMute(boolean mute) {
        String mute_s = "mute:" + mute;
        // Acts only while navigating. From broadcast mode 4 it sets setting 5004 to SIMPLE if
        // lastBroadcastMode is 1 and to DETAIL otherwise; from any other mode it sets MUTE.
        // Example: broadcastMode 4 with lastBroadcastMode 1 selects SIMPLE.
        if (navigating) {
            if (broadcastMode == 4) {
                int targetMode = NaviBroadcastMode.DETAIL.value;
                if (lastBroadcastMode == 1) {
                    targetMode = NaviBroadcastMode.SIMPLE.value;
                }
                String s_sss = "lastNavBroadcastMode" + lastBroadcastMode;
                naviSdk.getNaviSdkApi().setMapSetting(5004, targetMode, new EmptyCallback());
            } else {
                naviSdk.getNaviSdkApi().setMapSetting(5004, NaviBroadcastMode.MUTE.value, new EmptyCallback());
            }
        }
    }


    @Override
    public void seek(long uniqueId) {
        // Runs on a ThreadManager thread and takes the same lock as onTouch, so a pending resume
        // is cancelled before follow mode is restored at once.
        ThreadManager.getInstance().execute(() -> {
            synchronized (this) {
                if (resumeTask != null) {
                    resumeTask.cancel(true);
                    resumeTask = null;
                }

                restoreFollowing(uniqueId);
            }
        });
    }

    /**
     * Follow mode is restored only if it was off, and the listener hears true before the SDK call.
     * Callers hold this object's lock.
     */
    private void restoreFollowing(long uniqueId) {
        if (!mapFollowing) {
            mapFollowing = true;
            if (stateListener != null) {
                stateListener.onResult(true);
            }
            // Drawing is re-enabled first, and the stored zoom is scrolled to 100 ms later on a
            // scheduled task.
            naviSdk.getMapSurfaceSdkApi().setDrawEnabled(uniqueId, true);
            // Re-apply the zoom level shortly after follow mode is restored
            ThreadManager.getInstance().schedule(() ->
                    naviSdk.getMapSurfaceSdkApi().scrollMap(uniqueId, mapZoomLevel, 0.3f), 100);
        }
    }

    /**
     * Issues the same releaseMap call as stopRender for the given handle.
     */
    public void recenterMap(long uniqueId) {
        naviSdk.getMapSurfaceSdkApi().releaseMap(uniqueId);
    }

    @Override
    public void onPositionChanged(double v, double v1) {

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(TenSecondEvent event) {
        applyDayNightSkin();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onFrameDrop(long uniqueId) {
        // The activateMap request is sent only when the SDK link is up; otherwise the frame drop
        // is ignored.
        if (naviSdk.isLinkerConnected()) {
            naviSdk.getMapSurfaceSdkApi().activateMap(uniqueId);
        }
    }

    @Override
    public void stopRender(long uniqueId) {
        naviSdk.getMapSurfaceSdkApi().releaseMap(uniqueId);
    }

    @Override
    public boolean isRunning() {
        // Reports whether the map is in follow mode, not whether navigation is running.
        return mapFollowing;
    }

    public void bindMapSurface(long uniqueId, Surface surface, int width, int height, RenderListener.PositionCallback positionCallback) {

        // The listener reports each handle to positionCallback and records it in lastMapHandle;
        // the draw-result callback is ignored.
        naviSdk.getMapSurfaceSdkApi().attachSurface(uniqueId, surface, width,
                height, new com.tencent.wecarnavi.sdk.listener.MapSurfaceListener() {
                    @Override
                    public void onMapDrawnResult(int i, long l) {

                    }

                    @Override
                    public void onResult(long l, boolean b) {
                        positionCallback.onPosition(l);
                        lastMapHandle = l;
                    }
                });
    }

    @Override
    public String getPackageName() {
        return "com.tencent.wecarnavi";
    }

    @Override
    public boolean isSupported() {
        return  true;
    }

    /**
     * Maps SDK lane drawable names to local theme drawables by swapping the name prefix.
     * getIdentifier returns 0 when no such resource exists, so those lanes are dropped. Indices
     * count only the kept lanes: with three lanes and the middle one missing, the items get
     * indices 0 and 1. With no matches, onLaneList receives false and an empty list.
     */
    private void refreshLaneInfo(com.tencent.wecarnavi.sdk.bean.guide.LaneLineInfoModel laneLineInfoModel) {
        String s = "refreshLaneLineInfo:" + JsonUtils.getGson().toJson(laneLineInfoModel);

        // Only lanes with a matching local theme drawable are shown
        List<ChedaoItem> has = new ArrayList<>();
        int i = 0;
        for (LaneDrawableInfo laneDrawableInfo : laneLineInfoModel.list) {
            int imageId = AppEx.getInstance().getResources().getIdentifier(laneDrawableInfo.drawableName.replace("map_route_guide_ic_", "theme_wmap_"), "drawable", AppEx.getInstance().getPackageName());
            if (imageId > 0) {
                has.add(new ChedaoItem(i, imageId, laneDrawableInfo.drawableName.replace("map_route_guide_ic_", "theme_wmap_")));
                i++;
            }
        }

        callback.onLaneList(has.size() > 0, has, 20);

    }

    @Override
    public boolean isReady() {
        // Checks the live link each time rather than the cached mapReady flag.
        return naviSdk.isLinkerConnected();
    }

    @Override
    public void setSurface(Surface surface, int width, int height, boolean mainDisplay, RenderListener.PositionCallback positionCallback) {
        // The mode argument is 3 for the main display and 2 otherwise; the next argument is 30
        // when DeviceConfig.isTypeTwo() and 20 otherwise.
        naviSdk.getMapSurfaceSdkApi().bindSurface(surface, width, height, mainDisplay ? 3 : 2, DeviceConfig.isTypeTwo() ? 30 : 20, new com.tencent.wecarnavi.sdk.listener.MapSurfaceListener() {
            @Override
            public void onResult(long l, boolean b) {
                positionCallback.onPosition(l);
            }

            @Override
            public void onMapDrawnResult(int i, long l) {

            }
        });
    }

    @Override
    public void attachSurface(long uniqueId, Surface surface, int width, int height, RenderListener.PositionCallback positionCallback) {
        naviSdk.getMapSurfaceSdkApi().attachSurface(uniqueId, surface, width, height, new com.tencent.wecarnavi.sdk.listener.MapSurfaceListener() {
            @Override
            public void onMapDrawnResult(int i, long l) {

            }

            @Override
            public void onResult(long l, boolean b) {
                positionCallback.onPosition(l);
            }
        });
    }

    @Override
    public synchronized void onTouch(long uniqueId, MotionEvent event) {
        // Only the first touch after following leaves follow mode, turns drawing off and notifies
        // false; later touches skip this block.
        if (mapFollowing) {
            mapFollowing = false;
            if (stateListener != null) {
                stateListener.onResult(false);
            }
            naviSdk.getMapSurfaceSdkApi().setDrawEnabled(uniqueId, false);
        }

        // Any Throwable from the SDK touch handler is printed and swallowed, so the resume task
        // below is still rescheduled.
        try {
            naviSdk.getMapSurfaceSdkApi().onTouchEvent(uniqueId, event);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Each touch cancels the earlier resume, so follow mode returns 5 seconds after the last
        // touch rather than the first.
        if (resumeTask != null) {
            resumeTask.cancel(true);
            resumeTask = null;
        }

        // Return to follow mode 5 seconds after the last touch
        resumeTask = ThreadManager.getInstance().schedule(() -> {
            synchronized (this) {
                // cancel(true) sets the interrupt flag on a task that is already running and
                // waiting for this lock; checking it inside the lock makes a cancelled task skip
                // the restore.
                if (!Thread.currentThread().isInterrupted()) {
                    restoreFollowing(uniqueId);
                }
            }
        }, 5000);



    }

    @Override
    public void setStateListener(RenderListener.ResultCallback sync) {
        // Replaces any earlier listener; passing null turns the follow-state notifications off.
        stateListener = sync;
    }

    /**
     * The zoom is stored even when naviSdk.isLinkerConnected() is false, so resuming follow mode applies it later.
     */
    @Override
    public void onFloatUpdate(long uniqueId, float zoomLevel) {

        mapZoomLevel = zoomLevel;
        if (naviSdk.isLinkerConnected()) {
            naviSdk.getMapSurfaceSdkApi().scrollMap(uniqueId, mapZoomLevel, 0.3f);
        }
    }

    @Override
    public void onTick(long uniqueId) {
        // The detachSurface call for the handle is made only while the SDK link is up.
        if (naviSdk.isLinkerConnected()) {
            naviSdk.getMapSurfaceSdkApi().detachSurface(uniqueId);
        }

    }

    public void attachSurface(Surface surface, int width, int height, RenderListener.PositionCallback positionCallback) {
        // This id-less overload binds with mode 4 and a fixed 20, then turns off the junction map
        // on the returned handle before reporting it and storing it in lastMapHandle.
        naviSdk.getMapSurfaceSdkApi().bindSurface(surface, width, height, 4, 20, new com.tencent.wecarnavi.sdk.listener.MapSurfaceListener() {
            @Override
            public void onMapDrawnResult(int i, long l) {
            }

            @Override
            public void onResult(long l, boolean b) {
                naviSdk.getMapSurfaceSdkApi().setJunctionMapEnabled(l, false);
                positionCallback.onPosition(l);
                lastMapHandle = l;
            }
        });
    }
}
