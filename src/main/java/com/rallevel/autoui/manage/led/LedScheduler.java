/*
 * Chooses which stored LED scene to show from vehicle conditions delivered over the EventBus,
 * registering for them on construction. Each handler updates one boolean condition and, on a
 * change, calls refreshScene, which replaces any pending run with one 300 ms later. That delayed
 * run stops unless canRefresh allows it and prefers an override model. Otherwise it picks the
 * active condition code with the highest priority, resolves it through the stored settings of the
 * current controller, and passes the model to onSceneSelected. Conditions H and K clear themselves
 * 30 seconds after their last change.
 */
package com.rallevel.autoui.manage.led;

import android.annotation.SuppressLint;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.console.impl.duduos.state.StateManager;
import com.rallevel.autoui.manage.console.impl.duduos.state.channel.ChannelConfig;
import com.rallevel.autoui.manage.model2.SLedModel;
import com.rallevel.autoui.manage.monitor.event.SixSecondEvent;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.protocol.data.EngineStateEvent;
import com.rallevel.autoui.manage.protocol.vehicle.data.command.DualFlag;
import com.rallevel.autoui.manage.car.byd.stats.event.Measure;
import com.rallevel.autoui.manage.car.byd.stats.event.Point2;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyJ;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class LedScheduler {

    /**
     * Pending delayed refresh; it is replaced under the method's lock, so a burst of events yields
     * one refresh.
     */
    private ScheduledFuture<?> scheduledTask;
    /**
     * Stays 0 until H or K first changes and then holds the time of that change; it is set to -1
     * once the timeout clears them, so the check stops firing.
     */
    private long lastEventTime = 0;
    /**
     * Settings loaded on the first resolve and kept until clearParams, even if a different
     * controller id is later passed to resolveScene.
     */
    private LedScene sceneParams = null;
    /**
     * When set, this model is selected as is and the condition priorities are skipped.
     */
    private SLedModel overrideScene;

    private boolean sceneA; // 门
    private boolean sceneB;
    private boolean sceneC;
    private boolean sceneD;
    private boolean sceneE;
    private boolean sceneF;
    private boolean sceneH;
    private boolean sceneI;
    private boolean sceneJ;
    private boolean sceneK;

    public LedScheduler() {
        EventBus.getDefault().register(this);
    }

    public void setSceneH(boolean sceneH) {
        if (this.sceneH != sceneH) {
            this.sceneH = sceneH;
            lastEventTime = System.currentTimeMillis();
            refreshScene();
        }
    }

    public void setSceneK(boolean sceneK) {
        if (this.sceneK != sceneK) {
            this.sceneK = sceneK;
            lastEventTime = System.currentTimeMillis();
            refreshScene();
        }
    }

    /**
     * A call made before the pending run starts replaces it, so a burst of changes produces a
     * single refresh. Cancelling with interruption also interrupts a run already in progress.
     */
    public synchronized void refreshScene() {
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
        }
        scheduledTask = ThreadManager.getInstance().schedule(this::refreshScene0, 300);
    }

    private void refreshScene0() {
        if (!canRefresh()) {
            return;
        }

        if (overrideScene != null) {
            onSceneSelected(overrideScene);
            return;
        }

        // Pick the active scene with the highest priority
        int resultCode = -1;
        if (sceneA && sceneCode(108) > sceneCode(100)) {
            resultCode = 108;
        } else {
            resultCode = 100;
        }

        if (sceneC && sceneCode(101) > sceneCode(resultCode)) {
            resultCode = 101;
        }

        // 101 and 102 share priority 50, so when C and D are both active, 101 is kept.
        if (sceneD && sceneCode(102) > sceneCode(resultCode)) {
            resultCode = 102;
        }

        if (sceneB && sceneCode(103) > sceneCode(resultCode)) {
            resultCode = 103;
        }

        if (sceneI && sceneCode(109) > sceneCode(resultCode)) {
            resultCode = 109;
        }

        if (sceneJ && sceneCode(110) > sceneCode(resultCode)) {
            resultCode = 110;
        }

        if (sceneH && sceneCode(106) > sceneCode(resultCode)) {
            resultCode = 106;
        }

        if (sceneK && sceneCode(107) > sceneCode(resultCode)) {
            resultCode = 107;
        }

        if (sceneE && sceneCode(104) > sceneCode(resultCode)) {
            resultCode = 104;
        }

        if (sceneF && sceneCode(105) > sceneCode(resultCode)) {
            resultCode = 105;
        }

        // The stored controller id picks whose scene settings resolveScene reads; a null model
        // means onSceneSelected is not called.
        int sceneId = LedController.loadControllerId();

        SLedModel model = resolveScene(sceneId, resultCode);
        if (model != null) {
            onSceneSelected(model);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(ChannelConfig evt) {
        boolean dirty = false;
        // A null flag means no value is known, and that condition is left as it is; both changes
        // share one refresh.
        Boolean flagC = StateManager.getInstance().getFlag(0x841);
        if (flagC != null && flagC != sceneC) {
            sceneC = flagC;
            dirty = true;
        }
        Boolean flagD = StateManager.getInstance().getFlag(0x840);
        if (flagD != null && flagD != sceneD) {
            sceneD = flagD;
            dirty = true;
        }
        if (dirty) {
            refreshScene();
        }
    }

    public void setOverride(SLedModel model) {
        overrideScene = model;
        refreshScene();
    }

    protected void clearParams() {
        sceneParams = null;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SixSecondEvent evt) {
        // Clears H and K once more than 30 seconds have passed since either last changed. The
        // setters restamp the time when they flip, so -1 is written afterwards to stop repeats.
        if (lastEventTime > 0 && System.currentTimeMillis() - lastEventTime > 30_000) {
            setSceneH(false);
            setSceneK(false);
            lastEventTime = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DoorState evt) {
        if (sceneA != evt.isAnyDoorOpen()) {
            sceneA = evt.isAnyDoorOpen();
            refreshScene();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingEmptyJ evt) {
        // Recomputes with the current conditions; cached scene settings are not reloaded here.
        refreshScene();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DualFlag evt) {
        // Each change schedules a refresh, but the delay merges both into one run.
        if (sceneC != evt.flagC) {
            sceneC = evt.flagC;
            refreshScene();
        }
        if (sceneD != evt.flagD) {
            sceneD = evt.flagD;
            refreshScene();
        }
    }

    protected SLedModel resolveScene(int sceneId, int sceneCode) {
        // Loading is retried on every call while the cache is empty, including after an empty
        // preference or a JSON parse failure.
        if (sceneParams == null) {
            String text = PrefUtil.getString("SDATA_LED_SCENE_" + sceneId);
            if (MiscUtils.isNotEmpty(text)) {
                try {
                    sceneParams = JsonUtils.getGson().fromJson(text, LedScene.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (sceneParams != null) {
            if (sceneCode == 100) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeA());
            } else if (sceneCode == 101) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeB());
            } else if (sceneCode == 102) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeC());
            } else if (sceneCode == 104) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeE());
            } else if (sceneCode == 105) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeF());
            } else if (sceneCode == 108) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeI());
            } else if (sceneCode == 107) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeH());
            } else if (sceneCode == 106) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeG());
            } else if (sceneCode == 103) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeD());
            } else if (sceneCode == 109) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeJ());
            } else if (sceneCode == 110) {
                return LedSceneUtils.getSceneById(sceneParams.getSceneCodeK());
            }
        }
        // Reached when there are no usable settings or the code is outside 100 to 110; the scene
        // comes from findSceneByController for the controller id.
        return LedSceneUtils.findSceneByController(sceneId);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent evt) {
        // True only for speeds above 0 and below 10: 5 sets it, while 0 and 10 clear it.
        boolean value = evt.speed > 0 && evt.speed < 10;
        if (sceneI != value) {
            sceneI = value;
            refreshScene();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(Point2 evt) {
        // A value of 40 sets both E and F, and 20 sets only E; F outranks E in the priority table.
        if (evt.first == 0x2C) {
            boolean scheneEval = evt.second > 5;
            if (sceneE != scheneEval) {
                sceneE = scheneEval;
                refreshScene();
            }
            boolean sceneFval = evt.second > 30;
            if (sceneF != sceneFval) {
                sceneF = sceneFval;
                refreshScene();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @SuppressLint("SetTextI18n")
    public void onEvent(Measure evt) {
        // Both are cleared first, so 1 leaves only H, 2 leaves only K, and any other value leaves
        // neither. Each flip also restamps the timeout time.
        if (evt.first == 0x1A) {
            setSceneH(false);
            setSceneK(false);
            if (evt.second == 1) {
                setSceneH(true);
            } else if (evt.second == 2) {
                setSceneK(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EngineStateEvent evt) {
        if (sceneJ != evt.isEngineOn()) {
            sceneJ = evt.isEngineOn();
            refreshScene();
        }
    }

    // Priority of a scene code; higher wins
    private int sceneCode(int code) {
        // Code 100 and any unlisted value get 0, below every listed code, so they never win a
        // comparison.
        switch (code) {
            case 101:
            case 102:
                return 50;
            case 103:
                return 51;
            case 104:
                return 101;
            case 105:
                return 102;
            case 106:
                return 99;
            case 107:
                return 98;
            case 108:
                return 49;
            case 109:
                return 100;
            case 110:
                return 103;
            default:
                return 0;
        }
    }

    protected abstract void onSceneSelected(SLedModel model);

    protected abstract boolean canRefresh();

}
