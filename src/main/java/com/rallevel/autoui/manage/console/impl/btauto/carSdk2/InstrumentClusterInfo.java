package com.rallevel.autoui.manage.console.impl.btauto.carSdk2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Within this class only createFromParcel assigns the nine status fields. A newly constructed
 * instance has every field 0, which per the field docs means sync reserved, night theme and
 * display off.
 */
public class InstrumentClusterInfo implements Parcelable {
    /**
     * 0: ICE reserved, 1:synced successfully, 2: sync failed
     */
    private int syncStatus; // the status of instrument cluster sync

    /**
     * - 0: Can switch to full screen navigation mode 1: Can't switch to full screen
     * navigation mode 2: Display full screen appearance mode 3: Send navigation data in
     * real- time for 10 consecutive times to determine whether it can be put into full
     * screen mode
     */
    private int fullScreenReqStatus; // the status of entering full screen navigation
    // mode request
    /**
     * 0: ICE night mode 1: ICE day mode
     */
    private int themeReqStatus; // the status of instrument cluster theme request
    /**
     * Instrument cluster switch state: 0: Display screen off 1: display screen on
     */
    private int displayReqStatus; // the status of opening instrument cluster
    /**
     * 0: no action 1: Request ICE to start cartoon 2: cartoon startup
     */
    private int launchCartoonReqStatus; // the status of instrument cluster launch
    // cartoon request
    /**
     * 0: backlight: increase 1: backlight: decrease
     */
    private int backlightReqStatus; // the status of backlight luminance request
    /**
     * LVDS synchronization status 0: task reserved 1: Successful 2:failed
     */
    private int lvdsSyncStatus; // the status of screen signal sync
    /**
     * Language synchronization state 0: task reservation 1: Successful 2:failed
     */
    private int languageSyncStatus; // the status of language sync
    /**
     * Dimming state 0: task reservation 1: Successful 2:failed
     */
    private int dimmingSyncStatus; // the status of dimming sync

    @Override
    public String toString() {
        // Multi-line dump for logging. The labels use mInstrumentCluster-prefixed names that
        // differ from the field names, so search logs by these labels.
        final StringBuilder sb = new StringBuilder("InstrumentClusterInfo start [ ");
        sb.append("\n").append(" mInstrumentClusterSyncStatus=").append(syncStatus);
        sb.append("\n").append(" mInstrumentClusterFullScreenReqStatus=")
          .append(fullScreenReqStatus);
        sb.append("\n").append(" mInstrumentClusterThemeReqStatus=").append(themeReqStatus);
        sb.append("\n").append(" mInstrumentClusterDisplayReqStatus=").append(displayReqStatus);
        sb.append("\n").append(" mInstrumentClusterLaunchCartoonReqStatus=")
          .append(launchCartoonReqStatus);
        sb.append("\n").append(" mInstrumentClusterBacklightReqStatus=")
          .append(backlightReqStatus);
        sb.append("\n").append(" mInstrumentClusterLVDSSyncStatus=").append(lvdsSyncStatus);
        sb.append("\n").append(" mInstrumentClusterLanguageSyncStatus=")
          .append(languageSyncStatus);
        sb.append("\n").append(" mInstrumentClusterDimmingSyncStatus=")
          .append(dimmingSyncStatus);
        sb.append("\n").append(" ]InstrumentClusterInfo end");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(this.syncStatus);
        dest.writeInt(this.fullScreenReqStatus);
        dest.writeInt(this.themeReqStatus);
        dest.writeInt(this.displayReqStatus);
        dest.writeInt(this.launchCartoonReqStatus);
        dest.writeInt(this.backlightReqStatus);
        dest.writeInt(this.lvdsSyncStatus);
        dest.writeInt(this.languageSyncStatus);
        dest.writeInt(this.dimmingSyncStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InstrumentClusterInfo> CREATOR =
            new Parcelable.Creator<InstrumentClusterInfo>() {
                @Override
                public InstrumentClusterInfo createFromParcel(Parcel source) {
                    // Fields start at 0, and each readInt below fills one in write order.
                    InstrumentClusterInfo clusterInfo = new InstrumentClusterInfo();
                    clusterInfo.syncStatus = source.readInt();
                    clusterInfo.fullScreenReqStatus = source.readInt();
                    clusterInfo.themeReqStatus = source.readInt();
                    clusterInfo.displayReqStatus = source.readInt();
                    clusterInfo.launchCartoonReqStatus = source.readInt();
                    clusterInfo.backlightReqStatus = source.readInt();
                    clusterInfo.lvdsSyncStatus = source.readInt();
                    clusterInfo.languageSyncStatus = source.readInt();
                    clusterInfo.dimmingSyncStatus = source.readInt();
                    return clusterInfo ;
                }

                @Override
                public InstrumentClusterInfo[] newArray(int size) {
                    return new InstrumentClusterInfo[size];
                }
            };
}
