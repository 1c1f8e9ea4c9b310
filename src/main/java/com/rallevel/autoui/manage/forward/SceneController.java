/*
 * Chooses which forward scene to show from car and media events and hands it to a subclass. Event
 * handlers update condition flags, and each change schedules a refresh 500 ms later. The refresh
 * either applies the explicitly set scene or picks a scene key by weight, looks it up through
 * findScene and passes the result to applyScene. Nothing is applied while isReady is false, so a
 * subclass must call scheduleRefresh again once it becomes ready.
 */
package com.rallevel.autoui.manage.forward;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.common.util.PrefUtil;
import com.rallevel.autoui.manage.daynight.DayNightManager;
import com.rallevel.autoui.manage.daynight.NightModeEvent;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.music.data.PlayStateEvent;
import com.rallevel.autoui.manage.speed.SpeedEvent;
import com.rallevel.autoui.manage.model2.SFwdModel;
import com.rallevel.autoui.manage.protocol.data.DoorState;
import com.rallevel.autoui.manage.protocol.data.EngineStateEvent;
import com.rallevel.autoui.ui.activity.set.event.SettingEmptyI;

import java.util.concurrent.ScheduledFuture;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SceneController {
    /**
     * When non-null, this overrides condition-based selection entirely; setting it back to null
     * returns to automatic choice.
     */
    private volatile SFwdModel currentScene;
    /**
     * The initial night state is read at construction; later changes arrive through
     * NightModeEvent.
     */
    private volatile boolean dnMode = DayNightManager.getInstance().isNightMode();
    private volatile boolean musicActive;
    private volatile boolean openDoorActive;
    private volatile boolean overspeedActive;
    private volatile boolean backCarActive;
    private SizeInfo speedState;
    private ScheduledFuture<?> refreshTask;
    private final Runnable refreshTask2 = () -> {
        // A refresh that finds the subclass not ready is dropped, not retried.
        if (!this.isReady()) return;

            final SFwdModel scene = currentScene;
            if (scene != null) {
                this.applyScene(scene);
            } else {
                // the active condition with the highest weight wins; night variants are offset by 1000
                int activeScene = 1000;
                // Each check compares against the current winner, so the result is the active
                // condition with the highest weight whatever the check order: back car 100, open
                // door 99, overspeed 90, music 1. With a door open and music playing, 1002 wins,
                // and with the night preference set and night active it becomes 2002.
                if (openDoorActive && sceneWeight(1002) > sceneWeight(activeScene)) {
                    activeScene = 1002;
                }
                if (overspeedActive && sceneWeight(1003) > sceneWeight(activeScene)) {
                    activeScene = 1003;
                }
                if (musicActive && sceneWeight(1001) > sceneWeight(activeScene)) {
                    activeScene = 1001;
                }
                if (backCarActive && sceneWeight(1004) > sceneWeight(activeScene)) {
                    activeScene = 1004;
                }
                if (PrefUtil.getBoolean("SDATA_FWD_USE_DN_MODE",false) && dnMode) {
                    activeScene = activeScene + 1000;
                }

                SFwdModel modal = this.findScene(ControllerType.savedType(), activeScene);
                // If nothing is configured for the chosen scene, fall back once to the plain
                // default for the same day or night mode; if that is also null, nothing is
                // applied.
                if (modal == null) {
                    if (activeScene != 1000 && activeScene != 2000) {
                        activeScene = 1000;
                        if (PrefUtil.getBoolean("SDATA_FWD_USE_DN_MODE",false) && dnMode) activeScene = 2000;
                        modal = this.findScene(ControllerType.savedType(), activeScene);
                    }
                }
                if (modal != null) {
                    this.applyScene(modal);
                }
            }
    };


    /**
     * Registers with the default EventBus, so events are delivered as soon as the subclass
     * instance is constructed.
     */
    public SceneController() {
        EventBus.getDefault().register(this);
    }

    protected abstract SFwdModel findScene(int controllerId, int sceneKey);

    protected abstract void applyScene(SFwdModel model);

    protected abstract boolean isReady();

    private void setDnModeActive(boolean value) {
        if (this.dnMode != value) {
            this.dnMode = value;
            this.scheduleRefresh();
        }

    }

    private void setOpenDoorActive(boolean value) {
        if (this.openDoorActive != value) {
            this.openDoorActive = value;
            this.scheduleRefresh();
        }

    }

    private void setOverspeedActive(boolean value) {
        if (this.overspeedActive != value) {
            this.overspeedActive = value;
            this.scheduleRefresh();
        }

    }

    private void setBackCarActive(boolean value) {
        if (this.backCarActive != value) {
            this.backCarActive = value;
            this.scheduleRefresh();
        }

    }

    /**
     * Unlisted keys, including 1000, weigh 0, so the default wins only when no condition is
     * active.
     */
    private int sceneWeight(int scene) {
        switch (scene) {
            case 1001:
                return 1;
            case 1002:
                return 99;
            case 1003:
                return 90;
            case 1004:
                return 100;
            default:
                return 0;
        }
    }

    public void setMusicActive(boolean active) {
        if (this.musicActive != active) {
            this.musicActive = active;
            this.scheduleRefresh();
        }

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(NightModeEvent event) {
        this.setDnModeActive(event.isNight());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DoorState doorState) {
        this.setOpenDoorActive(doorState.isAnyDoorOpen());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(PlayStateEvent playState) {
        this.setMusicActive(playState.isPlaying());
    }

    public void setCurrentScene(SFwdModel modal) {
        this.currentScene = modal;
        this.scheduleRefresh();
    }

    /**
     * Cancelling the pending task before scheduling a new one debounces bursts: several events
     * within 500 ms produce a single refresh. cancel(true) can also interrupt a refresh that is
     * already running. The method is synchronized so that two callers cannot each keep a separate
     * task.
     */
    public synchronized void scheduleRefresh() {
        if (this.refreshTask != null) {
            this.refreshTask.cancel(true);
        }

        this.refreshTask = ThreadManager.getInstance().schedule(this.refreshTask2, 500L);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(EngineStateEvent engineState) {
        // The 1004 condition follows isEngineOn() as reported by this event.
        this.setBackCarActive(engineState.isEngineOn());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SettingEmptyI settingEmptyI) {
        this.scheduleRefresh();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SizeInfo sizeInfo) {
        // Only stored here; its first value becomes the speed limit used by the next SpeedEvent.
        this.speedState = sizeInfo;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(SpeedEvent speedEvent) {
        // Overspeed needs a SizeInfo with a positive first value and a speed above it; with no
        // SizeInfo yet, or a limit of 0, it stays false.
        this.setOverspeedActive(this.speedState != null && this.speedState.getFirst() > 0 && speedEvent.speed > this.speedState.getFirst());
    }
}
