/*
 * Holds the list of program date entries for a live station together with the selected date
 * string. Both are stored and returned unchanged, as references.
 */
package com.pelvolio.sdk.client.ex.bean;

import java.util.List;

/**
 * 直播电台节目日期类
 *
 */
public class ProgramDateListData {
    private List<ProgramDateData> dataList;

    /**
     * A date string in the form shown in getSelected's description. Nothing here checks its format
     * or that it matches an entry in dataList.
     */
    private String selected;

    /**
     * 获取直播节目日期数据列表
     *
     * @return 直播节目日期数据列表
     */
    public List<ProgramDateData> getDataList() {
        // Returns the stored list reference, so caller changes affect this object. It is null
        // until setDataList runs.
        return dataList;
    }

    /**
     * 获取日期格式为 2016-03-16
     *
     * @return 日期格式为 2016-03-16
     */
    public String getSelected() {
        return selected;
    }

    public void setDataList(List<ProgramDateData> dataList) {
        this.dataList = dataList;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
