/*
 * Defines the abstract base that each console protocol extends. It holds the Android context, the
 * listener that reports car events, and a CarInfoManager store created for each instance, and it
 * maps a fixed set of getters onto that store. Subclasses must implement play, stop, pause,
 * toggleShuffle and toggleRepeat. The other getters return fixed defaults (-1, null, false, 0 or
 * an empty list), and the other setters and on* actions do nothing until a subclass overrides
 * them.
 */
package com.rallevel.autoui.manage.protocol;

import android.content.Context;

import com.rallevel.autoui.manage.music.MusicEntity;
import com.rallevel.autoui.manage.phone.AirConDevice;
import com.rallevel.autoui.manage.protocol.carinfo.CarInfoManager;
import com.rallevel.autoui.manage.protocol.carinfo.model.DriveStatusInfo;
import com.rallevel.autoui.manage.protocol.carinfo.model.MaintenanceInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProtocol {
    protected Context context;

    protected ProtocolListener callback;

    /**
     * Public and final so that CarProtocolManager's callback can push range and reverse updates
     * straight into it. Each protocol instance builds its own store, so a rebuilt protocol gets a
     * fresh one.
     */
    public final CarInfoManager dataStore;


    public BaseProtocol(Context context, ProtocolListener callback) {
        this.context = context;
        this.callback = callback;
        this.dataStore = new CarInfoManager();
    }

    /**
     * Returns the fuel level kept in the store, not an audio volume.
     */
    public int getVolume() {
        return dataStore.getFuelLevel();
    }



    public MaintenanceInfo getAlbumInfo() {
        return dataStore.getMaintenance();
    }

    public ProtocolListener getCallback() {
        return callback;

    }

    /**
     * Returns the stored mileage.
     */
    public int getProgress() {
        return dataStore.getMileage();
    }

    public DriveStatusInfo getMode() {
        return dataStore.getDriveStatus();
    }

    public String getAlbum(){
        return dataStore.getDriveStatusText();
    }

    public String getSubtitle() {
        return dataStore.getMileageText();
    }

    public abstract void play();
    public abstract void stop();

    public int getSource(){
        return -1;
    }

    /**
     * Both getSpeed and getBatteryVoltage read the same stored voltage.
     */
    public float getSpeed() {
        return dataStore.getVoltage();
    }

    public float getBatteryVoltage() {
        return dataStore.getVoltage();
    }

    public boolean isPlaying() {
        return dataStore.isIgnitionOn();
    }


    /**
     * Builds a new empty list on every call, so a caller can add to it without affecting any other
     * caller.
     */
    public List<MusicEntity> getPlaylist() {
        return new ArrayList<>(0);
    }

    public int getDuration(){
        return -1;
    }

    public abstract void pause();

    /**
     * Reports the store's fuel alert flag. isRepeat below reports the maintenance-due flag in the
     * same way.
     */
    public boolean isShuffle() {
        return dataStore.isFuelAlert();
    }

    public boolean isRepeat() {
        return dataStore.isMaintenanceDue();
    }


    public AirConDevice getTrackInfo() {
        return null;
    }

    public String getCurrentSong() {
        return null;
    }

    public String getCurrentSongName() {
        return null;
    }

    public void onNext() {
    }

    public void onPrevious() {
    }

    public void onPlay() {

    }

    public void onPause() {
    }

    public void onStop() {

    }

    public abstract void toggleShuffle();

    public abstract void toggleRepeat();

    public void setParam(int key, Integer value){}

    public void configure(int key, String value, String value2, String value3){}

    public void setSource(String source) {}

    public String getAlbumName() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public void setMode(int mode) {}

    /**
     * Gear display mode for the prompt card; 0 (no mode reported) unless a subclass overrides it.
     */
    public int getDisplayMode() {
        return 0;
    }
}
