/*
 * Mutable record of warning settings keyed by a primitive long id. It holds a warnType, a
 * soundType, an interval, a custom string and int, an interruptPrev value and two neizhi values.
 * The id can never be null and is 0 after the no-argument constructor, while every other field is
 * a nullable Integer or String. Setters return this for chaining.
 */
package com.rallevel.autoui.repertory.db.entiy;

public class WarnEntity {
    /**
     * Values for warnType. WARN_TYPE_ALL is 3, which equals WARN_TYPE_POPUP | WARN_TYPE_SOUND (1 |
     * 2), so a bitwise test against either single value also matches it.
     */
    public static final int WARN_TYPE_ALL = 3;
    public static final int WARN_TYPE_POPUP = 1;
    public static final int WARN_TYPE_SOUND = 2;

    /**
     * Values for soundType. Nothing in this class checks that soundType holds one of them.
     */
    public static final int SOUND_TYPE_NEIZHI = 1;
    public static final int SOUND_TYPE_TTS = 2;
    public static final int SOUND_TYPE_FILE = 3;

    private long id;
    private Integer warnType;
    private Integer soundType;
    private Integer soundInterval;
    private String customString;
    private Integer customInt1;

    private Integer interruptPrev;

    private Integer neizhiVolume;
    private Integer neizhiDriver;

    /**
     * Argument order differs from field order: customString comes before soundInterval here, so
     * positional callers must follow this signature and not the field list.
     */
    public WarnEntity(long id, Integer warnType, Integer soundType, String customString, Integer soundInterval, Integer customInt1, Integer interruptPrev, Integer neizhiVolume, Integer neizhiDriver) {
        this.id = id;
        this.warnType = warnType;
        this.soundType = soundType;
        this.customString = customString;
        this.soundInterval = soundInterval;
        this.customInt1 = customInt1;
        this.interruptPrev = interruptPrev;
        this.neizhiVolume = neizhiVolume;
        this.neizhiDriver = neizhiDriver;
    }

    public Integer getCustomInt1() {
        return customInt1;
    }

    public String getCustomString() {
        return customString;
    }

    public long getId() {
        return id;
    }

    public Integer getInterruptPrev() {
        return interruptPrev;
    }

    public Integer getNeizhiDriver() {
        return neizhiDriver;
    }

    public Integer getNeizhiVolume() {
        return neizhiVolume;
    }

    public Integer getSoundInterval() {
        return soundInterval;
    }

    public Integer getSoundType() {
        return soundType;
    }

    public Integer getWarnType() {
        return warnType;
    }

    /**
     * Narrows id to int by keeping its low 32 bits. An id of 4294967297 (2^32 + 1) gives 1, and
     * 2147483648 gives -2147483648.
     */
    public int id(){
        return (int)id;
    }

    public WarnEntity setCustomInt1(Integer customInt1) {
        this.customInt1 = customInt1;
        return this;
    }

    public WarnEntity setCustomString(String customString) {
        this.customString = customString;
        return this;
    }

    public WarnEntity setId(long id) {
        this.id = id;
        return this;
    }

    public WarnEntity setInterruptPrev(Integer interruptPrev) {
        this.interruptPrev = interruptPrev;
        return this;
    }

    public WarnEntity setNeizhiDriver(Integer neizhiDriver) {
        this.neizhiDriver = neizhiDriver;
        return this;
    }

    public WarnEntity setNeizhiVolume(Integer neizhiVolume) {
        this.neizhiVolume = neizhiVolume;
        return this;
    }

    public WarnEntity setSoundInterval(Integer soundInterval) {
        this.soundInterval = soundInterval;
        return this;
    }

    public WarnEntity setSoundType(Integer soundType) {
        this.soundType = soundType;
        return this;
    }

    public WarnEntity setWarnType(Integer warnType) {
        this.warnType = warnType;
        return this;
    }

    @Override
    public String toString() {
        return "WarnEntity(id=" + this.getId() + ", warnType=" + this.getWarnType() + ", soundType=" + this.getSoundType() + ", customString=" + this.getCustomString() + ", soundInterval=" + this.getSoundInterval() + ", customInt1=" + this.getCustomInt1() + ", interruptPrev=" + this.getInterruptPrev() + ", neizhiVolume=" + this.getNeizhiVolume() + ", neizhiDriver=" + this.getNeizhiDriver() + ")";
    }

    public WarnEntity() {
    }
}
