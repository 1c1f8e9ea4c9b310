package com.rallevel.autoui.manage.light;

import app.http.ResultCallback;

import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.SettingsCache;
import com.rallevel.autoui.manage.track.TrackMarker;
import com.rallevel.autoui.manage.track.TrackSegments;
import com.rallevel.autoui.repertory.server.CommonService;
import com.rallevel.autoui.repertory.server.model.CheckHldResponse;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Traffic-light countdown client. The component loads only once the server has granted this
 * device a key (kept under DeviceConfig.deviceDataKey); until then nothing is shown.
 */
public class LightManager {

    /** Set at start-up when the signed-in user may use the countdown. */
    public static volatile boolean ready = false;
    private static volatile boolean loaded = false;

    private static final LightManager instance = new LightManager();

    private final List<TrackSegments.TrackPoint> phases = new ArrayList<>();
    private int distance;

    public static LightManager getInstance() {
        return instance;
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static void startCheck() {
        checkLoad(false);
    }

    /**
     * Loads from the stored key, asking the server first when there is none or when forced.
     */
    public static void checkLoad(boolean force) {
        if (!force && MiscUtils.isNotEmpty(SettingsCache.getString(DeviceConfig.deviceDataKey))) {
            load();
            return;
        }
        ResultCallback<CheckHldResponse> callback = (code, msg, data) -> {
            if (code == 0 && data != null) {
                SettingsCache.putString(DeviceConfig.deviceDataKey, data.getAk());
                SettingsCache.putString(DeviceConfig.deviceDataKey2, data.getDeviceId());
            }
            load();
        };
        if (DeviceConfig.isDuduOsDevice()) {
            CommonService.checkLsHld(callback);
        } else {
            CommonService.checkHld(callback);
        }
    }

    private static void load() {
        loaded = MiscUtils.isNotEmpty(SettingsCache.getString(DeviceConfig.deviceDataKey));
        EventBus.getDefault().post(new TrackMarker());
    }

    public void stopLight() {
        synchronized (phases) {
            phases.clear();
        }
        distance = 0;
        EventBus.getDefault().post(new TrackSegments(getPhases()));
    }

    /** Current light phases: flow direction, state and end time of each. */
    public List<TrackSegments.TrackPoint> getPhases() {
        synchronized (phases) {
            return new ArrayList<>(phases);
        }
    }

    /** Metres to the next light; 0 when unknown. */
    public int getDistance() {
        return distance;
    }
}
