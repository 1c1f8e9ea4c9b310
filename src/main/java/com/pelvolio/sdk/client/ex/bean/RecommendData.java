/*
 * Holds one recommended entry for the home page: its name, image, listener count, id, type and
 * corner-mark code. Every field is stored and returned as given, with no checks, so a caller must
 * interpret the codes itself.
 */
package com.pelvolio.sdk.client.ex.bean;

/**
 * 首页推荐内容实体类
 *
 */

public class RecommendData {
    /**
     * The listed codes are distinct powers of two. This class stores and returns the int without
     * splitting it or checking it against that list.
     */
    private int cornerMark; // 角标（0无角标,1锁定标,2积分标,4H5标,8VIP标,16重播标）

    private String image; // 图片

    private long listenNum; // 收听人数

    private long rid; // 推荐值

    private String rname; // 推荐名称

    /**
     * Starts at -1, outside the listed 0 and 1. An object whose type was never set can thus be
     * told apart from an album or a station.
     */
    private int rtype = -1; // 推荐类型（0专辑,1电台）

    private String rvalue; // 扩展字段（暂时没用）

    private String updateTime; // 更新时间

    /**
     * 获取角标（0无角标,1锁定标,2积分标,4H5标,8VIP标）
     *
     * @return 0无角标,1锁定标,2积分标,4H5标,8VIP标
     */
    public int getCornerMark() {
        return cornerMark;
    }

    /**
     * 获取推荐内容图片
     *
     * @return 推荐内容图片
     */
    public String getImage() {
        return image;
    }

    /**
     * 获取推荐内容收听人数
     *
     * @return 推荐内容收听人数
     */
    public long getListenNum() {
        return listenNum;
    }

    /**
     * 获取推荐的电台ID
     *
     * @return 推荐的电台ID
     */
    public long getRid() {
        return rid;
    }

    /**
     * 获取推荐内容名称
     *
     * @return 推荐内容名称
     */
    public String getRname() {
        return rname;
    }

    /**
     * 获取推荐内容类型（0专辑,1电台）
     *
     * @return 推荐内容类型
     */
    public int getRtype() {
        return rtype;
    }

    public String getRvalue() {
        return rvalue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCornerMark(int cornerMark) {
        this.cornerMark = cornerMark;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListenNum(long listenNum) {
        this.listenNum = listenNum;
    }

    public void setRid(long rid) {
        this.rid = rid;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    /**
     * No range check. Any int, including values other than 0 and 1, is stored and returned by
     * getRtype as given.
     */
    public void setRtype(final int rtype) {
        this.rtype = rtype;
    }

    public void setRvalue(final String rvalue) {
        this.rvalue = rvalue;
    }

    public void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }
}
