/*
 * Describes the state of a search result list: whether it touches the top or bottom edge, whether
 * it shows cities or POIs, its page number, POI count and last-page flag. It moves between
 * processes as a Parcelable. The only constructor here takes a Parcel; CREATOR calls that
 * constructor, and getCREATOR returns that same CREATOR.
 */
package com.tencent.wecarnavi.sdk.bean.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wecarnavi.sdk.bean.BaseContentModel;

public class SearchResultStateBean extends BaseContentModel implements Parcelable{
    /**
     * TYPE_CITY_LIST and TYPE_POI_LIST are the named values for listType that mark a city list or
     * a POI list.
     */
    public static final int TYPE_CITY_LIST = 1;
    public static final int TYPE_POI_LIST = 2;
    // 列表是否贴边
    public boolean atTop;
    public boolean atBottom;
    // 列表类型
    public int listType;
    public int pageNum;
    public int poiNum;
    public boolean lastPage;

    /**
     * Reads listType, pageNum, atTop, atBottom, lastPage, poiNum. This order differs from the
     * field declarations and must match writeToParcel exactly, or values land in the wrong fields.
     */
    public SearchResultStateBean(final Parcel in) {
        listType = in.readInt();
        pageNum = in.readInt();
        atTop = in.readByte() != 0;
        atBottom = in.readByte() != 0;
        lastPage = in.readByte() != 0;
        poiNum = in.readInt();
    }

    public static Parcelable.Creator<SearchResultStateBean> getCREATOR() {
        return CREATOR;
    }

    public boolean isAtTop() {
        return atTop;
    }

    public boolean isAtBottom() {
        return atBottom;
    }

    public int getListType() {
        return listType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public int getPoiNum() { return poiNum; }

    public void setAtTop(final boolean atTop) {
        this.atTop = atTop;
    }

    public void setAtBottom(final boolean atBottom) {
        this.atBottom = atBottom;
    }

    public void setListType(final int listType) {
        this.listType = listType;
    }

    public void setPoiNum(final int poiNum) { this.poiNum = poiNum; }

    public void setPageNum(final int pageNum) {
        this.pageNum = pageNum;
    }

    public void setLastPage(final boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(listType);
        dest.writeInt(pageNum);
        // Each flag is one byte, 1 for true and 0 for false, matching the != 0 checks on the read
        // side.
        dest.writeByte((byte)(atTop ? 1 : 0));
        dest.writeByte((byte)(atBottom ? 1 : 0));
        dest.writeByte((byte)(lastPage ? 1 : 0));
        dest.writeInt(poiNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResultStateBean> CREATOR = new Creator<SearchResultStateBean>() {
        @Override
        public SearchResultStateBean createFromParcel(final Parcel in) {
            return new SearchResultStateBean(in);
        }

        @Override
        public SearchResultStateBean[] newArray(final int size) {
            return new SearchResultStateBean[size];
        }
    };

    @Override
    public String toString() {
        // Fields print in parcel order.
        return "SearchResultStateBean{" +
                "listType=" + listType +
                ", pageNum=" + pageNum +
                ", atTop=" + atTop +
                ", atBottom=" + atBottom +
                ", lastPage=" + lastPage +
                ", poiNum=" + poiNum +
                '}';
    }
}
