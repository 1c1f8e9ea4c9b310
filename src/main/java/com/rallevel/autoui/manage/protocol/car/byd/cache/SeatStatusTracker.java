/*
 * Tracks levels for five seat positions plus a rear ventilation level, each starting at -1. A
 * setter ignores a repeated value; otherwise it stores the level, marks the position active when
 * the level is 3 through 97, and records the change time. It then posts an Offset event on the
 * default EventBus carrying all six levels, with the new one in its slot. expireStaleFlags ages
 * the active flags out, and the two rear setters also record whether the level went up.
 */
package com.rallevel.autoui.manage.protocol.car.byd.cache;

import com.rallevel.autoui.manage.car.byd.stats.event.Offset;

import org.greenrobot.eventbus.EventBus;

public class SeatStatusTracker {

    public boolean flHeatingActive = false;
    public boolean frHeatingActive = false;
    public boolean rearHeatingActive = false;

    public boolean flVentActive = false;
    public boolean frVentActive = false;
    public boolean rearVentActive = false;

    /**
     * -1 means no reading yet, so the first real reading always counts as a change and is posted.
     */
    private int flLevel = -1;
    private int frLevel = -1;
    private int blLevel = -1;
    private int brLevel = -1;
    private int rearLevel = -1;
    private int rearVentLevel = -1;

    private boolean flActive = false;
    private boolean frActive = false;
    private boolean blActive = false;
    private boolean brActive = false;
    private boolean rearActive = false;

    private boolean rearRising = false;

    private boolean rearVentInRange = false;
    private boolean rearVentRising = false;

    private long flTime = -1L;
    private long frTime = -1L;
    private long blTime = -1L;
    private long brTime = -1L;
    private long rearTime = -1L;
    private long rearVentTime = -1L;

    public void setFlLevel(int level) {
        if (this.flLevel == level) return;

        this.flLevel = level;
        // The 3..97 window, e.g. 2 or 98 leaves the flag false.
        this.flActive = level > 2 && level < 98;
        this.flTime = System.currentTimeMillis();

        // Argument order is front left, front right, back left, back right, rear, rear vent; each
        // setter puts its new level in its own slot.
        EventBus.getDefault().post(new Offset(level, frLevel, blLevel, brLevel, rearLevel, rearVentLevel));
    }

    public void setBlLevel(int level) {
        if (this.blLevel == level) return;

        this.blLevel = level;
        this.blActive = level > 2 && level < 98;
        this.blTime = System.currentTimeMillis();

        EventBus.getDefault().post(new Offset(flLevel, frLevel, level, brLevel, rearLevel, rearVentLevel));
    }

    public void setRearLevel(int level) {
        if (this.rearLevel == level) return;

        // 记录级别是否上升
        this.rearRising = level > this.rearLevel;

        this.rearLevel = level;
        this.rearActive = level > 2 && level < 98;
        this.rearTime = System.currentTimeMillis();

        EventBus.getDefault().post(new Offset(flLevel, frLevel, blLevel, brLevel, level, rearVentLevel));
    }

    public void setFrLevel(int level) {
        if (this.frLevel == level) return;

        this.frLevel = level;
        this.frActive = level > 2 && level < 98;
        this.frTime = System.currentTimeMillis();

        EventBus.getDefault().post(new Offset(flLevel, level, blLevel, brLevel, rearLevel, rearVentLevel));
    }

    public void setBrLevel(int level) {
        if (this.brLevel == level) return;

        this.brLevel = level;
        this.brActive = level > 2 && level < 98;
        this.brTime = System.currentTimeMillis();

        EventBus.getDefault().post(new Offset(flLevel, frLevel, blLevel, level, rearLevel, rearVentLevel));
    }

    public void setRearVentLevel(int level) {
        if (this.rearVentLevel == level) return;

        // 记录级别是否上升
        this.rearVentRising = level > this.rearVentLevel;

        this.rearVentLevel = level;
        // Same 3..97 window as the seat flags, and expired the same way.
        this.rearVentInRange = level > 2 && level < 98;
        this.rearVentTime = System.currentTimeMillis();

        EventBus.getDefault().post(new Offset(flLevel, frLevel, blLevel, brLevel, rearLevel, level));
    }

    public boolean isRearVentRising() {
        return rearVentRising;
    }

    public boolean isRearVentInRange() {
        return rearVentInRange;
    }

    /**
     * Clears each flag 500 ms after its last change even if the level is still in range; only a
     * new, differing level restarts the window. The rising flags are not touched.
     */
    public void expireStaleFlags() {
        if (flActive && System.currentTimeMillis() - flTime > 500) {
            flActive = false;
        }
        if (frActive && System.currentTimeMillis() - frTime > 500) {
            frActive = false;
        }
        if (blActive && System.currentTimeMillis() - blTime > 500) {
            blActive = false;
        }
        if (brActive && System.currentTimeMillis() - brTime > 500) {
            brActive = false;
        }
        if (rearActive && System.currentTimeMillis() - rearTime > 500) {
            rearActive = false;
        }
        if (rearVentInRange && System.currentTimeMillis() - rearVentTime > 500) {
            rearVentInRange = false;
        }
    }

    public boolean isFlActive() {
        return flActive;
    }

    public boolean isBlActive() {
        return blActive;
    }

    public boolean isRearActive() {
        return rearActive;
    }

    public boolean isFrActive() {
        return frActive;
    }

    public boolean isRearRising() {
        return rearRising;
    }

    public boolean isBrActive() {
        return brActive;
    }
}
