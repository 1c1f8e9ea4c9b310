/*
 * Plain data holder for one device's identifiers and hardware description, filled through the
 * setters that Lombok's @Data generates; the same annotation supplies getters, equals and
 * hashCode, while toString is written by hand. QrCodeHelper builds one from the serial number and
 * the WLAN MAC address.
 */
package com.rallevel.autoui.common.device;

import lombok.Data;

@Data
public class DeviceInfo {

    /**
     * Fixed identifier codes whose string values often differ from the constant names (MBP_7870
     * holds M7870, SR_2000 holds S2K), so compare stored fields against the values, not the names.
     */
    public static final String MBP_7870 = "M7870";
    public static final String MBP_7862S = "M7862S";
    public static final String MBP_7862 = "M7862";
    public static final String MBP_8581 = "M8581";
    public static final String C7862 = "C7862";
    public static final String C7870 = "C7870";
    public static final String AC_7604 = "C7604";
    public static final String AC_C32107 = "C32107";
    public static final String AC_7738 = "C7738";
    public static final String AC_7739 = "C7739";
    public static final String C9853 = "C9853";
    public static final String D_C2313 = "D_C2313";
    public static final String D32107 = "D32107";
    public static final String D7738 = "D7738";
    public static final String D7739 = "D7739";
    public static final String D_AK7604 = "D_AK7604";
    public static final String SR_2000 = "S2K";
    public static final String SR_720 = "S720";

    public static final String AS_CHINA = "CN1";
    public static final String AS_EU1 = "EU1";

    public static final String ANDROID_10 = "ANDROID_10";
    public static final String ANDROID_13 = "ANDROID_13";

    public static final String EQUIP = "EQUIP";
    public static final String NONE = "NONE";


    /**
     * No constructor or initializers are declared, so every field stays null until its setter
     * runs.
     */
    private String deviceId;
    private String wifiMac;
    private String btMac;
    /**
     * Boxed sizes: an unset value is null rather than 0, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer memorySize;
    private Integer storageSize;
    private String screenResolution;
    private String mainBoardPlatform;
    private String audioChip;
    private String activateServer;
    private String chip360;
    private String operationSystem;
    private String cpu;
    public String dsp;
    private String radioChipInfo;
    private String screenParam;
    private String systemVersion;

    /**
     * Joins the fields in declaration order as name=value pairs under the label DeviceQrDTO; unset
     * fields print as null, so a fresh instance gives DeviceQrDTO(deviceId=null, wifiMac=null,
     * ...).
     */
    @Override
    public String toString() {
        return "DeviceQrDTO(deviceId=" + getDeviceId()
                + ", wifiMac=" + getWifiMac()
                + ", btMac=" + getBtMac()
                + ", memorySize=" + getMemorySize()
                + ", storageSize=" + getStorageSize()
                + ", screenResolution=" + getScreenResolution()
                + ", mainBoardPlatform=" + getMainBoardPlatform()
                + ", audioChip=" + getAudioChip()
                + ", activateServer=" + getActivateServer()
                + ", chip360=" + getChip360()
                + ", operationSystem=" + getOperationSystem()
                + ", cpu=" + getCpu()
                + ", dsp=" + getDsp()
                + ", radioChipInfo=" + getRadioChipInfo()
                + ", screenParam=" + getScreenParam()
                + ", systemVersion=" + getSystemVersion() + ")";
    }
}
