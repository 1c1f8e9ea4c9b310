/*
 * Mutable settings holder for one brand: ids, names, digest strings, a group of boolean hide flags
 * and a string map, with no validation. Its only defaults are false flags and null references.
 * Most setters return this so calls can be chained, but setLogoMd5, setWallpaperMd5, setName,
 * setBtName, setHideAd1 and setModels return void and end a chain.
 */
package app.brand;

import java.util.Map;

public class BrandConfig {

    /**
     * Null until setBrandId runs. BrandManager.getBrandId passes this value straight through, so a
     * held config without an id yields null there rather than its empty-string fallback.
     */
    private String brandId;
    private String logoMd5;
    private String wallpaperMd5;
    private String name;
    private String autoName;
    private String btName;
    /**
     * Every boolean flag starts false and changes only through its own setter. Nothing here links
     * one flag to another.
     */
    private boolean hideAd1 = false;
    private boolean hideLauncherName = false;
    private boolean useNewSetIcon = false;
    private boolean hideMoreJh = false;
    private boolean hideMoreGj = false;
    private boolean hideMoreSys = false;
    private boolean hideWs = false;
    private boolean hideAppSms = false;
    private boolean hideAppYxds = false;
    private boolean hideAppYysc = false;
    private boolean hideAppSkinCenter = false;
    private boolean hideStartDevice = false;
    private String osName;
    private String minimItemMark;
    /**
     * Stored by reference: setModels keeps the caller's map and getModels hands back that same
     * instance, so edits made through either side are shared. Null until set.
     */
    private Map<String, String> models;

    public String getBrandId() {
        return brandId;
    }

    /**
     * Returns this, so a chain such as new BrandConfig().setBrandId(id).setOsName(n) works.
     */
    public BrandConfig setBrandId(String brandId) {
        this.brandId = brandId;
        return this;
    }

    public String getLogoMd5() {
        return logoMd5;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit in the middle of a chain.
     */
    public void setLogoMd5(String logoMd5) {
        this.logoMd5 = logoMd5;
    }

    public String getWallpaperMd5() {
        return wallpaperMd5;
    }

    public void setWallpaperMd5(String wallpaperMd5) {
        this.wallpaperMd5 = wallpaperMd5;
    }

    public String getName() {
        return name;
    }

    /**
     * No trimming or null check, so an empty or null name is kept as given.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public boolean isHideAd1() {
        return hideAd1;
    }

    /**
     * Also void, so set this flag in a separate statement after any chain.
     */
    public void setHideAd1(boolean hideAd1) {
        this.hideAd1 = hideAd1;
    }

    public boolean isHideLauncherName() {
        return hideLauncherName;
    }

    public BrandConfig setHideLauncherName(boolean hideLauncherName) {
        this.hideLauncherName = hideLauncherName;
        return this;
    }

    public boolean isUseNewSetIcon() {
        return useNewSetIcon;
    }

    public BrandConfig setUseNewSetIcon(boolean useNewSetIcon) {
        this.useNewSetIcon = useNewSetIcon;
        return this;
    }

    public String getOsName() {
        return osName;
    }

    public BrandConfig setOsName(String osName) {
        this.osName = osName;
        return this;
    }

    public boolean isHideMoreJh() {
        return hideMoreJh;
    }

    public BrandConfig setHideMoreJh(boolean hideMoreJh) {
        this.hideMoreJh = hideMoreJh;
        return this;
    }

    public boolean isHideMoreGj() {
        return hideMoreGj;
    }

    public BrandConfig setHideMoreGj(boolean hideMoreGj) {
        this.hideMoreGj = hideMoreGj;
        return this;
    }

    public boolean isHideMoreSys() {
        return hideMoreSys;
    }

    public BrandConfig setHideMoreSys(boolean hideMoreSys) {
        this.hideMoreSys = hideMoreSys;
        return this;
    }

    public boolean isHideWs() {
        return hideWs;
    }

    public BrandConfig setHideWs(boolean hideWs) {
        this.hideWs = hideWs;
        return this;
    }

    public boolean isHideAppSms() {
        return hideAppSms;
    }

    public BrandConfig setHideAppSms(boolean hideAppSms) {
        this.hideAppSms = hideAppSms;
        return this;
    }

    public String getAutoName() {
        return autoName;
    }

    public BrandConfig setAutoName(String autoName) {
        this.autoName = autoName;
        return this;
    }

    public boolean isHideAppYxds() {
        return hideAppYxds;
    }

    public BrandConfig setHideAppYxds(boolean hideAppYxds) {
        this.hideAppYxds = hideAppYxds;
        return this;
    }

    public boolean isHideAppYysc() {
        return hideAppYysc;
    }

    public BrandConfig setHideAppYysc(boolean hideAppYysc) {
        this.hideAppYysc = hideAppYysc;
        return this;
    }

    public boolean isHideAppSkinCenter() {
        return hideAppSkinCenter;
    }

    public BrandConfig setHideAppSkinCenter(boolean hideAppSkinCenter) {
        this.hideAppSkinCenter = hideAppSkinCenter;
        return this;
    }

    public boolean isHideStartDevice() {
        return hideStartDevice;
    }

    public BrandConfig setHideStartDevice(boolean hideStartDevice) {
        this.hideStartDevice = hideStartDevice;
        return this;
    }

    public String getMinimItemMark() {
        return minimItemMark;
    }

    public BrandConfig setMinimItemMark(String minimItemMark) {
        this.minimItemMark = minimItemMark;
        return this;
    }

    /**
     * Returns null when setModels was never called, so callers must check before iterating.
     */
    public Map<String, String> getModels() {
        return models;
    }

    /**
     * Accepts null, which clears the stored map.
     */
    public void setModels(Map<String, String> models) {
        this.models = models;
    }
}
