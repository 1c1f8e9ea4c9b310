/*
 * Reports which of the offered routes is selected and how many there are, and can cross processes
 * as an Android Parcelable. writeToParcel writes selectIndex then total, and the Parcel
 * constructor reads them back in the same order. Both sides must change together; reversing only
 * one order would silently swap the two values.
 */
package com.tencent.wecarnavi.sdk.bean.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wecarnavi.sdk.bean.BaseContentModel;

public class RouteResultStateBean extends BaseContentModel implements Parcelable {
    @SuppressWarnings("UnusedDeclaration")
    public static final Creator<RouteResultStateBean> CREATOR = new Creator<RouteResultStateBean>() {
        @Override
        public RouteResultStateBean[] newArray(int size) {
            return new RouteResultStateBean[size];
        }

        @Override
        public RouteResultStateBean createFromParcel(Parcel in) {
            return new RouteResultStateBean(in);
        }
    };
    /**
     * The setters accept any int, and nothing in this class keeps selectIndex within total.
     */
    public int selectIndex;                             // 选中路线的序号
    public int total;                                   // 可选路线数目
    public RouteResultStateBean(Parcel in) {
        selectIndex = in.readInt();
        total = in.readInt();
    }
    public int getSelectIndex() {
        return selectIndex;
    }

    public int getTotal() {
        return total;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "RouteResultStateBean{" +
                "selectIndex=" + selectIndex +
                ", total=" + total +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two ints are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(selectIndex);
        parcel.writeInt(total);
    }
}
