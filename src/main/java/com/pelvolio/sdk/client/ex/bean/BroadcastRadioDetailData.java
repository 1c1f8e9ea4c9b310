/*
 * Holds the detail record of one live radio station as plain fields, each with a getter and a
 * setter. Callers fill the object field by field and read it back. Only getIsSubscribe changes its
 * value on the way out, turning the stored int flag into a boolean. BroadcastRadioPlayItem's
 * copying constructor reads a subset of these fields through the getters to build a playable item.
 */
package com.pelvolio.sdk.client.ex.bean;

/**
 * 直播电台详细信息类
 */
public class BroadcastRadioDetailData {
    private long broadcastId;// 直播电台id

    private int classifyId;// 分类id

    private String classifyName;// 分类名

    /**
     * Not copied by BroadcastRadioPlayItem's copying constructor. The same holds for freq, icon,
     * likedNum, roomId and status, so those values stay only on this object.
     */
    private String currentProgramTitle;

    private String freq;// 直播频率

    /**
     * Kept apart from img. The copying constructor in BroadcastRadioPlayItem takes img but leaves
     * its own icon field null.
     */
    private String icon;

    private String img;// 电台图片

    private int isSubscribe;// 是否订阅 1订阅，0未订阅

    private long likedNum;// 喜欢数

    private String name;// 直播电台名称

    private int onLineNum; // 在线人数

    private String playUrl; // 播放url

    private int roomId; // 房间id

    private String shareUrl; // 分享url

    /**
     * Not carried into BroadcastRadioPlayItem, whose status field uses its own set of codes and
     * starts at 0 regardless of this value.
     */
    private int status; // 状态0未开播，1开播

    /**
     * 获取直播电台id,直播电台唯一标识
     *
     * @return 直播电台id
     */
    public long getBroadcastId() {
        return broadcastId;
    }

    /**
     * 获取直播电台所属分类id
     *
     * @return 分类id
     */
    public int getClassifyId() {
        return classifyId;
    }

    /**
     * 获取直播电台所属分类名称
     *
     * @return 分类名称
     */
    public String getClassifyName() {
        return classifyName;
    }

    /**
     * 获取当前节目名称
     *
     * @return 当前节目名称
     */
    public String getCurrentProgramTitle() {
        return currentProgramTitle;
    }

    /**
     * 获取直播电台播放频率
     *
     * @return 播放频率
     */
    public String getFreq() {
        return freq;
    }

    /**
     * Returns the raw field, which is null until setIcon runs.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * 获取直播电台图片
     *
     * @return 直播电台图片
     */
    public String getImg() {
        return img;
    }

    /**
     * 获取直播电台是否订阅,true订阅，false未订阅
     *
     * @return 是否订阅
     */
    public boolean getIsSubscribe() {
        // Only the exact value 1 counts as subscribed. Any other int, such as the default 0 when
        // the setter never ran, or a stray 2, yields false.
        return isSubscribe == 1;
    }

    /**
     * 获取直播电台收藏人数
     *
     * @return 直播电台收藏人数
     */
    public long getLikedNum() {
        return likedNum;
    }

    /**
     * 获取直播电台名称
     *
     * @return 直播电台名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取直播电台在线人数
     *
     * @return 直播电台在线人数
     */
    public int getOnLineNum() {
        return onLineNum;
    }

    /**
     * 获取直播电台播放url
     *
     * @return 直播电台播放url
     */
    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * 获取直播电台房间号
     *
     * @return 直播电台房间号
     */
    public int getRoomId() {
        return roomId;
    }

    /**
     * 获取直播电台分享url
     *
     * @return 直播电台分享url
     */
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * 获取直播电台是否正在开播，0未开播，1开播
     *
     * @return 0未开播，1开播
     */
    public int getStatus() {
        // Unlike getIsSubscribe, this returns the raw int with no conversion. Nothing here checks
        // that it is 0 or 1.
        return status;
    }

    public void setBroadcastId(long broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public void setCurrentProgramTitle(String currentProgramTitle) {
        this.currentProgramTitle = currentProgramTitle;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsSubscribe(int isSubscribe) {
        // Accepts any int. Only 1 makes getIsSubscribe report true.
        this.isSubscribe = isSubscribe;
    }

    public void setLikedNum(long likedNum) {
        this.likedNum = likedNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnLineNum(int onLineNum) {
        this.onLineNum = onLineNum;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
