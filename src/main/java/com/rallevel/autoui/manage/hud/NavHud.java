/*
 * Base for HUD protocols that show navigation data; it registers on the default EventBus when
 * built and unregisters in run. Navigation, speed and traffic events arrive on background threads
 * and reach the overridable hooks only while active is true. When a protocol becomes active it
 * waits 500 ms, then refreshes and replays the current route hint and, if present, the current
 * turn info, so a newly connected display starts from the present state.
 */
package com.rallevel.autoui.manage.hud;

import android.content.Context;

import com.rallevel.autoui.common.ThreadManager;
import com.rallevel.autoui.manage.nav.NavEngineManager;
import com.rallevel.autoui.manage.nav.NavType;
import com.rallevel.autoui.manage.navi.event.ChedaoListInfo;
import com.rallevel.autoui.manage.navi.event.CountHolder;
import com.rallevel.autoui.manage.navi.event.DataEvent;
import com.rallevel.autoui.manage.navi.event.EmptyInfo;
import com.rallevel.autoui.manage.navi.event.NavEventChedaoInfo;
import com.rallevel.autoui.manage.navi.event.NavRouteInfo;
import com.rallevel.autoui.manage.navi.event.SizeInfo;
import com.rallevel.autoui.manage.speed.SpeedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class NavHud extends HudProtocol {
    protected SpeedEvent locationState;
    protected boolean navActive = false;

    public NavHud(Context context, HudListener listener) {
        super(context, listener);
        // Stays registered until run; events that arrive before activation are dropped by the
        // active checks.
        EventBus.getDefault().register(this);


        // True only for nav types 1 and 2; recomputed on each EmptyInfo event.
        navActive = (NavType.loadType() == 1 || NavType.loadType() == 2);
    }

    @Override
    protected void setActive(boolean active) {
        super.setActive(active);
        if (active) {
            // Scheduled rather than run inline, so the caller of setActive is not blocked by the
            // refresh and replay.
            ThreadManager.getInstance().schedule(() -> {
                // Locks the same monitor as the synchronized navEvent handlers, so this replay
                // cannot interleave with live event hooks.
                synchronized (this) {

                    refresh();

                    // The replay calls the hooks directly, skipping the active check that navEvent
                    // applies.
                    onNavRouteHint(new CountHolder(NavEngineManager.getInstance().getNavType()));

                    NavRouteInfo navInfo = NavEngineManager.getInstance().getNavInfo();
                    if (navInfo != null) {
                        onNavTurnHint(navInfo);
                    }
                }
            }, 500L);

        }
    }

    @Override
    public void run() {
        super.run();
        // After this no more events reach this instance; it is never re-registered, so a stopped
        // NavHud stays stopped.
        EventBus.getDefault().unregister(this);
    }

    public int getLocationType() {
        // Returns 0 until a SpeedEvent has been received while active, then the speed field of the
        // latest one.
        if (locationState == null) {
            return 0;
        }
        return locationState.speed;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void locationEvent(SpeedEvent locationState) {
        // Updates received while inactive are dropped, so locationState can hold the last value
        // from an earlier active period.
        if (!active) {
            return;
        }
        this.locationState = locationState;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final synchronized void navEvent(NavEventChedaoInfo event) {
        if (!active) {
            return;
        }
        onNavTick(event);
    }


    /**
     * Runs even while inactive, unlike the other handlers.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void locationEvent(EmptyInfo event) {
        navActive = (NavType.loadType() == 1 || NavType.loadType() == 2);
    }

    /**
     * Empty defaults for the hooks; subclasses override only those they need.
     */
    public void onTrafficState(SizeInfo info) {

    }

    public void onNavTick(NavEventChedaoInfo event) {
    }

    public void onNavHint(ChedaoListInfo pack) {
    }

    public void onNavTurnHint(NavRouteInfo event) {
    }

    public void onNavArriveHint(DataEvent event) {
    }

    public void onNavRouteHint(CountHolder event) {
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final synchronized void navEvent(ChedaoListInfo pack) {
        if (!active) {
            return;
        }
        onNavHint(pack);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final synchronized void navEvent(CountHolder info) {
        if (!active) {
            return;
        }
        onNavRouteHint(info);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final synchronized void navEvent(NavRouteInfo event) {
        if (!active) {
            return;
        }
        onNavTurnHint(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final synchronized void navEvent(DataEvent event) {
        if (!active) {
            return;
        }
        onNavArriveHint(event);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public final synchronized void navEvent(SizeInfo event) {
        if (!active) {
            return;
        }
        onTrafficState(event);
    }
}
