/*
 * Notice data: title, content, app type and creation time are fixed at construction, and the id
 * can be set once. One constructor takes all three values from the caller. The other takes a
 * command code, uses it as the id, sets appType to 999 and picks a title from string resources.
 */
package com.rallevel.autoui.manage.notice2;

import com.rallevel.autoui.StringResHelper;

public class NoticeMessage {

    /**
     * -1 means no id yet; NoticeManager assigns one through setId.
     */
    private int id = -1;
    public final String title;
    public final String content;
    public final int appType;
    public final long time;

    /**
     * 基础构造函数
     *
     * @param appType 车机平台推送类型
     * @param title  通知标题
     * @param content 通知内容
     */
    public NoticeMessage(int appType, String title, String content) {
        this.content = content;
        this.title = title;
        this.appType = appType;
        time = System.currentTimeMillis();
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "NoticeMessage{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", appType=" + appType +
                ", time=" + time +
                '}';
    }

    /**
     * Accepts a value only while the current id is negative. For example, NoticeMessage(101)
     * starts with id 101, so a later setId(1005) is ignored.
     */
    public void setId(int id) {
        if (this.id < 0) {
            this.id = id;
        }
    }

    /**
     * 特殊指令消息构造函数
     *
     * @param appType 指令类型，同时作为消息 id
     */
    public NoticeMessage(int appType) {
        // Every code, known or not, ends up with appType 999 and empty content. NoticeManager
        // turns that appType into cover type 102.
        this.id = appType;
        time = System.currentTimeMillis();
        // Codes 100 to 105 each take a title from string resources, and four of them join two
        // resource strings; any other code gets an empty title.
        if (appType == 101) {
            this.appType = 999;
            this.title = StringResHelper.getString(2131692316) + StringResHelper.getString(2131689890);
            this.content = "";
        } else if (appType == 102) {
            this.appType = 999;
            this.title = StringResHelper.getString(2131692317) + StringResHelper.getString(2131689890);
            this.content = "";
        } else if (appType == 104) {
            this.appType = 999;
            this.title = StringResHelper.getString(2131692316) + StringResHelper.getString(2131689889);
            this.content = "";
        } else if (appType == 105) {
            this.appType = 999;
            this.title = StringResHelper.getString(2131692317) + StringResHelper.getString(2131689889);
            this.content = "";
        } else if (appType == 100) {
            this.appType = 999;
            this.title = StringResHelper.getString(2131693569);
            this.content = "";
        } else if (appType == 103) {
            this.appType = 999;
            this.title = StringResHelper.getString(2131693597);
            this.content = "";
        } else {
            this.appType = 999;
            this.title = "";
            this.content = "";
        }
    }

}
