/*
 * Holds mutable connection flags for a phone share session with plain getters and setters, without
 * validation or synchronization. Level starts at 1 and the three booleans start false.
 */
package com.rallevel.autoui.manage.myPhone;

public class ConnectionState {
    private int level = 1;
    private boolean ready = false;
    private boolean locked = false;
    private boolean muted = false;

    public int getLevel() {
        return level;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
