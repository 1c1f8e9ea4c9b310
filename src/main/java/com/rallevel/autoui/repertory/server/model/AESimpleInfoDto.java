/*
 * Mutable holder for one app entry's twelve nullable fields, built by chaining its setters and
 * compared by value. equals walks the fields in declaration order through the getters and stops at
 * the first mismatch. hashCode folds the same fields in the same order, and toString prints them
 * in that order too. A field added to the class must be added to all three, or equal objects may
 * hash differently. Because every field can change after construction, an instance whose fields
 * change while it is held in a HashSet or used as a HashMap key no longer hashes to its slot.
 */
package com.rallevel.autoui.repertory.server.model;

public class AESimpleInfoDto {

    private Long        id;                                 // 唯一id

    private String      sname;

    private String      fname;

    private String      apkPackage;  // app包名

    private Integer     version;     // 版本号

    private String      versionName;    // 版本名

    private Integer     downTime;    // 下载次数

    private String      icon;    // 图标链接

    private String      url; // apk下载地址

    private Long        apkSize; // apk大小

    private Integer     updateType      ;    // 更新类型

    private String      recommendPic ;

    /**
     * Getters hand back the stored field; equals and hashCode read every field through them rather
     * than directly.
     */
    public String getApkPackage() {
        return apkPackage;
    }

    public Long getApkSize() {
        return apkSize;
    }

    public Integer getDownTime() {
        return downTime;
    }

    public String getFname() {
        return fname;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getRecommendPic() {
        return recommendPic;
    }

    public String getSname() {
        return sname;
    }

    public Integer getUpdateType() {
        return updateType;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Each setter stores its argument and returns this, so an entry can be built in one
     * expression, for example new AESimpleInfoDto().setId(1L).setVersion(3).setUrl(u).
     */
    public AESimpleInfoDto setApkPackage(String apkPackage) {
        this.apkPackage = apkPackage;
        return this;
    }

    public AESimpleInfoDto setApkSize(Long apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public AESimpleInfoDto setDownTime(Integer downTime) {
        this.downTime = downTime;
        return this;
    }

    public AESimpleInfoDto setFname(String fname) {
        this.fname = fname;
        return this;
    }

    public AESimpleInfoDto setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public AESimpleInfoDto setId(Long id) {
        this.id = id;
        return this;
    }

    public AESimpleInfoDto setRecommendPic(String recommendPic) {
        this.recommendPic = recommendPic;
        return this;
    }

    public AESimpleInfoDto setSname(String sname) {
        this.sname = sname;
        return this;
    }

    public AESimpleInfoDto setUpdateType(Integer updateType) {
        this.updateType = updateType;
        return this;
    }

    public AESimpleInfoDto setUrl(String url) {
        this.url = url;
        return this;
    }

    public AESimpleInfoDto setVersion(Integer version) {
        this.version = version;
        return this;
    }

    public AESimpleInfoDto setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null, so toString works on a partly
        // filled entry without throwing.
        return "AESimpleInfoDto(" +
                "id=" + id +
                ", sname=" + sname +
                ", fname=" + fname +
                ", apkPackage=" + apkPackage +
                ", version=" + version +
                ", versionName=" + versionName +
                ", downTime=" + downTime +
                ", icon=" + icon +
                ", url=" + url +
                ", apkSize=" + apkSize +
                ", updateType=" + updateType +
                ", recommendPic=" + recommendPic +
                ")";
    }

    /**
     * A subclass that overrides this to accept only its own type can refuse equality with a plain
     * AESimpleInfoDto.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AESimpleInfoDto;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without comparing any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof AESimpleInfoDto)) return false;
        AESimpleInfoDto other = (AESimpleInfoDto) o;
        // This is asked of the other object, so if it is a subclass that rejects this type,
        // a.equals(b) and b.equals(a) both come out false.
        if (!other.canEqual(this)) return false;
        Long this$id = this.getId(), other$id = other.getId();
        // Two nulls count as equal and one null against a value is unequal; otherwise the
        // wrapper's own equals decides, so two distinct Long objects holding 5 match.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        String this$sname = this.getSname(), other$sname = other.getSname();
        if (this$sname == null ? other$sname != null : !this$sname.equals(other$sname)) return false;
        String this$fname = this.getFname(), other$fname = other.getFname();
        if (this$fname == null ? other$fname != null : !this$fname.equals(other$fname)) return false;
        String this$apkPackage = this.getApkPackage(), other$apkPackage = other.getApkPackage();
        if (this$apkPackage == null ? other$apkPackage != null : !this$apkPackage.equals(other$apkPackage))
            return false;
        Integer this$version = this.getVersion(), other$version = other.getVersion();
        if (this$version == null ? other$version != null : !this$version.equals(other$version)) return false;
        String this$versionName = this.getVersionName(), other$versionName = other.getVersionName();
        if (this$versionName == null ? other$versionName != null : !this$versionName.equals(other$versionName))
            return false;
        Integer this$downTime = this.getDownTime(), other$downTime = other.getDownTime();
        if (this$downTime == null ? other$downTime != null : !this$downTime.equals(other$downTime)) return false;
        String this$icon = this.getIcon(), other$icon = other.getIcon();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
        String this$url = this.getUrl(), other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
        Long this$apkSize = this.getApkSize(), other$apkSize = other.getApkSize();
        if (this$apkSize == null ? other$apkSize != null : !this$apkSize.equals(other$apkSize)) return false;
        Integer this$updateType = this.getUpdateType(), other$updateType = other.getUpdateType();
        if (this$updateType == null ? other$updateType != null : !this$updateType.equals(other$updateType))
            return false;
        String this$recommendPic = this.getRecommendPic(), other$recommendPic = other.getRecommendPic();
        if (this$recommendPic == null ? other$recommendPic != null : !this$recommendPic.equals(other$recommendPic))
            return false;
        // This is reached only when all twelve fields matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field multiplies the running result by 59 and adds the field's
        // hash, or 43 when the field is null.
        final int PRIME = 59;
        int result = 1;
        Long $id = this.getId();
        // For an all-null entry, the first step gives 1*59+43 = 102 and the second gives 102*59+43
        // = 6061. Later steps overflow int and wrap, which does no harm because hashCode only has
        // to stay consistent with equals.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        String $sname = this.getSname();
        result = result * PRIME + ($sname == null ? 43 : $sname.hashCode());
        String $fname = this.getFname();
        result = result * PRIME + ($fname == null ? 43 : $fname.hashCode());
        String $apkPackage = this.getApkPackage();
        result = result * PRIME + ($apkPackage == null ? 43 : $apkPackage.hashCode());
        Integer $version = this.getVersion();
        result = result * PRIME + ($version == null ? 43 : $version.hashCode());
        String $versionName = this.getVersionName();
        result = result * PRIME + ($versionName == null ? 43 : $versionName.hashCode());
        Integer $downTime = this.getDownTime();
        result = result * PRIME + ($downTime == null ? 43 : $downTime.hashCode());
        String $icon = this.getIcon();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        String $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Long $apkSize = this.getApkSize();
        result = result * PRIME + ($apkSize == null ? 43 : $apkSize.hashCode());
        Integer $updateType = this.getUpdateType();
        result = result * PRIME + ($updateType == null ? 43 : $updateType.hashCode());
        String $recommendPic = this.getRecommendPic();
        result = result * PRIME + ($recommendPic == null ? 43 : $recommendPic.hashCode());
        // Equal entries give equal results because the same getters feed both methods; different
        // entries can still collide on the same value.
        return result;
    }
}
