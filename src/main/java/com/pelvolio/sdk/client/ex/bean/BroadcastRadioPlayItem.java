/*
 * Describes one live radio item ready to play. It combines station-level data (id, name, category,
 * image, play and share URLs) with the current program's data (program ids, times, status, hosts).
 * The copying constructor fills the station fields from a BroadcastRadioDetailData. Program fields
 * are filled only through setters. The no-argument constructor sets just the station name to a
 * fixed placeholder text. isLiving derives a boolean from status.
 */
package com.pelvolio.sdk.client.ex.bean;

/**
 * 直播电台播放内容实体类
 *
 */
public class BroadcastRadioPlayItem {
    //订阅
    public static final int IS_SUBSCRIBE = 1;
    //未订阅
    public static final int NO_SUBSCRIBE = 0;

    private long broadcastId;

    private String broadcastRadioName;

    private int classifyId;

    private String classifyName;

    /**
     * The copying constructor stores 1 or 0 here, matching IS_SUBSCRIBE and NO_SUBSCRIBE.
     * setIsSubscribe stores whatever int it is given.
     */
    private int isSubscribe;

    private int onLineNum;

    private String img;

    private String playUrl;

    private String shareUrl;

    /**
     * Copies nine station fields from detailData through its getters. detailData must not be null,
     * or the first getter call throws a NullPointerException. The detail's icon, status and
     * program fields are not copied. That leaves icon null, status 0, and both preProgramId and
     * nextProgramId at -1.
     */
    public BroadcastRadioPlayItem(BroadcastRadioDetailData detailData) {
        this.broadcastId = detailData.getBroadcastId();
        this.classifyName = detailData.getClassifyName();
        this.classifyId = detailData.getClassifyId();
        // Normalises the flag. For example, a detail whose stored isSubscribe is 2 returns false
        // from getIsSubscribe, so 0 is stored here.
        this.isSubscribe = detailData.getIsSubscribe() ? 1 : 0;
        this.onLineNum = detailData.getOnLineNum();
        this.img = detailData.getImg();
        this.playUrl = detailData.getPlayUrl();
        this.shareUrl = detailData.getShareUrl();
        this.broadcastRadioName = detailData.getName();
    }

    /**
     * Sets only broadcastRadioName. Every other field keeps its initial value: numbers 0, strings
     * null, and preProgramId and nextProgramId -1.
     */
    public BroadcastRadioPlayItem() {
        broadcastRadioName = "error happened";
    }

    private String desc;

    private String host;

    /**
     * Separate from the detail object's icon. Neither constructor fills it, so it stays null until
     * setIcon runs.
     */
    private String icon;

    private long programId; // 当前节目

    /**
     * Starts at -1, and neither constructor changes it. By contrast, programId starts at 0.
     */
    private long preProgramId = -1; // 前一个节目

    private long nextProgramId = -1; // 下一个节目

    private String beginTime; // 节目开始播放时间

    private String endTime; // 结束播放时间

    private String backLiveUrl; // 回播url

    /**
     * Times are kept in two independent forms: beginTime and endTime as strings, startTime and
     * finishTime as longs. Each has its own setter, and nothing here keeps the pairs in step.
     */
    private long finishTime;

    private int status = 0; // 0是未直播，1是正在直播，2是装载，3是可回播

    private long startTime; // 节目开始时间

    private String title;

    private String comperes;

    private String broadcastImg;

    private String broadcastDesc;

    /**
     * Distinct from broadcastRadioName. The copying constructor fills broadcastRadioName from the
     * detail's name, while this field is set only through setBroadcastName.
     */
    private String broadcastName;

    public long getBroadcastId() {
        return broadcastId;
    }

    public String getBroadcastRadioName() {
        return broadcastRadioName;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getOnLineNum() {
        return onLineNum;
    }

    public String getImg() {
        return img;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * 获取当前直播节目描述
     *
     * @return 直播节目描述
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 获取当前直播节目主持人
     *
     * @return 直播节目主持人
     */
    public String getHost() {
        return host;
    }

    /**
     * 获取当前直播节目描述图标
     *
     * @return 直播节目描述图标
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 获取当前直播节目id
     *
     * @return 直播节目id
     */
    public long getProgramId() {
        return programId;
    }

    /**
     * 获取当前直播前一个节目id
     *
     * @return 直播前一个节目id
     */
    public long getPreProgramId() {
        return preProgramId;
    }

    /**
     * 获取当前直播下一个节目id
     *
     * @return 直播下一个节目id
     */
    public long getNextProgramId() {
        return nextProgramId;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getBackLiveUrl() {
        return backLiveUrl;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 获取当前直播节目是否正在直播标注
     *
     * @return true 正在直播
     */
    public boolean isLiving() {
        // Only status 1 returns true. The values 0, 2 and 3, and any other int, give false, so an
        // item marked replayable (3) does not count as living.
        return status == 1;
    }


    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 获取当前直播主持人
     *
     * @return 当前直播主持人
     */
    public String getComperes() {
        return comperes;
    }

    /**
     * 获取当前直播电台图片
     *
     * @return 当前直播电台图片
     */
    public String getBroadcastImg() {
        return broadcastImg;
    }

    public String getBroadcastDesc() {
        return broadcastDesc;
    }

    /**
     * 获取当前直播电台名称
     *
     * @return 当前直播电台名称
     */
    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastId(long broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setBroadcastRadioName(String broadcastRadioName) {
        this.broadcastRadioName = broadcastRadioName;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setOnLineNum(int onLineNum) {
        this.onLineNum = onLineNum;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
    }

    public void setPreProgramId(long preProgramId) {
        this.preProgramId = preProgramId;
    }

    public void setNextProgramId(long nextProgramId) {
        this.nextProgramId = nextProgramId;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setBackLiveUrl(String backLiveUrl) {
        this.backLiveUrl = backLiveUrl;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComperes(String comperes) {
        this.comperes = comperes;
    }

    public void setBroadcastImg(String broadcastImg) {
        this.broadcastImg = broadcastImg;
    }

    public void setBroadcastDesc(String broadcastDesc) {
        this.broadcastDesc = broadcastDesc;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

}
