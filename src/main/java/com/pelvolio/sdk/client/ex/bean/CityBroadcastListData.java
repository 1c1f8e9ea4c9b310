/*
 * Holds one page of a paged list of city radio stations: the entries in dataList plus the paging
 * metadata around them. Every field is stored and returned as given. Nothing here checks that
 * currentPage lies within sumPage or that prePage and nextPage agree with havePre and haveNext.
 */
package com.pelvolio.sdk.client.ex.bean;

import java.util.ArrayList;

/**
 * 各本城介绍信息列表实体类
 */
public class CityBroadcastListData {
    /**
     * Stored as a String, unlike the int paging fields, so a caller needing a number must parse
     * it.
     */
    private String count;

    private int currentPage;

    private ArrayList<CityBroadcastData> dataList;

    /**
     * Kept as an int flag rather than a boolean. Compare it with a value, not a truth test.
     */
    private int haveNext;

    private int havePre;

    private int nextPage;

    private int pageSize;

    private int prePage;

    private int sumPage;

    /**
     * 获取各地电台总数
     *
     * @return 各本当电台总数
     */
    public String getCount() {
        return count;
    }

    /**
     * 获取当前页
     *
     * @return 当前页
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * 获取各地电台列表信息集合
     *
     * @return 各地电台列表信息
     */
    public ArrayList<CityBroadcastData> getDataList() {
        // Returns the stored list itself, so changes the caller makes show up in this object. It
        // is null until setDataList runs.
        return dataList;
    }

    /**
     * 获取是否下一页
     *
     * @return 是否下一页
     */
    public int getHaveNext() {
        // Returns the raw int. Unlike BroadcastRadioDetailData's subscription flag, no boolean
        // conversion takes place.
        return haveNext;
    }

    /**
     * 获取是否有上一页，0没有，1有
     *
     * @return 0没有，1有
     */
    public int getHavePre() {
        return havePre;
    }

    /**
     * 获取下一页编号
     *
     * @return 下一页编号
     */
    public int getNextPage() {
        return nextPage;
    }

    /**
     * 获取每一页大小
     *
     * @return 每一页大小
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取前一页编号
     *
     * @return 前一页编号
     */
    public int getPrePage() {
        return prePage;
    }

    /**
     * 获取总页数
     *
     * @return 总页数
     */
    public int getSumPage() {
        return sumPage;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Keeps the passed reference without copying, so later changes to that list are seen through
     * getDataList.
     */
    public void setDataList(ArrayList<CityBroadcastData> dataList) {
        this.dataList = dataList;
    }

    public void setHaveNext(int haveNext) {
        this.haveNext = haveNext;
    }

    public void setHavePre(int havePre) {
        this.havePre = havePre;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public void setSumPage(int sumPage) {
        this.sumPage = sumPage;
    }
}
