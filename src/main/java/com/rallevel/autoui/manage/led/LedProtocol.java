/*
 * Base LED protocol that tracks opened and connected flags and a synchronized scene list.
 * setOpened notifies the listener only on a real change, run forces the closed state, and isReady
 * reports opened. The remaining hooks are no-ops or return scene 0 by default.
 */
package com.rallevel.autoui.manage.led;

import android.content.Context;

import com.rallevel.autoui.manage.FeatureModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class LedProtocol extends FeatureModule<LedListener> {

    protected boolean opened = false;
    protected boolean connected = false;
    protected List<Integer> sceneList = Collections.synchronizedList(new ArrayList<>());

    public LedProtocol(Context context, LedListener ledListener) {
        super(context, ledListener);
    }

    protected void setOpened(boolean opened) {
        if (this.opened == opened) {
            return;
        }
        this.opened = opened;
        target.onStateChanged(opened);
    }

    @Override
    public void run() {
        setOpened(false);
    }

    @Override
    public boolean isReady() {
        return opened;
    }

    public abstract void setPower(boolean opened);

    public void setSelectedId(Integer bright) {

    }

    /**
     * Returns the live synchronized list, not a copy; callers iterating it should synchronize on
     * the list.
     */
    public List<Integer> getSceneList() {
        return sceneList;
    }

    public boolean isConnected() {
        return connected;
    }

    public void onReady() {

    }

    public int getDefaultScene() {
        return 0;
    }
}
