/*
 * Event object that NoticeManager posts to EventBus after storing a notice.
 */
package com.rallevel.autoui.manage.notice.event;

import com.rallevel.autoui.manage.notice2.NoticeMessage;

public class NoticeEvent {

    public NoticeEvent(int event, NoticeMessage noticeMessage) {

    }

}
