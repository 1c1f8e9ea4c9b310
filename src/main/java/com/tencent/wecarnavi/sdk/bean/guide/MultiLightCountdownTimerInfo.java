/*
 * Models traffic-light countdown bubbles that are sent as Parcelables. The outer object holds an
 * HD flag and a list of bubbles. Each bubble holds an id, a route position, a visibility flag, a
 * style, an animation flag and a list of lights. Each light holds its type, arrow type, remaining
 * and total countdown, and display text. Every level writes and reads its fields in one fixed
 * order and nests the next level through typed lists and CREATOR. equals and hashCode cover every
 * parcelled field, so a decoded copy compares equal to its source.
 */
package com.tencent.wecarnavi.sdk.bean.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wecarnavi.sdk.bean.BaseContentModel;
import com.tencent.wecarnavi.sdk.bean.search.RoutePos;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 气泡信息
 */
public class MultiLightCountdownTimerInfo extends BaseContentModel implements Parcelable {
    /**
     * 气泡类型-宽气泡
     */
    public static final int STYLE_EXPANSION = 0;

    /**
     * 气泡类型-瘦气泡
     */
    public static final int STYLE_SHRINK = 1;


    /**
     * Parcel uses this to rebuild the object, including when it is nested inside other parcelled
     * data; it delegates to the Parcel constructor.
     */
    public static final Creator<MultiLightCountdownTimerInfo> CREATOR = new Creator<MultiLightCountdownTimerInfo>() {
        @Override
        public MultiLightCountdownTimerInfo createFromParcel(Parcel in) {
            return new MultiLightCountdownTimerInfo(in);
        }

        @Override
        public MultiLightCountdownTimerInfo[] newArray(int size) {
            return new MultiLightCountdownTimerInfo[size];
        }
    };

    /**
     * 是否支持HD
     */
    public boolean isHd;
    /**
     * 气泡数组
     */
    public ArrayList<MultiLightCountdowntimerBubbleInfo> bubbleInfo; 

