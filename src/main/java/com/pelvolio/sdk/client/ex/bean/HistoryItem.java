/*
 * Holds one play-history entry: the station (radio id, title, picture), the audio last played with
 * its duration and played time, ordering data, an offline flag and several URLs. equals and
 * hashCode rest only on mRadioId. Two entries for the same station therefore count as equal in
 * sets and maps, whatever audio or progress they hold. mRadioId must be set before either method
 * is called on this object.
 */
package com.pelvolio.sdk.client.ex.bean;

/**
 * 历史播放内容数据实体类
 *
 */
public class HistoryItem {
    private String mAudioId;

    private String mAudioTitle;

    private int categoryId;

    private long mDuration;

    private boolean mIsOffline;

    private long mOrderNum;

    private String mPicUrl;

    private String mPlayUrl;

    private long mPlayedTime;

    /**
     * The identity key for equals and hashCode; no other field affects them.
     */
    private String mRadioId;

    private String mRadioTitle;

    private String mShareUrl;

    private long mTimeStamp;

    private String mType;

    /***
     * 播放类型（testID）
     */
    private int mTypeId = -1;

    /**
     * Starts at 1, the descending mode in getOrderMode's description, until setOrderMode runs.
     */
    private int orderMode = 1;

    // 离线收听云存储
    private String offlinePlayUrl;

    private String paramOne;

    private String paramTwo;

    private String sourceUrl;

    /**
     * A subclass instance passes the instanceof check too. For example, two items with radio id
     * "a" but different audio ids and played times compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryItem)) {
            return false;
        }

        HistoryItem another = (HistoryItem) o;
        // If this object's mRadioId is null, a NullPointerException is thrown. If only the other
        // item's id is null, String.equals returns false.
        return mRadioId.equals(another.mRadioId);
    }

    /**
     * 获取音频id
     *
     * @return 音频id
     */
    public String getAudioId() {
        return mAudioId;
    }

    /**
     * 获取音频名称
     *
     * @return 音频名称
     */
    public String getAudioTitle() {
        return mAudioTitle;
    }

    /**
     * 获取专辑id
     *
     * @return 专辑id
     */
    public int getCategoryId() {
        return categoryId;
    }

    /**
     * 获取音频时长
     *
     * @return 音频时长
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * 获取电台播放路径
     *
     * @return 电台播放路径
     */
    public String getOfflinePlayUrl() {
        return offlinePlayUrl;
    }

    /**
     * 获取电台顺序加载依据
     *
     * @return 电台顺序加载依据 只对有序的电台有效，&lt;br&gt;
     * 1、排序规则：1降序（大-&gt;小）、2升序（小-&gt;大）
     */
    public int getOrderMode() {
        return orderMode;
    }

    /**
     * 获取电台顺序加载依据值
     *
     * @return 电台顺序加载依据值 只对有序的电台有效,返回音频的创建时间(毫秒)
     */
    public long getOrderNum() {
        return mOrderNum;
    }

    public String getParamOne() {
        return paramOne;
    }

    public String getParamTwo() {
        return paramTwo;
    }

    /**
     * 获取专辑或电台图片url
     *
     * @return 专辑或电台图片url
     */
    public String getPicUrl() {
        return mPicUrl;
    }

    /**
     * 获取音频流媒体地址
     *
     * @return 音频流媒体地址
     */
    public String getPlayUrl() {
        return mPlayUrl;
    }

    /**
     * 获取历史已经播放的进度(音频)
     *
     * @return 历史已经播放的进度(音频)
     */
    public long getPlayedTime() {
        return mPlayedTime;
    }

    /**
     * 获取电台id
     *
     * @return 电台id
     */
    public String getRadioId() {
        return mRadioId;
    }

    /**
     * 获取专辑或电台的标题
     *
     * @return 专辑或电台的标题
     */
    public String getRadioTitle() {
        return mRadioTitle;
    }

    /**
     * 获取分享连接地址
     *
     * @return 分享连接地址
     */
    public String getShareUrl() {
        return mShareUrl;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * 获取历史记录上一次的同步时间
     *
     * @return 历史记录上一次的同步时间
     */
    public long getTimeStamp() {
        return mTimeStamp;
    }

    /**
     * 获取电台播放的类型
     *
     * @return 电台播放的类型
     */
    public String getType() {
        return mType;
    }

    /**
     * 获取整周ID
     *
     * @return 整周ID
     */
    public int getTypeId() {
        return mTypeId;
    }

    /**
     * Consistent with equals because both use mRadioId alone. A HashSet of items therefore keeps
     * one entry per station, and adding a second item with the same radio id leaves the set
     * unchanged. A null mRadioId throws a NullPointerException here.
     */
    @Override
    public int hashCode() {
        return mRadioId.hashCode();

    }

    /**
     * 电台是否为离线资源
     *
     * @return 电台是否为离线资源
     */
    public boolean isOffline() {
        return mIsOffline;
    }

    public void setAudioId(String audioId) {
        mAudioId = audioId;
    }

    public void setAudioTitle(String audioTitle) {
        mAudioTitle = audioTitle;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setOffline(boolean isOffline) {
        mIsOffline = isOffline;
    }

    public void setOfflinePlayUrl(String offlinePlayUrl) {
        this.offlinePlayUrl = offlinePlayUrl;
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
    }

    public void setOrderNum(long orderNum) {
        mOrderNum = orderNum;
    }

    public void setParamOne(String paramOne) {
        this.paramOne = paramOne;
    }

    public void setParamTwo(String paramTwo) {
        this.paramTwo = paramTwo;
    }

    public void setPicUrl(String picUrl) {
        mPicUrl = picUrl;
    }

    public void setPlayUrl(String playUrl) {
        mPlayUrl = playUrl;
    }

    public void setPlayedTime(long playedTime) {
        mPlayedTime = playedTime;
    }

    /**
     * Changing the id on an item already stored in a HashSet or as a HashMap key changes its hash.
     * That collection can then no longer find the item.
     */
    public void setRadioId(String radioId) {
        mRadioId = radioId;
    }

    public void setRadioTitle(String radioTitle) {
        mRadioTitle = radioTitle;
    }

    public void setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setTimeStamp(long timeStamp) {
        mTimeStamp = timeStamp;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setTypeId(int typeId) {
        mTypeId = typeId;
    }
}
