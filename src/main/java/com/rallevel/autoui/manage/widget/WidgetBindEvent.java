package com.rallevel.autoui.manage.widget;

/**
 * Arguments are not stored, so instances carry no data.
 */
public class WidgetBindEvent {


    public WidgetBindEvent(String pkg, boolean selfBind) {

    }

}