    /**
     * Reads in exactly the order writeToParcel writes: the flag byte, then the bubble list.
     * Changing one side without the other misreads every later value. A list written as null reads
     * back as null.
     */
    public MultiLightCountdownTimerInfo(Parcel in) {
        isHd = in.readByte() != 0;
        bubbleInfo = in.createTypedArrayList(MultiLightCountdowntimerBubbleInfo.CREATOR);
    }
    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof MultiLightCountdownTimerInfo)) {
            return false;
        }
 
        MultiLightCountdownTimerInfo that = (MultiLightCountdownTimerInfo) o;
         
        // True only when the HD flags match and both bubble lists are null or hold equal bubbles
        // in the same order, compared with the bubble equals below.
        return !(this.isHd != that.isHd || !Objects.equals(this.bubbleInfo, that.bubbleInfo));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(isHd, bubbleInfo);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0, because it is read back with readByte() !=
        // 0.
        dest.writeByte((byte) (isHd ? 1 : 0));
        dest.writeTypedList(bubbleInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One bubble on the route. Its fields are parcelled in the order id, point, show, style,
     * isAnimation, lightInfo, which differs from their declaration order.
     */
    public static class MultiLightCountdowntimerBubbleInfo implements Parcelable {
        /**
         * 是否支持动画
         */
        public boolean isAnimation = false;

        public static final Creator<MultiLightCountdowntimerBubbleInfo> CREATOR = new Creator<MultiLightCountdowntimerBubbleInfo>() {
            @Override
            public MultiLightCountdowntimerBubbleInfo createFromParcel(Parcel in) {
                return new MultiLightCountdowntimerBubbleInfo(in);
            }

            @Override
            public MultiLightCountdowntimerBubbleInfo[] newArray(int size) {
                return new MultiLightCountdowntimerBubbleInfo[size];
            }
        };
        /**
         * 气泡id
         */
        public String id;
        /**
         * 气泡点
         */
        public RoutePos point;
        /**
         * 气泡是否显示
         */
        public boolean show;
        /**
         * 气泡类型
         */
        public int style;
        /**
         * 信号灯信息
         */
        public ArrayList<OneLightCountdownInfo> lightInfo;

        public MultiLightCountdowntimerBubbleInfo(Parcel in) {
            id = in.readString();
            // The RoutePos class loader lets Parcel find the class named in the stream when it
            // rebuilds the point.
            point = in.readParcelable(RoutePos.class.getClassLoader());
            show = in.readByte() != 0;
            style = in.readInt();
            isAnimation = in.readByte() != 0;
            lightInfo = in.createTypedArrayList(OneLightCountdownInfo.CREATOR);
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof MultiLightCountdowntimerBubbleInfo)) {
                return false;
            }

            MultiLightCountdowntimerBubbleInfo that = (MultiLightCountdowntimerBubbleInfo) o;

            // Equal only when the id, point, show, style, animation flag and light list all match;
            // lights are compared in order with OneLightCountdownInfo.equals.
            return !(!Objects.equals(this.id, that.id) || !Objects.equals(this.point, that.point) || this.show != that.show || this.style != that.style || !Objects.equals(this.lightInfo, that.lightInfo) || this.isAnimation != that.isAnimation);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, point, show, style, isAnimation, lightInfo);
        }

        /**
         * 判断信息是否有效；所有信号灯必须有效，宽气泡中没有读秒数据且没有文字的信号灯视为无效
         * 
         * @return 是否有效
         */
        public boolean isValid() {
            // A bubble with no light list is invalid, while an empty list passes because the loop
            // never runs.
            if (lightInfo == null) {
                return false;
            }
            // Every light must have a valid type, and a wide bubble also rejects a light that has
            // neither a countdown nor text. For example, a light of type 5 with remainTime -1 and
            // text "" fails in STYLE_EXPANSION but passes in STYLE_SHRINK. With remainTime 0 it
            // passes in both, since only a negative time counts as missing.
            for (OneLightCountdownInfo mInfo : lightInfo) {
                if (!mInfo.isValid()) {
                    return false;
                }

                // 宽气泡
                if (this.style == STYLE_EXPANSION) {
                    // 既没有读秒数据也没有文字
                    if (mInfo.remainTime < 0 && (mInfo.text == null || mInfo.text.isEmpty())) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor; flags are passed on to the nested
            // RoutePos.
            dest.writeString(id);
            dest.writeParcelable(point, flags);
            dest.writeByte((byte) (show ? 1 : 0));
            dest.writeInt(style);
            dest.writeByte((byte) (isAnimation ? 1 : 0));
            dest.writeTypedList(lightInfo);
        }
    }

    /**
     * One signal light inside a bubble, parcelled in the order lightType, turnArrowType,
     * remainTime, text, totalTime.
     */
    public static class OneLightCountdownInfo implements Parcelable {
        public static final Creator<OneLightCountdownInfo> CREATOR = new Creator<OneLightCountdownInfo>() {
            @Override
            public OneLightCountdownInfo createFromParcel(Parcel in) {
                return new OneLightCountdownInfo(in);
            }

            @Override
            public OneLightCountdownInfo[] newArray(int size) {
                return new OneLightCountdownInfo[size];
            }
        };
        /**
         * 信号灯的类型，有效值为 3、5、7
         */
        public int lightType;
        /**
         * 信号灯包含的转向箭头的类型
         */
        public int turnArrowType;
        /**
         * 读秒剩余时间
         */
        public int remainTime;
        /**
         * 路口信号灯剩余时间的显示文字
         */
        public String text;
        /**
         * 信号灯读秒的总时长
         */
        public int totalTime;

        /**
         * Reads the five fields in the same order that writeToParcel writes them.
         */
        public OneLightCountdownInfo(Parcel in) {
            lightType = in.readInt();
            turnArrowType = in.readInt();
            remainTime = in.readInt();
            text = in.readString();
            totalTime = in.readInt();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof OneLightCountdownInfo)) {
                return false;
            }

            OneLightCountdownInfo that = (OneLightCountdownInfo) o;

            // Compares all five fields; text uses Objects.equals, so two null texts match.
            return !(this.lightType != that.lightType || this.turnArrowType != that.turnArrowType || this.remainTime != that.remainTime || !Objects.equals(this.text, that.text) || this.totalTime != that.totalTime);
        }

        @Override
        public int hashCode() {
            return Objects.hash(lightType, turnArrowType, remainTime, text, totalTime);
        }

        /**
         * 判断信息是否有效
         * 
         * @return 是否有效
         */
        public boolean isValid() {
            // Valid only for light types 3, 5 or 7. Any other value, including the default 0,
            // makes the light invalid, and with it the whole bubble.
            return this.lightType == 3 || this.lightType == 5 || this.lightType == 7;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(lightType);
            dest.writeInt(turnArrowType);
            dest.writeInt(remainTime);
            dest.writeString(text);
            dest.writeInt(totalTime);
        }
    }
}
