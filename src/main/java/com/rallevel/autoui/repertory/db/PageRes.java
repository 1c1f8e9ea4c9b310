package com.rallevel.autoui.repertory.db;

import java.util.List;

/**
 * One page of rows read by {@link DbManage#page}; pageNo counts from 1.
 */
public class PageRes<T> {
    private final int pageNo;
    private final int pageSize;
    private final List<T> list;

    public PageRes(int pageNo, int pageSize, List<T> list) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.list = list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<T> getList() {
        return list;
    }
}
