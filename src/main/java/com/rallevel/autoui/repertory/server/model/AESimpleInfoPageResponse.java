/*
 * Extends the generic PageResponse over AESimpleInfoDto with a separate updateList and an
 * updateNum count, both set through chained setters. Nothing here keeps updateNum equal to the
 * size of updateList.
 */
package com.rallevel.autoui.repertory.server.model;

import java.util.List;

public class AESimpleInfoPageResponse extends PageResponse<AESimpleInfoDto> {

    private List<AESimpleInfoDto> updateList;

    /**
     * This is a primitive long, so it reads 0 when never set, while an unset updateList reads
     * null.
     */
    private long updateNum;

    public List<AESimpleInfoDto> getUpdateList() {
        return updateList;
    }

    public long getUpdateNum() {
        return updateNum;
    }

    public AESimpleInfoPageResponse setUpdateList(List<AESimpleInfoDto> updateList) {
        this.updateList = updateList;
        return this;
    }

    public AESimpleInfoPageResponse setUpdateNum(long updateNum) {
        this.updateNum = updateNum;
        return this;
    }
}
