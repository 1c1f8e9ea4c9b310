package com.rallevel.autoui.manage.nav;

import com.rallevel.autoui.AppEx;
import com.rallevel.autoui.manage.amap.AmapNavController;
import com.rallevel.autoui.manage.navi.NaviController;
import com.rallevel.autoui.manage.navi.amap.NullMapPage;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.event.FlagHolder;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.NavStateCounter;
import com.rallevel.autoui.manage.navi.event.NavStateFlags;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.navi.lane.ChedaoItem;
import com.rallevel.autoui.manage.navi.lane.ChedaoRect;
import com.rallevel.autoui.manage.navi.normal.NormalNaviPage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Holds the engine for the stored NavType, hears what it reports, keeps the latest of each kind
 * and posts it on EventBus. The UI calls its commands, which go to the engine.
 */
public class NavEngineManager implements NavCallback {

    private static final NavEngineManager INSTANCE = new NavEngineManager();

    private NavEngine engine;
    /** Guidance state from the engine: 1 while navigating, 0 otherwise. */
    private int navType;
    private boolean muted;
    private NavRouteInfo navInfo;
    private NavEventChedaoInfo laneInfo;
    private ChedaoListInfo routeList;
    private SizeInfo statusInfo;
    private NavStateFlags detailInfo;
    private NavStateCounter sceneInfo;

    public static NavEngineManager getInstance() {
        return INSTANCE;
    }

    /** Called once at start: builds the engine of the stored nav type. */
    public void init(android.content.Context context) {
        getEngine();
    }

    public synchronized NavEngine getEngine() {
        if (engine == null) {
            engine = createEngine(NavType.loadType());
        }
        return engine;
    }

    private NavEngine createEngine(int type) {
        switch (type) {
            case 1:
                return new AmapNavController(AppEx.getInstance(), this);
            case 20:
                return new NaviController(AppEx.getInstance(), this);
            case 99:
                return new NormalNaviPage(AppEx.getInstance(), this);
            default:
                return new NullMapPage(AppEx.getInstance(), this);
        }
    }

    /** Drops the engine and its reported state and builds the one for the stored type. */
    public void refreshEngine() {
        synchronized (this) {
            if (engine != null) {
                engine.onDestroy();
            }
            engine = null;
            navInfo = null;
            laneInfo = null;
            routeList = null;
            statusInfo = null;
        }
        getEngine();
        onState(0);
        // Tells the views that follow the engine (the home widget, nav cards) that it changed.
        EventBus.getDefault().post(new EmptyInfo());
    }

    public String getEngineInfo() {
        return getEngine().getPackageName();
    }

    /** The engine app's display name. */
    public String getRouteSummary() {
        return getEngine().getAppName();
    }

    public int getNavType() {
        return navType;
    }

    public boolean isEnabled() {
        return muted;
    }

    public void toggleEnabled() {
        getEngine().setMute(!muted);
    }

    public void startGuidance() {
        getEngine().onShow();
    }

    public void pauseGuidance() {
        getEngine().navigateToHome();
    }

    public void exitGuidance() {
        getEngine().navigateToCompany();
    }

    public void stopEngine() {
        getEngine().stopNavigation();
    }

    public void updateLocation(double lat, double lon) {
        getEngine().onPositionChanged(lat, lon);
    }

    /** Posts the current guidance state and mute flag again. */
    public void refreshState() {
        EventBus.getDefault().post(new CountHolder(navType));
        EventBus.getDefault().post(new FlagHolder(muted));
    }

    /** Posts the latest route detail and route conditions again. */
    public void refreshRoute() {
        if (navInfo != null) {
            EventBus.getDefault().post(navInfo);
        }
        if (routeList != null) {
            EventBus.getDefault().post(routeList);
        }
    }

    public NavRouteInfo getNavInfo() {
        return navInfo;
    }

    public NavEventChedaoInfo getLaneInfo() {
        return laneInfo;
    }

    public ChedaoListInfo getRouteList() {
        return routeList;
    }

    public SizeInfo getStatusInfo() {
        return statusInfo;
    }

    public NavStateFlags getDetailInfo() {
        return detailInfo;
    }

    public NavStateCounter getSceneInfo() {
        return sceneInfo;
    }

    @Override
    public void onRouteList(boolean enabled, List<ChedaoRect> rects) {
        routeList = new ChedaoListInfo(enabled, rects);
        EventBus.getDefault().post(routeList);
    }

    @Override
    public void onRouteDetail(int index, String turnText, int icon, int iconType, int segmentRemain, String roadName,
                              int routeRemainDistance, int routeRemainTime, String nextRoadName,
                              int routeAllDistance, int routeAllTime, int roundaboutNum, int source) {
        navInfo = new NavRouteInfo(index, icon, iconType, segmentRemain, turnText, roadName, nextRoadName,
                roundaboutNum, source, routeRemainTime, routeRemainDistance, routeAllDistance, routeAllTime);
        EventBus.getDefault().post(navInfo);
    }

    /** An active zone also sets the detail (distance left) and scene (count) info. */
    @Override
    public void onMetrics(boolean active, int limitSpeed, int averageSpeed, int count, float distance) {
        NavStateFlags flags = new NavStateFlags();
        flags.enabled = active;
        flags.count = (int) distance;
        detailInfo = flags;
        NavStateCounter counter = new NavStateCounter();
        counter.enabled = active;
        counter.count = count;
        sceneInfo = counter;
        EventBus.getDefault().post(new DataEvent(active, limitSpeed, averageSpeed, count, distance));
    }

    @Override
    public void onProgress(int speedLimit, int cameraDistance, int cameraType) {
        statusInfo = new SizeInfo(speedLimit, cameraDistance, cameraType);
        EventBus.getDefault().post(statusInfo);
    }

    @Override
    public void onEnabled(boolean muted) {
        this.muted = muted;
        EventBus.getDefault().post(new FlagHolder(muted));
    }

    /** Leaving guidance clears the route, lane and camera info. */
    @Override
    public void onState(int state) {
        navType = state;
        if (state != 1) {
            navInfo = null;
            laneInfo = null;
            routeList = null;
            statusInfo = null;
        }
        EventBus.getDefault().post(new CountHolder(state));
    }

    @Override
    public void onLaneList(boolean use, List<ChedaoItem> lanes, int source) {
        laneInfo = new NavEventChedaoInfo(use, lanes, source);
        EventBus.getDefault().post(laneInfo);
    }
}
