/*
 * Routes each read and write of a vehicle device feature either to the ShellManager singleton or
 * to the platform AbsBYDAutoDevice base. Every override checks the same two conditions at call
 * time: BydSystemHelper.useShellFlag must be true and ShellManager must report its service as
 * connected. Only when both hold does the call go to the shell; otherwise it falls through to
 * super. The check is repeated on every call and this class keeps no routing state, so changing
 * the flag or losing the shell connection switches the route for the very next call. Subclasses
 * supply the device type and manage their own listeners.
 */
package com.rallevel.autoui.manage.console.impl.byd.api;

import android.content.Context;
import android.hardware.IBYDAutoEvent;
import android.hardware.bydauto.AbsBYDAutoDevice;

import com.rallevel.autoui.BydSystemHelper;
import com.rallevel.autoui.manage.shellManage.ShellManager;

public abstract class AbsBYDAutoDeviceEx extends AbsBYDAutoDevice {

    /**
     * These are default hooks that return null or an empty string; subclasses can override them.
     */
    public int[] getFeatureList() {
        return null;
    }

    public String getGetPermission() {
        return "";
    }

    public String getSetPermission() {
        return "";
    }

    public AbsBYDAutoDeviceEx(Context context) {
        super(context);
    }

    /**
     * Calls super.onPostEvent directly, so the event still reaches listeners while the shell route
     * is active, even though the onPostEvent override below drops events in that state.
     */
    public void dispatchEvent(IBYDAutoEvent event) {
        super.onPostEvent(event);
    }

    /**
     * On the shell path the result is whatever ShellManager.queryInt gives for the same device
     * type and feature id, and the platform base is not consulted.
     */
    @Override
    public int get(int deviceType, int featureId) {
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().queryInt(deviceType, featureId);
        }
        return super.get(deviceType, featureId);
    }

    @Override
    public byte[] getBuffer(int deviceType, int featureId) {
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().queryBytes(deviceType, featureId);
        }
        return super.getBuffer(deviceType, featureId);
    }

    @Override
    public double getDouble(int deviceType, int featureId) {
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().queryDouble(deviceType, featureId);
        }
        return super.getDouble(deviceType, featureId);
    }

    /**
     * The shell path answers with ShellManager.queryFloatArray, so both routes hand back a float
     * array for the requested feature ids.
     */
    @Override
    protected float[] getDoubleArray(int deviceType, int[] featureIds) {
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().queryFloatArray(deviceType, featureIds);
        }
        return super.getDoubleArray(deviceType, featureIds);
    }

    @Override
    public int[] getIntArray(int deviceType, int[] featureIds) {
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().queryIntArray(deviceType, featureIds);
        }
        return super.getIntArray(deviceType, featureIds);
    }

    @Override
    public boolean onPostEvent(IBYDAutoEvent event) {
        // While the shell route is active, events posted by the platform are dropped and false is
        // returned, so listeners hear only events passed in through dispatchEvent.
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return false;
        }
        return super.onPostEvent(event);
    }

    @Override
    public int set(int deviceType, int featureId, int value) {
        // The single-value set and setMediaState both map to queryIntWith, so the shell side gets
        // the same call for either.
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().queryIntWith(deviceType, featureId, value);
        }
        return super.set(deviceType, featureId, value);
    }

    @Override
    public int setMediaInfo(int deviceType, int featureId, byte[] data) {
        // setMediaInfo and the byte-array set overload both go to sendBytes with the same
        // arguments.
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().sendBytes(deviceType, featureId, data);
        }
        return super.setMediaInfo(deviceType, featureId, data);
    }

    @Override
    public int setMediaState(int deviceType, int featureId, int value) {
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().queryIntWith(deviceType, featureId, value);
        }
        return super.setMediaState(deviceType, featureId, value);
    }

    @Override
    public int set(int deviceType, int[] featureIds, int[] values) {
        // The parallel id and value arrays are passed on as they are; neither path here checks
        // that their lengths match.
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().transferInts(deviceType, featureIds, values);
        }
        return super.set(deviceType, featureIds, values);
    }

    @Override
    public int set(int deviceType, int featureId, byte[] data) {
        if (BydSystemHelper.useShellFlag.getValue().booleanValue() && ShellManager.getInstance().isServiceConnected()) {
            return ShellManager.getInstance().sendBytes(deviceType, featureId, data);
        }
        return super.set(deviceType, featureId, data);
    }

}
